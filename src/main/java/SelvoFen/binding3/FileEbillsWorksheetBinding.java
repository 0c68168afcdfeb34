package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import SelvoFen.M5.b;
import SelvoFen.M5.c;
import SelvoFen.W.O;
import SelvoFen.W.Q;

/**
 * Holds the file_ebills_worksheet views. root and contentContainer are the same LinearLayout
 * passed to bind.
 */
public final class FileEbillsWorksheetBinding implements b {
    @O
    public final LinearLayout root;

    @O
    public final LinearLayout customViewsContainer;

    @O
    public final FileEbillsDetailsLayoutBinding detailsContainer;

    @O
    public final RippleButton submitButton;

    @O
    public final LinearLayout contentContainer;

    public FileEbillsWorksheetBinding(@O LinearLayout linearLayout,
            @O LinearLayout linearLayout2,
            @O FileEbillsDetailsLayoutBinding fileEbillsDetailsLayoutBinding,
            @O RippleButton rippleButton,
            @O LinearLayout linearLayout3) {
        this.root = linearLayout;
        this.customViewsContainer = linearLayout2;
        this.detailsContainer = fileEbillsDetailsLayoutBinding;
        this.submitButton = rippleButton;
        this.contentContainer = linearLayout3;
    }

    @Override
    @O
    public LinearLayout getRoot() {
        return this.root;
    }

    @O
    public static FileEbillsWorksheetBinding inflate(@O LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @O
    public static FileEbillsWorksheetBinding inflate(@O LayoutInflater layoutInflater,
            @Q ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflated unattached, so the parent only supplies layout params. attachToParent true
        // needs a non-null viewGroup, or addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.file_ebills_worksheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @O
    public static FileEbillsWorksheetBinding bind(@O View view) {
        // Required in order: the customviews container, the details include and the submit button.
        // id follows the current lookup so the exception names the one that returned null.
        int id = R.id.file_ebill_customviews_container;
        LinearLayout linearLayout = (LinearLayout) c.a(view, R.id.file_ebill_customviews_container);
        if (linearLayout != null) {
            id = R.id.file_ebill_details_container;
            View detailsView = c.a(view, R.id.file_ebill_details_container);
            if (detailsView != null) {
                // The nested binding is created only once detailsView is non-null, so a missing
                // include is reported under file_ebill_details_container.
                FileEbillsDetailsLayoutBinding bind = FileEbillsDetailsLayoutBinding.bind(detailsView);
                id = R.id.file_ebill_submit_btn;
                RippleButton rippleButton = (RippleButton) c.a(view, R.id.file_ebill_submit_btn);
                if (rippleButton != null) {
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
