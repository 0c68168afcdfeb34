package SelvoFen.binding3;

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
public final class WireTransferRecipientFormBinding implements SelvoFen.M5.b {

    @SelvoFen.W.O
    public final LinearLayout rootView;

    @SelvoFen.W.O
    public final androidx.appcompat.widget.AppCompatTextView editingPreviousRecipientsTxt;

    @SelvoFen.W.O
    public final LinearLayout linearLayoutCountrySelector;

    @SelvoFen.W.O
    public final PncTextInputLayout wireRecipientAddress2View;

    @SelvoFen.W.O
    public final PncTextInputLayout wireRecipientAddressView;

    @SelvoFen.W.O
    public final PncTextInputLayout wireRecipientBankSelector;

    @SelvoFen.W.O
    public final PncTextInputLayout wireRecipientCityView;

    @SelvoFen.W.O
    public final PncTextInputLayout wireRecipientCountry;

    @SelvoFen.W.O
    public final PncTextInputLayout wireRecipientDomesticPhoneNoView;

    @SelvoFen.W.O
    public final PncTextInputLayout wireRecipientEmailView;

    @SelvoFen.W.O
    public final PncTextInputLayout wireRecipientFirstNameView;

    @SelvoFen.W.O
    public final androidx.cardview.widget.CardView wireRecipientFormTitleCardView;

    @SelvoFen.W.O
    public final LinearLayout wireRecipientFormView;

    @SelvoFen.W.O
    public final PncTextInputLayout wireRecipientInternationalPhoneNoView;

    @SelvoFen.W.O
    public final PncTextInputLayout wireRecipientLastNameView;

    /**
     * This is the same object as rootView. bind() takes it from the root rather than by ID.
     */
    @SelvoFen.W.O
    public final LinearLayout wireRecipientPhoneView;

    @SelvoFen.W.O
    public final AccordionSelectorView wireRecipientPhoneTypeSelectionView;

    @SelvoFen.W.O
    public final PncTextInputLayout wireRecipientStateView;

    /**
     * Holds the included layout's binding object rather than a view. The same applies to
     * wireRecipientsDropdownView.
     */
    @SelvoFen.W.O
    public final WireTransferToolTipBinding wireRecipientToolTip;

    @SelvoFen.W.O
    public final PncTextInputLayout wireRecipientZipView;

    @SelvoFen.W.O
    public final WireRecipientDropdownBinding wireRecipientsDropdownView;

    @SelvoFen.W.O
    public final TextView wireTitleTextView;

    @SelvoFen.W.O
    public final RippleButton wireTransactionOneRippleNext;

    @SelvoFen.W.O
    public final RippleButton wireTransactionRippleDeleteRecipient;

