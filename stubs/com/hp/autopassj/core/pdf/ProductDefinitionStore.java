/*
 * Stand-in for the licensing-engine library, which can't be had here.
 */
package com.hp.autopassj.core.pdf;

import java.util.HashMap;
import java.util.Map;

/**
 * The product contexts registered with the engine, shared by all groups.
 */
public class ProductDefinitionStore {

    /** Mode and crypto type of each registered product context */
    private Map<String, String[]> m_definitions = new HashMap<String, String[]>();

    /**
     * Registers a product context.
     * 
     * @param argContext
     *            The product context
     * @param argMode
     *            The product definition mode
     * @param argCryptoType
     *            The product definition crypto type
     */
    public synchronized void putProductDefinition(String argContext, String argMode, String argCryptoType) {
        m_definitions.put(argContext, new String[] { argMode, argCryptoType });
    }

    /**
     * @param argContext
     *            The product context
     * @return its mode and crypto type, or null when it was never registered
     */
    public synchronized String[] getProductDefinition(String argContext) {
        return m_definitions.get(argContext);
    }
}
