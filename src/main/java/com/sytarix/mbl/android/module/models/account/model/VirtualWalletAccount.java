/*
 * Immutable AutoValue model of one virtual wallet sub-account, read from JSON through the
 * auto-value-gson adapter or assembled with the builder. Static helpers tie the Type enum, whose
 * int value is a string resource id, to the spend, reserve, growth and credit slots of an Account,
 * either directly or by searching the shared accounts cache. getAccountIdentifier and
 * getDisplayPreference resolve fallbacks between overlapping properties. Three plain fields for
 * low cash mode and a contract identifier sit outside the AutoValue properties, so they are
 * mutable, excluded from equals, hashCode and the JSON adapter, and start at their Java defaults
 * on every new instance.
 */
package com.sytarix.mbl.android.module.models.account.model;

import com.google.auto.value.AutoValue;
import SelvoFen.cache.AccountsCacheProvider;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.sytarix.mbl.android.module.models.R;
import com.sytarix.mbl.android.module.models.account.AccountDisplayPreferenceModel;
import com.sytarix.mbl.android.module.models.account.VWAccountIdentifierData;
import com.sytarix.mbl.android.module.models.tile.LcmTileStatusType;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.List;

@AutoValue
public abstract class VirtualWalletAccount implements VWAccountIdentifierData, AccountDisplayPreferenceModel {

    private static final int ACCOUNT_SHORT_IDENTIFIER_LENGTH = 96;

    /**
     * Stays false until setLowCashModeEligible is called; a setter call is seen by every holder of
     * the same instance.
     */
    private boolean isLowCashModeEligible;

    /**
     * Null until setLcmStatus is called.
     */
    @Nullable
    private LcmTileStatusType lcmStatus;

    /**
     * Null until setMdmContractIdentifier is called; it is separate from the contractId property
     * that getAccountIdentifier reads.
     */
    private String mdmContractIdentifier;

    /**
     * DEFAULT carries 0 instead of a resource id, so typeMatchesValue matches 0 to DEFAULT.
     */
    public enum Type {
        SPEND(R.string.virtual_wallet_spend),
        RESERVE(R.string.virtual_wallet_reserve),
        GROWTH(R.string.virtual_wallet_growth),
        CREDIT(R.string.virtual_wallet_credit),
        DEFAULT(0);

        Type(int type) {
            this.type = type;
        }

        private final int type;

        public int getValue() {
            return type;
        }
    }

    /**
     * Maps the JSON key accountId onto this property.
     */
    @SerializedName("accountId")
    @Nullable
    public abstract String id();

    @Nullable
    public abstract Integer displayOrder();

    @Nullable
    public abstract String displayName();

    public abstract String accountType();

    @Nullable
    public abstract String spscCode();

    @Nullable
    public abstract String accountTypeCode();

    @Nullable
    public abstract BigDecimal balance();

    @Nullable
    public abstract BigDecimal freeBalance();

    @Nullable
    public abstract OffsetDateTime toFreeBalanceDate();

    @Nullable
    public abstract String contractId();

    @Nullable
    public abstract String route();

    @Nullable
    public abstract String productDescription();

    @Nullable
    public abstract List<String> suppressionValue();

    @Nullable
    public abstract AccountDisplayPreference displayPreference();

    /**
     * @return primary identifier for this virtual wallet account
     */
    @Override
    public String getAccountIdentifier() {
        // contractId wins whenever it is non-null and id is the fallback, so the result is null
        // only when both are null.
        return contractId() != null
                ? contractId()
                : id();
    }

    @Nullable
    public abstract String maskedAccountNumber();

    public static boolean typeMatchesValue(int type, Type accountType) {
        return type == accountType.getValue();
    }

    @NonNull
    public static Builder builder() {
        return new $AutoValue_VirtualWalletAccount.Builder();
    }

    /**
     * DEFAULT has no slot and yields null.
     */
    public static VirtualWalletAccount getVWAccount(Account account, final Type type) {
        switch (type) {
            case SPEND:
                return account.spend();
            case RESERVE:
                return account.reserve();
            case GROWTH:
                return account.growth();
            case CREDIT:
                return account.credit();
            default:
                return null;
        }
    }

    public static Type getVWTypeFromInt(final int typeInt) {
        // An int that no constant holds falls back to DEFAULT; for example,
        // R.string.virtual_wallet_growth returns GROWTH and 0 returns DEFAULT.
        return java.util.Arrays.stream(Type.values()).filter(type -> typeMatchesValue(typeInt, type)).findAny().orElse(Type.DEFAULT);
    }

    /**
     * Uses the same slot mapping as getVWAccount, but fetches the Account from the accounts cache
     * by accountId on every call.
     */
    public static VirtualWalletAccount getVirtualWalletAccount(Type type, String accountId) {
        switch (type) {
            case SPEND:
                return AccountsCacheProvider.getAccountsCache().getAccountWithId(accountId).spend();
            case RESERVE:
                return AccountsCacheProvider.getAccountsCache().getAccountWithId(accountId).reserve();
            case GROWTH:
                return AccountsCacheProvider.getAccountsCache().getAccountWithId(accountId).growth();
            case CREDIT:
                return AccountsCacheProvider.getAccountsCache().getAccountWithId(accountId).credit();
            default:
                return null;
        }
    }

