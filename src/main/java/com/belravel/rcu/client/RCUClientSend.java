/*
 * Sends one prepared command as a single UDP datagram to a server address, over a socket supplied
 * by the caller. execute() closes that socket in its finally block, so each instance and its
 * socket serve one send only. Socket errors map to SiDCException 3001, and other I/O errors map to
 * 9999.
 */
package com.belravel.rcu.client;

import com.belravel.rcu.potocol.RcuPotocol;
import com.belravel.utils.exception.SiDCException;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;

public class RCUClientSend implements RcuPotocol {


    private DatagramSocket socket;
    private InetSocketAddress serverIP;
    private byte[] command;
    private static final int TIMEOUT = 3000;
    
    public RCUClientSend(DatagramSocket socket, InetSocketAddress serverIP, byte[] command) {
        this.socket = socket;
        this.serverIP = serverIP;
        this.command = command;
    }

    @Override
    public void execute() throws SiDCException {
        try {
            // The timeout applies to receive calls on the socket, not to send.
            socket.setSoTimeout(TIMEOUT);
            socket.send(new DatagramPacket(command, command.length, serverIP));
        } catch (SocketException e) {
            throw new SiDCException(3001, e.getMessage(),e);
        } catch (IOException e) {
            throw new SiDCException(9999, e.getMessage(), e);
        } finally {
            socket.close();
        }
        
    }

    @Override
    public void close() {
        socket.close();
    }
}
