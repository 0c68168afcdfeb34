/*
 * Binds the check-deposit edit layout: a root linear layout and eleven required children,
 * including the account selector, amount entry, card view, error text, endorsement reminder, a
 * hidden-accounts disclaimer, and the continue and retake-photo buttons with their containers.
 * inflate produces a detached root and passes it to bind. bind looks up the children in one fixed
 * order and builds the binding only when all eleven are found, otherwise it throws naming the
 * first missing id. bind stores the same root LinearLayout in both root and rootView.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.ClipBoundsCompatFrameLayout;
import com.sytarix.mbl.framework.ux.components.AmountEntryView;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorAccordionView;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

public final class DepositFlowEditBinding implements ViewBinding {
    /**
     * When built through bind, this is the same object as root.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AccountsHiddenDisclaimerView accountsHiddenDisclaimer;

    @NonNull
    public final TextView checkDepositEndorsementReminder;

    @NonNull
    public final ClipBoundsCompatFrameLayout continueButtonContainer;

    @NonNull
    public final AccountSelectorAccordionView depositAccountView;

    @NonNull
    public final AmountEntryView depositAmountEntry;

    @NonNull
    public final CardView depositCardView;

    @NonNull
    public final RippleButton depositContinue;

    @NonNull
    public final LinearLayout depositEditCardLayout;

    /**
     * Bound to the deposit_error_message_and_instructions id, so the field name does not match the
     * id.
     */
    @NonNull
    public final TextView depositErrorMessage;

    @NonNull
    public final RippleButton depositRetakePhoto;

    @NonNull
    public final ClipBoundsCompatFrameLayout retakePhotoButtonContainer;

    @NonNull
    public final LinearLayout root;

    /**
     * The parameter order differs from the field order: the root comes first and rootView sits
     * between depositRetakePhoto and retakePhotoButtonContainer. Callers must keep this positional
     * order, because the two LinearLayout roots and the two container types cannot be told apart
     * by type.
     */
    public DepositFlowEditBinding(@NonNull LinearLayout root, @NonNull AccountsHiddenDisclaimerView accountsHiddenDisclaimer,
            @NonNull TextView checkDepositEndorsementReminder,
            @NonNull ClipBoundsCompatFrameLayout continueButtonContainer,
            @NonNull AccountSelectorAccordionView depositAccountView, @NonNull AmountEntryView depositAmountEntry,
            @NonNull CardView depositCardView, @NonNull RippleButton depositContinue,
            @NonNull LinearLayout depositEditCardLayout, @NonNull TextView depositErrorMessage,
            @NonNull RippleButton depositRetakePhoto, @NonNull LinearLayout rootView,
            @NonNull ClipBoundsCompatFrameLayout retakePhotoButtonContainer) {
        // The first LinearLayout parameter becomes root, which getRoot returns.
        this.root = root;
        this.accountsHiddenDisclaimer = accountsHiddenDisclaimer;
        this.checkDepositEndorsementReminder = checkDepositEndorsementReminder;
        this.continueButtonContainer = continueButtonContainer;
        this.depositAccountView = depositAccountView;
        this.depositAmountEntry = depositAmountEntry;
        this.depositCardView = depositCardView;
        this.depositContinue = depositContinue;
        this.depositEditCardLayout = depositEditCardLayout;
        this.depositErrorMessage = depositErrorMessage;
        this.depositRetakePhoto = depositRetakePhoto;
        // The second LinearLayout parameter becomes rootView. bind passes the same root here as
        // well.
        this.rootView = rootView;
        this.retakePhotoButtonContainer = retakePhotoButtonContainer;
    }

    @NonNull
    public static DepositFlowEditBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the exception at the end names whichever child
        // was missing first.
        int id = R.id.accounts_hidden_disclaimer;
        AccountsHiddenDisclaimerView accountsHiddenDisclaimer = (AccountsHiddenDisclaimerView) ViewBindings.findChildViewById(
                rootView, R.id.accounts_hidden_disclaimer);
        if (accountsHiddenDisclaimer != null) {
            id = R.id.checkDepositEndorsementReminder;
            TextView checkDepositEndorsementReminder = (TextView) ViewBindings.findChildViewById(rootView,
                    R.id.checkDepositEndorsementReminder);
            if (checkDepositEndorsementReminder != null) {
                id = R.id.continue_button_container;
                ClipBoundsCompatFrameLayout continueButtonContainer = (ClipBoundsCompatFrameLayout) ViewBindings.findChildViewById(
                        rootView, R.id.continue_button_container);
                if (continueButtonContainer != null) {
                    id = R.id.deposit_account_view;
                    AccountSelectorAccordionView depositAccountView = (AccountSelectorAccordionView) ViewBindings.findChildViewById(
                            rootView, R.id.deposit_account_view);
                    if (depositAccountView != null) {
                        id = R.id.deposit_amount_entry;
                        AmountEntryView depositAmountEntry = (AmountEntryView) ViewBindings.findChildViewById(rootView,
                                R.id.deposit_amount_entry);
                        if (depositAmountEntry != null) {
                            id = R.id.deposit_card_view;
                            CardView depositCardView = (CardView) ViewBindings.findChildViewById(rootView,
                                    R.id.deposit_card_view);
                            if (depositCardView != null) {
                                id = R.id.deposit_continue;
                                RippleButton depositContinue = (RippleButton) ViewBindings.findChildViewById(rootView,
                                        R.id.deposit_continue);
                                if (depositContinue != null) {
                                    id = R.id.deposit_edit_card_layout;
                                    LinearLayout depositEditCardLayout = (LinearLayout) ViewBindings.findChildViewById(
                                            rootView, R.id.deposit_edit_card_layout);
                                    if (depositEditCardLayout != null) {
                                        id = R.id.deposit_error_message_and_instructions;
                                        TextView depositErrorMessage = (TextView) ViewBindings.findChildViewById(
                                                rootView, R.id.deposit_error_message_and_instructions);
                                        if (depositErrorMessage != null) {
                                            id = R.id.deposit_retake_photo;
                                            RippleButton depositRetakePhoto = (RippleButton) ViewBindings.findChildViewById(
                                                    rootView, R.id.deposit_retake_photo);
                                            if (depositRetakePhoto != null) {
                                                // The root is cast only after the first ten children
                                                // are found. A missing child earlier in the order
                                                // therefore reports as a missing view rather than as
                                                // a ClassCastException for a root that is not a
                                                // LinearLayout.
                                                LinearLayout rootView2 = (LinearLayout) rootView;
                                                // The retake-photo container is the last lookup, and
                                                // it runs after the root cast.
                                                id = R.id.retake_photo_button_container;
                                                ClipBoundsCompatFrameLayout retakePhotoButtonContainer = (ClipBoundsCompatFrameLayout) ViewBindings.findChildViewById(
                                                        rootView, R.id.retake_photo_button_container);
                                                if (retakePhotoButtonContainer != null) {
                                                    // rootView2 is passed twice, filling both the root
                                                    // and the rootView parameters.
                                                    return new DepositFlowEditBinding(rootView2, accountsHiddenDisclaimer,
                                                            checkDepositEndorsementReminder, continueButtonContainer,
                                                            depositAccountView, depositAmountEntry, depositCardView,
                                                            depositContinue, depositEditCardLayout, depositErrorMessage,
                                                            depositRetakePhoto, rootView2, retakePhotoButtonContainer);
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
        // Reached only when one of the eleven lookups returned null, with id holding that lookup's
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DepositFlowEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML root's layout parameters are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DepositFlowEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is never attached by the inflater. Attaching is left to addView below, so bind
        // always receives this layout's root.
        View root2 = inflater.inflate(R.layout.deposits_flow_edit, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this line throws
            // NullPointerException.
            parent.addView(root2);
        }
        return bind(root2);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // Returns root, which after bind is the same LinearLayout as rootView.
        return this.root;
    }
}
