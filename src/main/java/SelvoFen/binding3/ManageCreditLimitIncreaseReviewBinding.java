/*
 * Builds a typed holder for the views of the credit limit increase review page. The inflate
 * methods create the page from its layout and pass the new view to bind. bind looks up thirteen
 * child views by id, in a fixed order, and stores them in final fields. If any lookup finds
 * nothing, no holder is built and an exception names the first missing id. The root must be a
 * GlobalPage, because bind casts it to that type.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are only meant to come from bind, which checks every reference before the constructor
 * runs. After that the fields never change, so callers can keep the holder for as long as the
 * page's view tree lives.
 */
public final class ManageCreditLimitIncreaseReviewBinding implements ViewBinding {
    @NonNull
    public final GlobalPage root;

    @NonNull
    public final AppCompatTextView pncpayCardNameNumber;

    @NonNull
    public final AppCompatTextView pncpayCurrentLimitVal;

    @NonNull
    public final AppCompatTextView pncpayDisplayableUser;

    /**
     * Container that holds pncpayDisplayableUser and its income text. It sits next to
     * pncpayNonDisplayableUserLayout, and both are bound no matter which one the page shows.
     */
    @NonNull
    public final RelativeLayout pncpayDisplayableUserLayout;

    @NonNull
    public final AppCompatTextView pncpayDisplayableUserTotalAnnualIncome;

    @NonNull
    public final AppCompatTextView pncpayIncreaseCreditLimitInfoListHeader;

    @NonNull
    public final AppCompatTextView pncpayIncreaseCreditLimitTitle;

    /**
     * Kept as a LinearLayout so callers can add or remove rows in code. bind only checks that it
     * exists and does not read its children.
     */
    @NonNull
    public final LinearLayout pncpayManageCreditLimitInfoList;

    @NonNull
    public final AppCompatTextView pncpayMonthlyHousingPaymentVal;

    @NonNull
    public final AppCompatTextView pncpayNonDisplayableUser;

    @NonNull
    public final RelativeLayout pncpayNonDisplayableUserLayout;

    @NonNull
    public final AppCompatTextView pncpayNonDisplayableUserTotalAnnualIncome;

    /**
     * The id bound here is pncpay_tn_review_itinearay_buttons. The field name and the resource
     * name are spelled differently, so a search for one will not find the other.
     */
    @NonNull
    public final PncpayHorizontalButtonBar pncpayTnReviewItineraryButtons;

    /**
     * Stores each argument as it is. No null check happens here, so code that calls the
     * constructor directly, instead of bind, must supply every view itself.
     */
    public ManageCreditLimitIncreaseReviewBinding(@NonNull GlobalPage root, @NonNull AppCompatTextView pncpayCardNameNumber,
            @NonNull AppCompatTextView pncpayCurrentLimitVal,
            @NonNull AppCompatTextView pncpayDisplayableUser,
            @NonNull RelativeLayout pncpayDisplayableUserLayout,
            @NonNull AppCompatTextView pncpayDisplayableUserTotalAnnualIncome,
            @NonNull AppCompatTextView pncpayIncreaseCreditLimitInfoListHeader,
            @NonNull AppCompatTextView pncpayIncreaseCreditLimitTitle,
            @NonNull LinearLayout pncpayManageCreditLimitInfoList,
            @NonNull AppCompatTextView pncpayMonthlyHousingPaymentVal,
            @NonNull AppCompatTextView pncpayNonDisplayableUser,
            @NonNull RelativeLayout pncpayNonDisplayableUserLayout,
            @NonNull AppCompatTextView pncpayNonDisplayableUserTotalAnnualIncome,
            @NonNull PncpayHorizontalButtonBar pncpayTnReviewItineraryButtons) {
        this.root = root;
        this.pncpayCardNameNumber = pncpayCardNameNumber;
        this.pncpayCurrentLimitVal = pncpayCurrentLimitVal;
        this.pncpayDisplayableUser = pncpayDisplayableUser;
        this.pncpayDisplayableUserLayout = pncpayDisplayableUserLayout;
        this.pncpayDisplayableUserTotalAnnualIncome = pncpayDisplayableUserTotalAnnualIncome;
        this.pncpayIncreaseCreditLimitInfoListHeader = pncpayIncreaseCreditLimitInfoListHeader;
        this.pncpayIncreaseCreditLimitTitle = pncpayIncreaseCreditLimitTitle;
        this.pncpayManageCreditLimitInfoList = pncpayManageCreditLimitInfoList;
        this.pncpayMonthlyHousingPaymentVal = pncpayMonthlyHousingPaymentVal;
        this.pncpayNonDisplayableUser = pncpayNonDisplayableUser;
        this.pncpayNonDisplayableUserLayout = pncpayNonDisplayableUserLayout;
        this.pncpayNonDisplayableUserTotalAnnualIncome = pncpayNonDisplayableUserTotalAnnualIncome;
        this.pncpayTnReviewItineraryButtons = pncpayTnReviewItineraryButtons;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        // Returns the same GlobalPage that bind was given, so the caller adds or shows this view
        // to display the page.
        return root;
    }

