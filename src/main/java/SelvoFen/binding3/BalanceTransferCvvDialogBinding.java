/*
 * Inflates or wraps a dialog layout and exposes its root and fourteen child views as typed final
 * fields, so callers avoid repeated findViewById calls. Both inflate overloads end in bind. bind
 * looks each child up by id in a fixed order and casts it to its field type. It constructs the
 * binding only when every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first missing id. The root must be a GlobalPage because bind casts it, and getRoot returns that
 * same object.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.compoundbuttons.AppCompatCheckBoxA11y;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds references only. Each field is set once in the constructor and never reassigned, so an
 * instance stays tied to the view tree it was built from.
 */
public final class BalanceTransferCvvDialogBinding implements ViewBinding {
    /**
     * Filled by casting the view handed to bind, so a layout whose top view is another class fails
     * with ClassCastException.
     */
    @NonNull
    public final GlobalPage root;

    @NonNull
    public final AppCompatTextView balanceTransferCvvDialogHeading;

    @NonNull
    public final LinearLayout continueButtonContainer;

    @NonNull
    public final AppCompatEditText creditCardCvv;

    @NonNull
    public final DotLoadingBar cvvInLineLoader;

    @NonNull
    public final RelativeLayout cvvInputLayout;

    @NonNull
    public final AppCompatTextView cvvLabel;

    @NonNull
    public final AppCompatTextView cvvValidationErrorView;

    @NonNull
    public final RippleButton pncpayBtCvvBackButton;

    @NonNull
    public final RippleButton pncpayBtCvvContinueButton;

    /**
     * Declared as plain View, so bind stores whatever view carries this id without a cast, and any
     * widget class works here.
     */
    @NonNull
    public final View pncpayTermsButtonSpace;

    @NonNull
    public final AppCompatTextView termsAgreement;

    @NonNull
    public final RelativeLayout termsCheckContainer;

    /**
     * bind casts the found view to AppCompatCheckBoxA11y, so changing the widget class in the
     * layout needs a matching change to this type.
     */
    @NonNull
    public final AppCompatCheckBoxA11y termsCheckMark;

    @NonNull
    public final AppCompatTextView termsConfirmTitle;

    public BalanceTransferCvvDialogBinding(@NonNull GlobalPage root,
            @NonNull AppCompatTextView balanceTransferCvvDialogHeading,
            @NonNull LinearLayout continueButtonContainer,
            @NonNull AppCompatEditText creditCardCvv, @NonNull DotLoadingBar cvvInLineLoader,
            @NonNull RelativeLayout cvvInputLayout, @NonNull AppCompatTextView cvvLabel,
            @NonNull AppCompatTextView cvvValidationErrorView,
            @NonNull RippleButton pncpayBtCvvBackButton,
            @NonNull RippleButton pncpayBtCvvContinueButton,
            @NonNull View pncpayTermsButtonSpace, @NonNull AppCompatTextView termsAgreement,
            @NonNull RelativeLayout termsCheckContainer,
            @NonNull AppCompatCheckBoxA11y termsCheckMark,
            @NonNull AppCompatTextView termsConfirmTitle) {
        this.root = root;
        this.balanceTransferCvvDialogHeading = balanceTransferCvvDialogHeading;
        this.continueButtonContainer = continueButtonContainer;
        this.creditCardCvv = creditCardCvv;
        this.cvvInLineLoader = cvvInLineLoader;
        this.cvvInputLayout = cvvInputLayout;
        this.cvvLabel = cvvLabel;
        this.cvvValidationErrorView = cvvValidationErrorView;
        this.pncpayBtCvvBackButton = pncpayBtCvvBackButton;
        this.pncpayBtCvvContinueButton = pncpayBtCvvContinueButton;
        this.pncpayTermsButtonSpace = pncpayTermsButtonSpace;
        this.termsAgreement = termsAgreement;
        this.termsCheckContainer = termsCheckContainer;
        this.termsCheckMark = termsCheckMark;
        this.termsConfirmTitle = termsConfirmTitle;
    }

