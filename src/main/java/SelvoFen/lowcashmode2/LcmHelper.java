/*
 * Holds the Low Cash Mode rules that read and update the LcmAccount list kept in AppSessionState.
 * linkLcmAccounts ties those entries to cached spend wallets, copying status and the MDM contract
 * id onto the wallet, and display name, masked number, account id and balance onto the LcmAccount;
 * findLcmAccount and toDisplayModel later read those fields. Both matching methods check the
 * session's MDM contract id flag, which decides which identifier pair is compared. All methods are
 * static, and the singleton instance carries no state.
 */
package SelvoFen.lowcashmode2;

import SelvoFen.preferences4.AppSessionState;
import SelvoFen.lowcashmode3.LowCashModeAlert;
import SelvoFen.session.SessionStorage;

import com.sytarix.mbl.android.module.models.account.cache.AccountsCache;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.lowcashmode.LcmAccount;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Helper class to process business logic of Low Cash Mode.
 *
 */
@SourceDebugExtension({"SMAP\nLCMHelper.kt\nKotlin\n*S Kotlin\n*F\n"
        + "+ 1 LCMHelper.kt\n"
        + "com/sytarix/mbl/functionality/ux/account/lowcashmode/LCMHelper\n"
        + "+ 2 _Collections.kt\n"
        + "kotlin/collections/CollectionsKt___CollectionsKt\n"
        + "+ 3 fake.kt\n"
        + "kotlin/jvm/internal/FakeKt\n"
        + "*L\n1#1,92:1\n766#2:93\n857#2,2:94\n766#2:96\n857#2,2:97\n1855#2:99\n288#2,2:100\n1856#2:102\n288#2,2:103\n1#3:105\n*S KotlinDebug\n*F\n"
        + "+ 1 LCMHelper.kt\n"
        + "com/sytarix/mbl/functionality/ux/account/lowcashmode/LCMHelper\n"
        + "*L\n33#1:93\n33#1:94,2\n42#1:96\n42#1:97,2\n44#1:99\n47#1:100,2\n44#1:102\n76#1:103,2\n*E\n"})
final public class LcmHelper {
    // Private constructor plus this field make it the only instance; callers mostly use the static
    // methods directly.
    @NotNull
    public static final LcmHelper instance = new LcmHelper();

    private LcmHelper() {
    }

    /**
     * Converts LCM model data to UI display model.
     *
     * @param lcmEligibleAccount LCM model data to convert.
     */
    @JvmStatic
    @NotNull
    public static LowCashModeAlert toDisplayModel(@NotNull final LcmAccount lcmEligibleAccount) {
        // Name, masked number and account id are fields that linkLcmAccounts writes, so the model
        // shows linked values only after linking has run; the masked number is joined with the
        // fixed "SPEND" label.
        return new LowCashModeAlert(
                lcmEligibleAccount.getAccountNameToDisplay(),
                ModelViewUtil.joinNameAndMask("SPEND", lcmEligibleAccount.getMaskedAccountNumber()),
                lcmEligibleAccount.getMdmContractIdentifier(),
                lcmEligibleAccount.getAccountId()
        );
    }

    /**
     * Returns whether the Low Cash Mode UI can be enabled for the session.
     */
    @JvmStatic
    public static boolean isLcmEnabled() {
        // Depends only on whether session data has finished loading, not on whether any LcmAccount
        // exists.
        return AppSessionState.getInstance().isDataLoaded();
    }

    /**
     * Checks that the session state is set and that the user has lcm accounts
     */
    @JvmStatic
    public static boolean hasLcmAccounts() {
        final AppSessionState appState = AppSessionState.getInstance();
        // A non-null preferred name is taken as the sign that the session state is populated;
        // without it the answer is false even if LcmAccounts are present.
        if (appState.getPreferredName() != null) {
            final Collection<LcmAccount> lcmAccounts = appState.getLcmAccounts();
            // A null or empty list both give false.
            return lcmAccounts != null && !lcmAccounts.isEmpty();
        }

        return false;
    }

    /**
     * Helper method to pull the lcm spend account from {@link AppSessionState} for a given account,
     * comparing the lcm details with the identifiers of that account's spend account.
     *
     * @param account {@link Account}
     * @return {@link LcmAccount}
     */
    @JvmStatic
    @Nullable
    public static LcmAccount findLcmAccount(@NotNull final Account account) {
        // No session list means no match, so null is returned straight away.
        final List<LcmAccount> lcmAccountList = AppSessionState.getInstance().getLcmAccounts();
        if (lcmAccountList == null) {
            return null;
        }

        for (final LcmAccount lcmAccount : lcmAccountList) {
            final String accountIdentifierSent;
            final String accountIdentifierReceived;

            // The flag is re-read for each entry; in MDM mode the spend wallet's account
            // identifier is compared with the contract id, otherwise the wallet's id with the
            // LcmAccount's account id.
            if (SessionStorage.SHARED.getInstance().isMdmContractIdEnabled()) {
                VirtualWalletAccount spendwallet = account.spend();
                final String vwAccountID = spendwallet==null ? null : spendwallet.getAccountIdentifier();
                accountIdentifierSent = vwAccountID;
                accountIdentifierReceived = lcmAccount.getMdmContractIdentifier();
            } else {
                VirtualWalletAccount spendwallet = account.spend();
                final String vwAccountID = spendwallet==null ? null : spendwallet.id();
                accountIdentifierSent = vwAccountID;
                accountIdentifierReceived = lcmAccount.getAccountId();
            }
            // Exact match, first hit wins; Objects.equals treats two nulls as equal, so an account
            // without a spend wallet matches the first entry whose compared identifier is null.
            if (Objects.equals(accountIdentifierSent, accountIdentifierReceived)) {
                return lcmAccount;
            }
        }
        return null;
    }

