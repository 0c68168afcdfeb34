package SelvoFen.wire.international;

import SelvoFen.InternationalWire.OnValidityListener;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.gM.l;
import SelvoFen.gM.m;
import SelvoFen.wiretransfer.WireTransferContract;

import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireRecipientBankInfoResponse;

/**
 * Fragment-level view for the international bank step. Validity changes are reported through the
 * listener set with setDataValidationListener.
 */
public interface InternationalWireBankFragmentView extends LoadableView<InternationalWireBankView> {
    @l
    String getAccountNumberSwiftMismatchError();

    @l
    BankDetail getBankDetail();

    @m
    OnValidityListener getDataValidationListener();

    void setAccountNickName(@l String str);

    void setBasePresenter(@m WireTransferContract.BasePresenter basePresenter);

    void setDataValidationListener(@m OnValidityListener onValidityListener);

    void setSwiftCode(@l String str);

    void showLoading();

    void clearFields();

    void disableSubmit();

    void enableSubmit();

    /**
     * Looks up an input layout by a string key, so the key must match one the implementation
     * recognises.
     */
    @m
    PncTextInputLayout findInputLayout(@l String str);

    void hideBankInfo();

    void hideSwiftError();

    void reset();

    void setAccountNumberError(@m String str);

    /**
     * Attaches a message to a specific input layout, usually one obtained from findInputLayout.
     */
    void setInputError(@l PncTextInputLayout pncTextInputLayout, @l String str);

    void showAccountError();

    void showAccountMismatch();

    void showBankInfo(@m InternationalWireRecipientBankInfoResponse internationalWireRecipientBankInfoResponse);

    void showInfo();

    void showSwiftError();
}
