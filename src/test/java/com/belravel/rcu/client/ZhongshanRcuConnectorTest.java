/*
 * Drives ZhongshanRcuConnector against a fake RCU socket on loopback. With network=127.0, room
 * 1203 becomes 127.0.12.3. send must emit exactly the bytes Command.RCUCommand builds. receiver
 * must gather replies until a packet with 0xA0 at byte 5 arrives. The other tests cover the 9999
 * error when nothing arrives and the 2001 error from isConnection before init.
 */
package com.belravel.rcu.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belravel.rcu.connector.bean.RCUCommand;
import com.belravel.udp.management.Command;
import com.belravel.udp.management.Utils;
import com.belravel.utils.exception.SiDCException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.Arrays;
import org.junit.Test;

public class ZhongshanRcuConnectorTest {

    @Test
    public void sendsCommandAndCollectsRepliesUntilEndPacket() throws Exception {
        // The property is global, so it stays set for any later test in the same JVM.
        System.setProperty("network", "127.0");
        try (DatagramSocket rcu = new DatagramSocket(new InetSocketAddress("127.0.12.3", 8012))) {
            // Bounds the wait for the connector's packet, so a send that never arrives fails the
            // test instead of hanging it.
            rcu.setSoTimeout(5000);
            ZhongshanRcuConnector connector = new ZhongshanRcuConnector();
            connector.init("1203");
            try {
                RCUCommand command = new RCUCommand();
                command.setCommand(0xc3);
                command.setValue(1);
                command.setDevice("DND");
                connector.send(command);

                DatagramPacket sent = new DatagramPacket(new byte[1024], 1024);
                rcu.receive(sent);
                // Built by the same path the connector uses: four address bytes, command byte
                // 0xC3, then the payload.
                byte[] expected = Utils.hexToBytes(Command.RCUCommand(Utils.roomnoToIP("1203"), command));
                assertArrayEquals(expected, Arrays.copyOf(sent.getData(), sent.getLength()));

                byte[] reply = new byte[50];
                reply[0] = (byte) 0xAB;
                byte[] end = new byte[50];
                end[5] = (byte) 0xA0;
                rcu.send(new DatagramPacket(reply, reply.length, sent.getAddress(), 9215));
                rcu.send(new DatagramPacket(end, end.length, sent.getAddress(), 9215));
                // Only the first reply comes back, as its 50 bytes in hex plus a newline. The end
                // packet that stops collection is not part of the result.
                assertEquals("0xAB" + "0x00".repeat(49) + "\n", connector.receiver());
            } finally {
                connector.close();
            }
        }
    }

    @Test(timeout = 20000)
    public void receiverThrowsWhenNoReplyArrives() throws Exception {
        System.setProperty("network", "127.0");
        ZhongshanRcuConnector connector = new ZhongshanRcuConnector();
        connector.init("1203");
        try {
            // Nothing sends to this connector's port, so the call must give up with code 9999
            // instead of returning.
            connector.receiver();
            fail("receiver without replies");
        } catch (SiDCException e) {
            assertEquals(9999, e.getCode());
        } finally {
            connector.close();
        }
    }

    @Test
    public void connectionChecksBeforeAndAfterInit() throws Exception {
        ZhongshanRcuConnector connector = new ZhongshanRcuConnector();
        try {
            // With no init there is no socket yet, and the test expects code 2001.
            connector.isConnection();
            fail("isConnection before init");
        } catch (SiDCException e) {
            assertEquals(2001, e.getCode());
        }
        System.setProperty("network", "127.0");
        connector.init("1203");
        try {
            assertTrue(connector.isConnection());
            assertTrue(connector.testConnection());
        } finally {
            // Closing in finally frees the bound port for the other tests, which use the same
            // room.
            connector.close();
        }
    }
}
