/*
 * View holder for a secondary-text item in a TransferItemBinding. bind sets the enabled state from
 * isSelected and passes the item to the binding. describe then builds the accessibility text from
 * the label and secondary text and installs it on the row root.
 */
package SelvoFen.listitem;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.binding5.TransferItemBinding;
import org.jetbrains.annotations.NotNull;
import SelvoFen.items.SelectableItem;

import android.view.View;

public final class DetailItemViewHolder extends ListItemViewHolder {

    @NotNull
    public final TransferItemBinding itemBinding;

    public DetailItemViewHolder(@NotNull TransferItemBinding transferItemBinding) {
        super(transferItemBinding);
        Intrinsics.checkNotNullParameter(transferItemBinding, "binding");
        this.itemBinding = transferItemBinding;
    }

    /**
     * The secondary text is joined with ", " only when it is non-empty. For label "Rent" and
     * secondary text "Due" the result is "Rent, Due", and with an empty secondary text it is just
     * "Rent".
     */
    public final void describe(SelectableItem.SecondaryTextClickableItem secondaryTextClickableItem) {
        StringBuilder sb = new StringBuilder();
        sb.append(secondaryTextClickableItem.getLabel());
        if (secondaryTextClickableItem.getSecondaryText().length() > 0) {
            sb.append(", " + secondaryTextClickableItem.getSecondaryText());
        }
        View root = this.itemBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        setAccessibilityDescription(root, sb2);
    }

    /**
     * data must be a SecondaryTextClickableItem or the cast throws, and describe runs after
     * setItem with the same item.
     */
    @Override
    public void bind(@NotNull SelectableItem selectableItem, int i) {
        Intrinsics.checkNotNullParameter(selectableItem, "data");
        setEnabledRecursively(selectableItem.isSelected());
        this.itemBinding.setItem((SelectableItem.SecondaryTextClickableItem) selectableItem);
        describe((SelectableItem.SecondaryTextClickableItem) selectableItem);
    }

    @NotNull
    public final TransferItemBinding getBinding() {
        return this.itemBinding;
    }
}
