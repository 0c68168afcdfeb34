/*
 * Carries a count and a display name for one group of card designs, read and written through plain
 * accessors with no checks.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayCardDesignMetaData {
    private int designCount;
    private String displayName;

    public int getDesignCount() {
        return this.designCount;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setDesignCount(int designCount) {
        this.designCount = designCount;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
