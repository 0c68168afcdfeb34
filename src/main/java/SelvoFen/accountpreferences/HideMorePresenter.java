/*
 * Keeps the screen's pending account display changes in memory, keyed by account identifier, and
 * saves them through the repository in one request. The view reports each toggle through
 * updatePreference, which also records an analytics code per account and enables save only while
 * something is pending. saveChanges handles results on the main thread. Success clears the pending
 * set, posts an event on the app event bus and sends per-type counts; failure shows an error and
 * sends a failure event.
 */
package SelvoFen.accountpreferences;

import SelvoFen.accountprefs.AccountPreferencesRepository;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.DisplayHideAccountsEvent;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.events.AppEventBus;
import retrofit2.Response;
import retrofit2.HttpException;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.routes.DisplayHideAccountsRoute;
import SelvoFen.rxobserver.LoggingSingleObserver;

import android.annotation.SuppressLint;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountDisplayPreference;
import com.sytarix.mbl.android.module.models.account.model.AccountPreference;
import com.sytarix.mbl.android.module.models.error.ErrorMessagesRegistry;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.account.messages.CustomAccountMessageData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HideMorePresenter implements HideMoreContract.Presenter {
    /**
     * Analytics code per toggled account, one of "hfa", "hm" or "de"; emptied by
     * trackAccountCounts after a successful save.
     */
    public Map<Account, String> accountCodes = new HashMap();
    public AccountPreferencesRepository dataSource;
    /**
     * Pending preferences keyed by account identifier; a non-empty map is what hasChanges and the
     * save button state treat as unsaved changes.
     */
    public Map<String, AccountPreference> preferenceMap = new HashMap();
    public final HideMoreContract.View view;

    public HideMorePresenter(HideMoreContract.View view2, AccountPreferencesRepository accountPreferencesRepository) {
        this.view = view2;
        this.dataSource = accountPreferencesRepository;
        view2.setPresenter(this);
    }

    /**
     * Logs the throwable and maps it to an error with a code. That code picks both the message and
     * the failure event: the registry message and a save-failure event for the matched code,
     * otherwise the generic not-saved string and a generic-failure event.
     */
    public final void handleError(Throwable th) {
        int i;
        UndeliverableErrorLogger.logUndeliverable(th);
        PncError fromThrowableDefaultContext = ErrorMapper.fromThrowableDefaultContext(th);
        this.view.showError("UKN010000".equalsIgnoreCase(fromThrowableDefaultContext.getCode()) ? ErrorMessagesRegistry.getErrorMessageByKey("UKN010000") : R.string.changes_not_saved_error);
        if ("UKN010000".equals(fromThrowableDefaultContext.getCode())) {
            i = ErrorMessagesRegistry.getErrorMessageByKey("UKN010000");
            trackSaveFailure();
        } else {
            i = R.string.changes_not_saved_error;
            trackGenericFailure();
        }
        this.view.showError(i);
    }

    /**
     * Counts toggled accounts per "type_code" key, skipping accounts whose type has no analytics
     * name. For example, two DEPOSIT accounts coded "de" and one SAVINGS account coded "hfa" yield
     * {checking_de=2, savings_hfa=1}. No event is sent for an empty tally, but the codes are
     * cleared either way.
     */
    public final void trackAccountCounts() {
        HashMap hashMap = new HashMap();
        for (Map.Entry value : this.accountCodes.entrySet()) {
            String accountTypeCode = toAccountTypeCode((Account) value.getKey());
            if (accountTypeCode != null) {
                String str = accountTypeCode + "_" + ((String) value.getValue());
                int i = 0;
                if (hashMap.containsKey(str)) {
                    i = ((Integer) hashMap.get(str)).intValue();
                }
                hashMap.put(str, Integer.valueOf(i + 1));
            }
        }
        if (!hashMap.isEmpty()) {
            AdobeAnalytics.trackAction(DisplayHideAccountsEvent.successEvent(hashMap));
        }
        this.accountCodes.clear();
    }

    public final void trackGenericFailure() {
        AdobeAnalytics.trackAction(DisplayHideAccountsEvent.serviceUnavailableEvent(null));
    }

    public final void trackSaveFailure() {
        AdobeAnalytics.trackAction(DisplayHideAccountsEvent.networkErrorEvent(null));
    }

    /**
     * Maps the account type string to an analytics name; both loan types share "loan", and any
     * other type, including null, gives null and is left out of the counts.
     */
    public final String toAccountTypeCode(Account account) {
        if ("VIRTUAL_WALLET".equals(account.accountType())) {
            return "vw";
        }
        if ("SAVINGS".equals(account.accountType())) {
            return "savings";
        }
        if ("CREDIT_CARD".equals(account.accountType())) {
            return "credit_card";
        }
        if ("MORTGAGE".equals(account.accountType())) {
            return "mortgage";
        }
        if ("COMMERCIAL_LOAN".equals(account.accountType()) || "INSTALLMENT_LOAN".equals(account.accountType())) {
            return "loan";
        }
        if ("DEPOSIT".equals(account.accountType())) {
            return "checking";
        }
        return null;
    }

    @Override
    public String getAccountDisplayName(Account account) {
        // Accounts without a nickname use the summary label; otherwise the label is the nickname
        // plus the masked spend account number in upper case.
        if (account.nickname() == null) {
            return ModelViewUtil.getAccountSummaryLabel(account);
        }
        String nickname = account.nickname();
        // For a virtual wallet a trailing "Spend" is cut off, so a nickname "Daily Spend" becomes
        // "Daily" before the number is appended.
        if (account.isVirtualWallet() && nickname != null && nickname.trim().endsWith("Spend")) {
            nickname = nickname.substring(0, nickname.lastIndexOf("Spend")).trim();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(nickname);
        sb.append(" ");
        String maskAccountNumber = ModelViewUtil.maskAccountNumber(account.spend().maskedAccountNumber());
        // Throws NullPointerException if the masking helper returns null, rather than building a
        // label that contains "null".
        Objects.requireNonNull(maskAccountNumber);
        sb.append(maskAccountNumber.toUpperCase());
        return sb.toString();
    }

    @Override
    public void goBack() {
        NavigationEngine.getInstance().getNavigator().navigateBack();
    }

    @Override
    public boolean hasChanges() {
        return !this.preferenceMap.isEmpty();
    }

    @Override
    public boolean isAccountHidden(String str) {
        // Returns the needs-funded flag of the session's message for this key; with no message map
        // or no entry for the key the answer is false.
        Map accountMessages = AppSessionState.getInstance().getAccountMessages();
        if (accountMessages == null || !accountMessages.containsKey(str)) {
            return false;
        }
        return ((CustomAccountMessageData) accountMessages.get(str)).getNeedsFunded();
    }

    @Override
    public void loadAccounts() {
        this.view.showAccounts(AccountsCacheProvider.getAccountsCache().getAccounts());
    }

    @Override
    public void onBecomeVisible() {
        // The hint shows on every call until the user has ticked the do-not-show option.
        if (!AppPreferences.isDoNotShowDisclaimerChecked()) {
            this.view.showHideMoreHint();
        }
    }

    /**
     * Adding replaces any earlier pending entry for the same key; removing drops it, so toggling
     * an account back undoes the change.
     */
    public final void putPreference(boolean z, String str, List<String> list, List<String> list2) {
        if (z) {
            this.preferenceMap.put(str, new AccountPreference(str, list, list2));
        } else {
            this.preferenceMap.remove(str);
        }
    }

    public final void recordAccountCode(Account account, List<String> list) {
        // "ACCOUNTS" wins over "ALL", and a list with neither gives "de"; for example ["ALL",
        // "ACCOUNTS"] records "hfa" and an empty list records "de".
        String str = list.contains("ACCOUNTS") ? "hfa" : list.contains("ALL") ? "hm" : "de";
        this.accountCodes.put(account, str);
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void saveChanges() {
        this.view.showProgress();
        // The request gets a new list of the pending values, so later toggles don't alter the list
        // in flight; callbacks run on the main thread because they touch the view.
        this.dataSource.updateAccountPreferences(new ArrayList(this.preferenceMap.values())).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new LoggingSingleObserver<Response<Void>>() {
            @Override
            public void onSuccess(Response<Void> apiResponse) {
                HideMorePresenter.this.view.hideProgress();
                if (apiResponse != null) {
                    // A response carrying an error body is handled like a thrown failure by
                    // wrapping it in HttpException.
                    if (apiResponse.errorBody() != null) {
                        HideMorePresenter.this.handleError(new HttpException(apiResponse));
                    } else if (apiResponse.isSuccessful()) {
                        HideMorePresenter.this.view.showPreferenceSaved();
                        HideMorePresenter.this.view.resetAccountList();
                        HideMorePresenter.this.preferenceMap.clear();
                        AppEventBus.getInstance().post("HIDEMORE_PREFERENCE_UPDATED");
                        HideMorePresenter.this.trackAccountCounts();
                    }
                }
            }

            @Override
            public void onError(Throwable th) {
                HideMorePresenter.this.view.hideProgress();
                HideMorePresenter.this.handleError(th);
            }
        });
    }

    @Override
    public void trackCancel() {
        AdobeAnalytics.trackAction(DisplayHideAccountsEvent.accountMustBeFundedEvent(null));
    }

    @Override
    public void trackDismiss() {
        AdobeAnalytics.trackState(DisplayHideAccountsRoute.displayHideAccountsRoute(null));
    }

    @Override
    public void trackScreenView() {
        AdobeAnalytics.trackAction(DisplayHideAccountsEvent.learnMoreModalEvent(null));
    }

    @Override
    public int toPreferenceCode(AccountDisplayPreference accountDisplayPreference) {
        // Null and any constant other than the two hide settings map to 0; HIDE_FROM_ACCOUNTS
        // gives 1 and HIDE_MORE gives 2.
        if (accountDisplayPreference == null) {
            return 0;
        }
        switch (accountDisplayPreference) {
            case HIDE_FROM_ACCOUNTS:
                return 1;
            case HIDE_MORE:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public void updatePreference(boolean z, Account account, List<String> list) {
        ArrayList arrayList = new ArrayList();
        String str;
        // A virtual wallet is saved as one entry keyed by its spend identifier. The entry lists
        // the spend identifier plus the reserve, growth and credit identifiers for each part that
        // is present.
        if (account.isVirtualWallet()) {
            arrayList.add(account.spend().getAccountIdentifier());
            if (account.reserve() != null) {
                arrayList.add(account.reserve().getAccountIdentifier());
            }
            if (account.growth() != null) {
                arrayList.add(account.growth().getAccountIdentifier());
            }
            if (account.credit() != null) {
                arrayList.add(account.credit().getAccountIdentifier());
            }
            str = account.spend().getAccountIdentifier();
        } else {
            arrayList.add(account.getAccountIdentifier());
            str = account.getAccountIdentifier();
        }
        putPreference(z, str, arrayList, list);
        // The analytics code is recorded on every toggle, whether the entry was added or removed.
        recordAccountCode(account, list);
        // Save is enabled exactly while at least one change is pending.
        this.view.setSaveEnabled(true ^ this.preferenceMap.isEmpty());
    }
}
