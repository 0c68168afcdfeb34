package com.talratia.tas;

/**
 * Stand-in for the device-risk SDK's TAS_CLIENT_INFO (com.talratia.tas), which no served package
 * gives: the client's identity (vendor, client id and key, comment, app name and package) that the
 * SDK is started with.
 */
public class TAS_CLIENT_INFO {
    private String vendorId;
    private String clientId;
    private String clientKey;
    private String comment;
    private String name;
    private String packageName;

    public TAS_CLIENT_INFO() {
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientKey() {
        return clientKey;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
