/*
 * Tests the client receiver and sender over loopback. A receiver started on its own thread must
 * print each datagram it gets as hex and stop when closed. A send on a closed socket must fail
 * with code 3001.
 */
package com.belravel.rcu.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belravel.utils.exception.SiDCException;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import org.junit.Test;

public class RCUClientTest {

    private final InetSocketAddress address = new InetSocketAddress("127.0.0.2", 8012);

    @Test
    public void receiverPrintsWhatSendSendsUntilClosed() throws Exception {
        RCUClientReceiver receiver = new RCUClientReceiver(address);
        Thread thread = new Thread(() -> {
            try {
                receiver.initial();
            } catch (SiDCException e) {
                // close() ends execute() with a socket error
            }
        });
        // The two sent bytes followed by 48 zero bytes, so the printed text is expected to cover
        // 50 bytes.
        String line = "0x010xAB" + "0x00".repeat(48);
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // An autoflushing buffer replaces System.out so each printed line shows up in it at once.
        // The finally block restores the real stream even when an assertion fails.
        System.setOut(new PrintStream(printed, true));
        try {
            thread.start();
            // sent again until the receiver, started on its own thread, has bound and printed it
            for (int i = 0; i < 50 && !printed.toString().contains(line); i++) {
                new RCUClientSend(new DatagramSocket(), address, new byte[] {0x01, (byte) 0xAB}).execute();
                Thread.sleep(100);
            }
            assertTrue(printed.toString().contains(line));
            // Closing the receiver must end its thread within five seconds, and isAlive() then
            // checks that it did.
            receiver.close();
            thread.join(5000);
            assertFalse(thread.isAlive());
        } finally {
            System.setOut(out);
        }
    }

    @Test
    public void sendOnClosedSocketThrows3001() throws Exception {
        DatagramSocket socket = new DatagramSocket();
        socket.close();
        try {
            // The socket was closed just before, so the send cannot go out. The test expects code
            // 3001 rather than the raw socket exception.
            new RCUClientSend(socket, address, new byte[1]).execute();
            fail("send on a closed socket");
        } catch (SiDCException e) {
            assertEquals(3001, e.getCode());
        }
    }
}
