/*
 * Binds a layout whose root RelativeLayout holds a RecyclerView for recipient groups. inflate
 * creates the tree unattached, can add it to a parent, and then passes the root to bind. bind
 * casts the root and looks up the one RecyclerView id, throwing a NullPointerException naming that
 * id when it is absent. The root is stored as both root and toggleGroupsContainer.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

public final class ZelleSelectRecipientToggleGroupsBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final RecyclerView recipientGroupsRecycler;
    @androidx.annotation.NonNull
    public final RelativeLayout root;
    @androidx.annotation.NonNull
    public final RelativeLayout toggleGroupsContainer;

    public ZelleSelectRecipientToggleGroupsBinding(@androidx.annotation.NonNull RelativeLayout relativeLayout, @androidx.annotation.NonNull RelativeLayout relativeLayout2, @androidx.annotation.NonNull RecyclerView recyclerView) {
        this.root = relativeLayout;
        this.toggleGroupsContainer = relativeLayout2;
        this.recipientGroupsRecycler = recyclerView;
    }

    @androidx.annotation.NonNull
    public static ZelleSelectRecipientToggleGroupsBinding bind(@androidx.annotation.NonNull View view) {
        // The cast comes before the child lookup. A root that is not a RelativeLayout therefore
        // fails with a ClassCastException even when the RecyclerView exists.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // i is kept only to name the id in the failure message, since there is no other lookup to
        // track.
        int i = R.id.zelle_select_group_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.zelle_select_group_recycler_view);
        if (recyclerView != null) {
            return new ZelleSelectRecipientToggleGroupsBinding(relativeLayout, relativeLayout, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static ZelleSelectRecipientToggleGroupsBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ZelleSelectRecipientToggleGroupsBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the returned view is the layout root. With z true and a null
        // viewGroup, addView throws.
        View inflate = layoutInflater.inflate(R.layout.zelle_select_recipient_toggle_groups, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
