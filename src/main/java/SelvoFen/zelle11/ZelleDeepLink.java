/*
 * Handles a payment deep link. execute records analytics and then takes one of two paths: for a
 * pending payment it decrypts the token carried in the link's URI, and otherwise it loads status
 * for the customer's online banking e-mail. In most cases it then navigates to a landing,
 * preferred-token or error page. Five Single sources feed these paths, and each is built once per
 * instance through a lazy delegate and its supplier class. loadZelleStatus zips ZelleData, token
 * status and accounts into a Triple through ZelleStatusZipper, stores parts of it in the session
 * and hands it to routeDeepLink. Every navigation started here registers a completion callback
 * that reports the payload handled to AppSessionState.
 */
package SelvoFen.zelle11;

import SelvoFen.analytics.DeeplinkEvent;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.widgets.DialogManager;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.NavigationEngine.NavigationAction;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import SelvoFen.deeplink.DeepLink;
import SelvoFen.deeplink.ScreenKey;
import SelvoFen.zellePreferredToken.ZellePreferredTokenFragment;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.zelle.preferences.ZelleRepository;
import SelvoFen.api2.ApiClient;
import SelvoFen.zelle25.ZelleStatusStore;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.zelle5.ZelleStateStore;
import SelvoFen.zelle.enrollment3.TokenService;
import SelvoFen.zelle.enrollment3.ZelleEnrollmentTokensServiceImpl;
import SelvoFen.zelle.landing.ZelleLandingFragment;
import SelvoFen.zelle27.ZelleDeepLinkApiErrorData;
import SelvoFen.session.SessionStorage;
import SelvoFen.rxobserver.LoggingSingleObserver;

import android.net.Uri;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.lib.glassbox.GlassboxComponent;
import com.sytarix.mbl.android.module.models.account.cache.AccountsCache;
import com.sytarix.mbl.android.module.models.account.model.Accounts;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleSettings;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.models.decrypt.ZelleDecryptTokenResponse;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleDeepLinkPendingPaymentData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;
import com.sytarix.mbl.ui.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SourceDebugExtension({"SMAP\nZelleDeepLink.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZelleDeepLink.kt\ncom/pnc/mbl/functionality/ux/zelle/plugins/deeplink/ZelleDeepLink\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,255:1\n1#2:256\n*E\n"})
public final class ZelleDeepLink extends DeepLink<ScreenKey, ZelleDeepLinkData> {

    @NotNull
    public static final String DECRYPTED_EMAIL_TOKEN = "DECRYPTED_EMAIL_TOKEN";

    @NotNull
    public static final Companion COMPANION = new Companion(null);

    // Each lazy delegate builds its Single on the first getter call and returns that same Single
    // afterwards. LazyKt.lazy with no mode is synchronized, so concurrent first calls still build
    // it only once.
    @NotNull
    public final Lazy zelleDataSingle$delegate = LazyKt.lazy(ZelleDataSupplier.INSTANCE);

    @NotNull
    public final Lazy tokenStatusSingle$delegate = LazyKt.lazy(ZelleTokenStatusSupplier.INSTANCE);

    @NotNull
    public final Lazy accountsSingle$delegate = LazyKt.lazy(AccountsSummarySupplier.INSTANCE);

    @NotNull
    public final Lazy tokensSingle$delegate = LazyKt.lazy(ZelleTokensSupplier.INSTANCE);

    // Assigned in the ScreenKey constructor, because its supplier is a local class that reads this
    // instance's payload URI.
    @NotNull
    public final Lazy decryptedTokenSingle$delegate;

    @JvmOverloads
    public ZelleDeepLink() {
        // Passing mask 1 sets bit 0, so the mask constructor replaces the null key with
        // ScreenKey.ZELLE.
        this(null, 1, null);
    }

    /** The payload this deep link was opened with (set through setPayload). */
    public final ZelleDeepLinkData getDeepLinkData() {
        return getPayload();
    }

    // The three reload lambda methods have the same body. Each is a navigation-complete callback
    // that reports this link's payload to AppSessionState.onDeepLinkHandled once the target page
    // is reached.
    public static final void reloadHome$lambda$0(ZelleDeepLink zelleDeepLink) {
        Intrinsics.checkNotNullParameter(zelleDeepLink, "this$0");
        AppSessionState.getInstance().onDeepLinkHandled(zelleDeepLink.getDeepLinkData());
    }

