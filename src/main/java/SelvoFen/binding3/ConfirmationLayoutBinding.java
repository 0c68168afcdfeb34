/*
 * Binds the confirmation layout, whose RelativeLayout root holds a business label, a confirmation
 * input, a title, a container, an error label and a button bar. The inflate overloads inflate the
 * layout detached and optionally add it to a parent. They then hand the new root to bind, which
 * looks up all six children in a fixed order and throws on the first missing one. The resulting
 * binding keeps the root and each child as final fields for the code that displays the screen.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;
import com.sytarix.mbl.android.module.uicomponents.input.PNCEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ConfirmationLayoutBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView businessTextView;

    @NonNull
    public final PNCEditText confirmationInput;

    @NonNull
    public final AppCompatTextView confirmationTitle;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView errorTextView;

    @NonNull
    public final HorizontalButtonBar passwordConfirmButtonBar;

    @NonNull
    public final RelativeLayout root;

    public ConfirmationLayoutBinding(@NonNull RelativeLayout relativeLayout,
            @NonNull AppCompatTextView appCompatTextView, @NonNull PNCEditText pNCEditText,
            @NonNull AppCompatTextView appCompatTextView2, @NonNull LinearLayout linearLayout,
            @NonNull AppCompatTextView appCompatTextView3, @NonNull HorizontalButtonBar horizontalButtonBar) {
        this.root = relativeLayout;
        this.businessTextView = appCompatTextView;
        this.confirmationInput = pNCEditText;
        this.confirmationTitle = appCompatTextView2;
        this.container = linearLayout;
        this.errorTextView = appCompatTextView3;
        this.passwordConfirmButtonBar = horizontalButtonBar;
    }

    @NonNull
    public static ConfirmationLayoutBinding bind(@NonNull View view) {
        // i is reassigned before each lookup. If, say, confirmation_title is absent, the exception
        // reports that resource's full name and the remaining three lookups are skipped.
        int i = R.id.business_text_view;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.business_text_view);
        if (appCompatTextView != null) {
            i = R.id.confirmation_input;
            PNCEditText pNCEditText = (PNCEditText) ViewBindings.findChildViewById(view, R.id.confirmation_input);
            if (pNCEditText != null) {
                i = R.id.confirmation_title;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.confirmation_title);
                if (appCompatTextView2 != null) {
                    i = com.qualtrics.R.id.container;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, com.qualtrics.R.id.container);
                    if (linearLayout != null) {
                        i = R.id.errorTextView;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.errorTextView);
                        if (appCompatTextView3 != null) {
                            i = R.id.pasword_confirm_horizontal_button_bar;
                            HorizontalButtonBar horizontalButtonBar = (HorizontalButtonBar) ViewBindings.findChildViewById(view, R.id.pasword_confirm_horizontal_button_bar);
                            if (horizontalButtonBar != null) {
                                // The root is cast to RelativeLayout, so bind must be given the
                                // layout's own root view. Any other view type fails with
                                // ClassCastException even when all six children are found.
                                return new ConfirmationLayoutBinding((RelativeLayout) view, appCompatTextView, pNCEditText, appCompatTextView2, linearLayout, appCompatTextView3, horizontalButtonBar);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID in i into a package:type/name string for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ConfirmationLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ConfirmationLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is passed as false so that the inflater returns the layout's root rather
        // than the parent. The parent, when given, only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.confirmation_layout, viewGroup, false);
        // Attachment happens by hand afterwards; passing true with a null parent throws
        // NullPointerException from addView.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind receives the new root, not the parent, so the lookups stay within this layout.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout stored by the constructor, typed narrower than ViewBinding's
        // View.
        return this.root;
    }
}
