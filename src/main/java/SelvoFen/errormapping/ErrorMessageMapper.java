package SelvoFen.errormapping;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.models.account.model.vw.VWServiceError;

import java.util.List;

/**
 * Turns the wallet service's errors into the errors whose codes the error-message registry is looked up by
 * (WalletUtils.buildErrorMessageWithMapper). INSTANCE keeps them as the service sent them.
 */
public interface ErrorMessageMapper {

    @NonNull
    ErrorMessageMapper INSTANCE = errors -> errors;

    @NonNull
    List<VWServiceError> map(@NonNull List<VWServiceError> errors);
}
