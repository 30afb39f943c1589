package com.IBM.WirelessClient.API;

/**
 * eStats <br>
 * ------------ <br>
 * Connection statistics.
 */
public class eStats {
    /**
     * Counters are int, so they hold at most 2147483647; a byte count of 2 GiB (2147483648)
     * already exceeds that.
     */
    private int bytes_sent;
    private int bytes_received;
    private int pkts_sent;
    private int pkts_received;
    /**
     * Carried and returned as given; nothing in this class reads it.
     */
    private int reserved1;
    private int connectTime;

    /**
     * Constructs a eStats object with default values
     */
    public eStats() {
        // These match Java's default int value, so leaving them out would change nothing.
        bytes_sent = 0;
        bytes_received = 0;
        pkts_sent = 0;
        pkts_received = 0;
        reserved1 = 0;
        connectTime = 0;
    }

    /**
     * Constructs a eStats object initialized with the expressed parameters
     * 
     * @param bytes_sent
     *            Count of bytes sent on connection
     * @param bytes_received
     *            Count of bytes received on connection
     * @param pkts_sent
     *            Count of packets sent on connection
     * @param pkts_received
     *            Count of packets received on connection
     * @param reserved1
     *            reserved
     * @param connectTime
     *            Connect time of this connection
     */
    public eStats(int bytes_sent, int bytes_received, int pkts_sent, int pkts_received, int reserved1, int connectTime) {
        // All six parameters are ints, so a swapped pair compiles silently. The order is bytes
        // sent, bytes received, packets sent, packets received, reserved1, connectTime.
        this.bytes_sent = bytes_sent;
        this.bytes_received = bytes_received;
        this.pkts_sent = pkts_sent;
        this.pkts_received = pkts_received;
        this.reserved1 = reserved1;
        this.connectTime = connectTime;
    }

    public final int getBytes_received() {
        return bytes_received;
    }

    public final int getBytes_sent() {
        return bytes_sent;
    }

    public final int getConnectTime() {
        return connectTime;
    }

    public final int getPkts_received() {
        return pkts_received;
    }

    public final int getPkts_sent() {
        return pkts_sent;
    }

    public final int getReserved1() {
        return reserved1;
    }

    public void setBytes_received(int bytes_received) {
        this.bytes_received = bytes_received;
    }

    public void setBytes_sent(int bytes_sent) {
        this.bytes_sent = bytes_sent;
    }

    public void setConnectTime(int connectTime) {
        this.connectTime = connectTime;
    }

    public void setPkts_received(int pkts_received) {
        this.pkts_received = pkts_received;
    }

    public void setPkts_sent(int pkts_sent) {
        this.pkts_sent = pkts_sent;
    }

    public void setReserved1(int reserved1) {
        this.reserved1 = reserved1;
    }

}
