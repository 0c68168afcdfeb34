/*
 * Binds the enrollment-complete layout, a ScrollView root holding two RippleButtons, a text view
 * and an image view, to final fields. inflate creates the layout and hands it to bind. bind looks
 * up the four children in turn and builds the instance only when all four are found; otherwise it
 * throws, naming the first id it could not find. The constructor only stores its arguments.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class EnrollmentCompleteBinding
implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ScrollView rootView;
    @androidx.annotation.NonNull
    public final RippleButton backButton;
    @androidx.annotation.NonNull
    public final RippleButton nextActionBtn;
    @androidx.annotation.NonNull
    public final AppCompatTextView successText;
    @androidx.annotation.NonNull
    public final AppCompatImageView successView;

    /**
     * backButton and nextActionBtn share the RippleButton type, so swapping them would compile but
     * would point each field at the other button.
     */
    public EnrollmentCompleteBinding(@androidx.annotation.NonNull ScrollView rootView, @androidx.annotation.NonNull RippleButton backButton, @androidx.annotation.NonNull RippleButton nextActionBtn, @androidx.annotation.NonNull AppCompatTextView successText, @androidx.annotation.NonNull AppCompatImageView successView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.nextActionBtn = nextActionBtn;
        this.successText = successText;
        this.successView = successView;
    }

    @androidx.annotation.NonNull
    public static EnrollmentCompleteBinding bind(@androidx.annotation.NonNull View view) {
        // id tracks the view being looked up so a missing one can be reported by name
        int id = R.id.back_button;
        // The order of the lookups decides which id is reported: if back_button is missing, the
        // message names it even when later views are missing as well.
        RippleButton backButton = (RippleButton) ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = R.id.next_action_btn;
            RippleButton nextActionBtn = (RippleButton) ViewBindings.findChildViewById(view, id);
            if (nextActionBtn != null) {
                id = R.id.success_text;
                AppCompatTextView successText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (successText != null) {
                    id = R.id.success_view;
                    AppCompatImageView successView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (successView != null) {
                        // The root must itself be a ScrollView; a child view, or a layout with a
                        // different root type, fails on this cast after all the lookups have
                        // succeeded.
                        return new EnrollmentCompleteBinding((ScrollView) view, backButton, nextActionBtn, successText, successView);
                    }
                }
            }
        }
        // id still holds the lookup that returned null, so the resource name identifies the
        // failing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @androidx.annotation.NonNull
    public static EnrollmentCompleteBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return EnrollmentCompleteBinding.inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static EnrollmentCompleteBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params and the inflater never attaches; attaching
        // happens below and then needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.xt_enrollment_complete_with_two_buttons, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return EnrollmentCompleteBinding.bind(view);
    }

    @Override
    @androidx.annotation.NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }
}
