/*
 * Wraps the lcm_incoming_deposit_detail_expandable_list layout, whose root is itself the
 * ExpandableListView. When the holder is built by bind, root and listView refer to the same
 * object. bind therefore needs no child lookup, and inflate creates the view and hands it to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;

public final class LcmIncomingDepositDetailExpandableListBinding implements ViewBinding {
    @NonNull
    public final ExpandableListView root;

    @NonNull
    public final ExpandableListView listView;

    public LcmIncomingDepositDetailExpandableListBinding(
            @NonNull final ExpandableListView root,
            @NonNull final ExpandableListView listView) {
        this.root = root;
        this.listView = listView;
    }

    @Override
    @NonNull
    public ExpandableListView getRoot() {
        return root;
    }

    @NonNull
    public static LcmIncomingDepositDetailExpandableListBinding bind(@NonNull final View rootView) {
        // With no child lookup there is no id to report, so a null rootView is rejected up front
        // with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        final ExpandableListView listView = (ExpandableListView) rootView;

        // The same list view is passed twice, once as the root and once as the list.
        return new LcmIncomingDepositDetailExpandableListBinding(listView, listView);
    }

    @NonNull
    public static LcmIncomingDepositDetailExpandableListBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LcmIncomingDepositDetailExpandableListBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot false makes the inflater return the list view itself, which bind needs;
        // attachToParent true requires a non-null parent.
        final View root = inflater.inflate(R.layout.lcm_incoming_deposit_detail_expandable_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
