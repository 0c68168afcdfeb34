/*
 * Wraps a layout whose linear-layout root holds a single account-selection page view. inflate
 * loads the layout and delegates to bind, which requires that one child by id and throws
 * NullPointerException naming the id if it is absent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.accountselection.LCMAccountSelectionPageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A view binding class for the layout file lcm_account_selection_page_view.xml
 */
public final class LcmAccountSelectionPageViewBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; bind casts the inflated root to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LCMAccountSelectionPageView lcmAccountSelectionPage;

    public LcmAccountSelectionPageViewBinding(@NonNull LinearLayout rootView,
                                              @NonNull LCMAccountSelectionPageView lcmAccountSelectionPage) {
        this.rootView = rootView;
        this.lcmAccountSelectionPage = lcmAccountSelectionPage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LcmAccountSelectionPageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LcmAccountSelectionPageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lcm_account_selection_page_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LcmAccountSelectionPageViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lcm_account_selection_page;
            LCMAccountSelectionPageView lcmAccountSelectionPage = ViewBindings.findChildViewById(rootView, id);
            if (lcmAccountSelectionPage == null) {
                break missingId;
            }
            // The root cast runs after the lookup, so a wrong root type gives ClassCastException,
            // not the missing-view message.
            return new LcmAccountSelectionPageViewBinding((LinearLayout) rootView, lcmAccountSelectionPage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
