package com.IBM.WirelessClient.API;

/**
 * eNetworkCapabilities <br>
 * ---------------------------<br>
 * Capabilities of a network adapter.
 */
public class eNetworkCapabilities {
    /**
     * Each flag is a separate bit, so flags combine with |: ART_PACKET | ART_SIGNALSTRENGTH is
     * 0x06. No constant here uses 0x10.
     */
    public static final int ART_SWITCHED = 0x01;
    /**
     * Network adapter is packet based.
     */
    public static final int ART_PACKET = 0x02;
    /**
     * Network adapter can report signal strength.
     */
    public static final int ART_SIGNALSTRENGTH = 0x04;
    /**
     * Network adapter can report battery strength.
     */
    public static final int ART_BATTERYSTRENGTH = 0x08;
    /**
     * Network adapter can report battery mode.
     */
    public static final int ART_BATTERYMODE = 0x20;
    /**
     * Transmitter can be disabled.
     */
    public static final int ART_TXDISABLE = 0x40;
    /**
     * Network adapter can be suspended.
     */
    public static final int ART_SUSPEND = 0x80;
    /**
     * Network adapter can report signal quality.
     */
    public static final int ART_SIGNALQUALITY = 0x100;
    /**
     * Network adapter supports short hold.
     */
    public static final int ART_SHORTHOLD = 0x200;
    /**
     * Bit mask of the ART_ flags above, stored unchecked. Test a flag with (capabilities &
     * ART_SUSPEND) != 0, since an equality test fails once more than one bit is set.
     */
    private int capabilities;
    /**
     * Bits per second held in an int, so at most 2147483647.
     */
    private int averageBPS;
    private int mtuSize;

    /**
     * Constructs a eNetworkCapabilities initialized with the specified parameters
     * 
     * @param capabilities
     *            Adapter capability bit mask: ART_SWITCHED, ART_PACKET, ART_SIGNALSTRENGTH, ART_BATTERYSTRENGTH,
     *            ART_BATTERYMODE, ART_TXDISABLE, ART_SUSPEND, ART_SIGNALQUALITY, ART_SHORTHOLD or 0
     * @param averageBPS
     *            Adapter average bits per second.
     * @param mtuSize
     *            Adapter MTU size.
     */
    public eNetworkCapabilities(int capabilities, int averageBPS, int mtuSize) {
        this.capabilities = capabilities;
        this.averageBPS = averageBPS;
        this.mtuSize = mtuSize;
    }

    public final int getAverageBPS() {
        return averageBPS;
    }

    /**
     * Returns the whole mask, not one flag.
     */
    public final int getCapabilities() {
        return capabilities;
    }

    public final int getMtuSize() {
        return mtuSize;
    }

    public void setAverageBPS(int averageBPS) {
        this.averageBPS = averageBPS;
    }

    public void setCapabilities(int capabilities) {
        this.capabilities = capabilities;
    }

    public void setMtuSize(int mtuSize) {
        this.mtuSize = mtuSize;
    }

}
