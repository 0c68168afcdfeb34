/*
 * Holds typed references to the views of the international wire amount-info page layout, so
 * callers use fields instead of repeated ID lookups. The two inflate overloads inflate
 * R.layout.wire_transfer_amount_info_page_view_international and pass the root to bind; bind can
 * also be called directly on a view that is already inflated. bind resolves every ID in a fixed
 * order and calls the constructor only when every lookup returned a view; otherwise it throws,
 * naming the first ID that was missing. The nested account section is wrapped in its own
 * WireTransferAccountBinding, and getRoot returns the ScrollView root that the ViewBinding
 * contract asks for.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;
import com.sytarix.mbl.framework.ux.components.PncAmountEditText;

/**
 * Implements ViewBinding, whose only required method is getRoot; every field is final, so an
 * instance is a fixed snapshot of one inflated hierarchy and must be rebuilt with bind or inflate
 * for a new one.
 */
public final class InternationalWireAmountInfoBinding implements ViewBinding {
    /**
     * The root of the layout: the view given to bind, cast to ScrollView. getRoot returns it, and
     * it is the view a caller adds to the screen or returns from a fragment.
     */
    @NonNull
    public final ScrollView rootView;

    /**
     * Typed as plain View and bound from R.id.amount_info_transfer_fee_divider, so bind applies no
     * cast here and accepts any view class under that ID.
     */
    @NonNull
    public final View amountInfoTransferFeeDivider;

    /**
     * Plain View bound from R.id.amount_info_transfer_fee_section_divider; like the other divider
     * fields it is never cast, so its layout element may change class without touching this file.
     */
    @NonNull
    public final View amountInfoTransferFeeSectionDivider;

    /**
     * Text view bound from R.id.amount_info_transfer_fee_section_header; the view under that ID
     * must be an AppCompatTextView or a subclass, or the cast in bind fails.
     */
    @NonNull
    public final AppCompatTextView amountInfoTransferFeeSectionHeader;

    /**
     * Plain View bound from R.id.amount_info_transfer_receive_divider, found without a cast.
     */
    @NonNull
    public final View amountInfoTransferReceiveDivider;

    /**
     * Plain View bound from R.id.amount_info_transfer_receive_section_divider, found without a
     * cast.
     */
    @NonNull
    public final View amountInfoTransferReceiveSectionDivider;

    /**
     * Plain View bound from R.id.amount_info_transfer_receive_section_end_divider; it is the last
     * of the six uncast View fields resolved in bind.
     */
    @NonNull
    public final View amountInfoTransferReceiveSectionEndDivider;

    /**
     * RippleButton bound from R.id.currency_flip. Like nextButton and wireViewFee, its declared
     * type is also the cast type in bind, so the layout element must be that class or a subclass.
     */
    @NonNull
    public final RippleButton currencyFlip;

    /**
     * Declared as ImageView, unlike wireInternationalAmountImtLimitTooltip, which is an
     * AppCompatImageView. The cast in bind follows the field type, so changing the type of either
     * field means changing its cast as well.
     */
    @NonNull
    public final ImageView exchangeRateTooltip;

    /**
     * Text view bound from R.id.fund_availability_disclaimer.
     */
    @NonNull
    public final AppCompatTextView fundAvailabilityDisclaimer;

    /**
     * Text view bound from R.id.intl_wire_review_disclaimer.
     */
    @NonNull
    public final AppCompatTextView intlWireReviewDisclaimer;

    /**
     * RippleButton bound from R.id.next_button.
     */
    @NonNull
    public final RippleButton nextButton;

    /**
     * Value text bound from R.id.other_fee. It pairs with otherFeeLabel, which comes from
     * R.id.other_fee_lbl; across this class the _lbl suffix of an ID becomes Label in the field
     * name.
     */
    @NonNull
    public final AppCompatTextView otherFee;

    /**
     * Label text bound from R.id.other_fee_lbl.
     */
    @NonNull
    public final AppCompatTextView otherFeeLabel;

    /**
     * Input layout bound from R.id.other_purpose_text_input_layout; it is one of four
     * PncTextInputLayout fields, with wireAmountInfoMemo, wireCurrency and wireOutputAmount.
     */
    @NonNull
    public final PncTextInputLayout otherPurposeTextInputLayout;

    /**
     * Text view bound from R.id.pgt_memo_helper_text.
     */
    @NonNull
    public final AppCompatTextView pgtMemoHelperText;

