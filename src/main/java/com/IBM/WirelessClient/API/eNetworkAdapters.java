package com.IBM.WirelessClient.API;

/**
 * eNetworkAdapters <br>
 * ---------------------- <br>
 * Table of network adapters.
 */
public class eNetworkAdapters {
    /**
     * ART maximum number of adapters
     */
    public static final int ART_MAX_ADAPTERS = 10;

    private String table[];
    private int numAdapters;
    private int indexOfActive;

    /**
     * Constructs a eNetworkAdapters initialized with the expressed parameters
     *
     * @param numAdapters Number of valid entries in table
     * @param indexOfActive Index of active table entry
     * @param adapters Table of network adapters
     */
    public eNetworkAdapters(int numAdapters, int indexOfActive, String[] adapters) {
        this.numAdapters = numAdapters;
        this.indexOfActive = indexOfActive;
        // The table always has ART_MAX_ADAPTERS slots. A numAdapters above 10, or an adapters
        // array shorter than numAdapters, throws ArrayIndexOutOfBoundsException. Unused slots stay
        // null.
        table = new String[ART_MAX_ADAPTERS];
        for (int i = 0; i < this.numAdapters; i++) {
            table[i] = adapters[i];
        }
    }

    /**
     * @return name of network adapter at this index
     */
    public final String getAdapterName(int i) {
        // Indexes from numAdapters up to 9 return null; indexes outside 0..9 throw.
        return table[i];
    }

    /**
     * @return index of active network adapter
     */
    public final int getIndexOfActive() {
        return indexOfActive;
    }

    /**
     * @return number of valid network adapters
     */
    public final int getNumAdapters() {
        return numAdapters;
    }
}
