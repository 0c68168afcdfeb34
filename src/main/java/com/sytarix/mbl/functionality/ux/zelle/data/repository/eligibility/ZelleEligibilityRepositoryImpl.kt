/*
 * Loads the customer's Zelle status from one of two APIs, chosen by the constructor flag
 * `useOuter`. The outer API's response is unwrapped from `data` and converted by
 * `mapToZelleCustomerStatus`. The legacy API already yields `ZelleCustomerStatus`, so its result
 * is used as is.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.repository.eligibility

import SelvoFen.network6.ApiFactory

import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.account.ZelleAccountResponse
import com.sytarix.mbl.functionality.ux.zelle.data.api.ZelleApi
import com.sytarix.mbl.functionality.ux.zelle.data.api.outerapi.ZelleEligibilityOuterApi
import com.sytarix.mbl.functionality.ux.zelle.data.model.outer.ZelleCustomerStatusResponse

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ZelleEligibilityRepositoryImpl constructor(private val apiProvider: ApiFactory, private val useOuter: Boolean) :
    ZelleEligibilityRepository {

    /**
     * Collects each account's `mdmContractIdentifier` in order, keeping duplicates; a null list
     * gives an empty list.
     */
    private fun eligibleAccountIds(accounts: List<ZelleAccountResponse>?): List<String> {
        val ids: MutableList<String> = mutableListOf()
        accounts?.map {
            ids.add(it.mdmContractIdentifier)
        }
        return ids.toList()
    }

    /**
     * Turns null or blank input into an empty string, so "  " becomes "" and "retail" stays
     * "retail".
     */
    private fun evalCustomerClassification(customerClassification: String?): String {
        return if (!customerClassification.isNullOrBlank()) {
            return customerClassification
        } else ""
    }

    /**
     * Copies the enrollment status and token count unchanged and normalises the classification and
     * account list, so the builder never receives a null for those two.
     */
    internal fun mapToZelleCustomerStatus(response: ZelleCustomerStatusResponse): ZelleCustomerStatus {
        return ZelleCustomerStatus.builder()
            .enrollmentStatus(response.enrollmentStatus)
            .customerClassification(evalCustomerClassification(response.customerClassification))
            .accountIds(eligibleAccountIds(response.accounts))
            .activeTokenCount(response.activeTokenCount)
            .build()
    }

    /**
     * Both branches are subscribed on the IO scheduler, so the network call never runs on the
     * caller's thread.
     */
    override fun getZelleCustomerStatus(): Single<ZelleCustomerStatus> =
        when (useOuter) {
            true -> {
                apiProvider.executeCall(ZelleEligibilityOuterApi::class.java) {
                    getZelleCustomerStatus().map { response -> mapToZelleCustomerStatus(response.data) }
                }
            }

            else -> {
                // No mapping is needed here because this call's result already has the return
                // type.
                apiProvider.executeCall(ZelleApi::class.java) { getZelleCustomerStatus() }
            }
        }.subscribeOn(Schedulers.io());
}
