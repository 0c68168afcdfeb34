package com.qualevik.fido.client.sdk.db;

/**
 * Stand-in for the FIDO client SDK's KeyRepository (com.qualevik.fido.client.sdk.db), which no served
 * package gives: the store of the keys registered on this device (KeyDatabase), looked up by
 * authenticator (AAID), application, user name and key id.
 */
public interface KeyRepository {

    boolean saveKey(KeyRecord key);

    KeyRecord[] findAllKeys();

    void deleteAllKeys();

    KeyRecord[] findByAaidAndAppId(String aaid, String appId);

    KeyRecord[] findByAaidAppIdAndUsername(String aaid, String appId, String username);

    KeyRecord[] findByAppId(String appId);

    KeyRecord[] findByAppIdAndUsername(String appId, String username);

    KeyRecord[] findByAppIdAndUsernameSorted(String appId, String username);

    int countUsers();

    KeyRecord findKey(String aaid, String keyId);

    void deleteKey(String aaid, String keyId);

    boolean updateKey(KeyRecord key);

    boolean migrateKeys();
}
