/*
 * View holder that renders a radio item as a RadioGroup whose buttons are rebuilt on every bind.
 * bind clears the group and inflates one radio button per CheckboxItem, using its list index as
 * the view id and placing dividers between buttons. It then installs a checked-change listener
 * that looks up the chosen button by id and reports it to the item. Because the ids are list
 * indexes, the listener depends on the group having been rebuilt from the item's current list.
 */
package SelvoFen.listitem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.binding5.RadioButtonItemBinding;
import SelvoFen.binding5.RadioGroupBinding;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import SelvoFen.checkable.CheckboxItem;
import SelvoFen.items.SelectableItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.divider.MaterialDivider;

import java.util.List;

@SourceDebugExtension({"SMAP\nListItemWithRadioGroupViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ListItemWithRadioGroupViewHolder.kt\ncom/pnc/mbl/android/component/ui/listitem/recycler/viewholders/ListItemWithRadioGroupViewHolder\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,49:1\n1864#2,3:50\n*S KotlinDebug\n*F\n+ 1 ListItemWithRadioGroupViewHolder.kt\ncom/pnc/mbl/android/component/ui/listitem/recycler/viewholders/ListItemWithRadioGroupViewHolder\n*L\n35#1:50,3\n*E\n"})
public final class RadioGroupViewHolder extends ListItemViewHolder {

    @NotNull
    public final RadioGroupBinding itemBinding;

    public RadioGroupViewHolder(@NotNull RadioGroupBinding radioGroupBinding) {
        super(radioGroupBinding);
        Intrinsics.checkNotNullParameter(radioGroupBinding, "binding");
        this.itemBinding = radioGroupBinding;
    }

    // Each button is inflated already attached to the group, so the children run button, divider,
    // button, ... with no trailing divider; a three-item list yields five views with button ids 0,
    // 1 and 2.
    public final void addRadioButtons(List<CheckboxItem> list) {
        Context context = this.itemBinding.radioGroup.getContext();
        int i = 0;
        for (Object obj : list) {
            // i2 holds the next index, so the current i serves as the id before the counter
            // advances.
            int i2 = i + 1;
            // Index overflow guard of the indexed iteration
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            CheckboxItem checkboxItem = (CheckboxItem) obj;
            RadioButtonItemBinding inflateAttached = RadioButtonItemBinding.inflate(
                    LayoutInflater.from(context), this.itemBinding.radioGroup, true);
            Intrinsics.checkNotNullExpressionValue(inflateAttached, "inflate(...)");
            // The id equals the item's position in the list, and onRadioChecked uses it to find
            // the button again.
            inflateAttached.radioButton.setId(i);
            inflateAttached.setModel(checkboxItem);
            // getLastIndex is size - 1, so only the final item gets no divider after it; a
            // one-item list gets no divider at all.
            if (i != CollectionsKt.getLastIndex(list)) {
                ViewGroup viewGroup = this.itemBinding.radioGroup;
                Intrinsics.checkNotNull(context);
                MaterialDivider createDivider = createDivider(context);
                viewGroup.addView(createDivider);
            }
            i = i2;
        }
    }

    // Takes the checked id from the group, finds the matching button inside this holder's group
    // and passes the group and button to the item. The not-null checks throw unless the id matches
    // a child of the group.
    public static final void onRadioChecked(RadioGroupViewHolder radioGroupViewHolder,
            SelectableItem.RadioItem radioItem, RadioGroup radioGroup, int i) {
        Intrinsics.checkNotNullParameter(radioGroupViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(radioItem, "$radioGroupData");
        RadioButton radioButton = (RadioButton) radioGroupViewHolder.itemBinding.radioGroup.findViewById(
                i);
        Intrinsics.checkNotNull(radioGroup);
        Intrinsics.checkNotNull(radioButton);
        radioItem.onRadioItemChanged(radioGroup, radioButton);
    }

    @Override
    public void bind(@NotNull SelectableItem selectableItem, int i) {
        Intrinsics.checkNotNullParameter(selectableItem, "data");
        setEnabledRecursively(selectableItem.isSelected());
        SelectableItem.RadioItem radioItem = (SelectableItem.RadioItem) selectableItem;
        // Clearing first keeps a recycled holder from showing the previous item's buttons and
        // dividers next to the new ones.
        this.itemBinding.radioGroup.removeAllViews();
        addRadioButtons(radioItem.getItems());
        // The group's own content description carries the label; no accessibility delegate is
        // installed here.
        this.itemBinding.radioGroup.setContentDescription(selectableItem.getLabel());
        // Replaces any listener from an earlier bind. The lambda captures this holder and the
        // current radioItem, so changes go to the item now shown.
        this.itemBinding.radioGroup.setOnCheckedChangeListener(
                (radioGroup, i2) -> onRadioChecked(this, radioItem, radioGroup, i2));
    }
}
