/*
 * Binds the account funding popup's views to fields of an AccountFundingPopup, and later releases
 * them. The constructor looks up each view in the source view by id and stores it on the target.
 * Most lookups use Utils.findRequiredViewAsType, which fails when the view is absent or of the
 * wrong class. The main fund container and the bundle-view container use plain findViewById and
 * may be left null. unbind nulls every field it set and its own target reference, so a second
 * unbind throws.
 */
package com.sytarix.mbl.functionality.ux.account.funding;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class AccountFundingPopup_ViewBinding implements Unbinder {
    /**
     * The popup whose fields this binding fills; null after unbind, and that null is what the
     * guard in unbind checks.
     */
    public AccountFundingPopup target;

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied into a local first because it is cleared on the next lines while the
        // local is still needed to null the view fields.
        AccountFundingPopup target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the popup stops holding references to the views of its
        // layout.
        target.mainFundContainer = null;
        target.titleView = null;
        target.singleAccountContainer = null;
        target.multipleAccountContainer = null;
        target.accountName = null;
        target.accountNameWithText = null;
        target.transferAccountBtn = null;
        target.sendWireBtn = null;
        target.transferFromAnotherBankBtn = null;
        target.depositCheckBtn = null;
        target.continueMyAccountBtnSingle = null;
        target.accountListView = null;
        target.nextBtn = null;
        target.continueMyAccountBtnMultiple = null;
        target.vwStudAccFromBundleView = null;
        target.zelleBtn = null;
    }

    /**
     * Runs on the UI thread; it reads views from the inflated source hierarchy.
     */
    @UiThread
    public AccountFundingPopup_ViewBinding(AccountFundingPopup target, View source) {
        this.target = target;

        // Plain lookup: if the layout lacks this id the field becomes null and nothing throws.
        target.mainFundContainer = source.findViewById(R.id.main_fund_container);
        // findRequiredViewAsType throws when the id is missing or the view has another class; the
        // quoted text names the field in that exception's message.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'titleView'", TextView.class);
        target.singleAccountContainer = Utils.findRequiredViewAsType(source, R.id.fund_popup_single_account_container, "field 'singleAccountContainer'", ConstraintLayout.class);
        target.multipleAccountContainer = Utils.findRequiredViewAsType(source, R.id.fund_popup_multiple_account_container, "field 'multipleAccountContainer'", ConstraintLayout.class);
        target.accountName = Utils.findRequiredViewAsType(source, R.id.fund_popup_single_account_name_text, "field 'accountName'", TextView.class);
        target.accountNameWithText = Utils.findRequiredViewAsType(source, R.id.fund_popup_single_account_name_with_instruction_text, "field 'accountNameWithText'", TextView.class);
        target.transferAccountBtn = Utils.findRequiredViewAsType(source, R.id.fund_popup_transfer_from_account_btn, "field 'transferAccountBtn'", TextView.class);
        target.sendWireBtn = Utils.findRequiredViewAsType(source, R.id.fund_popup_send_wire_btn, "field 'sendWireBtn'", TextView.class);
        target.transferFromAnotherBankBtn = Utils.findRequiredViewAsType(source, R.id.fund_popup_transfer_from_another_bank_btn, "field 'transferFromAnotherBankBtn'", RippleButton.class);
        target.depositCheckBtn = Utils.findRequiredViewAsType(source, R.id.fund_popup_deposit_check_btn, "field 'depositCheckBtn'", RippleButton.class);
        target.continueMyAccountBtnSingle = Utils.findRequiredViewAsType(source, R.id.fund_popup_single_continue_my_account_btn, "field 'continueMyAccountBtnSingle'", TextView.class);
        target.accountListView = Utils.findRequiredViewAsType(source, R.id.fund_popup_multiple_account_list, "field 'accountListView'", LinearLayout.class);
        target.nextBtn = Utils.findRequiredViewAsType(source, R.id.fund_popup_next_btn, "field 'nextBtn'", RippleButton.class);
        target.continueMyAccountBtnMultiple = Utils.findRequiredViewAsType(source, R.id.fund_popup_multiple_continue_my_account_btn, "field 'continueMyAccountBtnMultiple'", TextView.class);
        // Optional like the main fund container, so a layout without this id leaves the field
        // null.
        target.vwStudAccFromBundleView = source.findViewById(R.id.select_vw_stud_acc_from_bundle_container);
        target.zelleBtn = Utils.findRequiredViewAsType(source, R.id.fund_popup_zelle_btn, "field 'zelleBtn'", RippleButton.class);
    }
}
