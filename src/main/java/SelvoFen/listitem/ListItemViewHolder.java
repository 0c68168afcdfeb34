/*
 * Abstract base for list row holders: it wraps a view binding whose root becomes the holder's item
 * view. During bind, subclasses call setEnabledRecursively with the item's selected flag, and
 * several of them call setAccessibilityDescription to replace the row's spoken text. createDivider
 * supplies themed separators for holders that build their child views themselves.
 */
package SelvoFen.listitem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.viewbinding.ViewBinding;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewGroupKt;
import com.google.android.material.color.MaterialColors;
import androidx.core.content.ContextCompat;
import org.jetbrains.annotations.NotNull;
import SelvoFen.items.SelectableItem;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;
import com.sytarix.mbl.android.component.ui.R;

import java.util.Iterator;

@SourceDebugExtension({"SMAP\nListItemViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ListItemViewHolder.kt\ncom/pnc/mbl/android/component/ui/listitem/recycler/viewholders/ListItemViewHolder\n+ 2 _Sequences.kt\nkotlin/sequences/SequencesKt___SequencesKt\n*L\n1#1,73:1\n1313#2,2:74\n*S KotlinDebug\n*F\n+ 1 ListItemViewHolder.kt\ncom/pnc/mbl/android/component/ui/listitem/recycler/viewholders/ListItemViewHolder\n*L\n53#1:74,2\n*E\n"})
public abstract class ListItemViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final ViewBinding binding;

    // super receives viewBinding.getRoot() before the null check runs, so a null binding fails
    // there with a NullPointerException rather than through the check.
    public ListItemViewHolder(@NotNull ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        this.binding = viewBinding;
    }

    // The divider colour comes from the theme attribute listItemDividerColor and falls back to the
    // listItemDividerDefaultColor resource when the theme does not resolve it.
    @NotNull
    public final MaterialDivider createDivider(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        MaterialDivider materialDivider = new MaterialDivider(context);
        materialDivider.setDividerColor(
                MaterialColors.getColor(context, R.attr.listItemDividerColor,
                        ContextCompat.getColor(context, R.color.listItemDividerDefaultColor)));
        return materialDivider;
    }

    // Each call installs a new delegate that replaces any earlier one, so rebinding a recycled row
    // updates its description.
    public final void setAccessibilityDescription(@NotNull View view, @NotNull String str) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(str, "description");
        ViewCompat.setAccessibilityDelegate(view, new DescriptionAccessibilityDelegate(str));
    }

    // Only the root and its direct children are toggled; views nested deeper keep their own
    // enabled state. A root that is not a ViewGroup is toggled alone.
    public final void setEnabledRecursively(boolean z) {

        View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        root.setEnabled(z);
        if (root instanceof ViewGroup) {
            for (Iterator<View> iterator = ViewGroupKt.getChildren((ViewGroup) root).iterator(); iterator.hasNext();) {
                View child = iterator.next();
                child.setEnabled(z);
            }
        }
    }

    // Receives the row's data and position; each implementation casts data to the concrete item
    // subtype it expects.
    public abstract void bind(@NotNull SelectableItem selectableItem, int i);
}
