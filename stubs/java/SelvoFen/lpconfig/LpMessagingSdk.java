package SelvoFen.lpconfig;

import SelvoFen.Conversation.ConversationList;
import SelvoFen.Infra.DisplayFilter;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.Infra.InitParams;
import SelvoFen.Messaging.SdkManager;
import SelvoFen.Messaging.SessionRequest;
import SelvoFen.StateMachine.DeferredAction;
import SelvoFen.authentication3.AuthenticationParams;
import SelvoFen.callback.EngagementCallback;
import SelvoFen.callback.ErrorType;
import SelvoFen.callback.MonitoringCallback;
import SelvoFen.callbacks7.OperationCallback;
import SelvoFen.engagement.ConsumerInfo;
import SelvoFen.monitoring2.MonitoringParams;
import SelvoFen.callbacks.ZelleListener;
import SelvoFen.conversation2.ConversationFragment;
import SelvoFen.profile.ConsumerProfile;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for the vendor messaging SDK's entry point (SelvoFen.lpconfig.LpMessagingSdk): the SDK's
 * chat service can't be had here. The SDK starts locally (it keeps the account it was started for
 * until logout, and starts its core, SdkManager's ConversationManager, with the core's
 * infrastructure; its conversation runs against the chat service's stand-in); the chat page shows
 * the first commit's conversation screen. An open conversation is the SDK core's (below); there is
 * no unread message and no agent info. Its monitoring and push services can't be reached:
 * engagement requests end in an error and push registration fails.
 */
public final class LpMessagingSdk {
    private static String brandId;

    private LpMessagingSdk() {
    }

    /** The app's chat logout callback (success or failure of the SDK's logout). */
    public interface LogoutCallback {
        void onLogoutSucceed();

        void onLogoutFailed();
    }

    /** Starts the SDK for the params' account and tells their callback; without an account it fails. */
    public static void initialize(Context context, final InitParams params) {
        if (!InitParams.isValid(params)) {
            if (params != null && params.getConfig() != null) {
                params.getConfig().onFailure(new IllegalArgumentException("account and app id are mandatory"));
            }
            return;
        }
        brandId = params.getBrandId();
        SdkManager.getInstance().ensureDelegate();
        SdkManager.getInstance().getDelegate().attachContext(context);
        // The SDK's core starts its infrastructure on its own queue; once it is initialised (or failed) the
        // app hears of it on the main thread.
        final Handler main = new Handler(Looper.getMainLooper());
        SdkManager.getInstance().init(context, new SessionRequest(context.getPackageName(), brandId, brandId, null), new DeferredAction() {
            @Override
            public void execute() {
            }

            @Override
            public OperationCallback createListener() {
                return new OperationCallback() {
                    @Override
                    public void onSuccess() {
                        main.post(() -> params.getConfig().onSuccess());
                    }

                    @Override
                    public void onFailure(Exception e) {
                        main.post(() -> params.getConfig().onFailure(e));
                    }
                };
            }
        });
    }

    /**
     * Ends the SDK's session for the account: the consumer's conversation and messages kept on the
     * device go (the next chat asks the service for them); a later call needs initialize again.
     */
    public static void logOut(Context context, String brandId, String appId, LogoutCallback callback) {
        if (SdkManager.getInstance().getDelegate() != null) {
            SdkManager.getInstance().getDelegate().messageStore.clearMessages(brandId);
            SdkManager.getInstance().getDelegate().clearConversation(brandId);
        }
        LpMessagingSdk.brandId = null;
        callback.onLogoutSucceed();
    }

    /** No push service here: the registration fails. */
    public static void registerPusher(String brandId, String appId, String deviceToken, AuthenticationParams params, OperationCallback callback) {
        if (callback != null) {
            callback.onFailure(new IOException("the messaging push service can't be reached here"));
        }
    }

    /** Sends engagement attributes (SDE) to the monitoring service, which can't be reached here. */
    public static void sendSde(Context context, List<ConsumerInfo> consumers, MonitoringParams params, MonitoringCallback callback) {
        if (brandId == null) {
            callback.onError(ErrorType.NOT_INITIALIZED, null);
        } else if (consumers == null || consumers.isEmpty()) {
            callback.onError(ErrorType.PARAMETER_MISSING, new Exception("ConsumerId is mandatory"));
        } else {
            callback.onError(ErrorType.NO_NETWORK, new IOException("the messaging monitoring service can't be reached here"));
        }
    }

    /** Asks the monitoring service for the page's engagement, which can't be reached here. */
    public static void getEngagement(Context context, List<ConsumerInfo> consumers, MonitoringParams params, EngagementCallback callback) {
        if (brandId == null) {
            callback.onError(ErrorType.NOT_INITIALIZED, null);
        } else {
            callback.onError(ErrorType.NO_NETWORK, new IOException("the messaging monitoring service can't be reached here"));
        }
    }

    /** The SDK's conversation screen for the started account (the first commit's ConversationFragment). */
    public static Fragment getConversationFragment(AuthenticationParams params, DisplayFilter filter) {
        return ConversationFragment.newInstance(brandId, params, filter != null ? filter : new DisplayFilter(), false);
    }

    /** No agent reads the profile here. */
    public static void setUserProfile(ConsumerProfile profile) {
    }

    /** The SDK never reports anything here, so the listener is not kept. */
    public static void setCallbackListener(ZelleListener listener) {
    }

    /** The core's open dialog of the SDK's brand. */
    public static void hasOpenConversations(ResultCallback2<Boolean, Exception> callback) {
        SelvoFen.Messaging.ConversationManager core = SelvoFen.Messaging.SdkManager.getInstance().getDelegate();
        callback.onSuccess(brandId != null && core != null && core.dialogStore.isDialogOpen(brandId));
    }

    public static void getNumUnreadMessagesAsync(String brandId, ResultCallback2<Integer, Exception> callback) {
        callback.onSuccess(0);
    }

    public static void getAgentInfo(ResultCallback2<ConversationList, Exception> callback) {
        callback.onSuccess(null);
    }

    /** The consumer ends the open conversation: the core closes its dialog at the chat service. */
    public static void resolveConversation() {
        SelvoFen.Messaging.ConversationManager core = SelvoFen.Messaging.SdkManager.getInstance().getDelegate();
        if (brandId != null && core != null) {
            core.closeDialog(brandId, new ResultCallback2<Integer, Exception>() {
                @Override
                public void onSuccess(Integer code) {
                    SelvoFen.logging.Logger2.INSTANCE.debug("LpMessagingSdk", "conversation resolved: " + code);
                }

                @Override
                public void onError(Exception exception) {
                    SelvoFen.logging.Logger2.INSTANCE.warn("LpMessagingSdk", "conversation not resolved", exception);
                }
            });
        }
    }
}
