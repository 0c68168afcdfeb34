/*
 * Declares one call returning deposit eligibility data as an RxJava Single, implemented by
 * DepositEligibilityRepository in this package.
 */
package SelvoFen.depositeligibility;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.deposit.eligibility.data.dto.DepositEligibilityResponse;

import io.reactivex.rxjava3.core.Single;

public interface DepositEligibilitySource {
    @NotNull
    Single<DepositEligibilityResponse> getDepositEligibility();
}
