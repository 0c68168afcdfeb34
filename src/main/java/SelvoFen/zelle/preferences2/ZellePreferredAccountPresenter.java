/*
 * Drives the preferred-account screen: it loads transfer destinations, drops accounts hidden
 * everywhere, tracks a single selected account and saves it as preferred through the repository.
 * loadAccounts must run before selectAccount or savePreferredAccount, because it is the only place
 * eligibleAccounts is set, and it seeds each destination's selected flag from its preferred flag.
 * Saving takes one of two repository paths, and the token path may fetch tokens twice: first by
 * the "Mobile" key type, then by "Email". The completion and error callbacks both clear the
 * loading state that saving turns on.
 */
package SelvoFen.zelle.preferences2;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import SelvoFen.zelle11.DeepLinkRoute;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.ZelleRoute;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.zelle.preferences.ZellePreferenceDefaultsKt;
import SelvoFen.zelle.preferences.ZellePreferenceFragment;
import SelvoFen.zelle.preferences.ZelleRepository;
import SelvoFen.zelle.preferences3.ZellePreferencesFragment;
import SelvoFen.zelle.preferences2.PreferredAccountsContract.HiddenAccountsReason;
import SelvoFen.zelle.preferences2.PreferredAccountsContract.PreferredAccountsPresenter;
import SelvoFen.zelle.preferences2.PreferredAccountsContract.PreferredAccountsView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.account.cache.AccountsCache;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.framework.android.PNCApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

@SourceDebugExtension({"SMAP\nZellePreferredAccountPresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZellePreferredAccountPresenter.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/account/ZellePreferredAccountPresenter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,191:1\n1855#2,2:192\n223#2,2:194\n*S KotlinDebug\n*F\n+ 1 ZellePreferredAccountPresenter.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/account/ZellePreferredAccountPresenter\n*L\n64#1:192,2\n74#1:194,2\n*E\n"})
public final class ZellePreferredAccountPresenter implements PreferredAccountsPresenter {
    @NotNull
    public final PreferredAccountsView view;
    @NotNull
    public final ZelleRepository repository;
    @NotNull
    public final String profileType;
    @Nullable
    public final ZelleToken zelleToken;
    // Null until loadAccounts runs; it then holds the destinations not hidden everywhere, in
    // repository order, and selection and saving work only on this list.
    public List<? extends TransferDestination> eligibleAccounts;


