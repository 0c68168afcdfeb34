/*
 * Keeps the current user's card-free ATM access code in the encrypted store, keyed by the
 * session's user id, with AppSessionState holding an in-memory copy. getCurrentAccessCode uses the
 * session copy when one exists and otherwise restores from the encrypted store, and both paths
 * drop a code whose expiration is in the past. A restore first moves any code held in
 * AccessCodeStore into the encrypted store, with its card id and access code encrypted, then loads
 * it into the session. JSON uses the network component's Gson, fetched once on first use.
 */
package SelvoFen.preferences4;

import SelvoFen.Helpers.DateUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.pncpay12.AccessCodeStore;
import SelvoFen.pncpay12.EncryptionHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.JvmStatic;
import kotlin.Lazy;
import kotlin.LazyKt;

import com.google.gson.Gson;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeInfo;

@SourceDebugExtension({ "SMAP\nCFAPreferenceHelper.kt\nKotlin\n*S Kotlin\n*F\n"
        + "+ 1 CFAPreferenceHelper.kt\n"
        + "com/sytarix/mbl/framework/data/app/CFAPreferenceHelper\n"
        + "+ 2 fake.kt\n"
        + "kotlin/jvm/internal/FakeKt\n"
        + "*L\n"
        + "1#1,116:1\n"
        + "1#2:117\n"
        + "*E\n" })
public final class CardFreeAtmPreferenceHelper {
    @NotNull
    public static final CardFreeAtmPreferenceHelper instance = new CardFreeAtmPreferenceHelper();
    // Filled in by the static block; Kotlin's lazy is synchronized by default, so GsonProvider
    // runs at most once on success.
    @NotNull
    public static final Lazy gsonLazy;

    @JvmStatic
    @Nullable
    public static final CardFreeAtmAccessCodeInfo getCurrentAccessCode() {
        final CardFreeAtmAccessCodeInfo cardFreeAtmAccessCodeInfo;
        if (AppSessionState.getInstance().getCfaAccessCode() != null) {
            final CardFreeAtmAccessCodeInfo cfaAccessCode = AppSessionState.getInstance().getCfaAccessCode();
            Intrinsics.checkNotNullExpressionValue(cfaAccessCode, "getCfaAccessCode(...)");
            // An expired code yields null and also clears both the stored entry and the session
            // copy.
            cardFreeAtmAccessCodeInfo = instance.removeIfExpired(cfaAccessCode);
        }
        else if (EncryptedPrefHelper.isKeyPresent(AppSessionState.getInstance().getUserId())) {
            final String userId = AppSessionState.getInstance().getUserId();
            Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
            // The result is read back from the session afterwards; if nothing loads, the session
            // copy stays null and null is returned.
            restoreAccessCode(userId);
            cardFreeAtmAccessCodeInfo = AppSessionState.getInstance().getCfaAccessCode();
        }
        else {
            cardFreeAtmAccessCodeInfo = null;
        }
        return cardFreeAtmAccessCodeInfo;
    }

    @JvmStatic
    public static final CardFreeAtmAccessCodeInfo loadAccessCode(final String key) {
        CardFreeAtmAccessCodeInfo cardFreeAtmAccessCodeInfo = null;
        final CardFreeAtmPreferenceHelper cardFreeAtmPreferenceHelper =
                EncryptedPrefHelper.isKeyPresent(
                        key
                ) ? instance : null;
        if (cardFreeAtmPreferenceHelper != null) {
            // Only reached when the key exists; the stored JSON is parsed back with the shared
            // Gson.
            cardFreeAtmAccessCodeInfo = cardFreeAtmPreferenceHelper.getGson().fromJson(EncryptedPrefHelper.getString(key), CardFreeAtmAccessCodeInfo.class);
        }
        return cardFreeAtmAccessCodeInfo;
    }

