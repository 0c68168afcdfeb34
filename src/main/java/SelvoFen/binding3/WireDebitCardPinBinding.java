/*
 * Binds a layout made of text input layouts, a verify button, two accordion selection views and
 * several message and title text views, collecting them into final fields. inflate inflates the
 * layout and passes its root to bind. bind looks up each required child by id in a fixed order
 * through nested null checks. The first missing child ends the search, and its id becomes a
 * resource name in a NullPointerException message. A binding is built only after every lookup
 * succeeds, so a caller never gets a partly filled instance.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.accordion.PncAccordionDefaultSelectionView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;

public final class WireDebitCardPinBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as rootLayout, because bind casts the one root
     * view for both.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PncTextInputLayout confirmDebitCardPin;

    @NonNull
    public final PncTextInputLayout debitCardPin;

    @NonNull
    public final RippleButton debitCardVerifyButton;

    @NonNull
    public final PncTextInputLayout debitEinInput;

    @NonNull
    public final AppCompatTextView debitItinHelperView;

    @NonNull
    public final PncTextInputLayout debitItinInput;

    @NonNull
    public final PncAccordionDefaultSelectionView debitSecurityTypeDefaultSelectionView;

    @NonNull
    public final AccordionSelectorView debitSecurityTypeSelectionView;

    @NonNull
    public final PncTextInputLayout debitSsn;

    @NonNull
    public final PncTextInputLayout debitSsnInput;

    @NonNull
    public final AppCompatTextView errorView;

    @NonNull
    public final TextView heading2;

    @NonNull
    public final TextView noPncCard;

    @NonNull
    public final PncTextInputLayout pncCardNumber;

    /**
     * Not looked up by id: bind fills it with the root view itself, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvSsnMessage;

    @NonNull
    public final TextView wireTitleTextView;

    /**
     * The parameter order differs from the field order, with tvSsnMessage placed before
     * rootLayout, and bind passes its arguments in exactly this order. Several parameters share
     * the same text input layout type, so swapping two of them would still compile but would
     * attach views to the wrong fields.
     */
    public WireDebitCardPinBinding(@NonNull LinearLayout rootView, @NonNull PncTextInputLayout confirmDebitCardPin,
            @NonNull PncTextInputLayout debitCardPin, @NonNull RippleButton debitCardVerifyButton,
            @NonNull PncTextInputLayout debitEinInput, @NonNull AppCompatTextView debitItinHelperView,
            @NonNull PncTextInputLayout debitItinInput, @NonNull PncAccordionDefaultSelectionView debitSecurityTypeDefaultSelectionView,
            @NonNull AccordionSelectorView debitSecurityTypeSelectionView, @NonNull PncTextInputLayout debitSsn,
            @NonNull PncTextInputLayout debitSsnInput, @NonNull AppCompatTextView errorView,
            @NonNull TextView heading2, @NonNull TextView noPncCard, @NonNull PncTextInputLayout pncCardNumber,
            @NonNull TextView tvSsnMessage, @NonNull LinearLayout rootLayout, @NonNull TextView wireTitleTextView) {
        this.rootView = rootView;
        this.confirmDebitCardPin = confirmDebitCardPin;
        this.debitCardPin = debitCardPin;
        this.debitCardVerifyButton = debitCardVerifyButton;
        this.debitEinInput = debitEinInput;
        this.debitItinHelperView = debitItinHelperView;
        this.debitItinInput = debitItinInput;
        this.debitSecurityTypeDefaultSelectionView = debitSecurityTypeDefaultSelectionView;
        this.debitSecurityTypeSelectionView = debitSecurityTypeSelectionView;
        this.debitSsn = debitSsn;
        this.debitSsnInput = debitSsnInput;
        this.errorView = errorView;
        this.heading2 = heading2;
        this.noPncCard = noPncCard;
        this.pncCardNumber = pncCardNumber;
        this.tvSsnMessage = tvSsnMessage;
        this.rootLayout = rootLayout;
        this.wireTitleTextView = wireTitleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WireDebitCardPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WireDebitCardPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind always receives the layout's own root rather
        // than the parent. addView then attaches it on request, and a null parent with
        // attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.wire_transfer_verification_debit_card_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WireDebitCardPinBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when a check fails it still holds the id that
        // was not found. The shared error code after the nested blocks reads it.
        int id = R.id.confirm_debit_card_pin;
        // ViewBindings.findChildViewById searches only the children of rootView and never matches
        // rootView itself. If rootView is not a ViewGroup it returns null, so a non-ViewGroup root
        // fails at this first lookup.
        PncTextInputLayout confirmDebitCardPin = ViewBindings.findChildViewById(rootView, id);
        if (confirmDebitCardPin != null) {
            id = R.id.debit_card_pin;
            PncTextInputLayout debitCardPin = ViewBindings.findChildViewById(rootView, id);
            if (debitCardPin != null) {
                id = R.id.debit_card_verify_button;
                RippleButton debitCardVerifyButton = ViewBindings.findChildViewById(rootView, id);
                if (debitCardVerifyButton != null) {
                    id = R.id.debit_ein_input;
                    PncTextInputLayout debitEinInput = ViewBindings.findChildViewById(rootView, id);
                    if (debitEinInput != null) {
                        id = R.id.debit_itin_helper_view;
                        AppCompatTextView debitItinHelperView = ViewBindings.findChildViewById(rootView, id);
                        if (debitItinHelperView != null) {
                            id = R.id.debit_itin_input;
                            PncTextInputLayout debitItinInput = ViewBindings.findChildViewById(rootView, id);
                            if (debitItinInput != null) {
                                id = R.id.debit_security_type_default_selection_view;
                                PncAccordionDefaultSelectionView debitSecurityTypeDefaultSelectionView = ViewBindings.findChildViewById(rootView, id);
                                if (debitSecurityTypeDefaultSelectionView != null) {
                                    id = R.id.debit_security_type_selection_view;
                                    AccordionSelectorView debitSecurityTypeSelectionView = ViewBindings.findChildViewById(rootView, id);
                                    if (debitSecurityTypeSelectionView != null) {
                                        id = R.id.debit_ssn;
                                        PncTextInputLayout debitSsn = ViewBindings.findChildViewById(rootView, id);
                                        if (debitSsn != null) {
                                            id = R.id.debit_ssn_input;
                                            PncTextInputLayout debitSsnInput = ViewBindings.findChildViewById(rootView, id);
                                            if (debitSsnInput != null) {
                                                id = R.id.errorView;
                                                AppCompatTextView errorView = ViewBindings.findChildViewById(rootView, id);
                                                if (errorView != null) {
                                                    id = R.id.heading2;
                                                    TextView heading2 = ViewBindings.findChildViewById(rootView, id);
                                                    if (heading2 != null) {
                                                        id = R.id.no_pnc_card;
                                                        TextView noPncCard = ViewBindings.findChildViewById(rootView, id);
                                                        if (noPncCard != null) {
                                                            id = R.id.pnc_card_number;
                                                            PncTextInputLayout pncCardNumber = ViewBindings.findChildViewById(rootView, id);
                                                            if (pncCardNumber != null) {
                                                                id = R.id.tv_ssn_message;
                                                                TextView tvSsnMessage = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvSsnMessage != null) {
                                                                    // The root cast sits just before the last lookup. A
                                                                    // ViewGroup root that is not a LinearLayout
                                                                    // therefore throws ClassCastException here, even if
                                                                    // the final child is also missing.
                                                                    LinearLayout rootLayout = (LinearLayout)rootView;
                                                                    id = R.id.wire_title_text_view;
                                                                    TextView wireTitleTextView = ViewBindings.findChildViewById(rootView, id);
                                                                    if (wireTitleTextView != null) {
                                                                        // Reached only when all sixteen lookups found a
                                                                        // view. rootView is cast again here, so the rootView
                                                                        // and rootLayout fields receive the same object.
                                                                        return new WireDebitCardPinBinding((LinearLayout)rootView, confirmDebitCardPin, debitCardPin, debitCardVerifyButton, debitEinInput, debitItinHelperView, debitItinInput, debitSecurityTypeDefaultSelectionView, debitSecurityTypeSelectionView, debitSsn, debitSsnInput, errorView, heading2, noPncCard, pncCardNumber, tvSsnMessage, rootLayout, wireTitleTextView);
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
        // Every failed null check falls through the nested ifs to this point. For example, if the
        // two PIN inputs are found but the verify button is not, id still holds
        // R.id.debit_card_verify_button, and getResourceName turns it into its full
        // package:type/entry name. An id unknown to the resources would instead throw
        // Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that does not match this binding shows up as this NullPointerException at
        // inflate or bind time, not later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