    /**
     * Links the session's LcmAccounts with the cached spend accounts and copies
     * the lcm details between each matching pair.
     */
    @JvmStatic
    public static void linkLcmAccounts() {
        final List<LcmAccount> lcmAccountList = AppSessionState.getInstance().getLcmAccounts();

        List<LcmAccount> validLcmAccounts = null;
        if (lcmAccountList != null) {
            final List<LcmAccount> filteredLcmAccounts = new ArrayList<>();
            for (final LcmAccount item : lcmAccountList) {
                // Keeps only entries that carry the identifier the current mode matches on: a
                // non-empty MDM contract id in MDM mode, otherwise a non-empty encrypted account
                // identifier.
                if (SessionStorage.SHARED.getInstance().isMdmContractIdEnabled()) {
                    final CharSequence charSequence = item.getMdmContractIdentifier();
                    if (charSequence == null || charSequence.length() == 0) {
                        continue;
                    }

                } else {
                    final CharSequence charSequence = item.getEncryptedAccountIdentifier();
                    if (charSequence == null || charSequence.length() == 0) {
                        continue;
                    }

                }
                filteredLcmAccounts.add(item);
            }
            validLcmAccounts = filteredLcmAccounts;
        }

        // Nothing to link when the session list is absent or empty, or every entry was filtered
        // out.
        if (lcmAccountList == null || lcmAccountList.isEmpty() || validLcmAccounts == null || validLcmAccounts.isEmpty()) return;

        final List<Account> spendAccounts = new ArrayList<>();
        // Only cached accounts with a spend wallet take part, which makes the later requireNonNull
        // on the wallet always pass.
        for (final Account it : AccountsCache.Companion.getInstance().getAccounts()) {
            if (it.spend() != null) {
                spendAccounts.add(it);
            }
        }

        for (final Account account : spendAccounts) {
            final VirtualWalletAccount spendWallet = account.spend();
            Objects.requireNonNull(spendWallet);

            // First valid lcm account whose identifier is contained in the spend account identifier
            LcmAccount match = null;
            // Each spend account picks its own first match, so one LcmAccount can match several
            // spend accounts; its fields then end up holding the last matched account's values.
            for (final LcmAccount candidate : validLcmAccounts) {
                final String accountIdentifier;
                final String lcmIdentifier;
                if (SessionStorage.SHARED.getInstance().isMdmContractIdEnabled()) {
                    accountIdentifier = spendWallet.getAccountIdentifier();
                    // A spend wallet without an account identifier throws NullPointerException
                    // here and stops the whole linking pass.
                    Objects.requireNonNull(accountIdentifier);

                    lcmIdentifier = candidate.getMdmContractIdentifier();
                } else {
                    accountIdentifier = spendWallet.getAccountIdentifier();
                    Objects.requireNonNull(accountIdentifier);

                    lcmIdentifier = candidate.getEncryptedAccountIdentifier();
                }
                // The filter above already ruled out null and empty identifiers for the current
                // mode, so this holds unless the flag changed in between.
                Objects.requireNonNull(lcmIdentifier);
                // Substring match rather than equality: a wallet identifier "ABC-0042" matches a
                // candidate identifier "0042".
                if (accountIdentifier.contains(lcmIdentifier)) {
                    match = candidate;
                    break;
                }
            }

            if (match != null) {
                final LcmAccount matchingLcmAccount = match;
                // The wallet gets eligibility, tile status and the contract id; the LcmAccount
                // then gets the wallet's identifiers and display data below.
                spendWallet.setLowCashModeEligible(true);
                spendWallet.setLcmStatus(matchingLcmAccount.getAccountSummaryTileStatus());
                spendWallet.setMdmContractIdentifier(matchingLcmAccount.getMdmContractIdentifier());
                // This is the value findLcmAccount compares with the wallet's id() when MDM mode
                // is off.
                matchingLcmAccount.setAccountId(spendWallet.getAccountIdentifier());
                final VirtualWalletAccount.Type spendType = VirtualWalletAccount.Type.SPEND;

                matchingLcmAccount.setAccountNameToDisplay(ModelViewUtil.getVirtualWalletTitle(spendType, account));
                final String maskedAccountNumber = spendWallet.maskedAccountNumber();
                String upperCaseMaskedNumber;
                if (maskedAccountNumber != null) {
                    // Locale.ROOT keeps upper-casing independent of the device language.
                    upperCaseMaskedNumber = maskedAccountNumber.toUpperCase(Locale.ROOT);
                } else {
                    upperCaseMaskedNumber = null;
                }

                matchingLcmAccount.setMaskedAccountNumber(upperCaseMaskedNumber);
                matchingLcmAccount.setBalance(spendWallet.balance());
            }
        }

    }
}
