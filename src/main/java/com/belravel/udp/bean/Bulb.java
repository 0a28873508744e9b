package com.belravel.udp.bean;

import com.belravel.udp.management.Utils;

public class Bulb {

    /**
     * Writes the value at the position, its two decimal digits read as hex (12 becomes 0x12).
     */
    public static byte[] Command(byte[] bytes, int position, int value) {
        // A value of 12 gives "0x12". Above 99 the cast keeps only the low byte, so 123 gives
        // 0x23.
        byte[] getbyte = Utils.hexToBytes("0x"+ Utils.makesUpZero(String.valueOf(value),2));
        bytes[position] = getbyte[0];
        return bytes;
    }

    /**
     * Switches bit circuit of the byte at the position on for a value other than 0, off for 0.
     */
    public static byte[] Command(byte[] bytes, int position, int circuit, int value) {
        if (value != 0) {
            // Circuit 3 sets 0x08, and the other bits of the byte are left as they are.
            bytes[position] |= (byte) (1 << circuit);
        } else {
            bytes[position] &= (byte) ~(1 << circuit);
        }
        return bytes;
    }
}
