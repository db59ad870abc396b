/*
 * Stand-in for the licensing-engine library, which can't be had here.
 */
package com.hp.autopassj.core.config;

import com.hp.autopassj.core.LicenseHandler;
import com.hp.autopassj.core.pdf.ProductDefinitionStore;

import java.util.HashMap;
import java.util.Map;

/**
 * One configuration per Autopass Sub Group, kept for the life of the process.
 */
public class ConfigurationManager {

    /** Default mode a new product context is registered with */
    private static final String DEFAULT_MODE = "FILE";

    /** Default crypto type a new product context is registered with */
    private static final String DEFAULT_CRYPTO_TYPE = "NONE";

    /** Configuration of each group */
    private static Map<String, ConfigurationManager> m_configurations = new HashMap<String, ConfigurationManager>();

    /** Product contexts shared by all groups */
    private static ProductDefinitionStore m_productDefinitionStore = new ProductDefinitionStore();

    /** The group's one licence handler */
    private LicenseHandler m_licenseHandler = new LicenseHandler();

    /**
     * @param argGroupName
     *            The Autopass Sub Group Name
     * @return the group's configuration, made on first use
     */
    public static synchronized ConfigurationManager getConfiguration(String argGroupName) {
        ConfigurationManager configuration = m_configurations.get(argGroupName);
        if (configuration == null) {
            configuration = new ConfigurationManager();
            m_configurations.put(argGroupName, configuration);
        }
        return configuration;
    }

    /**
     * @return the store of product contexts shared by all groups
     */
    public static ProductDefinitionStore getProductDefinitionStore() {
        return m_productDefinitionStore;
    }

    /**
     * @return the mode a new product context is registered with
     */
    public static String getDefaultProductDefinitionMode() {
        return DEFAULT_MODE;
    }

    /**
     * @return the crypto type a new product context is registered with
     */
    public static String getDefaultProductDefinitionCryptoType() {
        return DEFAULT_CRYPTO_TYPE;
    }

    /**
     * The group's configuration data is what its licence handler was initialised with.
     * 
     * @return the group's licence handler
     */
    public LicenseHandler getAutopassJConfigData() {
        return m_licenseHandler;
    }

    /**
     * @return the group's licence handler
     */
    public LicenseHandler getLicenseHandler() {
        return m_licenseHandler;
    }
}
