/*
 * Marks a bank-list entry as a section header and reports the header layout id as its view type,
 * so BankListAdapter builds a BankHeaderViewHolder for it instead of a selectable row. It still
 * carries a full institution model, and the header holder reads that model to get its initial
 * letter.
 */
package SelvoFen.wire.banklist;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalFinancialInstitution;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BankHeaderRow extends BankListRow {

    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int layoutRes = R.layout.wire_intl_bank_header;

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public BankHeaderRow(@NotNull InternationalFinancialInstitution model) {
        super(model);
        Intrinsics.checkNotNullParameter(model, "model");
    }

    @Override // SelvoFen.adapter.ListItem
    public int getViewType() {
        // BankListAdapter.onCreateViewHolder compares this id to choose the header holder, and
        // that holder gets no click listener.
        return layoutRes;
    }
}
