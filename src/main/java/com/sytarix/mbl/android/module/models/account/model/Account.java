/*
 * Immutable AutoValue model of one bank account as shown in the app. It is built from explicit
 * field lists, from an OuterAccount, or as a virtual wallet that groups spend, reserve, growth and
 * credit sub-accounts. Every static factory goes through the Builder, whose build() fills defaults
 * for unset required fields before autoBuild(). Query methods classify the account by comparing
 * its accountType, viewType, route and product code strings with the Type constants and small code
 * sets, and from that pick resource ids, identifiers and sub-accounts. balanceLabel(String) is the
 * one method that writes state: it stores a view type in a plain field and then reads it back
 * through the private overload.
 */
package com.sytarix.mbl.android.module.models.account.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.collections.SetsKt;
import SelvoFen.session.SessionStorageKt;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.sytarix.mbl.android.module.models.R;
import com.sytarix.mbl.android.module.models.account.AccountDisplayPreferenceModel;
import com.sytarix.mbl.android.module.models.account.AccountIdentifierData;
import com.sytarix.mbl.android.module.models.account.AccountModelViewUtil;
import com.sytarix.mbl.android.module.models.account.AccountUiModel;
import com.sytarix.mbl.android.module.models.account.OuterAccount;
import com.sytarix.mbl.android.module.models.account.Route;
import com.sytarix.mbl.android.module.models.account.util.HasRemainingDaysToFund;

import java.util.Optional;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@AutoValue
@Keep
public abstract class Account implements HasRemainingDaysToFund, AccountIdentifierData, AccountUiModel, AccountDisplayPreferenceModel {

    /**
     * Product view type strings with no entry in Type; within this class they appear only in
     * VIEW_TYPE_MASTER_LIST.
     */
    private static final String HIGH_YIELD_SAVINGS = "HIGH_YIELD_SAVINGS";
    private static final String SMART_ACCESS_GPS = "SMART_ACCESS_GPS";
    /**
     * View type used by balanceLabel() to pick the balance label resource.
     */
    private String balanceLabelViewType;

