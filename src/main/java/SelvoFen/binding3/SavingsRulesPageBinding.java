package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.VWCustomRecyclerView;

/**
 * Binding class for vw_savings_rules_page_layout.xml.
 */
public final class SavingsRulesPageBinding implements SelvoFen.M5.b {

    @SelvoFen.W.O
    public final LinearLayout rootView;

    @SelvoFen.W.O
    public final LinearLayout pageLayout;

    @SelvoFen.W.O
    public final VWCustomRecyclerView rulesPageView;

    public SavingsRulesPageBinding(@SelvoFen.W.O final LinearLayout rootView,
            @SelvoFen.W.O final LinearLayout pageLayout,
            @SelvoFen.W.O final VWCustomRecyclerView rulesPageView) {
        this.rootView = rootView;
        this.pageLayout = pageLayout;
        this.rulesPageView = rulesPageView;
    }

    @Override
    @SelvoFen.W.O
    public LinearLayout getRoot() {
        return rootView;
    }

    @SelvoFen.W.O
    public static SavingsRulesPageBinding bind(@SelvoFen.W.O final View rootView) {
        // pageLayout is the root itself, so both fields hold the same object. The cast runs before
        // any check, so a root of another type fails with ClassCastException before the missing-ID
        // path.
        final LinearLayout pageLayout = (LinearLayout) rootView;

        int id;
        missingId:
        {
            // This is the only required child. If it is absent, the exception names this ID.
            id = R.id.savings_rules_page_view;
            VWCustomRecyclerView rulesPageView = SelvoFen.M5.c.a(rootView, id);
            if (rulesPageView == null) {
                break missingId;
            }

            return new SavingsRulesPageBinding((LinearLayout) rootView, pageLayout, rulesPageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @SelvoFen.W.O
    public static SavingsRulesPageBinding inflate(@SelvoFen.W.O final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static SavingsRulesPageBinding inflate(@SelvoFen.W.O final LayoutInflater inflater,
            @SelvoFen.W.Q final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached so bind() gets the layout root itself. A true attachToParent with a
        // null parent throws at addView.
        final View root = inflater.inflate(R.layout.vw_savings_rules_page_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
