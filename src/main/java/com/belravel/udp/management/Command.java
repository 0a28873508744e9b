package com.belravel.udp.management;

import com.belravel.rcu.connector.bean.RCUCommand;
import com.belravel.udp.handler.ZhongshanCommand;

import java.net.InetAddress;

public class Command {

    /**
     * The packet as hex: the RCU's four address bytes, the command byte and its payload.
     */
    public static String RCUCommand(InetAddress serverIP, RCUCommand rcuCommand) {
        return Utils.stringData(serverIP.getAddress()) + new ZhongshanCommand(rcuCommand).handle();
    }
}