    /**
     * All 24 arguments are positional. Twelve share PncTextInputLayout and four share
     * LinearLayout, so a swapped pair compiles and stores the wrong inputs. Keep this order in
     * step with the call at the end of bind().
     */
    public WireTransferRecipientFormBinding(@SelvoFen.W.O final LinearLayout rootView,
            @SelvoFen.W.O final androidx.appcompat.widget.AppCompatTextView editingPreviousRecipientsTxt,
            @SelvoFen.W.O final LinearLayout linearLayoutCountrySelector,
            @SelvoFen.W.O final PncTextInputLayout wireRecipientAddress2View,
            @SelvoFen.W.O final PncTextInputLayout wireRecipientAddressView,
            @SelvoFen.W.O final PncTextInputLayout wireRecipientBankSelector,
            @SelvoFen.W.O final PncTextInputLayout wireRecipientCityView,
            @SelvoFen.W.O final PncTextInputLayout wireRecipientCountry,
            @SelvoFen.W.O final PncTextInputLayout wireRecipientDomesticPhoneNoView,
            @SelvoFen.W.O final PncTextInputLayout wireRecipientEmailView,
            @SelvoFen.W.O final PncTextInputLayout wireRecipientFirstNameView,
            @SelvoFen.W.O final androidx.cardview.widget.CardView wireRecipientFormTitleCardView,
            @SelvoFen.W.O final LinearLayout wireRecipientFormView,
            @SelvoFen.W.O final PncTextInputLayout wireRecipientInternationalPhoneNoView,
            @SelvoFen.W.O final PncTextInputLayout wireRecipientLastNameView,
            @SelvoFen.W.O final LinearLayout wireRecipientPhoneView,
            @SelvoFen.W.O final AccordionSelectorView wireRecipientPhoneTypeSelectionView,
            @SelvoFen.W.O final PncTextInputLayout wireRecipientStateView,
            @SelvoFen.W.O final WireTransferToolTipBinding wireRecipientToolTip,
            @SelvoFen.W.O final PncTextInputLayout wireRecipientZipView,
            @SelvoFen.W.O final WireRecipientDropdownBinding wireRecipientsDropdownView,
            @SelvoFen.W.O final TextView wireTitleTextView,
            @SelvoFen.W.O final RippleButton wireTransactionOneRippleNext,
            @SelvoFen.W.O final RippleButton wireTransactionRippleDeleteRecipient) {
        this.rootView = rootView;
        this.editingPreviousRecipientsTxt = editingPreviousRecipientsTxt;
        this.linearLayoutCountrySelector = linearLayoutCountrySelector;
        this.wireRecipientAddress2View = wireRecipientAddress2View;
        this.wireRecipientAddressView = wireRecipientAddressView;
        this.wireRecipientBankSelector = wireRecipientBankSelector;
        this.wireRecipientCityView = wireRecipientCityView;
        this.wireRecipientCountry = wireRecipientCountry;
        this.wireRecipientDomesticPhoneNoView = wireRecipientDomesticPhoneNoView;
        this.wireRecipientEmailView = wireRecipientEmailView;
        this.wireRecipientFirstNameView = wireRecipientFirstNameView;
        this.wireRecipientFormTitleCardView = wireRecipientFormTitleCardView;
        this.wireRecipientFormView = wireRecipientFormView;
        this.wireRecipientInternationalPhoneNoView = wireRecipientInternationalPhoneNoView;
        this.wireRecipientLastNameView = wireRecipientLastNameView;
        this.wireRecipientPhoneView = wireRecipientPhoneView;
        this.wireRecipientPhoneTypeSelectionView = wireRecipientPhoneTypeSelectionView;
        this.wireRecipientStateView = wireRecipientStateView;
        this.wireRecipientToolTip = wireRecipientToolTip;
        this.wireRecipientZipView = wireRecipientZipView;
        this.wireRecipientsDropdownView = wireRecipientsDropdownView;
        this.wireTitleTextView = wireTitleTextView;
        this.wireTransactionOneRippleNext = wireTransactionOneRippleNext;
        this.wireTransactionRippleDeleteRecipient = wireTransactionRippleDeleteRecipient;
    }

