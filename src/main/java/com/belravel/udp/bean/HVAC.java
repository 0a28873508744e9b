package com.belravel.udp.bean;

import com.belravel.udp.management.Utils;

public class HVAC {

    public static byte[] command(byte[] bytes, int position, int value, int area) {
        // Position 2 takes the value as its own hex byte (26 gives 0x1A); other positions read
        // the decimal digits as hex (12 gives 0x12).
        String text = position == 2 ? Integer.toHexString(value) : String.valueOf(value);
        byte[] getbyte = Utils.hexToBytes("0x"+ Utils.makesUpZero(text,2));
        bytes[position] = getbyte[0];
        getbyte = Utils.hexToBytes("0x"+ Utils.makesUpZero(String.valueOf(area),2));
        // Byte 5 always takes the area, overwriting whatever position 5 held.
        bytes[5] = getbyte[0];
        return bytes;
    }
}
