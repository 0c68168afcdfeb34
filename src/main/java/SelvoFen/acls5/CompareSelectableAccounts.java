package SelvoFen.acls5;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.accountselector.DropdownAccountRow;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.acls.data.model.ACLSTransferDestination;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;

// Function reference to DropdownAccountRow.compareTo, used to sort the account list.
public final class CompareSelectableAccounts extends Lambda<Integer> implements Function2<DropdownAccountRow<ACLSTransferDestination>, BaseSelectorItem, Integer> {
    /**
     * Shared stateless instance that toSortedSelectableList passes to Collections.sort.
     */
    public static final CompareSelectableAccounts INSTANCE = new CompareSelectableAccounts();

    public CompareSelectableAccounts() {
        // Arity 2 and the signature string describe the referenced method. They must match
        // DropdownAccountRow.compareTo(BaseSelectorItem).
        super(2);
    }

    /**
     * Returns the boxed compareTo result, so the sign gives the order of p0 relative to p1.
     */
    @Override
    @NotNull
    public final Integer invoke(@NotNull DropdownAccountRow<ACLSTransferDestination> p0, @NotNull BaseSelectorItem p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return Integer.valueOf(p0.compareTo(p1));
    }
}