    /**
     * Scans cached accounts whose type is VIRTUAL_WALLET and returns the int value of the first
     * slot whose contractId or id equals the argument, ignoring case. Within each account the
     * slots are tried in the order spend, reserve, growth, credit. It returns null when nothing
     * matches or the cache holds no accounts. contractId must not be null, because
     * equalsIgnoreCase is called on it.
     */
    public static Integer getVirtualWalletAccountType(String contractId) {
        List<Account> accounts = AccountsCacheProvider.getAccountsCache().getAccounts();

        if (!accounts.isEmpty()) {
            for (Account account : accounts) {
                if ("VIRTUAL_WALLET".equals(account.accountType())) {
                    VirtualWalletAccount spend = account.spend();
                    VirtualWalletAccount reserve = account.reserve();
                    VirtualWalletAccount growth = account.growth();
                    VirtualWalletAccount credit = account.credit();
                    Type type;

                    // equalsIgnoreCase returns false for a null argument, so a slot without a
                    // contractId can still match through its id; for example, "abc" matches a
                    // reserve slot whose id is "ABC" when the spend slot does not match.
                    if (spend != null && (contractId.equalsIgnoreCase(spend.contractId())
                            || contractId.equalsIgnoreCase(spend.id()))) {
                        type = Type.SPEND;
                    } else if (reserve != null && (contractId.equalsIgnoreCase(reserve.contractId())
                            || contractId.equalsIgnoreCase(reserve.id()))) {
                        type = Type.RESERVE;
                    } else if (growth != null && (contractId.equalsIgnoreCase(growth.contractId())
                            || contractId.equalsIgnoreCase(growth.id()))) {
                        type = Type.GROWTH;
                    } else if (credit != null && (contractId.equalsIgnoreCase(credit.contractId())
                            || contractId.equalsIgnoreCase(credit.id()))) {
                        type = Type.CREDIT;
                    } else {
                        // No slot in this account matched, so the search moves on to the next
                        // account.
                        continue;
                    }
                    return type.getValue();
                }
            }
        }
        return null;
    }

    @NonNull
    public static VirtualWalletAccount summaryVirtualWalletAccount(@NonNull AccountDetail response,
                                                                   @NonNull Integer pVSbOrder) {
        // Only these six properties are copied, with availableBalance stored as balance.
        // accountType is the one property declared here without @Nullable, so the builder rejects
        // a null response.type().
        return VirtualWalletAccount.builder()
                .displayOrder(pVSbOrder)
                .id(response.id())
                .accountType(response.type())
                .maskedAccountNumber(response.maskedAccountNumber())
                .balance(response.availableBalance())
                .contractId(response.contractId())
                .build();
    }

    @NonNull
    public static TypeAdapter<VirtualWalletAccount> typeAdapter(Gson gson) {
        return new AutoValue_VirtualWalletAccount.GsonTypeAdapter(gson);
    }

    @NonNull
    @Override
    public AccountDisplayPreference getDisplayPreference() {
        // An explicit displayPreference takes precedence; otherwise the preference is derived from
        // the legacy suppressionValue list.
        return displayPreference() != null
                ? displayPreference()
                : AccountDisplayPreference.fromLegacySuppressionValue(suppressionValue());
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder spscCode(String spscCode);

        public abstract Builder balance(BigDecimal balance);

        public abstract Builder contractId(String contractId);

        public abstract Builder route(String route);

        public abstract Builder freeBalance(BigDecimal freeBalance);

        public abstract Builder toFreeBalanceDate(OffsetDateTime freeBalanceEndDate);

        public abstract Builder maskedAccountNumber(String maskedAccountNumber);

        public abstract Builder id(String id);

        public abstract Builder displayOrder(Integer displayOrder);

        public abstract Builder displayName(String displayName);

        public abstract Builder accountType(String accountType);

        public abstract Builder productDescription(String productDescription);

        public abstract Builder accountTypeCode(String accountTypeCode);

        public abstract Builder suppressionValue(List<String> suppressionValue);

        public abstract Builder displayPreference(AccountDisplayPreference displayPreference);

        public abstract VirtualWalletAccount build();

    }

    /**
     * Return boolean value for current account to be LCM eligible or not.
     */
    public boolean isLowCashModeEligible() {
        return isLowCashModeEligible;
    }

    /**
     * Set boolean value for current account to be LCM eligible or not.
     */
    public void setLowCashModeEligible(boolean lowCashModeEligible) {
        this.isLowCashModeEligible = lowCashModeEligible;
    }

    /**
     * Return current VW account tile status.
     */
    public LcmTileStatusType getLcmStatus() {
        return lcmStatus;
    }

    /**
     * Set current VW account tile status.
     */
    public void setLcmStatus(LcmTileStatusType lcmStatus) {
        this.lcmStatus = lcmStatus;
    }

    public String getMdmContractIdentifier() {
        return mdmContractIdentifier;
    }

    public void setMdmContractIdentifier(String mdmContractIdentifier) {
        this.mdmContractIdentifier = mdmContractIdentifier;
    }
}
