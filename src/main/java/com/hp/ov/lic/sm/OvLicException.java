package com.hp.ov.lic.sm;

import java.util.Hashtable;

public class OvLicException extends Exception
{
  /**
     * This UID taken from the class.  This is of type long
     */
    private static final long serialVersionUID = 1L;

    //Hash Table containing Error Codes as Keys and Error messages as values.
    private static Hashtable<Integer, String> hashErrorList;

    //Integer Error Code.
    private Integer intErrCode;

    //Error Source.
    private String strErrSorce;

    // Error Coming from LL
    private String strAuxMessage;

   
    // UnExpected error.
	public static final int UNKNOWN_EXCEPTION = 7998;
	
	// Throw this exception when the ERROR CODE given by the user
	// does not match with any of the pre-defined error codes.
	public static final int INVALID_EXCEPTION = 7999;

	public static final int ENCR_DECR_KEY_EXCEPTION = 7997;//encrpytion or
    // decrpytion key cannot be reached.

    public static final int ENCR_STRING_EXCEPTION = 7996;//encrpytion failed.

    public static final int DECR_STRING_EXCEPTION = 7995;//decrpytion failed.

    public static final int PDS_COMM_EXCEPTION = 7994; // problem in
    // communicating to pds.

    public static final int CLASSPATH_NOTFOUND_EXCEPTION = 7993; // problem in
    // finding
    // the classes
    // used
    // the calls.
    public static final int INIT_FAILED_EXCEPTION = 7992; // problem in
    // initialization of
    // variables,
    // classes
    public static final int URL_FILE_NOT_FOUND = 7991;
    public static final int URL_FILE_READING_EXCEPTION = 7990;
    public static final int URL_NOT_FOUND_EXCEPTION =  7989;


    // Invalid Key in the Map.
	public static final int INVALID_KEY_EXCEPTION = 5999;
	
	// Locking parameter not set.
	public static final int LOCK_PARAM_NOT_SET = 5998;	
	
	public static final int NO_LICS_FOUND_EXCEPTION = 5997;

    public static final int PDF_INIT_EXCEPTION = 5996;

    /**
     * Note that 5991 sits out of sequence with the neighbouring codes.
     */
    public static final int PDF_NOT_FOUND_EXCEPTION = 5991;

    public static final int LICFILE_INIT_EXCEPTION = 5994;

    public static final int LICFILE_PERMISSIONS_EXCEPTION = 5993;
    
    public static final int PDF_KEY_NOT_FOUND_EXCEPTION = 5995;	// Missing Keys in PDFile.

    public static final int INVALID_VALUE_IN_LOCK_PARAM = 5992; // Invalid
    // Entry
    // in
    // LockParam
    // fields
    
    public static final int ERR_GETTING_LOCAL_HOST = 5990;
    public static final int ERR_XML_RESPONSE = 5989;
    public static final int ERR_COM_MAN_NOT_CRTD = 5988;
    public static final int ERR_CRT_SCR = 5987;
    public static final int ERR_PDFILE_CRT = 5986;
    public static final int ERR_INVALID_REQ = 5985;
    public static final int CACHE_READING_ERROR = 5984;
    public static final int BACKUP_FILE_ERROR = 5983;
    
    public static final int ERR_SECRET_KEY_WRITING = 5982;
    public static final int ERR_SECRET_KEY_READING = 5981;
    public static final int ERR_LIC_DECRYPT_FAILED = 5980;
    public static final int ERR_LIC_FIELDS_INCORRECT = 5979;//incorrect number of fields
    
    public static final int NOT_ENGH_DATA_XML = 5978;
    
    public static final int DEV_ID_NOT_PASSED = 5901;
    public static final int DEV_ID_LEN_ZERO = 5902;

