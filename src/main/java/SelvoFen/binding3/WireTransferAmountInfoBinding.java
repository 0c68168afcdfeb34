/*
 * Holds typed references to a wire transfer amount entry form. It covers the amount field, the
 * date, memo and purpose inputs, a free-text purpose input, the fee and total texts with their
 * divider and layout, a remaining-limit text, a header, a next button and a nested tooltip
 * binding. inflate and inflateWithParent inflate the layout and pass its root to bind. bind looks
 * up each of fifteen children by id in a fixed order, binds the tooltip through its own bind, and
 * passes all of them to the constructor. A missing child aborts with a NullPointerException naming
 * its id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;
import com.sytarix.mbl.framework.ux.components.PncAmountEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * All fields are final and set once. A binding obtained from bind has every field non-null,
 * because construction happens only after every lookup succeeds.
 */
public final class WireTransferAmountInfoBinding implements ViewBinding {
    @Nonnull
    public final LinearLayout rootView;

    @Nonnull
    public final AppCompatTextView amountInfoTotalAmount;

    @Nonnull
    public final AppCompatTextView amountInfoTransferFee;

    /**
     * Typed only as View, so any view class at this id is accepted without a cast failure.
     */
    @Nonnull
    public final View amountInfoTransferFeeDivider;

    @Nonnull
    public final AppCompatTextView amountInfoTransferFeeValue;

    @Nonnull
    public final AppCompatTextView amountInfoTransferTotalAmount;

    @Nonnull
    public final AppCompatTextView enterAnAmountHeader;

    /**
     * A nested binding, not a view. Its own bind resolves the tooltip's children from the view
     * found at this id.
     */
    @Nonnull
    public final WireTransferToolTipBinding feeToolTip;

    @Nonnull
    public final RippleButton nextButton;

    @Nonnull
    public final PncTextInputLayout otherPurposeTextInputLayout;

    /**
     * Holds the fee and total texts in the layout. The binding keeps a reference to the container
     * as well as to each text.
     */
    @Nonnull
    public final RelativeLayout totalAmountAndFeeLayout;

    @Nonnull
    public final PncTextInputLayout wireAmountInfoDate;

    @Nonnull
    public final PncTextInputLayout wireAmountInfoMemo;

    /**
     * The purpose selector is bound here as a single view. Any options it shows are not held by
     * this binding.
     */
    @Nonnull
    public final AccordionSelectorView wireAmountInfoPurpose;

    @Nonnull
    public final AppCompatTextView wireTodayRemainingLimit;

    @Nonnull
    public final PncAmountEditText wireTransferAmount;

    /**
     * Stores each argument unchanged with no validation. bind is the path that matches these
     * references to a real layout.
     */
    public WireTransferAmountInfoBinding(@Nonnull LinearLayout rootView,
            @Nonnull AppCompatTextView amountInfoTotalAmount,
            @Nonnull AppCompatTextView amountInfoTransferFee,
            @Nonnull View amountInfoTransferFeeDivider,
            @Nonnull AppCompatTextView amountInfoTransferFeeValue,
            @Nonnull AppCompatTextView amountInfoTransferTotalAmount,
            @Nonnull AppCompatTextView enterAnAmountHeader,
            @Nonnull WireTransferToolTipBinding feeToolTip, @Nonnull RippleButton nextButton,
            @Nonnull PncTextInputLayout otherPurposeTextInputLayout,
            @Nonnull RelativeLayout totalAmountAndFeeLayout,
            @Nonnull PncTextInputLayout wireAmountInfoDate,
            @Nonnull PncTextInputLayout wireAmountInfoMemo,
            @Nonnull AccordionSelectorView wireAmountInfoPurpose,
            @Nonnull AppCompatTextView wireTodayRemainingLimit,
            @Nonnull PncAmountEditText wireTransferAmount) {
        this.rootView = rootView;

        this.amountInfoTotalAmount = amountInfoTotalAmount;

        this.amountInfoTransferFee = amountInfoTransferFee;

        this.amountInfoTransferFeeDivider = amountInfoTransferFeeDivider;

        this.amountInfoTransferFeeValue = amountInfoTransferFeeValue;

        this.amountInfoTransferTotalAmount = amountInfoTransferTotalAmount;

        this.enterAnAmountHeader = enterAnAmountHeader;

        this.feeToolTip = feeToolTip;

        this.nextButton = nextButton;

        this.otherPurposeTextInputLayout = otherPurposeTextInputLayout;

        this.totalAmountAndFeeLayout = totalAmountAndFeeLayout;

        this.wireAmountInfoDate = wireAmountInfoDate;

        this.wireAmountInfoMemo = wireAmountInfoMemo;

        this.wireAmountInfoPurpose = wireAmountInfoPurpose;

        this.wireTodayRemainingLimit = wireTodayRemainingLimit;

        this.wireTransferAmount = wireTransferAmount;

    }


    @Override
    @Nonnull
    public LinearLayout getRoot() {
        // Returns the root typed as LinearLayout, narrowing the interface's return type.
        return rootView;
    }


    @Nonnull

    public static WireTransferAmountInfoBinding inflate(

            @Nonnull LayoutInflater inflater) {
        // Inflates without a parent, so root layout attributes are not resolved and the returned
        // view is detached.
        return inflateWithParent(inflater, null, false);
    }


