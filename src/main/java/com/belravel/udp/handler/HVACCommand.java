/*
 * Encodes an HVAC command: the command's circuit becomes the byte written at its position, its
 * value becomes the area in byte 5, and the buffer is returned as text.
 */
package com.belravel.udp.handler;

import com.belravel.rcu.connector.bean.RCUCommand;
import com.belravel.udp.abs.AbstractCommand;
import com.belravel.udp.bean.HVAC;
import com.belravel.udp.management.Utils;

public class HVACCommand extends AbstractCommand {


    public HVACCommand(RCUCommand command) {
        super(command);
    }

    @Override
    protected String handle() {
        byte[] bytes = Utils.getBytes();
        // Arguments shift here: with position 2, circuit 26 and value 3, byte 2 becomes 0x1A and
        // byte 5 becomes 0x03.
        bytes =  HVAC.command(bytes, getCommander().getPosition(), getCommander().getCircuit(), getCommander().getValue());
        return Utils.stringData(bytes);
    }
}
