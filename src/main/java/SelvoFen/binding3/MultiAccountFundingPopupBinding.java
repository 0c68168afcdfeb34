/*
 * Binds the multi-account funding popup, a ConstraintLayout root with an account list, a bottom
 * button container, a continue text, a scroll view and a next button. The inflate overloads create
 * the views from the layout resource and pass the root to bind. bind resolves the five children in
 * a fixed order and throws at the first one it cannot find, naming it by resource name. The root
 * is cast and stored only when every child is present.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class MultiAccountFundingPopupBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    /**
     * A LinearLayout found under R.id.fund_popup_multiple_account_list. The binding only holds the
     * reference; it adds no children to it.
     */
    @androidx.annotation.NonNull
    public final LinearLayout accountList;

    @androidx.annotation.NonNull
    public final LinearLayout bottomButtonContainer;

    /**
     * Declared as a plain TextView, so callers see only TextView methods on it without a further
     * cast.
     */
    @androidx.annotation.NonNull
    public final TextView continueButton;

    /**
     * Looked up independently of the account list, so the binding does not check which of the two
     * contains the other.
     */
    @androidx.annotation.NonNull
    public final ScrollView scrollView;

    @androidx.annotation.NonNull
    public final RippleButton nextButton;

    public MultiAccountFundingPopupBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull LinearLayout accountList,
            @androidx.annotation.NonNull LinearLayout bottomButtonContainer, @androidx.annotation.NonNull TextView continueButton,
            @androidx.annotation.NonNull ScrollView scrollView, @androidx.annotation.NonNull RippleButton nextButton) {
        this.root = rootView;
        this.accountList = accountList;
        this.bottomButtonContainer = bottomButtonContainer;
        this.continueButton = continueButton;
        this.scrollView = scrollView;
        this.nextButton = nextButton;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static MultiAccountFundingPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates detached, with no container to supply layout parameters.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MultiAccountFundingPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // With a parent, the root gets layout parameters from it but is not attached until the
        // addView below, which needs the parent to be non-null.
        View root = inflater.inflate(R.layout.multi_account_funding_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static MultiAccountFundingPopupBinding bind(@androidx.annotation.NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Children are checked in this order: list, bottom container, continue text, scroll
            // view, next button. For example, if the scroll view and next button are both absent,
            // R.id.fund_popup_multiple_scrollview is the id reported.
            id = R.id.fund_popup_multiple_account_list;
            LinearLayout accountList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (accountList == null) {
                break missingId;
            }

            id = R.id.fund_popup_multiple_bottom_btn_container;
            LinearLayout bottomButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomButtonContainer == null) {
                break missingId;
            }

            id = R.id.fund_popup_multiple_continue_my_account_btn;
            // Any TextView subclass under this id passes the cast; a view that is not a TextView
            // throws ClassCastException.
            TextView continueButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.fund_popup_multiple_scrollview;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.fund_popup_next_btn;
            // The child must be a RippleButton for the cast to succeed.
            RippleButton nextButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all five lookups succeed, so a
            // missing child is reported before a root type mismatch.
            return new MultiAccountFundingPopupBinding((ConstraintLayout) rootView, accountList, bottomButtonContainer,
                    continueButton, scrollView, nextButton);
        }
        // The resource name comes from the root's resources and makes up the tail of the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
