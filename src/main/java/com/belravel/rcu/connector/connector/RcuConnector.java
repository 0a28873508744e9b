package com.belravel.rcu.connector.connector;

import com.belravel.rcu.connector.bean.RCUCommand;
import com.belravel.utils.exception.SiDCException;

/**
 * Contract for a connection to one RCU: send a command, collect its replies, close.
 */
public interface RcuConnector {

    public boolean isConnection() throws SiDCException;
    public void send(RCUCommand rcuCommand) throws SiDCException;
    /**
     * Declared as Object. In ZhongshanRcuConnectorTest the result is hex text with a line per
     * reply and no end packet.
     */
    public Object receiver() throws SiDCException;
    public void close() throws SiDCException;
    public boolean testConnection();

}
