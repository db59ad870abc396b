package com.hp.ov.lic.sm;

import com.hp.autopassj.common.util.NullUtils;
import com.hp.autopassj.common.util.StringUtils;
import com.hp.autopassj.core.LicenseHandler;
import com.hp.autopassj.core.config.ConfigurationManager;
import com.hp.autopassj.core.license.License;
import com.hp.autopassj.core.license.Lock;
import com.hp.autopassj.core.pdf.ProductDefinitionStore;
import com.hp.autopassj.exception.AutopassJException;
import com.hp.autopassj.exception.ErrorDetails;
import com.hp.autopassj.ui.GUIDelegator;
import com.hp.autopassj.ui.data.OvLicDeviceID;

import java.util.ArrayList;
import java.util.Properties;

/**
 * This class implements the Interface methods of the Security Module. Uses
 * LicenseHandler APIs of Autopass-j to perform the licensing
 * operations @see LicenseHandler
 * 
 */
public class SecurityModule {

    /** File Separator String */
    public static String FILE_SEPERATOR = System.getProperty("file.separator");

    /**
     * Instance of SecurityModule
     */
    private static SecurityModule m_securityModule = null;

    /**
     * the productContext to be passed to the App
     */
    private static String m_productContext = null;

    /**
     * A string specifying the name of the Autopass Sub Group
     */
    private String m_autopassGroup;

    /**
     * Private constructor
     * 
     * @param argAutopassGroup
     *            Sub Group Name
     */
    private SecurityModule(String argAutopassGroup) {
        // Every later operation looks up its LicenseHandler by this group name, so an instance is
        // bound to the group it was created with.
        m_autopassGroup = argAutopassGroup;
    }

    /**
     * This method returns the Instance of SecurityModule class
     * 
     * @return m_securityModule The instance of the SecurityModule
     */
    public static SecurityModule getSM() {
        // This returns null until ovLicInitializePath has completed successfully.
        return m_securityModule;
    }

    /**
     * This method is used to initialize the license module.
     * 
     * @param argInstallDir
     *            The default dir location where the app is installed.
     * @param argDataDir
     *            The default dir location where the data is stored.
     * @param argLicenseFilePath
     *            The path of the license file.
     * @param argClusterIP
     *            The cluster IP for shared DB.
     * @param argError
     *            The Error to be returned in case of failure
     * 
     * @return always 0
     * @throws OvLicException
     *             (@Link {@link SecurityModule#mapToOvLicException(AutopassJException)}
     */
    public static int ovLicInitializePath(String argInstallDir, String argDataDir, String argLicenseFilePath,
            String argClusterIP, Err argError) throws OvLicException {
        // Initializes the default group "AUTOPASS_DEFAULT_GROUP".
        return ovLicInitializePath(argInstallDir, argDataDir, argLicenseFilePath, argClusterIP, argError,
                "AUTOPASS_DEFAULT_GROUP");
    }

