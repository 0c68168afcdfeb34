/*
 * Read-only card action with a description, group id, key and name. No method here assigns the
 * fields, so unset ones read as null or 0.
 */
package com.sytarix.mbl.pncpay.model;

public class PncpayCardActionInfo {
    private String description;
    private int groupId;
    private String key;
    private String name;

    public String getCardActionDescription() {
        return description;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
