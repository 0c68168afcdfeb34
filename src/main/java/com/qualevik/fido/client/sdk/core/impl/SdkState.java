/*
 * Holds process-wide SDK state in one instance, created when the class loads and reached through
 * getInstance, so the facade, the error mapping and other components all read and write the same
 * context, configuration, databases and data store. FidoSdkImpl stores the Android context here in
 * its constructor, and MappedError later reads it to load string resources, so a context must be
 * set before those reads. Most fields have no synchronisation; only the initialised flag is
 * volatile.
 */
package com.qualevik.fido.client.sdk.core.impl;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.core.IFidoSdk;
import com.qualevik.fido.client.sdk.db.CounterStore;
import com.qualevik.fido.client.sdk.db.KeyRepository;
import com.qualevik.fido.client.sdk.init.InitConfig;
import com.qualevik.fido.client.sdk.model.PerformanceInfo;
import com.qualevik.fido.client.sdk.model.Version;
import com.qualevik.fido.client.sdk.policy.AuthenticatorRegMapper;
import com.qualevik.sdk.authenticator.AuthenticatorSdk;
import com.qualevik.sdk.authenticator.CaptureFragmentFactory;

public class SdkState {
    /**
     * Created when the class loads, so getInstance never returns null and needs no lazy creation
     * or locking.
     */
    private static SdkState instance = new SdkState();
    private Version sdkVersion;
    private Version[] sdkVersions;
    private AuthenticatorRegMapper policy;
    private Context context;
    private CaptureFragmentFactory captureFactory;
    /**
     * Volatile so that a value set on one thread is seen on another without locking; the other
     * fields have no such guarantee.
     */
    private volatile boolean initialised = false;
    private String sdkName = "DaonSdk";
    /**
     * This default is returned by getChoiceUi until setChoiceUi replaces it.
     */
    private IFidoSdk.AuthenticatorChoiceUI choiceUi = IFidoSdk.AuthenticatorChoiceUI.Standard;
    /**
     * Stored as Object and cast back in getDataStore; null means no store has been given yet,
     * which is what hasDataStore reports.
     */
    private Object dataStore;
    private KeyRepository primaryDb;
    private CounterStore secondaryDb;
    private String appName;
    private String serverUrl;
    private Bundle initBundle;
    private InitConfig initConfig;
    private PerformanceInfo performanceInfo;
    private String userId;

    public Context getContext() {
        return context;
    }

    public String getAppName() {
        return appName;
    }

    public IFidoSdk.AuthenticatorChoiceUI getChoiceUi() {
        return choiceUi;
    }

    /**
     * Returns null rather than throwing when no store has been set. The cast is unchecked, and it
     * holds because setDataStore2 is the only method that writes this field.
     */
    public DataStore<Preferences> getDataStore() {
        DataStore<Preferences> ds = null;
        if (dataStore != null) {
            ds = (DataStore<Preferences>) dataStore;
        }
        return ds;
    }

    /**
     * Also passes the same store to the AuthenticatorSdk singleton, so both layers share one data
     * store instance.
     */
    public void setDataStore2(DataStore<Preferences> dataStore) {
        this.dataStore = dataStore;
        AuthenticatorSdk.getInstance().setDataStore(dataStore);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * A null bundle is replaced with an empty one, so getInitBundle returns non-null after any
     * call here; before the first call it still returns null.
     */
    public void setInitBundle(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        this.initBundle = bundle;
    }

    public void setChoiceUi(IFidoSdk.AuthenticatorChoiceUI choiceUi) {
        this.choiceUi = choiceUi;
    }

    public void setSecondaryDb(CounterStore secondaryDb) {
        this.secondaryDb = secondaryDb;
    }

    public void setPrimaryDb(KeyRepository primaryDb) {
        this.primaryDb = primaryDb;
    }

    public void setInitConfig(InitConfig initConfig) {
        this.initConfig = initConfig;
    }

    public void setPerformanceInfo(PerformanceInfo performanceInfo) {
        this.performanceInfo = performanceInfo;
    }

    public void setSdkVersion(Version sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setPolicy(AuthenticatorRegMapper policy) {
        this.policy = policy;
    }

    public void setCaptureFactory(CaptureFragmentFactory captureFactory) {
        this.captureFactory = captureFactory;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setInitialised(boolean initialised) {
        this.initialised = initialised;
    }

    public void setSdkVersions(Version[] sdkVersions) {
        this.sdkVersions = sdkVersions;
    }

    /**
     * Private so that the static instance is the only one that can exist.
     */
    private SdkState() {
    }

    public static SdkState getInstance() {
        return instance;
    }

    public CaptureFragmentFactory getCaptureFactory() {
        return captureFactory;
    }

    public CounterStore getSecondaryDb() {
        return secondaryDb;
    }

    public String getUserId() {
        return userId;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public Bundle getInitBundle() {
        return initBundle;
    }

    public KeyRepository getPrimaryDb() {
        return primaryDb;
    }

    public InitConfig getInitConfig() {
        return initConfig;
    }

    public PerformanceInfo getPerformanceInfo() {
        return performanceInfo;
    }

    public AuthenticatorRegMapper getPolicy() {
        return policy;
    }

    public String getSdkName() {
        return sdkName;
    }

    public Version getSdkVersion() {
        return sdkVersion;
    }

    public Version[] getSdkVersions() {
        return sdkVersions;
    }

    public boolean hasDataStore() {
        return dataStore != null;
    }

    public boolean isInitialised() {
        return initialised;
    }
}