    public ZellePreferredAccountPresenter(@NotNull PreferredAccountsView view, @NotNull ZelleRepository repository, @NotNull String profileType, @Nullable ZelleToken zelleToken) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(profileType, "profileType");
        this.view = view;
        this.repository = repository;
        this.profileType = profileType;
        this.zelleToken = zelleToken;
    }

    @Override
    public void loadAccounts(boolean animated) {
        // Only the profile type "PERSONAL" reads every destination; any other value reads the
        // repository's narrower list, and a null result is treated as empty.
        List<TransferDestination> destinations = profileType.equals("PERSONAL") ? repository.getAllTransferDestinations() : repository.getTransferDestinations();

        if (destinations == null) {
            destinations = CollectionsKt.emptyList();
        }

        final List<TransferDestination> eligibleAccounts = new ArrayList<>();
        List<String> hiddenAccounts = AccountsCache.Companion.getInstance().getHiddenEveryWhere();

        HiddenAccountsReason hiddenReason = null;

        // Hidden destinations are skipped, but a hidden preferred one is remembered so the view
        // can say the preferred account was hidden.
        for (TransferDestination destination : destinations) {
            if (hiddenAccounts.contains(destination.id())) {
                if (destination.isPreferredAccount()) {
                    hiddenReason = HiddenAccountsReason.PREFERRED_ACCOUNT_HIDDEN;
                }
            } else {
                eligibleAccounts.add(destination);
            }

            // Runs for hidden and shown destinations alike, so the selection starts on the current
            // preferred account.
            destination.setSelected(destination.isPreferredAccount());
        }

        this.eligibleAccounts = eligibleAccounts;

        // Equal sizes mean nothing was filtered, and this overrides PREFERRED_ACCOUNT_HIDDEN; an
        // empty source list also ends up here.
        if (eligibleAccounts.size() == destinations.size()) {
            hiddenReason = HiddenAccountsReason.NO_ACCOUNTS_HIDDEN;
        }

        // Example: three destinations with one hidden non-preferred account leave two eligible and
        // no reason set, so OTHER_ACCOUNTS_HIDDEN is sent; the view therefore never receives null
        // from here.
        view.showAccounts(this.eligibleAccounts, hiddenReason != null ? hiddenReason : HiddenAccountsReason.OTHER_ACCOUNTS_HIDDEN);
    }

    @Override
    public void savePreferredAccount() {
        TransferDestination firstSelected = null;
        // Takes the first selected eligible account; if none is selected, a NoSuchElementException
        // is thrown before any loading state changes.
        for (TransferDestination account : this.eligibleAccounts) {
            if (account.isSelected()) {
                firstSelected = account;
                break;
            }
        }
        if (firstSelected == null) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        final TransferDestination selectedDestination = firstSelected;

        // Nothing to save when the chosen account is already preferred, so no request, loading
        // state or analytics call happens.
        if (selectedDestination.isPreferredAccount()) {
            return;
        }

        // The request form of the profile type: "PERSONAL" becomes "CONSUMER" and any other value
        // passes unchanged, while token matching below still uses the unmapped profileType.
        final String profileTypeForRequest = profileType.equals("PERSONAL") ? "CONSUMER" : profileType;

        // Shared success callback for every save path: it clears loading, then navigates to
        // ZellePreferencesFragment.
        final Function0 onComplete = new Function0() {
            public Object invoke() {
                this.completeAndNavigate();
                return Unit.INSTANCE;
            }

            // With a pending deep link whose route is a PendingPayment, the new page goes on top
            // of the previous page controller alone; otherwise ZellePreferenceFragment is also set
            // as its previous page.
            private void completeAndNavigate() {
                view.setLoading(false);

                (AppSessionState.getInstance().getPendingDeepLink() != null && AppSessionState.getInstance().getPendingDeepLink().getDeepLinkRoute() instanceof DeepLinkRoute.PendingPayment
                        ? NavigationEngine.newAction().getPreviousPageControllerClass()
                        : NavigationEngine.newAction().getPreviousPageControllerClass().withPreviousPage(ZellePreferenceFragment.class))
                        .withPage(ZellePreferencesFragment.class).start();
            }
        };
        // Shared failure callback: it clears loading and hands the error to the view.
        final Function1 onError = new Function1() {
            public Object invoke(Object argument) {
                this.handleError((PncError) argument);
                return Unit.INSTANCE;
            }

            private void handleError(@NotNull PncError error) {
                Intrinsics.checkNotNullParameter(error, "error");
                view.setLoading(false);
                view.showError(error);
            }
        };

        // Loading is turned on before either path starts; onComplete and onError both turn it off
        // again.
        view.setLoading(true);
        // With no stored destination for this profile type, the token is updated with the chosen
        // account id; otherwise a token is looked up first, and then the account is updated or
        // added.
        if (repository.getTransferDestination(profileType) == null) {
            ZelleRepository zelleRepository = this.repository;
            ZelleToken token = this.zelleToken;
            String accountId = selectedDestination.id();
            Intrinsics.checkNotNullExpressionValue(accountId, "id(...)");
            ZellePreferenceDefaultsKt.updateToken$default(zelleRepository, null, token, accountId, onComplete, onError, null, 32, null);
        } else {
            this.requestToken("Mobile", this.profileType, new Function1() {
                public Object invoke(Object argument) {
                    this.handleToken((ZelleToken) argument);
                    return Unit.INSTANCE;
                }

                private void handleToken(@Nullable ZelleToken token) {
                    // When isEnrolled2 is true, the account's id, masked number, display name,
                    // preferred flag and business flag are sent with the mapped profile type;
                    // otherwise addToken attaches the id to the looked-up token, which is null
                    // when requestToken skipped fetching.
                    if (repository.isEnrolled2()) {
                        ZelleRepository zelleRepository = repository;
                        String accountId = selectedDestination.id();
                        String maskedAccountNumber = selectedDestination.maskedAccountNumber();
                        boolean preferredAccount = selectedDestination.isPreferredAccount();
                        boolean businessAccount = selectedDestination.isBusinessAccount();
                        String displayName = selectedDestination.zelleDisplayName();
                        Intrinsics.checkNotNull(accountId);
                        String requestProfileType = profileTypeForRequest;
                        Intrinsics.checkNotNull(maskedAccountNumber);
                        ZellePreferenceDefaultsKt.updateOuterAccount$default(zelleRepository, accountId, requestProfileType, false, maskedAccountNumber, displayName, preferredAccount, false, businessAccount, onComplete, onError, 64, null);
                    } else {
                        ZelleRepository zelleRepository = repository;
                        String accountId = selectedDestination.id();
                        Intrinsics.checkNotNullExpressionValue(accountId, "id(...)");
                        zelleRepository.addToken(accountId, profileTypeForRequest, token, onComplete, onError);
                    }

                }
            }, onError);
        }

        // Recorded right after the request starts, without waiting for it to succeed or fail.
        AdobeAnalytics.trackState(ZelleRoute.editAccount(null));
    }

    @Override
    public void selectAccount(@NotNull TransferDestination account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // Clears every eligible account before marking the chosen one, which gives single
        // selection; the account should come from eligibleAccounts, since savePreferredAccount
        // only searches that list.
        Iterator<? extends TransferDestination> iterator = this.eligibleAccounts.iterator();

        while (iterator.hasNext()) {
            TransferDestination destination = iterator.next();
            destination.setSelected(false);
        }

        account.setSelected(true);
        // True when the chosen account differs from the current preferred one, that is, when
        // saving would change something.
        this.view.setPreferredSelected(!account.isPreferredAccount());
    }

    /**
     * Passes on the active token for the profile type when the customer status lists two accounts,
     * trying the "Email" key type when none is found for the given one; otherwise passes on null.
     */
    public final void requestToken(String keyType, String profileType, Function1<? super ZelleToken, Unit> callBack, Function1<? super PncError, Unit> onError) {
        ZelleCustomerStatus status = this.repository.getCustomerStatus();
        List accountIds = status != null ? status.accountIds() : null;
        // Exactly two account ids trigger a fetch by key type; any other count, or no status at
        // all, skips fetching and passes null straight to the callback.
        if (accountIds != null && accountIds.size() == 2) {
            this.repository.fetchTokens(keyType, false, new ZellePreferredAccountPresenter.ActiveTokenCallback(keyType, onError, this, profileType, callBack), onError);
        } else {
            callBack.invoke(null);
        }

    }

    // Handles a fetched token list for requestToken. It passes on the first active token whose
    // profile type equals the requested one, retries once by the "Email" key type when none
    // matches, and reports an error when the "Email" lookup also finds none.
    private final static class ActiveTokenCallback extends Lambda implements Function1 {
        private final String keyType;
        private final Function1 onError;
        private final ZellePreferredAccountPresenter presenter;
        private final String profileType;
        private final Function1 onSuccess;

        public ActiveTokenCallback(String keyType, Function1 onError, ZellePreferredAccountPresenter presenter, String profileType, Function1 onSuccess) {
            super(1);
            this.keyType = keyType;
            this.onError = onError;
            this.presenter = presenter;
            this.profileType = profileType;
            this.onSuccess = onSuccess;
        }

        public Object invoke(Object argument) {
            this.onTokensReceived((List) argument);
            return Unit.INSTANCE;
        }

        private void onTokensReceived(@NotNull List<? extends ZelleToken> tokens) {
            Intrinsics.checkNotNullParameter(tokens, "tokens");
            Iterator<? extends ZelleToken> iterator = tokens.iterator();

            ZelleToken installationToken;
            // Walks the tokens until one is active and matches profileType, leaving null when the
            // iterator runs out; for example, for profile "X" and tokens [inactive X, active Y,
            // active X], the third token is chosen.
            do {
                if (!iterator.hasNext()) {
                    installationToken = null;
                    break;
                }
                installationToken = iterator.next();
            } while (!installationToken.isActive() || !Intrinsics.areEqual(installationToken.profileType(), this.profileType));

            if (installationToken == null) {
                // The retry stops here, so there are at most two fetches: the first key type, then
                // "Email".
                if (Intrinsics.areEqual(this.keyType, "Email")) {
                    Function1 errorCallback = this.onError;
                    PncError.Companion companion = PncError.Companion;
                    String message = PNCApplication.getInstance().getString(R.string.mbl_zelle_0003);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    errorCallback.invoke(PncError.create("", message));
                } else {
                    // Retries through requestToken, so the two-account check runs again before the
                    // "Email" fetch.
                    this.presenter.requestToken("Email", this.profileType, this.onSuccess, this.onError);
                }
            } else {
                this.onSuccess.invoke(installationToken);
            }

        }
    }
}
