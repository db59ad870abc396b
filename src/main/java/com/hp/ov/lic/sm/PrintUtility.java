package com.hp.ov.lic.sm;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 *
 * This class provides utility methods to print errors, exceptions and license
 * details to the console
 *
 */
public class PrintUtility {
    /**
     * Text shown in place of a date when the stored value equals LONG_DATE.
     */
    public static final String FOREVER = "Forever";
    /**
     * Date value treated as "never expires". convertLongDateToString checks -1 before this value,
     * so each sentinel maps to exactly one output.
     */
    public static final long LONG_DATE = 900703L;
    public static final String SPACE = " ";
    public static final String EMPTY_STRING = "";
    public static final String COLON = ":";

    /**
     * This method prints the Version
     */
    public static void printVersion() {
        System.out.println();
        System.out.println("Version needs to be Printed");
        System.out.println();
    }

    /**
     * This method prints the exception message to the console.
     * 
     * @param argOvLicException
     *            The Exception that needs to be printed on the console
     * 
     */
    public static void printException(OvLicException argOvLicException) {
        System.out.println("\tError!!!");
        System.out.println();
        System.out.println("\tError Number  : " + argOvLicException.getCode());
        System.out.println("\tError Message : " + argOvLicException.getMessage());
        System.out.println("\tError Source  : " + argOvLicException.getSource());
    }

    /**
     * This method prints the error specified by error object to the console.
     * 
     * @param argError
     *             Error to be printed
     * 
     */
    public static void printError(Err argError) {
        // The blank separator lines go to standard output while the error fields go to standard
        // error, so the two streams may interleave differently when redirected.
        System.out.println();
        System.err.println("\tError Number  : " + argError.getErrorNum());
        System.err.println("\tError Source  : " + argError.getErrorSource());
        System.err.println("\tError Message : " + argError.getErrorMsg());
        System.out.println();
    }

    /**
     * This method prints the License details to the console
     * 
     * @param argLicLicenseList
     *            The object list which needs to be printed.
     *            Uses the getter methods of the OvLicLicense
     */
    public static void printLicenseObject(ArrayList<OvLicLicense> argLicLicenseList, String argMethodName) {

        // Each license gets its own banner with the same method name. An empty list prints nothing
        // at all, not even a banner.
        for (OvLicLicense ovLicLicense : argLicLicenseList) {
            printLicenseObject(ovLicLicense, argMethodName);
        }
    }

