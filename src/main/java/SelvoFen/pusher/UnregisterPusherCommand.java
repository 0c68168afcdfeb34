/*
 * Unregisters the device's push token for a brand from the pusher service. execute checks
 * preferences and the session to decide whether anything is registered, settles appId and
 * consumerId, and picks the plain or v2 unregister URL. It then calls scheduleUnregister, which
 * sends an UnregisterPusherRequest either at once or from a background task. Every request reports
 * to retryListener. In immediate mode it retries failures up to three times; on success it clears
 * the registered flag and the pending-unregister consumer id in preferences. The first two exits
 * report success, since nothing registered means nothing to undo.
 */
package SelvoFen.pusher;

import SelvoFen.Conversation.AmsAccount;
import SelvoFen.Conversation.AsyncTask2;
import SelvoFen.Infra.ChatRoutingMode;
import SelvoFen.Infra.ConnectivityMonitor;
import SelvoFen.Infra.Executable;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.Messaging.ConversationManager;
import androidx.annotation.Nullable;
import SelvoFen.authentication3.AuthenticationType;
import SelvoFen.consumer.PreferenceManager;
import SelvoFen.errors.ErrorCode;
import SelvoFen.logging.Logger2;
import SelvoFen.logstore.ConversationSession;
import SelvoFen.requests.UnregisterPusherRequest;

import android.text.TextUtils;

import java.util.Objects;

import java.util.List;

/**
 * Command to run to unregister pusher with the provided brandId and consumerId
 */
public class UnregisterPusherCommand implements Executable {
    public static final String TAG = "UnregisterPusherCommand";
    public static final String UNREGISTER_URL = "https://%s/api/account/%s/device/unregister";
    public static final String UNREGISTER_URL_V2 = "https://%s/api/account/%s/device/unregister?v=2.0";
    public String appId;
    public String brandId;
    public BrandConsumerInfo brandInfo;
    public final ConversationManager messagingController;
    public String unregisterUrl;
    /**
     * True sends from the calling thread, with up to three retries and an error when offline.
     * False sends once from a background task with no retry.
     */
    public boolean immediate;
    public String consumerId;
    /**
     * Counts retries made so far; it only grows in immediate mode.
     */
    public int retryCount;

    @Nullable
    public ResultCallback2<Void, Exception> callback;
    public ChatRoutingMode pusherMode;
    public static final int MAX_RETRIES = 3;

    public ResultCallback2<Void, Exception> retryListener = new ResultCallback2<Void, Exception>() {
        @Override // SelvoFen.Infra.ResultCallback2
        public void onError(Exception exception) {
            // With immediate set, failures move retryCount 0→1→2→3 and resend each time; the
            // fourth failure, or any failure when not immediate, is logged and passed to the
            // callback. Resends follow at once, and an offline resend ends with the "No network
            // available" error instead.
            if (UnregisterPusherCommand.this.immediate && UnregisterPusherCommand.this.retryCount < 3) {
                UnregisterPusherCommand.this.retryCount++;
                Logger2.log.warnWithException(UnregisterPusherCommand.TAG, "Unregister pusher retry #: " + UnregisterPusherCommand.this.retryCount, exception);
                UnregisterPusherCommand.this.scheduleUnregister();
                return;
            }
            Logger2.log.errorWithException(UnregisterPusherCommand.TAG, ErrorCode.ERR_00000148, "Failed to unregister pusher", exception);
            if (UnregisterPusherCommand.this.callback != null) {
                UnregisterPusherCommand.this.callback.onError(exception);
            }
        }

        @Override // SelvoFen.Infra.ResultCallback2
        public void onSuccess(Void result) {
            // Reverses RegisterPusherCommand's success step: the brand is marked unregistered and
            // any stored consumer id for a pending unregister is removed.
            PreferenceManager.getInstance().putBoolean("IS_PUSHER_REGISTERED_PREFERENCE_KEY", UnregisterPusherCommand.this.brandId, false);
            PreferenceManager.getInstance().remove("CONSUMER_UNREGISTER_PUSHER_PREFERENCE_KEY", UnregisterPusherCommand.this.brandId);
            if (UnregisterPusherCommand.this.callback != null) {
                UnregisterPusherCommand.this.callback.onSuccess(result);
            }
        }
    };

    public UnregisterPusherCommand(ConversationManager messagingController, String brandId, String appId, ChatRoutingMode pusherMode, @Nullable ResultCallback2<Void, Exception> callback, boolean immediate) {
        this.messagingController = messagingController;
        this.brandId = brandId;
        this.appId = appId;
        this.callback = callback;
        this.immediate = immediate;
        this.pusherMode = pusherMode;
        this.retryCount = 0;
    }

    /**
     * Used with an explicit consumer id: empty appId, no pusher mode, no callback and not
     * immediate. execute therefore loads appId from preferences, and the request runs in the
     * background.
     */
    public UnregisterPusherCommand(ConversationManager messagingController, String brandId, String consumerId) {
        this(messagingController, brandId, "", null, null, false);
        this.consumerId = consumerId;
    }

