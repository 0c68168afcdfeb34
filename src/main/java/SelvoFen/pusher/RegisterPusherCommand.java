/*
 * Registers a device's push token for one brand with the pusher service. execute fills in a
 * missing appId and device token from preferences, or saves the given ones, then hands a callback
 * to RegisterPusherTask. When that task succeeds, the callback resolves the domain, conversation
 * ids, consumer id, auth token and type through BrandConsumerInfo and sends a
 * RegisterPusherRequest. The outcome reaches the optional ResultCallback2. Success records the
 * brand as registered in preferences, the flag UnregisterPusherCommand checks before
 * unregistering. brandInfo is created in execute, so the inner callbacks depend on execute having
 * run first.
 */
package SelvoFen.pusher;

import SelvoFen.Conversation.RegisterPusherTask;
import SelvoFen.Infra.Executable;
import SelvoFen.Infra.PushPlatform;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.Messaging.ConversationManager;
import androidx.annotation.Nullable;
import SelvoFen.authentication3.AuthenticationParams;
import SelvoFen.consumer.PreferenceManager;
import SelvoFen.errors.ErrorCode;
import SelvoFen.logging.Logger2;
import SelvoFen.logstore.ConversationSession;
import SelvoFen.requests.RegisterPusherRequest;

import android.text.TextUtils;

import java.util.List;

/**
 * Command to register pusher with the provided brandId and deviceToken
 */
public class RegisterPusherCommand implements Executable {
    public static final String REGISTER_URL_FORMAT = "https://%s/api/account/%s/device/register";
    public static final String TAG = "RegisterPusherCommand";
    /**
     * Built at the start of execute and read by the task callback; it is null before execute.
     */
    public BrandConsumerInfo brandInfo;
    @Nullable
    public ResultCallback2<Void, Exception> callback;

    public String brandId;
    public String appId;
    public final AuthenticationParams authData;
    public String deviceToken;
    public String platform;
    public final ConversationManager messagingController;

    /**
     * Package-private. platform must be non-null because its platform string is read here, while
     * the callback may be null.
     */
    RegisterPusherCommand(ConversationManager messagingController, String brandId, String appId, String deviceToken, PushPlatform platform, AuthenticationParams authData,
                          @Nullable ResultCallback2<Void, Exception> callback) {
        this.messagingController = messagingController;
        this.brandId = brandId;
        this.deviceToken = deviceToken;
        this.platform = platform.getPlatform();
        this.appId = appId;
        this.authData = authData;
        this.callback = callback;
    }

