package SelvoFen.zelle15;

import androidx.annotation.StringRes;

/**
 * Defines how to show an error.
 */
public interface ZelleErrorView {

    /**
     * Show error message
     * 
     * @param messageStringId the message string id
     */
    void showErrorMessage(@StringRes int messageStringId);

    /**
     * ZelleRequirementHandler calls this only for the NotEnrolled requirement.
     */
    void showNotEnrolled();
}
