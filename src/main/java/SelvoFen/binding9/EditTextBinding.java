/*
 * Binds the label, text input and submit button of edit_text_view, whose views are inflated
 * straight into a parent supplied by the caller. inflateInto adds those views to the parent and
 * then runs bind on the parent, so the binding's root is the parent rather than a view created
 * here.
 */
package SelvoFen.binding9;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import SelvoFen.codes.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class EditTextBinding implements ViewBinding {
    @NonNull
    public final AppCompatEditText input;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final View rootView;
    @NonNull
    public final RippleButton submitButton;

    public EditTextBinding(@NonNull View view, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatEditText appCompatEditText, @NonNull RippleButton rippleButton) {
        this.rootView = view;
        this.label = appCompatTextView;
        this.input = appCompatEditText;
        this.submitButton = rippleButton;
    }

    /**
     * Looks up label, textInput and submit_btn in that order and names the first missing one in
     * the exception. rootView is stored without a cast, so any View type can serve as root.
     */
    @NonNull
    public static EditTextBinding bind(@NonNull View rootView) {
        int i = R.id.label;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
        if (appCompatTextView != null) {
            i = R.id.textInput;
            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, i);
            if (appCompatEditText != null) {
                i = R.id.submit_btn;
                RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(rootView, i);
                if (rippleButton != null) {
                    return new EditTextBinding(rootView, appCompatTextView, appCompatEditText, rippleButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * The two-argument inflate attaches the layout's views to parent, which is why bind searches
     * parent itself. A null parent throws NullPointerException with the message parent before
     * anything is inflated.
     */
    @NonNull
    public static EditTextBinding inflateInto(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent != null) {
            inflater.inflate(R.layout.edit_text_view, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
