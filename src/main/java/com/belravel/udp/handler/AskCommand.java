/*
 * Builds the query payload: 40 bytes, all zero except 0x01 in byte 0, turned into text by
 * Utils.stringData. The fields of the command are not read.
 */
package com.belravel.udp.handler;

import com.belravel.rcu.connector.bean.RCUCommand;
import com.belravel.udp.abs.AbstractCommand;
import com.belravel.udp.management.Utils;

public class AskCommand extends AbstractCommand{

    public AskCommand(RCUCommand command) {
        super(command);
    }

    @Override
    protected String handle() {
        byte[] bytes = new byte[40];
        for(int i=0 ; i<40 ; i++){
            bytes[i]= 0;
        }
        byte[] getbyte = Utils.hexToBytes("0x01");
        bytes[0] = getbyte[0];
        
        return Utils.stringData(bytes);
    }

}
