/*
 * Checks that process() on the first link of a three-link AbstractCommand chain runs each link's
 * handle() once, in chain order.
 */
package com.belravel.udp.abs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AbstractCommandTest {

    /**
     * Each link appends its name here when its handle() runs, so the call order reads as one
     * string.
     */
    private final StringBuilder ran = new StringBuilder();

    private AbstractCommand link(String name) {
        return new AbstractCommand(null) {
            @Override
            protected String handle() {
                ran.append(name);
                return name;
            }
        };
    }

    @Test
    public void processRunsEveryLinkOfTheChain() {
        AbstractCommand first = link("a");
        AbstractCommand second = link("b");
        first.setNext(second);
        second.setNext(link("c"));
        first.process();
        assertEquals("abc", ran.toString());
    }
}
