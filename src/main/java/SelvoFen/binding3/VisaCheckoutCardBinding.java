/*
 * Gives typed access to the four child views of the pncpay_visa_checkout_card_view layout: a
 * check-mark button, a check-mark image, the card name text and the token status text. inflate and
 * inflateWithParent inflate the layout and delegate to bind. bind looks up the four children in
 * order and throws naming the first absent ID; otherwise it casts the root to RelativeLayout and
 * builds the instance. Fields are final and set only by the constructor.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.compoundbuttons.AppCompatCheckBoxA11y;
import com.sytarix.mbl.pncpay.ui.visa.view.EllipsizingTextView;

public final class VisaCheckoutCardBinding implements ViewBinding {
    @NonNull
    public final AppCompatCheckBoxA11y checkMarkButton;
    @NonNull
    public final AppCompatImageView activeTokenCheckMark;
    @NonNull
    public final AppCompatTextView cardName;
    @NonNull
    public final EllipsizingTextView tokenStatus;
    @NonNull
    public final RelativeLayout root;

    /**
     * Argument order is root, check-mark button, check-mark image, name text, status text, the
     * same order in which bind finds and passes them.
     */
    public VisaCheckoutCardBinding(@NonNull RelativeLayout relativeLayout, @NonNull AppCompatCheckBoxA11y appCompatCheckBoxA11y, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull EllipsizingTextView ellipsizingTextView) {
        this.root = relativeLayout;
        this.checkMarkButton = appCompatCheckBoxA11y;
        this.activeTokenCheckMark = appCompatImageView;
        this.cardName = appCompatTextView;
        this.tokenStatus = ellipsizingTextView;
    }

    @NonNull
    public static VisaCheckoutCardBinding bind(@NonNull View view) {
        // i is updated before each lookup, so on failure the message names the view that was
        // absent; if only visa_checkout_card_name is missing, the message names that ID.
        int i = R.id.pncpay_visa_check_mark_button;
        AppCompatCheckBoxA11y appCompatCheckBoxA11y = (AppCompatCheckBoxA11y) ViewBindings.findChildViewById(view, R.id.pncpay_visa_check_mark_button);
        if (appCompatCheckBoxA11y != null) {
            i = R.id.pncpay_visa_checkout_active_token_check_mark;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.pncpay_visa_checkout_active_token_check_mark);
            if (appCompatImageView != null) {
                i = R.id.visa_checkout_card_name;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.visa_checkout_card_name);
                if (appCompatTextView != null) {
                    i = R.id.visa_checkout_token_status;
                    EllipsizingTextView ellipsizingTextView = (EllipsizingTextView) ViewBindings.findChildViewById(view, R.id.visa_checkout_token_status);
                    if (ellipsizingTextView != null) {
                        // Reached only when all four lookups succeeded; a root that is not a
                        // RelativeLayout throws ClassCastException at this cast.
                        return new VisaCheckoutCardBinding((RelativeLayout) view, appCompatCheckBoxA11y, appCompatImageView, appCompatTextView, ellipsizingTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static VisaCheckoutCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static VisaCheckoutCardBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching, so the layout root, not viewGroup, reaches bind. When
        // attachToParent is true the root is then added by hand, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.pncpay_visa_checkout_card_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
