/*
 * Checks the hex packet ZhongshanCommand builds for each command code. Each packet is decoded with
 * Utils.hexToBytes and compared to a 41-byte array: the command byte, then the 40-byte payload.
 */
package com.belravel.udp.handler;

import static org.junit.Assert.assertArrayEquals;

import com.belravel.rcu.connector.bean.RCUCommand;
import com.belravel.udp.management.Utils;
import org.junit.Test;

public class ZhongshanCommandTest {

    private static byte[] packet(int code, int position, int circuit, int value, String device) {
        RCUCommand command = new RCUCommand();
        command.setCommand(code);
        command.setPosition(position);
        command.setCircuit(circuit);
        command.setValue(value);
        command.setDevice(device);
        return Utils.hexToBytes(new ZhongshanCommand(command).handle());
    }

    /** The command byte, then the 40-byte payload with the given bytes set (index, value pairs). */
    private static byte[] expected(int code, int... setBytes) {
        byte[] bytes = new byte[41];
        bytes[0] = (byte) code;
        for (int i = 0; i < setBytes.length; i += 2) {
            bytes[1 + setBytes[i]] = (byte) setBytes[i + 1];
        }
        return bytes;
    }

    @Test
    public void hvacWritesCircuitAtPositionTemperatureAsHexAndValueAtByteFive() {
        // In both cases the circuit lands in the payload byte at the position and the value in
        // payload byte 5.
        assertArrayEquals(expected(0xC1, 3, 0x12, 5, 0x07), packet(0xc1, 3, 12, 7, null));
        assertArrayEquals(expected(0xC1, 2, 0x1A, 5, 0x07), packet(0xc1, 2, 26, 7, null));
    }

    @Test
    public void bulbSetsCircuitBitOrWritesTheValue() {
        // Circuit 3 with a nonzero value sets bit 3 of payload byte 4, giving 0x08. Circuit -1
        // instead writes value 12 as 0x12, its decimal digits read as hex.
        assertArrayEquals(expected(0xC2, 4, 0x08), packet(0xc2, 4, 3, 1, null));
        assertArrayEquals(expected(0xC2, 4, 0x12), packet(0xc2, 4, -1, 12, null));
    }

    @Test
    public void serviceWritesTheDeviceBytes() {
        // Device sos sets payload bytes 1 and 10 to 0x01, while an unknown device name leaves the
        // payload all zero.
        assertArrayEquals(expected(0xC3, 1, 0x01, 10, 0x01), packet(0xc3, 0, -1, 1, "sos"));
        assertArrayEquals(expected(0xC3), packet(0xc3, 0, -1, 1, "NOSUCHDEVICE"));
    }

    @Test
    public void unknownCodeBecomesQuery() {
        // 0x99 is none of 0xc1 to 0xc3, so the packet becomes query 0xA1 with only payload byte 0
        // set. Position and circuit are ignored.
        assertArrayEquals(expected(0xA1, 0, 0x01), packet(0x99, 3, 1, 1, null));
    }
}
