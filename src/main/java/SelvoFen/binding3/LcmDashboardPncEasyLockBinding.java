/*
 * Binds the dashboard easy lock section to fields for its text, its debit cards container and the
 * settings header icon; its LinearLayout root also serves as the header container. bind resolves
 * the three children in order and throws a NullPointerException naming the first absent id.
 * inflate and inflateWithParent create the view from lcm_dashboard_pnc_easy_lock_view and delegate
 * to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class LcmDashboardPncEasyLockBinding implements ViewBinding {
    @NonNull
    public final LinearLayout easyLockDebitCards;

    @NonNull
    public final TextView easyLockText;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView settingsHeaderIcon;

    /**
     * The first and fourth arguments have the same type, and bind passes the root for both, so
     * root and headerContainer are one view. The third argument becomes easyLockDebitCards.
     */
    public LcmDashboardPncEasyLockBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView,
            @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull ImageView imageView) {
        this.root = linearLayout;
        this.easyLockText = textView;
        this.easyLockDebitCards = linearLayout2;
        this.headerContainer = linearLayout3;
        this.settingsHeaderIcon = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static LcmDashboardPncEasyLockBinding bind(@NonNull View view) {
        // Id of the view being looked up, reported if it is missing
        int i = R.id.lcm_dashboard_easy_lock_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.lcm_dashboard_easy_lock_text);
        if (textView != null) {
            i = R.id.lcm_pnc_easylock_debitcards;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lcm_pnc_easylock_debitcards);
            if (linearLayout != null) {
                // The root is cast here, between the second and third lookups, so a root that is
                // not a LinearLayout fails with ClassCastException before the header icon is
                // searched for.
                LinearLayout linearLayout2 = (LinearLayout) view;
                i = R.id.lcm_settings_section_header_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.lcm_settings_section_header_icon);
                if (imageView != null) {
                    return new LcmDashboardPncEasyLockBinding(linearLayout2, textView, linearLayout, linearLayout2, imageView);
                }
            }
        }
        // i holds the id of the failing lookup, for example lcm_settings_section_header_icon when
        // the text and debit cards container both exist.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LcmDashboardPncEasyLockBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static LcmDashboardPncEasyLockBinding inflateWithParent(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.lcm_dashboard_pnc_easy_lock_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
