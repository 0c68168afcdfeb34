package SelvoFen.zelle5;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import SelvoFen.payments2.PaymentType;

import java.util.List;
import java.util.Map;

/**
 * App-wide payment state. The companion always hands out the single ZelleStateStoreImpl, so there
 * is only ever one set of values.
 */
public interface ZelleStateStore {

    @NotNull
    Companion companion = Companion.INSTANCE;

    /** The same companion, under the name another caller uses. */
    @NotNull
    Companion holder = Companion.INSTANCE;

    /** The shared store, whose flags the eligibility calls set. */
    @NotNull
    static ZelleStateStore getFlags() {
        return ZelleStateStoreImpl.INSTANCE;
    }

    void setTransactionType(@NotNull PaymentType paymentType);

    @NotNull
    PaymentType getTransactionType();

    void setZelleEnabled(boolean isZelleEnabled);

    boolean getZelleEnabled();

    void setSendEnabled(boolean isSendEnabled);

    boolean getSendEnabled();

    void setMarketingPopupState(boolean zelleMarketingPopupShown);

    boolean isMarketingPopupShown();

    void setSuggestedContactsEnabled(boolean isSuggestedContactsEnabled);

    boolean getSuggestedContactsEnabled();

    void setSuggestedContactsReadyStatus(@NotNull Map<String, Boolean> map);

    @NotNull
    Map<String, Boolean> getSuggestedContactsReadyStatus();

    /** The Zelle-ready status by recipient token, as the recipient list reads it. */
    @NotNull
    default Map<String, Boolean> getTokenStatuses() {
        return getSuggestedContactsReadyStatus();
    }

    /**
     * The setter takes a wildcard list type so callers can pass any List subtype; the getter hands
     * the same map back under the plain List type.
     */
    void setDeviceContactsReadyStatus(@NotNull Map<Byte, ? extends List<Pair<Boolean, Boolean>>> map);

    @NotNull
    Map<Byte, List<Pair<Boolean, Boolean>>> getDeviceContactsReadyStatus();

    void setReadyContactsPopupState(boolean zelleContactsPopupShown);

    boolean isReadyContactsPopupShown();

    /** Whether the email token of a Zelle deep link matched one of the user's tokens. */
    void setEmailTokenMatched(boolean emailTokenMatched);

    boolean isEmailTokenMatched();

    final class Companion {

        public static final Companion INSTANCE = new Companion();

        /**
         * Clears only the two ready-status maps. The transaction type, the enabled flags and both
         * popup flags keep their current values.
         */
        @JvmStatic
        public static void resetZelleState() {
            ZelleStateStoreImpl.INSTANCE.setSuggestedContactsReadyStatus(MapsKt.emptyMap());
            ZelleStateStoreImpl.INSTANCE.setDeviceContactsReadyStatus(MapsKt.emptyMap());
        }

        @JvmStatic
        @NotNull
        public static ZelleStateStore getState() {
            // Never a new object: every call returns the one shared instance.
            return ZelleStateStoreImpl.INSTANCE;
        }

        /** getInstance and getStore hand out the same store as getState. */
        @NotNull
        public static ZelleStateStore getInstance() {
            return getState();
        }

        @NotNull
        public static ZelleStateStore getStore() {
            return getState();
        }
    }
}
