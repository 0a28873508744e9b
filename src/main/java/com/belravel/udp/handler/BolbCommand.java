/*
 * Encodes a bulb command into the buffer from Utils.getBytes(), picking a Bulb.Command overload by
 * circuit, and returns the filled buffer as text.
 */
package com.belravel.udp.handler;

import com.belravel.rcu.connector.bean.RCUCommand;
import com.belravel.udp.abs.AbstractCommand;
import com.belravel.udp.bean.Bulb;
import com.belravel.udp.management.Utils;

public class BolbCommand extends AbstractCommand {

    public BolbCommand(RCUCommand command) {
        super(command);
    }

    @Override
    protected String handle() {
        byte[] bytes = Utils.getBytes();
        // A circuit of 0 or more selects the overload that takes a circuit; a negative circuit
        // such as -1 selects the one without it.
        if (getCommander().getCircuit() > -1) {
            bytes = Bulb.Command(bytes, getCommander().getPosition(), getCommander().getCircuit(), getCommander().getValue());
        } else {
            bytes = Bulb.Command(bytes, getCommander().getPosition(), getCommander().getValue());
        }
        return Utils.stringData(bytes);
    }
}
