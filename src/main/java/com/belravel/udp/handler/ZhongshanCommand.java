/*
 * Top-level encoder: writes the command code as a hex prefix and then appends the payload from the
 * handler for that code. Codes 0xC1, 0xC2 and 0xC3 go to the HVAC, bulb and service encoders. Any
 * other code is replaced by 0xA1 followed by the query payload.
 */
package com.belravel.udp.handler;

import com.belravel.rcu.connector.bean.RCUCommand;
import com.belravel.udp.abs.AbstractCommand;

public class ZhongshanCommand extends AbstractCommand {

    public ZhongshanCommand(RCUCommand command) {
        super(command);
    }


    @Override
    public String handle() {
        // toHexString adds no leading zero, so code 5 gives 0x5, while the listed cases give 0xC1
        // to 0xC3.
        String data = "0x"+Integer.toHexString(getCommander().getCommand()).toUpperCase();
        switch (getCommander().getCommand()) {
            case 0xc1: 
                data += new HVACCommand(getCommander()).handle();
                break;
                
            case 0xc2: // Set Bulb value
                data += new BolbCommand(getCommander()).handle();
                break;
                
            case 0xc3: // Set Service Value
                data += new ServiceCommand(getCommander()).handle();
                break;
            default: 
                // The prefix is overwritten, so an unknown code such as 0x10 is sent as 0xA1
                // followed by the 40-byte query payload.
                data = "0xA1";
                data += new AskCommand(getCommander()).handle();
            break;
        }
        return data;
    }
    
}
