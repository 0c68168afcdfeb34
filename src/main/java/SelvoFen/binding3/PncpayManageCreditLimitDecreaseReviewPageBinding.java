/*
 * Binds the review page for a credit limit decrease: a GlobalPage root with a title, the card name
 * and number, current balance, current limit, requested limit and a horizontal button bar. bind
 * resolves these six children in that fixed order, nesting one null check per child. It throws a
 * NullPointerException naming the first id that is absent, and builds the binding only when all
 * six are found. The inflate methods inflate pncpay_manage_credit_limit_decrease_review_page with
 * attachment deferred and pass the root to bind. The constructor takes its arguments in the same
 * order as the lookups, not the field declaration order.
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
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public final class PncpayManageCreditLimitDecreaseReviewPageBinding implements ViewBinding {
    @NonNull
    public final GlobalPage rootView;

    /**
     * The button bar is found under the id pncpay_tn_review_itinearay_buttons, not under a name
     * that matches the field.
     */
    @NonNull
    public final PncpayHorizontalButtonBar buttonBar;

    @NonNull
    public final AppCompatTextView cardNameNumber;

    @NonNull
    public final AppCompatTextView currentBalanceVal;

    @NonNull
    public final AppCompatTextView currentLimitVal;

    @NonNull
    public final AppCompatTextView decreaseLimitTitleText;

    @NonNull
    public final AppCompatTextView requestedLimitVal;

    /**
     * Arguments are stored by position: title, card name/number, balance, current limit, requested
     * limit, then button bar. Swapping two text views compiles, because they share a type, but
     * binds the wrong views.
     */
    public PncpayManageCreditLimitDecreaseReviewPageBinding(@NonNull GlobalPage rootView, @NonNull AppCompatTextView decreaseLimitTitleText, @NonNull AppCompatTextView cardNameNumber, @NonNull AppCompatTextView currentBalanceVal, @NonNull AppCompatTextView currentLimitVal, @NonNull AppCompatTextView requestedLimitVal, @NonNull PncpayHorizontalButtonBar buttonBar) {
        this.rootView = rootView;
        this.decreaseLimitTitleText = decreaseLimitTitleText;
        this.cardNameNumber = cardNameNumber;
        this.currentBalanceVal = currentBalanceVal;
        this.currentLimitVal = currentLimitVal;
        this.requestedLimitVal = requestedLimitVal;
        this.buttonBar = buttonBar;
    }

    @NonNull
    public static PncpayManageCreditLimitDecreaseReviewPageBinding bind(@NonNull View view) {
        // The title is looked up first. If the title and the requested-limit view are both
        // missing, only decrease_limit_review_title_text is reported.
        AppCompatTextView decreaseLimitTitleText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.decrease_limit_review_title_text);
        if (decreaseLimitTitleText != null) {
            AppCompatTextView cardNameNumber = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.pncpay_card_name_number);
            if (cardNameNumber != null) {
                AppCompatTextView currentBalanceVal = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.pncpay_current_balance_val);
                if (currentBalanceVal != null) {
                    AppCompatTextView currentLimitVal = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.pncpay_current_limit_val);
                    if (currentLimitVal != null) {
                        // All four value views are AppCompatTextView. A view of another type under
                        // one of these ids throws ClassCastException instead of the missing-view
                        // error.
                        AppCompatTextView requestedLimitVal = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.pncpay_requested_limit_val);
                        if (requestedLimitVal != null) {
                            PncpayHorizontalButtonBar pncpayHorizontalButtonBar = (PncpayHorizontalButtonBar)ViewBindings.findChildViewById(view, R.id.pncpay_tn_review_itinearay_buttons);
                            if (pncpayHorizontalButtonBar != null) {
                                // The root is cast to GlobalPage only here, after all six children
                                // exist, so a wrong root type shows up last.
                                return new PncpayManageCreditLimitDecreaseReviewPageBinding((GlobalPage)view, decreaseLimitTitleText, cardNameNumber, currentBalanceVal, currentLimitVal, requestedLimitVal, pncpayHorizontalButtonBar);
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pncpay_tn_review_itinearay_buttons)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pncpay_requested_limit_val)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pncpay_current_limit_val)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pncpay_current_balance_val)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pncpay_card_name_number)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.decrease_limit_review_title_text)));
    }

    @NonNull
    public static PncpayManageCreditLimitDecreaseReviewPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return PncpayManageCreditLimitDecreaseReviewPageBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PncpayManageCreditLimitDecreaseReviewPageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is added to the parent only after inflation, which keeps the value passed to
        // bind as the page root. A null parent with attachToParent true makes addView throw.
        View view = layoutInflater.inflate(R.layout.pncpay_manage_credit_limit_decrease_review_page, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return PncpayManageCreditLimitDecreaseReviewPageBinding.bind(view);
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return this.rootView;
    }
}
