/*
 * Listens on the UDP socket held by RCUConnection and prints the first 50 bytes of each datagram
 * to standard output. Each byte is printed as a two-digit uppercase hex value with a 0x prefix.
 * initial() sets up the connection and then blocks in the receive loop, so the loop ends only when
 * close() closes the socket or an error is thrown. Socket errors become SiDCException code 2001,
 * and any other I/O error becomes code 9999.
 */
package com.belravel.rcu.client;

import com.belravel.rcu.RCUConnection;
import com.belravel.rcu.potocol.RcuConfig;
import com.belravel.rcu.potocol.RcuPotocol;
import com.belravel.udp.management.Utils;
import com.belravel.utils.exception.SiDCException;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.net.SocketException;

public class RCUClientReceiver implements RcuPotocol {

    /**
     * Holds the socket; execute() and close() both reach it through this connection, so they act
     * on the same socket.
     */
    private RCUConnection rcu;
    public String receive;
    
    public RCUClientReceiver(InetSocketAddress port ) {
        rcu = new RCUConnection(port);
    }

    /**
     * The connection must be set up before execute(), which needs rcu's socket; this call returns
     * only after the receive loop ends.
     */
    public void initial() throws SiDCException {
        rcu.initial();
        this.execute();
    }

    @Override
    public void execute() throws SiDCException {
        try {
            // One buffer of RcuConfig.BYTES bytes is shared by every packet read in the loop.
            byte[] receivePacket = new byte[RcuConfig.BYTES];
            // Loops until the socket is closed; receive blocks in between, so this call returns
            // only when close() closes the socket.
            while (!rcu.getSocket().isClosed()) {
                DatagramPacket packet = new DatagramPacket(receivePacket, receivePacket.length);    
                rcu.getSocket().receive(packet);    
                String receiver = "";
                byte[] data = packet.getData();
                // dump the first 50 bytes as hex
                for(int i=0 ; i<50 ; i++){
                    // Masking with 0xff maps the signed byte to 0..255, so byte -1 prints as 0xFF
                    // rather than a negative hex string.
                    int hex = data[i] & 0xff;
                    receiver+="0x" + Utils.makesUpZero(Integer.toHexString(hex).toUpperCase(), 2);
                }
                System.out.println(receiver);
            }
        } catch (SocketException e) {
            throw new SiDCException(2001, e.getMessage(), e);
        } catch (IOException e) {
            throw new SiDCException(9999, e.getMessage(), e);
        } finally {
            // Closing here runs on every exit, whether the loop ended normally or by an exception.
            rcu.getSocket().close();
        }
    }

    @Override
    public void close() {
        rcu.getSocket().close();
    }


}
