/*
 * Binds an inflated card-buttons layout whose root is a LinearLayout, exposing one Button and two
 * TextViews found by ID. inflate and inflateWithAttach inflate the layout and hand the root to
 * bind. bind looks the three children up in order and constructs the binding only if all exist;
 * otherwise it throws naming the first missing ID.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PncpayCardButtonsBinding implements ViewBinding {
    @Nonnull
    public final LinearLayout containerRoot;
    @Nonnull
    public final TextView defaultStatusView;
    @Nonnull
    public final Button enrollButton;
    @Nonnull
    public final TextView enrollStatusView;
    @Nonnull
    public final LinearLayout root;

    /**
     * bind passes the root view for both root and containerRoot, so the two fields refer to the
     * same LinearLayout.
     */
    public PncpayCardButtonsBinding(@Nonnull LinearLayout root, @Nonnull Button enrollButton, @Nonnull TextView defaultStatusView, @Nonnull TextView enrollStatusView, @Nonnull LinearLayout containerRoot) {
        this.root = root;
        this.enrollButton = enrollButton;
        this.defaultStatusView = defaultStatusView;
        this.enrollStatusView = enrollStatusView;
        this.containerRoot = containerRoot;
    }

    @Nonnull
    public static PncpayCardButtonsBinding bind(@Nonnull View view) {
        // i tracks the ID being looked up. Example: if the enroll button exists but the default
        // status view does not, i ends as R.id.pncpay_card_default_status_view, the enroll status
        // lookup never runs, and the exception names that resource.
        int i = R.id.pncpay_card_button_enroll;
        Button enrollButton = (Button) ViewBindings.findChildViewById(view, R.id.pncpay_card_button_enroll);
        if (enrollButton != null) {
            i = R.id.pncpay_card_default_status_view;
            TextView defaultStatusView = (TextView) ViewBindings.findChildViewById(view, R.id.pncpay_card_default_status_view);
            if (defaultStatusView != null) {
                i = R.id.pncpay_card_enroll_status_view;
                TextView enrollStatusView = (TextView) ViewBindings.findChildViewById(view, R.id.pncpay_card_enroll_status_view);
                if (enrollStatusView != null) {
                    LinearLayout root = (LinearLayout) view;
                    return new PncpayCardButtonsBinding(root, enrollButton, defaultStatusView, enrollStatusView, root);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Nonnull
    public static PncpayCardButtonsBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        return inflateWithAttach(layoutInflater, null, false);
    }

    @Nonnull
    public static PncpayCardButtonsBinding inflateWithAttach(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false so the new root, not the parent, is returned. It is
        // added to viewGroup here only when attachToParent is true, which requires a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.pncpay_card_buttons, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @Nonnull
    public LinearLayout getRoot() {
        return this.root;
    }
}
