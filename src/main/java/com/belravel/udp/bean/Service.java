/*
 * Fills service bytes in a buffer by delegating to ServiceSingleCommand, which edits the given
 * array.
 */
package com.belravel.udp.bean;

import com.belravel.udp.handler.ServiceSingleCommand;

public class Service {

    public static byte[] command(byte[] bytes , String device , int value){
        return new ServiceSingleCommand(bytes, device , value).handle();
    }
}
