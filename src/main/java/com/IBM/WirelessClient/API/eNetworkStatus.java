package com.IBM.WirelessClient.API;

/**
 * eNetworkStatus <br>
 * ----------------------- <br>
 * Runtime status of the network adapter.
 */
public class eNetworkStatus {
    /**
     * Four independent flags; this class lets any combination be set together, and none is derived
     * from another.
     */
    private boolean congested;
    private boolean outOfRange;
    private boolean suspended;
    private boolean transmitterDisabled;

    /**
     * Constructs a eNetworkStatus initialized with the expressed parameters
     * 
     * @param congested
     *            True if the network adapter is congested
     * @param outOfRange
     *            True if the network adapter is out of range
     * @param suspended
     *            True if the network adapter communications are suspended
     * @param transmitterDisabled
     *            True if the network adapter transmitter is disabled
     */
    public eNetworkStatus(boolean congested, boolean outOfRange, boolean suspended, boolean transmitterDisabled) {
        // All four parameters are booleans, so passing them in the wrong order compiles silently.
        // The order is congested, outOfRange, suspended, transmitterDisabled.
        this.congested = congested;
        this.outOfRange = outOfRange;
        this.suspended = suspended;
        this.transmitterDisabled = transmitterDisabled;
    }

    /**
     * @return true if the network connection is congested, else false
     */
    public final boolean isCongested() {
        return congested;
    }

    /**
     * @return true if the network connection is out of range, else false
     */
    public final boolean isOutOfRange() {
        return outOfRange;
    }

    /**
     * @return true if the network connection is suspended, else false
     */
    public final boolean isSuspended() {
        return suspended;
    }

    /**
     * @return true if the transmitter is disabled, else false
     */
    public final boolean isTransmitterDisabled() {
        return transmitterDisabled;
    }

    /**
     * Each setter changes one flag and leaves the others as they were; unlike the getters, the
     * setters are not final.
     */
    public void setCongested(boolean congested) {
        this.congested = congested;
    }

    public void setOutOfRange(boolean outOfRange) {
        this.outOfRange = outOfRange;
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    public void setTransmitterDisabled(boolean transmitterDisabled) {
        this.transmitterDisabled = transmitterDisabled;
    }

}
