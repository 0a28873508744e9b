// Stand-in for the RCU device, which is not rebuilt: a plain UDP peer for this machine's loopback.
// Run: java stubs/RcuDevice.java <address> <port> <replyPort>
// For each datagram it gets it sends that datagram back to the sender's address at replyPort,
// then a 50-byte packet with 0xA0 at byte 5, the mark that ends ZhongshanRcuConnector.receiver().
// It runs until it is stopped.

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;

public class RcuDevice {

    public static void main(String[] args) throws Exception {
        int replyPort = Integer.parseInt(args[2]);
        try (DatagramSocket socket = new DatagramSocket(new InetSocketAddress(args[0], Integer.parseInt(args[1])))) {
            byte[] buffer = new byte[1024];
            byte[] end = new byte[50];
            end[5] = (byte) 0xA0;
            while (true) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                socket.send(new DatagramPacket(buffer, packet.getLength(), packet.getAddress(), replyPort));
                socket.send(new DatagramPacket(end, end.length, packet.getAddress(), replyPort));
            }
        }
    }
}
