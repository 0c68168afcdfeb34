package com.sytarix.mbl.functionality.ux.zelle.data.model.promo

import SelvoFen.navigation.PageData
import SelvoFen.navigation.PageDataUtils
import SelvoFen.tracking2.GlassboxTracking
import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.zelle.ZelleActivity
import java.io.Serializable

@Keep
data class ZellePromoResponse(

    /**
     * The number of remaining days in promotional period.
     * If > 0, user still has time. If < 0 user is outside the promo timeline.
     */
    val daysRemaining: Int,

    /** The number of transactions performed during promotion */
    val transactionsCount: Int,

    /** List of activities made while in promotional period */
    val transactionsList: List<ZelleActivity>

) : Serializable, PageData {

    /**
     * Zero days is neither available nor past due, so on day 0 both this and shouldDisplayReminder
     * are false.
     */
    val isZelleOfferAvailable get() = daysRemaining > 0

    /**
     * True only after the period ends: daysRemaining = -1 with 3 transactions gives true, with 2
     * gives false.
     */
    val isGracePeriodAndTransactionLimitReached get() = daysRemaining < 0 && transactionsCount >= 3

    fun shouldDisplayReminder() = daysRemaining < 0

    fun transactionPerformedInPromo() = transactionsCount > 0

    override fun isPageDataBundle() = PageDataUtils.isPageDataBundle(this)

    override fun generateGlassboxTrackingMap() = GlassboxTracking.buildClassTrackingMap(this)

    override fun asPageDataBundle() = PageDataUtils.castToPageDataBundle(this)
}