    /**
     * This method prints the License details to the console
     * 
     * @param argLicLicense
     *            The object which needs to be printed.
     *            Uses the getter methods of the OvLicLicense
     */
    public static void printLicenseObject(OvLicLicense argLicLicense, String argMethodName) {
        // Every field below is printed only when it differs from its "unset" marker:
        // OVLIC_DEFAULT_INT or OVLIC_DEFAULT_LONG for numbers, OVLIC_DEFAULT_STRING for strings.
        // So the block shows just the fields the license actually carries.
        System.out.println("\n************* " + argMethodName + " *****************\n");

        // This compares object references, not string contents. Only the exact
        // OVLIC_DEFAULT_STRING instance is suppressed; an equal but separate string is still
        // printed.
        if (argLicLicense.getRawLicense() != OvLicLicense.OVLIC_DEFAULT_STRING) {
            System.out.println("\tLicense String        : " + argLicLicense.getRawLicense());
        }

        if (argLicLicense.getPasswordType() != OvLicLicense.OVLIC_DEFAULT_INT) {
            System.out.println("\tPassword Type         : " + argLicLicense.getPasswordType());
        }

        if (argLicLicense.getFeatureID() != OvLicLicense.OVLIC_DEFAULT_INT) {
            System.out.println("\tFeature ID            : " + argLicLicense.getFeatureID());
        }

        if (argLicLicense.getFeatureVersion() != OvLicLicense.OVLIC_DEFAULT_STRING) {
            System.out.println("\tFeature Version       : " + argLicLicense.getFeatureVersion());
        }

        if (argLicLicense.getFeatureDescription() != OvLicLicense.OVLIC_DEFAULT_STRING) {
            System.out.println("\tFeature Description   : " + argLicLicense.getFeatureDescription());
        }

        if (argLicLicense.getProductNumber() != OvLicLicense.OVLIC_DEFAULT_STRING) {
            System.out.println("\tProduct Number        : " + argLicLicense.getProductNumber());
        }

        if (argLicLicense.getIPAddress() != OvLicLicense.OVLIC_DEFAULT_STRING) {
            System.out.println("\tIP Address            : " + argLicLicense.getIPAddress());
        }

        if (argLicLicense.getLTU() != OvLicLicense.OVLIC_DEFAULT_INT) {

            System.out.println("\tLTU                   : " + argLicLicense.getLTU());
        }

        if (argLicLicense.getCapacityLong() != OvLicLicense.OVLIC_DEFAULT_LONG) {
            System.out.println("\tCapacity              : " + argLicLicense.getCapacityLong());
        }

        // Both the null check and the empty check are needed before iterating. A license with no
        // lock types prints no locking line.
        if ((argLicLicense.getLockedType() != null) && (!argLicLicense.getLockedType().isEmpty())) {
            // One line per lock type, so a license locked to several node types prints several
            // "Node type" lines.
            for (int lock : argLicLicense.getLockedType()) {
                System.out.println("\tNode type(Locking)    : " + lock);
            }
        }

        // Date fields pass through convertLongDateToString, so they display as "Forever" or as a
        // formatted local date rather than as raw seconds.
        if (argLicLicense.getExtStartDate() != OvLicLicense.OVLIC_DEFAULT_LONG) {
            System.out.println("\tFuture Date           : " + convertLongDateToString(argLicLicense.getExtStartDate()));
        }

        if (argLicLicense.getExtExpiryDate() != OvLicLicense.OVLIC_DEFAULT_LONG) {
            System.out.println("\tExpiration Date       : " + convertLongDateToString(argLicLicense.getExtExpiryDate()));
        }

        if (argLicLicense.getIODuration() != OvLicLicense.OVLIC_DEFAULT_INT) {
            System.out.println("\tInstant On Duration   : " + argLicLicense.getIODuration());
        }

        if (argLicLicense.getIODaysRemaining() != OvLicLicense.OVLIC_DEFAULT_INT) {
            System.out.println("\tIO DaysRemaining      : " + argLicLicense.getIODaysRemaining());
        }

        if (argLicLicense.getHostID() != OvLicLicense.OVLIC_DEFAULT_STRING) {
            System.out.println("\tHost ID               : " + argLicLicense.getHostID());
        }

        if (argLicLicense.getDeviceID() != OvLicLicense.OVLIC_DEFAULT_STRING) {
            System.out.println("\tDisk ID               : " + argLicLicense.getDeviceID());
        }

        if (argLicLicense.getMACAdd() != OvLicLicense.OVLIC_DEFAULT_STRING) {
            System.out.println("\tMAC Address           : " + argLicLicense.getMACAdd());
        }

        if (argLicLicense.getAnnotation() != OvLicLicense.OVLIC_DEFAULT_STRING) {
            System.out.println("\tAnnotation            : " + argLicLicense.getAnnotation());
        }

        if (argLicLicense.getCreatedTime() != OvLicLicense.OVLIC_DEFAULT_LONG) {
            System.out.println("\tCreated Time          : " + convertLongDateToString(argLicLicense.getCreatedTime()));
        }

        if (argLicLicense.getIOStartDate() != OvLicLicense.OVLIC_DEFAULT_LONG) {
            System.out.println("\tInstantOnStartDate    : " + convertLongDateToString(argLicLicense.getIOStartDate()));
        }
    }

