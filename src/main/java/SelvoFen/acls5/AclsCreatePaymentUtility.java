/*
 * Turns ACLS payment page data and transfer destinations into display rows for a payment screen.
 * createTransferDetails reads one ACLSCreatePaymentPageData and returns the ordered summary rows.
 * toSelectableItem and toSelectableItemWithLabel wrap a destination in a DropdownAccountRow whose
 * label comes from buildAccountLabel. toSortedSelectableList maps a whole list that way, then
 * sorts it through compareAccounts with CompareSelectableAccounts, which calls
 * DropdownAccountRow.compareTo. The class holds no state.
 */
package SelvoFen.acls5;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.StringCompanionObject;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.accountselector.DropdownAccountRow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.text.Spanned;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.acls.data.model.ACLSAccountType;
import com.sytarix.mbl.android.module.acls.data.model.ACLSTransferDestination;
import com.sytarix.mbl.android.module.acls.data.model.navigation.payment.create.ACLSCreatePaymentPageData;
import com.sytarix.mbl.android.module.acls.data.model.payment.ACLSPaymentType;
import com.sytarix.mbl.framework.util.transfer.TransferDetailCardView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@SourceDebugExtension({"SMAP\nACLSCreatePaymentUIUtility.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ACLSCreatePaymentUIUtility.kt\ncom/pnc/mbl/functionality/ux/account/acls/ui/payment/create/ACLSCreatePaymentUIUtility\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,198:1\n1855#2,2:199\n*S KotlinDebug\n*F\n+ 1 ACLSCreatePaymentUIUtility.kt\ncom/pnc/mbl/functionality/ux/account/acls/ui/payment/create/ACLSCreatePaymentUIUtility\n*L\n24#1:199,2\n*E\n"})
public final class AclsCreatePaymentUtility {

    // Single shared instance; toSortedSelectableList calls toSelectableItem through it.
    @NotNull
    public static final AclsCreatePaymentUtility instance = new AclsCreatePaymentUtility();

    // Adapts a two-argument function that returns a boxed Number into an int comparison result, so
    // a Function2 can back a Java Comparator lambda; a null function fails the not-null check
    // before it is invoked.
    public static final int compareAccounts(Function2 function, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return ((Number) function.invoke(obj, obj2)).intValue();
    }

    // Builds the summary rows in a fixed order: confirmation (only when a confirmation number
    // exists), from, to, frequency, payment date, due date, payment option and amount. The list
    // has 8 rows with a confirmation number and 7 without. Each row is a label, a value and an
    // optional subtitle.
    @NotNull
    public final List<TransferDetailCardView.DetailRow> createTransferDetails(@NotNull ACLSCreatePaymentPageData data, @NotNull Context context) {
        String str;
        String str2;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList arrayList = new ArrayList();
        if (data.getConfirmationNumber() != null) {
            arrayList.add(new TransferDetailCardView.DetailRow(context.getString(R.string.acls_confirmation), data.getConfirmationNumber(), null));
        }
        ACLSTransferDestination fromAccountSelected = data.getFromAccountSelected();
        // From subtitle: an on-us source account shows the available balance label plus its
        // formatted balance; any other type, or no selected account, shows the account type joined
        // with its masked number.
        String formatBalanceCurrency = (fromAccountSelected != null ? fromAccountSelected.getAclsAccountType() : null) == ACLSAccountType.ON_US_ACCOUNT ? context.getString(R.string.account_detail_available_balance) + " " + ModelViewUtil.formatCurrency(data.getFromAccountSelected() != null ? data.getFromAccountSelected().getBalance() : null) : ModelViewUtil.joinNameAndMask(String.valueOf(data.getFromAccountSelected() != null ? data.getFromAccountSelected().getAccountType() : null), data.getFromAccountSelected() != null ? data.getFromAccountSelected().getMaskedAccountNumber() : null);
        String string = context.getString(R.string.from_);
        ACLSTransferDestination fromAccountSelected2 = data.getFromAccountSelected();
        String displayName = fromAccountSelected2 != null ? fromAccountSelected2.getDisplayName() : null;
        if (displayName != null) {
            // Upper-casing with Locale.ROOT gives the same result under every device locale; a
            // null display name leaves the row value null.
            Locale ROOT = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
            str = displayName.toUpperCase(ROOT);
            Intrinsics.checkNotNullExpressionValue(str, "toUpperCase(...)");
        } else {
            str = null;
        }
        arrayList.add(new TransferDetailCardView.DetailRow(string, str, formatBalanceCurrency));
        String string2 = context.getString(R.string.to_);
        // The destination account is read without a null check, so page data must carry a to
        // account.
        String displayName2 = data.getToAccount().getDisplayName();
        if (displayName2 != null) {
            Locale ROOT2 = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(ROOT2, "ROOT");
            str2 = displayName2.toUpperCase(ROOT2);
            Intrinsics.checkNotNullExpressionValue(str2, "toUpperCase(...)");
        } else {
            str2 = null;
        }
        // Unlike the from row, the to subtitle is the current balance label and formatted balance
        // whatever the account type.
        arrayList.add(new TransferDetailCardView.DetailRow(string2, str2, context.getString(R.string.current_balance_) + " " + ModelViewUtil.formatCurrency(data.getToAccount().getBalance())));
        // Frequency is fixed to the one-time text; nothing in the data selects another value.
        arrayList.add(new TransferDetailCardView.DetailRow(context.getString(R.string.acls_payment_frequency), context.getString(R.string.acls_payment_frequency_one_time), null));
        arrayList.add(new TransferDetailCardView.DetailRow(context.getString(R.string.acls_payment_date), DateUtils2.formatLongDate(data.getPaymentDate()), null));
        String dueLabel = context.getString(R.string.acls_payment_due);
        OffsetDateTime paymentDueDate = data.getPaymentDueDate();
        // The due date is required: a null value throws NullPointerException here, before the due
        // row is added.
        Intrinsics.checkNotNull(paymentDueDate);
        arrayList.add(new TransferDetailCardView.DetailRow(dueLabel, DateUtils2.formatLongDate(paymentDueDate), null));
        arrayList.add(new TransferDetailCardView.DetailRow(context.getString(R.string.acls_payment_option_label), data.getPaymentTypeTitle(), null));
        // A MonthlyPaymentDue payment type shows the monthly amount due; every other type shows
        // the amount the user selected.
        arrayList.add(data.getPaymentType() == ACLSPaymentType.MonthlyPaymentDue ? new TransferDetailCardView.DetailRow(context.getString(R.string.acls_payment_amount_label), ModelViewUtil.formatCurrency(data.getMonthlyPaymentDue()), null) : new TransferDetailCardView.DetailRow(context.getString(R.string.acls_payment_amount_label), ModelViewUtil.formatCurrency(data.getAmountSelected()), null));
        return arrayList;
    }