    /**
     * This method is used to initialize the license module.
     * 
     * @param argInstallDir
     *            The default dir location where the app is installed.
     * @param argDataDir
     *            The default dir location where the data is stored.
     * @param argLicenseFilePath
     *            The path of the license file.
     * @param argClusterIP
     *            The cluster IP for shared DB.
     * @param argError
     *            The Error to be returned in case of failure
     * @param argGroupName
     *            The Autopass Sub Group Name
     * 
     * @return always 0
     * @throws OvLicException
     *             (@Link {@link SecurityModule#mapToOvLicException(AutopassJException)}
     */
    public static int ovLicInitializePath(String argInstallDir, String argDataDir, String argLicenseFilePath,
            String argClusterIP, Err argError, String argGroupName) throws OvLicException {

        // Always returns 0. Failures are reported only by throwing OvLicException.
        // Initialization is allowed once per group. A second call for an already configured group
        // throws 2007 instead of reconfiguring it.
        if (!ConfigurationManager.getConfiguration(argGroupName).getAutopassJConfigData().isAutoPassJConfigured()) {

            LicenseHandler licenseHandler = ConfigurationManager.getConfiguration(argGroupName)
                    .getLicenseHandler();
            Properties autopassjProperties = new Properties();

            // argInstallDir and argError are not passed on;
            // unset data dir and cluster IP become empty strings

            if (StringUtils.isNullOrWhitespace(argDataDir)) {
                // Null or whitespace-only values become empty strings so that
                // Properties.setProperty, which rejects null, can accept them.
                argDataDir = "";
            }

            if (StringUtils.isNullOrWhitespace(argClusterIP)) {
                argClusterIP = "";
            }

            // without a license file path, use the default filename in the data dir
            if (StringUtils.isNullOrWhitespace(argLicenseFilePath)) {
                // When the data dir is also unset, the path becomes just the separator followed by
                // "LicFile.txt". For example, "/opt/data" gives "/opt/data/LicFile.txt", while ""
                // gives "/LicFile.txt".
                argLicenseFilePath = argDataDir + FILE_SEPERATOR + "LicFile.txt";
            }

            autopassjProperties.setProperty("autopassj.data.dir", argDataDir);
            autopassjProperties.setProperty("autopassj.license.file", argLicenseFilePath);
            autopassjProperties.setProperty("autopassj.cluster.ip", argClusterIP);
            autopassjProperties.setProperty("autopassj.group", argGroupName);

            try {
                licenseHandler.init(autopassjProperties, null, null, null, null);
            } catch (AutopassJException e) {
                // mapToOvLicException always throws, so a failed init exits here and the singleton
                // below is never created.
                mapToOvLicException(e);
            }

            // The singleton is created only once. If a later group is initialized, the instance
            // stays bound to the first group.
            if (NullUtils.isNull(m_securityModule)) {
                m_securityModule = new SecurityModule(argGroupName);
            }
        } else {
            throw new OvLicException(
                    OvLicException.OVLIC_ERROR_PATH_REINIT_NOT_ALLOWED,
                    "Path already initialized. Cannot be reinitialized.",
                    "OvLicConfigurationManager.OvLicInitializePath");
        }

        return 0;
    }

    /**
     * This method is used for installing the IO license
     * 
     * @param argProductContext
     *            The product context for which the IO has to install the license
     * @throws OvLicException
     *             (@Link {@link SecurityModule#mapToOvLicException(AutopassJException)}
     */
    public void ovLicInstallInstantOn(String argProductContext) throws OvLicException {

        LicenseHandler licenseHandler = ConfigurationManager.getConfiguration(m_autopassGroup).getLicenseHandler();

        // The context must be resolved before the handler call, because the call reads the shared
        // static m_productContext.
        setContext(argProductContext);

        try {
            licenseHandler.installInstantOnLicense(m_productContext);
        } catch (AutopassJException e) {
            mapToOvLicException(e);
        }
    }

    /**
     * This method adds licenses to the data store from the specified file. New
     * licenses are added and existing licenses matching same key are updated
     * 
     * @param argProductContext
     *            The product context for which the file path has been passed
     * @param argNewLicenseFilePath
     *            The dir location where the licenses are stored by the user.
     * @param argValidation
     *            The validation of valid file or not.
     * 
     * @return licensesAdded
     * @throws OvLicException
     *             (@Link {@link SecurityModule#mapToOvLicException(AutopassJException)}
     */
    public int ovLicAddLicenseFromFile(String argProductContext, String argNewLicenseFilePath, int argValidation)
            throws OvLicException {

        LicenseHandler licenseHandler = ConfigurationManager.getConfiguration(m_autopassGroup).getLicenseHandler();

        setContext(argProductContext);

        int licenseCount = 0;

        try {

            // passed int value converted to boolean
            licenseCount = licenseHandler.addLicenseFromFile(m_productContext, argNewLicenseFilePath,
                    argValidation == 1);
        } catch (AutopassJException e) {
            mapToOvLicException(e);
        }
        return licenseCount;
    }

