/*
 * Marks a command buffer as a query by writing 0x01 into byte 0, and returns the same array.
 */
package com.belravel.udp.bean;

import com.belravel.udp.management.Utils;

public class Query {

    public static byte[] command(byte[] bytes) {
        byte[] getbyte = Utils.hexToBytes("0x01");
        bytes[0] = getbyte[0];
        return bytes;
    }
}