    /**
     * Text view bound from R.id.pgt_transaction_limit, resolved by its own ID separately from
     * pgtTransactionLimitContainer.
     */
    @NonNull
    public final AppCompatTextView pgtTransactionLimit;

    /**
     * ConstraintLayout bound from R.id.pgt_transaction_limit_container; it is cast to
     * ConstraintLayout, so the layout element must be one.
     */
    @NonNull
    public final ConstraintLayout pgtTransactionLimitContainer;

    /**
     * Value text bound from R.id.pnc_transfer_fee, paired with pncTransferFeeLabel.
     */
    @NonNull
    public final AppCompatTextView pncTransferFee;

    /**
     * Label text bound from R.id.pnc_transfer_fee_lbl.
     */
    @NonNull
    public final AppCompatTextView pncTransferFeeLabel;

    /**
     * The field name keeps the spelling of R.id.show_hide_lnk, while the constructor parameter and
     * the local in bind are named showHideLink. Callers must use showHideLnk.
     */
    @NonNull
    public final AppCompatTextView showHideLnk;

    /**
     * Value text bound from R.id.total_pay, paired with totalPayLabel from R.id.total_pay_lbl.
     */
    @NonNull
    public final AppCompatTextView totalPay;

    @NonNull
    public final AppCompatTextView totalPayLabel;

    /**
     * Value text bound from R.id.total_receive, paired with totalReceiveLabel from
     * R.id.total_receive_lbl.
     */
    @NonNull
    public final AppCompatTextView totalReceive;

    @NonNull
    public final AppCompatTextView totalReceiveLabel;

    /**
     * Value text bound from R.id.transfer_amount_receive, paired with transferAmountReceiveLabel.
     */
    @NonNull
    public final AppCompatTextView transferAmountReceive;

    @NonNull
    public final AppCompatTextView transferAmountReceiveLabel;

    /**
     * Value text bound from R.id.transfer_amount_send, paired with transferAmountSendLabel.
     */
    @NonNull
    public final AppCompatTextView transferAmountSend;

    @NonNull
    public final AppCompatTextView transferAmountSendLabel;

    /**
     * ConstraintLayout Group bound from R.id.transfer_fees_group. A Group applies its own
     * visibility to every view it references, and those references are declared in the layout
     * resource. Setting visibility on one referenced view alone can be overridden the next time
     * the group updates.
     */
    @NonNull
    public final Group transferFeesGroup;

    /**
     * Input layout bound from R.id.wire_amount_info_memo.
     */
    @NonNull
    public final PncTextInputLayout wireAmountInfoMemo;

    /**
     * AccordionSelectorView bound from R.id.wire_amount_info_purpose; it is the only field of this
     * type.
     */
    @NonNull
    public final AccordionSelectorView wireAmountInfoPurpose;

    /**
     * Input layout bound from R.id.wire_currency.
     */
    @NonNull
    public final PncTextInputLayout wireCurrency;

    /**
     * Text view bound from R.id.wire_exchange_rate_disclaimer.
     */
    @NonNull
    public final AppCompatTextView wireExchangeRateDisclaimer;

    /**
     * PncAmountEditText bound from R.id.wire_input_amount; it is the only field of this type, and
     * the cast in bind requires that class or a subclass at that ID.
     */
    @NonNull
    public final PncAmountEditText wireInputAmount;

    /**
     * AppCompatImageView bound from R.id.wire_international_amount_imt_limit_tooltip; see
     * exchangeRateTooltip for the type difference.
     */
    @NonNull
    public final AppCompatImageView wireInternationalAmountImtLimitTooltip;

    /**
     * Input layout bound from R.id.wire_output_amount.
     */
    @NonNull
    public final PncTextInputLayout wireOutputAmount;

    /**
     * Text view bound from R.id.wire_remaining_transfer_limit.
     */
    @NonNull
    public final AppCompatTextView wireRemainingTransferLimit;

    /**
     * Not a View but a nested binding. bind builds it with WireTransferAccountBinding.bind on the
     * view found under R.id.wire_transfer_account_view. The included views are reached through its
     * fields, and its own root through its getRoot.
     */
    @NonNull
    public final WireTransferAccountBinding wireTransferAccountView;

    /**
     * Text view bound from R.id.wire_transfer_enter_an_amount_title.
     */
    @NonNull
    public final AppCompatTextView wireTransferEnterAnAmountTitle;