    /**
     * This method backsup the license data store to the specified file.
     * 
     * @param argProductContext
     *            The product context for which the file path has been passed
     * @param argBackUpFile
     *            The path where the file needs to be backed up.
     * @param argOverWrite
     *            Flag represents overwriting the back up file
     * 
     * @return always 0
     * @throws OvLicException
     *             (@Link {@link SecurityModule#mapToOvLicException(AutopassJException)}
     */
    public int ovLicBackUpLicenseFile(String argProductContext, String argBackUpFile, int argOverWrite)
            throws OvLicException {

        setContext(argProductContext);
        LicenseHandler licenseHandler = ConfigurationManager.getConfiguration(m_autopassGroup).getLicenseHandler();

        try {
            // 1 is passed as false and every other value as true.
            licenseHandler.backUpLicenseFile(m_productContext, argBackUpFile, (argOverWrite != 1));
        } catch (AutopassJException e) {
            mapToOvLicException(e);
        }
        return 0;
    }

    /**
     * This method is used to fetch the license status for the given lock.
     * 
     * @param argProductContext
     *            The product context for which the file path has been passed
     * @param argLock
     *            The lock for the values passed. This is used for license lock
     *            validation
     * 
     * @return ovLicLicense OvLicLicense object
     * @throws OvLicException
     *             (@Link {@link SecurityModule#mapToOvLicException(AutopassJException)}
     */
    public OvLicLicense ovLicGetLicenseStatus(String argProductContext, OvLicLock argLock) throws OvLicException {

        setContext(argProductContext);
        License license = null;
        OvLicLicense ovLicLicense = null;

        LicenseHandler licenseHandler = ConfigurationManager.getConfiguration(m_autopassGroup).getLicenseHandler();

        try {
            // A null argLock is converted to a null Lock.
            license = licenseHandler.getLicenseStatus(m_productContext, getNewLock(argLock));
        } catch (AutopassJException e) {
            mapToOvLicException(e);
        }

        // Any handler exception has already been thrown at this point. This branch covers the
        // handler returning null without an error.
        if (!NullUtils.isNull(license)) {
            ovLicLicense = getOvLicLicense(license);
        } else {
            throw new OvLicException(OvLicException.NO_LICS_FOUND_EXCEPTION, "No valid license for the Feature", "");
        }

        return ovLicLicense;
    }

    /**
     * This method is used to fetch the license details for a particular feature
     * ID and feature version.
     * 
     * @param argProductContext
     *            The product context for which the file path has been passed
     * @param argFeatureID
     *            The feature ID for which the licenses has to found
     * @param argFeatureVersion
     *            The feature version for which the Licenses has to be found
     * @param argLock
     *            The lock for the values passed. This is used for license lock
     *            validation
     * 
     * @return ovLicLicense OvLicLicense object
     * @throws OvLicException
     *             (@Link {@link SecurityModule#mapToOvLicException(AutopassJException)}
     */
    public OvLicLicense ovLicGetLicenseDetail(String argProductContext, int argFeatureID, String argFeatureVersion,
            OvLicLock argLock) throws OvLicException {

        setContext(argProductContext);
        ArrayList<License> licenseList = new ArrayList<License>();
        OvLicLicense ovLicLicense = null;
        LicenseHandler licenseHandler = ConfigurationManager.getConfiguration(m_autopassGroup).getLicenseHandler();

        try {
            licenseList = licenseHandler.getLicenseDetail(m_productContext, getNewLock(argLock), argFeatureID,
                    argFeatureVersion);
        } catch (AutopassJException e) {
            mapToOvLicException(e);
        }

        if (!licenseList.isEmpty()) {
            // Only the first matching license is returned. Any further matches are discarded.
            ovLicLicense = getOvLicLicense(licenseList.get(0));
        } else {
            throw new OvLicException(OvLicException.NO_LICS_FOUND_EXCEPTION, "No valid license for the Feature", "");
        }

        return ovLicLicense;
    }

