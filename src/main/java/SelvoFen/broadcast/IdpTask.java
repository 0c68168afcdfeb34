/*
 * Authenticates the consumer of a brand against the identity provider and records the resulting
 * consumer ids. execute reads the brand's auth params and fails at the IDP stage when there are
 * none. It completes at once, with no request, when a current consumer exists and the auth type is
 * sign-up or the consumer is unauthenticated. Otherwise it gathers the linked account ids and the
 * account's connector values, resolves the IDP URL and calls authenticate with a listener. That
 * listener's success paths save ids and finish through markTaskCompleted, and its failure path is
 * reported to the task callback.
 */
package SelvoFen.broadcast;

import SelvoFen.Messaging.ConnectionStage;
import SelvoFen.Messaging.FailureType;
import SelvoFen.Messaging.SdkManager;
import SelvoFen.Conversation.AmsAccount;
import SelvoFen.Conversation.ConsumerStore;
import SelvoFen.Conversation.ConversationTrace;
import SelvoFen.Infra.ForegroundManager;
import SelvoFen.Infra.InfraController;
import SelvoFen.authentication3.AuthenticationParams;
import SelvoFen.authentication3.AuthenticationType;
import SelvoFen.chat.Consumer;
import SelvoFen.errors.ErrorCode;
import SelvoFen.failure.OperationFailure;
import SelvoFen.usdk.EventListener;
import SelvoFen.logging.Logger;
import SelvoFen.consumer.PreferenceManager;
import SelvoFen.registry.ServiceRegistry;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 *  This class sends an Identity request ("IDP" or IdentityProvider request) which triggers authentication of the consumer.
 *
 *  After a successful authentication the resulting consumer ids are stored for the brand.
 */
public class IdpTask extends NamedTask {
    public final static String TAG = "IdpTask";

    /**
     * Passed unchanged to authenticate together with the resolved IDP URL.
     */
    public String sessionId;
    public ServiceRegistry authRepository;
    private final ConsumerStore consumerStore;

    public IdpTask(ServiceRegistry authRepository, ConsumerStore consumerStore, String sessionId) {
        this.sessionId = sessionId;
        this.authRepository = authRepository;
        this.consumerStore = consumerStore;
    }

    private ConsumerStore getConsumerStore() {
        return consumerStore;
    }

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public void execute() {
        Logger.INSTANCE.debug(TAG, "Running IDP task...");

        // TRACE START - IDP
        ConversationTrace.traceIdpStart();

        final AuthenticationParams input = authRepository.getAuthParams(brandId);

        // Without auth params the task fails with a NullPointerException built here, and no IDP
        // request is attempted.
        if (input == null) {
            Logger.INSTANCE.error(TAG, ErrorCode.ERR_000000C7, "getLPAuthenticationParams: getLPAuthenticationParams "
                    + "returns null for brand with id: " + brandId);
            callback.fail(ConnectionStage.IDP, FailureType.IDP,
                    new NullPointerException("Auth of defined brand id: " + brandId + " is null"));
            return;
        }

        // An existing consumer that signs up or is unauthenticated needs no IDP request
        if (InfraController.instance.getConsumerManager().getCurrentConsumer() != null &&
                (input.getAuthType() == AuthenticationType.SIGN_UP || InfraController.instance.getConsumerManager().isUnAuthenticated())) {
            // On this shortcut the consumer manager broadcasts auth completion, and
            // markTaskCompleted still ends the trace and completes the callback.
            InfraController.instance.getConsumerManager().broadcastAuthCompleted();
            markTaskCompleted();
            Logger.INSTANCE.debug(TAG, "Not sending Idp request -> mark IdpTask completed");
            return;
        }

        List<String> sdeIds = authRepository.getLinkedAccountIds(brandId);
        AmsAccount account = authRepository.getAmsAccount(brandId);
        // With no account both connector values stay null and isUnAuthenticated is false.
        String consumerIdAlias = (account == null) ? null : account.getConnectorId();
        String connectorId = (account == null) ? null : account.getAuthConnectorId();
        boolean isUnAuthenticated = account != null && account.isUnAuthenticated();

        // For an unauthenticated account the current consumer's id is saved first, but only when
        // that consumer's own auth type is UN_AUTH.
        if (isUnAuthenticated) {
            refreshUnauthConsumer();
        }

        // For an authenticated account with an empty brand id alias the connector id is dropped,
        // while consumerIdAlias from getConnectorId is still sent.
        if (!isUnAuthenticated && account != null && account.getAccount() != null && TextUtils.isEmpty(account.getAccount().getBrandIdAlias())) {
            connectorId = null;
        }

        /* Try to authenticate the consumer */
        InfraController.instance.getConsumerManager().authenticate(input, resolveIdpUrl(), sessionId, sdeIds, consumerIdAlias, connectorId, isUnAuthenticated, new EventListener() {

            @Override
            public void onEventSingle(@NonNull Consumer consumer) {
                Logger.INSTANCE.debug(TAG, "onAuthSuccess: Consumer: " + Logger.INSTANCE.describe(consumer));

                // A single consumer result stores its id alias as the brand's consumer id.
                getConsumerStore().saveBrandConsumerId(brandId, consumer.getConsumerIdAlias());

                onAuthCompleted();
            }

            @Override
            public void onEventPair(@NotNull Consumer newConsumer, @NotNull Consumer oldConsumer) {
                // When a new and an old consumer come back, the pair goes to the SDK delegate
                // first. Then the new id is saved as the consumer id and the old one as the
                // brand's consumer id.
                applyAuthResult(newConsumer, oldConsumer);
                getConsumerStore().saveConsumerId(newConsumer.getConsumerIdAlias());
                getConsumerStore().saveBrandConsumerId(brandId, oldConsumer.getConsumerIdAlias());
                onAuthCompleted();
            }

            @Override
            public void onEventFailed(@NotNull OperationFailure failure) {
                if(failure != null) {
                    Logger.INSTANCE.debug(TAG, "onAuthFailed: error: " + failure.toString());

                    // The failure's own reason and exception are forwarded as they are.
                    callback.failWithReason(ConnectionStage.IDP, FailureType.IDP, failure.getFailureReason(), failure.getException());
                }
            }
        });
    }

