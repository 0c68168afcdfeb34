package com.sytarix.mbl.android.module.models.error;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayServiceError;

import java.util.List;

/**
 * Wraps API errors returned by the payment services
 */
public class PncpayServiceErrorException extends Exception {

	public final List<PncpayServiceError> errors;
	public final String status;

	/**
	 * errors and status are kept as passed. The exception message is fixed and includes neither.
	 */
	public PncpayServiceErrorException(@NonNull String status, @NonNull List<PncpayServiceError> errors) {
		super("Unfortunately service has returned a non-200 response, Please contact the system administrator.");
		this.errors = errors;
		this.status = status;
	}

	/**
	 * Returns null for a null or empty list.
	 */
	public PncpayServiceError getFirstServiceError(){
	    if(errors != null && errors.size() > 0){
	        return errors.get(0);
        }

        return null;
    }

	/**
	 * Check to see if errors contain passed text
	 * @param text to check
	 * @return true if errors contain passed text
	 */
	public boolean containsErrorText(@NonNull String text) {
		// Searches every detail of every error. The static overload below checks only the first
		// error.
		if (errors != null) {
			for (PncpayServiceError error : errors) {
				if (error.containsErrorText(text)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Check to see if the first service error contains passed text
	 * @param throwable to check if PncpayServiceErrorException
	 * @param text to check
	 * @return true if the first service error contains passed text
	 */
	public static boolean containsErrorText(@NonNull Throwable throwable, @NonNull String text) {
		// Any other throwable, including PncpayServiceNotAuthorizedException, gives false. Only
		// the first error's details are searched, so text in a later error is not seen.
		if (throwable instanceof PncpayServiceErrorException) {
			PncpayServiceError serviceError = ((PncpayServiceErrorException) throwable).getFirstServiceError();
			if (serviceError != null) {
				return serviceError.containsErrorText(text);
			}
		}
		return false;
	}
}
