package com.hp.ov.lic.sm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class OvLicLicense implements Serializable
{
    private static final long serialVersionUID = 20182475L;

    public static final int OVLIC_DEFAULT_INT = -1;
    /**
     * This is an int constant, widened to -1L when it is assigned to the long fields.
     */
    public static final int OVLIC_DEFAULT_LONG = -1;
    public static final String OVLIC_DEFAULT_STRING = null;

    private int intPasswordType = OVLIC_DEFAULT_INT;
    private int intFeatureID = OVLIC_DEFAULT_INT;

    // OVKEY3 when no product number is supplied, otherwise OVKEY4
    private int intEncryptionType = OVLIC_DEFAULT_INT;
    private String strFeatureVersion = OVLIC_DEFAULT_STRING;
    private String strFeatureDescription = OVLIC_DEFAULT_STRING;
    private String strProductNumber = OVLIC_DEFAULT_STRING;

    private int intLTU = OVLIC_DEFAULT_INT;
    private long intCapacity = OVLIC_DEFAULT_LONG;

    private long lngExtStartDate = OVLIC_DEFAULT_LONG;
    private long lngExtExpDate = OVLIC_DEFAULT_LONG;
    private int intIODuration = OVLIC_DEFAULT_INT;
    private long lngIOStartDate = OVLIC_DEFAULT_LONG;

    private String strIPAddress = OVLIC_DEFAULT_STRING;

    private String strHostID = OVLIC_DEFAULT_STRING;
    private String strDeviceID = OVLIC_DEFAULT_STRING;

    private String strMACAdd = OVLIC_DEFAULT_STRING;
    private String strProductBundle = OVLIC_DEFAULT_STRING;

    private String strClusterInfo = OVLIC_DEFAULT_STRING;
    private String strAnnotation = OVLIC_DEFAULT_STRING;

    private long lngCreatedTime = OVLIC_DEFAULT_LONG;

    private ArrayList<Integer> intLockedTypeList = null;

    private String strRawLicense = OVLIC_DEFAULT_STRING;

    private int intIODaysRemaining = OVLIC_DEFAULT_INT;

    // License type constants.
    public static final int IO_LICENSE = 0;
    public static final int PERM_LICENSE = 1;
    public static final int TEMP_LICENSE = 2;
    public static final int EVAL_LICENSE = 3;

    // Value of license password version.
    public static final int OVKEY3 = 3; // Password version without a product number
    /** Value of license password version.
     */
    public static final int OVKEY4 = 4;// Password version with a product number


    /**
     * Default Constructor. - Sets all the class variables to null/-1.
     */
    public OvLicLicense()
    { }

    /**
     * Constructs the object from the decrypted string. The string format is
     *
     * feature ID~ LTU~ extension expiry date~ IP Address~ created time ~
     * feature version~ capacity ~ Ext start date ~ cluster settings~ mac_add ~
     * host id ~ device id ~ product bundle ~ total days for. IO ~ IO Start date ~
     * product No. ~ password type ~Annotation
     *
     * @param strDecrPassword just the decrypted string which has fields delimited by ~
     * @exception OvLicException
     */
    public OvLicLicense(String strDecrPassword) throws OvLicException
    {
        // A decrypted string starting with "Error" marks a failed decryption and is reported with
        // its own code, ERR_LIC_DECRYPT_FAILED.
        try
        {
            // if the decryption failed, we put string beginning with 'Error'
            if (strDecrPassword.startsWith("Error"))
                throw new OvLicException( OvLicException.ERR_LIC_DECRYPT_FAILED, "", "license decryption failed.");
            StringTokenizer strToken = new StringTokenizer(strDecrPassword, "~");
            // Any count other than 18 is rejected before parsing, so later nextToken calls cannot
            // run out.
            if (strToken.countTokens() != 18)
                throw new OvLicException(OvLicException.ERR_LIC_FIELDS_INCORRECT, "",
                                                "password fields are incorrect.");
            // Exactly 18 "~"-separated tokens are required, read in a fixed order, so adding or
            // reordering a field here changes the token count check too. StringTokenizer skips
            // empty tokens, so an empty field between two "~" is dropped and the count falls
            // short.
            this.intFeatureID = Integer.parseInt((strToken.nextToken()).trim());
            String strTemp;

            strTemp = (strToken.nextToken()).trim();
            this.intLTU = Integer.parseInt(strTemp);
            // LTU must stay below 0xFFFF (65535); a value of 65535 or more is rejected as a bad
            // field.
            if (this.intLTU >= 0xFFFF)
                throw new OvLicException(OvLicException.ERR_LIC_FIELDS_INCORRECT, "",
                                                "password fields are incorrect.");
            strTemp = (strToken.nextToken()).trim();
            // Empty date and number fields keep their -1 default instead of failing the parse.
            if (strTemp.length() > 0)
                this.lngExtExpDate = Long.parseLong(strTemp);

            this.strIPAddress = (strToken.nextToken()).trim();
            strTemp = (strToken.nextToken()).trim();
            if (strTemp.length() > 0)
                this.lngCreatedTime = Long.parseLong(strTemp);

            // Keep only the part of the feature version before the first dot
            this.strFeatureVersion = (strToken.nextToken()).trim();
            // Only the part before the first dot is kept, e.g. "11.20" becomes "11".
            if(this.strFeatureVersion != null)
            {
                int iIndex = this.strFeatureVersion.indexOf(".");
                if(iIndex != -1)
                this.strFeatureVersion = this.strFeatureVersion.substring(0,iIndex);
            }
            strTemp = (strToken.nextToken()).trim();
            if (strTemp.length() > 0)
            {
                this.intCapacity = Integer.parseInt(strTemp);
                // Capacity is parsed as an int but kept in a long; like LTU it must stay below
                // 0xFFFF, so getCapacity's int cast never loses digits for a parsed license.
                if (this.intCapacity >= 0xFFFFL)
                    throw new OvLicException(OvLicException.ERR_LIC_FIELDS_INCORRECT, "",
                                                    "password fields are incorrect.");
            }
            strTemp = (strToken.nextToken()).trim();
            if (strTemp.length() > 0)
                this.lngExtStartDate = Long.parseLong(strTemp);

            this.strClusterInfo = (strToken.nextToken()).trim();

            this.strMACAdd = (strToken.nextToken()).trim();
            this.strHostID = (strToken.nextToken()).trim();
            this.strDeviceID = (strToken.nextToken()).trim();
            this.strProductBundle = (strToken.nextToken()).trim();
            strTemp = (strToken.nextToken()).trim();
            if (strTemp.length() > 0)
                this.intIODuration = Integer.parseInt(strTemp);

            strTemp = (strToken.nextToken()).trim();
            if (strTemp.length() > 0)
                this.lngIOStartDate = Long.parseLong(strTemp);

            this.strProductNumber = (strToken.nextToken()).trim();
            // An empty product number selects OVKEY3, and any other value selects OVKEY4.
            if (strProductNumber.length() == 0)
                this.intEncryptionType = OVKEY3;
            else
            {
                this.intEncryptionType = OVKEY4;
                // This product number is refused outright (compared ignoring case) even though it
                // is otherwise well formed.
                if (strProductNumber.equalsIgnoreCase("TEAMiSO"))
                    throw new OvLicException(OvLicException.ERR_LIC_FIELDS_INCORRECT, "",
                                                    "Error in License fields");
            }
            strTemp = (strToken.nextToken()).trim();
            if (strTemp.length() > 0)
                this.intPasswordType = Integer.parseInt(strTemp);

            // The annotation is the only field not trimmed, so its spaces are kept as given.
            this.strAnnotation = (strToken.nextToken());
        }
        catch (OvLicException exc)
        {
            // The exceptions thrown above leave with their own code and source.
            throw exc;
        }
        catch (Exception exc)
        {
            // Every other failure, including NumberFormatException and a null input, is wrapped
            // as ERR_LIC_FIELDS_INCORRECT. The original message ends up as the source, and the
            // message is set to "".
            throw new OvLicException(OvLicException.ERR_LIC_FIELDS_INCORRECT, "",
                                            exc.getMessage());
        }
    }

    /**
     * Sets the Password Type.
     *
     * @param intType
     */
    public void setPasswordType(int intType)
    {
        intPasswordType = intType;
    }

    /**
     * Returns the Password Type.
     */
    public int getPasswordType()
    {
        return intPasswordType;
    }

    /**
     * Sets the Feature ID, or OVLIC_DEFAULT_INT if the value is not known.
     *
     * @param intFtID
     */
    public void setFeatureID(int intFtID)
    {
      intFeatureID = intFtID;
    }

    /**
     * Returns the Feature ID.
     */
    public int getFeatureID()
    {
        return intFeatureID;
    }

    /**
     * Sets the Feature Version. An empty string is stored as null.
     *
     * @param strFtVers
     */
    public void setFeatureVersion(String strFtVers)
    {
        // Only the empty string is turned into null; a null argument is stored as null anyway, and
        // whitespace is kept as given.
        if("".equals(strFtVers))
        {
            strFeatureVersion = OVLIC_DEFAULT_STRING;
        } else {
            strFeatureVersion = strFtVers;
        }
    }

    /**
     * Sets the Product Number. An empty string is stored as null.
     *
     * @param strPrNo
     */
    public void setProductNumber(String strPrNo)
    {
        if("".equals(strPrNo))
        {
            strProductNumber = OVLIC_DEFAULT_STRING;
        } else {
            strProductNumber = strPrNo;
        }
    }

    public void setEncryptionType(int intEnType)
    {
        intEncryptionType = intEnType;
    }

    /**
     * Sets the Feature Description. An empty string is stored as
     * OVLIC_DEFAULT_STRING.
     * @param strFtDescription
     */
    public void setFeatureDescription(String strFtDescription)
    {
        if ("".equals(strFtDescription))
        {
            strFeatureDescription = OVLIC_DEFAULT_STRING;
        }
        else
        {
            strFeatureDescription = strFtDescription;
        }
    }
    
    /**
     * Returns the Feature Version.
     */
    public String getFeatureVersion()
    {
        return strFeatureVersion;
    }
    
    /**
     * Retrives the encryption type (OVKEY3 or OVKEY4).
     * 
     * @return
     */
    public int getEncryptionType()
    {
        return intEncryptionType;
    }

    public String getProductNumber()
    {
        return strProductNumber;
    }

    /**
     * Returns the Feature Description.
     */
    public String getFeatureDescription()
    {
        return strFeatureDescription;
    }

    /**
     * Sets the LTU.
     */
    public void setLTU(int intN)
    {
        intLTU = intN;
    }

    /**
     * Returns the LTU count. It is an integer.
     */
    public int getLTU()
    {
        return intLTU;
    }

    /**
     * Sets the Capacity.
     */
    public void setCapacity(long lngCapacity)
    {
        intCapacity = lngCapacity;
    }

    public int getCapacity()
    {
        // This narrows the long to an int; values above Integer.MAX_VALUE set through setCapacity
        // would wrap.
        return (int) intCapacity;
    }

    public long getCapacityLong()
    {
        return intCapacity;
    }

     /**
     * Sets the extended expiry date in long.
     */
    public void setExtExpiryDate(long lngDate)
    {
        lngExtExpDate = lngDate;
    }

    public long getExtExpiryDate()
    {
        return lngExtExpDate;
    }

    /**
     * Sets the extended start date in long.
     */
    public void setExtStartDate(long lngDate)
    {
        lngExtStartDate = lngDate;
    }

    public long getExtStartDate()
    {
        return lngExtStartDate;
    }

    /**
     * Sets the IO duration.
     */
    public void setIODuration(int intDuration)
    {
        intIODuration = intDuration;
    }

    public int getIODuration()
    {
        return intIODuration;
    }

    /**
     * Sets the IO Start Date.
     */
    public void setIOStartDate(long lngDate)
    {
        lngIOStartDate = lngDate;
    }

    public long getIOStartDate()
    {
        return lngIOStartDate;
    }

    /**
     * Sets the IP Address. An empty string is stored as null.
     */
    public void setIPAddress(String strIP)
    {
        if ("".equals(strIP))
        {
            strIPAddress = OVLIC_DEFAULT_STRING;
        }
        else
        {
            strIPAddress = strIP;
        }
    }

    public String getIPAddress()
    {
        return strIPAddress;
    }

    /*
     * Sets the HostID.
     *
     */
    public void setHostID(String strHostID)
    {
        if ("".equals(strHostID))
        {
            this.strHostID = OVLIC_DEFAULT_STRING;
        }
        else
        {
            this.strHostID = strHostID;
        }
    }

    public String getHostID()
    {
        return strHostID;
    }

    /**
     * Sets the Device ID.
     */
    public void setDeviceID(String strDevID)
    {
        if ("".equals(strDevID))
        {
            strDeviceID = OVLIC_DEFAULT_STRING;
        }
        else
        {
            strDeviceID = strDevID;
        }
    }

    public String getDeviceID()
    {
        return strDeviceID;
    }

    /**
     * Sets the MAC Address.
     */
    public void setMACAdd(String strMACAddress)
    {
        if ("".equals(strMACAddress))
        {
            strMACAdd = OVLIC_DEFAULT_STRING;
        }
        else
        {
            strMACAdd = strMACAddress;
        }
    }

    public String getMACAdd()
    {
        return strMACAdd;
    }

    /**
     * Sets Product Bundle. Can be any string
     */
    public void setProductBundle(String strProdBundle)
    {
        if ("".equals(strProdBundle))
        {
            strProductBundle = OVLIC_DEFAULT_STRING;
        }
        else
        {
            strProductBundle = strProdBundle;
        }
    }

    /**
     * Returns Product Bundle.
     */
    public String getProductBundle()
    {
        return strProductBundle;
    }

    /**
     * Sets strClusterInfo.
     */
    public void setClusterInfo(String strClusterInformation)
    {
        if ("".equals(strClusterInformation))
        {
            strClusterInfo = OVLIC_DEFAULT_STRING;
        }
        else
        {
            strClusterInfo = strClusterInformation;
        }
    }

    /**
     * Returns the strClusterInfo String
     */
    public String getClusterInfo()
    {
        return strClusterInfo;
    }

    /**
     * Sets Annotation string. can be any string
     */
    public void setAnnotation(String strAnn)
    {
        if ("".equals(strAnn))
        {
            strAnnotation = OVLIC_DEFAULT_STRING;
        }
        else
        {
            strAnnotation = strAnn;
        }
    }

    /**
     * Returns Annotation.
     */
    public String getAnnotation()
    {
        return strAnnotation;
    }

    /**
     * Sets Creation time in long format
     */
    public void setCreatedTime(long lngTime)
    {
        lngCreatedTime = lngTime;
    }

    /**
     * Returns the creation time as long
     */
    public long getCreatedTime()
    {
        return lngCreatedTime;
    }

    /**
     * Sets the Locked type of the license
     */
    public void setLockedType(ArrayList<Integer> intType)
    {
        // The list is stored by reference, so later changes the caller makes to it show through
        // here.
        intLockedTypeList = intType;
    }

    /**
     * returns the locked type of the license.
     */
    public ArrayList<Integer> getLockedType()
    {
        return intLockedTypeList;
    }

    /**
     * Sets strRawLicense.
     */
    public void setRawLicense(String strRawLic)
    {
        if ("".equals(strRawLic))
        {
            strRawLicense = OVLIC_DEFAULT_STRING;
        }
        else
        {
            strRawLicense = strRawLic;
        }
    }

    /**
     * Returns the strRawLicense String
     */
    public String getRawLicense()
    {
        return strRawLicense;
    }

    public void setIODaysRemaining(int p_intIODaysRemaining)
    {
        intIODaysRemaining = p_intIODaysRemaining;
    }

    public int getIODaysRemaining()
    {
        return intIODaysRemaining;
    }

    /**
     * Returns all fields as a " | " separated string.
     */
    public String toString()
    {
        StringBuffer sbrLicense = new StringBuffer();
        sbrLicense.append("intPasswordType =" + String.valueOf(intPasswordType) + " | ");
        sbrLicense.append("intFeatureID  = " + String.valueOf(intFeatureID) + " | ");
        sbrLicense.append("strFeatureVersion =" + strFeatureVersion + " | ");
        sbrLicense.append("strFeatureDescription ="  + strFeatureDescription + " | ");
        sbrLicense.append("strProductNumber =" + strProductNumber + " | ");
        sbrLicense.append("intLTU =" + String.valueOf(intLTU) + " | ");
        sbrLicense.append("intCapacity =" + String.valueOf(intCapacity) + " | ");
        sbrLicense.append("lngExtStartDate =" + String.valueOf(lngExtStartDate) + " | ");
        sbrLicense.append("lngExtExpDate =" + String.valueOf(lngExtExpDate) + " | ");
        sbrLicense.append("intIODuration =" + String.valueOf(intIODuration) + " | ");
        sbrLicense.append("lngIOStartDate =" + String.valueOf(lngIOStartDate) + " | ");
        sbrLicense.append("strIPAddress =" + strIPAddress + " | ");
        sbrLicense.append("strHostID =" + strHostID + " | ");
        sbrLicense.append("strDeviceID =" + strDeviceID + " | ");
        sbrLicense.append("strMACAdd =" + strMACAdd + " | ");
        sbrLicense.append("strProductBundle =" + strProductBundle + " | ");
        sbrLicense.append("strClusterInfo =" + strClusterInfo + " | ");
        sbrLicense.append("strAnnotation =" + strAnnotation + " | ");
        sbrLicense.append("intLockingType=" + intLockedTypeList + " | ");
        sbrLicense.append("lngCreatedTime =" + String.valueOf(lngCreatedTime) + " | ");
        sbrLicense.append("intIODaysRemaining =" + String.valueOf(intIODaysRemaining));
        return sbrLicense.toString();
    }
}
