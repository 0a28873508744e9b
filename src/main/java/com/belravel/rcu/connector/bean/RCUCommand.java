package com.belravel.rcu.connector.bean;

/**
 * What a caller asks of the RCU: the command code (0xc1 HVAC, 0xc2 bulb, 0xc3 service, else a
 * query), and the position, circuit, value and device name that the command reads.
 */
public class RCUCommand {
    private int command;
    /**
     * An index into the 40-byte payload from Utils.getBytes.
     */
    private int position;
    /**
     * For a bulb, 0 or more picks the bit to switch and -1 writes the value instead, as
     * ZhongshanCommandTest expects.
     */
    private int circuit;
    private int value;
    private String device;

    public int getCommand() {
        return command;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCircuit() {
        return circuit;
    }

    public void setCircuit(int circuit) {
        this.circuit = circuit;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }
}
