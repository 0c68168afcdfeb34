/*
 * Keeps the payment feature's session state behind the ZelleStateStore interface. Every field is
 * static, so the INSTANCE that the companion hands out and any other instance read and write the
 * same values. Transaction type, the enable flags, the email-token match and the two ready-status
 * maps live only in memory, while the two popup-shown flags go through AppStorage under the
 * ZellePopups descriptors. setTransactionType must run before getTransactionType.
 */
package SelvoFen.zelle5;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import SelvoFen.payments2.PaymentType;
import SelvoFen.preferences3.DefaultValue;
import SelvoFen.flags.FlagRequest;
import SelvoFen.result3.WriteRequest;
import com.sytarix.mbl.android.component.storage.AppStorage;

import java.util.List;
import java.util.Map;

public final class ZelleStateStoreImpl implements ZelleStateStore {

    public static PaymentType transactionType;
    /**
     * These flags start false and only their setters change them; none of them is written to
     * storage.
     */
    public static boolean zelleEnabled;
    public static boolean sendEnabled;
    public static boolean suggestedContactsEnabled;
    public static boolean emailTokenMatched;

    @NotNull
    public static final ZelleStateStoreImpl INSTANCE = new ZelleStateStoreImpl();

    /**
     * Wraps StorageProvider, so AppStorage.Companion.getInstance runs on the first getStorage call
     * and the result is reused; the in-memory getters and setters never touch it.
     */
    @NotNull
    public static final Lazy storage = LazyKt.lazy(StorageProvider.INSTANCE);

    /**
     * Both maps start empty. Each setter replaces the map outright with the caller's object, and
     * resetZelleState swaps empty maps back in.
     */
    @NotNull
    public static Map<Byte, ? extends List<Pair<Boolean, Boolean>>> deviceContactsReadyStatus = MapsKt.emptyMap();

    @NotNull
    public static Map<String, Boolean> suggestedContactsReadyStatus = MapsKt.emptyMap();

    /**
     * Passed as the default in each popup read request; both defaults start true.
     */
    public static boolean marketingPopupDefault = true;

    public static boolean readyContactsPopupDefault = true;

    public final AppStorage getStorage() {
        return (AppStorage) storage.getValue();
    }

    @Override
    @NotNull
    public PaymentType getTransactionType() {
        PaymentType paymentType = transactionType;
        if (paymentType == null) {
            // This intrinsic always throws UninitializedPropertyAccessException naming
            // zelleTransactionType, so a read before setTransactionType fails rather than
            // returning null.
            Intrinsics.throwUninitializedPropertyAccessException("zelleTransactionType");
            paymentType = null;
        }
        return paymentType;
    }

    @Override
    public void setZelleEnabled(boolean isZelleEnabled) {
        zelleEnabled = isZelleEnabled;
    }

    @Override
    public void setDeviceContactsReadyStatus(@NotNull Map<Byte, ? extends List<Pair<Boolean, Boolean>>> zelleReadyStatusMapForDeviceContacts) {
        // Rejects null with an exception naming the parameter before the field changes, as
        // setSuggestedContactsReadyStatus and setTransactionType also do.
        Intrinsics.checkNotNullParameter(zelleReadyStatusMapForDeviceContacts, "zelleReadyStatusMapForDeviceContacts");
        deviceContactsReadyStatus = zelleReadyStatusMapForDeviceContacts;
    }

    @Override
    public boolean getSendEnabled() {
        return sendEnabled;
    }

    @Override
    public void setMarketingPopupState(boolean marketingPopupState) {
        // Writes to AppStorage instead of a field, and isMarketingPopupShown reads the flag back
        // under the same descriptor.
        getStorage().write(new WriteRequest.BooleanRequest(ZellePopups.marketingPopupDescriptor, marketingPopupState));
    }

    @Override
    public void setSendEnabled(boolean isSendEnabled) {
        sendEnabled = isSendEnabled;
    }

    @Override
    @NotNull
    public Map<Byte, List<Pair<Boolean, Boolean>>> getDeviceContactsReadyStatus() {
        // The cast through raw Map only changes the static type; the caller gets the stored map
        // object itself.
        return (Map<Byte, List<Pair<Boolean, Boolean>>>) (Map) deviceContactsReadyStatus;
    }

    @Override
    public void setSuggestedContactsEnabled(boolean isSuggestedContactsEnabled) {
        suggestedContactsEnabled = isSuggestedContactsEnabled;
    }

    @Override
    public boolean getSuggestedContactsEnabled() {
        return suggestedContactsEnabled;
    }

    @Override
    @NotNull
    public Map<String, Boolean> getSuggestedContactsReadyStatus() {
        return suggestedContactsReadyStatus;
    }

    @Override
    public void setReadyContactsPopupState(boolean zelleContactsPopupShown) {
        getStorage().write(new WriteRequest.BooleanRequest(ZellePopups.readyContactsPopupDescriptor, zelleContactsPopupShown));
    }

    @Override
    public boolean isReadyContactsPopupShown() {
        // Reads the boolean stored under the ready-contacts descriptor, passing
        // readyContactsPopupDefault as the default, then unboxes the result's value.
        return ((Boolean) getStorage().read(new FlagRequest.BooleanRequest(ZellePopups.readyContactsPopupDescriptor, new DefaultValue.BooleanValue(readyContactsPopupDefault))).getValue()).booleanValue();
    }

    @Override
    public boolean getZelleEnabled() {
        return zelleEnabled;
    }

    @Override
    public void setTransactionType(@NotNull PaymentType transactionType2) {
        Intrinsics.checkNotNullParameter(transactionType2, "transactionType");
        transactionType = transactionType2;
    }

    @Override
    public void setSuggestedContactsReadyStatus(@NotNull Map<String, Boolean> zelleReadyStatusMapForSuggestedContacts) {
        Intrinsics.checkNotNullParameter(zelleReadyStatusMapForSuggestedContacts, "zelleReadyStatusMapForSuggestedContacts");
        suggestedContactsReadyStatus = zelleReadyStatusMapForSuggestedContacts;
    }

    @Override
    public boolean isMarketingPopupShown() {
        return ((Boolean) getStorage().read(new FlagRequest.BooleanRequest(ZellePopups.marketingPopupDescriptor, new DefaultValue.BooleanValue(marketingPopupDefault))).getValue()).booleanValue();
    }

    @Override
    public void setEmailTokenMatched(boolean emailTokenMatched) {
        // The parameter shadows the static field, so the class name is needed; a bare
        // emailTokenMatched here would assign the parameter to itself.
        ZelleStateStoreImpl.emailTokenMatched = emailTokenMatched;
    }

    @Override
    public boolean isEmailTokenMatched() {
        return emailTokenMatched;
    }
}
