/*
 * Binds the transfer type layout: a LinearLayout root holding a tab bar, a title text and a pager
 * of a wrap height type. inflate builds the view detached, adds it to the parent only on request,
 * and then calls bind. bind finds the three children by id in a fixed order and either returns a
 * holder with all of them or throws with the name of the first id it could not find. Callers then
 * reach each view through a final field without further lookups.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.WrapHeightViewPager;

public final class TransferTypeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout transfersTab;

    @NonNull
    public final TextView transfersTitle;

    @NonNull
    public final WrapHeightViewPager transfersViewPager;

    /**
     * Stores the views as given, with no checks, so a direct caller must pass the real children of
     * root.
     */
    public TransferTypeBinding(@NonNull LinearLayout root, @NonNull TabLayout transfersTab, @NonNull TextView transfersTitle, @NonNull WrapHeightViewPager transfersViewPager) {
        this.rootView = root;
        this.transfersTab = transfersTab;
        this.transfersTitle = transfersTitle;
        this.transfersViewPager = transfersViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static TransferTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static TransferTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here even when a parent is given; the explicit addView below does the
        // attaching, so a true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.transfer_type_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static TransferTypeBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view.
        int id;
        // Lookup order is tab, title, pager; for example, if both title and pager are absent, the
        // message names transfers_title, because the break leaves before the pager is searched.
        missingId: {
            id = R.id.transfers_tab;
            TabLayout transfersTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (transfersTab == null) {
                break missingId;
            }
            id = R.id.transfers_title;
            TextView transfersTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (transfersTitle == null) {
                break missingId;
            }
            id = R.id.transfers_viewPager;
            WrapHeightViewPager transfersViewPager = (WrapHeightViewPager) ViewBindings.findChildViewById(rootView, id);
            if (transfersViewPager == null) {
                break missingId;
            }
            // The root is cast only after all three children are found, so a root of the wrong
            // type surfaces as ClassCastException here rather than as a missing-id message.
            return new TransferTypeBinding((LinearLayout) rootView, transfersTab, transfersTitle, transfersViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