    public static final void reloadHomeAfterEnroll$lambda$1(ZelleDeepLink zelleDeepLink) {
        Intrinsics.checkNotNullParameter(zelleDeepLink, "this$0");
        AppSessionState.getInstance().onDeepLinkHandled(zelleDeepLink.getDeepLinkData());
    }

    public static final void reloadHomeAfterPending$lambda$2(ZelleDeepLink zelleDeepLink) {
        Intrinsics.checkNotNullParameter(zelleDeepLink, "this$0");
        AppSessionState.getInstance().onDeepLinkHandled(zelleDeepLink.getDeepLinkData());
    }

    // loadZelleStatusFromEmail, showErrorFromCallback and routeFromCallback are static entry
    // points. The anonymous observer and the BiFunction use them to reach this instance's methods.
    public static final void loadZelleStatusFromEmail(ZelleDeepLink zelleDeepLink, String str) {
        zelleDeepLink.loadZelleStatus(str);
    }

    public static final void showErrorFromCallback(ZelleDeepLink zelleDeepLink, ZelleDeepLinkApiErrorData zelleDeepLinkApiErrorData) {
        zelleDeepLink.showErrorDialog(zelleDeepLinkApiErrorData);
    }

    public static final void routeFromCallback(ZelleDeepLink zelleDeepLink, String str, Triple triple) {
        zelleDeepLink.routeDeepLink(str, triple);
    }

    // Counterpart of ProgressStarter: it hides the progress dialog and does nothing if no activity
    // is attached. loadZelleStatus runs it from doFinally, so it fires after success, after error
    // or on disposal.
    public static final void hideProgress() {
        MainActivity activity = NavigationEngine.getInstance().getActivity();
        if (activity != null) {
            DialogManager.showDialog(activity, false);
        }
    }

    public final Single<ZelleData> getZelleDataSingle() {
        return (Single) this.zelleDataSingle$delegate.getValue();
    }

    // Builds a forward action to ZelleLandingFragment in hub module 7 whose completion reports the
    // link handled, but does not navigate. Callers add page data and call navigate themselves.
    public final NavigationAction buildDeepLinkDialog() {
        NavigationAction newAction = NavigationEngine.newAction();
        newAction.asForward();
        newAction.withToPageControllerClass(ZelleLandingFragment.class);
        newAction.withEnterAnimationFlag(true);
        newAction.withHubModule(7);
        newAction.setNavigationCompleteListener(() -> {
            ZelleDeepLink.reloadHome$lambda$0(ZelleDeepLink.this);
        });
        return newAction;
    }

    public final void showBaseDialog() {
        buildDeepLinkDialog().navigate();
    }

    // Uses the same action as showBaseDialog, with the error data passed to ZelleLandingFragment
    // as page data.
    public final void showErrorDialog(ZelleDeepLinkApiErrorData zelleDeepLinkApiErrorData) {
        buildDeepLinkDialog().withPageData(zelleDeepLinkApiErrorData).navigate();
    }

    // Builds the same action as buildDeepLinkDialog inline; the only difference is which
    // completion method it attaches, and both report the payload handled.
    public final void showDeepLinkLanding() {
        NavigationAction newAction = NavigationEngine.newAction();
        newAction.asForward();
        newAction.withToPageControllerClass(ZelleLandingFragment.class);
        newAction.withEnterAnimationFlag(true);
        newAction.withHubModule(7);
        newAction.setNavigationCompleteListener(() -> {
            ZelleDeepLink.reloadHomeAfterEnroll$lambda$1(ZelleDeepLink.this);
        });
        newAction.navigate();
    }

