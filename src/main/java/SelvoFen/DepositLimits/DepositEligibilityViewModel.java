/*
 * Builds the screen state for starting a deposit from three injected sources: deposit eligibility,
 * the account list and terms acceptance. startDeposit picks one of two load paths. The first
 * fetches eligibility alone and resolves each eligible entry through the account cache. The second
 * zips eligibility with the full account list and keeps only accounts whose ids appear in the
 * eligible list. Both paths store the result in depositMetaData and then call loadDepositData,
 * which checks terms acceptance and emits Success, Empty, Cancelled or Failure through the single
 * observable state. Errors from every path are turned into user text by mapErrorToMessage.
 */
package SelvoFen.DepositLimits;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.rxobserver.SingleExtensionsKt;
import SelvoFen.text.StringUtils;
import javax.annotation.Nonnull;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import SelvoFen.api2.ErrorMapper;
import androidx.lifecycle.AndroidViewModel;
import SelvoFen.lifecycle.MutableState;
import SelvoFen.deposit5.DepositLimits;
import SelvoFen.depositeligibility.AccountSource;
import SelvoFen.depositeligibility.DepositEligibilitySource;
import SelvoFen.depositterms.DepositTermsSource;
import SelvoFen.deposits.FeatureFlags;
import SelvoFen.preferences4.AppSessionState;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.cache.AccountsCache;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.ux.deposit.eligibility.data.dto.DepositEligibilityResponse;
import com.sytarix.mbl.functionality.ux.deposit.hub.model.DepositAccount;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.BiFunction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

@SourceDebugExtension("SMAP\nDepositEligibilityViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DepositEligibilityViewModel.kt\ncom/pnc/mbl/functionality/ux/deposit/eligibility/model/DepositEligibilityViewModel\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,363:1\n1#2:364\n1549#3:365\n1620#3,3:366\n1549#3:369\n1620#3,3:370\n*S KotlinDebug\n*F\n+ 1 DepositEligibilityViewModel.kt\ncom/pnc/mbl/functionality/ux/deposit/eligibility/model/DepositEligibilityViewModel\n*L\n172#1:365\n172#1:366,3\n277#1:369\n277#1:370,3\n*E\n")
public final class DepositEligibilityViewModel extends AndroidViewModel {

    /**
     * Supplies the full account list that loadEligibilityWithTerms zips with the eligibility
     * response; the other path never reads it.
     */
    @Nonnull
    public final AccountSource accountsService;

    /**
     * Set only by the two eligibility success handlers, and only when the eligible list is
     * non-empty, right before they call loadDepositData(false). OnMetaDataLoaded reads it and
     * throws if it is still unset.
     */
    public DepositEligibility depositMetaData;

    /**
     * Source of the eligibility response (eligible accounts plus limits) used by both load paths.
     */
    @Nonnull
    public final DepositEligibilitySource eligibilityService;

    /**
     * Answers whether terms are accepted; loadDepositData turns that boolean into the final screen
     * state.
     */
    @Nonnull
    public final DepositTermsSource termsService;

    /**
     * Read-only view for observers; it is the same object as mutableState, so every emitState call
     * shows up here.
     */
    @Nonnull
    public final LiveData<DepositState> state;

    /**
     * Writable side of state; only emitState writes to it.
     */
    @Nonnull
    public final MutableState<DepositState> mutableState;

    /**
     * Used only to resolve string resources for titles, account type names and error messages.
     */
    @Nonnull
    public final Application application2;

    /**
     * Rejects any null argument before storing it. No request is made here; loading starts only
     * when startDeposit or refresh is called.
     */
    public DepositEligibilityViewModel(@Nonnull AccountSource accountsService, @Nonnull DepositTermsSource termsService, @Nonnull DepositEligibilitySource eligibilityService, @Nonnull Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(accountsService, "accountsService");
        Intrinsics.checkNotNullParameter(termsService, "termsService");
        Intrinsics.checkNotNullParameter(eligibilityService, "eligibilityService");
        Intrinsics.checkNotNullParameter(app, "app");
        this.accountsService = accountsService;
        this.termsService = termsService;
        this.eligibilityService = eligibilityService;
        this.application2 = app;
        // One instance backs both fields, so writes through mutableState reach everyone observing
        // state.
        MutableState<DepositState> mutableState = new MutableState<>();
        this.mutableState = mutableState;
        this.state = mutableState;
    }