    /**
     * Executes the UnregisterPusherCommand task.
     * Retrieves necessary data such as consumerId and brandId,
     * and sends a request to unregister the pusher token.
     * If consumer id is null, skips the unregistration process.
     */
    @Override // SelvoFen.Infra.Executable
    public void execute() {
        String urlFormat;
        this.brandInfo = new BrandConsumerInfo(this.brandId, this.messagingController);
        // Success is reported without a request when the brand is not marked registered, the
        // session has no device token, or pusher mode is NONE with an auth type named AUTH. A null
        // pusherMode never matches NONE.
        if (!PreferenceManager.getInstance().getBoolean("IS_PUSHER_REGISTERED_PREFERENCE_KEY", this.brandId, false) || TextUtils.isEmpty(ConversationSession.current.getDeviceToken()) || (this.pusherMode == ChatRoutingMode.NONE && Objects.equals(this.brandInfo.getAuthType(), AuthenticationType.AUTH.name()))) {
            notifySuccess();
            return;
        }
        Logger2.log.info(TAG, "execute unregister for brandId " + this.brandId);

        String pusherDomain = this.brandInfo.getPusherDomain();
        if (TextUtils.isEmpty(pusherDomain)) {
            Logger2.log.warn(TAG, "pusherDomain does not exists. Quit unregister push");
            notifySuccess();
            return;
        }
        // With no appId but an explicit consumer id, the saved appId is used and the consumer id
        // is stored as a pending unregister. Otherwise the current appId, even an empty one, is
        // saved for the brand.
        if (TextUtils.isEmpty(this.appId) && !TextUtils.isEmpty(this.consumerId)) {
            this.appId = PreferenceManager.getInstance().getString("APP_ID_PREFERENCE_KEY", this.brandId, "");
            PreferenceManager.getInstance().putString("CONSUMER_UNREGISTER_PUSHER_PREFERENCE_KEY", this.brandId, this.consumerId);
        } else {
            PreferenceManager.getInstance().putString("APP_ID_PREFERENCE_KEY", this.brandId, this.appId);
        }
        AmsAccount account = this.messagingController.accountsController.getAmsAccount(this.brandId);
        // An immediate command whose account exists and is not linked uses the plain URL.
        // Non-immediate commands, a missing account, or a linked account all use the ?v=2.0 URL.
        if (!this.immediate || account == null || account.isAccountLinked()) {
            urlFormat = UNREGISTER_URL_V2;
        } else {
            urlFormat = UNREGISTER_URL;
        }
        this.unregisterUrl = String.format(urlFormat, pusherDomain, this.brandId);

        // A consumer id passed in takes precedence over the one BrandConsumerInfo resolves.
        if (TextUtils.isEmpty(this.consumerId)) {
            this.consumerId = this.brandInfo.getConsumerId();
        }
        if (TextUtils.isEmpty(this.consumerId)) {
            Logger2.log.warn(TAG, "onResult: Cannot get consumerId. Quit unregister push");
            // A missing consumer id reports success only to an immediate caller with a callback;
            // otherwise execute ends silently.
            if (this.callback == null || !this.immediate) {
                return;
            }
            this.callback.onSuccess(null);
            return;
        }
        scheduleUnregister();
    }

    /**
     * Background body: it uses the token and conversation ids captured in scheduleUnregister,
     * while the auth type is read when it runs.
     */
    public final void unregisterRequest(String deviceToken, List<String> list) {
        Logger2.log.debug(TAG, "run: Unregister push for consumerId: " + Logger2.log.mask(this.consumerId));
        new UnregisterPusherRequest(this.unregisterUrl, this.consumerId, this.appId, deviceToken, this.brandInfo.getAuthType(), list).setPusherMode(this.pusherMode).setCallback(this.retryListener).execute();
    }

    public final void notifySuccess() {
        ResultCallback2<Void, Exception> callback = this.callback;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /**
     * Sends the unregister request right away when immediate, otherwise through a background task.
     */
    public final void scheduleUnregister() {
        // Conversation ids and the device token are read on each call, so every retry sends the
        // current values.
        List<String> conversationIds = this.brandInfo.getConversationIds();
        String deviceToken = ConversationSession.current.getDeviceToken();
        if (this.immediate) {
            Logger2.log.debug(TAG, "run: Unregister push immediately");
            if (ConnectivityMonitor.isNetworkAvailable()) {
                new UnregisterPusherRequest(this.unregisterUrl, this.consumerId, this.appId, deviceToken, this.brandInfo.getAuthType(), conversationIds).setPusherMode(this.pusherMode).setCallback(this.retryListener).execute();
                return;
            } else if (this.callback != null) {
                this.callback.onError(new Exception("No network available"));
                return;
            } else {
                return;
            }
        }
        new AsyncTask2(() -> unregisterRequest(deviceToken, conversationIds)).execute();
    }
}
