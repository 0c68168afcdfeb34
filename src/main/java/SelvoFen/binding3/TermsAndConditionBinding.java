/*
 * Binds the terms screen's layout: a RelativeLayout root, a scroll view and title, a spacer view
 * and three buttons with their container. The flow matches the other bindings. inflate or
 * inflateWithAttach inflates the layout unattached, optionally adds it to a parent, and passes the
 * root to bind. bind casts the root and finds the seven required children by id, throwing with the
 * name of the first one missing. The root is exposed twice, as rootView and rootContainer, and
 * bind supplies the same object for both.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the views of the terms and conditions screen.
 */
public final class TermsAndConditionBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Same object as rootView when built by bind, which takes it from the cast root rather than
     * from a lookup.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final LinearLayout continueButtonContainer;

    @NonNull
    public final ScrollView termsScrollView;

    @NonNull
    public final AppCompatTextView termsTitle;

    /**
     * Declared as a plain View, so any view type at that id is accepted, and bind applies no cast
     * to it.
     */
    @NonNull
    public final View termsButtonSpace;

    @NonNull
    public final RippleButton termsCancelButton;

    @NonNull
    public final RippleButton termsCloseButton;

    @NonNull
    public final RippleButton termsContinueButton;

    /**
     * Nothing here ties rootContainer to rootView. Only bind passes the same view for both, so a
     * direct caller could pass different ones.
     */
    public TermsAndConditionBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rootContainer,
            @NonNull LinearLayout continueButtonContainer,
            @NonNull ScrollView termsScrollView,
            @NonNull AppCompatTextView termsTitle,
            @NonNull View termsButtonSpace,
            @NonNull RippleButton termsCancelButton,
            @NonNull RippleButton termsCloseButton,
            @NonNull RippleButton termsContinueButton) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.continueButtonContainer = continueButtonContainer;
        this.termsScrollView = termsScrollView;
        this.termsTitle = termsTitle;
        this.termsButtonSpace = termsButtonSpace;
        this.termsCancelButton = termsCancelButton;
        this.termsCloseButton = termsCloseButton;
        this.termsContinueButton = termsContinueButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root passed in, which is also rootContainer when bind built the instance.
        return rootView;
    }

    @NonNull
    public static TermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without parent layout params and left
        // detached.
        return inflateWithAttach(inflater, null, false);
    }

    @NonNull
    public static TermsAndConditionBinding inflateWithAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach, so bind always gets the layout's own RelativeLayout root. If
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.pncpay_content_terms_and_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TermsAndConditionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root container is the root view itself, taken by cast before any lookup, because
            // lookups search only the root's descendants. A root that is not a RelativeLayout
            // therefore throws ClassCastException before any missing child is detected.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            // From here the order matches the constructor's parameters. A break at any step leaves
            // id naming that step's view.
            id = R.id.continue_button_container;
            LinearLayout continueButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.continue_button_container);
            if (continueButtonContainer == null) {
                break missingId;
            }

            id = R.id.pncpay_terms_and_condition_scroll_view;
            ScrollView termsScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.pncpay_terms_and_condition_scroll_view);
            if (termsScrollView == null) {
                break missingId;
            }

            id = R.id.pncpay_terms_and_condition_title;
            AppCompatTextView termsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.pncpay_terms_and_condition_title);
            if (termsTitle == null) {
                break missingId;
            }

            id = R.id.pncpay_terms_button_space;
            // Without a cast, this lookup can fail only because the view is absent, never because
            // of its type.
            View termsButtonSpace = ViewBindings.findChildViewById(rootView, R.id.pncpay_terms_button_space);
            if (termsButtonSpace == null) {
                break missingId;
            }

            id = R.id.pncpay_terms_cancel_button;
            RippleButton termsCancelButton = (RippleButton) ViewBindings.findChildViewById(rootView, R.id.pncpay_terms_cancel_button);
            if (termsCancelButton == null) {
                break missingId;
            }

            id = R.id.pncpay_terms_close_button;
            RippleButton termsCloseButton = (RippleButton) ViewBindings.findChildViewById(rootView, R.id.pncpay_terms_close_button);
            if (termsCloseButton == null) {
                break missingId;
            }

            // Last lookup. If only the continue button is missing, the six earlier views are found
            // and then discarded when the exception is thrown.
            id = R.id.pncpay_terms_continue_button;
            RippleButton termsContinueButton = (RippleButton) ViewBindings.findChildViewById(rootView, R.id.pncpay_terms_continue_button);
            if (termsContinueButton == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout a second time. The same cast already succeeded at
            // the top of the block, so this one cannot fail.
            return new TermsAndConditionBinding((RelativeLayout) rootView, rootContainer, continueButtonContainer,
                    termsScrollView, termsTitle, termsButtonSpace, termsCancelButton, termsCloseButton,
                    termsContinueButton);
        }
        // id still holds the value set just before the failed lookup, so the resource name
        // reported is that of the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
