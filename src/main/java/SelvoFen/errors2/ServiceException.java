package SelvoFen.errors2;

import androidx.annotation.NonNull;
import SelvoFen.helpers.WalletUtils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.vw.VWServiceError;

import java.util.List;

/**
 * A class of exception reported when the service responded with a service error.
 *
 */

public class ServiceException extends Exception {

    /**
     * The list is stored as passed, so later changes to it show through here. It may be null.
     */
    public final List<VWServiceError> errors;
    public final String errorCode;

    public ServiceException(@NonNull final String errorCode,
                            @NonNull final List<VWServiceError> errors) {
        // The message comes from a string resource, not from errorCode or the errors.
        super( WalletUtils.getString( R.string.vw_service_non_success_msg ) );
        this.errors = errors;
        this.errorCode = errorCode;
    }

    /**
     * Checks if the given throwable is a ServiceException and its first error contains the given
     * error text.
     *
     * @param t             the throwable to check.
     * @param checkErrorText the error text to check within the throwable.
     * @return true, if the throwable object is a ServiceException and its first error contains
     * the given text.
     */
    public static boolean hasErrorText(@NonNull final Throwable t, @NonNull final String checkErrorText){
        // Only the first error is checked. Use containsErrorText to search every error.
        if(t instanceof ServiceException){
            VWServiceError error = ((ServiceException) t).getFirstError();
            if(error != null){
                return error.containsErrorText(checkErrorText);
            }
        }
        return false;
    }

    /**
     * @param checkErrorText the error text to check against the errors of the service error.
     *
     * @return true, if one of the errors matches the given text, false otherwise.
     */
    public boolean containsErrorText(@NonNull final String checkErrorText){
        // A null or empty list yields false.
        if(errors != null){
            for(VWServiceError error : errors){
                if(error.containsErrorText( checkErrorText )){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @return the first error, or null if none.
     */
    public VWServiceError getFirstError(){
        // Returns null for both a null list and an empty list.
        if(errors != null && errors.size() > 0){
            return errors.get(0);
        }
        return null;
    }
}
