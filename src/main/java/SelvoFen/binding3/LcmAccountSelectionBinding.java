package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.whatislowcashmode.LCMWhatIsLowCashModeSectionView;

/**
 * Binds lcm_account_selection_view, whose root must be a ScrollView. Both child views are
 * required.
 */
public final class LcmAccountSelectionBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final ScrollView rootView;

    @SelvoFen.W.O
    public final LinearLayout lcmAccountListContainer;

    @SelvoFen.W.O
    public final LCMWhatIsLowCashModeSectionView lcmWhatIsLowCashModeContent;

    public LcmAccountSelectionBinding(@SelvoFen.W.O ScrollView rootView,
            @SelvoFen.W.O LinearLayout lcmAccountListContainer,
            @SelvoFen.W.O LCMWhatIsLowCashModeSectionView lcmWhatIsLowCashModeContent) {
        this.rootView = rootView;
        this.lcmAccountListContainer = lcmAccountListContainer;
        this.lcmWhatIsLowCashModeContent = lcmWhatIsLowCashModeContent;
    }

    @Override
    @SelvoFen.W.O
    public ScrollView getRoot() {
        return rootView;
    }

    @SelvoFen.W.O
    public static LcmAccountSelectionBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static LcmAccountSelectionBinding inflate(@SelvoFen.W.O LayoutInflater inflater,
            @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root that bind needs. Attaching below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.lcm_account_selection_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SelvoFen.W.O
    public static LcmAccountSelectionBinding bind(@SelvoFen.W.O View rootView) {
        // Each missing view breaks out with its ID for the error below.
        int id;
        // The account list container is checked before the section view, so if both are absent the
        // message names the list container.
        missingId: {
            id = R.id.lcm_account_list_container;
            LinearLayout lcmAccountListContainer = (LinearLayout) SelvoFen.M5.c.a(rootView, id);
            if (lcmAccountListContainer == null) {
                break missingId;
            }

            id = R.id.lcm_what_is_low_cash_mode_content;
            LCMWhatIsLowCashModeSectionView lcmWhatIsLowCashModeContent = (LCMWhatIsLowCashModeSectionView) SelvoFen.M5.c.a(rootView, id);
            if (lcmWhatIsLowCashModeContent == null) {
                break missingId;
            }

            // The ScrollView cast comes after both lookups, so a wrong root type shows up as
            // ClassCastException.
            return new LcmAccountSelectionBinding((ScrollView) rootView, lcmAccountListContainer,
                    lcmWhatIsLowCashModeContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
