/*
 * Holds the views of the wire transfer recipient form: text inputs, a country selector row, a
 * phone type selector, title views, two buttons and two included layouts with their own bindings.
 * bind finds each required child under the root in a fixed order. It binds each included layout as
 * soon as that layout is found, casts the root last, and throws NullPointerException naming the
 * first id that is missing. The constructor stores some values under two fields, so several fields
 * can refer to one object. The inflate methods inflate the layout, optionally add it to a parent,
 * and delegate to bind.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;

/**
 * Binding class for wire_transfer_recipient_form_view.xml.
 */
public final class WireTransferRecipientFormBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView editingPreviousRecipientsTxt;

    @androidx.annotation.NonNull
    public final LinearLayout linearLayoutCountrySelector;

    @androidx.annotation.NonNull
    public final PncTextInputLayout wireRecipientAddress2View;

    @androidx.annotation.NonNull
    public final PncTextInputLayout wireRecipientAddressView;

    @androidx.annotation.NonNull
    public final PncTextInputLayout wireRecipientBankSelector;

    @androidx.annotation.NonNull
    public final PncTextInputLayout wireRecipientCityView;

    /** The form's heading (wire_title_text_view), as the recipient page names it. */
    @androidx.annotation.NonNull
    public final TextView wireRecipientHeaderView;

    /**
     * Found under the id wire_recipient_country, not one ending in _view.
     */
    @androidx.annotation.NonNull
    public final PncTextInputLayout wireRecipientCountryView;

    @androidx.annotation.NonNull
    public final PncTextInputLayout wireRecipientDomesticPhoneNoView;

    @androidx.annotation.NonNull
    public final PncTextInputLayout wireRecipientEmailView;

    @androidx.annotation.NonNull
    public final PncTextInputLayout wireRecipientFirstNameView;

    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView wireRecipientFormTitleCardView;

    @androidx.annotation.NonNull
    public final LinearLayout wireRecipientFormView;

    /** The included tool tip (wire_recipient_tool_tip), as the recipient page names it. */
    @androidx.annotation.NonNull
    public final WireTransferToolTipBinding wireToolTipView;

    @androidx.annotation.NonNull
    public final PncTextInputLayout wireRecipientInternationalPhoneNoView;

    @androidx.annotation.NonNull
    public final PncTextInputLayout wireRecipientLastNameView;

    /**
     * Not a child lookup. bind passes the root itself, so this is the same object as rootView.
     */
    @androidx.annotation.NonNull
    public final LinearLayout wireRecipientOverallView;

    /**
     * Filled from the view found under wire_recipient_phone_type_selection_view.
     */
    @androidx.annotation.NonNull
    public final AccordionSelectorView wireRecipientPhoneNumberTypeView;

    @androidx.annotation.NonNull
    public final PncTextInputLayout wireRecipientStateView;

    /**
     * The same binding object as wireToolTipView, because both fields are assigned from one
     * constructor argument.
     */
    @androidx.annotation.NonNull
    public final WireTransferToolTipBinding wireRecipientToolTip;

    @androidx.annotation.NonNull
    public final PncTextInputLayout wireRecipientZipView;

    /**
     * A binding built by WireRecipientDropdownBinding.bind on the included layout, not a plain
     * view.
     */
    @androidx.annotation.NonNull
    public final WireRecipientDropdownBinding wireRecipientsDropdownView;

    /**
     * The same view as wireRecipientHeaderView. Changing one of them changes what the other sees.
     */
    @androidx.annotation.NonNull
    public final TextView wireTitleTextView;

    @androidx.annotation.NonNull
    public final RippleButton wireTransactionOneRippleNext;

    @androidx.annotation.NonNull
    public final RippleButton wireTransactionRippleDeleteRecipient;

    /**
     * The constructor takes 24 arguments but fills 26 fields, because two arguments are each
     * stored twice. Arguments are positional, so their order must match the call in bind.
     */
    public WireTransferRecipientFormBinding(@androidx.annotation.NonNull final LinearLayout rootView,
            @androidx.annotation.NonNull final androidx.appcompat.widget.AppCompatTextView editingPreviousRecipientsTxt,
            @androidx.annotation.NonNull final LinearLayout linearLayoutCountrySelector,
            @androidx.annotation.NonNull final PncTextInputLayout wireRecipientAddress2View,
            @androidx.annotation.NonNull final PncTextInputLayout wireRecipientAddressView,
            @androidx.annotation.NonNull final PncTextInputLayout wireRecipientBankSelector,
            @androidx.annotation.NonNull final PncTextInputLayout wireRecipientCityView,
            @androidx.annotation.NonNull final PncTextInputLayout wireRecipientCountry,
            @androidx.annotation.NonNull final PncTextInputLayout wireRecipientDomesticPhoneNoView,
            @androidx.annotation.NonNull final PncTextInputLayout wireRecipientEmailView,
            @androidx.annotation.NonNull final PncTextInputLayout wireRecipientFirstNameView,
            @androidx.annotation.NonNull final androidx.cardview.widget.CardView wireRecipientFormTitleCardView,
            @androidx.annotation.NonNull final LinearLayout wireRecipientFormView,
            @androidx.annotation.NonNull final PncTextInputLayout wireRecipientInternationalPhoneNoView,
            @androidx.annotation.NonNull final PncTextInputLayout wireRecipientLastNameView,
            @androidx.annotation.NonNull final LinearLayout wireRecipientPhoneView,
            @androidx.annotation.NonNull final AccordionSelectorView wireRecipientPhoneTypeSelectionView,
            @androidx.annotation.NonNull final PncTextInputLayout wireRecipientStateView,
            @androidx.annotation.NonNull final WireTransferToolTipBinding wireRecipientToolTip,
            @androidx.annotation.NonNull final PncTextInputLayout wireRecipientZipView,
            @androidx.annotation.NonNull final WireRecipientDropdownBinding wireRecipientsDropdownView,
            @androidx.annotation.NonNull final TextView wireTitleTextView,
            @androidx.annotation.NonNull final RippleButton wireTransactionOneRippleNext,
            @androidx.annotation.NonNull final RippleButton wireTransactionRippleDeleteRecipient) {
        this.rootView = rootView;
        this.editingPreviousRecipientsTxt = editingPreviousRecipientsTxt;
        this.linearLayoutCountrySelector = linearLayoutCountrySelector;
        this.wireRecipientAddress2View = wireRecipientAddress2View;
        this.wireRecipientAddressView = wireRecipientAddressView;
        this.wireRecipientBankSelector = wireRecipientBankSelector;
        this.wireRecipientCityView = wireRecipientCityView;
        // The header field is filled from the title view argument, not from an argument of its
        // own.
        this.wireRecipientHeaderView = wireTitleTextView;
        this.wireRecipientCountryView = wireRecipientCountry;
        this.wireRecipientDomesticPhoneNoView = wireRecipientDomesticPhoneNoView;
        this.wireRecipientEmailView = wireRecipientEmailView;
        this.wireRecipientFirstNameView = wireRecipientFirstNameView;
        this.wireRecipientFormTitleCardView = wireRecipientFormTitleCardView;
        this.wireRecipientFormView = wireRecipientFormView;
        // This field and wireRecipientToolTip both receive the same tool tip binding.
        this.wireToolTipView = wireRecipientToolTip;
        this.wireRecipientInternationalPhoneNoView = wireRecipientInternationalPhoneNoView;
        this.wireRecipientLastNameView = wireRecipientLastNameView;
        // The argument named wireRecipientPhoneView is the root, as bind passes it, so this field
        // aliases rootView.
        this.wireRecipientOverallView = wireRecipientPhoneView;
        this.wireRecipientPhoneNumberTypeView = wireRecipientPhoneTypeSelectionView;
        this.wireRecipientStateView = wireRecipientStateView;
        this.wireRecipientToolTip = wireRecipientToolTip;
        this.wireRecipientZipView = wireRecipientZipView;
        this.wireRecipientsDropdownView = wireRecipientsDropdownView;
        this.wireTitleTextView = wireTitleTextView;
        this.wireTransactionOneRippleNext = wireTransactionOneRippleNext;
        this.wireTransactionRippleDeleteRecipient = wireTransactionRippleDeleteRecipient;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static WireTransferRecipientFormBinding bind(@androidx.annotation.NonNull final View rootView) {
        // id is overwritten before each lookup. A break leaves it at the first id that was not
        // found, and the code after the block reports it.
        int id;
        missingId:
        {
            id = R.id.editing_previous_recipients_txt;
            androidx.appcompat.widget.AppCompatTextView editingPreviousRecipientsTxt
                    = ViewBindings.findChildViewById(rootView,
                    id);
            if (editingPreviousRecipientsTxt == null) {
                break missingId;
            }

            id = R.id.linear_layout_country_selector;
            LinearLayout linearLayoutCountrySelector = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCountrySelector == null) {
                break missingId;
            }

            id = R.id.wire_recipient_address2_view;
            PncTextInputLayout wireRecipientAddress2View = ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientAddress2View == null) {
                break missingId;
            }

            id = R.id.wire_recipient_address_view;
            PncTextInputLayout wireRecipientAddressView = ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientAddressView == null) {
                break missingId;
            }

            id = R.id.wire_recipient_bank_selector;
            PncTextInputLayout wireRecipientBankSelector = ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientBankSelector == null) {
                break missingId;
            }

            id = R.id.wire_recipient_city_view;
            PncTextInputLayout wireRecipientCityView = ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientCityView == null) {
                break missingId;
            }

            id = R.id.wire_recipient_country;
            PncTextInputLayout wireRecipientCountry = ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientCountry == null) {
                break missingId;
            }

            id = R.id.wire_recipient_domestic_phone_no_view;
            PncTextInputLayout wireRecipientDomesticPhoneNoView = ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientDomesticPhoneNoView == null) {
                break missingId;
            }

            id = R.id.wire_recipient_email_view;
            PncTextInputLayout wireRecipientEmailView = ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientEmailView == null) {
                break missingId;
            }

            id = R.id.wire_recipient_first_name_view;
            PncTextInputLayout wireRecipientFirstNameView = ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientFirstNameView == null) {
                break missingId;
            }

            id = R.id.wire_recipient_form_title_card_view;
            androidx.cardview.widget.CardView wireRecipientFormTitleCardView = ViewBindings.findChildViewById(
                    rootView,
                    id);
            if (wireRecipientFormTitleCardView == null) {
                break missingId;
            }

            id = R.id.wire_recipient_form_view;
            LinearLayout wireRecipientFormView = ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientFormView == null) {
                break missingId;
            }

            id = R.id.wire_recipient_international_phone_no_view;
            PncTextInputLayout wireRecipientInternationalPhoneNoView = ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientInternationalPhoneNoView == null) {
                break missingId;
            }

            id = R.id.wire_recipient_last_name_view;
            PncTextInputLayout wireRecipientLastNameView = ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientLastNameView == null) {
                break missingId;
            }

            // This step has no lookup and cannot break. The cast of the root to LinearLayout
            // happens here, so a root of the wrong type throws ClassCastException before the
            // remaining lookups run.
            final LinearLayout wireRecipientPhoneView = (LinearLayout) rootView;

            id = R.id.wire_recipient_phone_type_selection_view;
            AccordionSelectorView wireRecipientPhoneTypeSelectionView = ViewBindings.findChildViewById(rootView,
                    id);
            if (wireRecipientPhoneTypeSelectionView == null) {
                break missingId;
            }

            id = R.id.wire_recipient_state_view;
            PncTextInputLayout wireRecipientStateView = ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientStateView == null) {
                break missingId;
            }

            id = R.id.wire_recipient_tool_tip;
            // Looked up as a plain View because it is the root of an included layout. It is then
            // passed to that layout's own bind.
            View wireRecipientToolTip = ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientToolTip == null) {
                break missingId;
            }
            // Runs at once, before the zip and later views are checked. Any exception from the
            // nested bind leaves this method directly and does not pass through the label.
            WireTransferToolTipBinding binding_wireRecipientToolTip = WireTransferToolTipBinding
                    .bind(wireRecipientToolTip);

            id = R.id.wire_recipient_zip_view;
            PncTextInputLayout wireRecipientZipView = ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientZipView == null) {
                break missingId;
            }

            id = R.id.wire_recipients_dropdown_view;
            // Another included layout root, handled in the same way as the tool tip: first found
            // as a View, then bound by its own binding class.
            View wireRecipientsDropdownView = ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientsDropdownView == null) {
                break missingId;
            }
            WireRecipientDropdownBinding binding_wireRecipientsDropdownView = WireRecipientDropdownBinding
                    .bind(wireRecipientsDropdownView);

            id = R.id.wire_title_text_view;
            TextView wireTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (wireTitleTextView == null) {
                break missingId;
            }

            id = R.id.wire_transaction_one_ripple_next;
            RippleButton wireTransactionOneRippleNext = ViewBindings.findChildViewById(rootView, id);
            if (wireTransactionOneRippleNext == null) {
                break missingId;
            }

            id = R.id.wire_transaction_ripple_delete_recipient;
            RippleButton wireTransactionRippleDeleteRecipient = ViewBindings.findChildViewById(rootView, id);
            if (wireTransactionRippleDeleteRecipient == null) {
                break missingId;
            }

            // The phone view argument is the root cast above, and the two included layouts are
            // passed as their bindings. The order must match the constructor's 24 parameters
            // exactly.
            return new WireTransferRecipientFormBinding((LinearLayout) rootView,
                    editingPreviousRecipientsTxt, linearLayoutCountrySelector,
                    wireRecipientAddress2View, wireRecipientAddressView, wireRecipientBankSelector,
                    wireRecipientCityView, wireRecipientCountry, wireRecipientDomesticPhoneNoView,
                    wireRecipientEmailView, wireRecipientFirstNameView,
                    wireRecipientFormTitleCardView, wireRecipientFormView,
                    wireRecipientInternationalPhoneNoView, wireRecipientLastNameView,
                    wireRecipientPhoneView, wireRecipientPhoneTypeSelectionView,
                    wireRecipientStateView, binding_wireRecipientToolTip, wireRecipientZipView,
                    binding_wireRecipientsDropdownView, wireTitleTextView,
                    wireTransactionOneRippleNext, wireTransactionRippleDeleteRecipient);
        }
        // Reached only through a break. The resource name of the missing id becomes part of the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static WireTransferRecipientFormBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static WireTransferRecipientFormBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
            @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated without attaching, so the form's own root is bound, then added to the parent by
        // hand. attachToParent true requires a non-null parent.
        final View root = inflater.inflate(R.layout.wire_transfer_recipient_form_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
