/*
 * Declares the screen-level view for entering a recipient's international bank details; it extends
 * LoadableView with InternationalWireBankView as its type argument. It exposes the entered
 * BankDetail, a validity listener and a presenter hookup, and submit enabling and disabling. It
 * also shows field errors for the account, the SWIFT code and an account-versus-SWIFT mismatch,
 * and displays bank info from a lookup response.
 */
package SelvoFen.wire.international;

import SelvoFen.InternationalWire.OnValidityListener;
import SelvoFen.viewhelpers.LoadableView;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.externaltransfer.otpflow.WireTransferContract;

import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireRecipientBankInfoResponse;

public interface InternationalWireBankFragmentView extends LoadableView<InternationalWireBankView> {
    @NotNull
    String getAccountNumberSwiftMismatchError();

    @NotNull
    BankDetail getBankDetail();

    @Nullable
    OnValidityListener getDataValidationListener();

    void setAccountNickName(@NotNull String str);

    void setBasePresenter(@Nullable WireTransferContract.WireTransferPresenter basePresenter);

    void setDataValidationListener(@Nullable OnValidityListener onValidityListener);

    void setSwiftCode(@NotNull String str);

    void showLoading();

    void clearFields();

    void disableSubmit();

    void enableSubmit();

    /**
     * May return null, so callers check the result before passing it to setInputError.
     */
    @Nullable
    PncTextInputLayout findInputLayout(@NotNull String str);

    void hideBankInfo();

    void hideSwiftError();

    void reset();

    void setAccountNumberError(@Nullable String str);

    void setInputError(@NotNull PncTextInputLayout pncTextInputLayout, @NotNull String str);

    void showAccountError();

    void showAccountMismatch();

    void showBankInfo(@Nullable InternationalWireRecipientBankInfoResponse internationalWireRecipientBankInfoResponse);

    void showInfo();

    void showSwiftError();
}
