/*
 * Contract for a UDP job: execute() does the work and may throw SiDCException, and close() ends
 * it.
 */
package com.belravel.rcu.potocol;

import com.belravel.utils.exception.SiDCException;

public interface RcuPotocol{

    public void execute() throws SiDCException;
    public void close();

}
