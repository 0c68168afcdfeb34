/*
 * Keeps one brand's monitoring settings (service URLs, CDN domain, session, visitor, connector and
 * install ids, SDK-info flag, consumer identities) in memory and mirrors them in PreferenceManager
 * under the same key scoped by brandId. The constructor rebuilds the whole state from preferences,
 * so a new instance for the same brand sees what an earlier one saved. The id and flag setters
 * write through to preferences at once, while the plain URL setters change only memory. Service
 * URLs are persisted only through updateCsdsDomains, which stores each received domain and reports
 * whether any known one changed. clear removes the stored entries and resets memory.
 */
package SelvoFen.monitoring3;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Infra.Clearable;
import SelvoFen.consumer.PreferenceManager;
import SelvoFen.engagement.ConsumerInfo;
import SelvoFen.errors.ErrorCode;
import SelvoFen.monitoringsdk.MonitoringFacade;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import SelvoFen.logging.Logger2;
import SelvoFen.sdk.R;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class MonitoringParamsCache implements MonitoringParams, Clearable {
    public static final String TAG = "MonitoringParamsCache";

    public static final String SMT_KEY = "smt";

    public static final String LOGGOS_KEY = "loggos";

    public static final String IDP_KEY = "idp";

    public static final String CDN_DOMAIN_KEY = "acCdnDomain";

    public static final String LAST_CSDS_UPDATE_KEY = "lastCsdsUpdateTimestampKey";

    public static final String SESSION_ID_KEY = "sessionIdKey";

    public static final String VISITOR_ID_KEY = "visitorIdKey";

    public static final String CONNECTOR_ID_KEY = "connectorIdKey";

    public static final String APP_INSTALL_ID_KEY = "appInstallIdKey";

    public static final String SDK_INFO_SEND_KEY = "sdkInfoSendKey";

    public static final String MONITORING_IDENTITIES_KEY = "monitoringIdentitiesKey";

    /**
     * Millisecond time of the last successful updateCsdsDomains call; 0 means never or cleared.
     */
    public long lastCsdsUpdateTimestamp;

    public String sessionId;

    public String visitorId;

    public String connectorId;

    public String appInstallId;

    public boolean sdkInfoSend;

    /**
     * Scopes every preference read and write, and its prefix picks the production or test brand
     * label.
     */
    public final String brandId;

    /**
     * Held by reference, so clear and callers that mutate it change the list returned by
     * getIdentities.
     */
    public ArrayList<ConsumerInfo> identities;

    public String smtUrl;

    public String loggosUrl;

    public String idpUrl;

    public String acCdnDomain;

    public String brandLabel;

    public MonitoringParamsCache(String brandId) {
        this.brandId = brandId;
        identities = new ArrayList<>();
        PreferenceManager preferenceManager = PreferenceManager.getInstance();
        String label = null;
        // A URL that was never received reads as null, and isReady stays false until an smt URL
        // exists.
        smtUrl = preferenceManager.getString("smt", brandId, null);
        loggosUrl = PreferenceManager.getInstance().getString("loggos", brandId, null);
        idpUrl = PreferenceManager.getInstance().getString("idp", brandId, null);
        acCdnDomain = PreferenceManager.getInstance().getString("acCdnDomain", brandId, null);

        setLastCsdsUpdateTimestamp(PreferenceManager.getInstance().getLong("lastCsdsUpdateTimestampKey", brandId, 0L));

        setSessionId(PreferenceManager.getInstance().getString("sessionIdKey", brandId, null));

        setVisitorId(PreferenceManager.getInstance().getString("visitorIdKey", brandId, null));

        setConnectorId(PreferenceManager.getInstance().getString("connectorIdKey", brandId, null));

        setAppInstallId(PreferenceManager.getInstance().getString("appInstallIdKey", brandId, null));

        setSdkInfoSend(PreferenceManager.getInstance().getBoolean("sdkInfoSendKey", brandId, false));

        // The stored set is read back in whatever order PreferenceManager returns it.
        Set<String> identitiesSet = PreferenceManager.getInstance().getStringSet(
                "monitoringIdentitiesKey",
                brandId,
                new LinkedHashSet<>()
        );

        // Stored identities are split at the first ':' into the two parts
        Collection<ConsumerInfo> parsedIdentities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(identitiesSet, 10));
        // Entries look like "id : issuer" as written by setIdentities, so "abc : xyz" becomes
        // ("abc", "xyz") after trim; with no ':' both parts are the whole trimmed string.
        for (String identity : identitiesSet) {
            parsedIdentities.add(new ConsumerInfo(
                    StringsKt.substringBefore(identity, ":", identity).trim(),
                    StringsKt.substringAfter(identity, ":", identity).trim()
            ));
        }
        // Passing through setIdentities also writes the parsed list back to preferences when it is
        // not empty.
        setIdentities(new ArrayList<>(parsedIdentities));

        // Case-sensitive prefix test: brand "qa123" or "le7" gets the test label, any other brand
        // gets the normal one.
        if (!StringsKt.startsWith(this.brandId, "qa", false) && !StringsKt.startsWith(this.brandId, "le", false)) {
            // If there is no context or no resources, label stays null and brandLabel is null.
            Context context = MonitoringFacade.INSTANCE.getClient().getContext();
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    label = resources.getString(R.string.monitoring_brand_label);
                }
            }
        } else {
            Context context = MonitoringFacade.INSTANCE.getClient().getContext();
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    label = resources.getString(R.string.monitoring_brand_label_test);
                }
            }
        }
        brandLabel = label;
    }

    /**
     * Each id and flag setter keeps the field and its preference entry in step, so the value
     * survives a new instance.
     */
    public final void setSdkInfoSend(boolean sdkInfoSend) {
        this.sdkInfoSend = sdkInfoSend;
        PreferenceManager.getInstance().putBoolean2("sdkInfoSendKey", brandId, sdkInfoSend);
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        PreferenceManager.getInstance().putString2("sessionIdKey", brandId, sessionId);
    }

    /**
     * Memory only; a later instance still reads the stored smt value, which changes only through
     * updateDomain.
     */
    public final void setSmtUrl(String smtUrl) {
        this.smtUrl = smtUrl;
    }

    public final void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
        PreferenceManager.getInstance().putString2("visitorIdKey", brandId, visitorId);
    }

    /**
     * Stores the domain received for the given key and reports whether it replaced a different, known value.
     */
    public final boolean updateDomain(HashMap<String, String> domains, String key, String oldValue) {
        // A key absent from the map leaves both field and preference untouched and counts as no
        // change.
        String value = domains.get(key);
        boolean isChanged = false;
        if (value != null) {
            // Stored even when equal to the old value, so an old value kept only in memory is
            // still persisted.
            PreferenceManager.getInstance().putString2(key, brandId, value);
            // A first value (oldValue null) is stored but not reported as a change; "x" replacing
            // "y" reports true, while "x" replacing "x" reports false.
            if (oldValue != null && !Intrinsics.areEqual(value, oldValue)) {
                isChanged = true;
            }
            switch (key) {
                case "loggos":
                    loggosUrl = value;
                    break;
                case "idp":
                    idpUrl = value;
                    break;
                case "smt":
                    smtUrl = value;
                    break;
                case "acCdnDomain":
                    acCdnDomain = value;
                    break;
                // A key outside these four is still written to preferences but sets no field.
                default:
                    break;
            }
        }
        return isChanged;
    }

    @Override
    public boolean isReady() {
        // Only the smt URL decides readiness; idp and loggos may still be null.
        return smtUrl != null;
    }

    @Override
    public String getServiceUrl(String serviceName) {
        // The CDN domain has no service name here, so it is reached only through getAcCdnDomain.
        switch (serviceName) {
            case "smt":
                return smtUrl;
            case "idp":
                return idpUrl;
            case "loggos":
                return loggosUrl;
            default:
                return null;
        }
    }

    @Override
    public boolean updateCsdsDomains(HashMap<String, String> csdsDomains) {
        // An empty map logs an error and leaves every field and the timestamp as they were.
        if (csdsDomains.isEmpty()) {
            Logger2.INSTANCE.error(TAG, ErrorCode.ERR_00000001, "updateCsdsDomains: no domains received");
            return false;
        }

        // Each updateDomain call sits on the left of ||, so all four keys are stored even after
        // one has already reported a change.
        boolean isChanged = updateDomain(csdsDomains, "smt", smtUrl);
        isChanged = updateDomain(csdsDomains, "loggos", loggosUrl) || isChanged;
        isChanged = updateDomain(csdsDomains, "idp", idpUrl) || isChanged;
        isChanged = updateDomain(csdsDomains, "acCdnDomain", acCdnDomain) || isChanged;

        // Stamped whenever the map is non-empty, even if it held none of the four keys.
        setLastCsdsUpdateTimestamp(System.currentTimeMillis());

        return isChanged;
    }

    @Override
    public void clear() {
        // Removes the stored entries first; the setters below then reset the in-memory fields and
        // write their reset values back.
        PreferenceManager.getInstance().remove("smt", brandId);
        PreferenceManager.getInstance().remove("loggos", brandId);
        PreferenceManager.getInstance().remove("idp", brandId);
        PreferenceManager.getInstance().remove("acCdnDomain", brandId);
        PreferenceManager.getInstance().remove("lastCsdsUpdateTimestampKey", brandId);
        PreferenceManager.getInstance().remove("sessionIdKey", brandId);
        PreferenceManager.getInstance().remove("visitorIdKey", brandId);
        PreferenceManager.getInstance().remove("appInstallIdKey", brandId);
        PreferenceManager.getInstance().remove("sdkInfoSendKey", brandId);
        PreferenceManager.getInstance().remove("monitoringIdentitiesKey", brandId);

        brandLabel = null;

        // URL fields have no write-through setter, so they are reset directly in memory.
        clearUrls();

        setLastCsdsUpdateTimestamp(0L);
        setSessionId(null);
        setVisitorId(null);
        setConnectorId(null);
        setAppInstallId(null);
        setSdkInfoSend(false);

        // Clears the list in place rather than replacing it, so references held elsewhere also
        // become empty.
        identities.clear();
    }

    public final void clearUrls() {
        smtUrl = null;
        loggosUrl = null;
        idpUrl = null;
        acCdnDomain = null;
    }

    public final String getAcCdnDomain() {
        return acCdnDomain;
    }

    public final String getAppInstallId() {
        return appInstallId;
    }

    public final String getBrandId() {
        return brandId;
    }

    public final String getConnectorId() {
        return connectorId;
    }

    public final String getBrandLabel() {
        return brandLabel;
    }

    public final String getSdkVersion() {
        // Read from a global entry with an empty brand scope, not per brand; an unset version
        // yields "".
        return PreferenceManager.getInstance().getString("SDK_VERSION", "", "");
    }

    public final String getIdpUrl() {
        return idpUrl;
    }

    public final long getLastCsdsUpdateTimestamp() {
        return lastCsdsUpdateTimestamp;
    }

    public final String getLoggosUrl() {
        return loggosUrl;
    }

    /**
     * Returns the live list, not a copy.
     */
    public final ArrayList<ConsumerInfo> getIdentities() {
        return identities;
    }

    public final boolean isSdkInfoSend() {
        return sdkInfoSend;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final String getSmtUrl() {
        return smtUrl;
    }

    public final String getVisitorId() {
        return visitorId;
    }

    public final void setAcCdnDomain(String acCdnDomain) {
        this.acCdnDomain = acCdnDomain;
    }

    public final void setAppInstallId(String value) {
        this.appInstallId = value;
        PreferenceManager.getInstance().putString2("appInstallIdKey", brandId, value);
    }

    public final void setConnectorId(String value) {
        this.connectorId = value;
        PreferenceManager.getInstance().putString2("connectorIdKey", brandId, value);
    }

    public final void setBrandLabel(String brandLabel) {
        this.brandLabel = brandLabel;
    }

    public final void setIdpUrl(String idpUrl) {
        this.idpUrl = idpUrl;
    }

    public final void setLastCsdsUpdateTimestamp(long value) {
        this.lastCsdsUpdateTimestamp = value;
        PreferenceManager.getInstance().putLong("lastCsdsUpdateTimestampKey", brandId, value);
    }

    public final void setLoggosUrl(String loggosUrl) {
        this.loggosUrl = loggosUrl;
    }

    /**
     * An empty list replaces the field but is not written, so previously stored identities stay in
     * preferences.
     */
    public final void setIdentities(ArrayList<ConsumerInfo> value) {
        identities = value;

        if (!value.isEmpty()) {
            PreferenceManager preferenceManager = PreferenceManager.getInstance();
            String brand = brandId;
            Collection<String> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
            for (ConsumerInfo info : value) {
                // Written with spaces around ':', which the constructor removes with trim when
                // parsing.
                entries.add(info.getConsumerId() + " : " + info.getIssuer());
            }
            // Stored as a set, so identical "id : issuer" entries collapse into one.
            preferenceManager.putStringSet2("monitoringIdentitiesKey", brand, CollectionsKt.toMutableSet(entries));
        }
    }
}
