package com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.accountinfo.intl.pgt;

import SelvoFen.gM.l;
import SelvoFen.gM.m;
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

/**
 * Contract between the presenter and the view for choosing a beneficiary account type, sub type
 * and account id in an international wire.
 */
public interface AccountTypeContract {

    public interface Presenter {
        @m
        WireTransferContract.WireTransferPresenter getBaseViewPresenter();

        @m
        BeneficiaryAccountType getBeneficiaryAccountType();

        @m
        CountryProfile getCountryProfile();

        @l
        String getAccountTypeId();

        @m
        String getAccountId();

        @m
        String getAccountNickName();
        @m
        AccountSubType getSelectedAccountSubType();

        void clearAccountId();

        void clearAccountType();

        void onContinue();

        void runWhenReady(@l kotlin.jvm.functions.Function0<Unit> task);

        void setAccountId(@l String str);

        void setAccountNickName(@m String accName);

        void setAccountSubTypeSelection(@l AccountSubType accountSubType);

        void setAccountTypeId(@m String accTypeId);

        void setAccountTypeSelection(@l BeneficiaryAccountType beneficiaryAccountType);

        void setBaseViewPresenter(@m WireTransferContract.WireTransferPresenter wireTransferPresenter);

        void setBeneficiaryAccountType(@m BeneficiaryAccountType beneficiaryAccountType);

        void setSelectedAccountSubType(@m AccountSubType accSubType);
        void onRestart();
    }

    public interface View extends LoadableView {
        void clearAccountId();

        void clearAccountIdWithValidation();

        void clearErrors();

        void dismiss();

        @m
        WireTransferContract.WireTransferPresenter getBasePresenter();

        @m
        OnValidityListener getDataValidationListener();

        void hideAccountIdFields();

        void hideAccountIdWithNickName();

        void hideAccountNickName();

        void onRestart();

        void runWhenReady(@l kotlin.jvm.functions.Function0<Unit> task);

        void setAccountIdWithValidation(@l String str);

        void setAccountNickName(@l String str);

        void setAccountSubTypes(@l List<AccountSubType> list);

        void setBasePresenter(@m WireTransferContract.WireTransferPresenter wireTransferPresenter);

        void setDataValidationListener(@m OnValidityListener onValidityListener);

        @Override
        void setPresenter(Object obj);

        void setShow(boolean z);

        void setupAccountIdentifier(@l BeneficiaryAccountType beneficiaryAccountType);

        void setupAccountIdentifiers(@l List<BeneficiaryAccountType> list);

        void showAccountIdError(@l String str);

        void showAccountIdFields();

        /**
         * The method is still declared on the interface, so every View implementation must still
         * provide a body for it.
         */
        @Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Not In Use")
        void showLegacyAccountType(Presenter presenter);

        /**
         * The second argument is a length, not an index. AccountTypeCode.updateFieldLength passes
         * either the sub type's maximum length or a value from its fixed-length list.
         */
        void showFieldLength(@l AccountSubType accountSubType, int position);

        void showAccountIdWithNickName();

        void showAccountIdHint();

        void showConfirmAccountIdHint();

        /**
         * AccountTypeCode calls this only when the sub type has a minimum or maximum above zero
         * and the confirm entry is longer than the maximum.
         */
        void showConfirmMaxLengthError(@l AccountTypeCode accountTypeCode, @l AccountSubType accountSubType);

        void showConfirmDialog(@l kotlin.jvm.functions.Function0<Unit> onConfirm, @l kotlin.jvm.functions.Function0<Unit> onCancel);

        void showAccountType(@l BeneficiaryAccountType beneficiaryAccountType);
        void showAccountTypeList();

        /**
         * This is called only for a limited sub type whose confirm entry is shorter than the
         * minimum. It takes precedence over the max error.
         */
        void showConfirmMinLengthError(@l AccountTypeCode accountTypeCode, @l AccountSubType accountSubType);

        void showError(@l PncError pncError);

        /**
         * From AccountTypeCode, the list is the sub type's non-empty fixed-length list and the
         * entered length matched none of it.
         */
        void showFixedLengthError(@l List<Integer> list, @l AccountTypeCode accountTypeCode);
        /**
         * This is called only when a minimum or maximum is above zero and the entered id is longer
         * than the maximum.
         */
        void showMaxLengthError(@l AccountTypeCode accountTypeCode, @l AccountSubType accountSubType);

        /**
         * This is called only for a limited sub type when the entered id is shorter than the
         * minimum.
         */
        void showMinLengthError(@l AccountTypeCode accountTypeCode, @l AccountSubType accountSubType);
        void showNextScreen();
        void showSubTypeError(@l AccountSubType accountSubType);

        void showSubTypeSelected(@l AccountSubType accountSubType);
        void showValid(@l AccountTypeCode accountTypeCode);

        /**
         * This is the confirm-field counterpart of showFixedLengthError and receives the same
         * non-empty fixed-length list.
         */
        void showConfirmFixedLengthError(@l List<Integer> list, @l AccountTypeCode accountTypeCode);

        boolean getShow();
    }
}
