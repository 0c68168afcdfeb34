/*
 * Holds typed references to the eighteen child views of the lcm_payment_control_review layout
 * under a LinearLayout root: starting and ending balance amounts, information texts, an alert
 * icon, a return fee row, a paid/returned list, a submit button, footer and container layouts.
 * inflate builds the view tree and delegates to bind, which looks every child up in a fixed order
 * and passes them to the constructor. If any lookup fails, bind throws a NullPointerException
 * naming the first missing id, so a returned binding never has a null field.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.paymentcontrol.LCMNonExpandableListView;

public final class LcmPaymentControlReviewBinding implements ViewBinding {
    /**
     * The inflated LinearLayout itself, returned by getRoot; every other field comes from a lookup
     * inside it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView circleGreen;

    @NonNull
    public final AppCompatImageView circleOrange;

    @NonNull
    public final AppCompatTextView endingAvailableBalanceAmount;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final AppCompatTextView lcmImportantInformationPaid;

    @NonNull
    public final AppCompatTextView lcmImportantInformationReturn;

    @NonNull
    public final AppCompatImageView lcmPaymentControlAlertIcon;

    @NonNull
    public final AppCompatTextView lcmPaymentControlInformationHeader;

    @NonNull
    public final LinearLayout lcmPaymentControlReviewPageContainer;

    /**
     * RippleButton is a custom component; bind casts to it, so the XML element at this id must be
     * that class or a subclass, otherwise ClassCastException is thrown.
     */
    @NonNull
    public final RippleButton lcmPaymentControlReviewSubmitButton;

    @NonNull
    public final LinearLayout lcmPaymentControlReviewTransactionsFlow;

    @NonNull
    public final LinearLayout lcmPcReturnFeeLinearLayout;

    @NonNull
    public final RelativeLayout lcmPcReturnFeeRow;

    @NonNull
    public final AppCompatTextView lcmPcReviewReturnFeeAmount;

    @NonNull
    public final AppCompatTextView lcmPcReviewReturnFeeName;

    /**
     * Custom list view type from the low cash mode payment control package; like the button, bind
     * casts to it, so the layout must declare that class at this id.
     */
    @NonNull
    public final LCMNonExpandableListView paidReturnedExpandableList;

    @NonNull
    public final AppCompatTextView startingAvailableBalanceAmount;

    /**
     * Kept as a plain View, so a view of any class at R.id.vertical_line satisfies bind; only its
     * absence fails.
     */
    @NonNull
    public final View verticalLine;

    public LcmPaymentControlReviewBinding(@NonNull LinearLayout rootView, @NonNull final AppCompatImageView circleGreen, @NonNull final AppCompatImageView circleOrange, @NonNull final AppCompatTextView endingAvailableBalanceAmount, @NonNull final LinearLayout footer, @NonNull final AppCompatTextView lcmImportantInformationPaid, @NonNull final AppCompatTextView lcmImportantInformationReturn, @NonNull final AppCompatImageView lcmPaymentControlAlertIcon, @NonNull final AppCompatTextView lcmPaymentControlInformationHeader, @NonNull final LinearLayout lcmPaymentControlReviewPageContainer, @NonNull final RippleButton lcmPaymentControlReviewSubmitButton, @NonNull final LinearLayout lcmPaymentControlReviewTransactionsFlow, @NonNull final LinearLayout lcmPcReturnFeeLinearLayout, @NonNull final RelativeLayout lcmPcReturnFeeRow, @NonNull final AppCompatTextView lcmPcReviewReturnFeeAmount, @NonNull final AppCompatTextView lcmPcReviewReturnFeeName, @NonNull final LCMNonExpandableListView paidReturnedExpandableList, @NonNull final AppCompatTextView startingAvailableBalanceAmount, @NonNull final View verticalLine) {
        this.rootView = rootView;
        this.circleGreen = circleGreen;
        this.circleOrange = circleOrange;
        this.endingAvailableBalanceAmount = endingAvailableBalanceAmount;
        this.footer = footer;
        this.lcmImportantInformationPaid = lcmImportantInformationPaid;
        this.lcmImportantInformationReturn = lcmImportantInformationReturn;
        this.lcmPaymentControlAlertIcon = lcmPaymentControlAlertIcon;
        this.lcmPaymentControlInformationHeader = lcmPaymentControlInformationHeader;
        this.lcmPaymentControlReviewPageContainer = lcmPaymentControlReviewPageContainer;
        this.lcmPaymentControlReviewSubmitButton = lcmPaymentControlReviewSubmitButton;
        this.lcmPaymentControlReviewTransactionsFlow = lcmPaymentControlReviewTransactionsFlow;
        this.lcmPcReturnFeeLinearLayout = lcmPcReturnFeeLinearLayout;
        this.lcmPcReturnFeeRow = lcmPcReturnFeeRow;
        this.lcmPcReviewReturnFeeAmount = lcmPcReviewReturnFeeAmount;
        this.lcmPcReviewReturnFeeName = lcmPcReviewReturnFeeName;
        this.paidReturnedExpandableList = paidReturnedExpandableList;
        this.startingAvailableBalanceAmount = startingAvailableBalanceAmount;
        this.verticalLine = verticalLine;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Walks eighteen ids in alphabetical order of their resource names, from circle_green to
     * vertical_line. id is assigned before each lookup, so at a break it names the first missing
     * view in that order, not every missing one. For example, if both the footer and the submit
     * button are absent, the walk stops at R.id.footer, the fourth lookup, and the exception names
     * only that id; the submit button is reported only on a later call once the footer exists.
     */
    @NonNull
    public static LcmPaymentControlReviewBinding bind(@NonNull final View rootView) {
        int id = R.id.circle_green;
        missingId: {
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.circle_orange;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView2 == null) {
                break missingId;
            }

            id = R.id.ending_available_balance_amount;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = R.id.footer;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.lcm_important_information_paid;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView2 == null) {
                break missingId;
            }

            id = R.id.lcm_important_information_return;
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView3 == null) {
                break missingId;
            }

            id = R.id.lcm_payment_control_alert_icon;
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView3 == null) {
                break missingId;
            }

            id = R.id.lcm_payment_control_information_header;
            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView4 == null) {
                break missingId;
            }

            id = R.id.lcm_payment_control_review_page_container;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.lcm_payment_control_review_submit_button;
            RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (rippleButton == null) {
                break missingId;
            }

            id = R.id.lcm_payment_control_review_transactions_flow;
            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.lcm_pc_return_fee_linear_layout;
            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.lcm_pc_return_fee_row;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.lcm_pc_review_return_fee_amount;
            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView5 == null) {
                break missingId;
            }

            id = R.id.lcm_pc_review_return_fee_name;
            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView6 == null) {
                break missingId;
            }

            id = R.id.paid_returned_expandable_list;
            LCMNonExpandableListView lCMNonExpandableListView = (LCMNonExpandableListView) ViewBindings.findChildViewById(rootView, id);
            if (lCMNonExpandableListView == null) {
                break missingId;
            }

            id = R.id.starting_available_balance_amount;
            AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView7 == null) {
                break missingId;
            }

            // No cast on this lookup, matching the plain View field.
            id = R.id.vertical_line;
            final View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; several share a type, such
            // as the seven AppCompatTextViews, so swapping two would still compile and mix up the
            // fields. The root cast here requires a LinearLayout root.
            return new LcmPaymentControlReviewBinding((LinearLayout) rootView, appCompatImageView, appCompatImageView2, appCompatTextView, linearLayout, appCompatTextView2, appCompatTextView3, appCompatImageView3, appCompatTextView4, linearLayout2, rippleButton, linearLayout3, linearLayout4, relativeLayout, appCompatTextView5, appCompatTextView6, lCMNonExpandableListView, appCompatTextView7, view);
        }
        // Reached only through a break, with id holding the failed lookup; getResourceName turns
        // the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning keeps every @NonNull field of a returned binding
        // non-null for callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LcmPaymentControlReviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LcmPaymentControlReviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, final boolean attachToParent) {
        final View view = layoutInflater.inflate(R.layout.lcm_payment_control_review, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }
}
