/*
 * Shared constants: the default remote UDP port, as a string, and the receive buffer size in
 * bytes.
 */
package com.belravel.rcu.potocol;

public interface RcuConfig {
    final static String PORT = "8012";
    final static int BYTES= 1024;
}