    /**
     * Executes the RegisterPusherCommand task.
     * Retrieves necessary data such as appId, deviceToken, consumerId, and sends a request to register the pusher token.
     * If deviceToken is empty or consumerId is null, skips or aborts the registration process.
     */
    @Override
    public void execute() {
        brandInfo = new BrandConsumerInfo(brandId, messagingController);
        Logger2.log.info(TAG, "execute with token " + Logger2.log.mask(deviceToken));

        // Preferences are keyed by brand. An empty appId is replaced by the saved one, or "" if
        // none is saved. A non-empty one overwrites the saved value for later commands such as
        // UnregisterPusherCommand.
        if (TextUtils.isEmpty(appId)) {
            appId = PreferenceManager.getInstance().getString("APP_ID_PREFERENCE_KEY", this.brandId, "");
        } else {
            PreferenceManager.getInstance().putString("APP_ID_PREFERENCE_KEY", this.brandId, appId);
        }
        if (TextUtils.isEmpty(deviceToken)) {
            deviceToken = PreferenceManager.getInstance().getString("PUSHER_DEVICE_TOKEN_PREFERENCE_KEY", this.brandId, "");

            // With no token given and none saved, the command ends here without calling the
            // callback, so the caller sees neither success nor error.
            if (TextUtils.isEmpty(deviceToken)) {
                Logger2.log.warn(TAG, "device token is empty. skip register pusher.");
                return;
            }
        } else {
            PreferenceManager.getInstance().putString("PUSHER_DEVICE_TOKEN_PREFERENCE_KEY", this.brandId, deviceToken);
        }

        RegisterPusherTask registerPusherTask = new RegisterPusherTask(
                messagingController.accountsController, this.brandId, new ResultCallback2<Void, Exception>() {
            @Override // SelvoFen.Infra.ResultCallback2
            public void onError(Exception exception) {
                notifyError(exception);
            }

            @Override // SelvoFen.Infra.ResultCallback2
            public void onSuccess(Void result) {
                // Conversation ids may be null and are passed to the request as they are.
                List<String> conversationIds = brandInfo.getConversationIds();
                String pusherDomain = brandInfo.getPusherDomain();

                // An empty domain means neither the service domain nor the "pusher" preference was
                // set for the brand. The error goes to the callback and no request is sent.
                if (TextUtils.isEmpty(pusherDomain)) {
                    Logger2.log.error(RegisterPusherCommand.TAG, ErrorCode.ERR_0000014C, "pusherDomain does not exists. Failed to register push");
                    notifyError(new Exception("Pusher domain is empty!, SDK may not initialized!"));
                    return;
                }

                // The domain fills the host and brandId the account segment of the register path.
                String format = String.format(RegisterPusherCommand.REGISTER_URL_FORMAT, pusherDomain, RegisterPusherCommand.this.brandId);
                String consumerId = RegisterPusherCommand.this.brandInfo.getConsumerId();

                // The consumer id is checked after the URL is built. An empty one ends with an
                // error callback instead of a request.
                if (!TextUtils.isEmpty(consumerId)) {
                    sendRegistration(format, consumerId, conversationIds);
                } else {
                    Logger2.log.warn(RegisterPusherCommand.TAG, "fetchConsumerIdAndSendRequest: Cannot get consumerId. Quit register pusher");
                    notifyError(new Exception("Failed to register pusher. Error: Missing consumerID"));
                }
            }

            public final void notifyError(Exception exception) {
                if (RegisterPusherCommand.this.callback != null) {
                    RegisterPusherCommand.this.callback.onError(exception);
                }
            }

            public final void sendRegistration(String url, String consumerId, List<String> conversationIds) {
                Logger2.log.info(RegisterPusherCommand.TAG, "Running register pusher with token " + Logger2.log.mask(RegisterPusherCommand.this.deviceToken));
                // Token and type are read at send time, so they reflect the account or consumer
                // state after the task has run.
                String authToken = RegisterPusherCommand.this.brandInfo.getAuthToken();
                String authType = RegisterPusherCommand.this.brandInfo.getAuthType();
                // Records the platform string on the current session before the request goes out.
                ConversationSession.current.setPushPlatform(RegisterPusherCommand.this.platform);

                new RegisterPusherRequest(url, consumerId, RegisterPusherCommand.this.appId, RegisterPusherCommand.this.deviceToken,
                        authToken, RegisterPusherCommand.this.platform, authType, conversationIds).setCallback(new ResultCallback2<Void, Exception>() {
                    @Override //  SelvoFen.Infra.ResultCallback2
                    public void onError(Exception exception) {
                        if (RegisterPusherCommand.this.callback != null) {
                            RegisterPusherCommand.this.callback.onError(exception);
                        }
                    }

                    @Override // SelvoFen.Infra.ResultCallback2
                    public void onSuccess(Void result) {
                        // Marks the brand registered and drops any consumer id stored for a
                        // pending unregister, then reports success.
                        PreferenceManager.getInstance().putBoolean("IS_PUSHER_REGISTERED_PREFERENCE_KEY", RegisterPusherCommand.this.brandId, true);
                        PreferenceManager.getInstance().remove("CONSUMER_UNREGISTER_PUSHER_PREFERENCE_KEY", RegisterPusherCommand.this.brandId);
                        if (RegisterPusherCommand.this.callback != null) {
                            RegisterPusherCommand.this.callback.onSuccess(result);
                        }
                    }
                }).execute();
            }
        });
        // connect is called only when tryExecute returns false and authentication data was
        // supplied. With null authData nothing more happens and no callback is called here.
        if (!registerPusherTask.tryExecute() && authData != null) {
            messagingController.connect(this.brandId, authData, null, true);
        }
    }
}