    /**
     * Returns the nickname without a trailing " spend", matched case-insensitively on the last six
     * characters including the space. Returns null when there is no nickname.
     */
    public final String stripSpendSuffix(Account account) {
        String nickname = account.nickname();
        if (nickname != null) {
            // Example: "Joint SPEND" ends in " spend" once lowercased, so the result is "Joint". A
            // bare "Spend" has only five characters, never matches, and is returned unchanged.
            String lowerCase = StringUtils.takeLast(nickname, 6).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (Intrinsics.areEqual(lowerCase, " spend")) {
                nickname = StringUtils.dropLast(nickname, 6);
            }
        } else {
            nickname = null;
        }
        return nickname;
    }

    @Nonnull
    public final LiveData<DepositState> getState() {
        return this.state;
    }

    /**
     * Collects the present sub-accounts in the fixed order spend, reserve, growth, credit,
     * dropping nulls; an account with none gives an empty list.
     */
    public final List<VirtualWalletAccount> getVirtualWalletAccounts(Account account) {
        return CollectionsKt.listOfNotNull(account.spend(), account.reserve(), account.growth(), account.credit());
    }

    /**
     * Picks the first non-empty choice in this order: nickname without its spend suffix,
     * title-cased display name, product description, and finally the generic virtual wallet
     * string. The result is never null.
     */
    public final String getAccountTitle(Account account) {
        String str;
        CharSequence stripSpendSuffix = stripSpendSuffix(account);
        // A nickname of exactly " spend" strips to an empty string and so falls through to the
        // display name.
        if (stripSpendSuffix != null && stripSpendSuffix.length() != 0) {
            str = stripSpendSuffix(account);
            Intrinsics.checkNotNull(str);
        } else if (account.displayName() == null || account.displayName().length() == 0) {
            if (account.productDescription() == null || account.productDescription().length() == 0) {
                str = this.application2.getString(R.string.virtual_wallet);
                Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
            } else {
                str = account.productDescription();
                Intrinsics.checkNotNullExpressionValue(str, "productDescription(...)");
            }
        } else {
            str = TextFormatter.toTitleCase(account.displayName());
            Intrinsics.checkNotNullExpressionValue(str, "toTitleCase(...)");
        }
        return str;
    }