    /**
     * Product codes that mark a HELOC when the session's HELOC route flag is off (see
     * isHelocAccount()); contains(null) on this set is false, so a null accountProduct is not a
     * HELOC.
     */
    Set<String> HELOC_ACCOUNTS_PRODUCTS_CODE = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList(
                    "Z10", "Z11", "Z14", "Z16", "Z40"
            ))
    );
    /**
     * Product codes checked by isFlexPayAccount(), which tests accountProduct for null before
     * calling contains.
     */
    private final Set<String> FLEX_PAY_ACCOUNTS_PRODUCTS_CODE = SetsKt.setOf("600");

    /**
     * View types that onyxIsEligibleToDisplay() allows on screen; HashSet membership is exact,
     * case-sensitive string equality on viewType().
     */
    Set<String> VIEW_TYPE_MASTER_LIST = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList(
                    Type.DEPOSIT,
                    Type.SAVINGS,
                    Type.MONEY_MARKET,
                    Type.VIRTUAL_WALLET,
                    Type.CERTIFIED_DEPOSIT,
                    Type.COMMERCIAL_LOAN,
                    Type.CREDIT_CARD,
                    Type.REVOLVING_CREDIT,
                    Type.INSTALLMENT_LOAN,
                    Type.MORTGAGE,
                    Type.SMART_ACCESS,
                    SMART_ACCESS_GPS,
                    Type.DIGITAL_ADVISOR,
                    Type.INVESTMENTS,
                    Type.MICRO_INVESTING,
                    HIGH_YIELD_SAVINGS
            ))
    );

    /**
     * Maps the view type last stored by balanceLabel(String) to a string resource id, and a null
     * field yields the plain balance label. Types not listed, such as DDA or RCA, also fall back
     * to the plain balance label.
     */
    private int balanceLabel() {
        if (balanceLabelViewType == null)
            return R.string.balance;

        switch (balanceLabelViewType) {
            case Type.DEPOSIT:
            case Type.SAVINGS:
            case Type.VIRTUAL_WALLET:
            case Type.VIRTUAL_WALLET_GROWTH:
            case Type.VIRTUAL_WALLET_RESERVE:
            case Type.MONEY_MARKET:
            case Type.SMART_ACCESS:
                return R.string.available_balance;
            case Type.VIRTUAL_WALLET_SPEND:
                return R.string.free_to_spend_until;
            case Type.VIRTUAL_WALLET_CREDIT:
            case Type.CREDIT_CARD:
            case Type.INSTALLMENT_LOAN:
                return R.string.balance;
            case Type.REVOLVING_CREDIT:
                // Within revolving credit only a HELOC gets the principal-balance label, and
                // flex-pay and other revolving accounts both get the plain balance label.
                if (isHelocAccount()) {
                    return R.string.principal_balance;
                } else if (isFlexPayAccount()) {
                    return R.string.balance;
                } else {
                    return R.string.balance;
                }
            case Type.CERTIFIED_DEPOSIT:
                return R.string.current_balance;
            case Type.COMMERCIAL_LOAN:
                // The ACBS commitment route is matched ignoring case, and a null route does not
                // match, so such a commercial loan gets the current principal balance label.
                if (Route.ACBS_COMMITMENT_ACCOUNT.getRoute().equalsIgnoreCase(route())) {
                    return R.string.total_credit_line;
                }
                return R.string.current_principal_balance;
            case Type.MORTGAGE:
                return R.string.current_principal_balance;
            default:
                return R.string.balance;
        }
    }

    /**
     * Builds a non-wallet account from explicit fields. It sets no account type code, no wallet
     * sub-accounts, no total credit line and no display preference, so getDisplayPreference()
     * later derives the preference from suppressionValue. A null displayName is stored as an empty
     * string.
     */
    @NonNull
    public static Account create(
            @Nullable String id,
            @NonNull String viewType,
            @Nullable String virtualWalletId,
            @NonNull String accountType,
            @Nullable String displayName,
            @NonNull String maskedAccountNumber,
            @NonNull String productDescription,
            @Nullable Integer displayOrder,
            @Nullable Boolean businessAccount,
            @Nullable String accountProduct,
            @Nullable BigDecimal currentInterestRate,
            BigDecimal balance,
            @Nullable String nickname,
            Boolean cfoEnrolled,
            boolean onyxProduct,
            @Nullable String spscCode,
            @Nullable String packageCode,
            @Nullable String bankIdentifier,
            @Nullable String accountSource,
            @Nullable String contractId,
            @Nullable String route,
            @Nullable Boolean showFundButton,
            @Nullable Integer remainingDaysToFund,
            @Nullable List<String> suppressionValue
    ) {
        return builder()
                .id(id)
                .viewType(viewType)
                .virtualWalletId(virtualWalletId)
                .accountType(accountType)
                .accountTypeCode(null)
                .displayName(getDisplayName(displayName))
                .maskedAccountNumber(maskedAccountNumber)
                .productDescription(productDescription)
                .spend(null)
                .reserve(null)
                .growth(null)
                .credit(null)
                .displayOrder(displayOrder)
                .businessAccount(businessAccount)
                .accountProduct(accountProduct)
                .currentInterestRate(currentInterestRate)
                .balance(balance)
                .nickname(nickname)
                .cfoEnrolled(cfoEnrolled)
                .onyxProduct(onyxProduct)
                .spscCode(spscCode)
                .packageCode(packageCode)
                .bankIdentifier(bankIdentifier)
                .accountSource(accountSource)
                .contractId(contractId)
                .route(route)
                .showFundButton(showFundButton)
                .suppressionValue(suppressionValue)
                .remainingDaysToFund(remainingDaysToFund)
                .build();
    }

    /**
     * Shorter virtual-wallet factory that passes null for both account type code and suppression
     * list, so the stored display preference is derived from a null legacy suppression value.
     */
    @NonNull
    public static Account createVirtualWallet(
            @Nullable String virtualWalletId,
            @Nullable String displayName,
            @NonNull String productDescription,
            @Nullable Boolean showFundButton,
            @Nullable Integer remainingDaysToFund,
            @Nullable VirtualWalletAccount spend,
            @Nullable VirtualWalletAccount reserve,
            @Nullable VirtualWalletAccount growth,
            @Nullable VirtualWalletAccount credit
    ) {
        return createVirtualWallet(virtualWalletId, displayName, productDescription, showFundButton, remainingDaysToFund, spend, reserve, growth, credit, null, null);
    }

    /**
     * Same as the 24-argument create() except that accountTypeCode is stored instead of null;
     * getUpdatedAccount() uses this overload, so the code carries over into the copy.
     */
    @NonNull
    public static Account create(
            @Nullable String id,
            @NonNull String viewType,
            @Nullable String virtualWalletId,
            @NonNull String accountType,
            @Nullable String displayName,
            @NonNull String maskedAccountNumber,
            @NonNull String productDescription,
            @Nullable Integer displayOrder,
            @Nullable Boolean businessAccount,
            @Nullable String accountProduct,
            @Nullable BigDecimal currentInterestRate,
            BigDecimal balance,
            @Nullable String nickname,
            Boolean cfoEnrolled,
            boolean onyxProduct,
            @Nullable String spscCode,
            @Nullable String packageCode,
            @Nullable String bankIdentifier,
            @Nullable String accountSource,
            @Nullable String contractId,
            @Nullable String route,
            @Nullable Boolean showFundButton,
            @Nullable Integer remainingDaysToFund,
            @Nullable List<String> suppressionValue,
            @Nullable String accountTypeCode
    ) {
        return builder()
                .id(id)
                .viewType(viewType)
                .virtualWalletId(virtualWalletId)
                .accountType(accountType)
                .accountTypeCode(accountTypeCode)
                .displayName(getDisplayName(displayName))
                .maskedAccountNumber(maskedAccountNumber)
                .productDescription(productDescription)
                .spend(null)
                .reserve(null)
                .growth(null)
                .credit(null)
                .displayOrder(displayOrder)
                .businessAccount(businessAccount)
                .accountProduct(accountProduct)
                .currentInterestRate(currentInterestRate)
                .balance(balance)
                .nickname(nickname)
                .cfoEnrolled(cfoEnrolled)
                .onyxProduct(onyxProduct)
                .spscCode(spscCode)
                .packageCode(packageCode)
                .bankIdentifier(bankIdentifier)
                .accountSource(accountSource)
                .contractId(contractId)
                .route(route)
                .showFundButton(showFundButton)
                .suppressionValue(suppressionValue)
                .remainingDaysToFund(remainingDaysToFund)
                .build();
    }

    /**
     * Builds the wallet record itself. viewType and accountType are both VIRTUAL_WALLET, it is
     * marked business and CFO enrolled and is not an Onyx product, and its id, account number,
     * balance and route are null. Per-part ids and contract ids are read from the sub-accounts
     * instead.
     */
    @NonNull
    public static Account createVirtualWallet(
            @Nullable String virtualWalletId,
            @Nullable String displayName,
            @NonNull String productDescription,
            @Nullable Boolean showFundButton,
            @Nullable Integer remainingDaysToFund,
            @Nullable VirtualWalletAccount spend,
            @Nullable VirtualWalletAccount reserve,
            @Nullable VirtualWalletAccount growth,
            @Nullable VirtualWalletAccount credit,
            @Nullable String accountTypeCode,
            @Nullable List<String> suppressionValue
    ) {
        // Unlike the create() factories, this one computes the display preference once from the
        // suppression list and stores it.
        return builder()
                .id(null)
                .viewType(Type.VIRTUAL_WALLET)
                .virtualWalletId(virtualWalletId)
                .accountType(Type.VIRTUAL_WALLET)
                .accountTypeCode(accountTypeCode)
                .displayName(getDisplayName(displayName))
                .maskedAccountNumber(null)
                .productDescription(productDescription)
                .spend(spend)
                .reserve(reserve)
                .growth(growth)
                .credit(credit)
                .displayOrder(null)
                .businessAccount(true)
                .accountProduct(null)
                .currentInterestRate(null)
                .balance(null)
                .nickname(null)
                .cfoEnrolled(true)
                .onyxProduct(false)
                .spscCode(null)
                .packageCode(null)
                .bankIdentifier(null)
                .accountSource(null)
                .contractId(null)
                .route(null)
                .showFundButton(showFundButton)
                .remainingDaysToFund(remainingDaysToFund)
                .suppressionValue(suppressionValue)
                .displayPreference(AccountDisplayPreference.fromLegacySuppressionValue(suppressionValue))
                .build();
    }

    /**
     * Stores the view type to label into balanceLabelViewType, or the account's own accountType
     * when the argument is null, and then resolves it. The field keeps the last value between
     * calls and is not an AutoValue property, so it takes no part in equals or hashCode. Example:
     * a CREDIT_CARD account with null gives R.string.balance, and passing VIRTUAL_WALLET_SPEND
     * gives R.string.free_to_spend_until.
     */
    public int balanceLabel(@Nullable String viewType) {
        balanceLabelViewType = viewType == null
                ? accountType()
                : viewType;

        return balanceLabel();
    }

    /**
     * Exact, case-sensitive match of the product code against SMX; TextUtils.equals returns false
     * for a null product.
     */
    public boolean isHighYieldSavingsAccount() {
        return TextUtils.equals("SMX", accountProduct());
    }

    @NonNull
    public static Builder builder() {
        // Returns the AutoValue builder; callers finish with build() rather than autoBuild() so
        // the defaults are applied.
        return new $AutoValue_Account.Builder();
    }

    @NonNull
    public static Account createAccountFromOuterAccount(@NonNull OuterAccount outerAccount) {
        // Sets every builder property from the OuterAccount, including the sub-accounts, total
        // credit line and display preference that the other factories leave unset. Suppression
        // values go through convertSuppressionValue(), and a null display name becomes an empty
        // string.
        return builder()
                .id(outerAccount.getId())
                .viewType(outerAccount.getViewType())
                .virtualWalletId(outerAccount.getVirtualWalletId())
                .accountType(outerAccount.getAccountType())
                .accountTypeCode(outerAccount.getAccountTypeCode())
                .displayName(getDisplayName(outerAccount.getDisplayName()))
                .maskedAccountNumber(outerAccount.getMaskedAccountNumber())
                .productDescription(outerAccount.getProductDescription())
                .spend(outerAccount.getSpend())
                .reserve(outerAccount.getReserve())
                .growth(outerAccount.getGrowth())
                .credit(outerAccount.getCredit())
                .displayOrder(outerAccount.getDisplayOrder())
                .businessAccount(outerAccount.getBusinessAccount())
                .accountProduct(outerAccount.getAccountProduct())
                .currentInterestRate(outerAccount.getCurrentInterestRate())
                .balance(outerAccount.getBalance())
                .nickname(outerAccount.getNickname())
                .cfoEnrolled(outerAccount.getCfoEnrolled())
                .onyxProduct(outerAccount.getOnyxProduct())
                .spscCode(outerAccount.getSpscCode())
                .packageCode(outerAccount.getPackageCode())
                .bankIdentifier(outerAccount.getBankIdentifier())
                .accountSource(outerAccount.getAccountSource())
                .contractId(outerAccount.getContractId())
                .route(outerAccount.getRoute())
                .showFundButton(outerAccount.getShowFundButton())
                .suppressionValue(outerAccount.convertSuppressionValue())
                .remainingDaysToFund(outerAccount.getRemainingDaysToFund())
                .totalCreditLine(outerAccount.getTotalCreditLine())
                .displayPreference(outerAccount.getDisplayPreference())
                .build();
    }

    /**
     * Maps null to an empty string; any other value, blank text included, passes through
     * unchanged.
     */
    private static String getDisplayName(String displayName) {
        return (displayName == null) ? "" : displayName;
    }

    /**
     * Nullable, so each type check below either tests for null first or calls equals on a
     * constant.
     */
    @Nullable
    public abstract String accountType();

    /**
     * build() substitutes an empty string when unset, and an empty string matches no entry in
     * VIEW_TYPE_MASTER_LIST.
     */
    @NonNull
    public abstract String viewType();

    public abstract boolean onyxProduct();

    @Nullable
    public abstract Boolean businessAccount();

    @Nullable
    public abstract String accountProduct();

    @Nullable
    public abstract Integer displayOrder();

    @Nullable
    public abstract String nickname();

    public abstract Boolean cfoEnrolled();

    @Nullable
    public abstract String spscCode();

    @Nullable
    public abstract String packageCode();

    @Nullable
    public abstract String bankIdentifier();

    @Nullable
    public abstract String accountSource();

    @Nullable
    public abstract String contractId();

    @Nullable
    public abstract String route();

    @Nullable
    public abstract Boolean showFundButton();

    @Nullable
    public abstract Integer remainingDaysToFund();

    @Nullable
    public abstract List<String> suppressionValue();

    @Nullable
    public abstract BigDecimal currentInterestRate();

    @Nullable
    public abstract BigDecimal totalCreditLine();

    /**
     * For a virtual wallet with a non-null type, returns that sub-account's contract id, and the
     * chosen sub-account must be non-null because it is dereferenced directly. In any other case
     * it returns the account's own contractId.
     */
    public String getContractId(@Nullable VirtualWalletAccount.Type type) {
        if (isVirtualWallet() && type != null) {
            switch (type) {
                case SPEND:
                    return spend().contractId();
                case RESERVE:
                    return reserve().contractId();
                case GROWTH:
                    return growth().contractId();
                case CREDIT:
                    return credit().contractId();
                default:
                    break;
            }
        }
        return contractId();
    }

    @Nullable
    public abstract AccountDisplayPreference displayPreference();

    @Override
    public String getAccountIdentifier() {
        // Prefers the contract id and falls back to the account id, so the result is null only
        // when both are null.
        return contractId() != null ? contractId() : id();
    }

    @Override
    @NonNull
    public AccountDisplayPreference getDisplayPreference() {
        // A stored preference wins. Otherwise one is derived from the legacy suppression list on
        // each call, as happens for accounts made by create().
        return displayPreference() != null ? displayPreference() : AccountDisplayPreference.fromLegacySuppressionValue(suppressionValue());
    }

    /**
     * Picks the first non-null contract id in the order account, spend, growth, credit, and
     * returns an empty string rather than null when there is none; the reserve sub-account is not
     * consulted. Example: contractId null, spend null, and a growth sub-account with contract id G
     * gives G.
     */
    public String getMdmContractIdentifier() {
        final String contractId;
        if (contractId() != null) {
            contractId = contractId();
        } else if (spend() != null && spend().contractId() != null) {
            contractId = spend().contractId();
        } else if (growth() != null && growth().contractId() != null) {
            contractId = growth().contractId();
        } else if (credit() != null && credit().contractId() != null) {
            contractId = credit().contractId();
        } else {
            contractId = "";
        }
        return contractId;
    }

    public abstract String displayName();

    public abstract String productDescription();

    public boolean isVirtualWallet() {
        // Case-insensitive match on accountType against a constant, so a null type is simply not a
        // wallet.
        return Type.VIRTUAL_WALLET.equalsIgnoreCase(accountType());
    }

    /**
     * Mirrors getContractId(): a wallet with a non-null type yields that sub-account's id, with
     * the same non-null precondition, and every other case yields the account id.
     */
    public String getAccountId(@Nullable final VirtualWalletAccount.Type type) {
        if (isVirtualWallet() && type != null) {
            switch (type) {
                case SPEND:
                    return spend().id();
                case RESERVE:
                    return reserve().id();
                case GROWTH:
                    return growth().id();
                case CREDIT:
                    return credit().id();
                default:
                    break;
            }
        }
        return id();
    }

    /**
     * For a wallet, returns the requested sub-account. For any other account it returns spend(),
     * which is null for accounts built by create().
     */
    public VirtualWalletAccount getVirtualWalletAccount(@NonNull final VirtualWalletAccount.Type type) {
        if (isVirtualWallet()) {
            switch (type) {
                case SPEND:
                    return spend();
                case RESERVE:
                    return reserve();
                case GROWTH:
                    return growth();
                case CREDIT:
                    return credit();
                default:
                    break;
            }
        }
        return spend();
    }

    @Nullable
    public abstract BigDecimal balance();

    @Nullable
    public abstract String accountTypeCode();

    /**
     * Formatting is delegated to AccountModelViewUtil, whereas displayName() returns the stored
     * name as set by the factories.
     */
    public final String formattedDisplayName() {
        return AccountModelViewUtil.getDisplayName(this);
    }

    /**
     * Gson reads and writes this property under the JSON key accountId.
     */
    @SerializedName("accountId")
    @Nullable
    public abstract String id();

    /**
     * Gson reads and writes this property under the JSON key vwId.
     */
    @SerializedName("vwId")
    @Nullable
    public abstract String virtualWalletId();

    @Nullable
    public abstract String maskedAccountNumber();

    @Nullable
    public abstract VirtualWalletAccount spend();

    @Nullable
    public abstract VirtualWalletAccount reserve();

    @Nullable
    public abstract VirtualWalletAccount growth();

    @Nullable
    public abstract VirtualWalletAccount credit();

    /**
     * When a route is present, the stored flag decides, and build() defaults that flag to false
     * when unset. Without a route, only a business DEPOSIT account counts, and only if the
     * caller's flag is set. Example: route null, business true, type DEPOSIT and flag false gives
     * false.
     */
    public boolean isCfoEnrolled(boolean showCfoMasterCardForDeposits) {
        if (route() != null) {
            return cfoEnrolled();
        } else {
            return businessAccount() != null
                    && businessAccount()
                    && Type.DEPOSIT.equals(accountType())
                    && showCfoMasterCardForDeposits;
        }
    }

    public boolean isBusinessAccount() {
        // A null businessAccount counts as false.
        return Boolean.TRUE.equals(businessAccount());
    }

    public boolean isACBSCommitmentAccount() {
        // Case-sensitive route comparison, unlike the ignore-case check in balanceLabel(); a null
        // route gives false.
        return Route.ACBS_COMMITMENT_ACCOUNT.getRoute().equals(route());
    }

    public boolean isHelocAccount() {
        // A session-wide flag picks the rule. With it on, a HELOC is a REVOLVING_CREDIT account on
        // the mortgage HLE route, matched ignoring case; with it off, only the product code
        // decides. The result for the same account can therefore change when the session flag
        // changes.
        if (SessionStorageKt.getSessionStorage().isHelocRouteEnabled()) {
            return accountType() != null
                    && accountType().equals(Type.REVOLVING_CREDIT)
                    && Route.MORTGAGE_HLE_ACCOUNT.getRoute().equalsIgnoreCase(route());
        } else {
            return HELOC_ACCOUNTS_PRODUCTS_CODE.contains(accountProduct());
        }
    }

    public boolean isFlexPayAccount() {
        return accountProduct() != null && FLEX_PAY_ACCOUNTS_PRODUCTS_CODE.contains(accountProduct());
    }

    public boolean onyxIsEligibleToDisplay(Boolean isOnyxEnrolled) {
        // Onyx products also need the caller's enrollment flag, which is unboxed only on this
        // branch; every account still needs its view type in VIEW_TYPE_MASTER_LIST.
        if (onyxProduct()) {
            return isOnyxEnrolled && VIEW_TYPE_MASTER_LIST.contains(viewType());
        }
        return VIEW_TYPE_MASTER_LIST.contains(viewType());
    }

    @Override
    public boolean showFundingPopup() {
        // Both values must be present, the remaining day count must be at or below the shared
        // THRESHOLD, and the fund button must be enabled. The null checks come first, so the
        // unboxing after them never sees null.
        return remainingDaysToFund() != null
                && showFundButton() != null
                && remainingDaysToFund() <= HasRemainingDaysToFund.THRESHOLD
                && showFundButton();
    }

    @Override
    public boolean showPostedTransactionStatus() {
        // Posted transaction status is shown only for ACBS commitment accounts.
        return isACBSCommitmentAccount();
    }

    public boolean isCreditCardAccount() {
        return accountType() != null && accountType().equals(Type.CREDIT_CARD);
    }

    public boolean isInstallmentLoan() {
        // Needs at least one identifier, id or contract id, plus a type equal to INSTALLMENT_LOAN
        // ignoring case.
        return ((id() != null || contractId() != null) && accountType() != null && accountType().equalsIgnoreCase(Type.INSTALLMENT_LOAN));
    }

    /**
     * Allow-list by account type. CERTIFIED_DEPOSIT, MORTGAGE, the investment types and null or
     * unknown types are not searchable, Onyx credit cards and ACBS commitment loans are excluded
     * from their types, and any virtual wallet is searchable. Every check except isVirtualWallet()
     * compares case-sensitively.
     */
    public boolean isTransactionSearchable() {
        final String accountType = accountType();
        return
                Type.DEPOSIT.equals(accountType) ||
                        Type.SAVINGS.equals(accountType) ||
                        Type.MONEY_MARKET.equals(accountType) ||
                        (Type.CREDIT_CARD.equals(accountType) && !onyxProduct()) ||
                        Type.SMART_ACCESS.equals(accountType) ||
                        (Type.COMMERCIAL_LOAN.equals(accountType) && !isACBSCommitmentAccount()) ||
                        Type.INSTALLMENT_LOAN.equals(accountType) ||
                        Type.REVOLVING_CREDIT.equals(accountType) ||
                        isVirtualWallet();

    }

    /**
     * Returns a copy with new suppression values, rebuilt through the matching factory. The wallet
     * path resets the fixed wallet fields and stores a display preference recomputed from the new
     * list. The other path keeps accountTypeCode and leaves displayPreference unset, so it is
     * derived from the new list, and it does not pass on totalCreditLine or the wallet
     * sub-accounts.
     */
    public Account getUpdatedAccount(List<String> suppressionValues) {
        if (isVirtualWallet()) {
            return Account.createVirtualWallet(
                    virtualWalletId(),
                    displayName(),
                    productDescription(),
                    showFundButton(),
                    remainingDaysToFund(),
                    spend(),
                    reserve(),
                    growth(),
                    credit(),
                    accountTypeCode(),
                    suppressionValues
            );
        } else {
            return Account.create(
                    id(),
                    viewType(),
                    virtualWalletId(),
                    accountType(),
                    displayName(),
                    maskedAccountNumber(),
                    productDescription(),
                    displayOrder(),
                    businessAccount(),
                    accountProduct(),
                    currentInterestRate(),
                    balance(),
                    nickname(),
                    cfoEnrolled(),
                    onyxProduct(),
                    spscCode(),
                    packageCode(),
                    bankIdentifier(),
                    accountSource(),
                    contractId(),
                    route(),
                    showFundButton(),
                    remainingDaysToFund(),
                    suppressionValues,
                    accountTypeCode()
            );
        }
    }

    /**
     * Builder whose Optional getters report whether a property has been set; build() uses them to
     * fill defaults.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(String id);

        public abstract Builder viewType(String viewType);

        public abstract Builder virtualWalletId(String virtualWalletId);

        public abstract Builder accountType(String accountType);

        public abstract Builder accountTypeCode(String code);

        public abstract Builder displayName(String displayName);

        public abstract Builder maskedAccountNumber(String maskedAccountNumber);

        public abstract Builder productDescription(String productDescription);

        public abstract Builder spend(VirtualWalletAccount spend);

        public abstract Builder reserve(VirtualWalletAccount reserve);

        public abstract Builder growth(VirtualWalletAccount growth);

        public abstract Builder credit(VirtualWalletAccount credit);

        public abstract Builder displayOrder(Integer displayOrder);

        public abstract Builder businessAccount(Boolean businessAccount);

        public abstract Builder accountProduct(String accountProduct);

        public abstract Builder currentInterestRate(BigDecimal currentInterestRate);

        public abstract Builder balance(BigDecimal balance);

        public abstract Builder nickname(String nickname);

        public abstract Builder cfoEnrolled(Boolean cfoEnrolled);

        public abstract Builder onyxProduct(boolean onyxProduct);

        public abstract Builder spscCode(String spscCode);

        public abstract Builder packageCode(String packageCode);

        public abstract Builder bankIdentifier(String bankIdentifier);

        public abstract Builder accountSource(String accountSource);

        public abstract Builder contractId(String contractId);

        public abstract Builder route(String route);

        public abstract Builder showFundButton(Boolean showFundButton);

        public abstract Builder remainingDaysToFund(Integer remainingDaysToFund);

        public abstract Builder suppressionValue(List<String> suppressionValue);

        public abstract Builder totalCreditLine(BigDecimal totalCreditLine);

        public abstract Builder displayPreference(AccountDisplayPreference displayPreference);

        /**
         * Sets default values for required properties that were not set before building.
         */
        public Account build() {
            // AutoValue's build step fails on unset required properties, so a missing viewType,
            // cfoEnrolled, onyxProduct, displayName or productDescription is filled with an empty
            // string or false first.
            if (!viewType().isPresent()) {
                viewType("");
            }
            if (!cfoEnrolled().isPresent()) {
                cfoEnrolled(false);
            }
            if (!onyxProduct().isPresent()) {
                onyxProduct(false);
            }
            if (!displayName().isPresent()) {
                displayName("");
            }
            if (!productDescription().isPresent()) {
                productDescription("");
            }
            return autoBuild();
        }

        /**
         * Calling this directly skips the defaults that build() applies.
         */
        public abstract Account autoBuild();

        public abstract Optional<String> displayName();

        public abstract Optional<String> productDescription();

        public abstract Optional<String> viewType();

        public abstract Optional<Boolean> cfoEnrolled();

        public abstract Optional<Boolean> onyxProduct();

    }

    public static TypeAdapter<Account> typeAdapter(Gson gson) {
        return new AutoValue_Account.GsonTypeAdapter(gson);
    }

    /**
     * Namespace for account and view type string constants. SOURCE retention leaves no annotation
     * at run time, but the constants are still usable. Comparisons use the values, which for
     * REVOLVING_CREDIT and SMART_ACCESS differ from the constant names.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        String DDA = "DDA";
        String DEPOSIT = "DEPOSIT";
        String SAVINGS = "SAVINGS";
        String MONEY_MARKET = "MONEY_MARKET";
        String CERTIFIED_DEPOSIT = "CERTIFIED_DEPOSIT";
        String COMMERCIAL_LOAN = "COMMERCIAL_LOAN";
        String MORTGAGE = "MORTGAGE";
        String INSTALLMENT_LOAN = "INSTALLMENT_LOAN";
        String REVOLVING_CREDIT = "REVOLVING_CREDIT_ACCOUNT";
        String CREDIT_CARD = "CREDIT_CARD";
        String RCA = "RCA";
        String SVG = "SVG";
        String VIRTUAL_WALLET = "VIRTUAL_WALLET";
        String VIRTUAL_WALLET_GROWTH = "VIRTUAL_WALLET_GROWTH";
        String VIRTUAL_WALLET_SPEND = "VIRTUAL_WALLET_SPEND";
        String VIRTUAL_WALLET_RESERVE = "VIRTUAL_WALLET_RESERVE";
        String VIRTUAL_WALLET_CREDIT = "VIRTUAL_WALLET_CREDIT";
        String DIGITAL_ADVISOR = "DIGITAL_ADVISOR";
        String MICRO_INVESTING = "MICRO_INVESTING";
        String INVESTMENTS = "INVESTMENTS";
        String CCA = "CCA";
        String SMART_ACCESS = "SMART_ACCESS_GPR";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DisplayPreference {
        String ALL = "ALL";
        String ACCOUNTS = "ACCOUNTS";
    }

}
