/*
 * Mutable holder for the next check number as a long, readable through the public field or the
 * getter.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

public class VWNextCheckNumber {

    public long nextCheckNumber;

    public VWNextCheckNumber(long nextCheckNumber) {
        this.nextCheckNumber = nextCheckNumber;
    }

    public long getNextCheckNumber() {
        return nextCheckNumber;
    }

    public void setNextCheckNumber(long nextCheckNumber) {
        this.nextCheckNumber = nextCheckNumber;
    }
}
