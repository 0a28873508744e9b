package com.belravel.rcu;

import com.belravel.rcu.client.ZhongshanRcuConnector;
import com.belravel.rcu.connector.bean.RCUCommand;

/**
 * What a calling program does: java com.belravel.rcu.Example roomno command position circuit value [device]
 * (command as 0xc1 and the like).
 */
public class Example {

    public static void main(String[] args) throws Exception {
        RCUCommand command = new RCUCommand();
        // Integer.decode takes the command as hex with a 0x prefix or as decimal, so 0xc1 and 193
        // give the same code.
        command.setCommand(Integer.decode(args[1]));
        command.setPosition(Integer.parseInt(args[2]));
        command.setCircuit(Integer.parseInt(args[3]));
        command.setValue(Integer.parseInt(args[4]));
        // The device name is optional; without a sixth argument it stays null.
        if (args.length > 5) {
            command.setDevice(args[5]);
        }
        ZhongshanRcuConnector connector = new ZhongshanRcuConnector();
        connector.init(args[0]);
        System.out.println("reachable: " + connector.testConnection());
        connector.send(command);
        System.out.print(connector.receiver());
        connector.close();
    }
}