    @Nonnull

    public static WireTransferAmountInfoBinding inflateWithParent(

            @Nonnull LayoutInflater inflater,

            @Nullable ViewGroup parent,

            boolean attachToParent) {
        // Always inflates with attach false so the returned view is the layout's root. With attach
        // true the inflater would return the parent instead, and bind would be given the wrong
        // view.
        View root = inflater.inflate(R.layout.wire_transfer_amount_info_page_view, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }


    @Nonnull

    public static WireTransferAmountInfoBinding bind(@Nonnull View rootView) {
        // Always holds the id of the lookup in progress, so after a break it identifies the first
        // absent view.
        int id;
        // A failed lookup breaks to the error path after this block. The return inside is reached
        // only when all fifteen lookups succeed.
        missingId:
        {

            id = R.id.amount_info_total_amount;
            // Searches the views below rootView and casts the result to AppCompatTextView. A view
            // of another class at this id throws ClassCastException.
            AppCompatTextView amountInfoTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (amountInfoTotalAmount == null) {
                break missingId;
            }

            id = R.id.amount_info_transfer_fee;
            AppCompatTextView amountInfoTransferFee = ViewBindings.findChildViewById(rootView, id);
            if (amountInfoTransferFee == null) {
                break missingId;
            }

            id = R.id.amount_info_transfer_fee_divider;
            // Only presence is checked here, since the declared type View accepts any view.
            View amountInfoTransferFeeDivider = ViewBindings.findChildViewById(rootView, id);
            if (amountInfoTransferFeeDivider == null) {
                break missingId;
            }

            id = R.id.amount_info_transfer_fee_value;
            AppCompatTextView amountInfoTransferFeeValue = ViewBindings.findChildViewById(rootView, id);
            if (amountInfoTransferFeeValue == null) {
                break missingId;
            }

            id = R.id.amount_info_transfer_total_amount;
            AppCompatTextView amountInfoTransferTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (amountInfoTransferTotalAmount == null) {
                break missingId;
            }

            id = R.id.enter_an_amount_header;
            AppCompatTextView enterAnAmountHeader = ViewBindings.findChildViewById(rootView, id);
            if (enterAnAmountHeader == null) {
                break missingId;
            }

            id = R.id.fee_tool_tip;
            // Fetched untyped because the tooltip binding's bind does the typed lookups of its own
            // children.
            View feeToolTip = ViewBindings.findChildViewById(rootView, id);
            if (feeToolTip == null) {
                break missingId;
            }
            // May throw for the tooltip's own missing children before any of the lookups that
            // follow here run.
            WireTransferToolTipBinding binding_feeToolTip = WireTransferToolTipBinding.bind(
                    feeToolTip);

            id = R.id.next_button;
            RippleButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.other_purpose_text_input_layout;
            // Required like every other view. The binding makes no distinction for views hidden at
            // runtime, only for views absent from the layout.
            PncTextInputLayout otherPurposeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (otherPurposeTextInputLayout == null) {
                break missingId;
            }

            id = R.id.total_amount_and_fee_layout;
            RelativeLayout totalAmountAndFeeLayout = ViewBindings.findChildViewById(rootView, id);
            if (totalAmountAndFeeLayout == null) {
                break missingId;
            }

            id = R.id.wire_amount_info_date;
            PncTextInputLayout wireAmountInfoDate = ViewBindings.findChildViewById(rootView, id);
            if (wireAmountInfoDate == null) {
                break missingId;
            }

            id = R.id.wire_amount_info_memo;
            PncTextInputLayout wireAmountInfoMemo = ViewBindings.findChildViewById(rootView, id);
            if (wireAmountInfoMemo == null) {
                break missingId;
            }

            id = R.id.wire_amount_info_purpose;
            AccordionSelectorView wireAmountInfoPurpose = ViewBindings.findChildViewById(rootView, id);
            if (wireAmountInfoPurpose == null) {
                break missingId;
            }

            id = R.id.wire_today_remaining_limit;
            AppCompatTextView wireTodayRemainingLimit = ViewBindings.findChildViewById(rootView, id);
            if (wireTodayRemainingLimit == null) {
                break missingId;
            }

            id = R.id.wire_transfer_amount;
            // The last lookup. Reaching the next line means no break happened.
            PncAmountEditText wireTransferAmount = ViewBindings.findChildViewById(rootView, id);
            if (wireTransferAmount == null) {
                break missingId;
            }

            // Casts the root to LinearLayout. A layout whose root is another type fails here with
            // ClassCastException.
            return new WireTransferAmountInfoBinding((LinearLayout) rootView, amountInfoTotalAmount,
                    amountInfoTransferFee, amountInfoTransferFeeDivider,
                    amountInfoTransferFeeValue, amountInfoTransferTotalAmount, enterAnAmountHeader,
                    binding_feeToolTip, nextButton, otherPurposeTextInputLayout,
                    totalAmountAndFeeLayout, wireAmountInfoDate, wireAmountInfoMemo,
                    wireAmountInfoPurpose, wireTodayRemainingLimit, wireTransferAmount);
        }
        // Example: if every lookup through nextButton succeeds but other_purpose_text_input_layout
        // is absent, id still holds that id. The message then ends with its resource name in
        // package:id/other_purpose_text_input_layout form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a caller can never hold a binding with a missing
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
