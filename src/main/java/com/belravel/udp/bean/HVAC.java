package com.belravel.udp.bean;

import com.belravel.udp.management.Utils;

public class HVAC {

    public static byte[] command(byte[] bytes, int position, int value, int area) {
        byte[] getbyte =new byte[1];
        // For position 2 the decimal value is rewritten as its hex digits, e.g. 26 becomes 1A and
        // is read back as 1A... parseInt fails on non-digit hex.
        if (position == 2) {
            value = Integer.parseInt(Integer.toHexString(value));
        }
        getbyte = Utils.hexToBytes("0x"+ Utils.makesUpZero(String.valueOf(value),2));
        bytes[position] = getbyte[0];
        getbyte = new byte[1];
        getbyte = Utils.hexToBytes("0x"+ Utils.makesUpZero(String.valueOf(area),2));
        // Byte 5 always takes the area, overwriting whatever position 5 held.
        bytes[5] = getbyte[0];
        return bytes;
    }
}
