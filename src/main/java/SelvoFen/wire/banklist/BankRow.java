/*
 * Marks a bank-list entry as a selectable bank and reports the bank row layout id as its view
 * type. BankListAdapter reads the same id through the companion's getLayoutRes to build a
 * BankRowViewHolder with a click listener.
 */
package SelvoFen.wire.banklist;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalFinancialInstitution;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BankRow extends BankListRow {

    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int layoutRes;

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final int getLayoutRes() {
            return BankRow.getLayoutRes();
        }
    }

    static {
        // BankRowView inflates this same layout, so header and bank rows share one view layout and
        // differ only in view type and in binding.
        layoutRes = R.layout.wire_intl_bank_row;
    }

    public BankRow(@NotNull InternationalFinancialInstitution model) {
        super(model);
        Intrinsics.checkNotNullParameter(model, "model");
    }

    public static final int getLayoutRes() {
        return layoutRes;
    }

    @Override // SelvoFen.adapter.ListItem
    public int getViewType() {
        return layoutRes;
    }
}