    // Labels the row with the destination's own balance label; the same label text is built twice
    // and passed for both label slots.
    public final DropdownAccountRow<ACLSTransferDestination> toSelectableItem(ACLSTransferDestination destination) {
        CharSequence buildAccountLabel = buildAccountLabel(destination, destination.getBalanceLabel());
        return new DropdownAccountRow<>(destination, destination.getDisplayName(), buildAccountLabel, buildAccountLabel(destination, destination.getBalanceLabel()), 0);
    }

    @NotNull
    public final DropdownAccountRow<ACLSTransferDestination> toSelectableItemWithLabel(@NotNull ACLSTransferDestination toAccount, @NotNull String currentBalanceLabel) {
        Intrinsics.checkNotNullParameter(toAccount, "toAccount");
        Intrinsics.checkNotNullParameter(currentBalanceLabel, "currentBalanceLabel");
        CharSequence buildAccountLabel = buildAccountLabel(toAccount, currentBalanceLabel);
        return new DropdownAccountRow<>(toAccount, toAccount.getDisplayName(), buildAccountLabel, buildAccountLabel(toAccount, currentBalanceLabel), 0);
    }

    @NotNull
    public final List<DropdownAccountRow<ACLSTransferDestination>> toSortedSelectableList(@NotNull List<ACLSTransferDestination> fromAccountList) {
        Intrinsics.checkNotNullParameter(fromAccountList, "fromAccountList");
        ArrayList arrayList = new ArrayList();
        for (ACLSTransferDestination destination : fromAccountList) {
            arrayList.add(instance.toSelectableItem(destination));
        }
        final CompareSelectableAccounts compareSelectableAccounts = CompareSelectableAccounts.INSTANCE;
        Collections.sort(arrayList, (o1, o2) -> compareAccounts(compareSelectableAccounts, o1, o2));
        return arrayList;
    }

    @NotNull
    public final CharSequence buildAccountLabel(@NotNull ACLSTransferDestination account, @Nullable String str) {
        Spanned fromHtml;
        Intrinsics.checkNotNullParameter(account, "account");
        if (account.getAclsAccountType() != ACLSAccountType.OFF_US_ACCOUNT) {
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = String.format("%s: <b>%s</b>", Arrays.copyOf(new Object[]{str, ModelViewUtil.formatCurrency(account.getBalance())}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            fromHtml = TextFormatter.fromHtml(format);
            Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(...)");
        } else {
            StringCompanionObject stringCompanionObject2 = StringCompanionObject.INSTANCE;
            String format2 = String.format("%s %s", Arrays.copyOf(new Object[]{account.getAccountType(), account.getMaskedAccountNumber()}, 2));
            Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
            fromHtml = TextFormatter.fromHtml(format2);
            Intrinsics.checkNotNull(fromHtml);
        }
        return fromHtml;
    }
}
