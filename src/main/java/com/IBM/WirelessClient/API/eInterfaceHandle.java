package com.IBM.WirelessClient.API;

/**
 * eInterfaceHandle <br>
 * -------------------- <br>
 * A handle to a network adapter interface.
 */
public class eInterfaceHandle {
    /**
     * The int is stored and returned unchanged; this class never interprets or checks it.
     */
    private int hInterface;

    public eInterfaceHandle(int hInterface) {
        this.hInterface = hInterface;
    }

    public final int getInterfaceHandle() {
        return hInterface;
    }
    
    public void setInterfaceHandle(int hInterface) {
    	this.hInterface = hInterface;
    }
}