    /**
     * RippleButton bound from R.id.wire_view_fee, the last ID that bind resolves.
     */
    @NonNull
    public final RippleButton wireViewFee;

    /**
     * Stores its 41 arguments in the same-named fields with no checks of its own. bind passes them
     * by position, and many share a type such as AppCompatTextView, so reordering parameters here
     * without matching the call in bind still compiles but binds the wrong views.
     */
    public InternationalWireAmountInfoBinding(@NonNull ScrollView rootView, @NonNull View amountInfoTransferFeeDivider, @NonNull View amountInfoTransferFeeSectionDivider, @NonNull AppCompatTextView amountInfoTransferFeeSectionHeader, @NonNull View amountInfoTransferReceiveDivider, @NonNull View amountInfoTransferReceiveSectionDivider, @NonNull View amountInfoTransferReceiveSectionEndDivider, @NonNull RippleButton currencyFlip, @NonNull ImageView exchangeRateTooltip, @NonNull AppCompatTextView fundAvailabilityDisclaimer, @NonNull AppCompatTextView intlWireReviewDisclaimer, @NonNull RippleButton nextButton, @NonNull AppCompatTextView otherFee, @NonNull AppCompatTextView otherFeeLabel, @NonNull PncTextInputLayout otherPurposeTextInputLayout, @NonNull AppCompatTextView pgtMemoHelperText, @NonNull AppCompatTextView pgtTransactionLimit, @NonNull ConstraintLayout pgtTransactionLimitContainer, @NonNull AppCompatTextView pncTransferFee, @NonNull AppCompatTextView pncTransferFeeLabel, @NonNull AppCompatTextView showHideLink, @NonNull AppCompatTextView totalPay, @NonNull AppCompatTextView totalPayLabel, @NonNull AppCompatTextView totalReceive, @NonNull AppCompatTextView totalReceiveLabel, @NonNull AppCompatTextView transferAmountReceive, @NonNull AppCompatTextView transferAmountReceiveLabel, @NonNull AppCompatTextView transferAmountSend, @NonNull AppCompatTextView transferAmountSendLabel, @NonNull Group transferFeesGroup, @NonNull PncTextInputLayout wireAmountInfoMemo, @NonNull AccordionSelectorView wireAmountInfoPurpose, @NonNull PncTextInputLayout wireCurrency, @NonNull AppCompatTextView wireExchangeRateDisclaimer, @NonNull PncAmountEditText wireInputAmount, @NonNull AppCompatImageView wireInternationalAmountImtLimitTooltip, @NonNull PncTextInputLayout wireOutputAmount, @NonNull AppCompatTextView wireRemainingTransferLimit, @NonNull WireTransferAccountBinding wireTransferAccountView, @NonNull AppCompatTextView wireTransferEnterAnAmountTitle, @NonNull RippleButton wireViewFee) {
        this.rootView = rootView;
        this.amountInfoTransferFeeDivider = amountInfoTransferFeeDivider;
        this.amountInfoTransferFeeSectionDivider = amountInfoTransferFeeSectionDivider;
        this.amountInfoTransferFeeSectionHeader = amountInfoTransferFeeSectionHeader;
        this.amountInfoTransferReceiveDivider = amountInfoTransferReceiveDivider;
        this.amountInfoTransferReceiveSectionDivider = amountInfoTransferReceiveSectionDivider;
        this.amountInfoTransferReceiveSectionEndDivider = amountInfoTransferReceiveSectionEndDivider;
        this.currencyFlip = currencyFlip;
        this.exchangeRateTooltip = exchangeRateTooltip;
        this.fundAvailabilityDisclaimer = fundAvailabilityDisclaimer;
        this.intlWireReviewDisclaimer = intlWireReviewDisclaimer;
        this.nextButton = nextButton;
        this.otherFee = otherFee;
        this.otherFeeLabel = otherFeeLabel;
        this.otherPurposeTextInputLayout = otherPurposeTextInputLayout;
        this.pgtMemoHelperText = pgtMemoHelperText;
        this.pgtTransactionLimit = pgtTransactionLimit;
        this.pgtTransactionLimitContainer = pgtTransactionLimitContainer;
        this.pncTransferFee = pncTransferFee;
        this.pncTransferFeeLabel = pncTransferFeeLabel;
        // The only assignment where parameter and field names differ: showHideLink goes into
        // showHideLnk.
        this.showHideLnk = showHideLink;
        this.totalPay = totalPay;
        this.totalPayLabel = totalPayLabel;
        this.totalReceive = totalReceive;
        this.totalReceiveLabel = totalReceiveLabel;
        this.transferAmountReceive = transferAmountReceive;
        this.transferAmountReceiveLabel = transferAmountReceiveLabel;
        this.transferAmountSend = transferAmountSend;
        this.transferAmountSendLabel = transferAmountSendLabel;
        this.transferFeesGroup = transferFeesGroup;
        this.wireAmountInfoMemo = wireAmountInfoMemo;
        this.wireAmountInfoPurpose = wireAmountInfoPurpose;
        this.wireCurrency = wireCurrency;
        this.wireExchangeRateDisclaimer = wireExchangeRateDisclaimer;
        this.wireInputAmount = wireInputAmount;
        this.wireInternationalAmountImtLimitTooltip = wireInternationalAmountImtLimitTooltip;
        this.wireOutputAmount = wireOutputAmount;
        this.wireRemainingTransferLimit = wireRemainingTransferLimit;
        this.wireTransferAccountView = wireTransferAccountView;
        this.wireTransferEnterAnAmountTitle = wireTransferEnterAnAmountTitle;
        this.wireViewFee = wireViewFee;
    }

