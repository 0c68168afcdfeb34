/*
 * Models the account identifier types for international wire recipients. Each subclass fixes a
 * type code plus four string resource ids: field label, account-id label, confirm label and
 * length-error label. Every subclass except CustomAccountType exposes a shared INSTANCE, while
 * CustomAccountType carries any caller-supplied code. The shared final methods check an entered or
 * confirmed account id against an AccountSubType's length rules and report failures by calling the
 * matching show method on an AccountTypeContract.View. updateFieldLength tells the view which
 * length to display.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.accountinfo.intl.pgt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.AccountSubType;

import java.util.List;

public abstract class AccountTypeCode {
    /**
     * Identifier code for this account type. It is fixed per subclass except in CustomAccountType,
     * where it is whatever id the caller supplies.
     */
    @NotNull
    public final String code;
    /**
     * These resource ids are passed to the constructor in the order labelRes, accountIdLabelRes,
     * confirmLabelRes, errorLabelRes, which differs from the declaration order here.
     */
    public final int confirmLabelRes;
    public final int errorLabelRes;
    public final int labelRes;
    public final int accountIdLabelRes;

    public static final class AccountNumberType extends AccountTypeCode {
        @NotNull
        public static final AccountNumberType INSTANCE = new AccountNumberType();

        /**
         * AccountNumberType, CustomAccountType and NotSpecifiedType pass identical resource ids
         * and differ only in their code.
         */
        public AccountNumberType() {
            super("ACN", R.string.id_account_number, R.string.intl_wire_account_id_account_number,
                    R.string.intl_wire_account_id_confirm_account_number,
                    R.string.pgt_account_number_length_error_field_account, null);
        }
    }

    public static final class CardNumberType extends AccountTypeCode {
        @NotNull
        public static final CardNumberType INSTANCE = new CardNumberType();

        public CardNumberType() {
            super("CDN", R.string.wire_transfer_recipient_account_type_card_num, R.string.account_id_card_number,
                    R.string.account_id_confirm_card_number, R.string.pgt_account_number_length_error_field_card, null);
        }
    }

    public static final class CheckingType extends AccountTypeCode {
        @NotNull
        public static final CheckingType INSTANCE = new CheckingType();

        public CheckingType() {
            // Checking and savings differ from the account-number resources only in labelRes.
            // Their id, confirm and error labels are the account-number ones.
            super("RCH", R.string.wire_transfer_recipient_account_type_checking,
                    R.string.intl_wire_account_id_account_number, R.string.intl_wire_account_id_confirm_account_number,
                    R.string.pgt_account_number_length_error_field_account, null);
        }
    }

    public static final class ClabeType extends AccountTypeCode {
        @NotNull
        public static final ClabeType INSTANCE = new ClabeType();

        public ClabeType() {
            super("CBE", R.string.id_clabe, R.string.account_id_clabe, R.string.account_id_confirm_clabe,
                    R.string.pgt_account_number_length_error_field_clabe, null);
        }
    }

    public static final class CustomAccountType extends AccountTypeCode {
        public CustomAccountType(@NotNull String accountTypeId) {
            super(accountTypeId, R.string.id_account_number, R.string.intl_wire_account_id_account_number,
                    R.string.intl_wire_account_id_confirm_account_number,
                    R.string.pgt_account_number_length_error_field_account, null);
            // Throws on a null accountTypeId. The check runs after super has stored the code, but
            // construction still fails, so no instance with a null code is returned.
            Intrinsics.checkNotNullParameter(accountTypeId, "accountTypeId");
        }
    }

    public static final class MobilePhoneType extends AccountTypeCode {
        @NotNull
        public static final MobilePhoneType INSTANCE = new MobilePhoneType();

        public MobilePhoneType() {
            super("MPA", R.string.wire_transfer_recipient_account_type_mobile_num, R.string.account_id_mobile_phone_num,
                    R.string.account_id_confirm_mobile_phone_num, R.string.pgt_account_number_length_error_field_phone,
                    null);
        }
    }

    public static final class NotSpecifiedType extends AccountTypeCode {
        @NotNull
        public static final NotSpecifiedType INSTANCE = new NotSpecifiedType();

        public NotSpecifiedType() {
            super("NOT", R.string.id_account_number, R.string.intl_wire_account_id_account_number,
                    R.string.intl_wire_account_id_confirm_account_number,
                    R.string.pgt_account_number_length_error_field_account, null);
        }
    }

    public static final class SavingsType extends AccountTypeCode {
        @NotNull
        public static final SavingsType INSTANCE = new SavingsType();

        public SavingsType() {
            super("SAC", R.string.wire_transfer_recipient_account_type_savings,
                    R.string.intl_wire_account_id_account_number, R.string.intl_wire_account_id_confirm_account_number,
                    R.string.pgt_account_number_length_error_field_account, null);
        }
    }

    /**
     * Delegates to the five-argument constructor. The marker argument is ignored, and every
     * subclass shown passes null.
     */
    public AccountTypeCode(String code, int labelRes, int accountIdLabelRes, int confirmLabelRes, int errorLabelRes, DefaultConstructorMarker marker) {
        this(code, labelRes, accountIdLabelRes, confirmLabelRes, errorLabelRes);
    }

    /**
     * Passes only when the confirm value's length equals one of the allowed lengths. For example,
     * list [10, 18] accepts lengths 10 and 18 and rejects 12, which sends the whole list to
     * showConfirmFixedLengthError.
     */
    public final boolean validateConfirmFixedLength(String str, AccountTypeContract.View view, List<Integer> list) {
        if (list.contains(str.length())) {
            return true;
        }
        view.showConfirmFixedLengthError(list, this);
        return false;
    }

    public final boolean validateConfirmLengthRange(AccountSubType accountSubType, String str, AccountTypeContract.View view) {
        // Only checked when the sub type defines a minimum or maximum length.
        AccountSubType limitedType = (accountSubType.getMinimumFieldLength() > 0 || accountSubType.getMaximumFieldLength() > 0) ? accountSubType : null;
        // Worked example with min 8 and max 12: length 7 reports the minimum error, 13 the maximum
        // error, and 10 is valid. The minimum test runs first, so each call shows at most one
        // error.
        boolean valid = limitedType == null;
        if (limitedType != null) {
            if (str.length() < accountSubType.getMinimumFieldLength()) {
                view.showConfirmMinLengthError(this, limitedType);
            } else if (str.length() > accountSubType.getMaximumFieldLength()) {
                view.showConfirmMaxLengthError(this, limitedType);
            } else {
                valid = true;
            }
        }
        return valid;
    }

    public final boolean validateFixedLength(String str, AccountTypeContract.View view, List<Integer> list) {
        if (list.contains(str.length())) {
            return true;
        }
        view.showFixedLengthError(list, this);
        return false;
    }

    /**
     * Same rules as validateConfirmLengthRange, but failures go to the primary-field
     * showMinLengthError and showMaxLengthError. With both limits at zero or below it returns true
     * without calling the view.
     */
    public final boolean validateLengthRange(AccountSubType accountSubType, String str, AccountTypeContract.View view) {
        // Only checked when the sub type defines a minimum or maximum length.
        AccountSubType limitedType = (accountSubType.getMinimumFieldLength() > 0 || accountSubType.getMaximumFieldLength() > 0) ? accountSubType : null;
        boolean valid = limitedType == null;
        if (limitedType != null) {
            if (str.length() < accountSubType.getMinimumFieldLength()) {
                view.showMinLengthError(this, limitedType);
            } else if (str.length() > accountSubType.getMaximumFieldLength()) {
                view.showMaxLengthError(this, limitedType);
            } else {
                valid = true;
            }
        }
        return valid;
    }

    /**
     * Shows the last entry of the fixed length list when that list is non-empty, otherwise the
     * maximum length. For example, list [16, 18] gives 18, and an empty list with maximum 34 gives
     * 34.
     */
    public final void updateFieldLength(@NotNull AccountTypeContract.View view, @NotNull AccountSubType accountSubType) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(accountSubType, "accountSubType");
        view.showFieldLength(accountSubType, (accountSubType.getFixedFieldLengthList() == null || accountSubType.getFixedFieldLengthList().isEmpty()) ? accountSubType.getMaximumFieldLength() : ((Number) CollectionsKt.last(accountSubType.getFixedFieldLengthList())).intValue());
    }

    /**
     * Entry point for the primary field. A null or empty fixed list routes to the range check and
     * any other list to the exact-length check, so a sub type with a fixed list never has its min
     * and max consulted here.
     */
    public final boolean validateAccountId(@NotNull String accountId, @NotNull AccountTypeContract.View view, @NotNull AccountSubType accountSubType) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(accountSubType, "accountSubType");
        if (accountSubType.getFixedFieldLengthList() == null || accountSubType.getFixedFieldLengthList().isEmpty()) {
            return validateLengthRange(accountSubType, accountId, view);
        }
        return validateFixedLength(accountId, view, accountSubType.getFixedFieldLengthList());
    }

    /**
     * Mirrors validateAccountId for the confirmation field, but reports through the showConfirm
     * error methods instead of the primary-field ones.
     */
    public final boolean validateConfirmAccountId(@NotNull String confirmAccountId, @NotNull AccountTypeContract.View view, @NotNull AccountSubType accountSubType) {
        Intrinsics.checkNotNullParameter(confirmAccountId, "confirmAccountId");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(accountSubType, "accountSubType");
        if (accountSubType.getFixedFieldLengthList() == null || accountSubType.getFixedFieldLengthList().isEmpty()) {
            return validateConfirmLengthRange(accountSubType, confirmAccountId, view);
        }
        return validateConfirmFixedLength(confirmAccountId, view, accountSubType.getFixedFieldLengthList());
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    public final int getConfirmLabelRes() {
        return this.confirmLabelRes;
    }

    public final int getErrorLabelRes() {
        return this.errorLabelRes;
    }

    /**
     * Stores the five values as given, without any checks.
     */
    public AccountTypeCode(@AccountSubType.AccountTypeCode String code, @StringRes int labelRes, @StringRes int accountIdLabelRes, @StringRes int confirmLabelRes, @StringRes int errorLabelRes) {
        this.code = code;
        this.labelRes = labelRes;
        this.accountIdLabelRes = accountIdLabelRes;
        this.confirmLabelRes = confirmLabelRes;
        this.errorLabelRes = errorLabelRes;
    }

    public final int getAccountIdLabelRes() {
        return this.accountIdLabelRes;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }
}
