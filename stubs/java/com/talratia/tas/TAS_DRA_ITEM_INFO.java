package com.talratia.tas;

/**
 * Stand-in for the device-risk SDK's TAS_DRA_ITEM_INFO (com.talratia.tas), which no served package
 * gives: one item of a device risk assessment: its name and the SDK object holding its details.
 * There is no native memory behind it: its handle is a number unique to this object.
 */
public class TAS_DRA_ITEM_INFO {
    private static long lastHandle;

    private final long handle;

    public TAS_DRA_ITEM_INFO() {
        synchronized (TAS_DRA_ITEM_INFO.class) {
            handle = ++lastHandle;
        }
    }

    /** This object's handle, as the SDK's calls take it. */
    public long f() {
        return handle;
    }

    /** The handle of the given object, 0 for none. */
    public static long f(TAS_DRA_ITEM_INFO value) {
        return value == null ? 0 : value.handle;
    }

    private String itemName;
    private TAS_OBJECT itemObject;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public TAS_OBJECT getItemObject() {
        return itemObject;
    }

    public void setItemObject(TAS_OBJECT itemObject) {
        this.itemObject = itemObject;
    }

    /* The item's result as the SDK fills it in: its value, when it was last worked out, and its
     * additional data ("" when there is none). */
    private int itemValue;
    private java.util.Date lastCalculated = new java.util.Date(0);
    private String additionalData = "";

    public int getItemValue() {
        return itemValue;
    }

    public void setItemValue(int itemValue) {
        this.itemValue = itemValue;
    }

    public java.util.Date getLastCalculated() {
        return lastCalculated;
    }

    public void setLastCalculated(java.util.Date lastCalculated) {
        this.lastCalculated = lastCalculated;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData == null ? "" : additionalData;
    }
}
