/*
 * Binds a layout that is inflated straight into a parent the caller supplies, so the binding's
 * root is that parent and not a view of its own. inflate adds the layout's views to the parent and
 * then runs bind on the parent. bind finds an image view, a ripple button and a text view by id,
 * and throws if any is absent.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class ZellePreferencesConfirmationBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Typed as a plain View because it holds whatever view bind received; in the inflate path that
     * is the parent.
     */
    @androidx.annotation.NonNull
    public final View rootView;

    @androidx.annotation.NonNull
    public final AppCompatImageView successView;

    @androidx.annotation.NonNull
    public final RippleButton zellePreferencesConfirmationDone;

    @androidx.annotation.NonNull
    public final AppCompatTextView zellePreferencesConfirmationInstructions;

    public ZellePreferencesConfirmationBinding(@androidx.annotation.NonNull View view, @androidx.annotation.NonNull AppCompatImageView appCompatImageView, @androidx.annotation.NonNull RippleButton rippleButton, @androidx.annotation.NonNull AppCompatTextView appCompatTextView) {
        this.rootView = view;
        this.successView = appCompatImageView;
        this.zellePreferencesConfirmationDone = rippleButton;
        this.zellePreferencesConfirmationInstructions = appCompatTextView;
    }

    @androidx.annotation.NonNull
    public static ZellePreferencesConfirmationBinding bind(@androidx.annotation.NonNull View view) {
        int i = R.id.successView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.successView);
        if (appCompatImageView != null) {
            i = R.id.zelle_preferences_confirmation_done;
            RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.zelle_preferences_confirmation_done);
            if (rippleButton != null) {
                i = R.id.zelle_preferences_confirmation_instructions;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.zelle_preferences_confirmation_instructions);
                if (appCompatTextView != null) {
                    // The view is stored as it is, with no cast, so any View type is accepted as
                    // the root.
                    return new ZellePreferencesConfirmationBinding(view, appCompatImageView, rippleButton, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static ZellePreferencesConfirmationBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The two-argument inflate with a non-null root attaches the new views to viewGroup.
            // The lookups in bind therefore search the parent and all its children, including any
            // that were there before.
            layoutInflater.inflate(R.layout.zelle_preferences_confirmation, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return this.rootView;
    }
}
