/*
 * Drives the account nickname editing screen. loadNicknames clears the change and error masks and
 * asks the repository for nicknames. onNicknamesLoaded then turns the first result's account list
 * into visible AccountListItems. Each edit goes through onNicknameChanged, which validates it and
 * updates two per-position bit masks that decide whether Save is enabled and whether back asks
 * before discarding. saveNicknames sends only changed items; its callbacks lead to
 * onNicknamesUpdated, which splits accounts into succeeded and failed, reports counts, and, once
 * the navigator completes the save, reloads and shows success, partial success or an error.
 */
package SelvoFen.nickname;

import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.cache.AccountsCacheProvider;
import kotlin.Unit;
import SelvoFen.nickname2.NicknameRepository;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.accountlist.AccountListItem;

import android.text.TextUtils;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.accounts.model.AccountNickNamesDetails;
import com.sytarix.mbl.android.module.accounts.model.NicknameDetails;
import com.sytarix.mbl.android.module.models.app.model.nickname.AccountNickname;
import com.sytarix.mbl.android.module.models.app.model.nickname.AccountNicknameUpdateInfo;
import com.sytarix.mbl.android.module.models.app.model.nickname.AccountNicknameUpdateResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class AccountNicknamePresenter implements NicknameContract.Presenter {
    // One bit per account position: accounts with a pending nickname change
    public long selectedMask = 0;
    // One bit per account position: accounts whose nickname failed validation
    public long errorMask = 0;

    public final NicknameContract.Navigator navigator;
    public final NicknameRepository repository;
    public NicknameContract.ViewContract view;

    /**
     * Registers this presenter with the view while constructing, so the view holds a reference
     * before the repository field is assigned.
     */
    public AccountNicknamePresenter(@NonNull NicknameContract.Navigator navigator, @NonNull NicknameContract.ViewContract view, NicknameRepository nicknameRepository) {
        this.navigator = navigator;
        this.view = view;
        view.setPresenter(this);
        this.repository = nicknameRepository;
    }

    /**
     * Logs the error, then reuses onSearchChanged to re-enable Save and show a message: the mapped
     * error's own message only when its code equals the fixed constant, otherwise null, which
     * onSearchChanged turns into the generic error. The navigator hears of the failure last.
     */
    public final void onSaveFailed(Throwable th) throws Throwable {
        UndeliverableErrorLogger.logUndeliverable(th);
        PncError fromThrowableDefaultContext = ErrorMapper.fromThrowableDefaultContext(th);
        onSearchChanged("UKN010000".equals(fromThrowableDefaultContext.getCode()) ? fromThrowableDefaultContext.getMessage() : null);
        this.navigator.onUpdateFailed();
    }

    /**
     * Only a FeatureUnavailableException switches to the empty state; any other error just hides
     * loading and is logged, leaving the content hidden by loadNicknames.
     */
    public final void onLoadFailed(Throwable th) throws Throwable {
        this.view.hideLoading();
        UndeliverableErrorLogger.logUndeliverable(th);
        if (th instanceof NicknameRepository.FeatureUnavailableException) {
            showEmptyState();
        }
    }

    /**
     * list holds accounts saved and list2 those that failed. Both non-empty gives partial success;
     * no failures gives success, including two empty lists after onSaveSucceeded; failures with no
     * successes give the generic error. Nicknames are fetched again first, which also clears both
     * masks.
     */
    public final void reloadAndShowResults(List<AccountListItem> list, List<AccountListItem> list2) {
        loadNicknames();
        this.view.hideLoading();
        if (!list.isEmpty() && !list2.isEmpty()) {
            this.view.showPartialSuccess(list, list2);
        } else if (list2.isEmpty()) {
            this.view.showSuccess();
        } else {
            this.view.showGenericError();
        }
    }

    /**
     * Passes an empty update response, so onNicknamesUpdated reports zero counts with no failures
     * and the flow ends in showSuccess.
     */
    public final Unit onSaveSucceeded() {
        onNicknamesUpdated(AccountNicknameUpdateResponse.create(Collections.emptyList()));
        return null;
    }

    public final void onNicknamesLoaded(List list) throws Throwable {
        this.view.hideLoading();
        this.view.showContent();
        if (list.isEmpty()) {
            showEmptyState();
            return;
        }
        // With outer data enabled the raw list goes to the view and accounts is not rebuilt, so
        // findAccount and saveNicknames keep using the previous list.
        if (SessionStorageKt.getSessionStorage().isOuterDataEnabled()) {
            this.view.setDataFromOuter(list);
            return;
        }
        ArrayList arrayList = new ArrayList();
        int i = 0;
        // Only the first element's account list is read. Positions come from the index in the full
        // list, hidden accounts included, so with A, B, C and B hidden, A keeps position 0 and C
        // position 2; the masks are keyed by these positions.
        for (NicknameDetails nicknameDetails : ((AccountNickNamesDetails) list.get(0)).getAccountList()) {
            int nextIndex = i + 1;
            AccountListItem fromNicknameDetails = AccountListItem.fromNicknameDetails(nicknameDetails, i);
            if (!AccountsCacheProvider.getAccountsCache().getHiddenEveryWhere().contains(fromNicknameDetails.accountId)) {
                arrayList.add(fromNicknameDetails);
            }
            i = nextIndex;
        }
        this.accounts = arrayList;
        this.view.setData(arrayList);
        // A freshly loaded list has no pending changes, so Save starts disabled.
        this.view.disableSaveButton();
        this.navigator.onAccountsLoaded();
        // The notice shows when at least one account is hidden everywhere.
        this.view.setHiddenAccountsNoticeVisible(true ^ AccountsCacheProvider.getAccountsCache().getHiddenEveryWhere().isEmpty());
    }

    /**
     * Linear search by account id returning the first match, or null when no loaded account
     * matches; onNicknamesUpdated skips such infos.
     */
    public final AccountListItem findAccount(AccountNicknameUpdateInfo accountNicknameUpdateInfo) {
        for (AccountListItem accountListItem : this.accounts) {
            if (accountNicknameUpdateInfo.accountId().equals(accountListItem.accountId)) {
                return accountListItem;
            }
        }
        return null;
    }

    // Surrogates and other symbols, such as emoji
    @VisibleForTesting
    public boolean hasDisallowedCharType(@NonNull String str) {
        // Each UTF-16 char is checked on its own, so a character outside the Basic Multilingual
        // Plane is caught by its high surrogate.
        for (int i = 0; i < str.length(); i++) {
            int type = Character.getType(str.charAt(i));
            // 19 and 28 are the values of Character.SURROGATE and Character.OTHER_SYMBOL.
            if (type == 19 || type == 28) {
                return true;
            }
        }
        return false;
    }

    /**
     * Besides the empty view, hides the hidden-accounts notice and tells the navigator there are
     * no accounts.
     */
    public final void showEmptyState() {
        this.view.showEmptyView();
        this.navigator.onNoAccounts();
        this.view.setHiddenAccountsNoticeVisible(false);
    }

    /**
     * Results appear only when the navigator runs the callback, so showing them waits for the
     * navigator's save completion.
     */
    public final void showUpdateResults(final List<AccountListItem> list, final List<AccountListItem> list2) {
        this.navigator.onSaveCompleted(() -> reloadAndShowResults(list, list2));
    }

    @Override
    public void saveNicknames() {
        this.view.showLoading();
        ArrayList arrayList = new ArrayList();
        // Only items with a pending change are sent. A null or empty nickname is sent as null;
        // others are trimmed, so "Joe " is sent as "Joe".
        for (AccountListItem accountListItem : this.accounts) {
            if (accountListItem.isNicknameChanged()) {
                arrayList.add(AccountNickname.create(accountListItem.accountId, TextUtils.isEmpty(accountListItem.getNickname()) ? null : accountListItem.getNickname().trim()));
            }
        }
        this.repository.updateNicknames(arrayList, () -> onSaveSucceeded(), th -> onSaveFailed(th));
    }

    @Override
    public void onNicknamesUpdated(AccountNicknameUpdateResponse accountNicknameUpdateResponse) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        int addedCount = 0;
        int updatedCount = 0;
        int removedCount = 0;
        boolean hasFailures = false;
        // Each info is matched to a loaded account by id; any status other than exactly "SUCCESS",
        // null included, counts as a failure.
        for (AccountNicknameUpdateInfo accountNicknameUpdateInfo : accountNicknameUpdateResponse.accountNicknameUpdateInfoList()) {
            AccountListItem findAccount = findAccount(accountNicknameUpdateInfo);
            if (findAccount != null) {
                if ("SUCCESS".equals(accountNicknameUpdateInfo.status())) {
                    arrayList2.add(findAccount);
                    // Empty original to non-empty current counts as added, non-empty to empty as
                    // removed, and everything else, including both empty, as updated.
                    if (TextUtils.isEmpty(findAccount.originalNickname) && !TextUtils.isEmpty(findAccount.getNickname())) {
                        addedCount++;
                    } else if (!TextUtils.isEmpty(findAccount.originalNickname) && TextUtils.isEmpty(findAccount.getNickname())) {
                        removedCount++;
                    } else {
                        updatedCount++;
                    }
                } else {
                    arrayList.add(findAccount);
                    hasFailures = true;
                }
            }
        }
        this.navigator.trackUpdateResults(addedCount, updatedCount, removedCount, hasFailures);
        // Successes go first and failures second, matching reloadAndShowResults' parameters.
        showUpdateResults(arrayList2, arrayList);
    }

    @Override
    public void onNicknameChanged(AccountListItem accountListItem, NicknameContract.ViewContract.ErrorListener validationCallback) {
        // An item back at its original nickname skips validation and has its error cleared, since
        // an unchanged value cannot block Save.
        if (accountListItem.isNicknameChanged()) {
            applyNicknameValidation(accountListItem, validationCallback);
        } else {
            validationCallback.clearError();
            this.errorMask &= ~(1L << accountListItem.position);
        }
        // Save is enabled only when no item has an error and at least one item has a change. This
        // item's selected bit is updated even while an error bit is set.
        boolean isNicknameChanged = accountListItem.isNicknameChanged();
        long j = this.selectedMask;
        long i = 1L << accountListItem.position;
        // (i ^ -1) is ~i, so an unchanged item's bit is cleared. Example: position 3 with
        // selectedMask 0b0101 gives 0b1101 when changed and 0b0101 when not. Java uses only the
        // low six bits of a long shift count, so each position needs to stay below 64 to own a
        // bit.
        this.selectedMask = isNicknameChanged ? j | i : (i ^ (-1)) & j;
        if (this.errorMask == 0) {
            if (this.selectedMask != 0) {
                this.view.enableSaveButton();
                return;
            }
        }
        this.view.disableSaveButton();
    }

    @Override
    public void loadNicknames() {
        // Masks are cleared before fetching so bits from the previous list cannot enable Save or
        // trigger the discard dialog.
        this.selectedMask = 0L;
        this.errorMask = 0L;
        this.view.showLoading();
        this.view.hideContent();
        this.repository.fetchNicknames(list -> onNicknamesLoaded(list), th -> onLoadFailed(th));
    }

    @Override
    public void setAccounts(List<AccountListItem> list) {
        this.accounts = list;
    }

    @Override
    public void onSearchChanged(@Nullable String str) {
        // Reached from onSaveFailed with an error message: re-enables Save so the user can retry,
        // and a blank or null message falls back to the generic error.
        this.view.hideLoading();
        this.view.enableSaveButton();
        if (TextFormatter.isBlank(str)) {
            this.view.showGenericError();
        } else {
            this.view.showErrorMessage(str);
        }
    }

    @VisibleForTesting
    public boolean containsSpecialCharacters(@NonNull String str) {
        // find() reports a match if any one character of the class appears anywhere, so "a/b"
        // matches; the pattern is compiled on every call.
        return Pattern.compile("[<>\"%;()&+={}\\[\\]/\\\\]").matcher(str).find();
    }

    @Override
    public boolean onBackPressed() {
        // A pending change makes back show the discard dialog, whose confirm closes the screen;
        // returning true marks the press as handled, false leaves it to the caller.
        if (this.selectedMask != 0) {
            this.view.showDiscardChangesDialog(() -> this.navigator.close());
            return true;
        }
        return false;
    }

    /**
     * Checks run in order and the first failure wins: leading space, more than 30 chars (30
     * passes, 31 fails, counted in UTF-16 units), then disallowed characters. A null nickname
     * passes every check and clears its error bit.
     */
    public final void applyNicknameValidation(AccountListItem accountListItem, NicknameContract.ViewContract.ErrorListener validationCallback) {
        long j;
        String nickname = accountListItem.getNickname();
        if (nickname != null && nickname.startsWith(" ")) {
            validationCallback.showLeadingSpaceError();
            j = (1L << accountListItem.position) | this.errorMask;
        } else if (nickname != null && nickname.length() > 30) {
            validationCallback.showTooLongError();
            j = (1L << accountListItem.position) | this.errorMask;
        } else if (nickname != null && (containsSpecialCharacters(nickname) || hasDisallowedCharType(nickname))) {
            validationCallback.showInvalidCharactersError();
            j = (1L << accountListItem.position) | this.errorMask;
        } else {
            validationCallback.clearError();
            j = this.errorMask & (~(1L << accountListItem.position));
        }
        this.errorMask = j;
    }

    /**
     * Starts empty so findAccount and saveNicknames find nothing before the first load.
     */
    public List<AccountListItem> accounts = Collections.emptyList();
}
