/*
 * Resolves per-brand push data for one brand id: auth token, auth type, consumer id, a
 * conversation id list and the pusher domain. Each getter first asks the brand-specific
 * controllers reachable from the ConversationManager. When that gives null or empty, it falls back
 * to the current consumer held by InfraController's ConsumerManager, or for the domain to a stored
 * preference. Nothing is cached in the instance, so every call reads its sources again. The
 * companion's clearCaches resets the read-ack set in SendReadAcknowledgementCommand along with
 * PusherCache and PusherStore.
 */
package SelvoFen.pusher;

import SelvoFen.Conversation.AmsAccount;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Infra.InfraController;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.authentication3.AuthenticationParams;
import SelvoFen.authentication3.AuthenticationType;
import SelvoFen.chat.Consumer2;
import SelvoFen.consumer.ConsumerManager;
import SelvoFen.consumer.PreferenceManager;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * Helper class for getting brand/consumer info
 */
public final class BrandConsumerInfo {
    /**
     * The only static companion instance; callers reach clearCaches through
     * BrandConsumerInfo.Companion.
     */
    public static final Companion Companion = new Companion(null);
    @NotNull
    public final String brandId;

    @NotNull
    public final ConversationManager messagingController;

    public BrandConsumerInfo(@NotNull String brandId, @NotNull ConversationManager messagingController) {
        Intrinsics.checkParameterIsNotNull(brandId, "brandId");
        Intrinsics.checkParameterIsNotNull(messagingController, "messagingController");
        this.brandId = brandId;
        this.messagingController = messagingController;
    }

    @Nullable
    public final String getAuthToken() {
        String token = messagingController.accountsController.getToken(this.brandId);
        // An empty token is treated like null, so the fallback to the current consumer's token
        // alias runs for both. With no consumer, the brand's own value (null or "") is returned
        // unchanged.
        if (token == null || token.length() == 0) {
            InfraController instance = InfraController.instance;
            if (instance.getConsumerManager().hasConsumer()) {
                Consumer2 currentConsumer = instance.getConsumerManager().getCurrentConsumer();
                token = currentConsumer != null ? currentConsumer.getTokenAlias() : null;
            }
        }
        return token;
    }

    @Nullable
    public final String getAuthType() {
        ConsumerManager consumerManager = InfraController.instance.getConsumerManager();
        AuthenticationParams authenticationParams = null;
        // Unlike the other getters, this one tolerates a null accountsController; that case simply
        // leads to the consumer fallback.
        AmsAccount account = messagingController.accountsController != null ? messagingController.accountsController.getAmsAccount(this.brandId) : null;
        if (account != null) {
            authenticationParams = account.getAccount();
        }
        // The fallback applies only when the brand account yields no parameters. The result is the
        // enum constant's name, which UnregisterPusherCommand compares against
        // AuthenticationType.AUTH.name().
        if (authenticationParams == null) {
            Consumer2 currentConsumer = consumerManager.hasConsumer() ? consumerManager.getCurrentConsumer() : null;
            authenticationParams = currentConsumer != null ? currentConsumer.getAuthParamsAlias() : null;
        }
        AuthenticationType authType = authenticationParams != null ? authenticationParams.getAuthType() : null;
        return authType != null ? authType.name() : null;
    }

    @NotNull
    public final String getBrandId() {
        return this.brandId;
    }

    @Nullable
    public final List<String> getConversationIds() {
        // The brand-specific list comes from the accounts controller's certificate pin keys. An
        // empty list counts as missing and is replaced by the current consumer's certificate pins,
        // which may still be null.
        List<String> conversationIds = messagingController.accountsController.getCertificatePinKeys(this.brandId);
        if (conversationIds == null || conversationIds.isEmpty()) {
            InfraController instance = InfraController.instance;
            if (instance.getConsumerManager().hasConsumer()) {
                Consumer2 currentConsumer = instance.getConsumerManager().getCurrentConsumer();
                AuthenticationParams authParamsAlias = currentConsumer != null ? currentConsumer.getAuthParamsAlias() : null;
                conversationIds = authParamsAlias != null ? authParamsAlias.getCertificatePins() : null;
            }
        }
        return conversationIds;
    }

    @Nullable
    public final String getConsumerId() {
        String consumerId = messagingController.usersController.getConsumerId(this.brandId);
        // Follows the same empty-or-null rule as getAuthToken: the consumer id alias is consulted
        // only when the users controller has nothing for the brand.
        if (consumerId == null || consumerId.length() == 0) {
            InfraController instance = InfraController.instance;
            if (instance.getConsumerManager().hasConsumer()) {
                Consumer2 currentConsumer = instance.getConsumerManager().getCurrentConsumer();
                consumerId = currentConsumer != null ? currentConsumer.getConsumerIdAlias() : null;
            }
        }
        return consumerId;
    }

    @NotNull
    public final ConversationManager getMessagingController() {
        return this.messagingController;
    }

    @Nullable
    public final String getPusherDomain() {
        String domain = messagingController.accountsController.getServiceDomain(this.brandId, "pusher");
        // A null or empty service domain for "pusher" falls back to the preference stored under
        // the "pusher" key for this brand. That lookup defaults to null, so callers must handle
        // null.
        return (domain == null || domain.length() == 0) ? PreferenceManager.getInstance().getString("pusher", this.brandId, null) : domain;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Emptying the static set SendReadAcknowledgementCommand uses to skip repeat acks means a
         * later execute for any conversation sends again.
         */
        public final void clearCaches() {
            SendReadAcknowledgementCommand.clearAcknowledgedCache();
            PusherCache.clearAll();
            PusherStore.shared.reset();
        }

        /**
         * Constructor taking the default-constructor marker; it delegates to the no-argument one,
         * and the static field is created through it with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