    // str is the e-mail the status was loaded for, and only the preferred-token branch uses it.
    // SendPayment, RequestPayment and ZelleHub go to showDeepLinkLanding. Any other route,
    // including a null one, because instanceof is false for null, falls through to showBaseDialog.
    public final void routeDeepLink(final String str, final Triple<? extends ZelleData, ? extends ZelleTokenStatusResponse.IBody, ? extends Accounts> triple) {
        DeepLinkRoute deepLinkRoute = getDeepLinkData().getDeepLinkRoute();
        if (deepLinkRoute instanceof DeepLinkRoute.PendingPayment) {
            // An enrolled customer whose token status is not active goes to the preferred-token page. Every
            // other pending-payment case gets the base landing screen.
            if (triple.getFirst().customerStatus().isEnrolled() && !triple.getSecond().getTokenStatus().isActiveStatus()) {
                NavigationAction newAction = NavigationEngine.newAction();
                newAction.asForward();
                // The page reads its profile, repository and token type when it builds its view; the
                // token is the e-mail the deep link came with.
                ZellePreferredTokenFragment tokenPage = PluginRegistry.getPlugin(ZellePreferredTokenFragment.class);
                tokenPage.initialize(AppSessionState.getInstance().isBusinessUser() ? "BUSINESS" : "PERSONAL",
                        ZelleRepository.companion.createRepository(ApiClient.getInstance()), "Email");
                newAction.withToPageController(tokenPage);
                newAction.withEnterAnimationFlag(true);
                newAction.withHubModule(7);
                // Pairs the e-mail str with the token status taken from the zipped result.
                newAction.withPageData(new ZelleDeepLinkPendingPaymentData(str, triple.getSecond().getTokenStatus()));
                newAction.setNavigationCompleteListener(() -> {
                    ZelleDeepLink.reloadHomeAfterPending$lambda$2(ZelleDeepLink.this);
                });
                newAction.navigate();
            } else {
                showBaseDialog();
            }
        } else if ((deepLinkRoute instanceof DeepLinkRoute.SendPayment) || (deepLinkRoute instanceof DeepLinkRoute.RequestPayment) || (deepLinkRoute instanceof DeepLinkRoute.ZelleHub)) {
            showDeepLinkLanding();
        } else {
            showBaseDialog();
        }
    }

    // An event is logged only when the intent carries widget_glassbox_key. Key 1 holds that extra
    // and key 2 holds the payload's authenticated flag.
    public final void logGlassboxKey() {
        getDeepLinkData().getIntent();
        if (getDeepLinkData().getIntent().hasExtra("widget_glassbox_key")) {
            GlassboxComponent.Companion.getInstance().logEvent("ZELLEFLOW", MapsKt.mapOf(TuplesKt.to("1", getDeepLinkData().getIntent().getStringExtra("widget_glassbox_key")), TuplesKt.to("2", getDeepLinkData().hasAuthenticatedFlag())));
        }
    }

    public final void trackDeepLinkTarget(DeepLinkRoute deepLinkRoute) {
        Map hashMap = new HashMap();
        // Maps the route to an analytics path. SendPayment gives app/widgetzellesend and
        // RequestPayment gives app/widgetzellerequest. Every other route, PendingPayment and
        // ZelleHub included, gives app/zelle.
        hashMap.put("deeplink", deepLinkRoute instanceof DeepLinkRoute.SendPayment ? "app/widgetzellesend" : deepLinkRoute instanceof DeepLinkRoute.RequestPayment ? "app/widgetzellerequest" : "app/zelle");
        AdobeAnalytics.trackAction(DeeplinkEvent.create(hashMap));
    }

    @Override
    public void execute(@Nullable MainActivity mainActivity) {
        try {
            trackDeepLinkTarget(getDeepLinkData().getDeepLinkRoute());
            logGlassboxKey();
            if (getDeepLinkData().getDeepLinkRoute() instanceof DeepLinkRoute.PendingPayment) {
                fetchTokensAndDecrypt();
            } else {
                // Without customer info nothing more happens: no status load and no navigation. A
                // null e-mail becomes an empty string before it is passed on.
                CustomerInfoResponse customerInfo = AppSessionState.getInstance().getCustomerInfo();
                if (customerInfo != null) {
                    String onlineBankingEmail = customerInfo.getOnlineBankingEmail();
                    if (onlineBankingEmail == null) {
                        onlineBankingEmail = "";
                    }
                    loadZelleStatus(onlineBankingEmail);
                }
            }
        } catch (ClassCastException unused) {
            showBaseDialog();
        }
    }

