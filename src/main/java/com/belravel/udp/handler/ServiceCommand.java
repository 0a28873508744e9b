/*
 * Encodes a service command: Service.command writes the value into the byte slots named by the
 * command's device, and the buffer is returned as text.
 */
package com.belravel.udp.handler;

import com.belravel.rcu.connector.bean.RCUCommand;
import com.belravel.udp.abs.AbstractCommand;
import com.belravel.udp.bean.Service;
import com.belravel.udp.management.Utils;

public class ServiceCommand extends AbstractCommand {
    public ServiceCommand(RCUCommand command) {
        super(command);
    }


    @Override
    protected String handle() {
        byte[] bytes = Utils.getBytes();
        bytes = Service.command(bytes, getCommander().getDevice(),  getCommander().getValue());
        return Utils.stringData(bytes);
    }

}
