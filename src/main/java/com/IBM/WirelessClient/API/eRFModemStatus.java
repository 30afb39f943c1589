/*
 * Holds one snapshot of RF modem status fields, plus named byte codes for some of them. The
 * constructor sets every field at once. Each field then has a same-named method pair: the
 * no-argument form reads it and the one-argument form replaces it. Nothing checks a stored byte
 * against the constants, so any value is kept as given.
 */
package com.IBM.WirelessClient.API;

/**
 * eRFModemStatus holds the status of an RF modem.
 */
public class eRFModemStatus {
    /**
     * Code groups share byte values: eDISABLED, eNONE and eUNCONFIRMED are all 0x00, and eENABLED,
     * eIN_RANGE, eXONXOFF and eCONFIRMED are all 0x01. A raw byte therefore does not show its
     * group, so compare a field only against its own codes.
     */
    public static final byte eDISABLED = 0x00;
    public static final byte eENABLED = 0x01;

    /**
     * This group has no 0x00 code, so a range of 0 equals neither eIN_RANGE nor eOUT_OF_RANGE.
     */
    public static final byte eIN_RANGE = 0x01;
    public static final byte eOUT_OF_RANGE = 0x02;

    public static final byte eNONE = 0x00;
    public static final byte eXONXOFF = 0x01;
    public static final byte eRTSCTS = 0x02;

    public static final byte eUNCONFIRMED = 0x00;
    public static final byte eCONFIRMED = 0x01;

    private byte range;
    private byte transmitter;
    private byte receiver;
    private byte antenna;
    private byte flowControl;
    private byte receiveMode;
    private byte baseStationID;
    private byte rxQuality;
    private byte modemState;
    private int queuedToBeSent;
    private int queuedToBeReceived;
    private int radioChannel;
    /**
     * Kept as the caller's array reference, not a copy.
     */
    private byte[] reserved;

    /**
     * The nine byte parameters come first, in alphabetical order of name rather than field order.
     * The three ints follow as radioChannel, queuedToBeReceived, queuedToBeSent. Swapping two
     * arguments of the same type still compiles.
     */
    public eRFModemStatus(byte antenna, byte baseStationID, byte flowControl, byte modemState, byte range,
            byte receiveMode, byte receiver, byte rxQuality, byte transmitter, int radioChannel,
            int queuedToBeReceived, int queuedToBeSent, byte[] reserved) {
        this.range = range; // range: eIN_RANGE or eOUT_OF_RANGE
        this.transmitter = transmitter; // transmitter
        this.receiver = receiver; // receiver
        this.antenna = antenna; // antenna
        this.flowControl = flowControl; // flow control
        this.receiveMode = receiveMode; // receive mode
        this.baseStationID = baseStationID; // base station ID
        this.rxQuality = rxQuality; // rx quality
        this.modemState = modemState; // modem state
        this.queuedToBeSent = queuedToBeSent; // queued to be sent
        this.queuedToBeReceived = queuedToBeReceived; // queued to be received
        this.radioChannel = radioChannel; // radio channel
        this.reserved = reserved; // reserved
    }

    public byte Antenna() {
        return antenna;
    }

    public void Antenna(byte antenna) {
        this.antenna = antenna;
    }

    public byte BaseStationID() {
        return baseStationID;
    }

    public void BaseStationID(byte baseStationID) {
        this.baseStationID = baseStationID;
    }

    public byte FlowControl() {
        return flowControl;
    }

    public void FlowControl(byte flowControl) {
        this.flowControl = flowControl;
    }

    public byte ModemState() {
        return modemState;
    }

    public void ModemState(byte modemState) {
        this.modemState = modemState;
    }

    public int QueuedToBeReceived() {
        return queuedToBeReceived;
    }

    public void QueuedToBeReceived(int queuedToBeReceived) {
        this.queuedToBeReceived = queuedToBeReceived;
    }

    public int QueuedToBeSent() {
        return queuedToBeSent;
    }

    public void QueuedToBeSent(int queuedToBeSent) {
        this.queuedToBeSent = queuedToBeSent;
    }

    public int RadioChannel() {
        return radioChannel;
    }

    public void RadioChannel(int radioChannel) {
        this.radioChannel = radioChannel;
    }

    /**
     * @return range: eIN_RANGE or eOUT_OF_RANGE
     */
    public byte Range() {
        return range;
    }

    /**
     * Stores any byte as given, without comparing it to eIN_RANGE or eOUT_OF_RANGE.
     */
    public void Range(byte range) {
        this.range = range;
    }

    public byte ReceiveMode() {
        return receiveMode;
    }

    public void ReceiveMode(byte receiveMode) {
        this.receiveMode = receiveMode;
    }

    public byte Receiver() {
        return receiver;
    }

    public void Receiver(byte receiver) {
        this.receiver = receiver;
    }

    /**
     * Returns the array this object holds, so writing into it changes this object's reserved
     * bytes.
     */
    public byte[] Reserved() {
        return reserved;
    }

    public void Reserved(byte[] reserved) {
        this.reserved = reserved;
    }

    public byte RxQuality() {
        return rxQuality;
    }

    public void RxQuality(byte rxQuality) {
        this.rxQuality = rxQuality;
    }

    public byte Transmitter() {
        return transmitter;
    }

    public void Transmitter(byte transmitter) {
        this.transmitter = transmitter;
    }

}