    // str is only handed through to routeDeepLink. The three sources are the lazy Singles, so a
    // second call subscribes to the same Single objects again.
    public final void loadZelleStatus(String str) {
        LoggingSingleObserver<Triple<? extends ZelleData, ? extends ZelleTokenStatusResponse.IBody, ? extends Accounts>> loggingSingleObserver = new LoggingSingleObserver<Triple<? extends ZelleData, ? extends ZelleTokenStatusResponse.IBody, ? extends Accounts>>() {
            @Override
            public void onSuccess(@NotNull Triple<? extends ZelleData, ? extends ZelleTokenStatusResponse.IBody, ? extends Accounts> triple) {
                Intrinsics.checkNotNullParameter(triple, "response");
                // Accounts are cached and the customer status is stored before the masterFlag
                // check, so both are set whether or not the settings are applied.
                AccountsCache.Companion.getInstance().update(triple.getThird().accounts());
                ZelleStatusStore.provider.get().setCustomerStatus(triple.getFirst().customerStatus());
                AppSessionState session = AppSessionState.getInstance();
                ZelleSettings settings = triple.getFirst().settings();
                // Settings, entitlements and terms are copied to the session only when settings
                // exist and masterFlag is true. Otherwise the session keeps its earlier values,
                // and routing still proceeds.
                if (settings != null && settings.masterFlag()) {
                    session.setZelleSettings(triple.getFirst().settings());
                    session.setEntitlements(triple.getFirst().accounts());
                    session.setZelleTerms(triple.getFirst().terms());
                }
                ZelleDeepLink.routeFromCallback(ZelleDeepLink.this, str, triple);
            }
        };
        // Single.zip emits only after all three sources succeed and fails as soon as any one
        // fails. observeOn delivers onSuccess, which navigates, on the main thread.
        Single.zip(getZelleDataSingle(), getTokenStatusSingle(), getAccountsSingle(), ZelleStatusZipper.INSTANCE).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(ProgressStarter.INSTANCE).doFinally(() -> {
            hideProgress();
        }).subscribe(loggingSingleObserver);
    }

    public final Single<Accounts> getAccountsSingle() {
        return (Single) this.accountsSingle$delegate.getValue();
    }