    @NonNull
    public static ManageCreditLimitIncreaseReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the inflater has no parent layout params to apply
        // to the root. The caller must place the returned root somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManageCreditLimitIncreaseReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the new page view rather than the
        // parent. That keeps the value passed to bind equal to the page root.
        View root = inflater.inflate(R.layout.pncpay_manage_credit_limit_increase_review_page, parent, false);
        if (attachToParent) {
            // The view is added only after inflating, so the root still refers to the page.
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ManageCreditLimitIncreaseReviewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so it still names the failing view after a break
        // leaves the block.
        int id;
        // Each failed lookup breaks out of this labelled block. Code after the block runs only on
        // failure. Success returns from inside the block.
        missingId: {
            // The lookups run in field order. For example, if pncpay_current_limit_val is missing,
            // the first lookup succeeds, id is left at pncpay_current_limit_val, and the error
            // names that id.
            id = R.id.pncpay_card_name_number;
            AppCompatTextView pncpayCardNameNumber = ViewBindings.findChildViewById(rootView, id);
            if (pncpayCardNameNumber == null) {
                break missingId;
            }

            id = R.id.pncpay_current_limit_val;
            AppCompatTextView pncpayCurrentLimitVal = ViewBindings.findChildViewById(rootView, id);
            if (pncpayCurrentLimitVal == null) {
                break missingId;
            }

            id = R.id.pncpay_displayable_user;
            AppCompatTextView pncpayDisplayableUser = ViewBindings.findChildViewById(rootView, id);
            if (pncpayDisplayableUser == null) {
                break missingId;
            }

            id = R.id.pncpay_displayable_user_layout;
            RelativeLayout pncpayDisplayableUserLayout = ViewBindings.findChildViewById(rootView, id);
            if (pncpayDisplayableUserLayout == null) {
                break missingId;
            }

            id = R.id.pncpay_displayable_user_total_annual_income;
            AppCompatTextView pncpayDisplayableUserTotalAnnualIncome = ViewBindings.findChildViewById(rootView, id);
            if (pncpayDisplayableUserTotalAnnualIncome == null) {
                break missingId;
            }

            id = R.id.pncpay_increase_credit_limit_info_list_header;
            AppCompatTextView pncpayIncreaseCreditLimitInfoListHeader = ViewBindings.findChildViewById(rootView, id);
            if (pncpayIncreaseCreditLimitInfoListHeader == null) {
                break missingId;
            }

            id = R.id.pncpay_increase_credit_limit_title;
            AppCompatTextView pncpayIncreaseCreditLimitTitle = ViewBindings.findChildViewById(rootView, id);
            if (pncpayIncreaseCreditLimitTitle == null) {
                break missingId;
            }

            id = R.id.pncpay_manage_credit_limit_info_list;
            LinearLayout pncpayManageCreditLimitInfoList = ViewBindings.findChildViewById(rootView, id);
            if (pncpayManageCreditLimitInfoList == null) {
                break missingId;
            }

            id = R.id.pncpay_monthly_housing_payment_val;
            AppCompatTextView pncpayMonthlyHousingPaymentVal = ViewBindings.findChildViewById(rootView, id);
            if (pncpayMonthlyHousingPaymentVal == null) {
                break missingId;
            }

            id = R.id.pncpay_non_displayable_user;
            AppCompatTextView pncpayNonDisplayableUser = ViewBindings.findChildViewById(rootView, id);
            if (pncpayNonDisplayableUser == null) {
                break missingId;
            }

            id = R.id.pncpay_non_displayable_user_layout;
            RelativeLayout pncpayNonDisplayableUserLayout = ViewBindings.findChildViewById(rootView, id);
            if (pncpayNonDisplayableUserLayout == null) {
                break missingId;
            }

            id = R.id.pncpay_non_displayable_user_total_annual_income;
            AppCompatTextView pncpayNonDisplayableUserTotalAnnualIncome = ViewBindings.findChildViewById(rootView, id);
            if (pncpayNonDisplayableUserTotalAnnualIncome == null) {
                break missingId;
            }

            id = R.id.pncpay_tn_review_itinearay_buttons;
            PncpayHorizontalButtonBar pncpayTnReviewItineraryButtons = ViewBindings.findChildViewById(rootView, id);
            if (pncpayTnReviewItineraryButtons == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups have returned a view. The cast throws
            // ClassCastException if the root is not a GlobalPage.
            return new ManageCreditLimitIncreaseReviewBinding((GlobalPage) rootView, pncpayCardNameNumber,
                    pncpayCurrentLimitVal, pncpayDisplayableUser, pncpayDisplayableUserLayout,
                    pncpayDisplayableUserTotalAnnualIncome, pncpayIncreaseCreditLimitInfoListHeader,
                    pncpayIncreaseCreditLimitTitle, pncpayManageCreditLimitInfoList,
                    pncpayMonthlyHousingPaymentVal, pncpayNonDisplayableUser,
                    pncpayNonDisplayableUserLayout, pncpayNonDisplayableUserTotalAnnualIncome,
                    pncpayTnReviewItineraryButtons);
        }
        // Turns the numeric id into its full resource name, in package:type/entry form, so the
        // message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked exception, so a layout that lacks a required view fails at bind
        // time and not later when the field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
