/*
 * Turns Account models into accordion items and display strings. buildAccordionItems reduces the
 * account list to virtual wallet accounts and marks the one that matches the selected account. The
 * three title methods share one fallback chain for the name and join it to the spend label, plus
 * the masked number when there is one, through ACCOUNT_TITLE_FORMAT. They differ in how strings
 * are resolved (a passed Context or WalletUtils) and in whether the result is upper-cased.
 */
package SelvoFen.accordion3;

import androidx.annotation.NonNull;
import SelvoFen.helpers.WalletUtils;

import android.content.Context;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.vwallet.ui.view.accordion.AccordionProvider;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

public class AccountViewUtil {

    /**
     * Two slots: the account name first, then the spend label with its masked number.
     */
    public static final String ACCOUNT_TITLE_FORMAT = "%s %s";

    public static List<AccordionProvider.AccordionItem<VirtualWalletAccount>> buildAccordionItems(@NonNull List<Account> accounts,
                                                                                                  @NonNull VirtualWalletAccount selectedAccount) {
        List<AccordionProvider.AccordionItem<VirtualWalletAccount>> items = new ArrayList<>();
        // Accounts whose type is not exactly VIRTUAL_WALLET are skipped, so the result can be
        // empty; input order is kept.
        for (Account account : accounts) {
            if ("VIRTUAL_WALLET".equals(account.accountType())) {
                // Identifiers are compared case-insensitively, so "ab12" and "AB12" both mark the
                // item selected, and repeated identifiers can mark several items. A null spend
                // sub-account throws NullPointerException.
                items.add(Objects.requireNonNull(account.spend()).getAccountIdentifier().equalsIgnoreCase(selectedAccount.getAccountIdentifier())
                        ? new AccountAccordionItem(account, true)
                        : new AccountAccordionItem(account, false));
            }
        }
        return items;
    }

    public static String getBalanceText(@NonNull VirtualWalletAccount vwAccount) {
        return ModelViewUtil.formatBalanceCurrency(vwAccount.balance());
    }

    /**
     * The title is a non-empty display name passed through stripSpendSuffix, else a non-empty
     * product description, else the localized spend label. Without a masked number, a display name
     * "Main" and spend label "Spend" give "Main Spend". Needs a non-null account and context.
     */
    public static String getDisplayTitle(Context context, Account account) {
        String title;
        if (account.displayName() != null && !account.displayName().isEmpty()) {
            title = ModelViewUtil.stripSpendSuffix(account.displayName());
        } else if (account.productDescription() != null && !account.productDescription().isEmpty()) {
            title = account.productDescription();
        } else {
            title = context.getString(VirtualWalletAccount.Type.SPEND.getValue());
        }
        // Spend product label:
        CharSequence spendLabel = context.getString(VirtualWalletAccount.Type.SPEND.getValue());
        // Masked account number label (if available):
        String spendMaskedAccountNumberLabel = account.spend() != null
                && account.spend().maskedAccountNumber() != null
                ? ModelViewUtil.joinNameAndMask(spendLabel, account.spend().maskedAccountNumber())
                : spendLabel.toString();
        return String.format(ACCOUNT_TITLE_FORMAT, title, spendMaskedAccountNumberLabel);
    }

    /**
     * Uses the same fallback chain as getDisplayTitle but resolves strings through WalletUtils,
     * not a Context, and returns null for a null account instead of throwing.
     */
    public static String getSafeDisplayTitle(Account account) {
        String title;

        if (account == null) {
            return null;
        }

        if (account.displayName() != null && !account.displayName().isEmpty()) {
            title = ModelViewUtil.stripSpendSuffix(account.displayName());
        } else if (account.productDescription() != null && !account.productDescription().isEmpty()) {
            title = account.productDescription();
        } else {
            title = WalletUtils.getFormattedString(VirtualWalletAccount.Type.SPEND.getValue());
        }

        // Spend product label:
        CharSequence spendLabel = WalletUtils.getFormattedString(VirtualWalletAccount.Type.SPEND.getValue());
        // Masked account number label (if available):
        String spendMaskedAccountNumberLabel = account.spend() != null && account.spend().maskedAccountNumber() != null
                ? ModelViewUtil.joinNameAndMask(spendLabel, account.spend().maskedAccountNumber())
                : spendLabel.toString();

        return String.format(ACCOUNT_TITLE_FORMAT, title, spendMaskedAccountNumberLabel);
    }

    /**
     * Upper-cases the chosen title and the spend label before joining them, using the default
     * locale, while the masked number is passed to joinNameAndMask as it is. With no mask, "Main"
     * becomes "MAIN", a space, then the upper-cased spend label.
     */
    public static String getUpperCaseTitle(Account account) {
        String title;

        if (account == null) {
            return null;
        }

        if (account.displayName() != null && !account.displayName().isEmpty()) {
            title = ModelViewUtil.stripSpendSuffix(account.displayName());
        } else if (account.productDescription() != null && !account.productDescription().isEmpty()) {
            title = account.productDescription();
        } else {
            title = WalletUtils.getFormattedString(VirtualWalletAccount.Type.SPEND.getValue());
        }

        // Spend product label:
        CharSequence spendLabel = WalletUtils.getFormattedString(VirtualWalletAccount.Type.SPEND.getValue()).toUpperCase();
        // Masked account number label (if available):
        String spendMaskedAccountNumberLabel = account.spend() != null && account.spend().maskedAccountNumber() != null
                ? ModelViewUtil.joinNameAndMask(spendLabel, account.spend().maskedAccountNumber())
                : spendLabel.toString();

        return String.format(ACCOUNT_TITLE_FORMAT, title.toUpperCase(), spendMaskedAccountNumberLabel);
    }

}
