/*
 * Binds the hys_single_account_funding layout, whose root is a ConstraintLayout, to typed
 * references for its funding action buttons and account-name texts. inflate builds the view tree
 * and passes it to bind. bind looks up the eight required children in a fixed order, then casts
 * the root, and either builds the binding or throws, naming the first ID it could not find. All
 * fields are final, so a binding never changes after it is built.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class HysSingleAccountFundingBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot, taken from the view passed to bind by a cast.
     */
    @Nonnull
    public final ConstraintLayout root;
    @Nonnull
    public final RippleButton fundPopupDepositCheckBtn;
    /**
     * Typed as a text view despite the Btn suffix. The cast in bind must match the view type
     * declared in the layout, or bind throws ClassCastException.
     */
    @Nonnull
    public final AppCompatTextView fundPopupSendWireBtn;
    @Nonnull
    public final AppCompatTextView fundPopupSingleAccountNameText;
    @Nonnull
    public final AppCompatTextView fundPopupSingleAccountNameWithInstructionText;
    /**
     * Like fundPopupSendWireBtn, this is an AppCompatTextView, so its cast in bind depends on the
     * layout declaring that type.
     */
    @Nonnull
    public final AppCompatTextView fundPopupSingleContinueMyAccountBtn;
    @Nonnull
    public final AppCompatTextView fundPopupTransferFromAccountBtn;
    @Nonnull
    public final RippleButton fundPopupTransferFromAnotherBankBtn;
    @Nonnull
    public final RippleButton fundPopupZelleBtn;

    /**
     * Arguments are assigned to the fields in declaration order, and bind passes them in that same
     * order with the cast root first.
     */
    public HysSingleAccountFundingBinding(@Nonnull ConstraintLayout constraintLayout, @Nonnull RippleButton rippleButton, @Nonnull AppCompatTextView appCompatTextView, @Nonnull AppCompatTextView appCompatTextView2, @Nonnull AppCompatTextView appCompatTextView3, @Nonnull AppCompatTextView appCompatTextView4, @Nonnull AppCompatTextView appCompatTextView5, @Nonnull RippleButton rippleButton2, @Nonnull RippleButton rippleButton3) {
        this.root = constraintLayout;
        this.fundPopupDepositCheckBtn = rippleButton;
        this.fundPopupSendWireBtn = appCompatTextView;
        this.fundPopupSingleAccountNameText = appCompatTextView2;
        this.fundPopupSingleAccountNameWithInstructionText = appCompatTextView3;
        this.fundPopupSingleContinueMyAccountBtn = appCompatTextView4;
        this.fundPopupTransferFromAccountBtn = appCompatTextView5;
        this.fundPopupTransferFromAnotherBankBtn = rippleButton2;
        this.fundPopupZelleBtn = rippleButton3;
    }

    @Override
    @Nonnull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @Nonnull
    public static HysSingleAccountFundingBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        return HysSingleAccountFundingBinding.inflate(layoutInflater, (ViewGroup)null, false);
    }

    @Nonnull
    public static HysSingleAccountFundingBinding inflate(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach set to false, so parent only supplies LayoutParams. When
        // attachToParent is true, addView attaches the view, and a null parent then throws
        // NullPointerException.
        View view = layoutInflater.inflate(R.layout.hys_single_account_funding, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return HysSingleAccountFundingBinding.bind(view);
    }

    @Nonnull
    public static HysSingleAccountFundingBinding bind(@Nonnull View rootView) {
        // id is reassigned before each lookup so that it names the first child found missing. For
        // example, if fund_popup_zelle_btn is absent, the seven earlier lookups succeed and the
        // message ends in id/fund_popup_zelle_btn.
        int id = R.id.fund_popup_deposit_check_btn;
        RippleButton rippleButton = (RippleButton)ViewBindings.findChildViewById(rootView, id);
        if (rippleButton != null) {
            id = R.id.fund_popup_send_wire_btn;
            AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView != null) {
                id = R.id.fund_popup_single_account_name_text;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                if (appCompatTextView2 != null) {
                    id = R.id.fund_popup_single_account_name_with_instruction_text;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                    if (appCompatTextView3 != null) {
                        id = R.id.fund_popup_single_continue_my_account_btn;
                        AppCompatTextView appCompatTextView4 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                        if (appCompatTextView4 != null) {
                            id = R.id.fund_popup_transfer_from_account_btn;
                            AppCompatTextView appCompatTextView5 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                            if (appCompatTextView5 != null) {
                                id = R.id.fund_popup_transfer_from_another_bank_btn;
                                RippleButton rippleButton2 = (RippleButton)ViewBindings.findChildViewById(rootView, id);
                                if (rippleButton2 != null) {
                                    id = R.id.fund_popup_zelle_btn;
                                    RippleButton rippleButton3 = (RippleButton)ViewBindings.findChildViewById(rootView, id);
                                    if (rippleButton3 != null) {
                                        // The root is cast only after every child lookup has
                                        // succeeded, so a missing child is reported before a wrong
                                        // root type, which would throw ClassCastException here.
                                        return new HysSingleAccountFundingBinding((ConstraintLayout)rootView, rippleButton, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, rippleButton2, rippleButton3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the saved ID into package:type/entry form; an ID the resources do
        // not know makes it throw Resources.NotFoundException instead.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