    // Pending-payment path: combines the token list with the token decrypted from the link's URI.
    // The zip function does the routing itself and returns Unit, so the subscriber's success
    // handler is empty. Any error from either source, or thrown by the zip function, ends in the
    // same decrypt-failed error dialog through the subscriber's error handler.
    public final void fetchTokensAndDecrypt() {
        // Both sources are observed on the main thread, so the zip function, which navigates, runs
        // there.
        Single.zip(getTokensSingle().observeOn(AndroidSchedulers.mainThread()), getDecryptedTokenSingle().observeOn(AndroidSchedulers.mainThread()), new BiFunction() {
            public static final void handleDecryptedTokens$lambda$0(ZelleDeepLink zelleDeepLink) {
                Intrinsics.checkNotNullParameter(zelleDeepLink, "this$0");
                AppSessionState.getInstance().onDeepLinkHandled(zelleDeepLink.getDeepLinkData());
            }

            @Override // io.reactivex.rxjava3.functions.BiFunction
            public Object apply(Object obj, Object obj2) {
                handleDecryptedTokens((List) obj, (ZelleDecryptTokenResponse) obj2);
                return Unit.INSTANCE;
            }

            // An empty token list shows the decrypt-failed error. An Email token equal to the
            // decrypted one stores it and opens the landing page. A non-empty list without a match
            // loads status for the decrypted value. For example, decrypted ABC against an Email
            // token abc counts as a match.
            public final void handleDecryptedTokens(@NotNull List<? extends ZelleToken> tokens, @NotNull ZelleDecryptTokenResponse decryptedToken) {
                Object obj;
                boolean matches;
                Intrinsics.checkNotNullParameter(tokens, "tokens");
                Intrinsics.checkNotNullParameter(decryptedToken, "decryptedToken");
                if (!tokens.isEmpty()) {
                    Iterator<? extends ZelleToken> iterator = tokens.iterator();
                    // Look for an email token equal to the decrypted one, ignoring case
                    while (true) {
                        if (!iterator.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = iterator.next();
                        ZelleToken token = (ZelleToken) obj;
                        // Only tokens whose type is exactly Email are compared; the type check is
                        // case sensitive, while the value check is not.
                        if (Intrinsics.areEqual("Email", token.tokenType())) {
                            matches = StringsKt.equals(decryptedToken.getToken(), token.token(), true);
                            if (matches) {
                                break;
                            }
                        }
                    }
                    // A match is recorded in two places before navigating to the landing page: the
                    // decrypted token in AppSessionState and a matched flag in ZelleStateStore.
                    if (((ZelleToken) obj) != null) {
                        AppSessionState.getInstance().setDecryptedEmailToken(decryptedToken.getToken());
                        ZelleStateStore.holder.getInstance().setEmailTokenMatched(true);
                        NavigationAction newAction = NavigationEngine.newAction();
                        ZelleDeepLink zelleDeepLink = ZelleDeepLink.this;
                        newAction.asForward();
                        newAction.withToPageControllerClass(ZelleLandingFragment.class);
                        newAction.withEnterAnimationFlag(true);
                        newAction.withHubModule(7);
                        newAction.setNavigationCompleteListener(() -> {
                            handleDecryptedTokens$lambda$0(zelleDeepLink);
                        });
                        newAction.navigate();
                        return;
                    }
                    // Falls back to the normal status load. The decrypted token becomes the e-mail
                    // that routeDeepLink later passes to the preferred-token page.
                    ZelleDeepLink.loadZelleStatusFromEmail(ZelleDeepLink.this, decryptedToken.getToken());
                    return;
                }
                ZelleDeepLink.showErrorFromCallback(ZelleDeepLink.this, new ZelleDeepLinkApiErrorData(R.string.mbl_zelle_token_decrypt_failed_header, R.string.mbl_zelle_token_decrypt_failed_message));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
        }, throwable -> showErrorDialog(new ZelleDeepLinkApiErrorData(R.string.mbl_zelle_token_decrypt_failed_header, R.string.mbl_zelle_token_decrypt_failed_message)));
    }

    public final Single<ZelleDecryptTokenResponse> getDecryptedTokenSingle() {
        return (Single) this.decryptedTokenSingle$delegate.getValue();
    }

    public final Single<List<ZelleToken>> getTokensSingle() {
        return (Single) this.tokensSingle$delegate.getValue();
    }

    // Typed to Body, the concrete class that ZelleStatusZipper casts its second argument to.
    public final Single<ZelleTokenStatusResponse.Body> getTokenStatusSingle() {
        return (Single) this.tokenStatusSingle$delegate.getValue();
    }

    @JvmOverloads
    public ZelleDeepLink(@NotNull ScreenKey key) {
        super(key);
        Intrinsics.checkNotNullParameter(key, "key");
        @SourceDebugExtension({"SMAP\nZelleDeepLink.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZelleDeepLink.kt\ncom/pnc/mbl/functionality/ux/zelle/plugins/deeplink/ZelleDeepLink$getDecryptedEmailToken$2\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,255:1\n1#2:256\n*E\n"})
        final class DecryptedEmailTokenSupplier extends Lambda<Single<ZelleDecryptTokenResponse>> implements Function0<Single<ZelleDecryptTokenResponse>> {
            public DecryptedEmailTokenSupplier() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            @NotNull
            public final Single<ZelleDecryptTokenResponse> invoke() {
                // The token service and the request are built when the lazy value is first read,
                // using the session context and payload URI current at that moment.
                TokenService create = ZelleEnrollmentTokensServiceImpl.FACTORY.create(ApiClient.getInstance(), SessionStorage.SHARED.getInstance().getSessionContext());
                Uri data = ZelleDeepLink.this.getDeepLinkData().getIntent().getData();
                // Throws if the intent has no data URI. This happens on the first
                // getDecryptedTokenSingle call, which runs synchronously inside
                // fetchTokensAndDecrypt, so the error does not pass through the Single.
                Intrinsics.checkNotNull(data);
                return create.decryptTokens(ZelleDeepLink.this.getDeepLinkData().parseDecryptTokenRequest(data));
            }
        }
        this.decryptedTokenSingle$delegate = LazyKt.lazy(new DecryptedEmailTokenSupplier());
    }

    // Uses the default key when bit 0 of the mask is set.
    public ZelleDeepLink(ScreenKey screenKey, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 with a null key gives ScreenKey.ZELLE. Mask 0 keeps the given key,
        // and the ScreenKey constructor rejects it if it is null.
        this((mask & 1) != 0 ? ScreenKey.ZELLE : screenKey);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
