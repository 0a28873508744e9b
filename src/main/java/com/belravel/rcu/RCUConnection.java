/*
 * Holds an RCU address and, once initial() has run, a UDP socket bound to that address. Until then
 * getSocket() returns null.
 */
package com.belravel.rcu;

import com.belravel.utils.exception.SiDCException;

import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;

public class RCUConnection {

    private InetSocketAddress address;
    private DatagramSocket socket;

    public RCUConnection(InetSocketAddress address) {
        this.address = address;
    }

    /**
     * Opens the UDP socket bound to the address given at construction.
     */
    public void initial() throws SiDCException {
        try {
            socket = new DatagramSocket(address);
        } catch (SocketException e) {
            // A bind failure, such as the address already being in use, becomes SiDCException code
            // 2001, and the socket field stays as it was.
            throw new SiDCException(2001, e.getMessage(), e);
        }
    }

    public DatagramSocket getSocket() {
        return socket;
    }
}
