/*
 * Binds the e-bill filing worksheet R.layout.file_ebills_worksheet, exposing a container for
 * custom views, a nested details binding and a submit button. The details part is bound by handing
 * the included view to FileEbillsDetailsLayoutBinding.bind. Both inflate overloads end in bind,
 * which looks children up in a fixed order and throws, naming the ID, when one is missing.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FileEbillsWorksheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout customViewsContainer;

    @NonNull
    public final FileEbillsDetailsLayoutBinding detailsContainer;

    @NonNull
    public final RippleButton submitButton;

    /**
     * Holds the same object as root, because bind passes the layout root for both.
     */
    @NonNull
    public final LinearLayout contentContainer;

    public FileEbillsWorksheetBinding(@NonNull LinearLayout linearLayout,
            @NonNull LinearLayout linearLayout2,
            @NonNull FileEbillsDetailsLayoutBinding fileEbillsDetailsLayoutBinding,
            @NonNull RippleButton rippleButton,
            @NonNull LinearLayout linearLayout3) {
        this.root = linearLayout;
        this.customViewsContainer = linearLayout2;
        this.detailsContainer = fileEbillsDetailsLayoutBinding;
        this.submitButton = rippleButton;
        this.contentContainer = linearLayout3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static FileEbillsWorksheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FileEbillsWorksheetBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // The parent only shapes the layout params; attaching happens below with addView, and only
        // when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.file_ebills_worksheet, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true, viewGroup must not be null, or this call throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FileEbillsWorksheetBinding bind(@NonNull View view) {
        // id names the lookup in progress; e.g. a missing submit button leaves id at
        // file_ebill_submit_btn for the message.
        int id = R.id.file_ebill_customviews_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.file_ebill_customviews_container);
        if (linearLayout != null) {
            id = R.id.file_ebill_details_container;
            View detailsView = ViewBindings.findChildViewById(view, R.id.file_ebill_details_container);
            if (detailsView != null) {
                // While the nested binding is built, id still names the details container; it
                // moves on to the submit button only afterwards.
                FileEbillsDetailsLayoutBinding bind = FileEbillsDetailsLayoutBinding.bind(detailsView);
                id = R.id.file_ebill_submit_btn;
                RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.file_ebill_submit_btn);
                if (rippleButton != null) {
                    // The root is cast to LinearLayout for both root and contentContainer, so any
                    // other root type throws ClassCastException.
                    return new FileEbillsWorksheetBinding((LinearLayout) view,
                            linearLayout,
                            bind,
                            rippleButton,
                            (LinearLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