    /**
     * This method is used to fetch the license details for all the license
     * stored in the data store for a particular product context.
     * 
     * @param argProductContext
     *            The product context for which the file path has been passed
     * @param argLock
     *            The lock for the values passed. This is used for license lock
     *            validation
     * 
     * @return licenseList Arraylist of all the OvLicLicense objects
     * @throws OvLicException
     *             (@Link {@link SecurityModule#mapToOvLicException(AutopassJException)}
     * 
     */
    public ArrayList<OvLicLicense> ovLicGetLicensesDetailSet(String argProductContext, OvLicLock argLock)
            throws OvLicException {

        setContext(argProductContext);
        LicenseHandler licenseHandler = ConfigurationManager.getConfiguration(m_autopassGroup).getLicenseHandler();
        ArrayList<License> licenseList = new ArrayList<License>();

        try {
            licenseList = licenseHandler.getLicenseDetailSet(m_productContext, getNewLock(argLock), false);
        } catch (AutopassJException e) {
            mapToOvLicException(e);
        }

        // An empty result throws 5997 from getOvLicLicenseList rather than returning an empty
        // list.
        return getOvLicLicenseList(licenseList);
    }

    /**
     * This method is used to fetch the license considering the locking
     * behaviour of OV Licensing.
     * 
     * @param argProductContext
     *            The product context for which the file path has been passed
     * @param argFeatureID
     *            The feature ID for which the license has to found
     * @param argFeatureVersion
     *            The feature version for which the license has to be found
     * @param argIncludeExpired
     *            Flag represents whether the expired licenses has to included or
     *            not
     * @param argLock
     *            The lock for the values passed. This is used for license lock
     *            validation
     * 
     * @return licenseList Arraylist of all the OvLicLicense objects
     * @throws OvLicException
     *             (@Link {@link SecurityModule#mapToOvLicException(AutopassJException)}
     * 
     */
    public ArrayList<OvLicLicense> ovLicReportLicense(String argProductContext, int argFeatureID,
            String argFeatureVersion, boolean argIncludeExpired, OvLicLock argLock) throws OvLicException {

        setContext(argProductContext);
        LicenseHandler licenseHandler = ConfigurationManager.getConfiguration(m_autopassGroup).getLicenseHandler();
        ArrayList<License> licenseList = new ArrayList<License>();
        try {
            licenseList = licenseHandler.reportLicense(m_productContext, getNewLock(argLock), argIncludeExpired,
                    argFeatureID, argFeatureVersion);
        } catch (AutopassJException e) {
            mapToOvLicException(e);
        }

        return getOvLicLicenseList(licenseList);
    }

    /**
     * This method is used to fetch the licenses considering the locking
     * behavior of OVLicensing.
     * 
     * @param argProductContext
     *            The product context for which the file path has been passed
     * @param argIncludeExpired
     *            The Flag represents whether the expired licenses has to
     *            included or not
     * @param argLock
     *            The lock for the values passed. This is used for license lock
     *            validation
     * 
     * @return licenseList Arraylist of all the OvLicLicense objects
     * @throws OvLicException
     *             (@Link {@link SecurityModule#mapToOvLicException(AutopassJException)}
     */
    public ArrayList<OvLicLicense> ovLicReportLicenseSet(String argProductContext, boolean argIncludeExpired,
            OvLicLock argLock) throws OvLicException {

        setContext(argProductContext);
        ArrayList<License> licenseList = new ArrayList<License>();
        LicenseHandler licenseHandler = ConfigurationManager.getConfiguration(m_autopassGroup).getLicenseHandler();

        try {
            licenseList = licenseHandler.reportLicenseSet(m_productContext, getNewLock(argLock), argIncludeExpired);
        } catch (AutopassJException e) {
            mapToOvLicException(e);
        }

        return getOvLicLicenseList(licenseList);
    }

