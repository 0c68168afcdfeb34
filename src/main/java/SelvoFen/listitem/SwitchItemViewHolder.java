/*
 * View holder for a focusable switch row: bind sets the enabled state from isSelected and passes
 * the item and its position to a SwitchRowBinding, without setting any accessibility description.
 */
package SelvoFen.listitem;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.binding5.SwitchRowBinding;
import org.jetbrains.annotations.NotNull;
import SelvoFen.items.SelectableItem;

public final class SwitchItemViewHolder extends ListItemViewHolder {

    @NotNull
    public final SwitchRowBinding itemBinding;

    public SwitchItemViewHolder(@NotNull SwitchRowBinding switchRowBinding) {
        super(switchRowBinding);
        Intrinsics.checkNotNullParameter(switchRowBinding, "binding");
        this.itemBinding = switchRowBinding;
    }

    /**
     * data must be a FocusableItem, and other subtypes fail at the cast.
     */
    @Override
    public void bind(@NotNull SelectableItem selectableItem, int i) {
        Intrinsics.checkNotNullParameter(selectableItem, "data");
        setEnabledRecursively(selectableItem.isSelected());
        this.itemBinding.setData((SelectableItem.FocusableItem) selectableItem);
        this.itemBinding.setPosition(i);
    }
}
