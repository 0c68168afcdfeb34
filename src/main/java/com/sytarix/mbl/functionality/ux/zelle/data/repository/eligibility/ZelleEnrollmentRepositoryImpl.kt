/*
 * Fetches Zelle eligibility from either the outer or the legacy API, chosen on every call. Each
 * branch also updates shared global flags in `ZelleStateStore`. The outer branch also caches the
 * result in `ZelleStatusStore`. Both branches lazily create their API clients on first use.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.repository.eligibility

import SelvoFen.network6.ApiFactory
import SelvoFen.zelle25.ZelleEnrollmentStatus
import SelvoFen.zelle25.ZelleStatusStore
import SelvoFen.zelle5.ZelleStateStore

import com.sytarix.mbl.android.module.zelle.data.ZelleEligibilityOuterStatus
import com.sytarix.mbl.functionality.ux.zelle.data.api.ZelleApi
import com.sytarix.mbl.functionality.ux.zelle.data.api.ZelleOuterApi

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.function.Supplier

class ZelleEnrollmentRepositoryImpl constructor(
    private val apiProvider: ApiFactory,
    private val useOuterApi: Supplier<Boolean> = Supplier { false }
) : ZelleEnrollmentRepository {

    private val zelleLegacyApi by lazy {
        apiProvider.api(ZelleApi::class.java)
    }

    private val zelleOuterApi by lazy {
        apiProvider.api(ZelleOuterApi::class.java)
    }

    override fun zelleEligibilityStatus(): Single<ZelleEligibilityOuterStatus> {

        // The supplier is read per call, so switching it affects the next request without building
        // a new repository.
        return if (useOuterApi.get()) {
            zelleOuterApi.zelleEligibilityOuter().map { it.data }
                .subscribeOn(Schedulers.io())
                .doOnSuccess { ZelleStatusStore.zelleEnrollmentStatusStoreProvider.getInstance().eligibilityStatus =it }
        } else {
            // The legacy response is converted into the outer status type, so callers see a single
            // result type from both branches.
            zelleLegacyApi.getZelleCustomerStatus().map { customerStatus ->
                ZelleStateStore.getFlags().zelleEnabled = !customerStatus.isUserInactive
                // If `valueOf` rejects the status string, the exception becomes an error of the
                // returned Single.
                ZelleEligibilityOuterStatus(ZelleEnrollmentStatus.valueOf(customerStatus.enrollmentStatus()),"")
            }
        }.subscribeOn(Schedulers.io()).doOnSuccess {
            ZelleStateStore.getFlags().suggestedContactsEnabled = it.isNotEnrolled()
        }

    }

}
