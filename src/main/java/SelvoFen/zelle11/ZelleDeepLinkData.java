/*
 * Wraps an incoming deep-link intent as a page payload and derives request and transaction objects
 * from its data URI. The constructor captures the intent, an authenticated flag and a
 * ZelleTransactionData seeded from the current session, and it requires the intent to carry a data
 * URI. Later calls read that URI: getDeepLinkRoute classifies it through DeepLinkRoute's parser,
 * and parseDecryptTokenRequest pulls out the encrypted-token parameters. hasMatchingUserToken
 * compares the user's active tokens with the token of the QR code parsed from the URI. Equality
 * and hashing consider only the intent and the flag.
 */
package SelvoFen.zelle11;

import androidx.annotation.NonNull;
import SelvoFen.deeplink.DeepLink;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.JvmOverloads;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.session.SessionStorage;
import kotlin.text.StringsKt;
import SelvoFen.tracking2.GlassboxTracking;
import SelvoFen.zelle13.ZelleTransactionDataUseCase;
import SelvoFen.zelle14.ZelleUtils;

import android.content.Intent;
import android.net.Uri;

import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.models.decrypt.ZelleDecryptTokenRequest;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.features.qrcode.ZelleQRCode;

import io.reactivex.rxjava3.core.Single;

import java.util.stream.Stream;

import java.util.Map;

/**
 * Serves as both a deep-link payload and page data; the page-data methods at the end hand this
 * instance to shared utilities.
 */
public final class ZelleDeepLinkData implements DeepLink.Payload, PageData {
    @NotNull
    public final Intent intent;
    @NotNull
    public final ZelleTransactionData transactionData;
    public final boolean authenticated;
    /**
     * A snapshot of the intent's data URI at construction; later changes to the intent do not
     * reach this field.
     */
    @Nullable
    public final Uri uri;

    /**
     * Passes mask 2, which makes the marker constructor substitute false for the flag.
     */
    @JvmOverloads
    public ZelleDeepLinkData(@NotNull Intent intent) {
        this(intent, false, 2, null);
    }