    /**
     * This method is used to remove a license or list of licenses for a feature
     * ID and feature version specified. Considers the locking behavior of the
     * product
     * 
     * @param argProductContext
     *            The product context for which the file path has been passed
     * @param argFeatureID
     *            The feature ID for which the license has to removed
     * @param argFeatureVersion
     *            The feature version for which the license has to be removed
     * @param argLock
     *            The lock for the values passed. This is used for license lock
     *            validation
     * 
     * @return licenseList Arraylist of all the OvLicLicense objects
     * @throws OvLicException
     *             (@Link {@link SecurityModule#mapToOvLicException(AutopassJException)}
     */
    public ArrayList<OvLicLicense> ovLicRemoveLicense(String argProductContext, int argFeatureID,
            String argFeatureVersion, OvLicLock argLock) throws OvLicException {

        setContext(argProductContext);
        ArrayList<License> licenseList = new ArrayList<License>();
        LicenseHandler licenseHandler = ConfigurationManager.getConfiguration(m_autopassGroup).getLicenseHandler();

        try {
            licenseList = licenseHandler.removeLicense(m_productContext, getNewLock(argLock), argFeatureID,
                    argFeatureVersion);
        } catch (AutopassJException e) {
            mapToOvLicException(e);
        }

        return getOvLicLicenseList(licenseList);
    }

    /**
     * This method removes a license or list of licenses
     * 
     * @param argProductContext
     *            The product context for which the file path has been passed
     * @param argLock
     *            The lock for the values passed. This is used for license lock
     *            validation
     * 
     * @return licenseList Arraylist of all the OvLicLicense objects
     * @throws OvLicException
     *             (@Link {@link SecurityModule#mapToOvLicException(AutopassJException)}
     */
    public ArrayList<OvLicLicense> ovLicRemoveLicenseSet(String argProductContext, OvLicLock argLock)
            throws OvLicException {

        setContext(argProductContext);
        LicenseHandler licenseHandler = ConfigurationManager.getConfiguration(m_autopassGroup).getLicenseHandler();
        ArrayList<License> licenseList = new ArrayList<License>();

        try {
            licenseList = licenseHandler.removeLicenseSet(m_productContext, getNewLock(argLock));
        } catch (AutopassJException e) {
            mapToOvLicException(e);
        }

        return getOvLicLicenseList(licenseList);
    }

    /**
     * This method shall be used starting the LicenseManager GUI.
     * 
     * @param argProductContext
     *            The product context for which the file path has been passed
     * 
     * @throws OvLicException
     *             (@Link {@link SecurityModule#mapToOvLicException(AutopassJException)}
     */
    public void ovLicManager(String argProductContext) throws OvLicException {

        setContext(argProductContext);
        try {
            // The GUI receives the resolved shared context and this instance's group.
            GUIDelegator.showLicManager(m_productContext, m_autopassGroup);
        } catch (AutopassJException e) {
            mapToOvLicException(e);
        }
    }

    /**
     * This method shall be used starting the LicenseManager GUI limited to list
     * of devices which are specified.
     * 
     * @param argProductContext
     *            The product context for which the file path has been passed
     * @param argDeviceIDList
     *            Specifies the list of devices to be displayed
     * 
     * @throws OvLicException
     *             (@Link {@link SecurityModule#mapToOvLicException(AutopassJException)}
     */
    public void ovLicManager(String argProductContext, OvLicDeviceID argDeviceIDList) throws OvLicException {

        setContext(argProductContext);
        try {
            GUIDelegator.showLicManager(m_productContext, argDeviceIDList, m_autopassGroup);
        } catch (AutopassJException e) {
            mapToOvLicException(e);
        }
    }

