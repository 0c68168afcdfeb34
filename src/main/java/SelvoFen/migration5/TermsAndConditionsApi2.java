package SelvoFen.migration5;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.authentication.module.model.response.migration.TermsAndConditionsResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * API interface for retrieving Terms and Conditions data.
 */
public interface TermsAndConditionsApi2 {
    /**
     * Emits one terms response or an error.
     */
    @NotNull
    Single<TermsAndConditionsResponse> fetchTermsAndConditions();
}
