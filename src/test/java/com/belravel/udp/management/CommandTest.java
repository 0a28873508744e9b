/*
 * Checks how a room number maps to an address and a listening port, and the byte layout of a whole
 * packet.
 */
package com.belravel.udp.management;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.belravel.rcu.connector.bean.RCUCommand;
import java.net.InetAddress;
import org.junit.Test;

public class CommandTest {

    @Test
    public void roomNumberGivesAddressAndPort() throws Exception {
        System.setProperty("network", "127.0");
        InetAddress address = Utils.roomnoToIP("1203");
        // 1203 splits into floor 12 and room 3 behind the network prefix.
        assertEquals("127.0.12.3", address.getHostAddress());
        assertEquals("9215", Utils.port(address));
    }

    @Test
    public void packetIsAddressThenCommandThenPayload() throws Exception {
        System.setProperty("network", "127.0");
        RCUCommand command = new RCUCommand();
        command.setCommand(0xc2);
        command.setPosition(0);
        command.setCircuit(-1);
        command.setValue(1);
        byte[] packet = Utils.hexToBytes(Command.RCUCommand(Utils.roomnoToIP("1203"), command));
        // 45 bytes: four address bytes, the command byte at index 4, then the 40-byte payload.
        // Value 1 with circuit -1 writes 0x01 to payload byte 0, which is index 5.
        byte[] expected = new byte[45];
        expected[0] = 127;
        expected[2] = 12;
        expected[3] = 3;
        expected[4] = (byte) 0xC2;
        expected[5] = 1;
        assertArrayEquals(expected, packet);
    }
}
