/*
 * View holder for a status item in a CardItemBinding. bind toggles the enabled state from
 * isSelected and gives the item to the binding. describe then sets the root's accessibility text
 * from the label, the optional secondary text and the status.
 */
package SelvoFen.listitem;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.binding5.CardItemBinding;
import org.jetbrains.annotations.NotNull;
import SelvoFen.items.SelectableItem;

import android.view.View;

public final class StatusItemViewHolder extends ListItemViewHolder {

    @NotNull
    public final CardItemBinding itemBinding;

    public StatusItemViewHolder(@NotNull CardItemBinding cardItemBinding) {
        super(cardItemBinding);
        Intrinsics.checkNotNullParameter(cardItemBinding, "binding");
        this.itemBinding = cardItemBinding;
    }

    /**
     * The secondary text is added only when it is non-empty, but the status is always appended.
     * For label "Card", empty secondary text and status "Active" the result is "Card, Active";
     * with secondary text "Ends 42" it is "Card, Ends 42, Active".
     */
    public final void describe(SelectableItem.StatusClickableItem statusClickableItem) {
        StringBuilder sb = new StringBuilder();
        sb.append(statusClickableItem.getLabel());
        if (statusClickableItem.getSecondaryText().length() > 0) {
            sb.append(", " + statusClickableItem.getSecondaryText());
        }
        StringBuilder append = sb.append(", " + statusClickableItem.getStatus());
        View root = this.itemBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        String sb2 = append.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        setAccessibilityDescription(root, sb2);
    }

    /**
     * data must be a StatusClickableItem or the cast throws ClassCastException, and describe reads
     * the same item after setItem.
     */
    @Override
    public void bind(@NotNull SelectableItem selectableItem, int i) {
        Intrinsics.checkNotNullParameter(selectableItem, "data");
        setEnabledRecursively(selectableItem.isSelected());
        this.itemBinding.setItem((SelectableItem.StatusClickableItem) selectableItem);
        describe((SelectableItem.StatusClickableItem) selectableItem);
    }

    @NotNull
    public final CardItemBinding getBinding() {
        return this.itemBinding;
    }
}