    /**
     * Converts AutoPass-j License object to common license object based on
     * OvLicLicense
     * 
     * @param argLicense
     *            AutoPass-j License
     * @return OvLicLicense Converted License object
     */
    private OvLicLicense getOvLicLicense(License argLicense) {

        OvLicLicense ovLicLicense = null;
        // A null input yields null, so a null element in a list becomes a null entry in the
        // converted list.
        if (!NullUtils.isNull(argLicense)) {
            ovLicLicense = new OvLicLicense();
            ovLicLicense.setAnnotation(argLicense.getAnnotation());
            // The capacity is taken from the long variant of the getter.
            ovLicLicense.setCapacity(argLicense.getCapacityLong());
            ovLicLicense.setClusterInfo(argLicense.getClusterInfo());
            ovLicLicense.setCreatedTime(argLicense.getCreatedTime());
            ovLicLicense.setDeviceID(argLicense.getDeviceID());
            ovLicLicense.setEncryptionType(argLicense.getEncryptionType());
            ovLicLicense.setExtExpiryDate(argLicense.getExtExpiryDate());
            ovLicLicense.setExtStartDate(argLicense.getExtStartDate());
            ovLicLicense.setFeatureDescription(argLicense.getFeatureDescription());
            ovLicLicense.setFeatureID(argLicense.getFeatureID());
            ovLicLicense.setFeatureVersion(argLicense.getFeatureVersion());
            ovLicLicense.setHostID(argLicense.getHostID());
            ovLicLicense.setIODaysRemaining(argLicense.getIODaysRemaining());
            ovLicLicense.setIODuration(argLicense.getIODuration());
            ovLicLicense.setIOStartDate(argLicense.getIOStartDate());
            ovLicLicense.setIPAddress(argLicense.getIPAddress());
            ovLicLicense.setLockedType(argLicense.getLockedTypeList());
            ovLicLicense.setLTU(argLicense.getLTU());
            ovLicLicense.setMACAdd(argLicense.getMACAdd());
            ovLicLicense.setPasswordType(argLicense.getPasswordType());
            ovLicLicense.setProductBundle(argLicense.getProductBundle());
            ovLicLicense.setProductNumber(argLicense.getProductNumber());
            ovLicLicense.setRawLicense(argLicense.getRawLicense());
        }

        return ovLicLicense;
    }

    /**
     * Converts OvLic lock to AutoPass Lock
     * 
     * @param argLock
     *            OvLic Lock
     * @return com.hp.autopassj.core.license.Lock Converted AutoPass lock
     */
    private Lock getNewLock(OvLicLock argLock) {

        Lock lock = null;
        // A null OvLic lock becomes a null Lock rather than an empty one.
        if (!NullUtils.isNull(argLock)) {
            lock = new Lock();
            // copy each lock type value over under the same key
            lock.putValue(OvLicLock.DEFAULT_KEY, argLock.getValue(OvLicLock.DEFAULT_KEY));
            lock.putValue(OvLicLock.DEVICE_ID, argLock.getValue(OvLicLock.DEVICE_ID));
            lock.putValue(OvLicLock.HOST_ID, argLock.getValue(OvLicLock.HOST_ID));
            lock.putValue(OvLicLock.IP_ADDRESS, argLock.getValue(OvLicLock.IP_ADDRESS));
            lock.putValue(OvLicLock.MAC_ADDRESS, argLock.getValue(OvLicLock.MAC_ADDRESS));
            lock.putValue(OvLicLock.LOCK_TYPE_UNKNOWN, argLock.getValue(OvLicLock.LOCK_TYPE_UNKNOWN));
        }
        return lock;
    }