    private void refreshUnauthConsumer() {
        Consumer consumer = InfraController.instance.getConsumerManager().getCurrentConsumer();
        if (consumer != null && consumer.getAuthParamsAlias().getAuthType().equals(AuthenticationType.UN_AUTH)) {
            consumerStore.saveConsumerId(consumer.getConsumerIdAlias());
        }
    }

    private String resolveIdpUrl() {
        // Config value first, then the stored preference, then derived from the messaging URL
        String idpUrl = authRepository.getConfigValue(brandId, "idp");

        if (TextUtils.isEmpty(idpUrl)) {
            idpUrl = PreferenceManager.getInstance().getString("idp", brandId, null);
        }

        if (TextUtils.isEmpty(idpUrl)) {
            // Last fallback: the messaging config value with its first "msg" replaced. For
            // example, "x-msg-y" becomes "x-idp-y". Only the first occurrence changes.
            idpUrl =authRepository.getConfigValue(brandId, "asyncMessagingEnt").replaceFirst("msg", "idp");
        }

        return idpUrl;
    }

    /**
     * Ends the IDP trace and completes the callback on every path that calls it. When an account
     * exists it also broadcasts auth completion, and it resets the consumer auth if the
     * ForegroundManager does not have the brand registered.
     */
    private void markTaskCompleted() {
        AmsAccount account = authRepository.getAmsAccount(brandId);
        if(account != null) {
            account.broadcastAuthCompleted();
            if (!ForegroundManager.getInstance().isBrandRegistered(brandId)) {
                account.resetConsumerAuth();
            }
        }

        // TRACE END - IDP
        ConversationTrace.traceIdpEnd();

        callback.complete();
    }

    /**
     * Both success callbacks of authenticate finish through here.
     */
    private void onAuthCompleted() {
        markTaskCompleted();
    }

    private void applyAuthResult(Consumer newConsumer, Consumer oldConsumer) {
        // Saves the new and the previous consumer ids for the brand
        storeAuthPair(newConsumer, oldConsumer);
    }

    /**
     * Hands the post-IDP id to saveConsumerPair before the previous one.
     */
    private void storeAuthPair(Consumer newConsumer, Consumer oldConsumer) {
        String carvalue = oldConsumer.getConsumerIdAlias();
        String carvalueAfterIdp = newConsumer.getConsumerIdAlias();
        SdkManager.getInstance().getDelegate().saveConsumerPair(brandId, carvalueAfterIdp, carvalue);
    }
}
