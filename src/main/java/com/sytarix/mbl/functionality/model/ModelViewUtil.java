/*
 * Turns account, wallet, bill-pay and transfer data into display labels, formatted amounts and
 * TransferDestination objects for the screens, and fills a TransferFlowModel before handing it to
 * NavigationEngine. Many labels go through joinNameAndMask, which shortens an account number to an
 * "x" plus its last four characters. Many amounts go through formatBalanceCurrency. Each wallet
 * account becomes up to four sub-account destinations, titled by buildVirtualWalletTitle. The
 * static formatters are shared state, set up once in the static block; each method that writes
 * CURRENCY_FORMAT's negative prefix and suffix sets both before formatting. Several methods read
 * strings from the current activity through NavigationEngine, so an activity must be set before
 * they run.
 */
package com.sytarix.mbl.functionality.model;

import kotlin.jvm.functions.Function3;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.auth3.DateUtils2;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.transfers.ui.TransferFormHelper;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.app.model.transfer.VWExternalTransfer;
import com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer.XTAccount;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.models.billpay.eligiblebillpayaccount.EligibleBillPayAccount;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.transactions.OtherAccount;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.transactions.PncAccount;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XTModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XTTransferDestination;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.model.ExternalTransferModel;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.eligibility.data.dto.PayerEligibleAccounts;
import com.sytarix.mbl.vwallet.model.VWAccountDetailPageData;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class ModelViewUtil {

    /**
     * Percent format with two to three fraction digits, set in the static block, so 0.05 prints
     * "5.00%" and 0.01234 prints "1.234%".
     */
    private static final NumberFormat INTEREST_FORMAT = NumberFormat.getPercentInstance(Locale.US);
    /**
     * Pattern percent: multiplies by 100 and keeps at most two fraction digits, dropping trailing
     * zeros, so 0.0525 gives "5.25%" and 0.05 gives "5%". No symbols are passed, so it uses the
     * default locale's symbols.
     */
    private static final DecimalFormat DECIMAL_PERCENTAGE_FORMAT = new DecimalFormat("###.##%");
    /**
     * Matches every character except the last one; getSpendMaskedLastFour pairs it with
     * MASKED_NUMBER_REPLACEMENT to put a space after each of them.
     */
    private static final String MASKED_NUMBER_REGEX = ".(?!$)";
    /**
     * Zero to five fraction digits, so 0.05 gives "5%" and 0.0123456 gives "1.23456%".
     */
    private static final NumberFormat INTEREST_FORMAT_FIVE_DECIMALS = NumberFormat.getPercentInstance(Locale.US);
    private static final DecimalFormatSymbols DECIMAL_FORMAT_SYMBOLS =
            new DecimalFormatSymbols(Locale.US);
    /**
     * Exactly two fraction digits, rounded half up, so 1.005 gives "1.01". The "#" integer part
     * allows zero integer digits, so 0.5 gives ".50".
     */
    private static final DecimalFormat DECIMAL_FORMAT_FIVE_TO_TWO_DECIMALS = new DecimalFormat("#.##", DECIMAL_FORMAT_SYMBOLS);
    /**
     * Shared US dollar format. formatBalanceCurrency, formatNegativeCurrency and
     * formatCurrencyWithSign each rewrite its negative prefix and suffix before they use it.
     */
    private static final DecimalFormat CURRENCY_FORMAT = (DecimalFormat) DecimalFormat.getCurrencyInstance(Locale.US);
    /**
     * Upper bound for parseCurrencyAmount: a larger parsed amount is divided by ten until it fits.
     */
    private static final BigDecimal MAX_VALUE = new BigDecimal("999999.99");
    private static final int MASKED_NUMBER_LAST_FOUR = 4;
    /**
     * maskAccountNumber cuts numbers of at least this length to "x" plus the last four characters,
     * and several labels keep the last five characters of such numbers.
     */
    private static final int MASKED_NUMBER_MIN_LENGTH = 5;
    /**
     * "$0" is the whole regex match, so each matched character is written back followed by a
     * space.
     */
    private static final String MASKED_NUMBER_REPLACEMENT = "$0 ";
    private static final String MASK_CHAR_X = "x";
    /**
     * Bullet character that maskLeadingDigits repeats once for each hidden character.
     */
    private static final String MASK_CHAR_DOT = "\u2022";
    private static final int VW_ACCOUNT_COUNT = 2;

    static {
        INTEREST_FORMAT.setMinimumFractionDigits(2);
        INTEREST_FORMAT.setMaximumFractionDigits(3);

        INTEREST_FORMAT_FIVE_DECIMALS.setMinimumFractionDigits(0);
        INTEREST_FORMAT_FIVE_DECIMALS.setMaximumFractionDigits(5);

        DECIMAL_FORMAT_SYMBOLS.setDecimalSeparator('.');

        DECIMAL_FORMAT_FIVE_TO_TWO_DECIMALS.setMaximumFractionDigits(2);
        DECIMAL_FORMAT_FIVE_TO_TWO_DECIMALS.setMinimumFractionDigits(2);
        DECIMAL_FORMAT_FIVE_TO_TWO_DECIMALS.setRoundingMode(RoundingMode.HALF_UP);
    }

    public static String getTransfersDisplayName(TransferDestination destination) {
        // The %s conversion turns a null display name into the text "null".
        return String.format("%s", destination.transfersDisplayName());
    }

    /**
     * Returns true at the first destination whose id is in the cache's hidden-everywhere list. An
     * empty iterable gives false.
     */
    public static boolean containsHiddenDestination(Iterable<TransferDestination> destinations) {
        List<String> hiddenList = AccountsCacheProvider.getAccountsCache().getHiddenEveryWhere();
        for (TransferDestination transferDestination : destinations) {
            if (hiddenList.contains(transferDestination.id())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same check as containsHiddenDestination, but it matches on each bill-pay account's
     * accountId.
     */
    public static boolean containsHiddenBillPayAccount(Iterable<EligibleBillPayAccount> accounts) {
        List<String> hiddenList = AccountsCacheProvider.getAccountsCache().getHiddenEveryWhere();
        for (EligibleBillPayAccount billPayAccount : accounts) {
            if (hiddenList.contains(billPayAccount.accountId())) {
                return true;
            }
        }
        return false;
    }

    public static String getBalanceText(Account account) {
        // A null balance prints as "$0.00".
        return ModelViewUtil.formatBalanceCurrency(account.balance());
    }

    /**
     * joinNameAndMask tests names with this method and account numbers with isEmptyString.
     */
    public static boolean isEmptySequence(CharSequence string) {
        return TextFormatter.isNullOrEmpty(string);
    }

    public static String getBalanceString(TransferDestination destination) {
        return ModelViewUtil.formatBalanceCurrency(destination.balance());
    }

    public static boolean isEmptyString(String string) {
        return TextFormatter.isBlank(string);
    }

    /**
     * Resource-id form of the balance label, and it does not match getBalanceLabel for every type.
     * VIRTUAL_WALLET_SPEND maps here to free_to_spend_until but there to available_balance, and
     * short codes such as DDA or RCA fall to the default here.
     */
    @StringRes
    public static int getBalanceLabelRes(@Nullable String accountType) {
        // With no type, the plain balance label is used.
        if (accountType == null) {
            return R.string.balance;
        }

        switch (accountType) {
            case "DEPOSIT":
            case "SAVINGS":
            case "MONEY_MARKET":
            case "SMART_ACCESS_GPR":
                return R.string.available_balance;
            case "CERTIFIED_DEPOSIT":
                return R.string.current_balance;
            case "COMMERCIAL_LOAN":
            case "MORTGAGE":
                return R.string.current_principal_balance;
            case "VIRTUAL_WALLET":
            case "VIRTUAL_WALLET_GROWTH":
            case "VIRTUAL_WALLET_RESERVE":
                return R.string.available_balance;
            case "VIRTUAL_WALLET_SPEND":
                return R.string.free_to_spend_until;
            case "REVOLVING_CREDIT_ACCOUNT":
                return R.string.principal_balance;
            case "VIRTUAL_WALLET_CREDIT":
            case "CREDIT_CARD":
            case "INSTALLMENT_LOAN":
            // Any type not listed above gets the plain balance label, the same as the three cases
            // stacked on default.
            default:
                return R.string.balance;
        }
    }

    /**
     * Reads the text from the current activity's resources. Besides the long type names, it
     * accepts the short codes DDA, SVG, RCA and CCA.
     */
    public static String getBalanceLabel(@Nullable String accountType) {
        Resources resources = NavigationEngine.getInstance().getActivity().getResources();
        if (accountType == null) {
            return resources.getString(R.string.balance);
        }

        int resId;

        switch (accountType) {
            case "DDA":
            case "DEPOSIT":
            case "SVG":
            case "SAVINGS":
                resId = R.string.available_balance;
                break;
            case "CERTIFIED_DEPOSIT":
                resId = R.string.current_balance;
                break;
            case "COMMERCIAL_LOAN":
            case "MORTGAGE":
                resId = R.string.current_principal_balance;
                break;
            case "VIRTUAL_WALLET":
            case "VIRTUAL_WALLET_GROWTH":
            case "VIRTUAL_WALLET_RESERVE":
            case "MONEY_MARKET":
            case "SMART_ACCESS_GPR":
                resId = R.string.available_balance;
                break;
            case "VIRTUAL_WALLET_SPEND":
                resId = R.string.available_balance;
                break;
            // Revolving and card types return the plain balance text at once instead of setting
            // resId.
            case "REVOLVING_CREDIT_ACCOUNT":
            case "RCA":
                return resources.getString(R.string.balance);
            case "CREDIT_CARD":
            case "CCA":
            case "VIRTUAL_WALLET_CREDIT":
            case "INSTALLMENT_LOAN":
            default:
                return resources.getString(R.string.balance);
        }
        return resources.getString(resId);
    }

    public static String getAvailableBalanceLabel() {
        // Reads from the current activity, so an activity must be set.
        return NavigationEngine.getInstance().getActivity().getResources().getString(R.string.available_balance);

    }

    /**
     * Keys are account identifiers in a TreeMap, so iteration runs in identifier string order, not
     * display order. A repeated identifier keeps the later account, and a null list gives an empty
     * map.
     */
    public static Map<String, TransferDestination> buildDestinationsById(List<Account> accounts) {
        Map<String, TransferDestination> destinationMap = new TreeMap<>();
        if (accounts != null) {
            for (Account account : accounts) {
                // A wallet account is not added itself. Each of its four sub-accounts that exists
                // becomes its own entry, titled by getVirtualWalletTitle without upper-casing.
                if ("VIRTUAL_WALLET".equals(account.accountType())) {
                    putVirtualWalletDestination(account, destinationMap, account.growth(), account.virtualWalletId(), VirtualWalletAccount.Type.GROWTH, "VIRTUAL_WALLET_GROWTH", false);
                    putVirtualWalletDestination(account, destinationMap, account.reserve(), account.virtualWalletId(), VirtualWalletAccount.Type.RESERVE, "VIRTUAL_WALLET_RESERVE", false);
                    putVirtualWalletDestination(account, destinationMap, account.spend(), account.virtualWalletId(), VirtualWalletAccount.Type.SPEND, "VIRTUAL_WALLET_SPEND", false);
                    putVirtualWalletDestination(account, destinationMap, account.credit(), account.virtualWalletId(), VirtualWalletAccount.Type.CREDIT, "VIRTUAL_WALLET_CREDIT", false);
                } else {
                    if (account.getAccountIdentifier() != null) {
                        // The same trimmed label fills all three name fields of the destination.
                        String destinationName = getAccountDisplayLabel(account).trim();
                        TransferDestination destination = TransferDestination.create(account.getAccountIdentifier(),
                                account.virtualWalletId(),
                                destinationName,
                                destinationName,
                                destinationName,
                                account.balance(),
                                getBalanceLabel(account.accountType()),
                                account.displayOrder(),
                                account.accountType(),
                                Boolean.TRUE.equals(account.businessAccount()),
                                maskAccountNumber(account.maskedAccountNumber()));
                        destinationMap.put(account.getAccountIdentifier(), destination);
                    } else {
                        // An account without an identifier is skipped and reported to the
                        // undeliverable-error logger instead of throwing.
                        UndeliverableErrorLogger.logUndeliverable(new RuntimeException("Unexpected condition, non virtual wallet account has a null id."));
                    }
                }
            }
        }

        return destinationMap;
    }

    /**
     * Adds only the sub-accounts named in accountTypes, with upper-cased titles. Unknown type
     * strings are ignored, and a repeated type only rewrites the same key. A null account gives an
     * empty map.
     */
    public static Map<String, TransferDestination> buildVirtualWalletDestinations(Account account, @NonNull List<String> accountTypes) {
        TreeMap<String, TransferDestination> destinationMap = new TreeMap<>();
        if (account != null) {
            for (int i = 0; i < accountTypes.size(); i++) {
                String accountType = accountTypes.get(i);
                switch (accountType) {
                    case "VIRTUAL_WALLET_CREDIT":
                        putVirtualWalletDestination(account, destinationMap, account.credit(),
                                account.virtualWalletId(), VirtualWalletAccount.Type.CREDIT,
                                accountType, true);
                        break;
                    case "VIRTUAL_WALLET_GROWTH":
                        putVirtualWalletDestination(account, destinationMap, account.growth(),
                                account.virtualWalletId(), VirtualWalletAccount.Type.GROWTH, accountType, true);
                        break;
                    case "VIRTUAL_WALLET_RESERVE":
                        putVirtualWalletDestination(account, destinationMap, account.reserve(),
                                account.virtualWalletId(), VirtualWalletAccount.Type.RESERVE,
                                accountType, true);
                        break;
                    case "VIRTUAL_WALLET_SPEND":
                        putVirtualWalletDestination(account, destinationMap, account.spend(),
                                account.virtualWalletId(), VirtualWalletAccount.Type.SPEND, accountType, true);
                        break;
                }
            }
        }
        return destinationMap;
    }

    /**
     * Does nothing for a missing sub-account. Otherwise the built destination gets the
     * sub-account's free balance and free-balance date, and it is stored under its own id only
     * when that id is non-null.
     */
    public static void putVirtualWalletDestination(Account account, Map<String, TransferDestination> destinations, VirtualWalletAccount vwAccount, String virtualWalletId, VirtualWalletAccount.Type vwType, String vwAccountType, boolean uppercase) {
        if (vwAccount != null) {
            TransferDestination destination = createVirtualWalletDestinationWithOrder(
                    account,
                    vwAccount,
                    virtualWalletId,
                    vwType,
                    vwAccountType,
                    uppercase
            );
            destination.setFreeBalance(vwAccount.freeBalance());
            destination.setToFreeBalanceDate(vwAccount.toFreeBalanceDate());
            if (destination.id() != null) {
                destinations.put(destination.id(), destination);
            }
        }
    }

    /**
     * Keys the destination by the sub-account's getAccountIdentifier and titles it with the
     * upper-case or title-case wallet title. It uses the balance label of vwAccountType and reads
     * a missing display order as 0. Unlike createVirtualWalletDestination, it passes the contract
     * id and the sub-account's own account type instead of the business flag and masked number.
     */
    public static TransferDestination createVirtualWalletDestinationWithOrder(Account account, VirtualWalletAccount vwAccount, String virtualWalletId, VirtualWalletAccount.Type vwType, String vwAccountType, boolean uppercase) {
        String type = uppercase ? getVirtualWalletTitleUpper(vwType, account) : getVirtualWalletTitle(vwType, account);
        try {
            if (vwAccount.displayOrder() != null) {
                int index = vwAccount.displayOrder();
            }
        } catch (Exception e) {
            //skip
        }
        return TransferDestination.create(
                vwAccount.getAccountIdentifier()
                , virtualWalletId
                , type
                , type
                , type
                , vwAccount.balance()
                , getBalanceLabel(vwAccountType)
                , vwAccount.displayOrder() != null ? vwAccount.displayOrder() : 0
                , vwAccountType, vwAccount.contractId(), vwAccount.accountType()
        );
    }

    /**
     * Same title as getVirtualWalletTitle, except that the type label and the wallet name are
     * upper-cased.
     */
    @NonNull
    public static String getVirtualWalletTitleUpper(VirtualWalletAccount.Type type, @NonNull Account account) {
        VirtualWalletAccount vwAccount = getVirtualWalletAccount2(type, account);
        return buildVirtualWalletTitle(type, account, vwAccount, true);
    }

    @NonNull
    public static String getVirtualWalletTitle(VirtualWalletAccount.Type type, @NonNull Account account) {
        VirtualWalletAccount vwAccount = getVirtualWalletAccount2(type, account);
        return buildVirtualWalletTitle(type, account, vwAccount, false);
    }

    /**
     * Builds "<wallet name> <type label>", where the type label is WalletUtils' text for the type,
     * cased as asked, plus the masked number when there is one. With a non-empty account display
     * name, the wallet name is the nickname, or else the title-cased display name, with a trailing
     * " Spend" removed. Example: nickname "My Wallet", type text "Growth" and number "X12345" give
     * "My Wallet Growth x2345".
     */
    public static String buildVirtualWalletTitle(VirtualWalletAccount.Type vwType, Account account, VirtualWalletAccount vwAccount, boolean uppercase) {

        String virtualWalletName = WalletUtils.getFormattedString(vwType.getValue());
        if (uppercase) {
            virtualWalletName = virtualWalletName.toUpperCase().trim();
        } else {
            virtualWalletName = TextFormatter.toTitleCase(virtualWalletName);
        }

        // vwAccount must be non-null here. joinNameAndMask shortens the number.
        if (vwAccount.maskedAccountNumber() != null) {
            virtualWalletName = joinNameAndMask(virtualWalletName, vwAccount.maskedAccountNumber());
        }

        String versionName;

        if (!account.displayName().isEmpty()) {
            // A credit sub-account returns only its own display name and masked number, without
            // the wallet name or the type label.
            if (vwType == VirtualWalletAccount.Type.CREDIT) {
                String displayName = vwAccount.displayName();
                if (uppercase) {
                    versionName = displayName.toUpperCase();
                } else {
                    versionName = TextFormatter.toTitleCase(displayName);
                }
                return joinNameAndMask(versionName, vwAccount.maskedAccountNumber());
            }
            versionName = account.nickname() != null ? account.nickname() : TextFormatter.toTitleCase(account.displayName());
            // When the session prefers account display names, the sub-account's display name and
            // number are returned with no case change and no type label.
            if (SessionStorageKt.getSessionStorage().useAccountDisplayNames()) {
                return joinNameAndMask(vwAccount.displayName(), vwAccount.maskedAccountNumber());
            }
            versionName = stripSpendSuffix(versionName);
        } else {
            // With no account display name there is no nickname step: the product description
            // names the wallet, or else the generic virtual_wallet string.
            if (account.productDescription() != null && !account.productDescription().isEmpty()) {
                versionName = account.productDescription();
            } else {
                versionName = WalletUtils.getFormattedString(R.string.virtual_wallet);
            }
        }

        // Only the wallet name is upper-cased here, because the type label was cased above.
        return (uppercase ? versionName.toUpperCase() : versionName) + " " + virtualWalletName;
    }

    public static VirtualWalletAccount getVirtualWalletAccount2(VirtualWalletAccount.Type vwType,
                                                                Account account) {
        VirtualWalletAccount vwAccount;
        vwAccount = VirtualWalletAccount.getVWAccount(account, vwType);

        return vwAccount;
    }

    /**
     * Uses the account's own masked number when it has an id, otherwise the spend sub-account's
     * number. Only the last five characters are kept, lowercased, and joinNameAndMask then cuts
     * them to "x" plus four. With display name "Checking", "XXXX12345" gives "Checking x2345".
     * Numbers shorter than five characters are dropped.
     */
    public static String getAccountLabelByIdOrSpend(Account account) {
        String string = null;
        String last5;
        if (account.id() != null) {
            last5 = account.maskedAccountNumber();
        } else if (account.spend() != null) {
            last5 = account.spend().maskedAccountNumber();
        } else {
            last5 = null;
        }

        if (last5 != null && last5.length() >= MASKED_NUMBER_MIN_LENGTH) {
            string = last5.substring(last5.length() - MASKED_NUMBER_MIN_LENGTH).toLowerCase();
        }

        return joinNameAndMask(TextFormatter.toTitleCase(account.displayName()), string);
    }

    /**
     * Unlike createVirtualWalletDestinationWithOrder, this keys the destination by the
     * sub-account's id() and takes the wallet id from the parent account. It passes the parent's
     * business flag and always uses the title-cased title.
     */
    public static TransferDestination createVirtualWalletDestination(Account account, VirtualWalletAccount vwAccount, VirtualWalletAccount.Type vwType, String vwAccountType) {
        String type = getVirtualWalletTitle(vwType, account);
        return TransferDestination.create(vwAccount.id(), account.virtualWalletId(), type, type, type, vwAccount.balance(), getBalanceLabel(vwAccountType), vwAccount.displayOrder() != null ? vwAccount.displayOrder() : 0, vwAccountType, Boolean.TRUE.equals(account.businessAccount()), maskAccountNumber(vwAccount.maskedAccountNumber()));
    }

    /**
     * Keeps the last four characters behind an "x": "1234567890" gives "x7890" and "X12345" gives
     * "x2345". Null and strings of four characters or fewer come back unchanged.
     */
    @Nullable
    public static String maskAccountNumber(@Nullable String la) {
        if (la != null && la.length() >= MASKED_NUMBER_MIN_LENGTH) {
            return MASK_CHAR_X + la.substring(la.length() - MASKED_NUMBER_MIN_LENGTH + 1);
        }
        return la;
    }

    @NonNull
    public static String getAccountSummaryLabel(Account account) {
        String lastFourDigits = null;
        // For a wallet, the spend sub-account's number is used, so a wallet account must have a
        // spend sub-account.
        if (account.isVirtualWallet()) {
            lastFourDigits = account.spend().maskedAccountNumber();
        } else {
            lastFourDigits = account.maskedAccountNumber();
        }

        return buildAccountSummary(lastFourDigits, account.productDescription());
    }

    /**
     * Keeps the last five characters, lowercased, with no "x" masking: "XXXX12345" gives the
     * title-cased description plus " 12345". Shorter numbers are kept whole, and a null number
     * gives the description alone.
     */
    public static String buildAccountSummary(String lastFourDigits, String productDescription) {
        if (lastFourDigits != null && lastFourDigits.length() >= MASKED_NUMBER_MIN_LENGTH) {
            lastFourDigits = lastFourDigits.substring(lastFourDigits.length() - MASKED_NUMBER_MIN_LENGTH);
        }
        if (lastFourDigits != null) {
            return TextFormatter.toTitleCase(productDescription) + " "
                    + lastFourDigits.toLowerCase();
        }
        return TextFormatter.toTitleCase(productDescription);
    }

    @Nullable
    public static String getSpendMaskedLastFour(@NonNull Account acct) {
        // Takes the last four characters of the spend number and puts a space after each one
        // except the last, so "XXXX12345" gives "2 3 4 5". The number needs at least five
        // characters; otherwise, or when there is no spend sub-account, the result is null.
        VirtualWalletAccount spendAccount = acct.spend();
        String maskedAccessNumber = spendAccount != null ? spendAccount.maskedAccountNumber() : null;
        if (maskedAccessNumber != null && maskedAccessNumber.length() >= MASKED_NUMBER_MIN_LENGTH) {
            return maskedAccessNumber.substring(maskedAccessNumber.length() - MASKED_NUMBER_LAST_FOUR).
                    replaceAll(MASKED_NUMBER_REGEX, MASKED_NUMBER_REPLACEMENT);
        } else {
            return null;
        }
    }

    @NonNull
    public static String maskLeadingDigits(@Nullable String string) {
        StringBuilder returnBuilder = new StringBuilder();
        if (!ModelViewUtil.isEmptyString(string)) {
            if (string.length() < MASKED_NUMBER_MIN_LENGTH) {
                return string;
            }
            // Runs length minus four times, one bullet for each hidden character.
            for (int i = 0; i <= string.length() - MASKED_NUMBER_MIN_LENGTH; i++) {
                returnBuilder.append(MASK_CHAR_DOT);
            }
            returnBuilder.append(string.substring(string.length() - 4));
        }

        return returnBuilder.toString();
    }

    /**
     * @param accountName    name
     * @param accountNumbers account number
     * @return the name and the masked account number, separated by a space
     */
    public static String joinNameAndMask(@Nullable CharSequence accountName,
                                         @Nullable String accountNumbers) {
        StringBuilder stringBuilder = new StringBuilder();
        // An empty name adds nothing, so the result never starts with a space.
        if (!isEmptySequence(accountName)) {
            stringBuilder.append(accountName.toString()).append(" ");
        }

        if (!isEmptyString(accountNumbers)) {
            // A four-character number passes through maskAccountNumber unchanged, so only numbers
            // of five or more characters are cut. "Checking" with "X12345" gives "Checking x2345".
            if (accountNumbers.length() >= MASKED_NUMBER_MIN_LENGTH - 1) {
                stringBuilder.append(maskAccountNumber(accountNumbers));
            } else {
                stringBuilder.append(accountNumbers);
            }
        } else {
            // With no number, the space after the name is trimmed. An empty name and an empty
            // number give "".
            return stringBuilder.toString().trim();
        }
        return stringBuilder.toString();
    }

    /** An account's display name as the wallet shows it: title cased. */
    public static String formatDisplayName(@Nullable String displayName) {
        return TextFormatter.toTitleCase(displayName);
    }

    /** A label followed by the masked account number (joinNameAndMask), as the wallet names its sub-accounts. */
    public static String withMaskedNumber(@Nullable String label, @Nullable String maskedNumber) {
        return joinNameAndMask(label, maskedNumber);
    }

    /** The bank name and the masked account number, as the wire recipient detail shows them (joinNameAndMask). */
    public static String maskAccountNumber(@Nullable String bankName, @Nullable String accountNumber) {
        return joinNameAndMask(bankName, accountNumber);
    }

    /** The same as joinNameAndMask, under the name the wire transfer model uses. */
    public static String formatBankNameWithAccount(@Nullable String bankName, @Nullable String maskedAccount) {
        return joinNameAndMask(bankName, maskedAccount);
    }

    /** maskLeadingDigits, as the wire screens mask a routing number. */
    @NonNull
    public static String dotMaskedAccountNumber(@Nullable String number) {
        return maskLeadingDigits(number);
    }

    @Deprecated
    public static String joinNameAndMaskLegacy(@Nullable CharSequence accountName, @Nullable String accountNumbers) {
        String space = " ";
        if (isEmptyString(accountNumbers)) {
            space = "";
            accountNumbers = "";
        } else {
            accountNumbers = maskAccountNumber(accountNumbers);
        }

        String name;
        if (!isEmptySequence(accountName)) {
            name = accountName.toString();
        } else {
            name = "";
            space = "";
        }
        return (TextFormatter.toTitleCase(name) + space + accountNumbers).trim();
    }

    /** The account's product description (e.g. the card product's name), or "" when it has none. */
    @NonNull
    public static String getProductDescriptionText(Account account) {
        final String description = account.productDescription();
        return description != null ? description : "";
    }

    /**
     * Shows the product description instead of the display name only when all four hold: the
     * session does not prefer display names, the view type is VIRTUAL_WALLET, the account type is
     * CREDIT_CARD and the description is not blank. The chosen name is then title-cased and joined
     * with the masked number.
     */
    public static String getAccountDisplayLabel(Account account) {
        String accountDisplayName = account.displayName();

        if (!SessionStorageKt.getSessionStorage().useAccountDisplayNames()
                && "VIRTUAL_WALLET".equalsIgnoreCase(account.viewType())
                && "CREDIT_CARD".equalsIgnoreCase(account.accountType())
                && !TextFormatter.isBlank(account.productDescription())) {
            accountDisplayName = account.productDescription();
        }

        return joinNameAndMask(TextFormatter.toTitleCase(accountDisplayName), account.maskedAccountNumber());
    }

    public static String getUpperCaseAccountLabel(Account account) {
        String displayName = account.displayName() != null ? account.displayName() : "";
        String sd = getAccountSecondaryLabel(account);
        // getAccountSecondaryLabel returns the masked number whenever it is non-null, so the
        // suffix here is the masked number or nothing. Its account type and description fallbacks
        // never reach this label.
        String secondaryInfo = account.maskedAccountNumber() != null ? sd : "";
        return joinNameAndMask(displayName.toUpperCase(), secondaryInfo);
    }

    public static String getAccountSecondaryLabel(Account account) {
        String virtualWalletLabel = account.maskedAccountNumber();

        // Falls back from the masked number to the account type and then to the product
        // description. It returns null when all three are null.
        return virtualWalletLabel != null ? virtualWalletLabel : account.accountType() != null ? account.accountType() : account.productDescription();
    }

    public static String getAccountNameAndLabel(Account account) {
        String accountName = account.displayName();
        String affixStr = getAccountSecondaryLabel(account);
        // Without a masked number, the fallback (account type or description) is appended raw
        // after the title-cased name, not masked. With a number, the number goes through
        // joinNameAndMask's masking. A null or blank fallback leaves the name alone.
        if (account.maskedAccountNumber() == null && !isEmptyString(affixStr)) {
            return (ModelViewUtil.joinNameAndMask(TextFormatter.toTitleCase(accountName), null) + " " + affixStr).trim();
        }
        return ModelViewUtil.joinNameAndMask(TextFormatter.toTitleCase(accountName), affixStr);
    }

    public static String getAccountNameAndSecondary(Account account) {
        // Same as getAccountNameAndLabel, except that the display name keeps its case.
        String accountName = account.displayName();
        String affixStr = getAccountSecondaryLabel(account);
        if (account.maskedAccountNumber() == null && !isEmptyString(affixStr)) {
            return (ModelViewUtil.joinNameAndMask(accountName, null) + " " + affixStr).trim();
        }
        return ModelViewUtil.joinNameAndMask(accountName, affixStr);
    }

    @NonNull
    public static String formatNumberWithCommas(@Nullable String numberStr) {
        // Groups digits in the US way, so "1234567" gives "1,234,567". Null or empty gives "0",
        // and text with any non-digit, such as "12.5" or "-3", is returned unchanged. A digit
        // string above Long.MAX_VALUE makes parseLong throw NumberFormatException.
        long number = 0;
        if (!TextUtils.isEmpty(numberStr)) {
            if (!TextUtils.isDigitsOnly(numberStr)) {
                return numberStr;
            }
            number = Long.parseLong(numberStr);
        }
        return NumberFormat.getNumberInstance(Locale.US).format(number);
    }

    @NonNull
    public static String formatRewardsAmount(@Nullable String pointsAfterComma,
                                             @Nullable String virtualMilesRewardUnit) {
        // Returns "" unless both the count and the unit are non-empty. "12500" with "MILES" gives
        // "12,500 " followed by the miles text. Any unit other than MILES or POINTS leaves a
        // trailing space after the number.
        StringBuilder result = new StringBuilder();
        Resources resources = NavigationEngine.getInstance().getActivity().getResources();
        if ((!TextUtils.isEmpty(virtualMilesRewardUnit) && !TextUtils.isEmpty(pointsAfterComma))) {
            result.append(ModelViewUtil.formatNumberWithCommas(pointsAfterComma));
            result.append(" ");
            String unit = "";
            if ("MILES".equals(virtualMilesRewardUnit)) {
                unit = resources.getString(R.string.miles_reward_unit);
            } else if ("POINTS".equals(virtualMilesRewardUnit)) {
                unit = resources.getString(R.string.points_reward_unit);
            }

            result.append(unit);
        }
        return result.toString();
    }

    @NonNull
    public static String getAccountNameWithLast5(Account account) {
        // Same cut as getAccountLabelByIdOrSpend, but always from the account's own number: last
        // five characters, lowercased, then masked by joinNameAndMask to "x" plus four.
        String accountNumberSting = account.maskedAccountNumber();
        String last5String = null;
        if (accountNumberSting != null && accountNumberSting.length() >= MASKED_NUMBER_MIN_LENGTH) {
            last5String = accountNumberSting.substring(accountNumberSting.length() - MASKED_NUMBER_MIN_LENGTH).toLowerCase();
        }
        String accountName = account.displayName();
        return joinNameAndMask(TextFormatter.toTitleCase(accountName), last5String);
    }

    public static String formatInterest(@Nullable BigDecimal balance) {
        BigDecimal balance1;
        // Null reads as zero and gives "0.00%".
        if (balance == null) {
            balance1 = new BigDecimal("0");
        } else {
            balance1 = balance;
        }

        return INTEREST_FORMAT.format(balance1);
    }

    public static String formatInterestFiveDecimals(@Nullable BigDecimal balance) {
        BigDecimal balanceToUse;
        // Null reads as zero and gives "0%".
        if (balance == null) {
            balanceToUse = new BigDecimal("0");
        } else {
            balanceToUse = balance;
        }

        return INTEREST_FORMAT_FIVE_DECIMALS.format(balanceToUse);
    }

    /** formatBalanceCurrency under the names its callers use ("$1,234.56"). */
    public static String formatCurrency(@Nullable BigDecimal amount) {
        return formatBalanceCurrency(amount);
    }

    public static String formatAmount(@Nullable BigDecimal amount) {
        return formatBalanceCurrency(amount);
    }

    /** "$1,234.56", with a leading "+" for a positive amount when showSign is set. */
    public static String formatAmount(@Nullable BigDecimal amount, boolean showSign) {
        String formatted = formatBalanceCurrency(amount);
        // Zero and negative amounts are left as formatted, and a null amount gives "$0.00" with no
        // sign.
        return showSign && amount != null && amount.signum() > 0 ? "+" + formatted : formatted;
    }

    /** A cash-flow net amount: "+$12.00" coming in, "-$12.00" going out, "$0.00" for none. */
    public static String formatCashFlowNetAmount(@Nullable BigDecimal amount) {
        String formatted = formatBalanceCurrency(amount);
        return amount != null && amount.signum() > 0 ? "+" + formatted : formatted;
    }

    /** parseCurrencyAmount, as some callers name it. */
    public static BigDecimal parseAmount(String text) {
        return parseCurrencyAmount(text);
    }

    @NonNull
    public static String formatBalanceCurrency(@Nullable BigDecimal balance) {
        // Resets the shared format's negative pattern on each call, because formatNegativeCurrency
        // and formatCurrencyWithSign change it. -12.5 gives "-$12.50", 1234.5 gives "$1,234.50"
        // and null gives "$0.00".
        CURRENCY_FORMAT.setNegativePrefix("-" + CURRENCY_FORMAT.getCurrency().getSymbol(Locale.US));
        CURRENCY_FORMAT.setNegativeSuffix("");
        BigDecimal balanceToUse;
        if (balance == null) {
            balanceToUse = new BigDecimal("0");
        } else {
            balanceToUse = balance;
        }

        return CURRENCY_FORMAT.format(balanceToUse);
    }

    @NonNull
    public static String formatUsdWhole(@Nullable final BigDecimal amount) {
        return formatWholeCurrency(amount, Currency.getInstance(Locale.US), Locale.US);
    }

    @NonNull
    public static String formatWholeCurrency(@Nullable final BigDecimal amount, @NonNull final Currency currency, @NonNull final Locale locale) {
        // Drops fraction digits with the formatter's default half-even rounding, so for US dollars
        // 1234.4 gives "$1,234", 12.5 gives "$12" and 13.5 gives "$14". Null formats as zero. A
        // new formatter is built for each call, so the shared formats are left unchanged.
        boolean amountIsZero = amount == null;
        NumberFormat formatter = NumberFormat.getCurrencyInstance(locale);
        formatter.setCurrency(currency);
        formatter.setMinimumFractionDigits(0);
        formatter.setMaximumFractionDigits(0);

        return formatter.format(amountIsZero ? new BigDecimal("0") : amount);
    }

    @NonNull
    public static String formatCurrencyNegativeSymbol(@Nullable final BigDecimal amount, @NonNull final Currency currency, @NonNull final Locale locale) {
        boolean amountIsZero = amount == null;
        NumberFormat formatter = NumberFormat.getCurrencyInstance(locale);
        formatter.setCurrency(currency);

        DecimalFormat currencyFormatter = (DecimalFormat) formatter;
        // Forces a leading minus before the currency symbol for negatives, so -12.5 in US dollars
        // gives "-$12.50". Null formats as zero.
        currencyFormatter.setNegativePrefix("-" + currencyFormatter.getCurrency().getSymbol(locale));
        currencyFormatter.setNegativeSuffix("");

        return currencyFormatter.format(amountIsZero ? new BigDecimal("0") : amount);
    }

    @NonNull
    public static String formatNegativeCurrency(@NonNull BigDecimal balance) {
        // Writes accounting parentheses into the shared format, so -12.5 gives "$(12.50)" while
        // positives print as "$12.50". The next formatBalanceCurrency call puts the minus sign
        // back.
        CURRENCY_FORMAT.setNegativePrefix(CURRENCY_FORMAT.getCurrency().getSymbol(Locale.US) + "(");
        CURRENCY_FORMAT.setNegativeSuffix(")");
        return CURRENCY_FORMAT.format(balance);
    }

    public static CharSequence formatLabelWithBalance(TransferDestination transferDestination, String label) {
        return TextFormatter.fromHtml(String.format("%s: <b>%s</b>", label, getBalanceString(transferDestination)));
    }

    public static CharSequence formatLabelWithBalanceSuffix(TransferDestination transferDestination, String label) {
        return TextFormatter.fromHtml(String.format("%s %s", getBalanceString(transferDestination), label));
    }

    @NonNull
    public static String formatWholeCurrencyUnsigned(@Nullable BigDecimal amount, @NonNull Currency currency, @NonNull Locale locale) {
        boolean amountIsZero = amount == null;
        NumberFormat formatter = NumberFormat.getCurrencyInstance(locale);
        formatter.setCurrency(currency);
        formatter.setMinimumFractionDigits(0);
        formatter.setMaximumFractionDigits(0);

        DecimalFormat currencyFormatter = (DecimalFormat) formatter;
        // Blank prefixes remove the currency symbol, so in US dollars 1234.4 gives "1,234" and -5
        // gives "-5".
        currencyFormatter.setPositivePrefix("");
        currencyFormatter.setNegativePrefix("-");
        currencyFormatter.setNegativeSuffix("");
        currencyFormatter.setPositiveSuffix("");

        return currencyFormatter.format(amountIsZero ? new BigDecimal("0") : amount);
    }

    @NonNull
    public static String formatCurrencyNoSign(@Nullable BigDecimal value, @NonNull Currency currency, @NonNull Locale locale) {
        NumberFormat formatter = NumberFormat.getCurrencyInstance(locale);
        formatter.setCurrency(currency);

        DecimalFormat decimalFormat = (DecimalFormat) formatter;
        // Keeps the currency's fraction digits but no symbol, so 1234.5 in US dollars gives
        // "1,234.50" and -3 gives "-3.00".
        decimalFormat.setPositivePrefix("");
        decimalFormat.setNegativePrefix("-");
        decimalFormat.setNegativeSuffix("");
        decimalFormat.setPositiveSuffix("");

        return decimalFormat.format(value == null ? new BigDecimal("0") : value);
    }

    @NonNull
    public static String formatSignedUsd(@Nullable BigDecimal amount, boolean isPositive) {
        NumberFormat formatter = DecimalFormat.getCurrencyInstance(Locale.US);
        DecimalFormat decimalFormat = (DecimalFormat) formatter;
        // The positive prefix takes the place of the "$", so no symbol appears. 12.5 gives "+12.50
        // USD" with isPositive set and "12.50 USD" without it, and -12.5 gives "-12.50 USD".
        decimalFormat.setPositivePrefix(isPositive ? "+" : "");
        decimalFormat.setNegativePrefix("-");
        decimalFormat.setNegativeSuffix(" USD");
        decimalFormat.setPositiveSuffix(" USD");

        return decimalFormat.format(amount == null ? new BigDecimal("0") : amount);
    }

    /** formatCurrencyWithCode, as the wire transfer model calls it. */
    @NonNull
    public static String formatCurrencyWithCurrencyCode(@Nullable BigDecimal value, @NonNull Currency currency, @NonNull Locale locale) {
        return formatCurrencyWithCode(value, currency, locale);
    }

    @NonNull
    public static String formatCurrencyWithCode(@Nullable BigDecimal value, @NonNull Currency currency, @NonNull Locale locale) {
        NumberFormat formatter = NumberFormat.getCurrencyInstance(locale);
        formatter.setCurrency(currency);

        DecimalFormat decimalFormat = (DecimalFormat) formatter;
        // The symbol is replaced by a trailing currency code, so 12.5 in euros with the US locale
        // gives "12.50 EUR", and negatives get a leading minus.
        decimalFormat.setPositivePrefix("");
        decimalFormat.setNegativePrefix("-");
        decimalFormat.setNegativeSuffix(" " + decimalFormat.getCurrency().getCurrencyCode());
        decimalFormat.setPositiveSuffix(" " + decimalFormat.getCurrency().getCurrencyCode());

        return decimalFormat.format(value == null ? new BigDecimal("0") : value);
    }

    public static String formatCurrencyWithSign(@NonNull BigDecimal value, boolean isNegative) {
        // The negative prefix is set here and the negative suffix is cleared. With isNegative
        // false, a negative value prints with just "$" and
        // no sign, so -12.5 gives "$12.50".
        if (isNegative) {
            CURRENCY_FORMAT.setNegativePrefix("-" + CURRENCY_FORMAT.getCurrency().getSymbol(Locale.US));
        } else {
            CURRENCY_FORMAT.setNegativePrefix(CURRENCY_FORMAT.getCurrency().getSymbol(Locale.US));
        }
        CURRENCY_FORMAT.setNegativeSuffix("");
        return CURRENCY_FORMAT.format(value);
    }

    @NonNull
    public static String formatPercentage(@Nullable BigDecimal balance) {
        BigDecimal balance1;
        // Null reads as zero and gives "0%".
        if (balance == null) {
            balance1 = new BigDecimal("0");
        } else {
            balance1 = balance;
        }
        return DECIMAL_PERCENTAGE_FORMAT.format(balance1);
    }

    public static String formatDecimalTwoPlaces(@Nullable BigDecimal decimal) {
        BigDecimal balance;

        // Null reads as zero and gives ".00".
        if (decimal == null) {
            balance = new BigDecimal("0");
        } else {
            balance = decimal;
        }
        return DECIMAL_FORMAT_FIVE_TO_TWO_DECIMALS.format(balance);
    }

    @Nullable
    public static BigDecimal parseCurrencyAmount(String text) {
        // Reads every digit as cents: "$", ",", "." and spaces are removed and the rest is divided
        // by 100. "$1,234.56" gives 1234.56 and "12.5" gives 1.25. Null or empty gives zero, and
        // any other leftover character makes the BigDecimal constructor throw
        // NumberFormatException.
        if (TextUtils.isEmpty(text)) {
            return BigDecimal.ZERO;
        }

        text = text.replaceAll("[$,. ]", "");
        // Dividing with only a rounding mode keeps the scale of 2 that setScale gave.
        BigDecimal amount = new BigDecimal(text).setScale(2, BigDecimal.ROUND_FLOOR)
                .divide(new BigDecimal(100), BigDecimal.ROUND_FLOOR);
        // shift the decimal point left until the amount fits under the maximum
        while (ModelViewUtil.MAX_VALUE.compareTo(amount) == -1) {
            // Example: "123456789" first gives 1234567.89, which is above 999999.99, so one
            // division by ten, rounded down, gives 123456.78.
            amount = amount.divide(new BigDecimal(10), BigDecimal.ROUND_FLOOR).
                    setScale(2, BigDecimal.ROUND_FLOOR);
        }
        return amount;
    }

    public static String getPayeeMaskedLabel(BillPayPayee payee) {
        // A blank nickname leaves just the masked payee number.
        String lhs = ModelViewUtil.isEmptyString(payee.nickname()) ? "" : payee.nickname();
        return ModelViewUtil.joinNameAndMask(lhs, payee.maskedPayeeAccountNumber());
    }

    public static String getPayeeDisplayName(BillPayPayee payee) {
        // Only a null nickname falls back to the payee name; an empty nickname is still used.
        return payee.nickname() != null ? payee.nickname() : payee.payeeName();
    }

    /**
     * Upper-cases everything but the last five characters of the account number and separates those last five
     * characters with a space.
     *
     * @param accountNumber the input account number as a CharSequence to be formatted
     * @return the grouped account number, or the input when it is null or shorter than five characters
     */
    public static CharSequence formatAccountNumberGroup(CharSequence accountNumber) {
        CharSequence accountNumberGroup = accountNumber;

        if (accountNumber != null && accountNumber.length() >= 5) {
            String accountNumberString = accountNumber.toString();

            // For "ab123456", this gives "AB1 23456".
            accountNumberGroup = accountNumberString
                    .substring(0, accountNumberString.length() - 5).toUpperCase() + " " +
                    accountNumberString.substring(accountNumberString.length() - 5);
        }

        return accountNumberGroup;
    }

    public static String getSourceAccountLabel(@NonNull BillPayPayment payment) {
        String maskedSourceAccount = payment.srcMaskedAccountNumber();
        // A missing nickname leaves just the masked source number.
        return ModelViewUtil.joinNameAndMask(payment.srcAccountNickname(), maskedSourceAccount);
    }

    public static String getPayeeLabel(@NonNull BillPayPayment payment) {
        // Masking here and again in joinNameAndMask gives the same text, because "x" plus four
        // characters masks to itself.
        String maskedPayeeAccount = ModelViewUtil.maskAccountNumber(payment.payeeMaskedAccountNumber());
        return ModelViewUtil.joinNameAndMask(payment.payeeName(), maskedPayeeAccount);
    }

    /**
     * Copies an internal transfer into the flow model and then publishes the model to
     * NavigationEngine. With a null map nothing is copied, but the model is still published. The
     * from and to accounts are looked up by id, so an id missing from the map leaves that side
     * null.
     */
    public static void populateInternalTransferModel(Map<String, TransferDestination> transferDestinationsWithIds,
                                                     InternalTransferActivityResponse.InternalTransfer internalTransfer, TransferFlowModel transferFlowModel) {
        if (transferDestinationsWithIds != null) {

            transferFlowModel.setInternalTransfer(internalTransfer);
            TransferDestination from = transferDestinationsWithIds.get(internalTransfer.getFromAccount().id());
            TransferDestination to = transferDestinationsWithIds.get(internalTransfer.getToAccount().id());
            Frequency frequency = Frequency.fromString(internalTransfer.getFrequency());
            transferFlowModel.setDestination(from);
            transferFlowModel.setToAccount(to);
            transferFlowModel.setAmount(internalTransfer.getAmount());
            transferFlowModel.setSelectedDate(internalTransfer.getDate());
            transferFlowModel.setFrequency(frequency);
            OffsetDateTime scheduledEndDate = internalTransfer.getEndDate();

            // A recurring transfer with no end date takes the latest date of its recurring start
            // range. That string must be an ISO offset date-time, or parse throws
            // DateTimeParseException.
            if (scheduledEndDate == null && !TransferFormHelper.isOneTimeFrequency(frequency)) {
                InternalTransferActivityResponse.TransferDateRange transferDateRange = internalTransfer.getRecurringStartDatesRange();
                if (transferDateRange != null &&
                        !TextFormatter.isBlank(transferDateRange.getLatest())) {
                    scheduledEndDate = OffsetDateTime.parse(transferDateRange.getLatest());
                }
            }
            transferFlowModel.setEndDate(scheduledEndDate);
            // A transfer with no frequency that is dated today can be neither deleted nor
            // modified, whatever its own flags say. Otherwise its canDelete and canModify flags
            // are copied.
            if (internalTransfer.getFrequency() == null && SelvoFen.Helpers.DateUtils2.isSameDay(internalTransfer.getDate(), OffsetDateTime.now())) {
                transferFlowModel.setCanDelete(false);
                transferFlowModel.setCanModify(false);

            } else {
                transferFlowModel.setCanDelete(internalTransfer.getCanDelete());
                transferFlowModel.setCanModify(internalTransfer.getCanModify());
            }
            transferFlowModel.setConfirmationNumber(internalTransfer.getConfirmationId());
            // Null completion and savings-rule flags read as false. A missing savings category
            // becomes "UNDEFINED", which getSavingsRuleLabel shows as an empty string.
            transferFlowModel.setStatus(internalTransfer.isComplete() == Boolean.TRUE);
            transferFlowModel.setRecurringTransferDateRange(internalTransfer.getRecurringStartDatesRange());
            transferFlowModel.setSavingsRule(internalTransfer.getSavingsRule() == Boolean.TRUE);
            transferFlowModel.setSavingsRuleCategory(internalTransfer.getSavingsRuleCategory() != null ? internalTransfer.getSavingsRuleCategory() : "UNDEFINED");
            transferFlowModel.setPaymentType(internalTransfer.getPaymentType());
            transferFlowModel.setTransferredTowardsIraContributionYear(internalTransfer.getContributionYear());
        }
        NavigationEngine.getInstance().setFlowModel(transferFlowModel);
    }

    /**
     * The flow model must already hold an XTModel. Both sides become external destinations through
     * createExternalDestination, and the model is published to NavigationEngine at the end.
     */
    public static void populateExternalTransferModel(ExternalTransferModel model, TransferFlowModel transferFlowModel) {
        XTTransferDestination fromAcc = createExternalDestination(model.getFromAccount());
        XTTransferDestination toAcc = createExternalDestination(model.getToAccount());


        XTModel vModel = transferFlowModel.getXtModel();

        vModel.setFromAccountXT(fromAcc);
        vModel.setToAccountXT(toAcc);
        vModel.setDeliveryDate(model.getReceiveOnDate());
        vModel.setTransactionId(model.getTransactionId());
        transferFlowModel.setXtModel(vModel);
        vModel.setScheduleType(model.getScheduledType());

        transferFlowModel.setAmount(model.getAmount());

        transferFlowModel.setSelectedDate(model.getDate());
        transferFlowModel.setCanDelete(model.getCanDelete());
        transferFlowModel.setCanModify(model.getCanModify());
        transferFlowModel.setFrequencyIdentifier(model.getFrequencyIdentifier());
        transferFlowModel.setDurationTypeIdentifier(model.getDurationTypeIdentifier());
        transferFlowModel.setScheduleType(model.getScheduledType());
        // A memo stored as the literal text "null" is cleared to a real null.
        transferFlowModel.setMemo(model.getMemo() != null && model.getMemo().equals("null") ? null : model.getMemo());
        transferFlowModel.setTransferStatus(model.getStatus());
        NavigationEngine.getInstance().setFlowModel(transferFlowModel);
    }


    /**
     * Both sides are built by name with createSimpleDestination instead of being taken from the
     * map. The map only has to be non-null for anything to be copied, and the model is published
     * either way.
     */
    public static void populateTransferModel(Map<String, TransferDestination> transferDestinations,
                                             VWExternalTransfer transfer, TransferFlowModel transferFlowModel) {
        if (transferDestinations != null) {

            TransferDestination from = createSimpleDestination(transfer.fromAccount());
            TransferDestination to = createSimpleDestination(transfer.toAccount());
            TransferDestination toAcc = transferDestinations.get(transfer.toAccount());
            transferFlowModel.setDestination(from);
            transferFlowModel.setToAccount(to);
            transferFlowModel.setAmount(transfer.amount());
            transferFlowModel.setSelectedDate(transfer.date());
            transferFlowModel.setDeliveryDate(transfer.receiveOnDate());
            transferFlowModel.setCanDelete(transfer.canDelete());
            transferFlowModel.setFrequency(transfer.frequency());
            transferFlowModel.setCanModify(transfer.canModify());
        }
        NavigationEngine.getInstance().setFlowModel(transferFlowModel);
    }

    public static TransferDestination createSimpleDestination(String name) {
        // Gives an empty id and a zero balance, and the name doubles as display name, account type
        // and balance-label key. Unless the name is one of getBalanceLabel's type codes, the plain
        // balance label is used.
        return TransferDestination.create("", null, null, name,
                name, BigDecimal.ZERO, getBalanceLabel(name), 0, name);

    }

    public static XTTransferDestination createOtherAccountDestination(
            OtherAccount account, String vTransferType) {
        double minStubbedValue = 0.0;

        // Every limit field is 0.0 and the balance is zero. The masked number is lowercased, so it
        // must be non-null.
        return XTTransferDestination.createFromFields(
                account.getCfiId(),
                account.getMaskedAccountNumber().toLowerCase(),
                account.getBankName(),
                minStubbedValue,
                minStubbedValue,
                minStubbedValue,
                minStubbedValue,
                minStubbedValue,
                BigDecimal.ZERO,
                vTransferType,
                account.getAccountType());
    }

    public static XTTransferDestination createPncAccountDestination(
            PncAccount account, String vTransferType) {

        // Takes the limits from the account's limits object and parses the balance string with new
        // BigDecimal, which throws for a null or non-numeric balance.
        return XTTransferDestination.createFromFields(
                account.getCfiId(),
                account.getMaskedAccountNumber().toLowerCase(),
                account.getProductDescription(),
                account.getLimits().getFromAccountRemainingToday(),
                account.getLimits().getToAccountRemainingToday(),
                account.getLimits().getPerTransfer(),
                account.getLimits().getDaily(),
                account.getLimits().getMonthly(),
                new BigDecimal(account.getBalance()),
                vTransferType,
                account.getAccountType());
    }

    public static CharSequence formatBalanceFirstLabel(XTTransferDestination transferDestination, String label) {
        // The bold balance comes first and the label after it, the reverse of formatBalanceLabel.
        return TextFormatter.fromHtml(String.format("<b>%s</b> %s", formatBalanceCurrency(transferDestination.getBalance())
                , label));
    }

    public static CharSequence formatBalanceLabel(XTTransferDestination transferDestination, String label) {
        return TextFormatter.fromHtml(String.format("%s: <b>%s</b>", label, formatBalanceCurrency(transferDestination.getBalance())));
    }

    public static XTTransferDestination createExternalDestination(XTAccount balance) {

        double minStubbedValue = 0.0;

        // The masked number serves as the destination id and, lowercased, as the shown number. The
        // name is the product description when it is non-empty, else the bank name, and the type
        // is always EXTERNAL_ACCOUNT.
        return XTTransferDestination.createFromFields(
                balance.maskedAccountNumber(),
                balance.maskedAccountNumber().toLowerCase(),
                !TextUtils.isEmpty(balance.productDescription())
                        ? balance.productDescription() :
                        balance.bankName(),
                minStubbedValue,
                minStubbedValue,
                minStubbedValue,
                minStubbedValue,
                minStubbedValue,
                BigDecimal.ZERO,
                "EXTERNAL_ACCOUNT",
                balance.accountType()
        );
    }

    public static String[] getTransferDisplayLines(XTTransferDestination transferDestination, boolean isSource) {
        String firstLine;
        String secondLine;
        // A source whose account type matches, ignoring case, the type string buildDestinationMap
        // gives the first list's accounts shows name plus number, then its balance with the
        // available-balance label. toString keeps only the text of the HTML result, not the bold.
        // Any other destination shows its name, then its account type with the number.
        if (isSource && "PNC_ACCOUNT".equalsIgnoreCase(transferDestination.getXtAccountType())) {
            firstLine = ModelViewUtil.joinNameAndMask(transferDestination.getXtDisplayName(), transferDestination.getMaskedAccountNumber());
            secondLine = formatBalanceFirstLabel(transferDestination, ModelViewUtil.getAvailableBalanceLabel()).toString();
        } else {
            firstLine = transferDestination.getXtDisplayName();
            secondLine = ModelViewUtil.joinNameAndMask(transferDestination.getAccountTypeForDisplay(), transferDestination.getMaskedAccountNumber());
        }
        return new String[]{firstLine, secondLine};
    }

    public static Account getEligibleAccount(PayerEligibleAccounts payerEligibleAccounts) {
        return getAccountById(payerEligibleAccounts);
    }

    public static List<Account> getEligibleAccounts(List<PayerEligibleAccounts> payerEligibleAccounts) {
        List<Account> accounts = new ArrayList<>();
        // A null list gives an empty list. Each entry is looked up in the accounts cache through
        // getAccountById.
        return payerEligibleAccounts != null
                ? payerEligibleAccounts.stream().map(ModelViewUtil::getEligibleAccount).collect(Collectors.toList())
                : accounts;
    }

    /**
     * Pairs accounts only across the two lists. Each approved account of the first list maps to
     * all approved accounts of the second, and the reverse. Status matching ignores case, keys
     * rely on XTTransferDestination's equals and hashCode, and a new value list is built for each
     * key. A null list throws.
     */
    public static Map<XTTransferDestination, List<XTTransferDestination>> buildDestinationMap(
            List<PncAccount> pncAccounts, List<OtherAccount> otherAccounts) {

        Map<XTTransferDestination, List<XTTransferDestination>> transferDestinationsMap =
                new HashMap<>();

        for (PncAccount pncAccount : pncAccounts) {
            if ("APPROVED".equalsIgnoreCase(pncAccount.getAccountStatus())) {
                XTTransferDestination xtTransferDestination = createPncAccountDestination(pncAccount,
                        "PNC_ACCOUNT");
                transferDestinationsMap.put(xtTransferDestination, getApprovedOtherDestinations(otherAccounts));
            }
        }

        for (OtherAccount otherAccount : otherAccounts) {
            if ("APPROVED".equalsIgnoreCase(otherAccount.getAccountStatus())) {
                XTTransferDestination xtTransferDestination = createOtherAccountDestination(otherAccount,
                        "EXTERNAL_ACCOUNT");
                transferDestinationsMap.put(xtTransferDestination, getApprovedPncDestinations(pncAccounts));
            }
        }

        return transferDestinationsMap;
    }

    public static List<XTTransferDestination> getApprovedOtherDestinations(
            List<OtherAccount> otherAccounts) {
        List<XTTransferDestination> xtTransferDestinations = (new ArrayList<>());
        // Keeps only APPROVED accounts, matched ignoring case, in list order.
        for (OtherAccount account : otherAccounts) {
            if ("APPROVED".equalsIgnoreCase(account.getAccountStatus())) {
                XTTransferDestination xtTransferDestination = createOtherAccountDestination(account,
                        "EXTERNAL_ACCOUNT");
                xtTransferDestinations.add(xtTransferDestination);
            }
        }
        return xtTransferDestinations;
    }

    public static List<XTTransferDestination> getApprovedPncDestinations(
            List<PncAccount> pncAccounts) {
        List<XTTransferDestination> xtTransferDestinations = (new ArrayList<>());
        // Keeps only APPROVED accounts, matched ignoring case, in list order.
        for (PncAccount account : pncAccounts) {
            if ("APPROVED".equalsIgnoreCase(account.getAccountStatus())) {
                XTTransferDestination xtTransferDestination = createPncAccountDestination(account,
                        "PNC_ACCOUNT");
                xtTransferDestinations.add(xtTransferDestination);
            }
        }
        return xtTransferDestinations;
    }

    public static List<TransferDestination> getDestinationsForIds(@NonNull Set<String> accountIds) {
        List<TransferDestination> transferDestinations = new ArrayList<>();
        // Walks the cached accounts, so the result follows cache order, not the order of
        // accountIds. An account whose own id is listed gives one destination. Otherwise, a wallet
        // account gives one destination for each listed sub-account, in the order spend, reserve,
        // growth, credit. A wallet whose own id matches is not expanded into its sub-accounts.
        for (Account account : AccountsCacheProvider.getAccountsCache().getAccounts()) {
            if (accountIds.contains(account.id())) {
                String destinationName = getAccountDisplayLabel(account).trim();

                TransferDestination destination = TransferDestination.create(
                        account.id(),
                        account.virtualWalletId(),
                        destinationName,
                        destinationName,
                        destinationName,
                        account.balance(),
                        getBalanceLabel(account.accountType()),
                        account.displayOrder() == null ? 0 : account.displayOrder(),
                        account.accountType(),
                        Boolean.TRUE.equals(account.businessAccount()),
                        maskAccountNumber(account.maskedAccountNumber())
                );

                transferDestinations.add(destination);
            } else if (account.isVirtualWallet()) {
                // Binds createVirtualWalletDestination to this account, so each sub-account
                // destination uses the sub-account id and the title-cased title.
                Function3<VirtualWalletAccount, VirtualWalletAccount.Type, String, TransferDestination> createVWTransferDestination =
                        (virtualWalletAccount, type, vwType) ->
                                createVirtualWalletDestination(account, virtualWalletAccount, type, vwType);

                if (account.spend() != null && accountIds.contains(account.spend().id())) {
                    transferDestinations.add(createVWTransferDestination.invoke(
                            account.spend(),
                            VirtualWalletAccount.Type.SPEND,
                            "VIRTUAL_WALLET_SPEND"
                    ));
                }

                if (account.reserve() != null && accountIds.contains(account.reserve().id())) {
                    transferDestinations.add(createVWTransferDestination.invoke(
                            account.reserve(),
                            VirtualWalletAccount.Type.RESERVE,
                            "VIRTUAL_WALLET_RESERVE"
                    ));
                }

                if (account.growth() != null && accountIds.contains(account.growth().id())) {
                    transferDestinations.add(createVWTransferDestination.invoke(
                            account.growth(),
                            VirtualWalletAccount.Type.GROWTH,
                            "VIRTUAL_WALLET_GROWTH"
                    ));
                }

                if (account.credit() != null && accountIds.contains(account.credit().id())) {
                    transferDestinations.add(createVWTransferDestination.invoke(
                            account.credit(),
                            VirtualWalletAccount.Type.CREDIT,
                            "VIRTUAL_WALLET_CREDIT"
                    ));
                }
            }
        }

        return transferDestinations;
    }

    public static String getExternalAccountLabel(@NonNull ExternalTransferModel externalTransferModel, boolean isTo) {
        // isTo true picks the from account, as ViewFactory.createExternalTransferView (its only
        // caller) passes true for its From text. The product description is used unless blank,
        // in which case the bank name is used.
        XTAccount xtAccount = isTo ? externalTransferModel.getFromAccount() : externalTransferModel.getToAccount();
        String displayName = TextFormatter.isBlank(xtAccount.productDescription()) ? xtAccount.bankName() : xtAccount.productDescription();
        String accountNumber = xtAccount.maskedAccountNumber();
        return ModelViewUtil.joinNameAndMask(displayName, accountNumber);
    }

    @NonNull
    public static String getDetailLabel(@NonNull AccountDetail detail) {
        return ModelViewUtil.joinNameAndMask(detail.displayName(), detail.maskedAccountNumber());
    }

    @Nullable
    public static BigDecimal getDetailBalance(@NonNull AccountDetail accountDetail) {
        // A switch matches its labels wherever they stand, so the cases written after default
        // still apply. Only CERTIFIED_DEPOSIT and unlisted types reach balance(). A commercial
        // loan uses currentLimitAmount when isRouteACBSCommitment is true, else currentBalance. A
        // null type throws NullPointerException.
        switch (accountDetail.type()) {
            case "SAVINGS":
            case "DEPOSIT":
            case "MONEY_MARKET":
            case "SMART_ACCESS_GPR":
                return accountDetail.availableBalance();
            case "MORTGAGE":
                return accountDetail.principalBalance();
            case "INSTALLMENT_LOAN":
                return accountDetail.adjustmentPayOffAmount();
            case "CERTIFIED_DEPOSIT":
            default:
                return accountDetail.balance();
            case "COMMERCIAL_LOAN":
                if (accountDetail.isRouteACBSCommitment()) {
                    return accountDetail.currentLimitAmount();
                } else {
                    return accountDetail.currentBalance();
                }
            case "CREDIT_CARD":
                return accountDetail.creditCardBalance();
            case "REVOLVING_CREDIT_ACCOUNT":
                return accountDetail.adjustedPayoffAmount();
        }
    }

    public static Account getAccountById(PayerEligibleAccounts payerEligibleAccounts) {
        // The cache key is the entry's getMdmContractIdentifier value.
        return AccountsCacheProvider.getAccountsCache().getAccountWithId(payerEligibleAccounts.getMdmContractIdentifier());
    }

    @NonNull
    public static String stripSpendSuffix(String string) {
        // Cuts the trailing " Spend", so "My Spend Spend" becomes "My Spend". Null input throws.
        if (string.endsWith(" Spend")) {
            return string.substring(0, string.length() - " Spend".length());
        }
        return string;
    }

    @Nullable
    public static String appendSpendLabel(@Nullable String accountLabel, int spendLabelRes) {
        // An empty label gives null. Otherwise a trailing " Spend" is removed and the text of
        // spendLabelRes is appended, so "Wallet Spend" gives "Wallet " plus that text. The text is
        // read from the current activity.
        if (!TextUtils.isEmpty(accountLabel)) {
            String segregationLabel = NavigationEngine.getInstance().getActivity().getString(spendLabelRes);
            String source = ModelViewUtil.stripSpendSuffix(accountLabel);
            return source + " " + segregationLabel;
        }
        return null;
    }

    public static String getSavingsRuleLabel(@NonNull final Context context, @NonNull final String savingsRule) {
        // Known rule codes map to strings. "UNDEFINED", the default that
        // populateInternalTransferModel sets, gives an empty string, and any other code is shown
        // raw.
        switch (savingsRule) {
            case "BILL_PAYMENT":
                return context.getString(R.string.savings_rule_bill_payment);
            case "PUNCH_THE_PIG":
                return context.getString(R.string.savings_rule_punch_pig);
            case "MONTHLY":
                return context.getString(R.string.savings_rule_monthly);
            case "BIWEEKLY":
                return context.getString(R.string.savings_rule_bi_weekly);
            case "WEEKLY":
                return context.getString(R.string.savings_rule_weekly);
            case "PAY_DAY":
                return context.getString(R.string.savings_rule_pay_day);
            case "UNDEFINED":
                return "";
            default:
                return savingsRule;
        }
    }

    public static String getXtTransactionStatusLabel(@NonNull final Context context, @NonNull final String status) {
        // Matching is exact, including case and spaces; an unlisted status is returned as
        // received.
        switch (status) {
            case "On Hold":
                return context.getString(R.string.xt_transaction_status_on_hold);
            case "Active":
                return context.getString(R.string.xt_transaction_status_active);
            case "Hold":
                return context.getString(R.string.xt_transaction_status_hold);
            case "Re-initiate":
                return context.getString(R.string.xt_transaction_status_re_initiated);
            case "In Progress":
                return context.getString(R.string.xt_transaction_status_in_progress);
            case "Pending":
                return context.getString(R.string.xt_transaction_status_pending);
            case "Complete":
                return context.getString(R.string.xt_transaction_status_completed);
            case "Cancelled":
                return context.getString(R.string.xt_transaction_status_cancelled);
            case "Rejected":
                return context.getString(R.string.xt_transaction_status_rejected);
            case "Stopped":
                return context.getString(R.string.xt_transaction_status_stopped);
            case "Expired":
                return context.getString(R.string.xt_transaction_status_expired);
            case "Failed":
                return context.getString(R.string.xt_transaction_status_failed);
            case "Under Review":
                return context.getString(R.string.xt_transaction_status_under_review);
            case "Not Verified":
                return context.getString(R.string.xt_transaction_status_not_verified);
            default:
                return status;
        }
    }

    /** getTransactionStatusStringRes, as the transaction detail asks it; no status reads as unknown. */
    @StringRes
    public static int getStatusResId(@Nullable String status) {
        return status == null ? R.string.account_detail_transaction_unknown_locale_us : getTransactionStatusStringRes(status);
    }

    @StringRes
    public static int getTransactionStatusStringRes(@NonNull String status) {
        // Upper-cases with the default locale, so "posted" and "Posted" both match. Anything other
        // than pending or posted reads as unknown.
        switch (status.toUpperCase()) {
            case "PENDING":
                return R.string.account_detail_transaction_pending_locale_us;
            case "POSTED":
                return R.string.account_detail_transaction_posted_locale_us;
            case "UNKNOWN":
            default:
                return R.string.account_detail_transaction_unknown_locale_us;
        }
    }

    public static String getContractId(AccountDetail accountDetail, VWAccountDetailPageData model) {
        // When the detail has no contract id, the contract id comes from the page model's wallet
        // sub-account of its vwType.
        if (accountDetail.contractId() == null) {
            return model.account().getVirtualWalletAccount(model.vwType()).contractId();
        } else {
            return accountDetail.contractId();
        }
    }

    /* The helpers above under the names the wallet, account, card and Zelle pages call them by. */

    public static String virtualWalletAccountName(VirtualWalletAccount.Type type, @NonNull Account account) {
        return getVirtualWalletTitle(type, account);
    }

    public static String getVirtualWalletDisplayName(VirtualWalletAccount.Type type, @NonNull Account account) {
        return getVirtualWalletTitle(type, account);
    }

    public static String accountName(Account account) {
        return getAccountDisplayLabel(account);
    }

    public static String getAccountDisplayName(Account account) {
        return getAccountDisplayLabel(account);
    }

    public static String getAccountTitle(Account account) {
        return getAccountDisplayLabel(account);
    }

    public static String accountDisplayName(Account account) {
        return getAccountDisplayLabel(account);
    }

    public static String buildAccountName(Account account) {
        return getAccountDisplayLabel(account);
    }

    public static String getDisplayName(TransferDestination destination) {
        return getTransfersDisplayName(destination);
    }

    public static String getVirtualWalletAccountDisplayName(VirtualWalletAccount.Type type, @NonNull Account account) {
        return getVirtualWalletTitle(type, account);
    }

    public static String appendMaskedNumber(@Nullable String label, @Nullable String maskedNumber) {
        return joinNameAndMask(label, maskedNumber);
    }

    public static String formatNameWithMask(@Nullable String name, @Nullable String maskedNumber) {
        return joinNameAndMask(name, maskedNumber);
    }

    @StringRes
    public static int statusStringRes(@Nullable String status) {
        return getStatusResId(status);
    }

    public static String accountCategory(@Nullable String accountType) {
        // Returns getBalanceLabel's text for the type.
        return getBalanceLabel(accountType);
    }

    public static String nameWithMaskedNumber(@Nullable String label, @Nullable String maskedNumber) {
        return joinNameAndMask(label, maskedNumber);
    }

    public static String formatAccountName(@Nullable String name, @Nullable String maskedNumber) {
        return joinNameAndMask(name, maskedNumber);
    }

    public static String formatBalance(@Nullable BigDecimal balance) {
        return formatBalanceCurrency(balance);
    }

    /** The account type in title case ("SAVINGS" gives "Savings"), as shown after a balance. */
    public static String formatAccountType(@Nullable String accountType) {
        // Underscores become spaces before title casing, so "MONEY_MARKET" is cased from "MONEY
        // MARKET". Null gives "".
        return accountType == null ? "" : TextFormatter.toTitleCase(accountType.replace('_', ' '));
    }

    public static TransferDestination toTransferDestination(Account account, VirtualWalletAccount vwAccount, String virtualWalletId,
            VirtualWalletAccount.Type vwType, String vwAccountType, boolean uppercase) {
        return createVirtualWalletDestinationWithOrder(account, vwAccount, virtualWalletId, vwType, vwAccountType, uppercase);
    }

    /** The prefix and the destination's balance, separated by a space (the balance alone when the prefix is empty). */
    public static CharSequence getBalanceText(TransferDestination destination, @Nullable String balancePrefix) {
        String balance = getBalanceString(destination);
        // A prefix that isEmptyString rejects leaves the balance alone.
        return isEmptyString(balancePrefix) ? balance : balancePrefix + " " + balance;
    }

    @Nullable
    public static String formatMaskedAccountNumber(@Nullable String accountNumber) {
        return maskAccountNumber(accountNumber);
    }

    public static Map<String, TransferDestination> toDestinationMap(List<Account> accounts) {
        return buildDestinationsById(accounts);
    }

    /** The transfer destinations of the cached accounts whose ids are given, in the order of the ids. */
    public static List<TransferDestination> getTransferDestinations(List<String> accountIds) {
        // Rebuilds the full destination map from the cache on each call, so wallet sub-accounts
        // can be found by their own ids. Unknown ids are skipped, and a repeated id appears twice.
        Map<String, TransferDestination> byId = buildDestinationsById(AccountsCacheProvider.getInstance().getAccounts());
        List<TransferDestination> destinations = new java.util.ArrayList<>();
        for (String id : accountIds) {
            TransferDestination destination = byId.get(id);
            if (destination != null) {
                destinations.add(destination);
            }
        }
        return destinations;
    }

    public static List<TransferDestination> createTransferDestinations(java.util.Set<String> accountIds) {
        // The output follows the set's iteration order.
        return getTransferDestinations(new java.util.ArrayList<>(accountIds));
    }
}