    /**
     * Satisfies ViewBinding by returning the stored ScrollView, with the narrower return type that
     * Java allows for overrides.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Resolves each required ID under view in a fixed order and returns a binding only if every
     * lookup finds a view; otherwise it throws. Callers pass either an already-inflated layout
     * root or the view that inflate produced.
     */
    @NonNull
    public static InternationalWireAmountInfoBinding bind(@NonNull View view) {
        // i always holds the ID of the lookup in progress and is overwritten before each search.
        // When the chain falls through, i is exactly the ID that came back null. For example, if
        // other_fee_lbl is absent, every lookup up to other_fee succeeds, i becomes
        // R.id.other_fee_lbl, all the inner blocks are skipped, and the throw at the end names
        // that ID.
        int i = R.id.amount_info_transfer_fee_divider;
        // ViewBindings.findChildViewById searches the descendants of view for the ID and returns
        // null when none matches, which is what the following check relies on.
        View amountInfoTransferFeeDivider = ViewBindings.findChildViewById(view, i);
        // Each non-null check guards every lookup after it. A null at any depth skips the rest and
        // reaches the throw, so one call reports at most one missing ID even when several are
        // absent; fixing one can reveal the next on a later run.
        if (amountInfoTransferFeeDivider != null) {
            i = R.id.amount_info_transfer_fee_section_divider;
            View amountInfoTransferFeeSectionDivider = ViewBindings.findChildViewById(view, i);
            if (amountInfoTransferFeeSectionDivider != null) {
                i = R.id.amount_info_transfer_fee_section_header;
                // Casts are checked against the runtime class of the found view. If a view of
                // another class carries this ID, a ClassCastException is thrown here instead of
                // the NullPointerException at the end.
                AppCompatTextView amountInfoTransferFeeSectionHeader = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (amountInfoTransferFeeSectionHeader != null) {
                    i = R.id.amount_info_transfer_receive_divider;
                    View amountInfoTransferReceiveDivider = ViewBindings.findChildViewById(view, i);
                    if (amountInfoTransferReceiveDivider != null) {
                        i = R.id.amount_info_transfer_receive_section_divider;
                        View amountInfoTransferReceiveSectionDivider = ViewBindings.findChildViewById(view, i);
                        if (amountInfoTransferReceiveSectionDivider != null) {
                            i = R.id.amount_info_transfer_receive_section_end_divider;
                            View amountInfoTransferReceiveSectionEndDivider = ViewBindings.findChildViewById(view, i);
                            if (amountInfoTransferReceiveSectionEndDivider != null) {
                                i = R.id.currency_flip;
                                RippleButton currencyFlip = (RippleButton) ViewBindings.findChildViewById(view, i);
                                if (currencyFlip != null) {
                                    i = R.id.exchange_rate_tooltip;
                                    ImageView exchangeRateTooltip = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (exchangeRateTooltip != null) {
                                        i = R.id.fund_availability_disclaimer;
                                        AppCompatTextView fundAvailabilityDisclaimer = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (fundAvailabilityDisclaimer != null) {
                                            i = R.id.intl_wire_review_disclaimer;
                                            AppCompatTextView intlWireReviewDisclaimer = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                            if (intlWireReviewDisclaimer != null) {
                                                i = R.id.next_button;
                                                RippleButton nextButton = (RippleButton) ViewBindings.findChildViewById(view, i);
                                                if (nextButton != null) {
                                                    i = R.id.other_fee;
                                                    AppCompatTextView otherFee = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                    if (otherFee != null) {
                                                        i = R.id.other_fee_lbl;
                                                        AppCompatTextView otherFeeLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                        if (otherFeeLabel != null) {
                                                            i = R.id.other_purpose_text_input_layout;
                                                            PncTextInputLayout otherPurposeTextInputLayout = (PncTextInputLayout) ViewBindings.findChildViewById(view, i);
                                                            if (otherPurposeTextInputLayout != null) {
                                                                i = R.id.pgt_memo_helper_text;
                                                                AppCompatTextView pgtMemoHelperText = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                if (pgtMemoHelperText != null) {
                                                                    i = R.id.pgt_transaction_limit;
                                                                    AppCompatTextView pgtTransactionLimit = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                    if (pgtTransactionLimit != null) {
                                                                        i = R.id.pgt_transaction_limit_container;
                                                                        ConstraintLayout pgtTransactionLimitContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (pgtTransactionLimitContainer != null) {
                                                                            i = R.id.pnc_transfer_fee;
                                                                            AppCompatTextView pncTransferFee = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                            if (pncTransferFee != null) {
                                                                                i = R.id.pnc_transfer_fee_lbl;
                                                                                AppCompatTextView pncTransferFeeLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                if (pncTransferFeeLabel != null) {
                                                                                    i = R.id.show_hide_lnk;
                                                                                    AppCompatTextView showHideLink = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (showHideLink != null) {
                                                                                        i = R.id.total_pay;
                                                                                        AppCompatTextView totalPay = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (totalPay != null) {
                                                                                            i = R.id.total_pay_lbl;
                                                                                            AppCompatTextView totalPayLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (totalPayLabel != null) {
                                                                                                i = R.id.total_receive;
                                                                                                AppCompatTextView totalReceive = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (totalReceive != null) {
                                                                                                    i = R.id.total_receive_lbl;
                                                                                                    AppCompatTextView totalReceiveLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (totalReceiveLabel != null) {
                                                                                                        i = R.id.transfer_amount_receive;
                                                                                                        AppCompatTextView transferAmountReceive = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                        if (transferAmountReceive != null) {
                                                                                                            i = R.id.transfer_amount_receive_lbl;
                                                                                                            AppCompatTextView transferAmountReceiveLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (transferAmountReceiveLabel != null) {
                                                                                                                i = R.id.transfer_amount_send;
                                                                                                                AppCompatTextView transferAmountSend = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                if (transferAmountSend != null) {
                                                                                                                    i = R.id.transfer_amount_send_lbl;
                                                                                                                    AppCompatTextView transferAmountSendLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (transferAmountSendLabel != null) {
                                                                                                                        i = R.id.transfer_fees_group;
                                                                                                                        // A Group is found by ID like any other view,
                                                                                                                        // because it is a view element in the
                                                                                                                        // ConstraintLayout hierarchy.
                                                                                                                        Group transferFeesGroup = (Group) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (transferFeesGroup != null) {
                                                                                                                            i = R.id.wire_amount_info_memo;
                                                                                                                            PncTextInputLayout wireAmountInfoMemo = (PncTextInputLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (wireAmountInfoMemo != null) {
                                                                                                                                i = R.id.wire_amount_info_purpose;
                                                                                                                                AccordionSelectorView wireAmountInfoPurpose = (AccordionSelectorView) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (wireAmountInfoPurpose != null) {
                                                                                                                                    i = R.id.wire_currency;
                                                                                                                                    PncTextInputLayout wireCurrency = (PncTextInputLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (wireCurrency != null) {
                                                                                                                                        i = R.id.wire_exchange_rate_disclaimer;
                                                                                                                                        AppCompatTextView wireExchangeRateDisclaimer = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (wireExchangeRateDisclaimer != null) {
                                                                                                                                            i = R.id.wire_input_amount;
                                                                                                                                            PncAmountEditText wireInputAmount = (PncAmountEditText) ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (wireInputAmount != null) {
                                                                                                                                                i = R.id.wire_international_amount_imt_limit_tooltip;
                                                                                                                                                AppCompatImageView wireInternationalAmountImtLimitTooltip = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (wireInternationalAmountImtLimitTooltip != null) {
                                                                                                                                                    i = R.id.wire_output_amount;
                                                                                                                                                    PncTextInputLayout wireOutputAmount = (PncTextInputLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                    if (wireOutputAmount != null) {
                                                                                                                                                        i = R.id.wire_remaining_transfer_limit;
                                                                                                                                                        AppCompatTextView wireRemainingTransferLimit = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                        if (wireRemainingTransferLimit != null) {
                                                                                                                                                            i = R.id.wire_transfer_account_view;
                                                                                                                                                            // The included section is first found as a plain
                                                                                                                                                            // View so that a missing include gives the same
                                                                                                                                                            // missing-ID error as any other view.
                                                                                                                                                            View wireTransferAccountRoot = ViewBindings.findChildViewById(view, i);
                                                                                                                                                            if (wireTransferAccountRoot != null) {
                                                                                                                                                                // The included root is handed to
                                                                                                                                                                // WireTransferAccountBinding.bind, which resolves
                                                                                                                                                                // the views inside it. i is not updated for those
                                                                                                                                                                // inner lookups, and this method stores the
                                                                                                                                                                // resulting binding, not the View.
                                                                                                                                                                WireTransferAccountBinding wireTransferAccountView = WireTransferAccountBinding.bind(wireTransferAccountRoot);
                                                                                                                                                                i = R.id.wire_transfer_enter_an_amount_title;
                                                                                                                                                                AppCompatTextView wireTransferEnterAnAmountTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                if (wireTransferEnterAnAmountTitle != null) {
                                                                                                                                                                    i = R.id.wire_view_fee;
                                                                                                                                                                    RippleButton wireViewFee = (RippleButton) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                    if (wireViewFee != null) {
                                                                                                                                                                        // The root is cast only after every child lookup has
                                                                                                                                                                        // succeeded. A view passed to bind that is not a
                                                                                                                                                                        // ScrollView fails here with ClassCastException,
                                                                                                                                                                        // even though all its children were found.
                                                                                                                                                                        return new InternationalWireAmountInfoBinding((ScrollView) view, amountInfoTransferFeeDivider, amountInfoTransferFeeSectionDivider, amountInfoTransferFeeSectionHeader, amountInfoTransferReceiveDivider, amountInfoTransferReceiveSectionDivider, amountInfoTransferReceiveSectionEndDivider, currencyFlip, exchangeRateTooltip, fundAvailabilityDisclaimer, intlWireReviewDisclaimer, nextButton, otherFee, otherFeeLabel, otherPurposeTextInputLayout, pgtMemoHelperText, pgtTransactionLimit, pgtTransactionLimitContainer, pncTransferFee, pncTransferFeeLabel, showHideLink, totalPay, totalPayLabel, totalReceive, totalReceiveLabel, transferAmountReceive, transferAmountReceiveLabel, transferAmountSend, transferAmountSendLabel, transferFeesGroup, wireAmountInfoMemo, wireAmountInfoPurpose, wireCurrency, wireExchangeRateDisclaimer, wireInputAmount, wireInternationalAmountImtLimitTooltip, wireOutputAmount, wireRemainingTransferLimit, wireTransferAccountView, wireTransferEnterAnAmountTitle, wireViewFee);
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resources.getResourceName turns the int ID into its package:type/entry name, so the
        // message identifies the missing view by name rather than by number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Convenience form that inflates with no parent and no attach, so the root gets no layout
     * params from a parent, and the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static InternationalWireAmountInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout, attaches the root to viewGroup on request, then binds it. When
     * attachToParent is true the parent is used on the attach step, so it must be provided.
     */
    @NonNull
    public static InternationalWireAmountInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always passes false to the inflater. With true, LayoutInflater.inflate returns the
        // parent instead of the inflated root, and bind would then search and cast the wrong view.
        // Passing viewGroup still lets the inflater give the root layout params built from that
        // parent.
        View inflate = layoutInflater.inflate(R.layout.wire_transfer_amount_info_page_view_international, viewGroup, false);
        if (attachToParent) {
            // Attaching with addView after inflation keeps the inflated root in hand while still
            // placing it under the parent.
            viewGroup.addView(inflate);
        }
        // bind runs after the optional attach, so if an ID is missing the exception is thrown
        // after the root has already been added to viewGroup.
        return bind(inflate);
    }
}
