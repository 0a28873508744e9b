/*
 * Chain of handlers over one RCUCommand. process() runs handle() and then the next handler set
 * with setNext(). The string that handle() returns is dropped there, so callers that need the
 * encoded text call handle() directly.
 */
package com.belravel.udp.abs;

import com.belravel.rcu.connector.bean.RCUCommand;

public abstract class AbstractCommand {
    private RCUCommand commander;
    private AbstractCommand next;
    
    public AbstractCommand(RCUCommand command) {
        this.commander = command;
    }
    
    
    public void setNext(AbstractCommand next) {
        this.next = next;
    }

    /**
     * Runs this handler, then every next one down the chain.
     */
    public void process() {
        handle();
        doNext();
    }
    
    protected abstract String handle();
    
    private void doNext() {
        if (next !=null) {
            next.process();
        }
    }

    public RCUCommand getCommander() {
        return commander;
    }

}