    /**
     * This method converts the long date to string.
     * 
     * @param argDate
     *            The long date to be converted to string date. The date passed can
     *            be a +ve long date or ( 900703 ) , which signifies the 'forever'
     *            or -1 which represents a null value/not valid date.
     * 
     * @return The String representation of the long date passed. Returns an empty
     *         string in case of -1 or forever if the value passed is 900703.
     *         Returns
     *         the string value of the valid long date.
     * 
     */
    public static String convertLongDateToString(long argDate) {
        // The input is in seconds since the epoch. The special values are checked first so they
        // never reach the calendar conversion.
        String stringDate = null;
        // -1 means "no date" and yields an empty string, not null.
        if (argDate == -1) {
            stringDate = EMPTY_STRING;
        } else if (argDate == LONG_DATE) {
            stringDate = FOREVER;
        } else {

            // date is having valid value set different String value.
            GregorianCalendar gregorianCalendar = new GregorianCalendar();

            // converting the date to milli-seconds
            gregorianCalendar.setTime(new Date((argDate) * 1000));

            // The output format is "Day Mon d H:m:s yyyy", for example "Fri Jan 2 0:0:0 1970" for
            // 86400 in UTC. Fields are not zero-padded, so 09:05:03 prints as 9:5:3.
            stringDate = "" + getDayOfWeek(gregorianCalendar.get(GregorianCalendar.DAY_OF_WEEK)) + SPACE
                    + getMonthOfYear(gregorianCalendar.get(GregorianCalendar.MONTH)) + SPACE
                    + gregorianCalendar.get(GregorianCalendar.DAY_OF_MONTH) + SPACE
                    + gregorianCalendar.get(GregorianCalendar.HOUR_OF_DAY) + COLON
                    + gregorianCalendar.get(GregorianCalendar.MINUTE) + COLON
                    + gregorianCalendar.get(GregorianCalendar.SECOND) + SPACE
                    + gregorianCalendar.get(GregorianCalendar.YEAR);
        }

        return stringDate;

    }

    /**
     * This method returns the String representation of the day of the week.
     * 
     * @param dayOfWeek
     *            The day of the week in integer representation.
     * 
     * @return The string representing the day of the week.
     */
    private static String getDayOfWeek(int dayOfWeek) {
        // A value outside SUNDAY..SATURDAY leaves this empty, so the formatted date starts with a
        // bare space.
        String strDayOfWeek = EMPTY_STRING;
        switch (dayOfWeek) {
            case GregorianCalendar.SUNDAY:
                strDayOfWeek = "Sun";
                break;
            case GregorianCalendar.MONDAY:
                strDayOfWeek = "Mon";
                break;
            case GregorianCalendar.TUESDAY:
                strDayOfWeek = "Tue";
                break;
            case GregorianCalendar.WEDNESDAY:
                strDayOfWeek = "Wed";
                break;
            case GregorianCalendar.THURSDAY:
                strDayOfWeek = "Thu";
                break;
            case GregorianCalendar.FRIDAY:
                strDayOfWeek = "Fri";
                break;
            case GregorianCalendar.SATURDAY:
                strDayOfWeek = "Sat";
                break;

            default:
                break;
        }
        return strDayOfWeek;
    }

    /**
     * This method returns the String representation of the month of the year.
     * 
     * @param monthOfYear
     *            The month of the year in integer representation.
     * 
     * @return The string representing the month of the year.
     */
    private static String getMonthOfYear(int monthOfYear) {
        // Calendar months are zero-based (JANUARY is 0). An unknown value yields an empty string.
        String strMonthOfYear = EMPTY_STRING;
        switch (monthOfYear) {
            case GregorianCalendar.JANUARY:
                strMonthOfYear = "Jan";
                break;
            case GregorianCalendar.FEBRUARY:
                strMonthOfYear = "Feb";
                break;
            case GregorianCalendar.MARCH:
                strMonthOfYear = "Mar";
                break;
            case GregorianCalendar.APRIL:
                strMonthOfYear = "Apr";
                break;
            case GregorianCalendar.MAY:
                strMonthOfYear = "May";
                break;
            case GregorianCalendar.JUNE:
                strMonthOfYear = "Jun";
                break;
            case GregorianCalendar.JULY:
                strMonthOfYear = "Jul";
                break;
            case GregorianCalendar.AUGUST:
                strMonthOfYear = "Aug";
                break;
            case GregorianCalendar.SEPTEMBER:
                strMonthOfYear = "Sep";
                break;
            case GregorianCalendar.OCTOBER:
                strMonthOfYear = "Oct";
                break;
            case GregorianCalendar.NOVEMBER:
                strMonthOfYear = "Nov";
                break;
            case GregorianCalendar.DECEMBER:
                strMonthOfYear = "Dec";
                break;

            default:
                break;
        }
        return strMonthOfYear;
    }
}
