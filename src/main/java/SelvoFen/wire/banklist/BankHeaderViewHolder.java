/*
 * Draws a header row in the bank list by reusing the ordinary BankRowView and changing it. The
 * name slot shows only the upper-cased first character of the institution's payment agent name,
 * and the address line is hidden. The row is made unclickable, disabled and grey, and
 * accessibility services announce it as a heading.
 */
package SelvoFen.wire.banklist;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import kotlin.text.StringsKt;

import android.content.Context;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalFinancialInstitution;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nBankListViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BankListViewHolder.kt\ncom/pnc/mbl/functionality/ux/transfer/wire/banks/intl/list/InternationalBankHeaderViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,56:1\n262#2,2:57\n*S KotlinDebug\n*F\n+ 1 BankListViewHolder.kt\ncom/pnc/mbl/functionality/ux/transfer/wire/banks/intl/list/InternationalBankHeaderViewHolder\n*L\n20#1:57,2\n*E\n"})
public final class BankHeaderViewHolder extends BankViewHolder {

    @NotNull
    public final BankRowView rowView;

    public BankHeaderViewHolder(@NotNull BankRowView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.rowView = view;
    }

    @Override // SelvoFen.banklist.BankViewHolder
    public void bind(@NotNull Context context, @NotNull InternationalFinancialInstitution bank) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bank, "bank");
        BankRowView bankRowView = this.rowView;
        // StringsKt.first throws NoSuchElementException on an empty string, so a header needs a
        // non-empty payment agent name. For example, "banco" shows as "B".
        bankRowView.setName(String.valueOf(Character.toUpperCase(StringsKt.first(bank.getPaymentAgentName()))));
        View addressView = bankRowView.findViewById(R.id.bank_address);
        Intrinsics.checkNotNullExpressionValue(addressView, "findViewById(...)");
        // GONE rather than INVISIBLE, so the hidden address takes no space and the header stays
        // one line tall even though it uses the two-line bank row view.
        addressView.setVisibility(View.GONE);
        bankRowView.setClickable(false);
        bankRowView.setEnabled(false);
        // Clearing clickable and enabled here, and skipping the click listener in the adapter,
        // together keep headers from looking or acting selectable.
        bankRowView.setBackground(ContextCompat.getDrawable(context, R.color.grey_static));
        ViewCompat.setAccessibilityHeading(bankRowView, true);
    }
}
