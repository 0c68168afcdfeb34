/*
 * Feeds a RecyclerView from an in-memory list of SelectableItem values. getItemViewType maps each
 * item's subtype to a code from 0 to 5, and onCreateViewHolder turns that code into a matching
 * binding and holder. onBindViewHolder passes each item to its holder, with a second value that
 * marks the last row. addItem, removeItem and clearItems change the list and send the matching
 * notify call, so the view stays in step with the data.
 */
package SelvoFen.itemlist2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.binding5.CardItemBinding;
import SelvoFen.binding5.LinearLayoutBinding;
import SelvoFen.binding5.ListItemBinding;
import SelvoFen.binding5.RadioGroupBinding;
import SelvoFen.binding5.SwitchRowBinding;
import SelvoFen.binding5.ToolItemBinding;
import SelvoFen.binding5.TransferItemBinding;
import SelvoFen.listitem.ActionItemViewHolder;
import SelvoFen.listitem.ButtonItemViewHolder;
import SelvoFen.listitem.CheckboxGroupViewHolder;
import SelvoFen.listitem.DetailItemViewHolder;
import SelvoFen.listitem.ListItemViewHolder;
import SelvoFen.listitem.RadioGroupViewHolder;
import SelvoFen.listitem.StatusItemViewHolder;
import SelvoFen.listitem.SwitchItemViewHolder;
import org.jetbrains.annotations.NotNull;
import SelvoFen.items.SelectableItem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ItemAdapter extends RecyclerView.Adapter<ListItemViewHolder> {
    @NotNull
    public final List<SelectableItem> items = new ArrayList();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int i) {
        SelectableItem selectableItem = items.get(i);
        // The checks run in order and the first match wins. An item of none of the six types
        // yields -1, which onCreateViewHolder sends to its default branch.
        if (selectableItem instanceof SelectableItem.SubtitleClickableItem) {
            return 0;
        }
        if (selectableItem instanceof SelectableItem.TitleClickableItem) {
            return 1;
        }
        if (selectableItem instanceof SelectableItem.StatusClickableItem) {
            return 2;
        }
        if (selectableItem instanceof SelectableItem.FocusableItem) {
            return 3;
        }
        if (selectableItem instanceof SelectableItem.RadioItem) {
            return 4;
        }
        if (selectableItem instanceof SelectableItem.SelectableLabeledItem) {
            return 5;
        }
        return -1;
    }

    public final void addItem(@NotNull SelectableItem selectableItem) {
        Intrinsics.checkNotNullParameter(selectableItem, "item");
        items.add(selectableItem);
        // The new item sits at size - 1, so adding to a 2-item list notifies position 2.
        notifyItemInserted(items.size() - 1);
    }

    public final void clearItems() {
        // The size is read before clear because it is 0 afterwards. With 5 items, this notifies
        // that positions 0 to 4 were removed.
        int size = items.size();
        items.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public void onBindViewHolder(@NotNull ListItemViewHolder listItemViewHolder, int i) {
        Intrinsics.checkNotNullParameter(listItemViewHolder, "holder");
        // The last position gets 8 and every other position gets 0. With 3 items, only index 2
        // gets 8. An empty list has last index -1, but it has no positions, so this is never
        // called for it.
        listItemViewHolder.bind(
                items.get(i),
                CollectionsKt.getLastIndex(items) == i ? 8 : 0);
    }

    @Override
    @NotNull
    public ListItemViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        switch (i) {
            case 0:
                // Each branch inflates with attachToRoot false because RecyclerView attaches
                // holder views itself.
                ListItemBinding d = ListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(d, "inflate(...)");
                return new ActionItemViewHolder(d);
            case 1:
                ToolItemBinding d2 = ToolItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(d2, "inflate(...)");
                return new ButtonItemViewHolder(d2);
            case 2:
                CardItemBinding d3 = CardItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(d3, "inflate(...)");
                return new StatusItemViewHolder(d3);
            case 3:
                SwitchRowBinding d4 = SwitchRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(d4, "inflate(...)");
                return new SwitchItemViewHolder(d4);
            case 4:
                RadioGroupBinding d5 = RadioGroupBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(d5, "inflate(...)");
                return new RadioGroupViewHolder(d5);
            case 5:
                LinearLayoutBinding d6 = LinearLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(d6, "inflate(...)");
                return new CheckboxGroupViewHolder(d6);
            default:
                // Reached for -1 or any code above 5, giving a detail holder over a transfer
                // layout.
                TransferItemBinding d7 = TransferItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(d7, "inflate(...)");
                return new DetailItemViewHolder(d7);
        }
    }

    public final void removeItem(@NotNull SelectableItem selectableItem) {
        Intrinsics.checkNotNullParameter(selectableItem, "item");
        // The index is taken before removal because notifyItemRemoved needs the old position.
        // remove(Object) drops the first equal element, which is the same one indexOf found. A
        // missing item changes nothing and sends no notification.
        int indexOf = items.indexOf(selectableItem);
        if (indexOf >= 0) {
            items.remove(selectableItem);
            notifyItemRemoved(indexOf);
        }
    }
}
