/*
 * Gives typed access to the two required views of the lcm_account_selection_view layout, whose
 * root is a ScrollView. inflate builds the tree and passes its root to bind. bind looks up the
 * list container and then the LCMWhatIsLowCashModeSectionView by resource ID, and throws
 * NullPointerException with the resource name of the first one not found.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.whatislowcashmode.LCMWhatIsLowCashModeSectionView;

public final class LcmAccountSelectionBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ScrollView rootView;

    @androidx.annotation.NonNull
    public final LinearLayout lcmAccountListContainer;

    @androidx.annotation.NonNull
    public final LCMWhatIsLowCashModeSectionView lcmWhatIsLowCashModeContent;

    /**
     * Stores the three views as given, with no checks; bind is the path that guarantees they are
     * non-null.
     */
    public LcmAccountSelectionBinding(@androidx.annotation.NonNull ScrollView rootView,
            @androidx.annotation.NonNull LinearLayout lcmAccountListContainer,
            @androidx.annotation.NonNull LCMWhatIsLowCashModeSectionView lcmWhatIsLowCashModeContent) {
        this.rootView = rootView;
        this.lcmAccountListContainer = lcmAccountListContainer;
        this.lcmWhatIsLowCashModeContent = lcmWhatIsLowCashModeContent;
    }

    @Override
    @androidx.annotation.NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LcmAccountSelectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LcmAccountSelectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // A parent, when present, only shapes the root's layout params. The tree is added by hand
        // below, so bind always receives the layout root, and attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.lcm_account_selection_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LcmAccountSelectionBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each missing view breaks out with its ID for the error below.
        int id;
        // The two lookups run in order, so if both views are absent only
        // lcm_account_list_container is reported.
        missingId: {
            id = R.id.lcm_account_list_container;
            LinearLayout lcmAccountListContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lcmAccountListContainer == null) {
                break missingId;
            }

            id = R.id.lcm_what_is_low_cash_mode_content;
            LCMWhatIsLowCashModeSectionView lcmWhatIsLowCashModeContent = (LCMWhatIsLowCashModeSectionView) ViewBindings.findChildViewById(rootView, id);
            if (lcmWhatIsLowCashModeContent == null) {
                break missingId;
            }

            // rootView is cast to ScrollView only after both children are found; a root of another
            // type throws ClassCastException here.
            return new LcmAccountSelectionBinding((ScrollView) rootView, lcmAccountListContainer,
                    lcmWhatIsLowCashModeContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
