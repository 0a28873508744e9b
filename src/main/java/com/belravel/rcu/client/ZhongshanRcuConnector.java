/*
 * Talks to a room's RCU over UDP using two sockets: one on an ephemeral local port for sending and
 * one bound to a fixed port for listening. init() derives the server address from a room number
 * and opens both sockets. It must run before send(), receiver() or isConnection(). send() turns an
 * RCUCommand into a hex string, converts that to bytes and sends it to the server. receiver() then
 * gathers replies as hex text until an end packet arrives. close() releases both sockets and
 * discards any exception.
 */
package com.belravel.rcu.client;

import com.belravel.rcu.connector.bean.RCUCommand;
import com.belravel.rcu.connector.connector.RcuConnector;
import com.belravel.rcu.potocol.RcuConfig;
import com.belravel.udp.management.Command;
import com.belravel.udp.management.Utils;
import com.belravel.utils.exception.SiDCException;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;

public class ZhongshanRcuConnector implements RcuConnector {
    
    private DatagramSocket socketSend;
    private DatagramSocket socketReceiver;
    private InetAddress serverIP;

    /**
     * Milliseconds, used both for the socket read timeouts and for the reachability probe.
     */
    private static final int TIMEOUT = 5000;
    
    /**
     * Returns true only when both sockets exist; a missing socket throws code 2001 instead of
     * returning false.
     */
    @Override
    public boolean isConnection() throws SiDCException {
        if (socketSend == null) {
            throw new SiDCException(2001, "Fail to build Send UDP");
        }
        if (socketReceiver == null) {
            throw new SiDCException(2001, "Fail to build Receiver UDP");
        }
        return true;
    }
    
    
    public void init(String roomno) throws SiDCException, Exception {
        this.serverIP = Utils.roomnoToIP(roomno);
        socketSend = new DatagramSocket();
        socketSend.setReuseAddress(true);
        socketSend.setSoTimeout(TIMEOUT);
        // The listening port comes from the "port" system property when it is set, otherwise from
        // Utils.port for the server address. A non-numeric value throws NumberFormatException.
        socketReceiver = new DatagramSocket(Integer.parseInt(System.getProperty("port",Utils.port(serverIP))));
        socketReceiver.setReuseAddress(true);
        socketReceiver.setBroadcast(true);
        socketReceiver.setSoTimeout(TIMEOUT);
       
    }


    @Override
    public void send(RCUCommand rcuCommand) throws SiDCException {
        try {
            String packetMessage = Command.RCUCommand(serverIP , rcuCommand);
            byte[] sendPacket = Utils.hexToBytes(packetMessage);
            // The destination also honours the "port" system property, falling back to
            // RcuConfig.PORT (8012). Setting that property therefore changes both the local
            // listening port and the remote port.
            InetSocketAddress inetSocketAddress = new InetSocketAddress(serverIP, Integer.parseInt(System.getProperty("port",RcuConfig.PORT)));
            socketSend.send(new DatagramPacket(sendPacket, sendPacket.length, inetSocketAddress));
        } catch (SocketException e) {
            throw new SiDCException(3001, e.getMessage(),e);
        } catch (IOException e) {
            throw new SiDCException(9999, e.getMessage(), e);
        }
    }


    @Override
    public Object receiver() throws SiDCException {
        // Hex lines accumulate here. A read timeout throws SocketTimeoutException, which is an
        // IOException but not a SocketException, so code 9999 is raised and the text gathered so
        // far is not returned.
        String receiver = "";
        byte[] receivePacket = new byte[RcuConfig.BYTES];
        // The loop runs while the socket is open.
        while (!socketReceiver.isClosed()) {
            DatagramPacket packet = new DatagramPacket(receivePacket, receivePacket.length);   
            try {
                socketReceiver.receive(packet);
                // getData returns the whole shared buffer, not a copy sized to the packet.
                byte[] data = packet.getData();
                // a packet with 0xA0 at byte 5 ends the reception
                if(data[5]!=(byte) 0xa0){
                    for(int i=0 ; i<50 ; i++){
                        int hex = data[i] & 0xff;
                        receiver+="0x" + Utils.makesUpZero(Integer.toHexString(hex).toUpperCase(), 2);
                    }
                    // Each data packet adds one line, so two data packets followed by an end
                    // packet give two lines of 50 hex values each.
                    receiver += "\n";
                }else{
                    break;
                }
            } catch (SocketException e) {
                throw new SiDCException(3001, e.getMessage(), e);
            } catch (IOException e) {
                throw new SiDCException(9999, e.getMessage(), e);
            }
        }
        // An empty string comes back if the first packet was an end packet or the socket was
        // already closed.
        return receiver;
    }

    @Override
    public void close() throws SiDCException {
        // Exceptions from close and disconnect are discarded, so this method does not throw
        // SiDCException even though it declares it.
        try {
            if (socketSend !=null) {
                socketSend.close();
                socketSend.disconnect();
            }
            
            if (socketReceiver !=null) {
                socketReceiver.close();
                socketReceiver.disconnect();
            }
        } catch (Exception e) {
        }
    }


    @Override
    public boolean testConnection() {
        try {
            // Returns false before init() has set serverIP, and also when the probe throws.
            return serverIP != null && serverIP.isReachable(TIMEOUT);
        } catch (IOException e) {
            return false;
        }
    }



}
