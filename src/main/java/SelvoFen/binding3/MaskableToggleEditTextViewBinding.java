/*
 * Binds the maskable_toggle_edit_text_view layout: a linear layout root holding a TextInputLayout,
 * a TextInputEditText, an inline loading indicator and an inline error view. inflate builds the
 * layout and gives it to bind, which fetches the four children by id. It returns a binding only
 * when all four exist, and otherwise throws naming the first missing id.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

public final class MaskableToggleEditTextViewBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final TextInputLayout codeInputLayout;

    @androidx.annotation.NonNull
    public final InlineLoadingIndicator loadingIndicator;

    /**
     * This field is found through the id otp_edit_text_view.
     */
    @androidx.annotation.NonNull
    public final TextInputEditText otpEditText;

    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final InlineErrorView textErrorView;

    public MaskableToggleEditTextViewBinding(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull TextInputLayout textInputLayout, @androidx.annotation.NonNull InlineLoadingIndicator inlineLoadingIndicator, @androidx.annotation.NonNull TextInputEditText textInputEditText, @androidx.annotation.NonNull InlineErrorView inlineErrorView) {
        this.rootView = linearLayout;
        this.codeInputLayout = textInputLayout;
        this.loadingIndicator = inlineLoadingIndicator;
        this.otpEditText = textInputEditText;
        this.textErrorView = inlineErrorView;
    }

    @androidx.annotation.NonNull
    public static MaskableToggleEditTextViewBinding bind(@androidx.annotation.NonNull View view) {
        // Lookups run in order: code_input_layout, loading_indicator, otp_edit_text_view,
        // text_error_view. If the first two are found and otp_edit_text_view is not, i names
        // otp_edit_text_view and text_error_view is never searched.
        int i = R.id.code_input_layout;
        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.code_input_layout);
        if (textInputLayout != null) {
            i = R.id.loading_indicator;
            InlineLoadingIndicator inlineLoadingIndicator = (InlineLoadingIndicator) ViewBindings.findChildViewById(view, R.id.loading_indicator);
            if (inlineLoadingIndicator != null) {
                i = R.id.otp_edit_text_view;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.otp_edit_text_view);
                if (textInputEditText != null) {
                    i = R.id.text_error_view;
                    InlineErrorView inlineErrorView = (InlineErrorView) ViewBindings.findChildViewById(view, R.id.text_error_view);
                    if (inlineErrorView != null) {
                        // The root is cast only after all four children are found, so a root that
                        // is not a LinearLayout passes the lookups and fails here with a
                        // ClassCastException.
                        return new MaskableToggleEditTextViewBinding((LinearLayout) view, textInputLayout, inlineLoadingIndicator, textInputEditText, inlineErrorView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static MaskableToggleEditTextViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Same as inflating with no parent and no attach, so the root's XML layout parameters are
        // dropped.
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MaskableToggleEditTextViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // The inflater is always called with attach false. addView below attaches the view only
        // when z is true, and that step needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.maskable_toggle_edit_text_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
