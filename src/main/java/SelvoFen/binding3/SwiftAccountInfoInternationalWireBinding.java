/*
 * Binds an input form for an international wire's account details: the account ID and its
 * confirmation, a bank-code field, an additional field, a form layout and an included bank-info
 * section. The included section is not stored as a view. The child that was found is passed to
 * WireTransferBankInfoBinding.bind, and callers reach the section through that nested binding.
 * inflate builds the layout and calls bind, which checks six children in order and throws naming
 * the first one that is absent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwiftAccountInfoInternationalWireBinding implements ViewBinding {
    @NonNull
    public final PncTextInputLayout accountId;
    @NonNull
    public final PncTextInputLayout additionalField1;
    @NonNull
    public final LinearLayout bankInfoFormLayout;
    @NonNull
    public final PncTextInputLayout confirmAccountId;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final PncTextInputLayout swiftBicCode;
    /**
     * Holds a nested binding rather than a view; it is built from the child found under
     * wire_transfer_bank_info.
     */
    @NonNull
    public final WireTransferBankInfoBinding wireTransferBankInfo;

    /**
     * After root, the parameters follow the lookup order used in bind. The four input fields share
     * one type, so transposed arguments still compile.
     */
    public SwiftAccountInfoInternationalWireBinding(@NonNull LinearLayout root, @NonNull PncTextInputLayout accountId, @NonNull PncTextInputLayout additionalField1, @NonNull LinearLayout bankInfoFormLayout, @NonNull PncTextInputLayout confirmAccountId, @NonNull PncTextInputLayout swiftBicCode, @NonNull WireTransferBankInfoBinding wireTransferBankInfo) {
        this.root = root;
        this.accountId = accountId;
        this.additionalField1 = additionalField1;
        this.bankInfoFormLayout = bankInfoFormLayout;
        this.confirmAccountId = confirmAccountId;
        this.swiftBicCode = swiftBicCode;
        this.wireTransferBankInfo = wireTransferBankInfo;
    }

    @NonNull
    public static SwiftAccountInfoInternationalWireBinding bind(@NonNull View view) {
        // id follows each lookup. For example, if account_id and additional_field_1 are present
        // but bank_info_form_layout is missing, the message names bank_info_form_layout, and the
        // three later views are never searched.
        int id = R.id.account_id;
        PncTextInputLayout accountId = (PncTextInputLayout) ViewBindings.findChildViewById(view, R.id.account_id);
        if (accountId != null) {
            id = R.id.additional_field_1;
            PncTextInputLayout additionalField1 = (PncTextInputLayout) ViewBindings.findChildViewById(view, R.id.additional_field_1);
            if (additionalField1 != null) {
                id = R.id.bank_info_form_layout;
                LinearLayout bankInfoFormLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bank_info_form_layout);
                if (bankInfoFormLayout != null) {
                    id = R.id.confirm_account_id;
                    PncTextInputLayout confirmAccountId = (PncTextInputLayout) ViewBindings.findChildViewById(view, R.id.confirm_account_id);
                    if (confirmAccountId != null) {
                        id = R.id.swift_bic_code;
                        PncTextInputLayout swiftBicCode = (PncTextInputLayout) ViewBindings.findChildViewById(view, R.id.swift_bic_code);
                        if (swiftBicCode != null) {
                            id = R.id.wire_transfer_bank_info;
                            // Kept as a plain View, since it is only passed on to
                            // WireTransferBankInfoBinding.bind below.
                            View wireTransferBankInfo = ViewBindings.findChildViewById(view, R.id.wire_transfer_bank_info);
                            if (wireTransferBankInfo != null) {
                                // The nested bind runs only after all six lookups succeed, so a
                                // missing view in the outer layout is reported before the included
                                // section is handed to its own binding.
                                return new SwiftAccountInfoInternationalWireBinding((LinearLayout) view, accountId, additionalField1, bankInfoFormLayout, confirmAccountId, swiftBicCode, WireTransferBankInfoBinding.bind(wireTransferBankInfo));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SwiftAccountInfoInternationalWireBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SwiftAccountInfoInternationalWireBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false the view is returned unattached, and layout params are taken
        // from viewGroup when one is given; attachToParent true requires a non-null viewGroup for
        // addView.
        View inflate = layoutInflater.inflate(R.layout.swift_account_info_international_wire, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