    /**
     * Utility method, which does conversion for a list
     * 
     * @param argLicenseList
     *            The license list to be converted
     * @return List of converted licenses
     * @throws OvLicException
     *             if the license list is empty
     */
    private ArrayList<OvLicLicense> getOvLicLicenseList(ArrayList<License> argLicenseList) throws OvLicException {

        ArrayList<OvLicLicense> ovLicLicenseList = new ArrayList<OvLicLicense>();
        // Callers that report or remove licenses therefore never see an empty list. "Nothing
        // found" always surfaces as exception 5997.
        if (argLicenseList.isEmpty()) {
            throw new OvLicException(OvLicException.NO_LICS_FOUND_EXCEPTION, "No valid licenses found", "Reporter");
        }

        else {
            for (License license : argLicenseList) {
                ovLicLicenseList.add(getOvLicLicense(license));
            }
        }

        return ovLicLicenseList;
    }

    /**
     * Sets the ProductContext
     * 
     * @param argProductContext
     *            Product context to be set
     * @throws OvLicException
     *             Product is null or invalid
     */
    private void setContext(String argProductContext) throws OvLicException {

        // m_productContext is static, so one context is shared by all instances and groups. It
        // changes whenever any call passes a different context.
        if ((m_productContext == null) && (argProductContext == null)) {
            // Error 5991 is raised only when no context was ever set and none is given now.
            throw new OvLicException(OvLicException.PDF_NOT_FOUND_EXCEPTION, "PDF path is not valid", "PDFManager");
        } else if ((argProductContext != null) || (m_productContext == null)) {

            // A case-insensitive match only replaces the stored string with the caller's casing.
            // The product is not registered again.
            if ((argProductContext != null) && (argProductContext.equalsIgnoreCase(m_productContext))) {
                m_productContext = argProductContext;
            } else if ((argProductContext != null) && !argProductContext.equalsIgnoreCase(m_productContext)) {

                ProductDefinitionStore productDefinitionStore = ConfigurationManager.getProductDefinitionStore();

                // A new context is registered with the default mode and crypto type only if the
                // store has no definition for it yet.
                if (productDefinitionStore.getProductDefinition(argProductContext) == null) {
                    String mode = ConfigurationManager.getDefaultProductDefinitionMode();
                    String crypto = ConfigurationManager.getDefaultProductDefinitionCryptoType();
                    LicenseHandler licenseHandler = ConfigurationManager.getConfiguration(m_autopassGroup)
                            .getLicenseHandler();

                    try {
                        licenseHandler.setProductContext(mode, argProductContext, crypto);
                    } catch (AutopassJException e) {
                        // On failure this throws, so m_productContext keeps its previous value.
                        mapToOvLicException(e);
                    }
                }

                m_productContext = argProductContext;
            }

        }

    }

