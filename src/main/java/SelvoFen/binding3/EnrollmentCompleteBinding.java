package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

/**
 * Holds the enrollment-complete screen: two buttons, a text and an image under a ScrollView root.
 */
public final class EnrollmentCompleteBinding
implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final ScrollView rootView;
    @SelvoFen.W.O
    public final RippleButton backButton;
    @SelvoFen.W.O
    public final RippleButton nextActionBtn;
    @SelvoFen.W.O
    public final AppCompatTextView successText;
    @SelvoFen.W.O
    public final AppCompatImageView successView;

    public EnrollmentCompleteBinding(@SelvoFen.W.O ScrollView rootView, @SelvoFen.W.O RippleButton backButton, @SelvoFen.W.O RippleButton nextActionBtn, @SelvoFen.W.O AppCompatTextView successText, @SelvoFen.W.O AppCompatImageView successView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.nextActionBtn = nextActionBtn;
        this.successText = successText;
        this.successView = successView;
    }

    /**
     * The four children are looked up in order, and the first missing one is the only one
     * reported. The root must be a ScrollView or the final cast fails with ClassCastException.
     */
    @SelvoFen.W.O
    public static EnrollmentCompleteBinding bind(@SelvoFen.W.O View view) {
        // id tracks the view being looked up so a missing one can be reported by name
        int id = R.id.back_button;
        RippleButton backButton = (RippleButton) SelvoFen.M5.c.a(view, id);
        if (backButton != null) {
            id = R.id.next_action_btn;
            RippleButton nextActionBtn = (RippleButton) SelvoFen.M5.c.a(view, id);
            if (nextActionBtn != null) {
                id = R.id.success_text;
                AppCompatTextView successText = (AppCompatTextView) SelvoFen.M5.c.a(view, id);
                if (successText != null) {
                    id = R.id.success_view;
                    AppCompatImageView successView = (AppCompatImageView) SelvoFen.M5.c.a(view, id);
                    if (successView != null) {
                        // Reached only when all four lookups returned non-null.
                        return new EnrollmentCompleteBinding((ScrollView) view, backButton, nextActionBtn, successText, successView);
                    }
                }
            }
        }
        // id names the failed lookup, e.g. R.id.success_view when every other child was found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @SelvoFen.W.O
    public static EnrollmentCompleteBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        return EnrollmentCompleteBinding.inflate(layoutInflater, null, false);
    }

    @SelvoFen.W.O
    public static EnrollmentCompleteBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean attachToParent) {
        // Attach is false here even when a parent is given, so inflate returns the root rather
        // than the parent.
        View view = layoutInflater.inflate(R.layout.xt_enrollment_complete_with_two_buttons, viewGroup, false);
        // A null viewGroup with attachToParent true throws NullPointerException from addView.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return EnrollmentCompleteBinding.bind(view);
    }

    @Override
    @SelvoFen.W.O
    public ScrollView getRoot() {
        return this.rootView;
    }
}
