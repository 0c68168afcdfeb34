package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;
import SelvoFen.viewbinding.ViewBinding;
import SelvoFen.viewbinding.ViewBindings;

/**
 * containerRoot and root are always the same LinearLayout, because bind passes it twice.
 */
public final class PncpayCardButtonsBinding implements ViewBinding {
    @NonNull2
    public final LinearLayout containerRoot;
    @NonNull2
    public final TextView defaultStatusView;
    @NonNull2
    public final Button enrollButton;
    @NonNull2
    public final TextView enrollStatusView;
    @NonNull2
    public final LinearLayout root;

    /**
     * Parameter order differs from field order: enrollButton comes before the two TextViews, and
     * containerRoot comes last.
     */
    public PncpayCardButtonsBinding(@NonNull2 LinearLayout root, @NonNull2 Button enrollButton, @NonNull2 TextView defaultStatusView, @NonNull2 TextView enrollStatusView, @NonNull2 LinearLayout containerRoot) {
        this.root = root;
        this.enrollButton = enrollButton;
        this.defaultStatusView = defaultStatusView;
        this.enrollStatusView = enrollStatusView;
        this.containerRoot = containerRoot;
    }

    @NonNull2
    public static PncpayCardButtonsBinding bind(@NonNull2 View view) {
        // i tracks the current id so that the exception names the first missing child.
        int i = R.id.pncpay_card_button_enroll;
        Button enrollButton = (Button) ViewBindings.findChildViewById(view, R.id.pncpay_card_button_enroll);
        if (enrollButton != null) {
            i = R.id.pncpay_card_default_status_view;
            TextView defaultStatusView = (TextView) ViewBindings.findChildViewById(view, R.id.pncpay_card_default_status_view);
            if (defaultStatusView != null) {
                i = R.id.pncpay_card_enroll_status_view;
                TextView enrollStatusView = (TextView) ViewBindings.findChildViewById(view, R.id.pncpay_card_enroll_status_view);
                if (enrollStatusView != null) {
                    // The root is cast only after all three children are found. A root that is not
                    // a LinearLayout fails here with ClassCastException.
                    LinearLayout root = (LinearLayout) view;
                    return new PncpayCardButtonsBinding(root, enrollButton, defaultStatusView, enrollStatusView, root);
                }
            }
        }
        // The message uses the resource name of the id held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull2
    public static PncpayCardButtonsBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflateWithAttach(layoutInflater, null, false);
    }

    @NonNull2
    public static PncpayCardButtonsBinding inflateWithAttach(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached. When attachToParent is true, viewGroup must be non-null and the view
        // is added before bind runs.
        View inflate = layoutInflater.inflate(R.layout.pncpay_card_buttons, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // SelvoFen.viewbinding.ViewBinding
    @NonNull2
    public LinearLayout getRoot() {
        return this.root;
    }
}
