/*
 * Static helpers that answer account questions from the accounts cache (AccountsCacheProvider),
 * session state (AppSessionState) and app config. They find accounts and virtual wallet
 * sub-accounts by identifier, contract id or MDM contract, build id-keyed maps and eligibility
 * request lists, and combine feature switches with account data. Each lookup reads the cache when
 * it is called, so its result matches whatever the cache holds at that moment. A virtual wallet
 * carries up to four sub-accounts (spend, growth, reserve and credit), and most methods test each
 * one that is present in turn. isNeedsFunded reads a session map of the same shape that
 * buildCustomMessageData produces.
 */
package SelvoFen.accountdetail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accountswitch.AccountFeatureSwitchProvider;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.customtabs.ListUtils;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.widgets.AppConfigManager;

import com.google.android.gms.common.util.CollectionUtils;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.Accounts;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.app.model.account.messages.Component;
import com.sytarix.mbl.android.module.models.app.model.account.messages.Components;
import com.sytarix.mbl.android.module.models.app.model.account.messages.Message;
import com.sytarix.mbl.android.module.models.app.model.account.messages.MessageAttribute;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.account.messages.CustomAccountMessageData;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingPendingAccounts;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingSpotlightData;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.ux.account.acls.data.model.eligibility.EligibilityRequest;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountUtils {

    /**
     * ACCOUNT_ID_KEY is compared with a message's identifier key in buildCustomMessageData, and
     * the next five keys are compared with attribute names there.
     */
    public static final String ACCOUNT_ID_KEY = "accountId";
    public static final String NEEDS_FUNDED_KEY = "needsFunded";
    public static final String REMAINING_DAYS_TO_FUND_KEY = "remainingDaysToFund";
    public static final String CONVERSION_DATE_TO_KEY = "conversionDateTo";
    public static final String CAMPAIGN_ID_KEY = "campaignId";
    public static final String ACCOUNT_TO_KEY = "accountTo";
    public static final String HIDE_MORE_PREFERENCE_UPDATED = "HIDEMORE_PREFERENCE_UPDATED";

    /** Whether the id is not blank and names one of the cached accounts. */
    public static boolean isValidAccountId(@Nullable final String accountId) {
        // A whitespace-only id such as "  " fails before the cache is consulted, but the cache
        // lookup itself uses the untrimmed id.
        return accountId != null && !accountId.trim().isEmpty()
                && AccountsCacheProvider.getAccountsCache().getAccountWithId(accountId) != null;
    }

    /**
     * Returns the config features as a raw Map; isFreeBalanceFeatureEnabled2 passes this method as
     * the config source for its feature switch.
     */
    public static Map getConfig() {
        return AppConfigManager.getInstance().getFeatures();
    }

    /**
     * Indexes accounts by their account identifier; virtual wallet sub-accounts map to their parent account
     *
     * @return map of account identifier to account
     */
    public static Map<String, Account> indexAccountsByIdentifier(@Nullable final List<Account> accounts) {
        // A new map is built on every call, and null or empty input yields an empty map, never
        // null.
        final Map<String, Account> allAccounts = new HashMap<>();

        if (ListUtils.isNullOrEmpty(accounts)) {
            return allAccounts;
        }

        for (Account account : accounts) {
            // A virtual wallet is stored under each of its sub-account identifiers, not its own.
            // For example, a wallet with spend "S1" and reserve "R1" gives {S1→wallet, R1→wallet}.
            // A later account with the same identifier overwrites an earlier one.
            if (account.isVirtualWallet()) {
                putVirtualWalletSubAccounts(account, allAccounts);
            } else {
                allAccounts.put(account.getAccountIdentifier(), account);
            }
        }

        return allAccounts;
    }

    /**
     * Returns null for null input, unlike indexAccountsByIdentifier, which returns an empty map.
     */
    public static Map<String, CustomAccountMessageData> buildCustomMessageData(@Nullable Components customMessageComponents) {
        if (customMessageComponents == null) {
            return null;
        }
        Map<String, CustomAccountMessageData> map = new HashMap<>();
        for (Component component : customMessageComponents.components()) {
            String componentType = component.componentType();
            // Components of type "VW_FUNDING" are skipped entirely.
            if (!"VW_FUNDING".equals(componentType)) {
                for (Message message : component.messages()) {
                    String messageText = message.messageText();
                    // Only messages keyed by account id are kept. The identifier value becomes the
                    // map key, so a later message for the same account replaces the earlier entry.
                    if (message.messageIdentifierKey().equals(ACCOUNT_ID_KEY)) {
                        String accountId = message.messageIdentifierValue();
                        // These defaults remain when an attribute is absent. When an attribute
                        // repeats, its last value wins, and unknown attribute names are ignored.
                        boolean needsFunded = false;
                        int remainingDaysToFund = 0;
                        String conversionDateTo = null;
                        String campaignId = null;
                        String accountTo = null;
                        for (MessageAttribute attribute : message.messageAttributes()) {
                            if (attribute.attributeName().equals(NEEDS_FUNDED_KEY)) {
                                // Boolean.parseBoolean yields true only for "true" in any letter
                                // case; every other value, including null, gives false.
                                needsFunded = Boolean.parseBoolean(attribute.attributeValue());
                            }
                            if (attribute.attributeName().equals(REMAINING_DAYS_TO_FUND_KEY)) {
                                // Integer.parseInt throws NumberFormatException for a non-numeric
                                // value, such as "3d", and that ends the whole build.
                                remainingDaysToFund = Integer.parseInt(attribute.attributeValue());
                            }
                            if (attribute.attributeName().equals(CONVERSION_DATE_TO_KEY)) {
                                conversionDateTo = attribute.attributeValue();
                            }
                            if (attribute.attributeName().equals(CAMPAIGN_ID_KEY)) {
                                campaignId = attribute.attributeValue();
                            }
                            if (attribute.attributeName().equals(ACCOUNT_TO_KEY)) {
                                accountTo = attribute.attributeValue();
                            }
                        }
                        map.put(accountId, CustomAccountMessageData.builder()
                                .setComponentType(componentType)
                                .setMessageText(messageText)
                                .setAccountId(accountId)
                                .setNeedsFunded(needsFunded)
                                .setRemainingDaysToFund(remainingDaysToFund)
                                .setConversionDateTo(conversionDateTo)
                                .setCampaignId(campaignId)
                                .setAccountTo(accountTo)
                                .build());
                    }
                }
            }
        }
        return map;
    }

    /**
     * Gets the subaccounts of a VirtualWallet and puts each into the map
     *
     * @param account     VW account
     * @param accountsMap map to put into
     */
    public static void putVirtualWalletSubAccounts(@NonNull Account account,
                                                   @NonNull Map<String, Account> accountsMap) {
        // Sub-accounts that are absent are skipped. Keys already in the map are overwritten with
        // this wallet.
        if (account.spend() != null) {
            accountsMap.put(account.spend().getAccountIdentifier(), account);
        }

        if (account.growth() != null) {
            accountsMap.put(account.growth().getAccountIdentifier(), account);
        }

        if (account.reserve() != null) {
            accountsMap.put(account.reserve().getAccountIdentifier(), account);
        }

        if (account.credit() != null) {
            accountsMap.put(account.credit().getAccountIdentifier(), account);
        }
    }

    /**
     * Goes through all cached accounts
     * and returns the account whose spend sub-account matches the mdm contract passed in
     *
     * @param mdmAcctId the account's mdm contractIdentifier
     * @return Account with that mdm identifier
     */
    @Nullable
    public static Account findAccountByMdmContract(String mdmAcctId) {
        // Any account with a spend sub-account is considered, whatever its type. The MDM match
        // ignores case, the first match wins, and a null or empty cache gives null.
        List<Account> allAccounts = AccountsCacheProvider.getAccountsCache().getAccounts();

        if (ListUtils.isNullOrEmpty(allAccounts)) {
            return null;
        }

        for (Account account : allAccounts) {
            if (account.spend() != null
                    && account.spend().getMdmContractIdentifier() != null
                    && mdmAcctId.equalsIgnoreCase(account.spend().getMdmContractIdentifier())) {
                return account;
            }
        }

        return null;
    }

    public static String getAccountId(Account account) {
        // For a virtual wallet, this returns the spend sub-account's id instead of the wallet's
        // own id.
        if (account.isVirtualWallet()) {
            return account.spend().id();
        }
        return account.id();
    }

    public static String findPendingAccountName(String accountName) {
        // Objects.equals makes the name match exact and case-sensitive, and lets a null
        // accountName match a pending account whose name is null. The identifier of the first
        // match is returned.
        List<PncpayOnboardingPendingAccounts> pncpayOnboardingPendingAccountsList = AppSessionState
                .getInstance().getPncpayPendingAccounts();
        if (CollectionUtils.isEmpty(pncpayOnboardingPendingAccountsList)) {
            return null;
        }
        for (PncpayOnboardingPendingAccounts pndingAccounts : pncpayOnboardingPendingAccountsList) {
            if (Objects.equals(accountName, pndingAccounts.getAccountName())) {

                return pndingAccounts.getAccountIdentifier();
            }
        }
        return null;
    }

    public static List<EligibilityRequest.Account> buildEligibilityAccounts() {
        // Returns an empty list, not null, when the cache is empty.
        List<EligibilityRequest.Account> accounts = new ArrayList<>();
        List<Account> sourceAccounts = AccountsCacheProvider.getAccountsCache().getAccounts();

        if (ListUtils.isNullOrEmpty(sourceAccounts)) {
            return accounts;
        }

        for (Account acct : sourceAccounts) {
            // A virtual wallet adds one entry for each sub-account present, and every entry is
            // tagged with the parent wallet's accountType.
            if (acct.isVirtualWallet()) {
                if (acct.spend() != null) {
                    accounts.add(new EligibilityRequest.Account(acct.spend().id(), acct.accountType()));
                }
                if (acct.growth() != null) {
                    accounts.add(new EligibilityRequest.Account(acct.growth().id(), acct.accountType()));
                }
                if (acct.reserve() != null) {
                    accounts.add(new EligibilityRequest.Account(acct.reserve().id(), acct.accountType()));
                }
                if (acct.credit() != null) {
                    accounts.add(new EligibilityRequest.Account(acct.credit().id(), acct.accountType()));
                }
            } else if (acct.accountType() != null && (acct.accountType().equals("DEPOSIT") || acct.accountType().equals("SAVINGS"))) {

                // The contract id is preferred, and the plain id is the fallback when it is null
                // or empty. For example, contractId "" and id "123" give "123".
                String accountId = acct.contractId() != null && !acct.contractId().isEmpty() ? acct.contractId() : acct.id();
                accounts.add(new EligibilityRequest.Account(accountId, acct.accountType()));
            }
        }

        return accounts;
    }

    /**
     * Builds the account title from the name resource and the masked account number, if any
     */
    public static String getMaskedAccountTitle(@NonNull VirtualWalletAccount account, int nameRes) {
        CharSequence name = WalletUtils.getFormattedString(nameRes);
        String maskedNumber = account.maskedAccountNumber();
        // With no masked number, the title is just the formatted name.
        return maskedNumber == null ? name.toString() : ModelViewUtil.joinNameAndMask(name, maskedNumber);
    }

    /**
     * Sorts the destinations by their business account flag and drops those hidden everywhere
     */
    @NonNull
    public static List<TransferDestination> sortAndFilterDestinations(@Nullable List<TransferDestination> destinations) {
        // The hidden list is read once, and each destination is dropped when its id appears in it.
        List<String> hiddenAccounts = AccountsCacheProvider.getAccountsCache().getHiddenEveryWhere();

        List<TransferDestination> totalDestinations = new ArrayList<>();

        if (destinations != null) {
            // Collections.sort reorders the caller's list in place. Because Boolean.compare puts
            // false before true, non-business destinations come first. The sort is stable, so the
            // input order is kept within each group.
            Collections.sort(destinations, AccountUtils::compareBusinessAccounts);
            for (TransferDestination destination : destinations) {
                if (!hiddenAccounts.contains(destination.id())) {
                    totalDestinations.add(destination);
                }
            }
        }

        return totalDestinations;
    }

    /**
     * Find the VW sub-account that matches the passed in accountId
     */
    public static VirtualWalletAccount findVirtualWalletByAccountId(String accountId) {
        List<Account> accounts = AccountsCacheProvider.getAccountsCache().getAccounts();
        VirtualWalletAccount vwSubAccount = null;
        if (!accounts.isEmpty()) {
            for (Account account : accounts) {
                // Only accounts whose type string is "VIRTUAL_WALLET" are searched. Within a
                // wallet, the sub-accounts are checked in the order spend, reserve, growth,
                // credit, and each is matched on contract id or id, ignoring case.
                if ("VIRTUAL_WALLET".equals(account.accountType())) {
                    VirtualWalletAccount spend = account.spend();
                    VirtualWalletAccount reserve = account.reserve();
                    VirtualWalletAccount growth = account.growth();
                    VirtualWalletAccount credit = account.credit();
                    if (spend != null && (accountId.equalsIgnoreCase(spend.contractId())
                            || accountId.equalsIgnoreCase(spend.id()))) {
                        vwSubAccount = spend;
                        // The break leaves the outer loop, so the first matching sub-account in
                        // cache order is returned; null is returned if nothing matches.
                        break;
                    }

                    if (reserve != null && (accountId.equalsIgnoreCase(reserve.contractId())
                            || accountId.equalsIgnoreCase(reserve.id()))) {
                        vwSubAccount = reserve;
                        break;
                    }

                    if (growth != null && (accountId.equalsIgnoreCase(growth.contractId())
                            || accountId.equalsIgnoreCase(growth.id()))) {
                        vwSubAccount = growth;
                        break;
                    }

                    if (credit != null && (accountId.equalsIgnoreCase(credit.contractId()) ||
                            accountId.equalsIgnoreCase(credit.id()))) {
                        vwSubAccount = credit;
                        break;
                    }
                }
            }
        }
        return vwSubAccount;
    }

    /**
     * Goes through all VirtualWalletAccounts
     * and returns the SpendWallet Account that matches the mdm contract passed in
     *
     * @param mdmAcctId the spend account's mdm contractIdentifier
     * @return VirtualWalletAccount with SpendWallet type and that mdm identifier
     */
    @Nullable
    public static VirtualWalletAccount findSpendAccountByMdmContract(String mdmAcctId) {
        // Uses the same matching as findAccountByMdmContract, but returns the spend sub-account
        // instead of its parent.
        List<Account> allAccounts = AccountsCacheProvider.getAccountsCache().getAccounts();

        if (ListUtils.isNullOrEmpty(allAccounts)) {
            return null;
        }

        for (Account account : allAccounts) {
            if (account.spend() != null
                    && account.spend().getMdmContractIdentifier() != null
                    && mdmAcctId.equalsIgnoreCase(account.spend().getMdmContractIdentifier())) {
                return account.spend();
            }
        }

        return null;
    }

    /**
     * Given Accounts, it returns the first spend wallet sub account, if any
     *
     * @param accounts accounts to search
     * @return spend account if any, otherwise null
     */
    public static VirtualWalletAccount findFirstSpendAccount(Accounts accounts) {
        VirtualWalletAccount virtualWalletAccount = null;
        // Walks accounts.accounts() in order and stops at the first virtual wallet that has a
        // spend sub-account; it returns null if there is none.
        for (Account accountItem : accounts.accounts()) {
            if (accountItem.isVirtualWallet() &&
                    accountItem.spend() != null) {
                virtualWalletAccount = accountItem.spend();
                break;
            }
        }
        return virtualWalletAccount;
    }

    /**
     * Finds the VirtualWallet sub-account matching the passed in AccountId and returns its SpscCode;
     * an empty string when no sub-account matches
     */
    public static String getSpscCodeForAccount(Account account, String accountId) {
        VirtualWalletAccount virtualWalletAccount;
        // Matches on getAccountIdentifier, ignoring case, in the order reserve, spend, growth,
        // credit; the first hit decides.
        if (account.reserve() != null && account.reserve().getAccountIdentifier().equalsIgnoreCase(accountId)) {
            virtualWalletAccount = account.reserve();
        } else if (account.spend() != null && account.spend().getAccountIdentifier().equalsIgnoreCase(accountId)) {
            virtualWalletAccount = account.spend();
        } else if (account.growth() != null && account.growth().getAccountIdentifier().equalsIgnoreCase(accountId)) {
            virtualWalletAccount = account.growth();
        } else if (account.credit() != null && account.credit().getAccountIdentifier().equalsIgnoreCase(accountId)) {
            virtualWalletAccount = account.credit();
        } else {
            return "";
        }
        // String.valueOf converts the code to text before it is returned.
        return String.valueOf(virtualWalletAccount.spscCode());
    }

    public static boolean isNeedsFunded(String accountId) {
        Map<String, CustomAccountMessageData> customAccountMessages = AppSessionState.getInstance().getAccountMessages();
        // Returns false when there is no message map or no entry for the id; otherwise it returns
        // the stored needsFunded flag.
        if (customAccountMessages != null && customAccountMessages.containsKey(accountId)) {
            return customAccountMessages.get(accountId).getNeedsFunded();
        }

        return false;
    }

    /**
     * returns true if the BBVA switch is enabled, BBVA onBoarding is
     * in Pending state and either the checklist items were already
     * generated or the spotlight item is not the welcome item
     */
    public static boolean shouldShowBbvaSpotlight() {
        final PncpayOnboardingSpotlightData spotlightData = AppSessionState.getInstance().getPncpayOnboardingSpotlight();
        boolean isBbvaSwitchEnabled = AppConfigManager.getInstance().getFeatures().isBBVASwitchEnabled();
        boolean isBbvaGenerateCheckListItemsApiCalled = AppPreferences.isBbvaGenerateChecklistItemsApiCalled();
        // A null spotlight makes both flags false, so the result is false. Example: switch on,
        // status PENDING, item code WELCOME and the checklist API not yet called gives false; once
        // the checklist API has been called, the same state gives true.
        boolean isItemCodeValueWelcome = spotlightData != null
                && "WELCOME".equals(spotlightData.getSpotlightItemCode());
        boolean isOnboardingStatusPending = spotlightData != null
                && "PENDING".equals(spotlightData.getOnBoardingStatus());

        return isBbvaSwitchEnabled
                && (isBbvaGenerateCheckListItemsApiCalled || !isItemCodeValueWelcome)
                && isOnboardingStatusPending;
    }

    public static boolean isOnyxProduct(String accountId) {
        Account account = AccountsCacheProvider.getAccountsCache().getAccountWithId(accountId);
        // An id that is not in the cache gives false.
        return account != null && account.onyxProduct();
    }

    /**
     * Makes a determination if a VW is eligible for Free Balance
     *
     * @param account the account to be checked
     * @return an indication of account eligibility
     */
    public static boolean isFreeBalanceEnabled(Account account) {
        // Both conditions must hold: the account is a virtual wallet, and the global free-balance
        // feature is on.
        return account.isVirtualWallet() && Feature.VIRTUAL_WALLET_FREE_BALANCE.isEnabled();
    }


    /**
     * Fields declared in an annotation type are implicitly public static final, so these members
     * are named string constants, not annotation elements.
     */
    public @interface ProductTypeNames {
        String PERFORMANCE = "PERFORMANCE";
        String PERFORMANCE_SELECT = "PERFORMANCE SELECT";
        String PREMIERE_MONEY_MARKET = "PREMIERE MONEY MARKET";
        String STANDARD_SAVINGS = "STANDARD SAVINGS";
    }

    public static boolean isCreditWallet(String accountId) {
        // Searches only accounts of type "VIRTUAL_WALLET" and returns true as soon as a credit
        // sub-account's contract id or id matches, ignoring case.
        List<Account> accounts = AccountsCacheProvider.getAccountsCache().getAccounts();
        if (!accounts.isEmpty()) {
            for (Account account : accounts) {
                if ("VIRTUAL_WALLET".equals(account.accountType())) {
                    VirtualWalletAccount credit = account.credit();
                    if (credit != null && (accountId.equalsIgnoreCase(credit.contractId()) || accountId.equalsIgnoreCase(credit.id()))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static boolean isGrowthWallet(String accountId) {
        // Uses the same search as isCreditWallet, applied to the growth sub-account.
        List<Account> accounts = AccountsCacheProvider.getAccountsCache().getAccounts();
        if (!accounts.isEmpty()) {
            for (Account account : accounts) {
                if ("VIRTUAL_WALLET".equals(account.accountType())) {
                    VirtualWalletAccount growth = account.growth();
                    if (growth != null && (accountId.equalsIgnoreCase(growth.contractId()) || accountId.equalsIgnoreCase(growth.id()))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static boolean isReserveWallet(String accountId) {
        // Uses the same search as isCreditWallet, applied to the reserve sub-account.
        List<Account> accounts = AccountsCacheProvider.getAccountsCache().getAccounts();
        if (!accounts.isEmpty()) {
            for (Account account : accounts) {
                if ("VIRTUAL_WALLET".equals(account.accountType())) {
                    VirtualWalletAccount reserve = account.reserve();
                    if (reserve != null && (accountId.equalsIgnoreCase(reserve.contractId()) || accountId.equalsIgnoreCase(reserve.id()))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static boolean isSpendWalletType(String type) {
        // The type must match exactly, including letter case.
        return type != null && "VIRTUAL_WALLET_SPEND".equals(type);
    }

    public static boolean isSpendWallet(String accountId) {
        // Uses the same search as isCreditWallet, applied to the spend sub-account.
        List<Account> accounts = AccountsCacheProvider.getAccountsCache().getAccounts();
        if (!accounts.isEmpty()) {
            for (Account account : accounts) {
                if ("VIRTUAL_WALLET".equals(account.accountType())) {
                    VirtualWalletAccount spend = account.spend();
                    if (spend != null && (accountId.equalsIgnoreCase(spend.contractId()) || accountId.equalsIgnoreCase(spend.id()))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static boolean isFreeBalanceFeatureEnabled(String type) {
        // Delegates directly, so both methods return the same result.
        return isFreeBalanceFeatureEnabled2(type);
    }

    public static boolean isFreeBalanceFeatureEnabled2(String type) {
        // Short-circuits, so the feature switch is only built for the spend wallet type. A new
        // switch is built from getConfig on every call and is asked about the current session's
        // business-user flag.
        return AccountUtils.isSpendWalletType(type)
                && AccountFeatureSwitchProvider
                .createFeatureSwitch(AccountUtils::getConfig)
                .isFreeBalanceFeatureEnabled(SessionStorageKt.getSessionStorage().isBusinessUser());
    }

    public static int compareBusinessAccounts(TransferDestination acct1, TransferDestination acct2) {
        // Orders false before true, so non-business accounts sort first in
        // sortAndFilterDestinations.
        return Boolean.compare(acct1.isBusinessAccount(), acct2.isBusinessAccount());
    }
}
