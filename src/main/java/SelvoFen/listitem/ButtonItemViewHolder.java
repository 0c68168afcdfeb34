/*
 * View holder for a title-clickable item in a ToolItemBinding. bind toggles the enabled state from
 * isSelected, hands the item and its adapter position to the binding, and sets the root's
 * accessibility description to the item label.
 */
package SelvoFen.listitem;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.binding5.ToolItemBinding;
import org.jetbrains.annotations.NotNull;
import SelvoFen.items.SelectableItem;

import android.view.View;

public final class ButtonItemViewHolder extends ListItemViewHolder {

    @NotNull
    public final ToolItemBinding itemBinding;

    public ButtonItemViewHolder(@NotNull ToolItemBinding toolItemBinding) {
        super(toolItemBinding);
        Intrinsics.checkNotNullParameter(toolItemBinding, "binding");
        this.itemBinding = toolItemBinding;
    }

    /**
     * The cast requires a TitleClickableItem, so binding another subtype fails with
     * ClassCastException; the position is forwarded unchanged to the binding.
     */
    @Override
    public void bind(@NotNull SelectableItem selectableItem, int i) {
        Intrinsics.checkNotNullParameter(selectableItem, "data");
        setEnabledRecursively(selectableItem.isSelected());
        this.itemBinding.setItem((SelectableItem.TitleClickableItem) selectableItem);
        this.itemBinding.setPosition(i);
        View root = this.itemBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setAccessibilityDescription(root, selectableItem.getLabel());
    }

    @NotNull
    public final ToolItemBinding getBinding() {
        return this.itemBinding;
    }
}