    /**
     * rootView must be the top of this layout: children are searched below it, and rootView itself
     * becomes the root field. Each nested lookup runs only if the previous one succeeded. The
     * first missing view in the order heading, container, CVV field, loader and on down to the
     * confirm title is the one reported, even if later ones are missing too.
     */
    @NonNull
    public static BalanceTransferCvvDialogBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so the error can name the missing one
        int id = R.id.balance_transfer_cvv_dialog_heading;
        // A view that exists under this id but has another class fails here with
        // ClassCastException, not with the missing-view message at the end.
        AppCompatTextView balanceTransferCvvDialogHeading = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.balance_transfer_cvv_dialog_heading);
        if (balanceTransferCvvDialogHeading != null) {
            id = R.id.continue_button_container;
            LinearLayout continueButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.continue_button_container);
            if (continueButtonContainer != null) {
                id = R.id.credit_card_cvv;
                AppCompatEditText creditCardCvv = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.credit_card_cvv);
                if (creditCardCvv != null) {
                    id = R.id.cvv_in_line_loader;
                    DotLoadingBar cvvInLineLoader = (DotLoadingBar) ViewBindings.findChildViewById(rootView, R.id.cvv_in_line_loader);
                    if (cvvInLineLoader != null) {
                        id = R.id.cvv_input_layout;
                        RelativeLayout cvvInputLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.cvv_input_layout);
                        if (cvvInputLayout != null) {
                            id = R.id.cvv_label;
                            AppCompatTextView cvvLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.cvv_label);
                            if (cvvLabel != null) {
                                id = R.id.cvv_validation_error_view;
                                AppCompatTextView cvvValidationErrorView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.cvv_validation_error_view);
                                if (cvvValidationErrorView != null) {
                                    id = R.id.pncpay_bt_cvv_back_button;
                                    RippleButton pncpayBtCvvBackButton = (RippleButton) ViewBindings.findChildViewById(rootView, R.id.pncpay_bt_cvv_back_button);
                                    if (pncpayBtCvvBackButton != null) {
                                        id = R.id.pncpay_bt_cvv_continue_button;
                                        RippleButton pncpayBtCvvContinueButton = (RippleButton) ViewBindings.findChildViewById(rootView, R.id.pncpay_bt_cvv_continue_button);
                                        if (pncpayBtCvvContinueButton != null) {
                                            id = R.id.pncpay_terms_button_space;
                                            View pncpayTermsButtonSpace = ViewBindings.findChildViewById(rootView, R.id.pncpay_terms_button_space);
                                            if (pncpayTermsButtonSpace != null) {
                                                id = R.id.terms_agreement;
                                                AppCompatTextView termsAgreement = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.terms_agreement);
                                                if (termsAgreement != null) {
                                                    id = R.id.terms_check_container;
                                                    RelativeLayout termsCheckContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.terms_check_container);
                                                    if (termsCheckContainer != null) {
                                                        id = R.id.terms_check_mark;
                                                        AppCompatCheckBoxA11y termsCheckMark = (AppCompatCheckBoxA11y) ViewBindings.findChildViewById(rootView, R.id.terms_check_mark);
                                                        if (termsCheckMark != null) {
                                                            id = R.id.terms_confirm_title;
                                                            AppCompatTextView termsConfirmTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.terms_confirm_title);
                                                            if (termsConfirmTitle != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // non-null. The root cast is the last check and
                                                                // fails if rootView is not a GlobalPage.
                                                                return new BalanceTransferCvvDialogBinding((GlobalPage) rootView, balanceTransferCvvDialogHeading, continueButtonContainer, creditCardCvv, cvvInLineLoader, cvvInputLayout, cvvLabel, cvvValidationErrorView, pncpayBtCvvBackButton, pncpayBtCvvContinueButton, pncpayTermsButtonSpace, termsAgreement, termsCheckContainer, termsCheckMark, termsConfirmTitle);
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
        // Reached by falling out of the nested ifs, with id still naming the lookup that returned
        // null. For example, if only the CVV field is absent, id was last set to credit_card_cvv,
        // and that full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes a null parent, so layout parameters declared on the root are not applied until the
     * view is added somewhere.
     */
    @NonNull
    public static BalanceTransferCvvDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, the inflater uses it to build layout parameters for the root.
     * attachToParent true requires a non-null parent, since parent.addView is then called on it.
     */
    @NonNull
    public static BalanceTransferCvvDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the view itself. With true it would return the
        // parent, and bind would receive the wrong view.
        View root = inflater.inflate(R.layout.pncpay_balance_transfer_cvv_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is already added to parent by this point, so if bind throws, the attached view
        // remains.
        return bind(root);
    }

    @NonNull
    @Override
    public GlobalPage getRoot() {
        return root;
    }
}
