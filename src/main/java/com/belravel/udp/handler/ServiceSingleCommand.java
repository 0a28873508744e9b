/*
 * Writes one value into the buffer slots that belong to a device name, comparing names after
 * upper-casing the device. The value is zero-padded to two characters and parsed as hex. An
 * unknown name leaves the buffer unchanged. The array given to the constructor is edited in place
 * and returned.
 */
package com.belravel.udp.handler;

import com.belravel.udp.abs.AbstractService;
import com.belravel.udp.management.Utils;

public class ServiceSingleCommand extends AbstractService {

    public ServiceSingleCommand(byte[] bytes, String device , int value) {
        super(bytes, device , value);
    }

    @Override
    public byte[] handle() {
        // getDevice() must not be null, since every test calls toUpperCase on it.
        byte[] getbyte = Utils.hexToBytes("0x"+ Utils.makesUpZero(getValue(),2));

        // SOS sets both byte 1 and byte 10, so it overlaps MUR (byte 1) and PICKUP (byte 10).
        if ("SOS".equals(getDevice().toUpperCase())) {
            getBytes()[1] = getbyte[0];
            getBytes()[10] = getbyte[0];
        }
        if ("MUR".equals(getDevice().toUpperCase())) {
            getBytes()[1] = getbyte[0];
        }
        if ("DND".equals(getDevice().toUpperCase())) {
            getBytes()[2] = getbyte[0];
        }
        if("BULTER".equals(getDevice().toUpperCase())) {
            getBytes()[3] = getbyte[0];
        }
        if ("DOORLOCK".equals(getDevice().toUpperCase())) {
            getBytes()[4] = getbyte[0];
        }
        if ("BLIND".equals(getDevice().toUpperCase())) {
            getBytes()[5] = getbyte[0];
        }
        if ("VENTILATOR".equals(getDevice().toUpperCase())) {
            getBytes()[6] = getbyte[0];
        }
        if ("CHECKOUT".equals(getDevice().toUpperCase())) {
            getBytes()[7] = getbyte[0];
        }
        if ("DOORTIMEOUT".equals(getDevice().toUpperCase())) {
            getBytes()[8] = getbyte[0];
        }
        if ("LAUNDRY".equals(getDevice().toUpperCase())) {
            getBytes()[9] = getbyte[0];
        }
        if ("PICKUP".equals(getDevice().toUpperCase())) {
            getBytes()[10] = getbyte[0];
        }
        if ("ROOMSERVICE".equals(getDevice().toUpperCase())) {
            getBytes()[11] = getbyte[0];
        }
        // PIR shares byte 11 with ROOMSERVICE, so the two write the same slot.
        if ("PIR".equals(getDevice().toUpperCase())) {
            getBytes()[11] = getbyte[0];
        }
        if ("SAFE".equals(getDevice().toUpperCase())) {
            getBytes()[12] = getbyte[0];
        }
        if ("WAIT".equals(getDevice().toUpperCase())) {
            getBytes()[13] = getbyte[0];
        }
        // DOORSENSOR writes byte 4 as DOORLOCK does, and byte 9 as LAUNDRY does.
        if ("DOORSENSOR".equals(getDevice().toUpperCase())) {
            getBytes()[4] = getbyte[0];
            getBytes()[9] = getbyte[0];
        }
        return getBytes();
    }

}
