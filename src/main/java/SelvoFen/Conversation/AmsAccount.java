/*
 * Holds one brand's authentication state: the connector id, the brand auth session, the
 * authentication params the host sets, and the current consumer from the shared consumer manager.
 * The constructor restores the connector id by decrypting the value saveConnectorId stored for the
 * brand, so both must use the same preference key and codec version. Token and consumer queries go
 * back to the consumer manager on every call instead of caching. The unAuthenticated flag changes
 * only when setAccount or updateUnAuthenticated runs.
 */
package SelvoFen.Conversation;

import SelvoFen.connection.AuthSession;
import SelvoFen.connection.BrandAuthSession;
import SelvoFen.Infra.InfraController;
import SelvoFen.codec.MessageCodec;
import SelvoFen.auth3.ApiVersion;
import SelvoFen.auth3.BroadcastUtils;
import SelvoFen.authentication3.AuthenticationParams;
import SelvoFen.authentication3.AuthenticationType;
import SelvoFen.logging.Logger2;
import SelvoFen.consumer.ConsumerManager;
import SelvoFen.consumer.PreferenceManager;
import SelvoFen.utils.TokenUtils;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AmsAccount {
    public static final String TAG = "AmsAccount";
    public ConsumerManager consumerManager;
    public AuthenticationParams account;
    public AuthSession authSession;
    public String connectorId;

    /**
     * Preference key under which the encrypted connector id is stored. Entries are scoped by brand
     * id, so each brand keeps its own value.
     */
    public static final String CONNECTOR_ID_ENC_KEY = "account_connector_id_enc";
    public static final String AUTH_COMPLETED_ACTION_KEY = "BROADCAST_KEY_AUTH_COMPLETED_ACTION";

    public String brandId;
    public String originalConsumerId;

    public PreferenceManager preferences;

    public boolean unAuthenticated;

    public AmsAccount(String brandId) {
        preferences = PreferenceManager.getInstance();
        this.brandId = brandId;
        consumerManager = InfraController.instance.getConsumerManager();

        // Restore mConnectorId from storage
        String connectorIdEncrypted = preferences.getString(CONNECTOR_ID_ENC_KEY, this.brandId, null);

        // Decrypts only when a stored value exists; otherwise connectorId stays null until
        // saveConnectorId is called.
        if (!TextUtils.isEmpty(connectorIdEncrypted)) {
            connectorId = MessageCodec.decrypt(ApiVersion.VERSION_1, connectorIdEncrypted);
        }

        // Each AmsAccount builds its own session for its brand; getAuthValue, hasValidSession,
        // needsSessionInit and storeAuthValues all go through it.
        authSession = new BrandAuthSession(this.brandId);

        // Restored values are logged only when a current consumer exists, and the ids and token
        // are passed through mask first.
        if (consumerManager.getCurrentConsumer() != null) {
            Logger2.Logger2.debug(TAG, "restoring mOriginalConsumerId = " +
                    Logger2.Logger2.mask(consumerManager.getCurrentConsumer().getConsumerId()) + ", mConnectorId = " +
                    Logger2.Logger2.mask(connectorId));
            Logger2.Logger2.debug(TAG, "restoring data: mToken = " +
                    Logger2.Logger2.mask(consumerManager.getCurrentConsumer().getLpToken()));
        }
    }

    public String getOriginalConsumerId() {
        return originalConsumerId;
    }

    /**
     * Reads a separate preference key, not the encrypted connector id that connectorId is restored
     * from.
     */
    public String getAuthConnectorId() {
        return preferences.getString("KEY_AUTH_CONNECTOR_ID", brandId, null);
    }

    /**
     * Uses the certificate pins of the account set through setAccount, or failing that those of
     * the current consumer's params. The empty list is returned only when neither source is
     * present.
     */
    public List<String> getLinkedAccountIds() {
        List<String> listOfAccounts = new ArrayList<String>();

        if (account != null) {
            listOfAccounts = account.getCertificatePins();
        } else if (consumerManager.getCurrentConsumer() != null) {
            AuthenticationParams consumerAccount =
                    consumerManager.getCurrentConsumer().getAuthenticationParams();

            if (consumerAccount != null) {
                listOfAccounts = consumerAccount.getCertificatePins();
            }
        }


        return listOfAccounts;
    }

    public AuthSession getAuthSession() {
        return authSession;
    }

    public String getConnectorId() {
        return connectorId;
    }

    public AuthenticationParams getAccount() {
        return account;
    }

    /**
     * Returns null while the session is not initialized, so callers must handle a null value.
     */
    public String getAuthValue(String keyInListAuthValue) {
        String value = null;

        if (authSession.isInitialized()) {
            value = authSession.getAuthValue(keyInListAuthValue);
        }

        return value;
    }

    /**
     * Yields an empty string when there is no current consumer, which hasToken treats as having no
     * token.
     */
    public String getToken() {
        return (consumerManager.getCurrentConsumer() != null)
                ? consumerManager.getCurrentConsumer().getLpToken()
                : "";
    }

    public boolean isConsumerReady() {
        return consumerManager.isAuthenticated();
    }

    public boolean isAccountLinked() {
        return (account != null && account.isAuthenticated());
    }

    public boolean hasValidSession() {
        return authSession.isValid();
    }

    public boolean needsSessionInit() {
        return !authSession.isInitialized();
    }

    /**
     * Expects account to be non-null, as set through setAccount.
     */
    public boolean isAccountValid() {
        return !TokenUtils.isJwtExpired(account.getAccessToken());
    }

    /**
     * Checks the auth type of the set params directly, unlike isUnAuthenticated, which reflects
     * the stored type and only in debug mode.
     */
    public boolean isUnAuthorized() {
        return getAccount().getAuthType() == AuthenticationType.UN_AUTH;
    }

    public boolean isUnAuthenticated() {
        return unAuthenticated;
    }

    /**
     * The empty check short-circuits, so the JWT expiry check runs only on a non-empty token.
     */
    public boolean hasToken() {
        return !TextUtils.isEmpty(getToken()) && !TokenUtils.isJwtExpired(getToken());
    }

    /**
     * With no consumer manager this only logs a warning; no state changes.
     */
    public void resetConsumerAuth() {
        if (consumerManager != null) {
            consumerManager.markNotAuthenticated();
        } else {
            Logger2.Logger2.warn(TAG, "resetConsumerAuthState: Consumer manager is not initialized");
        }
    }

    /**
     * The brand id goes under AmsConnection.BRAND_ID_KEY so receivers can tell which brand
     * completed authentication.
     */
    public void broadcastAuthCompleted() {
        Bundle data = new Bundle();
        data.putString(AmsConnection.BRAND_ID_KEY, brandId);
        BroadcastUtils.sendBroadcast(AUTH_COMPLETED_ACTION_KEY, data);
    }

    public void setOriginalConsumerId(String originalConsumerId) {
        this.originalConsumerId = originalConsumerId;
    }

    public boolean storeAuthValues(HashMap<String, String> authValues) {
        return authSession.storeAuthValues(authValues);
    }

    /**
     * Updates the field and then persists the encrypted form under the brand, which the
     * constructor decrypts on the next start.
     */
    public void saveConnectorId(String connectorId) {
        this.connectorId = connectorId;
        String connectorIdEncrypted = MessageCodec.encrypt(ApiVersion.VERSION_1, connectorId);
        preferences.putString(CONNECTOR_ID_ENC_KEY, brandId, connectorIdEncrypted);
    }

    /**
     * account must be non-null, because its debug flag is read at once to recompute
     * unAuthenticated.
     */
    public void setAccount(AuthenticationParams account) {
        this.account = account;
        updateUnAuthenticated(account.isDebugEnabled());
    }

    /**
     * The result is true only in debug mode with a stored type of UN_AUTH. For example, isDebug
     * false gives false whatever is stored, and isDebug true with no stored type also gives false.
     */
    public void updateUnAuthenticated(boolean isDebug) {
        boolean unAuthenticated = false;

        if (isDebug) {
            AuthenticationType storedAuthType = consumerManager.getStoredAuthType(brandId);

            if (storedAuthType != null && storedAuthType.equals(AuthenticationType.UN_AUTH)) {
                unAuthenticated = true;
            }
        }

        this.unAuthenticated = unAuthenticated;
    }
}
