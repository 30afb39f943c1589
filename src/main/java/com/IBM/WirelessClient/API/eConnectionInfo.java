package com.IBM.WirelessClient.API;

/**
 * eConnectionInfo <br>
 * -------------------- <br>
 * Information about a connection.
 */
public class eConnectionInfo {
	/** Connection is not logged on */
    public static final int LOGGED_OFF = 0;
    /** Connection is in the process of logging on */
    public static final int LOGGING_ON = 1;
    /** Connection is logged on */
    public static final int LOGGED_ON = 2;
    /** Connection is in the process of logging off */
    public static final int LOGGING_OFF = 3;
    /**
     * Addresses are plain strings, stored without parsing or format checks; null is kept as null.
     */
    private String local_ipaddr;
    private String gateway_ipaddr;

    /**
     * One of LOGGED_OFF (0), LOGGING_ON (1), LOGGED_ON (2) or LOGGING_OFF (3). Neither the
     * constructor nor setStatus checks the range, so any int is kept as given.
     */
    private int status;
    private String connectionName;
    private boolean encryption;
    private boolean compression;

    private boolean tcpHdrReduction;
    private boolean udpHdrReduction;

    private boolean dnsCaching;

    /**
     * Constructs a eConnectionInfo initialized with the expressed parameters
     * 
     * @param status
     *            Connection status: LOGGED_OFF, LOGGING_ON, LOGGED_ON, LOGGING_OFF
     * @param local_ipaddr
     *            Local IP address of this connection
     * @param gateway_ipaddr
     *            Gateway IP address of this connection
     * @param connectionName
     *            Name of this connection
     * @param encryption
     *            True if encryption active, else false for this connection
     * @param compression
     *            True if compression active for this connection, else false
     * @param tcpHdrReduction
     *            True if TCP header reduction is active for this connection, else false
     * @param udpHdrReduction
     *            True if UDP header reduction is active for this connection, else false
     * @param dnsCaching
     *            True if DNS caching is active for this connection, else false
     */
    public eConnectionInfo(int status, String local_ipaddr, String gateway_ipaddr, String connectionName,
            boolean encryption, boolean compression, boolean tcpHdrReduction, boolean udpHdrReduction,
            boolean dnsCaching) {
        // Each argument is stored as given, with no copying or checks. The String parameters sit
        // between the int and the booleans, so swapping two of them, or two of the five booleans,
        // still compiles.
        this.status = status;
        this.local_ipaddr = local_ipaddr;
        this.gateway_ipaddr = gateway_ipaddr;
        this.connectionName = connectionName;
        this.encryption = encryption;
        this.compression = compression;
        this.tcpHdrReduction = tcpHdrReduction;
        this.udpHdrReduction = udpHdrReduction;
        this.dnsCaching = dnsCaching;
    }

    /**
     * Getters are final, so subclasses cannot change what is read back, while the setters stay
     * overridable.
     */
    public final String getConnectionName() {
        return connectionName;
    }

    public final String getGateway_ipaddr() {
        return gateway_ipaddr;
    }

    public final String getLocal_ipaddr() {
        return local_ipaddr;
    }

    public final int getStatus() {
        return status;
    }

    public final boolean isCompression() {
        return compression;
    }

    public final boolean isDnsCaching() {
        return dnsCaching;
    }

    public final boolean isEncryption() {
        return encryption;
    }

    public final boolean isTcpHdrReduction() {
        return tcpHdrReduction;
    }

    public final boolean isUdpHdrReduction() {
        return udpHdrReduction;
    }

    public void setCompression(boolean compression) {
        this.compression = compression;
    }

    public void setConnectionName(String connectionName) {
        this.connectionName = connectionName;
    }

    public void setDnsCaching(boolean dnsCaching) {
        this.dnsCaching = dnsCaching;
    }

    public void setEncryption(boolean encryption) {
        this.encryption = encryption;
    }

    public void setGateway_ipaddr(String gateway_ipaddr) {
        this.gateway_ipaddr = gateway_ipaddr;
    }

    public void setLocal_ipaddr(String local_ipaddr) {
        this.local_ipaddr = local_ipaddr;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTcpHdrReduction(boolean tcpHdrReduction) {
        this.tcpHdrReduction = tcpHdrReduction;
    }

    public void setUdpHdrReduction(boolean udpHdrReduction) {
        this.udpHdrReduction = udpHdrReduction;
    }

}