    /**
     * Converts the AutoPassJException error code to OvLicException error code
     * 
     * @param argAutopassJException
     *            The AutoPass-j exception to be converted
     * @throws OvLicException
     *             always, carrying the mapped error code
     */
    private static void mapToOvLicException(AutopassJException argAutopassJException) throws OvLicException {
        // Every path ends in a throw; this method never returns normally.
        ErrorDetails errorDetails = argAutopassJException.getAutopassJErrorDetails();

        int errorCode = errorDetails.getErrorCode();
        int ovlicErrorCode = -1;
        // Several AutoPass-j codes collapse onto one OvLic code, for example 1 through 6, 5806 and
        // 5807 all become 5993. The original code cannot be recovered from the result.
        switch (errorCode) {
            case -591107:
                ovlicErrorCode = OvLicException.UNKNOWN_EXCEPTION;
                break;
            case -105635:
                ovlicErrorCode = OvLicException.UNKNOWN_EXCEPTION;
                break;
            case 1:
                ovlicErrorCode = OvLicException.LICFILE_PERMISSIONS_EXCEPTION;
                break;
            case 2:
                ovlicErrorCode = OvLicException.LICFILE_PERMISSIONS_EXCEPTION;
                break;
            case 3:
                ovlicErrorCode = OvLicException.LICFILE_PERMISSIONS_EXCEPTION;
                break;
            case 4:
                ovlicErrorCode = OvLicException.LICFILE_PERMISSIONS_EXCEPTION;
                break;
            case 5:
                ovlicErrorCode = OvLicException.LICFILE_PERMISSIONS_EXCEPTION;
                break;
            case 6:
                ovlicErrorCode = OvLicException.LICFILE_PERMISSIONS_EXCEPTION;
                break;
            case 1001:
                ovlicErrorCode = OvLicException.NO_LICS_FOUND_EXCEPTION;
                break;
            case 1002:
                ovlicErrorCode = OvLicException.NO_LICS_FOUND_EXCEPTION;
                break;
            case 1009:
                ovlicErrorCode = OvLicException.FILE_NOT_OPENED;
                break;
            case 1012:
                ovlicErrorCode = OvLicException.INVALID_KEY_EXCEPTION;
                break;
            case 2004:
                ovlicErrorCode = OvLicException.OVLIC_ERROR_INVALID_DATADIR;
                break;
            case 2005:
                ovlicErrorCode = OvLicException.OVLIC_ERROR_INVALID_CLUSTERIP;
                break;
            case 2013:
                ovlicErrorCode = OvLicException.OVLIC_ERROR_CREATING_LOGDIR;
                break;
            case 5801:
                ovlicErrorCode = OvLicException.INIT_FAILED_EXCEPTION;
                break;
            case 5805:
                ovlicErrorCode = OvLicException.OVLIC_ERROR_FILE_IS_DIRECTORY;
                break;
            case 5806:
                ovlicErrorCode = OvLicException.LICFILE_PERMISSIONS_EXCEPTION;
                break;
            case 5807:
                ovlicErrorCode = OvLicException.LICFILE_PERMISSIONS_EXCEPTION;
                break;
            case 5903:
                ovlicErrorCode = OvLicException.PDF_NOT_FOUND_EXCEPTION;
                break;
            case 5904:
                ovlicErrorCode = OvLicException.PDF_NOT_FOUND_EXCEPTION;
                break;
            case 5905:
                ovlicErrorCode = OvLicException.PDF_INIT_EXCEPTION;
                break;
            case 5906:
                ovlicErrorCode = OvLicException.PDF_INIT_EXCEPTION;
                break;
            case 5907:
                ovlicErrorCode = -9985;
                break;
            case 5979:
                ovlicErrorCode = OvLicException.NO_LICS_FOUND_EXCEPTION;
                break;
            case 5981:
                ovlicErrorCode = OvLicException.NO_LICS_FOUND_EXCEPTION;
                break;
            case 5982:
                ovlicErrorCode = OvLicException.NO_LICS_FOUND_EXCEPTION;
                break;
            case 5983:
                ovlicErrorCode = 1008;
                break;
            case 5991:
                ovlicErrorCode = OvLicException.PDF_NOT_FOUND_EXCEPTION;
                break;
            case 5994:
                ovlicErrorCode = OvLicException.INVALID_KEY_EXCEPTION;
                break;
            case 5997:
                ovlicErrorCode = OvLicException.NO_LICS_FOUND_EXCEPTION;
                break;
            case 7003:
                ovlicErrorCode = OvLicException.NO_LICS_FOUND_EXCEPTION;
                break;
            case 7004:
                ovlicErrorCode = OvLicException.PDF_NOT_FOUND_EXCEPTION;
                break;
            case 7005:
                ovlicErrorCode = OvLicException.PDF_NOT_FOUND_EXCEPTION;
                break;
            default:
                // unmapped codes are passed through unchanged
                ovlicErrorCode = errorCode;
                break;
        }

        // The custom message becomes the OvLic message, and the AutoPass-j exception message
        // becomes the source field.
        throw new OvLicException(ovlicErrorCode, errorDetails.getCustomMessage(), argAutopassJException.getMessage());
    }
}
