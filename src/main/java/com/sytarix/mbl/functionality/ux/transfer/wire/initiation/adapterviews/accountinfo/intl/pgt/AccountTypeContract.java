/*
 * Defines the presenter and view contract for choosing an international wire recipient's account
 * type, sub type and account identifier. Presenter holds the current selection (beneficiary
 * account type, sub type, type id, account id and nickname) and a link to the enclosing wire
 * transfer presenter. View renders lists, hints, dialogs and errors, and also exposes the base
 * presenter and a validity listener. AccountTypeCode's validators call the View's length error
 * methods, handing over the account type code and either the sub type or the list of allowed
 * lengths.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.accountinfo.intl.pgt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.Deprecated;
import SelvoFen.InternationalWire.OnValidityListener;
import SelvoFen.externaltransfer.otpflow.WireTransferContract;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.AccountSubType;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.BeneficiaryAccountType;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile;

import java.util.List;

public interface AccountTypeContract {

    /**
     * Most selection getters are nullable, so callers must handle null until the user has chosen a
     * type, sub type, id or nickname. getAccountTypeId is the exception and is declared non-null.
     */
    public interface Presenter {
        @Nullable
        WireTransferContract.WireTransferPresenter getBaseViewPresenter();

        @Nullable
        BeneficiaryAccountType getBeneficiaryAccountType();

        @Nullable
        CountryProfile getCountryProfile();

        @NotNull
        String getAccountTypeId();

        @Nullable
        String getAccountId();

        @Nullable
        String getAccountNickName();
        @Nullable
        AccountSubType getSelectedAccountSubType();

        void clearAccountId();

        void clearAccountType();

        void onContinue();

        /**
         * Takes a Kotlin Function0 returning Unit, so a Java lambda passed here must return
         * Unit.INSTANCE.
         */
        void runWhenReady(@NotNull kotlin.jvm.functions.Function0<Unit> task);

        void setAccountId(@NotNull String str);

        void setAccountNickName(@Nullable String accName);

        void setAccountSubTypeSelection(@NotNull AccountSubType accountSubType);

        void setAccountTypeId(@Nullable String accTypeId);

        void setAccountTypeSelection(@NotNull BeneficiaryAccountType beneficiaryAccountType);

        void setBaseViewPresenter(@Nullable WireTransferContract.WireTransferPresenter wireTransferPresenter);

        void setBeneficiaryAccountType(@Nullable BeneficiaryAccountType beneficiaryAccountType);

        void setSelectedAccountSubType(@Nullable AccountSubType accSubType);
        void onRestart();
    }

    /**
     * Extends LoadableView, whose setPresenter is redeclared below with an Object parameter.
     * Implementations therefore receive an untyped presenter and must cast it themselves.
     */
    public interface View extends LoadableView {
        void clearAccountId();

        void clearAccountIdWithValidation();

        void clearErrors();

        void dismiss();

        @Nullable
        WireTransferContract.WireTransferPresenter getBasePresenter();

        @Nullable
        OnValidityListener getDataValidationListener();

        void hideAccountIdFields();

        void hideAccountIdWithNickName();

        void hideAccountNickName();

        void onRestart();

        void runWhenReady(@NotNull kotlin.jvm.functions.Function0<Unit> task);

        void setAccountIdWithValidation(@NotNull String str);

        void setAccountNickName(@NotNull String str);

        void setAccountSubTypes(@NotNull List<AccountSubType> list);

        void setBasePresenter(@Nullable WireTransferContract.WireTransferPresenter wireTransferPresenter);

        void setDataValidationListener(@Nullable OnValidityListener onValidityListener);

        @Override
        void setPresenter(Object obj);

        void setShow(boolean z);

        void setupAccountIdentifier(@NotNull BeneficiaryAccountType beneficiaryAccountType);

        void setupAccountIdentifiers(@NotNull List<BeneficiaryAccountType> list);

        void showAccountIdError(@NotNull String str);

        void showAccountIdFields();

        /**
         * Deprecated at HIDDEN level, so Kotlin code cannot call it, while Java implementations
         * must still provide a body.
         */
        @Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Not In Use")
        void showLegacyAccountType(Presenter presenter);

        /**
         * Receives the length chosen by AccountTypeCode.updateFieldLength: the last fixed length,
         * or else the sub type's maximum.
         */
        void showFieldLength(@NotNull AccountSubType accountSubType, int position);

        void showAccountIdWithNickName();

        void showAccountIdHint();

        void showConfirmAccountIdHint();

        /**
         * Called by validateConfirmLengthRange when the confirmation value is longer than the sub
         * type's maximum. The primary field has its own showMaxLengthError.
         */
        void showConfirmMaxLengthError(@NotNull AccountTypeCode accountTypeCode, @NotNull AccountSubType accountSubType);

        /**
         * Both callbacks are Kotlin Function0 values returning Unit. The implementation decides
         * which one to invoke.
         */
        void showConfirmDialog(@NotNull kotlin.jvm.functions.Function0<Unit> onConfirm, @NotNull kotlin.jvm.functions.Function0<Unit> onCancel);

        void showAccountType(@NotNull BeneficiaryAccountType beneficiaryAccountType);
        void showAccountTypeList();

        void showConfirmMinLengthError(@NotNull AccountTypeCode accountTypeCode, @NotNull AccountSubType accountSubType);

        void showError(@NotNull PncError pncError);

        /**
         * Receives the full list of accepted lengths rather than only the length that failed, so
         * the message can name every allowed length.
         */
        void showFixedLengthError(@NotNull List<Integer> list, @NotNull AccountTypeCode accountTypeCode);
        void showMaxLengthError(@NotNull AccountTypeCode accountTypeCode, @NotNull AccountSubType accountSubType);

        /**
         * Called by validateLengthRange when the entered id is shorter than the sub type's
         * minimum. That check runs before the maximum check.
         */
        void showMinLengthError(@NotNull AccountTypeCode accountTypeCode, @NotNull AccountSubType accountSubType);
        void showNextScreen();
        void showSubTypeError(@NotNull AccountSubType accountSubType);

        void showSubTypeSelected(@NotNull AccountSubType accountSubType);
        void showValid(@NotNull AccountTypeCode accountTypeCode);

        /**
         * Confirmation counterpart of showFixedLengthError, called by validateConfirmFixedLength
         * with the same list of allowed lengths.
         */
        void showConfirmFixedLengthError(@NotNull List<Integer> list, @NotNull AccountTypeCode accountTypeCode);

        boolean getShow();
    }
}
