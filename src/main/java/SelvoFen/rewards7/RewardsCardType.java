/*
 * Lists the rewards card types whose names are replaced with localized display names, and performs
 * that rename for an account. Each constant's lowercase, space-separated name is searched for in
 * the card name, ignoring case, and the first match is replaced by a string resource. An account
 * with a nickname keeps its name untouched, and a name with no match is title-cased.
 */
package SelvoFen.rewards7;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Helpers.TextFormatter;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.cache.AccountsCache;
import com.sytarix.mbl.android.module.models.account.model.Account;

import java.util.Locale;

public enum RewardsCardType {
    POINTS_VISA, PNC_POINTS_VISA, POINTS_VISA_SIGNATURE;

    @NotNull
    public final String getCardName() {
        // Example: POINTS_VISA_SIGNATURE gives "points visa signature". Locale.ROOT keeps the
        // lowercasing independent of the device language.
        String lowerCase = StringsKt.replace(name(), "_", " ", false).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    @JvmStatic
    @NotNull
    public static final String renamePncPointsCard(@NotNull String cardName, @NotNull String accountID, @NotNull Context context) {
        // Static entry point that only forwards to the Companion instance.
        return Companion.renameCardForAccount(cardName, accountID, context);
    }

    public static final class Companion {
        public Companion() {
        }

        @JvmStatic
        @NotNull
        public final String renameCardForAccount(@NotNull String cardName, @NotNull String accountID, @NotNull Context context) {
            Intrinsics.checkNotNullParameter(cardName, "cardName");
            Intrinsics.checkNotNullParameter(accountID, "accountID");
            Intrinsics.checkNotNullParameter(context, "context");
            // An account missing from the cache gives a null nickname and is treated like an
            // account without a nickname.
            Account accountWithId = AccountsCache.Companion.getInstance().getAccountWithId(accountID);
            CharSequence nickname = accountWithId != null ? accountWithId.nickname() : null;
            // A non-empty nickname returns cardName unchanged, not even title-cased.
            if (nickname != null && nickname.length() != 0) {
                return cardName;
            }
            // The order of the checks matters: "points visa signature" and the PNC_POINTS_VISA
            // name both contain "points visa", so checking POINTS_VISA first would replace only
            // part of those names. Example: "Points Visa Signature Card" matches here, and only
            // the matched words become the signature resource text.
            String string = RewardsCardType.POINTS_VISA_SIGNATURE.getCardName();
            if (StringsKt.contains(cardName, string, true)) {
                String string2 = context.getString(R.string.rewards_points_signature_credit_card_name);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // replace with ignoreCase set to true swaps every case-insensitive occurrence and
                // keeps the rest of cardName as it is.
                return StringsKt.replace(cardName, string, string2, true);
            }
            String string3 = RewardsCardType.PNC_POINTS_VISA.getCardName();
            if (StringsKt.contains(cardName, string3, true)) {
                String string4 = context.getString(R.string.rewards_points_credit_card_name);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                return StringsKt.replace(cardName, string3, string4, true);
            }
            String string5 = RewardsCardType.POINTS_VISA.getCardName();
            if (StringsKt.contains(cardName, string5, true)) {
                String string6 = context.getString(R.string.rewards_points_credit_card_name);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                return StringsKt.replace(cardName, string5, string6, true);
            }
            String titleCase = TextFormatter.toTitleCase(cardName);
            Intrinsics.checkNotNullExpressionValue(titleCase, "toTitleCase(...)");
            return titleCase;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * getEntries exposes this list of the three constants in declaration order.
     */
    private static final EnumEntries<RewardsCardType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static EnumEntries<RewardsCardType> getEntries() {
        return $ENTRIES;
    }
}
