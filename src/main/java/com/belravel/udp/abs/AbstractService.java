package com.belravel.udp.abs;

public abstract class AbstractService {
    private byte[] bytes;
    private String device;
    private int value;

    public AbstractService(byte[] bytes, String device, int value) {
        // The array is kept, not copied: handle() writes into the caller's array, and getBytes
        // returns that same array.
        this.bytes = bytes;
        this.device = device;
        this.value = value;
    }

    /**
     * Writes the value into the payload and returns it.
     */
    public abstract byte[] handle();

    public byte[] getBytes() {
        return bytes;
    }

    public String getDevice() {
        return device;
    }

    /**
     * The value as a decimal string, ready for Utils.makesUpZero.
     */
    public String getValue() {
        return String.valueOf(value);
    }
}