    /**
     * Codes 0-6, 1006-1010, 2000-2010, 59xx and 79xx live in separate ranges; a new code must not
     * reuse a value from any of them.
     */
    public static final int OVLIC_ERROR_FILE_NOT_FOUND = 2000;
    public static final int OVLIC_ERROR_FILE_IS_DIRECTORY = 2009;
    public static final int OVLIC_ERROR_PATH_REINIT_NOT_ALLOWED = 2007;
    public static final int OVLIC_ERROR_INVALID_INSTALLDIR = 2003;
    public static final int OVLIC_ERROR_INVALID_DATADIR = 2004;
    public static final int OVLIC_ERROR_INVALID_LICENSEPATH = 2010;
    public static final int OVLIC_ERROR_INVALID_CLUSTERIP = 2005;
    public static final int OVLIC_ERROR_PATH_NOT_INITIALIZED = 2006;
    public static final int OVLIC_ERROR_CREATING_LOGDIR = 2008;
    public static final int ACCESS_ALLOWED = 0;
    public static final int ACCESS_DISALLOWED = 1;
    public static final int OS_VERSION_NOT_FOUND = 2;
    public static final int INVALID_LIC_FILE_NAME = 3;
    public static final int INVALID_CSIDL_LOCAL_APPDATA = 4;
    public static final int VIRTUAL_LIC_FILE_DELETE_ERROR = 5;
    public static final int LIC_FILE_APPEND_ERROR = 6;
    public static final int OVLIC_ERROR_LIC_FEILDS = 1006;
    public static final int OVLIC_ERROR_LIC_DECRYPT = 1010;
    public static final int FILE_NOT_OPENED = 1009;

    //initailize the Error Codes with corresponding values.
	static
	{
		// This runs once when the class loads, so the table is filled before any exception is
		// built.
		loadErrorsTable();
	}

 	/**
 	 * Please pass, message, source too.
 	 *
 	 * @param errorCode
 	 * @param strMessage
 	 * @param strSource
 	 */
 	public OvLicException(int errorCode, String strMessage, String strSource)
	{
		// The code is stored as given and is not checked against the error table, so any int is
		// accepted.
		this.intErrCode = errorCode;
		this.strAuxMessage = strMessage;
		this.strErrSorce = strSource;
	}

	/**
	 * Returns the error code.
	 *
	 * @return Returns the intErrCode.
	 */
	public int getCode()
	{
	    return intErrCode.intValue();
	}

	/**
	 * Returns the AuxError Message
	 */
	public String getMessage()
	{
		// This returns the auxiliary message passed to the constructor, not the text from the
		// error table; it may be null or "".
		return strAuxMessage;
	}

	public String getAuxMessage()
    {
        return strAuxMessage;
    }

	/**
	 *  Returns the Source of the exception
	 */
	public String getSource()
	{
	    return strErrSorce;
	}

	/**
     * Print Error Message To String.
     */
    public String toString()
    {
        StringBuffer sbrBuffer = new StringBuffer();
        // A null message or source is printed as "null".
        sbrBuffer.append(intErrCode.toString() + " | ");
        sbrBuffer.append(strAuxMessage + " | ");
        sbrBuffer.append(strErrSorce);
        return sbrBuffer.toString();
    }

	/**
	 * Initialize the Error Table.
	 *
	 */
	private static void loadErrorsTable()
	{
	    // The table is filled only here from the static initializer, and it holds text for just
	    // six of the codes.
	    if (hashErrorList == null)
		    hashErrorList = new Hashtable<Integer,String>();

		hashErrorList.put(UNKNOWN_EXCEPTION, "UnExpected Error.");
		hashErrorList.put(INVALID_EXCEPTION, "The Error code is invalid.");
		hashErrorList.put(INVALID_KEY_EXCEPTION,"Invalid Key in the Map.");
		hashErrorList.put(LOCK_PARAM_NOT_SET,	"Locking parameter not set.");
		hashErrorList.put(PDF_KEY_NOT_FOUND_EXCEPTION, "Missing Keys in PDFile.");
		hashErrorList.put(INVALID_VALUE_IN_LOCK_PARAM, "Value Set in LockParam is not allowed.");
	}
}
