/*
 * Binds the add-check layout by looking up three required children by id and storing them with the
 * root, which is cast to GlobalPage. bind checks them in order and throws NullPointerException
 * naming the first id it cannot find. The inflate overloads inflate the layout and pass the result
 * to bind, so both paths apply the same checks.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.vwallet.ui.checks.view.VWCheckFormView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds direct references to the views, so no further lookups are needed after bind.
 */
public final class VwAddCheckLayoutBinding implements ViewBinding {
    public VwAddCheckLayoutBinding(@NonNull GlobalPage globalPage, @NonNull VWCheckFormView vWCheckFormView,
            @NonNull RippleButton rippleButton, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = globalPage;
        this.checkFormView = vWCheckFormView;
        this.trackButton = rippleButton;
        this.vwTrackCheckHeaderText = appCompatTextView;
    }

    @NonNull
    public static VwAddCheckLayoutBinding bind(@NonNull View view) {
        // i holds the id being looked up so the exception names the first missing view. Example:
        // if vw_check_form_view is found but vw_cyw_track_button is not, i holds the track
        // button's id when the throw is reached.
        int i = R.id.vw_check_form_view;
        VWCheckFormView vWCheckFormView = (VWCheckFormView) ViewBindings.findChildViewById(view, R.id.vw_check_form_view);
        if (vWCheckFormView != null) {
            i = R.id.vw_cyw_track_button;
            RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.vw_cyw_track_button);
            if (rippleButton != null) {
                i = R.id.vw_track_check_header_text;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.vw_track_check_header_text);
                if (appCompatTextView != null) {
                    // The root is cast to GlobalPage, so a view of another type fails here with
                    // ClassCastException.
                    return new VwAddCheckLayoutBinding((GlobalPage) view, vWCheckFormView, rippleButton, appCompatTextView);
                }
            }
        }
        // getResourceName turns the int id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static VwAddCheckLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VwAddCheckLayoutBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false, so the parent supplies layout params without adding
        // the view. The view is added by hand only when z is true, which then needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.vw_add_check_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return this.rootView;
    }

    @NonNull
    public final GlobalPage rootView;
    @NonNull
    public final VWCheckFormView checkFormView;
    @NonNull
    public final RippleButton trackButton;
    @NonNull
    public final AppCompatTextView vwTrackCheckHeaderText;
}
