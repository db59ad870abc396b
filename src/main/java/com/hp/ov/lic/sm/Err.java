package com.hp.ov.lic.sm;

public class Err
{
  private int intErrNum = 0;
  private String strErrMsg = "";
  private String strSource = "";


  /*!
    * This function is to copy the error to this new Error object.
    * @param al_err send Err Object
    */
  public void copyValue( Err al_err)
  {
      // This copies every field, including a number of 0 and empty strings; the argument must not
      // be null.
      intErrNum=al_err.intErrNum;
      strErrMsg=al_err.strErrMsg;
      strSource=al_err.strSource;
  }

  /*!
     * This function is to set error information
     * @param intErrorNum
     * @param strSrc
     * @param strMsg
     */
  public void copyValue( int intErrorNum , String strSrc, String strMsg )
  {
      intErrNum=intErrorNum;
      // A null message or source leaves the previous value in place, but the number is always
      // overwritten.
      if ( strMsg!=null)
          strErrMsg=strMsg;
      if (strSrc != null)
          strSource=strSrc;
  }

  /*!
     * this function is to get the error number.
      * @return
     */
  public int getErrorNum()
  {
    return intErrNum;
  }

  /*!
     * This function is to get the error message
      * @return
     */
  public String getErrorMsg()
  {
    return strErrMsg;
  }

  /*!
     * This function is to get the caller name.
      * @return
     */
  public String getErrorSource()
  {
    return strSource;
  }

  /*!
     * This function is to get the error in the form of string.
      * @return
     */
  public String toString()
  {
      // This gives "number, message, source", e.g. "5, msg, src".
      return ""+intErrNum+ ", " + strErrMsg + ", "
              + strSource;
  }
}
