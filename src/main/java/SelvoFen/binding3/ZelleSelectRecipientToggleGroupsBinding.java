package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

/**
 * root and toggleGroupsContainer are the same RelativeLayout when built by bind. Only the recycler
 * is a separate child.
 */
public final class ZelleSelectRecipientToggleGroupsBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final RecyclerView recipientGroupsRecycler;
    @SelvoFen.W.O
    public final RelativeLayout root;
    @SelvoFen.W.O
    public final RelativeLayout toggleGroupsContainer;

    public ZelleSelectRecipientToggleGroupsBinding(@SelvoFen.W.O RelativeLayout relativeLayout, @SelvoFen.W.O RelativeLayout relativeLayout2, @SelvoFen.W.O RecyclerView recyclerView) {
        this.root = relativeLayout;
        this.toggleGroupsContainer = relativeLayout2;
        this.recipientGroupsRecycler = recyclerView;
    }

    @SelvoFen.W.O
    public static ZelleSelectRecipientToggleGroupsBinding bind(@SelvoFen.W.O View view) {
        // The root is cast before any lookup, so a root of the wrong type fails with
        // ClassCastException before the missing-view check runs.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // Only one child is required. i names it in the exception if its lookup returns null.
        int i = R.id.zelle_select_group_recycler_view;
        RecyclerView recyclerView = (RecyclerView) SelvoFen.M5.c.a(view, R.id.zelle_select_group_recycler_view);
        if (recyclerView != null) {
            return new ZelleSelectRecipientToggleGroupsBinding(relativeLayout, relativeLayout, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @SelvoFen.W.O
    public static ZelleSelectRecipientToggleGroupsBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true, viewGroup must be non-null because addView is called on it. Otherwise it only
     * supplies layout parameters.
     */
    @SelvoFen.W.O
    public static ZelleSelectRecipientToggleGroupsBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zelle_select_recipient_toggle_groups, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @SelvoFen.W.O
    public RelativeLayout getRoot() {
        return this.root;
    }
}
