/*
 * Holds the views of an edit screen rooted in a GlobalPage: a form view, two buttons and two text
 * views. The inflate overloads inflate one fixed layout and pass the result to bind. bind resolves
 * each child by ID in a fixed order and builds the holder only when all five are present.
 * Otherwise it throws, naming the first view that is missing.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.vwallet.ui.checks.view.VWCheckFormView;

public final class EditCheckBinding implements ViewBinding
{
    @NonNull
    public final VWCheckFormView checkFormView;

    @NonNull
    public final RippleButton deleteButton;

    @NonNull
    public final RippleButton saveButton;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final AppCompatTextView stopPaymentText;

    @NonNull
    public final GlobalPage root;

    /**
     * The two buttons share a type, so argument order alone decides which becomes delete and which
     * becomes save; the same applies to the two text views.
     */
    public EditCheckBinding(@NonNull GlobalPage globalPage, @NonNull VWCheckFormView checkFormView, @NonNull RippleButton rippleButton, @NonNull RippleButton rippleButton2, @NonNull AppCompatTextView textView, @NonNull AppCompatTextView textView2) {
        this.root = globalPage;
        this.checkFormView = checkFormView;
        this.deleteButton = rippleButton;
        this.saveButton = rippleButton2;
        this.headerText = textView;
        this.stopPaymentText = textView2;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return this.root;
    }

    @NonNull
    public static EditCheckBinding bind(@NonNull View view) {
        // i tracks the ID being resolved so the failure message can name it; a null at any step
        // skips the later lookups and falls through to the throw.
        int i = R.id.vw_check_form_view;
        VWCheckFormView checkFormView = (VWCheckFormView) ViewBindings.findChildViewById(view, i);
        if (checkFormView != null) {
            i = R.id.vw_cyw_delete_btn;
            RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, i);
            if (rippleButton != null) {
                i = R.id.vw_cyw_save_btn;
                RippleButton rippleButton2 = (RippleButton) ViewBindings.findChildViewById(view, i);
                if (rippleButton2 != null) {
                    i = R.id.vw_edit_check_header_tv;
                    AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.vw_stop_payment_tv;
                        AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            // The root is cast to GlobalPage, so bind given another root type
                            // fails with ClassCastException.
                            return new EditCheckBinding((GlobalPage) view, checkFormView, rippleButton, rippleButton2, textView, textView2);
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing numeric ID into its resource name. For example, if the
        // second lookup returns null, the message names vw_cyw_delete_btn.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static EditCheckBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static EditCheckBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here; attaching when z is true is done by addView below,
        // which needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.vw_edit_check_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
