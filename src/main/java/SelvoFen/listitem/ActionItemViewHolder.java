/*
 * View holder that shows a subtitle-clickable item through a ListItemBinding. bind enables or
 * disables the row's views from the item's selected flag, hands the item to the binding and gives
 * the row root an accessibility description equal to the item's label.
 */
package SelvoFen.listitem;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.binding5.ListItemBinding;
import org.jetbrains.annotations.NotNull;
import SelvoFen.items.SelectableItem;

import android.view.View;

public final class ActionItemViewHolder extends ListItemViewHolder {

    @NotNull
    public final ListItemBinding itemBinding;

    public ActionItemViewHolder(@NotNull ListItemBinding listItemBinding) {
        super(listItemBinding);
        Intrinsics.checkNotNullParameter(listItemBinding, "binding");
        this.itemBinding = listItemBinding;
    }

    /**
     * data must be a SubtitleClickableItem; any other SelectableItem subtype throws
     * ClassCastException at the cast.
     */
    @Override
    public void bind(@NotNull SelectableItem selectableItem, int i) {
        Intrinsics.checkNotNullParameter(selectableItem, "data");
        setEnabledRecursively(selectableItem.isSelected());
        this.itemBinding.setItem((SelectableItem.SubtitleClickableItem) selectableItem);
        View root = this.itemBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setAccessibilityDescription(root, selectableItem.getLabel());
    }

    @NotNull
    public final ListItemBinding getBinding() {
        return this.itemBinding;
    }
}