    @Override
    @SelvoFen.W.O
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Every child below is required. The first one missing throws NullPointerException naming its
     * resource.
     */
    @SelvoFen.W.O
    public static WireTransferRecipientFormBinding bind(@SelvoFen.W.O final View rootView) {
        // After a break, this holds the ID whose check came back null.
        int id;
        missingId:
        {
            // Checks run in field order and the first null stops the search. A layout missing
            // several views therefore reports only the earliest of them.
            id = R.id.editing_previous_recipients_txt;
            androidx.appcompat.widget.AppCompatTextView editingPreviousRecipientsTxt
                    = SelvoFen.M5.c.a(rootView,
                    id);
            if (editingPreviousRecipientsTxt == null) {
                break missingId;
            }

            id = R.id.linear_layout_country_selector;
            LinearLayout linearLayoutCountrySelector = SelvoFen.M5.c.a(rootView, id);
            if (linearLayoutCountrySelector == null) {
                break missingId;
            }

            id = R.id.wire_recipient_address2_view;
            PncTextInputLayout wireRecipientAddress2View = SelvoFen.M5.c.a(rootView, id);
            if (wireRecipientAddress2View == null) {
                break missingId;
            }

            id = R.id.wire_recipient_address_view;
            PncTextInputLayout wireRecipientAddressView = SelvoFen.M5.c.a(rootView, id);
            if (wireRecipientAddressView == null) {
                break missingId;
            }

            id = R.id.wire_recipient_bank_selector;
            PncTextInputLayout wireRecipientBankSelector = SelvoFen.M5.c.a(rootView, id);
            if (wireRecipientBankSelector == null) {
                break missingId;
            }

            id = R.id.wire_recipient_city_view;
            PncTextInputLayout wireRecipientCityView = SelvoFen.M5.c.a(rootView, id);
            if (wireRecipientCityView == null) {
                break missingId;
            }

            id = R.id.wire_recipient_country;
            PncTextInputLayout wireRecipientCountry = SelvoFen.M5.c.a(rootView, id);
            if (wireRecipientCountry == null) {
                break missingId;
            }

            id = R.id.wire_recipient_domestic_phone_no_view;
            PncTextInputLayout wireRecipientDomesticPhoneNoView = SelvoFen.M5.c.a(rootView, id);
            if (wireRecipientDomesticPhoneNoView == null) {
                break missingId;
            }

            id = R.id.wire_recipient_email_view;
            PncTextInputLayout wireRecipientEmailView = SelvoFen.M5.c.a(rootView, id);
            if (wireRecipientEmailView == null) {
                break missingId;
            }

            id = R.id.wire_recipient_first_name_view;
            PncTextInputLayout wireRecipientFirstNameView = SelvoFen.M5.c.a(rootView, id);
            if (wireRecipientFirstNameView == null) {
                break missingId;
            }

            id = R.id.wire_recipient_form_title_card_view;
            androidx.cardview.widget.CardView wireRecipientFormTitleCardView = SelvoFen.M5.c.a(
                    rootView,
                    id);
            if (wireRecipientFormTitleCardView == null) {
                break missingId;
            }

            id = R.id.wire_recipient_form_view;
            LinearLayout wireRecipientFormView = SelvoFen.M5.c.a(rootView, id);
            if (wireRecipientFormView == null) {
                break missingId;
            }

            id = R.id.wire_recipient_international_phone_no_view;
            PncTextInputLayout wireRecipientInternationalPhoneNoView = SelvoFen.M5.c.a(rootView, id);
            if (wireRecipientInternationalPhoneNoView == null) {
                break missingId;
            }

            id = R.id.wire_recipient_last_name_view;
            PncTextInputLayout wireRecipientLastNameView = SelvoFen.M5.c.a(rootView, id);
            if (wireRecipientLastNameView == null) {
                break missingId;
            }

            // Taken from the root itself, so it has no null check. A root that is not a
            // LinearLayout throws ClassCastException here, partway through the checks, even if
            // later views are missing.
            final LinearLayout wireRecipientPhoneView = (LinearLayout) rootView;

            id = R.id.wire_recipient_phone_type_selection_view;
            AccordionSelectorView wireRecipientPhoneTypeSelectionView = SelvoFen.M5.c.a(rootView,
                    id);
            if (wireRecipientPhoneTypeSelectionView == null) {
                break missingId;
            }

            id = R.id.wire_recipient_state_view;
            PncTextInputLayout wireRecipientStateView = SelvoFen.M5.c.a(rootView, id);
            if (wireRecipientStateView == null) {
                break missingId;
            }

            id = R.id.wire_recipient_tool_tip;
            // Kept as a plain View, since its own binding class wraps it next.
            View wireRecipientToolTip = SelvoFen.M5.c.a(rootView, id);
            if (wireRecipientToolTip == null) {
                break missingId;
            }
            // Binds the included layout with its own class. Anything that bind throws passes
            // straight out of this method, not through the missing-ID message below.
            WireTransferToolTipBinding binding_wireRecipientToolTip = WireTransferToolTipBinding
                    .bind(wireRecipientToolTip);

            id = R.id.wire_recipient_zip_view;
            PncTextInputLayout wireRecipientZipView = SelvoFen.M5.c.a(rootView, id);
            if (wireRecipientZipView == null) {
                break missingId;
            }

            id = R.id.wire_recipients_dropdown_view;
            View wireRecipientsDropdownView = SelvoFen.M5.c.a(rootView, id);
            if (wireRecipientsDropdownView == null) {
                break missingId;
            }
            // Like the tool tip, this bind runs before the remaining checks, so its exceptions
            // surface before a missing title or button would be reported.
            WireRecipientDropdownBinding binding_wireRecipientsDropdownView = WireRecipientDropdownBinding
                    .bind(wireRecipientsDropdownView);

            id = R.id.wire_title_text_view;
            TextView wireTitleTextView = SelvoFen.M5.c.a(rootView, id);
            if (wireTitleTextView == null) {
                break missingId;
            }

            id = R.id.wire_transaction_one_ripple_next;
            RippleButton wireTransactionOneRippleNext = SelvoFen.M5.c.a(rootView, id);
            if (wireTransactionOneRippleNext == null) {
                break missingId;
            }

            id = R.id.wire_transaction_ripple_delete_recipient;
            RippleButton wireTransactionRippleDeleteRecipient = SelvoFen.M5.c.a(rootView, id);
            if (wireTransactionRippleDeleteRecipient == null) {
                break missingId;
            }

            // Argument order must match the constructor exactly. The included parts go in as their
            // binding objects, and rootView fills both the root slot and the phone-view slot.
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
        // getResourceName gives the ID in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @SelvoFen.W.O
    public static WireTransferRecipientFormBinding inflate(@SelvoFen.W.O final LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and is not attached.
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static WireTransferRecipientFormBinding inflate(@SelvoFen.W.O final LayoutInflater inflater,
            @SelvoFen.W.Q final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached so bind() gets the layout root itself, while parent still supplies
        // layout params. A true attachToParent with a null parent throws at addView.
        final View root = inflater.inflate(R.layout.wire_transfer_recipient_form_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