    @JvmStatic
    public static final void clearCurrentAccessCode() {
        final CardFreeAtmPreferenceHelper cardFreeAtmPreferenceHelper =
                EncryptedPrefHelper.isKeyPresent(
                        AppSessionState.getInstance().getUserId()
                ) ?
                instance : null;
        // Does nothing when the current user has no stored entry, and in that case the session
        // copy is left as it is.
        if (cardFreeAtmPreferenceHelper != null) {
            final String userId = AppSessionState.getInstance().getUserId();
            Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
            EncryptedPrefHelper.removeKey(userId);
            // Clearing the session copy as well stops getCurrentAccessCode from returning the
            // removed code.
            AppSessionState.getInstance().setCardFreeAtmInfo((CardFreeAtmAccessCodeInfo)null);
        }
    }

    @JvmStatic
    public static final void saveAccessCode(@NotNull final CardFreeAtmAccessCodeInfo cardFreeAtmAccessCodeInfo) {
        Intrinsics.checkNotNullParameter(cardFreeAtmAccessCodeInfo, "cardFreeAtmAccessCodeInfo");
        final String userId = AppSessionState.getInstance().getUserId();
        Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
        // The object is stored as given before the session copy is replaced, so the store and the
        // session hold the same code.
        storeAccessCode(userId, cardFreeAtmAccessCodeInfo);
        AppSessionState.getInstance().setCardFreeAtmInfo(cardFreeAtmAccessCodeInfo);
    }

    @JvmStatic
    public static final void restoreAccessCode(@NotNull final String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        final CardFreeAtmPreferenceHelper instance = CardFreeAtmPreferenceHelper.instance;
        // Runs on every restore; when AccessCodeStore has no code, nothing changes and the
        // existing stored entry is loaded.
        instance.encryptAccessCode(userId);
        final CardFreeAtmAccessCodeInfo accessCode = loadAccessCode(userId);
        if (accessCode != null) {
            AppSessionState.getInstance().setCardFreeAtmInfo(instance.removeIfExpired(accessCode));
        }
    }

    @JvmStatic
    public static final void storeAccessCode(final String key, final CardFreeAtmAccessCodeInfo cardFreeAtmAccessCodeInfo) {
        final String json = instance.getGson().toJson(cardFreeAtmAccessCodeInfo);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        EncryptedPrefHelper.putString(key, json);
    }

    public final CardFreeAtmAccessCodeInfo removeIfExpired(final CardFreeAtmAccessCodeInfo cardFreeAtmAccessCodeInfo) {
        CardFreeAtmAccessCodeInfo cardFreeAtmAccessCodeInfo2;
        // An expired code clears the entry under the current session's user id, not under the key
        // it was loaded from, and null is returned.
        if (DateUtils.isInPast(cardFreeAtmAccessCodeInfo.expiration())) {
            clearCurrentAccessCode();
            cardFreeAtmAccessCodeInfo2 = null;
        }
        else {
            cardFreeAtmAccessCodeInfo2 = cardFreeAtmAccessCodeInfo;
        }
        return cardFreeAtmAccessCodeInfo2;
    }

    public final Gson getGson() {
        return (Gson) gsonLazy.getValue();
    }

    public final void encryptAccessCode(final String key) {
        final CardFreeAtmAccessCodeInfo accessCodeInfo = AccessCodeStore.getAccessCode();
        if (accessCodeInfo != null) {
            // The card id and the access code are encrypted under the same key alias, while the
            // expiration and transaction id are copied unchanged, so removeIfExpired can check the
            // expiration without decrypting.
            final String encryptedAccessCode = EncryptionHelper.encrypt("DEVICE_ENCRYPTION_KEY_ALIAS", accessCodeInfo.accessCode());
            storeAccessCode(key, CardFreeAtmAccessCodeInfo.create(EncryptionHelper.encrypt("DEVICE_ENCRYPTION_KEY_ALIAS", accessCodeInfo.cardId()), encryptedAccessCode, accessCodeInfo.expiration(), accessCodeInfo.transactionId()));
            // Removing the source entry after storing stops the next restore from overwriting the
            // stored entry again.
            AccessCodeStore.removeAccessCode(key);
        }
    }

    static {
        gsonLazy = LazyKt.lazy(GsonProvider.instance);
    }
}
