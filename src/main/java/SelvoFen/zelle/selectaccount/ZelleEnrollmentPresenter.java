/*
 * Runs the Zelle select-account step. It builds the list of accounts to show, then turns the
 * chosen account and the phone and email tokens kept in AppSessionState into enrollment request
 * tokens and submits them. When featureFlags.isTokenRefreshing() is true, it first fetches
 * eligible accounts to get a contract id and a customer classification and then calls
 * enrollTokens. Otherwise it calls enrollTokens straight away with empty strings for both. Results
 * arrive on the main thread and end in showConfirmation, a message or an error dialog, while
 * setContinueEnabled(true/false) brackets each request with the view's progress dialog.
 */
package SelvoFen.zelle.selectaccount;

import SelvoFen.Helpers.TextFormatter;
import org.jetbrains.annotations.NotNull;
import SelvoFen.api2.ApiClient;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.zelle.enrollment3.EligibleAccountsServiceFactory;
import SelvoFen.zelle.enrollment3.EnrollmentSubmitServiceFactory;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.zelle14.ZelleUtils;
import SelvoFen.session.SessionStorage;
import SelvoFen.zelleenrollment.ZelleEnrollmentProvider;
import SelvoFen.zelleerrors.NetworkErrorType;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleCustomerEnrollmentResponse;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleEnrollmentTokenStatus;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestToken;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.account.ZelleAccountResponse;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.account.ZelleEnrollmentEligibleAccountsResponse;
import com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto.ZelleCustomerEnrollmentResponseModule;
import com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto.ZelleEnrollmentTokenStatusModule;
import com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto.ZelleRequestTokenModule;
import com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto.ZelleTokenModule;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleEnrollmentConfirmationPageData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ZelleEnrollmentPresenter implements ZelleSelectAccountContract.Presenter {
    /**
     * Receives every UI effect; all calls to it happen on the main thread because both request
     * chains observe on AndroidSchedulers.mainThread().
     */
    public final ZelleSelectAccountContract.View view;
    /**
     * Despite its name, only isTokenRefreshing() is read, and it is read again at each decision
     * point rather than captured once per enrollment.
     */
    public final SessionStorage featureFlags;

    /**
     * Null until loadAccounts first runs; each call replaces it with a fresh list in the order of
     * the session's eligible account ids, and onContinue reads it.
     */
    public List<TransferDestination> eligibleDestinations;

    public ZelleEnrollmentPresenter(final ZelleSelectAccountContract.View view, final SessionStorage featureFlags) {
        this.view = view;
        this.featureFlags = featureFlags;
    }

    @Override
    public void onContinue() {
        // The view maps this boolean onto the visibility of its hidden-accounts disclaimer.
        view.setLoadingVisible(ModelViewUtil.containsHiddenDestination(eligibleDestinations));
    }

    @Override
    public void onAccountSelected(@NotNull final TransferDestination account) {
        // The pick is stored in the session first because onLearnMore reads the account back from
        // the session, not from a parameter.
        AppSessionState.getInstance().getZelleEnrollPageData().setSelectedAccount(account);
        onLearnMore();
    }

    @Override
    public void onLearnMore() {
        final var account = AppSessionState.getInstance().getZelleEnrollPageData().getSelectedAccount();
        // A token only counts as present when both the token and its status body exist; a phone
        // with a null status body is treated as no phone.
        final var accountNull = account == null;

        final ZelleToken selectedEmail = AppSessionState.getInstance().getZelleEnrollPageData().getSelectedEmail();
        final ZelleTokenStatusResponse.IBody selectedEmailZelleTokenStatusResponseBody =
                AppSessionState.getInstance().getZelleEnrollPageData().getSelectedEmailZelleTokenStatusResponseBody();
        final boolean selectedEmailNull = selectedEmail == null || selectedEmailZelleTokenStatusResponseBody == null;

        final ZelleToken selectedPhone = AppSessionState.getInstance().getZelleEnrollPageData().getSelectedPhone();
        final ZelleTokenStatusResponse.IBody selectedPhoneZelleTokenStatusResponseBody =
                AppSessionState.getInstance().getZelleEnrollPageData().getSelectedPhoneZelleTokenStatusResponseBody();
        final boolean selectedPhoneNull = selectedPhone == null || selectedPhoneZelleTokenStatusResponseBody == null;

        // Needs an account plus at least one complete token, so requestTokens ends up with one or
        // two entries.
        if (accountNull || (selectedPhoneNull && selectedEmailNull)) {
            throw new IllegalStateException("Values cannot be null!");
        }

        // The phone entry is added before the email entry; each carries the token with its country
        // code stripped, the registeredWithOtherBank flag, the account id and a null profile type.
        final List<ZelleRequestToken> requestTokens = new ArrayList<>();
        if (!selectedPhoneNull) {
            requestTokens.add(ZelleRequestToken.create(selectedPhone.tokenType(),
                    TextFormatter.stripCountryCode(selectedPhone.token()),
                    selectedPhoneZelleTokenStatusResponseBody.registeredWithOtherBank(),
                    account.id(), null));
        }

        if (!selectedEmailNull) {
            requestTokens.add(ZelleRequestToken.create(selectedEmail.tokenType(),
                    TextFormatter.stripCountryCode(selectedEmail.token()),
                    selectedEmailZelleTokenStatusResponseBody.registeredWithOtherBank(),
                    account.id(), null));
        }

        if (featureFlags.isTokenRefreshing()) {
            fetchEligibleAccountsAndEnroll(account, selectedEmail, selectedPhone, requestTokens);
        } else {
            // Without the flag there is no eligible-accounts lookup, so contract id and customer
            // classification go out as empty strings.
            enrollTokens("", "", account.id(), selectedEmail, selectedPhone, requestTokens);
        }
    }

    @Override
    public void onClose() {
        // Closing rebuilds the account list from the cache and redraws it, which throws if the
        // cache holds no accounts.
        loadAccounts();
    }

    /**
     * Phone and email are sent twice: as token modules (null when absent) and inside the request
     * token list. doOnSubscribe shows the progress dialog and doFinally dismisses it after success
     * or error alike.
     */
    public final void enrollTokens(final String contractId, final String customerClassification, final String accountId,
                                   final ZelleToken selectedEmail, final ZelleToken selectedPhone,
                                   final List<ZelleRequestToken> requestTokens) {
        EnrollmentSubmitServiceFactory.create(ApiClient.getInstance(), ZelleEnrollmentProvider.getApi(),
                        featureFlags.isTokenRefreshing())
                .submitEnrollment(contractId, customerClassification, toTokenModule(selectedPhone),
                        toTokenModule(selectedEmail), accountId,
                        toRequestTokenModules(requestTokens))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onEnrollSubscribed)
                .doFinally(this::onEnrollFinished)
                .subscribe(new LoggingSingleObserver<ZelleCustomerEnrollmentResponseModule>() {
                    // Copies the type, status code and message of each per-token status into the
                    // app model, keeping the order of the response.
                    public final ZelleCustomerEnrollmentResponse toEnrollmentResponse(
                            final ZelleCustomerEnrollmentResponseModule response) {

                        final List<ZelleEnrollmentTokenStatus> enrollments = new ArrayList<>();
                        for (final ZelleEnrollmentTokenStatusModule token : response.getEnrollment()) {
                            enrollments.add(ZelleEnrollmentTokenStatus.create(token.getTokenType(),
                                    token.getStatusCode(), token.getMessage()));
                        }

                        return ZelleCustomerEnrollmentResponse.create(response.getStatusCode(), enrollments);
                    }

                    public final void handleResponse(@NotNull final ZelleCustomerEnrollmentResponseModule responseModule) {
                        final ZelleCustomerEnrollmentResponse response = toEnrollmentResponse(responseModule);
                        // The top-level status is compared to SUCCESS ignoring case. Any other
                        // value shows the generic failure message. With the flag on, the per-token
                        // statuses then decide between confirmation and a second message.
                        if (response.statusCode().equalsIgnoreCase("SUCCESS")) {
                            if (featureFlags.isTokenRefreshing()) {
                                handleEnrollmentResponse(response);
                            } else {
                                showConfirmation(response);
                            }
                        } else {
                            view.showFormattedMessage(R.string.mbl_zelle_0032);
                        }
                    }

                    @Override
                    public void onSuccess(@NotNull final ZelleCustomerEnrollmentResponseModule responseModule) {
                        // Delivery goes through ZelleUtils.runDelayed with the flag as its second argument,
                        // so when the result is handled depends on the flag.
                        ZelleUtils.runDelayed(() -> deliverResult(responseModule), featureFlags.isTokenRefreshing());
                    }

                    public final void deliverResult(final ZelleCustomerEnrollmentResponseModule responseModule) {
                        handleResponse(responseModule);
                    }

                    @Override
                    public void onError(@NotNull final Throwable e) {
                        final var pncError = NetworkErrorType.parseZelleException(e);
                        // Error code MBL_ZELLE_0141, compared ignoring case, makes the view offer
                        // online banking instead of showing the parsed error.
                        if (NetworkErrorType.MBL_ZELLE_0141.getNetworkErrorCode().equalsIgnoreCase(pncError.getCode())) {
                            view.showProgress();
                        } else {
                            view.showError(pncError);
                        }
                    }
                });
    }

    /**
     * No doFinally here, so the progress dialog shown on subscribe stays up through the later
     * enrollTokens call; that call's doFinally, or this observer's onError, is what dismisses it.
     */
    public final void fetchEligibleAccountsAndEnroll(final TransferDestination account, final ZelleToken selectedEmail,
                                                     final ZelleToken selectedPhone, final List<ZelleRequestToken> requestTokens) {
        EligibleAccountsServiceFactory.create(ApiClient.getInstance(), featureFlags.isTokenRefreshing())
                .getEligibleAccounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onEligibleSubscribed)
                .subscribe(new DisposableSingleObserver<ZelleEnrollmentEligibleAccountsResponse>() {
                    @Override
                    public void onSuccess(@NonNull final ZelleEnrollmentEligibleAccountsResponse responseModule) {
                        // An empty account list is sent to this observer's own onError, so it gets
                        // the same dialog dismissal and error display as a failed request.
                        if (responseModule.getAccounts().size() == 0) {
                            onError(new Throwable("Account list cannot be null or empty."));
                        } else {
                            final Runnable runnable = () -> enrollWithAccounts(responseModule, account, selectedEmail,
                                    selectedPhone, requestTokens);
                            ZelleUtils.runDelayed(runnable, featureFlags.isTokenRefreshing());
                        }
                    }

                    public final void enrollWithAccounts(final ZelleEnrollmentEligibleAccountsResponse responseModule,
                                                         final TransferDestination account, final ZelleToken selectedEmail,
                                                         final ZelleToken selectedPhone,
                                                         final List<ZelleRequestToken> requestTokens) {
                        // The contract id is found by matching the last four characters of the
                        // display name against the masked account numbers; no match sends an empty
                        // contract id.
                        enrollTokens(findContractId(responseModule.getAccounts(), displayName(account)),
                                responseModule.getCustomerClassification(), account.id(), selectedEmail,
                                selectedPhone, requestTokens);
                    }

                    @Override
                    public void onError(@NonNull final Throwable e) {
                        view.setContinueEnabled(false);
                        view.showError(NetworkErrorType.parseZelleException(e));
                    }
                });
    }

    /**
     * Only strings longer than four characters yield a suffix. "****5678" gives "5678", while
     * "1234", an empty string and null all give "".
     */
    @NotNull
    public final String lastFourDigits(final String accountId) {
        return accountId != null && accountId.length() > 4 ?
                accountId.substring(accountId.length() - 4) : "";
    }

    /**
     * Only session eligible ids that exist in the cached accounts are kept, in session order; ids
     * missing from the cache are skipped.
     */
    public final void loadAccounts() {
        final List<Account> accounts = AccountsCacheProvider.getAccountsCache().getAccounts();

        if (accounts.isEmpty()) {
            // An empty cache is a hard failure, thrown on the caller's thread.
            throw new IllegalStateException("Account List should not be empty!");
        }

        eligibleDestinations = new ArrayList<>();

        final var destinationByAccountId = ModelViewUtil.toDestinationMap(accounts);
        for (final var account :
                AppSessionState.getInstance().getZelleEnrollPageData().getEligibleAccounts()) {
            if (destinationByAccountId.containsKey(account)) {
                eligibleDestinations.add(destinationByAccountId.get(account));
            }
        }

        view.showAccounts(eligibleDestinations);
    }

    /**
     * The first account whose masked suffix matches wins. Because lastFourDigits returns "" for
     * short or null input, an empty display name matches the first masked number that is null or
     * at most four characters long.
     */
    public final String findContractId(final List<ZelleAccountResponse> accounts, final String accountNumber) {
        final String accountLastFour = lastFourDigits(accountNumber);

        for (final ZelleAccountResponse account : accounts) {
            final var accountLast4 = lastFourDigits(account.getMaskedAccountNumber());
            if (accountLast4.equalsIgnoreCase(accountLastFour)) {
                return account.getMdmContractIdentifier();
            }
        }

        return "";
    }

    /**
     * Prefers the Zelle display name, then the deposit display name, and falls back to "" when
     * both are null.
     */
    public final String displayName(final TransferDestination account) {
        if (account.zelleDisplayName() != null) {
            return account.zelleDisplayName();
        } else if (account.depositDisplayName() != null) {
            return account.depositDisplayName();
        }
        return "";
    }

    /**
     * In the view, setContinueEnabled(true) opens the progress dialog unless one is already
     * showing, and false dismisses it.
     */
    public final void onEnrollSubscribed(final Disposable d) throws Throwable {
        view.setContinueEnabled(true);
    }

    public final void onEnrollFinished() throws Throwable {
        view.setContinueEnabled(false);
    }

    public final void onEligibleSubscribed(final Disposable d) throws Throwable {
        view.setContinueEnabled(true);
    }

    /**
     * Field-for-field copy into the network DTO, keeping list order.
     */
    public final List<ZelleRequestTokenModule> toRequestTokenModules(final List<ZelleRequestToken> requestTokens) {
        final List<ZelleRequestTokenModule> modules = new ArrayList<>();

        for (final ZelleRequestToken requestToken : requestTokens) {
            modules.add(new ZelleRequestTokenModule(requestToken.tokenType(), requestToken.token(),
                    requestToken.tokenTakeover(), requestToken.accountId(), requestToken.profileType()));
        }

        return modules;
    }

    public final ZelleTokenModule toTokenModule(final ZelleToken token) {
        // A missing phone or email is sent to submitEnrollment as a null module.
        if (token == null) {
            return null;
        }

        return new ZelleTokenModule(token.tokenType(), token.token(),
                token.activeToken(), token.isActive(), token.activeToken(), token.hasPendingPayment(),
                token.profileType(), token.registeredOrgName(), token.tokenTakeOver(),
                token.getTokenTakeOverConsent(), token.registeredToSelf(), token.isEnrolled(),
                token.isNewR2SType());
    }

    public final void showConfirmation(final ZelleCustomerEnrollmentResponse response) {
        // The page data is read from the session before the session data is set to null below;
        // after that, getZelleEnrollPageData() returns null for any later reader.
        final var data = new ZelleEnrollmentConfirmationPageData(response,
                AppSessionState.getInstance().getZelleEnrollPageData().getSelectedPhone(),
                AppSessionState.getInstance().getZelleEnrollPageData().getSelectedEmail(),
                AppSessionState.getInstance().getZelleEnrollPageData().getSelectedAccount());

        view.showConfirmation(data);

        AppSessionState.getInstance().setZelleEnrollPageData(null);
    }

    /**
     * Used only when the flag is on.
     */
    public final void handleEnrollmentResponse(final ZelleCustomerEnrollmentResponse response) {
        final List<Boolean> statusList = new ArrayList<>();

        for (final ZelleEnrollmentTokenStatus zelleEnrollmentTokenStatus : response.enrollment()) {
            statusList.add(zelleEnrollmentTokenStatus.statusCode()
                    .equalsIgnoreCase("SUCCESS"));
        }

        // One successful token is enough. A successful phone with a failed email still confirms,
        // while an empty enrollment list shows mbl_zelle_0033.
        if (statusList.contains(true)) {
            showConfirmation(response);
        } else {
            view.showFormattedMessage(R.string.mbl_zelle_0033);
        }
    }
}
