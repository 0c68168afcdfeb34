/*
 * Gives typed access to the views of an enrollment-complete screen whose root is a GlobalPage: a
 * RippleButton, two AppCompatTextViews, a header LinearLayout and its AppCompatImageView. inflate
 * builds the layout and hands it to bind. bind looks up each child by id in a fixed order and
 * calls the constructor only once all five are found, so every field is non-null. getRoot returns
 * the GlobalPage that bind received.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class EnrollmentCompleteBinding2 implements ViewBinding {
    @NonNull
    public final GlobalPage rootView;

    @NonNull
    public final RippleButton allDoneButton;

    @NonNull
    public final AppCompatTextView errorHeaderViewText;

    @NonNull
    public final AppCompatTextView footerViewText;

    @NonNull
    public final LinearLayout headerView;

    @NonNull
    public final AppCompatImageView headerViewImage;

    /**
     * The parameter order differs from the field order: errorHeaderViewText comes last here
     * although it is declared second. Callers must pass views in this signature's order.
     */
    public EnrollmentCompleteBinding2(@NonNull GlobalPage rootView, @NonNull RippleButton allDoneButton,
            @NonNull AppCompatTextView footerViewText, @NonNull LinearLayout headerView,
            @NonNull AppCompatImageView headerViewImage, @NonNull AppCompatTextView errorHeaderViewText) {
        this.rootView = rootView;
        this.allDoneButton = allDoneButton;
        this.footerViewText = footerViewText;
        this.headerView = headerView;
        this.headerViewImage = headerViewImage;
        this.errorHeaderViewText = errorHeaderViewText;
    }

    @NonNull
    public static EnrollmentCompleteBinding2 bind(@NonNull View rootView) {
        // Lookups run in the order button, footer text, header layout, header image, error text. i
        // is reassigned before each one, so when a lookup returns null the nested ifs fall through
        // to the throw with i naming that missing view, and later views are not searched.
        int i = R.id.pncpay_enrollment_complete_all_done_btn;
        RippleButton allDoneButton = (RippleButton) ViewBindings.findChildViewById(rootView, i);
        if (allDoneButton != null) {
            i = R.id.pncpay_enrollment_complete_footer_view_text;
            AppCompatTextView footerViewText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
            if (footerViewText != null) {
                i = R.id.pncpay_enrollment_complete_header_view;
                LinearLayout headerView = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                if (headerView != null) {
                    i = R.id.pncpay_enrollment_complete_header_view_image;
                    AppCompatImageView headerViewImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                    if (headerViewImage != null) {
                        i = R.id.pncpay_enrollment_error_header_view_text;
                        AppCompatTextView errorHeaderViewText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                        if (errorHeaderViewText != null) {
                            // The root is cast to GlobalPage, so binding a view whose root is
                            // another type throws ClassCastException rather than the
                            // NullPointerException below.
                            return new EnrollmentCompleteBinding2((GlobalPage) rootView, allDoneButton, footerViewText, headerView, headerViewImage, errorHeaderViewText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static EnrollmentCompleteBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnrollmentCompleteBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach off so the parent only supplies layout params. The addView below
        // does the attach, and it requires a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.pncpay_enrollment_complete_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public GlobalPage getRoot() {
        return this.rootView;
    }
}
