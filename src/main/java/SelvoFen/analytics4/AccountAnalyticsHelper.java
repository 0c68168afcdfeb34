/*
 * Works out the spsc analytics value for an account view and sends it as page state to Adobe
 * Analytics. trackSpscCode forwards a code the caller gives it, while resolveSpscCode takes the
 * code from the wallet sub-account that matches the chosen type, falls back to a fixed default for
 * that type, tracks it and returns it. Both send a null data map when there is no code.
 */
package SelvoFen.analytics4;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.routes.ActivityHubRoute;
import SelvoFen.routes.ActivityRoute2;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;

import java.util.LinkedHashMap;
import java.util.Map;

@SourceDebugExtension("SMAP\nAccountAnalyticsHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AccountAnalyticsHelper.kt\ncom/pnc/mbl/functionality/analytics/AccountAnalyticsHelper\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,35:1\n1#2:36\n*E\n")
public final class AccountAnalyticsHelper {

    /**
     * These defaults are used when the matching wallet sub-account is missing or has no spsc code
     * of its own.
     */
    @Nonnull
    public static final String CREDIT_CODE = "VRMCREDIT";

    @Nonnull
    public static final String GROWTH_CODE = "VRMGROWTH";

    @Nonnull
    public static final AccountAnalyticsHelper INSTANCE = new AccountAnalyticsHelper();

    @Nonnull
    public static final String RESERVE_CODE = "VRMRESERVE";

    @Nonnull
    public static final String SPEND_CODE = "VRMSPEND";

    @Nonnull
    public static final String SPSC_KEY = "spsc";

    public AccountAnalyticsHelper() {
    }

    @JvmStatic
    public static final void trackSpscCode(@Nullable String str) {
        // A map is built only for a non-null code; a null code sends the activity route with null
        // data rather than an empty map.
        Map<String, Object> data = str != null ? new LinkedHashMap<>() : null;
        if (data != null) {
            data.put("spsc", str);
        }
        AdobeAnalytics.trackState(ActivityRoute2.main(data));
    }

    /**
     * Example: type CREDIT with account.credit() returning null gives "VRMCREDIT", tracked as
     * {spsc=VRMCREDIT}. A wallet account whose spscCode() is non-null overrides the default. A
     * null type, or a type outside the four handled cases, leaves the code null.
     */
    @JvmStatic
    @Nullable
    public static final String resolveSpscCode(@Nonnull final Account account, @Nullable final VirtualWalletAccount.Type type) {
        Intrinsics.checkNotNullParameter(account, "account");

        Map<String, Object> linkedHashMap = null;
        String str = null;
        VirtualWalletAccount walletAccount;
        if (type != null) {
            switch (type) {
                case SPEND:
                    walletAccount = account.spend();
                    str = walletAccount != null ? walletAccount.spscCode() : null;
                    if (str == null) {
                        str = SPEND_CODE;
                    }
                    break;
                case CREDIT:
                    walletAccount = account.credit();
                    str = walletAccount != null ? walletAccount.spscCode() : null;
                    if (str == null) {
                        str = CREDIT_CODE;
                    }
                    break;
                case GROWTH:
                    walletAccount = account.growth();
                    str = walletAccount != null ? walletAccount.spscCode() : null;
                    if (str == null) {
                        str = GROWTH_CODE;
                    }
                    break;
                case RESERVE:
                    // The reserve code is read from the reserve account, falling back to the reserve default.
                    walletAccount = account.reserve();
                    str = walletAccount != null ? walletAccount.spscCode() : null;
                    if (str == null) {
                        str = RESERVE_CODE;
                    }
                    break;
                default:
                    break;
            }
        }

        if (str != null) {
            linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put(SPSC_KEY, str);
        }

        // State is tracked in every case, even when no code was resolved, and then the map is
        // null.
        AdobeAnalytics.trackState(ActivityHubRoute.main(linkedHashMap));
        return str;
    }
}
