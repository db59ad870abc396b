/*
 * Stand-in for the licensing-engine library, which can't be had here. It has no vendor key, so it
 * decrypts and accepts no licence password and grants no Instant-On licence: its licence store
 * stays empty.
 */
package com.hp.autopassj.core;

import com.hp.autopassj.core.config.ConfigurationManager;
import com.hp.autopassj.core.license.License;
import com.hp.autopassj.core.license.Lock;
import com.hp.autopassj.exception.AutopassJException;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Properties;

/**
 * The licensing operations of one Autopass Sub Group.
 */
public class LicenseHandler {

    /** The properties the group was initialised with; null until init */
    private Properties m_properties = null;

    /**
     * @return true once init has run for this group
     */
    public boolean isAutoPassJConfigured() {
        return m_properties != null;
    }

    /**
     * Initialises the group with its properties. The other arguments are not used.
     * 
     * @param argProperties
     *            The autopassj.* properties
     * @throws AutopassJException
     *             never in this stand-in
     */
    public void init(Properties argProperties, Object argArg2, Object argArg3, Object argArg4, Object argArg5)
            throws AutopassJException {
        m_properties = argProperties;
    }

    /**
     * Registers a product context in the shared store.
     * 
     * @throws AutopassJException
     *             never in this stand-in
     */
    public void setProductContext(String argMode, String argProductContext, String argCryptoType)
            throws AutopassJException {
        ConfigurationManager.getProductDefinitionStore().putProductDefinition(argProductContext, argMode,
                argCryptoType);
    }

    /**
     * Copies the licence file into the backup file.
     * 
     * @param argAppend
     *            true to add after what the backup holds, false to replace it
     * @throws AutopassJException
     *             1009 when the files cannot be read or written
     */
    public void backUpLicenseFile(String argProductContext, String argBackUpFile, boolean argAppend)
            throws AutopassJException {
        Path licenseFile = Paths.get(m_properties.getProperty("autopassj.license.file"));
        try (OutputStream out = new FileOutputStream(argBackUpFile, argAppend)) {
            // a licence file that does not exist yet is an empty store
            if (Files.exists(licenseFile)) {
                Files.copy(licenseFile, out);
            }
        } catch (IOException e) {
            throw new AutopassJException(1009, "The license file could not be backed up: " + e.getMessage(),
                    "LicenseHandler.backUpLicenseFile");
        }
    }

    /**
     * @throws AutopassJException
     *             5980 always: without the vendor key no password can be decrypted
     */
    public int addLicenseFromFile(String argProductContext, String argLicenseFile, boolean argValidation)
            throws AutopassJException {
        throw new AutopassJException(5980, "The license could not be decrypted.",
                "LicenseHandler.addLicenseFromFile");
    }

    /**
     * @throws AutopassJException
     *             1001 always: no Instant-On licence is granted
     */
    public void installInstantOnLicense(String argProductContext) throws AutopassJException {
        throw new AutopassJException(1001, "No Instant-On license can be installed.",
                "LicenseHandler.installInstantOnLicense");
    }

    /**
     * @return null: no licence was ever accepted
     */
    public License getLicenseStatus(String argProductContext, Lock argLock) throws AutopassJException {
        return null;
    }

    /**
     * @return an empty list: no licence was ever accepted
     */
    public ArrayList<License> getLicenseDetail(String argProductContext, Lock argLock, int argFeatureID,
            String argFeatureVersion) throws AutopassJException {
        return new ArrayList<License>();
    }

    /**
     * @return an empty list: no licence was ever accepted
     */
    public ArrayList<License> getLicenseDetailSet(String argProductContext, Lock argLock, boolean argIncludeExpired)
            throws AutopassJException {
        return new ArrayList<License>();
    }

    /**
     * @return an empty list: no licence was ever accepted
     */
    public ArrayList<License> reportLicense(String argProductContext, Lock argLock, boolean argIncludeExpired,
            int argFeatureID, String argFeatureVersion) throws AutopassJException {
        return new ArrayList<License>();
    }

    /**
     * @return an empty list: no licence was ever accepted
     */
    public ArrayList<License> reportLicenseSet(String argProductContext, Lock argLock, boolean argIncludeExpired)
            throws AutopassJException {
        return new ArrayList<License>();
    }

    /**
     * @return an empty list: no licence was ever accepted
     */
    public ArrayList<License> removeLicense(String argProductContext, Lock argLock, int argFeatureID,
            String argFeatureVersion) throws AutopassJException {
        return new ArrayList<License>();
    }

    /**
     * @return an empty list: no licence was ever accepted
     */
    public ArrayList<License> removeLicenseSet(String argProductContext, Lock argLock) throws AutopassJException {
        return new ArrayList<License>();
    }
}
