/*
 * Base type for entries in the bank list. Each row wraps one non-null institution model and
 * returns it both as the list item's model and through getInstitution, while each subclass
 * supplies its own view type. The companion's createViewHolder builds the BankRowView that both
 * header and bank holders wrap.
 */
package SelvoFen.wire.banklist;

import SelvoFen.adapter.ListItem;

import android.content.Context;
import android.view.ViewGroup;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalFinancialInstitution;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class BankListRow implements ListItem<InternationalFinancialInstitution> {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public final InternationalFinancialInstitution model;

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final BankRowView createViewHolder(@NotNull ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Uses the parent's context with mask 6, so attrs defaults to null and defStyleAttr to
            // 0. The view is not added to the parent here; RecyclerView attaches it later.
            return new BankRowView(context, null, 0, 6, null);
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public BankListRow(@NotNull InternationalFinancialInstitution model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    @NotNull
    public final InternationalFinancialInstitution getInstitution() {
        return this.model;
    }

    @Override // SelvoFen.adapter.ListItem
    @NotNull
    public InternationalFinancialInstitution getModel() {
        return this.model;
    }
}
