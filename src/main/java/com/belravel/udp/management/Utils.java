package com.belravel.udp.management;

import com.belravel.rcu.potocol.RcuConfig;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class Utils {

    /**
     * Length of the payload that follows the command byte.
     */
    private static final int PAYLOAD = 40;

    /**
     * Pads the text on the left with '0' up to the length.
     */
    public static String makesUpZero(String text, int length) {
        StringBuilder padded = new StringBuilder(text);
        // Text already at or over the length comes back unchanged.
        while (padded.length() < length) {
            padded.insert(0, '0');
        }
        return padded.toString();
    }

    /**
     * Each byte as "0x" and two upper-case hex digits, all joined.
     */
    public static String stringData(byte[] bytes) {
        StringBuilder data = new StringBuilder();
        for (byte b : bytes) {
            // The & 0xff stops a negative byte widening, so (byte) 0xAB gives "AB", not
            // "FFFFFFAB".
            data.append("0x").append(makesUpZero(Integer.toHexString(b & 0xff).toUpperCase(), 2));
        }
        return data.toString();
    }

    /**
     * Reads a run of "0x"-prefixed tokens of one or two hex digits, one byte each.
     */
    public static byte[] hexToBytes(String hex) {
        // Dropping the leading "0x" keeps split from giving an empty first token, so "0xAB0x01"
        // gives AB and 01.
        String[] tokens = hex.substring(2).split("0x");
        byte[] bytes = new byte[tokens.length];
        for (int i = 0; i < tokens.length; i++) {
            // A token of more than two digits keeps only its low byte.
            bytes[i] = (byte) Integer.parseInt(tokens[i], 16);
        }
        return bytes;
    }

    /**
     * A new zeroed payload.
     */
    public static byte[] getBytes() {
        return new byte[PAYLOAD];
    }

    /**
     * The RCU's address: the room number's last two digits are the room, the digits before them
     * the floor, behind the "network" system property (default 192.168).
     */
    public static InetAddress roomnoToIP(String roomno) throws UnknownHostException {
        // Room 1203 gives floor 12 and room 3, so 192.168.12.3. The room number must be decimal,
        // or parseInt throws.
        int number = Integer.parseInt(roomno);
        return InetAddress.getByName(System.getProperty("network", "192.168") + "." + number / 100 + "." + number % 100);
    }

    /**
     * The port this side listens on for that RCU: RcuConfig.PORT plus the address's third byte
     * times 100 plus its fourth byte.
     */
    public static String port(InetAddress serverIP) {
        byte[] address = serverIP.getAddress();
        return String.valueOf(Integer.parseInt(RcuConfig.PORT) + (address[2] & 0xff) * 100 + (address[3] & 0xff));
    }
}