    @JvmOverloads
    public ZelleDeepLinkData(@NotNull Intent intent, boolean z) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.intent = intent;
        this.authenticated = z;
        // Built eagerly with type "SEND" and the token-refresh state of the session current at
        // construction time (as the other Zelle flows build it), so a session must be available
        // whenever a payload is created.
        this.transactionData = new ZelleTransactionData("SEND", SessionStorage.SHARED.getSession().isTokenRefreshing());
        Uri data = intent.getData();
        // An intent without a data URI throws here, so no instance ever exists with a null uri.
        Intrinsics.checkNotNull(data);
        this.uri = data;
    }

    // Without the flag the deep link is treated as not authenticated.
    public ZelleDeepLinkData(Intent intent, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of i marks the flag as omitted; for example i = 2 with z = true still yields
        // false.
        this(intent, (i & 2) != 0 ? false : z);
    }

    /**
     * Reads the URI passed in, not the stored one. For ?encryptedIndex=3&encryptedToken=abc the
     * request is (3, "abc", ""). Missing parameters become 0 or the empty string, but a
     * non-numeric encryptedIndex makes Integer.parseInt throw NumberFormatException.
     */
    @NotNull
    public final ZelleDecryptTokenRequest parseDecryptTokenRequest(@NonNull @NotNull Uri uri2) {
        Intrinsics.checkNotNullParameter(uri2, "uri");
        String queryParameter = uri2.getQueryParameter("encryptedIndex");
        String str = "";
        int parseInt = queryParameter != null ? Integer.parseInt(queryParameter) : 0;
        String queryParameter2 = uri2.getQueryParameter("encryptedToken");
        if (queryParameter2 != null) {
            str = queryParameter2;
        }
        String queryParameter3 = uri2.getQueryParameter("encryptedTimeStamp");
        return new ZelleDecryptTokenRequest(parseInt, str, queryParameter3 != null ? queryParameter3 : "");
    }

    /**
     * Parses the whole URI string on every call; with no data URI it passes the empty string to
     * fromUrl, and the result may be null.
     */
    @Nullable
    public final ZelleQRCode getQRCode() {
        ZelleQRCode.Companion companion = ZelleQRCode.Companion;
        Uri data = this.intent.getData();
        String str = "";
        if (data != null) {
            String uri2 = data.toString();
            if (uri2 != null) {
                str = uri2;
            }
        }
        return companion.fromUrl(str);
    }

    /**
     * The prepared data is run through ZelleTransactionMapper, which applies the same preparation
     * to the emitted value inside flatMap.
     */
    @NotNull
    public final Single<ZelleTransactionData> loadTransactionData() {
        ZelleTransactionData transactionData = this.transactionData;
        Single single = ZelleTransactionDataUseCase.Companion.prepareZelleTransactionData(transactionData).flatMap(ZelleTransactionMapper.INSTANCE);
        return single;
    }

    /**
     * Classifies the stored intent afresh on each call; no route is cached.
     */
    @NotNull
    public final DeepLinkRoute getDeepLinkRoute() {
        return DeepLinkRoute.companion.parse(this.intent);
    }

    @NotNull
    public final Intent component1() {
        return this.intent;
    }

    @NotNull
    public final Intent getIntent() {
        return this.intent;
    }

    @Nullable
    public final Uri getUri() {
        return this.uri;
    }

    @NotNull
    public final ZelleTransactionData getTransactionData() {
        return this.transactionData;
    }

    public final boolean hasAuthenticatedFlag() {
        return this.authenticated;
    }

    public final boolean component2() {
        return this.authenticated;
    }

    /**
     * Lets a Kotlin function act as a Stream predicate; the result is unboxed, so a null return
     * would throw.
     */
    public static final boolean invokePredicate(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Boolean) function.invoke(obj);
    }

    /**
     * True as soon as one active token matches, and false when there are no active tokens.
     * getQRCode runs again for each token, so the URI is parsed once per comparison, and when no
     * QR code parses each token is compared with null.
     */
    public final boolean hasMatchingUserToken(@NotNull ZelleTransactionData ztd) {
        Intrinsics.checkNotNullParameter(ztd, "ztd");
        Stream stream = (ZelleUtils.getFirstActiveTokens(ztd.getZelleUserTokens())).stream();
        // Matches a user token against the token of the scanned QR code, ignoring case.
        final class TokenMatcher extends Lambda<Boolean> implements Function1<ZelleToken, Boolean> {
            public TokenMatcher() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(@NotNull ZelleToken myToken) {
                Intrinsics.checkNotNullParameter(myToken, "myToken");
                String token = myToken.token();
                ZelleQRCode code = ZelleDeepLinkData.this.getQRCode();
                return StringsKt.equals(token, code != null ? code.getToken() : null, true);
            }
        }
        TokenMatcher matcher = new TokenMatcher();
        return stream.anyMatch(token -> invokePredicate(matcher, token));
    }

    /**
     * Builds a new instance, so transactionData is recreated from the session current at copy time
     * rather than carried over.
     */
    @NotNull
    public final ZelleDeepLinkData copy(@NotNull Intent intent2, boolean z) {
        Intrinsics.checkNotNullParameter(intent2, "intent");
        return new ZelleDeepLinkData(intent2, z);
    }

    /**
     * Bit 1 of i reuses this intent and bit 2 this flag; i = 3 copies both.
     */
    public static ZelleDeepLinkData copy$default(ZelleDeepLinkData zelleDeepLinkData, Intent intent2, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            intent2 = zelleDeepLinkData.intent;
        }
        if ((i & 2) != 0) {
            z = zelleDeepLinkData.authenticated;
        }
        return zelleDeepLinkData.copy(intent2, z);
    }

    @Override
    @NotNull
    public String toString() {
        Intent intent2 = this.intent;
        boolean z = this.authenticated;
        return "ZelleDeepLinkData(intent=" + intent2 + ", isAuthenticated=" + z + ")";
    }

    /**
     * Uses intent and flag only, matching equals; a true flag adds Boolean.hashCode(true), 1231,
     * to 31 times the intent's hash.
     */
    @Override
    public int hashCode() {
        return (this.intent.hashCode() * 31) + Boolean.hashCode(this.authenticated);
    }

    /**
     * transactionData and uri are left out, so two payloads built from the same intent and flag
     * are equal even if the session state differed when each was made.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZelleDeepLinkData)) {
            return false;
        }
        ZelleDeepLinkData zelleDeepLinkData = (ZelleDeepLinkData) obj;
        if (!Intrinsics.areEqual(this.intent, zelleDeepLinkData.intent) || this.authenticated != zelleDeepLinkData.authenticated) {
            return false;
        }
        return true;
    }

    /**
     * Hands this whole instance to the helper, which decides which values enter the map.
     */
    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.asPageDataBundle(this);
    }

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }
}