    /**
     * Turns the eligible entries into display accounts in input order; an empty input gives an
     * empty list. Each entry's id is looked up in the shared account cache, and the cached data,
     * not the entry itself, supplies the fields.
     */
    public final List<DepositAccount> resolveEligibleAccounts(List<DepositAccount> eligibleAccounts) {
        List<DepositAccount> arrayList = new ArrayList<>();
        if (!eligibleAccounts.isEmpty()) {
            ArrayList<Object> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(eligibleAccounts, 10));
            for (DepositAccount eligibleAccount : eligibleAccounts) {
                // Only the entry's id is read; the entry's other fields play no part in the
                // output.
                Account accountWithId = AccountsCache.Companion.getInstance().getAccountWithId(eligibleAccount.getId());
                Object result;
                if (accountWithId != null && accountWithId.isVirtualWallet()) {
                    DepositAccount depositAccount;
                    // Sub-accounts are tried in the order spend, reserve, growth, credit, matching
                    // on getAccountIdentifier. The first match wins and fixes the type constant
                    // stored in the result.
                    if (accountWithId.spend() != null && Intrinsics.areEqual(eligibleAccount.getId(), accountWithId.spend().getAccountIdentifier())) {
                        VirtualWalletAccount spend = accountWithId.spend();
                        Intrinsics.checkNotNull(spend);
                        depositAccount = toDepositAccount("VIRTUAL_WALLET_SPEND", spend);
                    } else if (accountWithId.reserve() != null && Intrinsics.areEqual(eligibleAccount.getId(), accountWithId.reserve().getAccountIdentifier())) {
                        VirtualWalletAccount reserve = accountWithId.reserve();
                        Intrinsics.checkNotNull(reserve);
                        depositAccount = toDepositAccount("VIRTUAL_WALLET_RESERVE", reserve);
                    } else if (accountWithId.growth() != null && Intrinsics.areEqual(eligibleAccount.getId(), accountWithId.growth().getAccountIdentifier())) {
                        VirtualWalletAccount growth = accountWithId.growth();
                        Intrinsics.checkNotNull(growth);
                        depositAccount = toDepositAccount("VIRTUAL_WALLET_GROWTH", growth);
                    } else if (accountWithId.credit() == null || !Intrinsics.areEqual(eligibleAccount.getId(), accountWithId.credit().getAccountIdentifier())) {
                        depositAccount = null;
                    } else {
                        VirtualWalletAccount credit = accountWithId.credit();
                        Intrinsics.checkNotNull(credit);
                        depositAccount = toDepositAccount("VIRTUAL_WALLET_CREDIT", credit);
                    }
                    if (depositAccount != null) {
                        result = arrayList.add(depositAccount);
                    } else {
                        // A virtual wallet without a matching sub-account is skipped
                        result = Unit.INSTANCE;
                    }
                } else {
                    // Covers both a cached non-wallet account and an id missing from the cache. In
                    // the missing case every field falls back: identifier, name, balance and mask
                    // become empty, and the type becomes DEPOSIT.
                    String accountIdentifier = accountWithId != null ? accountWithId.getAccountIdentifier() : null;
                    String str = "";
                    if (accountIdentifier == null) {
                        accountIdentifier = str;
                    }
                    String displayName = accountWithId != null ? accountWithId.displayName() : null;
                    if (displayName == null) {
                        displayName = str;
                    } else {
                        Intrinsics.checkNotNull(displayName);
                    }
                    BigDecimal balance = accountWithId != null ? accountWithId.balance() : null;
                    // toPlainString avoids exponent notation, so a balance of 1.5E+3 is stored as
                    // "1500".
                    String plainBalance = balance != null ? balance.toPlainString() : null;
                    if (plainBalance == null) {
                        plainBalance = str;
                    } else {
                        Intrinsics.checkNotNull(plainBalance);
                    }
                    String accountType = accountWithId != null ? accountWithId.accountType() : null;
                    if (accountType == null) {
                        accountType = "DEPOSIT";
                    }
                    // str is still the empty string here, so a null mask leaves the mask empty.
                    String maskedAccountNumber = accountWithId != null ? accountWithId.maskedAccountNumber() : null;
                    if (maskedAccountNumber != null) {
                        str = maskedAccountNumber;
                    }
                    Intrinsics.checkNotNull(accountIdentifier);
                    Intrinsics.checkNotNull(accountType);
                    result = arrayList.add(new DepositAccount(accountIdentifier, displayName, plainBalance, str, accountType));
                }
                results.add(result);
            }
        }
        return arrayList;
    }

    /**
     * Runs the eligibility and account requests together, and combine runs only after both
     * succeed. If either one fails, the error handler receives the failure instead.
     */
    public final void loadEligibilityWithTerms() {
        Single single = Single.zip(this.eligibilityService.getDepositEligibility(), this.accountsService.getAccounts(), new BiFunction() {
            @Nonnull
            public final DepositEligibility combine(@Nonnull DepositEligibilityResponse eligibilityResponse, @Nonnull List<? extends Account> allAccounts) {
                Intrinsics.checkNotNullParameter(eligibilityResponse, "eligibilityResponse");
                Intrinsics.checkNotNullParameter(allAccounts, "allAccounts");
                Iterable<? extends Account> iterable = allAccounts;
                DepositEligibilityViewModel depositEligibilityViewModel = DepositEligibilityViewModel.this;
                ArrayList arrayList = new ArrayList();
                // Flattens every account into display accounts: a virtual wallet adds one entry
                // per sub-account, any other account adds one entry.
                for (Account account : iterable) {
                    CollectionsKt.addAll(arrayList, (Iterable) depositEligibilityViewModel.toDepositAccounts(account));
                }
                ArrayList arrayList2 = new ArrayList();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    DepositAccount depositAccount = (DepositAccount) next;
                    // An account counts as eligible when its id equals, with case respected, the
                    // id of an entry in the eligible list.
                    boolean eligible = false;
                    for (DepositAccount eligibleAccount : eligibilityResponse.getEligibleAccounts()) {
                        if (Intrinsics.areEqual(eligibleAccount.getId(), depositAccount.getId())) {
                            eligible = true;
                            break;
                        }
                    }
                    if (eligible) {
                        arrayList2.add(next);
                    }
                }
                // This path fills only the daily and monthly available amounts; both max limits
                // are set to zero.
                return new DepositEligibility(arrayList2, new DepositLimits(eligibilityResponse.getDailyAvailable(), eligibilityResponse.getMonthlyAvailable(), new BigDecimal(0), new BigDecimal(0)));
            }

            @Override
            public Object apply(Object first, Object second) {
                return combine((DepositEligibilityResponse) first, (List) second);
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "zip(...)");
        // The loading callback reports the boolean it receives as Outcome states. Success stores
        // the result and moves on to the terms check, and errors become a Failure with mapped
        // text.
        SingleExtensionsKt.withLoadingState(single, new OnTermsAccepted()).subscribe(new OnEligibilityLoaded()::invoke, new OnEligibilityError()::invoke);
    }

    /**
     * Fetches eligibility alone. The success handler resolves accounts from the cache and keeps
     * all four limits from the response.
     */
    public final void loadEligibility() {
        Single<DepositEligibilityResponse> eligibility = this.eligibilityService.getDepositEligibility();
        SingleExtensionsKt.observeOnMainSubscribeOnIo(eligibility).subscribe(new OnDepositMetaDataLoaded()::invoke, new OnDepositError()::invoke);
    }

    /**
     * Goes straight to the terms check with showEmpty set, so a not-accepted answer yields Empty
     * rather than Cancelled. It relies on depositMetaData having been set by an earlier load.
     */
    public final void refresh() {
        loadDepositData(true);
    }

    /**
     * When FeatureFlags is on, the DEPOSITS feature decides between the eligibility-only path and
     * an immediate unavailable Failure. When FeatureFlags is off, the zipped
     * eligibility-with-accounts path runs instead.
     */
    public final void startDeposit() {
        if (FeatureFlags.INSTANCE.isEnabled()) {
            if (Feature.DEPOSITS.isEnabled()) {
                loadEligibility();
            } else {
                String string = this.application2.getString(R.string.deposit_unavailable_message);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                emitState(new DepositState.Failure(string));
            }
        } else {
            loadEligibilityWithTerms();
        }
    }

    /**
     * Every state change in this class goes through here, including those from the callback
     * classes below.
     */
    public final void emitState(DepositState newState) {
        this.mutableState.setValue(newState);
    }

    /**
     * Joins the account title and the sub-account type name with one space. When the sub-account
     * has a mask and joinNameAndMask returns non-null, the joined name-and-mask text replaces the
     * bare type name. Example: title "Joint" and joined text T give "Joint T".
     */
    public final String buildAccountLabel(Account account, VirtualWalletAccount virtualWalletAccount) {
        CharSequence accountTypeName = getAccountTypeName(account, virtualWalletAccount);
        String maskedAccountNumber = virtualWalletAccount.maskedAccountNumber();
        if (maskedAccountNumber != null) {
            String formatted = ModelViewUtil.joinNameAndMask(accountTypeName, maskedAccountNumber);
            if (formatted != null) {
                accountTypeName = formatted;
            }
        }
        return getAccountTitle(account) + " " + ((Object) accountTypeName);
    }

    /**
     * Finds which slot of the parent account the given sub-account occupies by comparing id()
     * values in the order spend, reserve, growth, credit. It then returns that slot type's string,
     * or null when no slot matches.
     */
    public final CharSequence getAccountTypeName(Account account, VirtualWalletAccount virtualWalletAccount) {
        Number value = null;
        String strId = account.spend() != null ? account.spend().id() : null;
        // areEqual treats two nulls as equal, so a sub-account whose id is null matches the first
        // slot that is absent or also has a null id.
        if (Intrinsics.areEqual(strId, virtualWalletAccount.id())) {
            value = VirtualWalletAccount.Type.SPEND.getValue();
        } else {
            String strId2 = account.reserve() != null ? account.reserve().id() : null;
            if (Intrinsics.areEqual(strId2, virtualWalletAccount.id())) {
                value = VirtualWalletAccount.Type.RESERVE.getValue();
            } else {
                String strId3 = account.growth() != null ? account.growth().id() : null;
                if (Intrinsics.areEqual(strId3, virtualWalletAccount.id())) {
                    value = VirtualWalletAccount.Type.GROWTH.getValue();
                } else {
                    String strId4 = account.credit() != null ? account.credit().id() : null;
                    if (Intrinsics.areEqual(strId4, virtualWalletAccount.id())) {
                        value = VirtualWalletAccount.Type.CREDIT.getValue();
                    }
                }
            }
        }
        // The type's value is used as a string resource id.
        if (value != null) {
            return this.application2.getString(value.intValue());
        }
        return null;
    }

    /**
     * Checks terms acceptance while reporting loading through Outcome states. showEmpty only
     * changes which state is shown when terms are not accepted.
     */
    public final void loadDepositData(boolean showEmpty) {
        SingleExtensionsKt.withLoadingState(this.termsService.isAccepted(), new OnLoadSuccess()).subscribe(new OnMetaDataLoaded(showEmpty)::invoke, new OnLoadError()::invoke);
    }

    /**
     * Builds one display account for a wallet sub-account under the given type constant. The
     * identifier must be non-null, and name, balance and mask default to empty strings.
     */
    public final DepositAccount toDepositAccount(String accountType, VirtualWalletAccount virtualWalletAccount) {
        String balanceText;
        String accountIdentifier = virtualWalletAccount.getAccountIdentifier();
        Intrinsics.checkNotNull(accountIdentifier);
        String displayName = virtualWalletAccount.displayName();
        if (displayName == null) {
            displayName = "";
        }
        BigDecimal balance = virtualWalletAccount.balance();
        // A null balance, or one whose plain text is null, becomes "", while 250.00 stays
        // "250.00".
        if (balance == null || (balanceText = balance.toPlainString()) == null) {
            balanceText = "";
        }
        String maskedAccountNumber = virtualWalletAccount.maskedAccountNumber();
        if (maskedAccountNumber == null) {
            maskedAccountNumber = "";
        }
        return new DepositAccount(accountIdentifier, displayName, balanceText, maskedAccountNumber, accountType);
    }

    /**
     * A virtual wallet gives one entry per present sub-account, labelled by buildAccountLabel. Any
     * other account gives a single-entry list built from its own fields.
     */
    public final List<DepositAccount> toDepositAccounts(Account account) {
        List<VirtualWalletAccount> virtualWalletAccounts = getVirtualWalletAccounts(account);
        // Empty is turned into null so that the non-wallet branch further down handles it.
        if (virtualWalletAccounts.isEmpty()) {
            virtualWalletAccounts = null;
        }
        if (virtualWalletAccounts != null) {
            ArrayList<DepositAccount> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(virtualWalletAccounts, 10));
            for (VirtualWalletAccount virtualWalletAccount : virtualWalletAccounts) {
                String accountIdentifier = virtualWalletAccount.getAccountIdentifier();
                Intrinsics.checkNotNull(accountIdentifier);
                String label = buildAccountLabel(account, virtualWalletAccount);
                BigDecimal balance = virtualWalletAccount.balance();
                String plainString = balance != null ? balance.toPlainString() : null;
                if (plainString == null) {
                    plainString = "";
                } else {
                    Intrinsics.checkNotNull(plainString);
                }
                String accountType = virtualWalletAccount.accountType();
                // The mask comes from the parent account, so every sub-account entry of one wallet
                // carries the same mask. The type comes from the sub-account and must be non-null.
                String maskedAccountNumber = account.maskedAccountNumber();
                if (maskedAccountNumber == null) {
                    maskedAccountNumber = "";
                }
                Intrinsics.checkNotNull(accountType);
                arrayList.add(new DepositAccount(accountIdentifier, label, plainString, maskedAccountNumber, accountType));
            }
            return arrayList;
        }
        // This branch uses id(), while the wallet branch uses getAccountIdentifier; combine
        // matches these ids against the eligible list.
        String strId = account.id();
        if (strId == null) {
            strId = "";
        }
        String strDisplayName = account.displayName();
        BigDecimal balance2 = account.balance();
        String plainBalance = null;
        if (balance2 != null) {
            plainBalance = balance2.toPlainString();
        }
        if (plainBalance == null) {
            plainBalance = "";
        }
        String strAccountType = account.accountType();
        if (strAccountType == null) {
            strAccountType = "DEPOSIT";
        }
        String maskedAccountNumber2 = account.maskedAccountNumber();
        if (maskedAccountNumber2 == null) {
            maskedAccountNumber2 = "";
        }
        // The display name must be non-null here, unlike the identifier, balance, mask and type,
        // which all have defaults.
        Intrinsics.checkNotNull(strDisplayName);
        return CollectionsKt.listOf(new DepositAccount(strId, strDisplayName, plainBalance, maskedAccountNumber2, strAccountType));
    }

    /**
     * Maps the error code from ErrorMapper to a message. Codes 0006, 3018 and 3023 give the
     * not-eligible text. Code 3002 and the initiation code 2001 give the not-authorized text.
     * Codes 3019 to 3021, 3024 and 3025 give the unable-to-deposit-now text.
     */
    public final String mapErrorToMessage(Throwable th) {
        String code = ErrorMapper.fromThrowableDefaultContext(th).getCode();
        // Any other code, an unmatched code or a null code keeps this unavailable message.
        int messageRes = R.string.deposit_unavailable_message;
        if (code != null) {
            // Each case picks a branch by String.hashCode and then confirms with equals, because
            // different strings can share a hash.
            switch (code.hashCode()) {
                case -1537191315:
                    if (!code.equals("mbl.remotedeposit.0000")) {
                    }
                    break;
                case -1537191314:
                    if (!code.equals("mbl.remotedeposit.0001")) {
                    }
                    break;
                case -1537191313:
                    if (!code.equals("mbl.remotedeposit.0002")) {
                    }
                    break;
                case -1537191312:
                    if (!code.equals("mbl.remotedeposit.0003")) {
                    }
                    break;
                case -1537191311:
                    if (!code.equals("mbl.remotedeposit.0004")) {
                    }
                    break;
                case -1537191310:
                    if (!code.equals("mbl.remotedeposit.0005")) {
                    }
                    break;
                case -1537191309:
                    if (code.equals("mbl.remotedeposit.0006")) {
                        messageRes = R.string.deposit_error_not_eligible;
                    }
                    break;
                case -1537191308:
                    if (!code.equals("mbl.remotedeposit.0007")) {
                    }
                    break;
                case -1537191307:
                    if (!code.equals("mbl.remotedeposit.0008")) {
                    }
                    break;
                case -1537101942:
                    if (!code.equals("mbl.remotedeposit.3000")) {
                    }
                    break;
                case -1537101941:
                    if (!code.equals("mbl.remotedeposit.3001")) {
                    }
                    break;
                case -1537101940:
                    if (code.equals("mbl.remotedeposit.3002")) {
                        messageRes = R.string.deposit_error_not_authorized;
                    }
                    break;
                case -1537101903:
                    if (code.equals("mbl.remotedeposit.3018")) {
                        messageRes = R.string.deposit_error_not_eligible;
                    }
                    break;
                case -1537101902:
                    if (code.equals("mbl.remotedeposit.3019")) {
                        messageRes = R.string.deposit_error_unable_to_deposit_now;
                    }
                    break;
                case -1537101880:
                    if (!code.equals("mbl.remotedeposit.3020"))
                        break;
                    messageRes = R.string.deposit_error_unable_to_deposit_now;
                    break;
                case -1537101879:
                    if (code.equals("mbl.remotedeposit.3021")) {
                        messageRes = R.string.deposit_error_unable_to_deposit_now;
                    }
                    break;
                case -1537101877:
                    if (!code.equals("mbl.remotedeposit.3023"))
                        break;
                    messageRes = R.string.deposit_error_not_eligible;
                    break;
                case -1537101876:
                    if (!code.equals("mbl.remotedeposit.3024"))
                        break;
                    messageRes = R.string.deposit_error_unable_to_deposit_now;
                    break;
                case -1537101875:
                    if (!code.equals("mbl.remotedeposit.3025"))
                        break;
                    messageRes = R.string.deposit_error_unable_to_deposit_now;
                    break;
                case -369153417:
                    if (code.equals("mbf.remote-deposit.initiation.2001")) {
                        messageRes = R.string.deposit_error_not_authorized;
                    }
                    break;
            }
        }
        // The chosen resource id is resolved only once, after the switch, so each branch merely
        // picks the id.
        String string = this.application2.getString(messageRes);
        Intrinsics.checkNotNullExpressionValue(string, "let(...)");
        return string;
    }

    /**
     * Loading callback for the terms check; each boolean it receives is emitted as an Outcome
     * state.
     */
    final class OnLoadSuccess extends Lambda implements Function1 {
        OnLoadSuccess() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            handle(((Boolean) obj).booleanValue());
            return Unit.INSTANCE;
        }

        public final void handle(boolean isLoading) {
            DepositEligibilityViewModel.this.emitState(new DepositState.Outcome(isLoading));
        }
    }

    /**
     * Error callback for the terms check; it emits a Failure carrying the text from
     * mapErrorToMessage.
     */
    final class OnLoadError extends Lambda implements Function1 {
        OnLoadError() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Throwable) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(@Nonnull Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            DepositEligibilityViewModel.this.emitState(new DepositState.Failure(DepositEligibilityViewModel.this.mapErrorToMessage(it)));
        }
    }

    /**
     * Success callback for the terms check, which turns the accepted flag into the final screen
     * state.
     */
    final class OnMetaDataLoaded extends Lambda implements Function1 {
        /**
         * Copied from the loadDepositData argument: true only from refresh, false from both
         * eligibility handlers.
         */
        final boolean showEmpty;

        OnMetaDataLoaded(boolean showEmpty) {
            super(1);
            this.showEmpty = showEmpty;
        }

        @Override
        public Object invoke(Object obj) {
            handle(((Boolean) obj).booleanValue());
            return Unit.INSTANCE;
        }

        public final void handle(boolean accepted) {
            DepositEligibilityViewModel depositEligibilityViewModel;
            DepositState depositState;
            // Success is emitted when terms are accepted or when the session reports the app as
            // closed. Only a not-accepted answer with the app open leads to Empty or Cancelled.
            if (!accepted && !AppSessionState.getInstance().isAppClosed()) {
                if (this.showEmpty) {
                    depositEligibilityViewModel = DepositEligibilityViewModel.this;
                    depositState = DepositState.Empty.instance;
                } else {
                    depositEligibilityViewModel = DepositEligibilityViewModel.this;
                    depositState = DepositState.Cancelled.instance;
                }
            } else {
                depositEligibilityViewModel = DepositEligibilityViewModel.this;
                // The Success branch requires depositMetaData to be set already; if it is not,
                // this throws UninitializedPropertyAccessException before any state is emitted.
                DepositEligibility depositEligibility = depositEligibilityViewModel.depositMetaData;
                if (depositEligibility == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("depositMetaData");
                    depositEligibility = null;
                }
                depositState = new DepositState.Success(depositEligibility);
            }
            depositEligibilityViewModel.emitState(depositState);
        }
    }

    /**
     * Loading callback for the zipped eligibility-with-accounts request; it behaves exactly like
     * OnLoadSuccess, emitting each boolean as an Outcome.
     */
    final class OnTermsAccepted extends Lambda implements Function1 {
        OnTermsAccepted() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            handle(((Boolean) obj).booleanValue());
            return Unit.INSTANCE;
        }

        public final void handle(boolean isLoading) {
            DepositEligibilityViewModel.this.emitState(new DepositState.Outcome(isLoading));
        }
    }

    /**
     * Error callback for the zipped request; a failure of either source ends here as a Failure
     * with mapped text.
     */
    final class OnEligibilityError extends Lambda implements Function1 {
        OnEligibilityError() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Throwable) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(@Nonnull Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            DepositEligibilityViewModel.this.emitState(new DepositState.Failure(DepositEligibilityViewModel.this.mapErrorToMessage(it)));
        }
    }

    /**
     * Success callback for the zipped request, which gates the terms check on a non-empty eligible
     * list.
     */
    final class OnEligibilityLoaded extends Lambda implements Function1 {
        OnEligibilityLoaded() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            handle((DepositEligibility) obj);
            return Unit.INSTANCE;
        }

        public final void handle(@Nonnull DepositEligibility it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Collection<DepositAccount> eligibleAccounts = it.getEligibleAccounts();
            // A null or empty list after filtering means no account matched, so the unavailable
            // Failure is shown and the terms check is skipped.
            if (eligibleAccounts != null && !eligibleAccounts.isEmpty()) {
                DepositEligibilityViewModel.this.depositMetaData = it;
                DepositEligibilityViewModel.this.loadDepositData(false);
            } else {
                DepositEligibilityViewModel depositEligibilityViewModel = DepositEligibilityViewModel.this;
                String string = depositEligibilityViewModel.application2.getString(R.string.deposit_unavailable_message);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                depositEligibilityViewModel.emitState(new DepositState.Failure(string));
            }
        }
    }

    /**
     * Error callback for the eligibility-only request; it emits a Failure with the mapped text.
     */
    final class OnDepositError extends Lambda implements Function1 {
        OnDepositError() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Throwable) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(@Nonnull Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            DepositEligibilityViewModel.this.emitState(new DepositState.Failure(DepositEligibilityViewModel.this.mapErrorToMessage(it)));
        }
    }

    /**
     * Success callback for the eligibility-only request; only a non-empty eligible list leads on
     * to the terms check.
     */
    final class OnDepositMetaDataLoaded extends Lambda implements Function1 {
        OnDepositMetaDataLoaded() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            handle((DepositEligibilityResponse) obj);
            return Unit.INSTANCE;
        }

        public final void handle(@Nonnull DepositEligibilityResponse eligibilityResponse) {
            Intrinsics.checkNotNullParameter(eligibilityResponse, "eligibilityResponse");
            Collection<DepositAccount> eligibleAccounts = eligibilityResponse.getEligibleAccounts();
            if (eligibleAccounts != null && !eligibleAccounts.isEmpty()) {
                DepositEligibilityViewModel depositEligibilityViewModel = DepositEligibilityViewModel.this;
                // Unlike the zipped path, this keeps all four limits from the response, and the
                // accounts come from resolveEligibleAccounts rather than from the full account
                // list.
                depositEligibilityViewModel.depositMetaData = new DepositEligibility(depositEligibilityViewModel.resolveEligibleAccounts(eligibilityResponse.getEligibleAccounts()), new DepositLimits(eligibilityResponse.getDailyAvailableLimit(), eligibilityResponse.getMonthlyAvailableLimit(), eligibilityResponse.getDailyMaxLimit(), eligibilityResponse.getMonthlyMaxLimit()));
                DepositEligibilityViewModel.this.loadDepositData(false);
            } else {
                DepositEligibilityViewModel depositEligibilityViewModel2 = DepositEligibilityViewModel.this;
                String string = depositEligibilityViewModel2.application2.getString(R.string.deposit_unavailable_message);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                depositEligibilityViewModel2.emitState(new DepositState.Failure(string));
            }
        }
    }
}
