package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import SelvoFen.viewbinding.ViewBinding;
import SelvoFen.viewbinding.ViewBindings;
import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

/**
 * Binds R.layout.hys_single_account_funding. Field types follow the layout, not the names. Several
 * fields ending in Btn are AppCompatTextView rather than RippleButton, namely the send-wire,
 * continue and transfer-from-account ones.
 */
public final class HysSingleAccountFundingBinding implements ViewBinding {
    @NonNull2
    public final ConstraintLayout root;
    @NonNull2
    public final RippleButton fundPopupDepositCheckBtn;
    @NonNull2
    public final AppCompatTextView fundPopupSendWireBtn;
    @NonNull2
    public final AppCompatTextView fundPopupSingleAccountNameText;
    @NonNull2
    public final AppCompatTextView fundPopupSingleAccountNameWithInstructionText;
    @NonNull2
    public final AppCompatTextView fundPopupSingleContinueMyAccountBtn;
    @NonNull2
    public final AppCompatTextView fundPopupTransferFromAccountBtn;
    @NonNull2
    public final RippleButton fundPopupTransferFromAnotherBankBtn;
    @NonNull2
    public final RippleButton fundPopupZelleBtn;

    /**
     * Arguments map to fields by position: one RippleButton, five AppCompatTextViews, then two
     * RippleButtons. Swapping any two of the same type compiles and silently binds the wrong
     * views.
     */
    public HysSingleAccountFundingBinding(@NonNull2 ConstraintLayout constraintLayout, @NonNull2 RippleButton rippleButton, @NonNull2 AppCompatTextView appCompatTextView, @NonNull2 AppCompatTextView appCompatTextView2, @NonNull2 AppCompatTextView appCompatTextView3, @NonNull2 AppCompatTextView appCompatTextView4, @NonNull2 AppCompatTextView appCompatTextView5, @NonNull2 RippleButton rippleButton2, @NonNull2 RippleButton rippleButton3) {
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
    @NonNull2
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull2
    public static HysSingleAccountFundingBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return HysSingleAccountFundingBinding.inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull2
    public static HysSingleAccountFundingBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false and added afterwards, so the parent only supplies
        // LayoutParams. The binding wraps the layout root.
        View view = layoutInflater.inflate(R.layout.hys_single_account_funding, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return HysSingleAccountFundingBinding.bind(view);
    }

    @NonNull2
    public static HysSingleAccountFundingBinding bind(@NonNull2 View rootView) {
        // id keeps the last ID tried. When a lookup fails, the exception names the first missing
        // view in this order.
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
                                        // The root is cast only after all eight children are
                                        // found. A root that is not a ConstraintLayout throws
                                        // ClassCastException even when every child exists.
                                        return new HysSingleAccountFundingBinding((ConstraintLayout)rootView, rippleButton, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, rippleButton2, rippleButton3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives a readable ID for the
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
