/*
 * A tile that shows a danger-day banner for a virtual wallet balance and can open the danger-day
 * detail page. showBanner records the balance, builds the description from its danger-day dates,
 * wires the click listener and shows the tile. refreshVisibility later re-checks that recorded
 * balance, and clearBanner hides the tile. The recorded balance stays null until showBanner runs,
 * so calling refreshVisibility before then hides the tile.
 */
package com.sytarix.mbl.vwallet.ui.dangerday

import SelvoFen.Helpers.DateUtils2
import SelvoFen.accountdetail.DangerDayFragment
import SelvoFen.binding3.DangerDayTileBinding
import SelvoFen.gs.NavigationEngine
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance
import com.sytarix.mbl.functionality.model.account.virtualwalletbalance.DangerDayPageData

class DangerDayTileView(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs),
    DangerDayContract.DangerDayView {

    /**
     * Inflating with attachToRoot true adds the layout as children of this tile on first access,
     * so the child views exist only once something reads the binding.
     */
    private val dangerDayViewBinding: DangerDayTileBinding by lazy {
        val view = LayoutInflater.from(context).inflate(R.layout.danger_day_tile, this, true)
        DangerDayTileBinding.bind(view)
    }

    /** The balance of the last banner shown; null before any. */
    private var bannerBalance: VirtualWalletBalance? = null

    override fun showBanner(virtualWalletBalance: VirtualWalletBalance, onClickListener: View.OnClickListener) {
        bannerBalance = virtualWalletBalance
        // A one-day danger day fills only the start date into its string, while a range fills both
        // the start and end dates.
        val dateTileDesc: String = if (virtualWalletBalance.isOneDayDangerDay) {
            context.resources.getString(
                    R.string.danger_day_tile_desc_one_day,
                    virtualWalletBalance.fromDangerDayDate()?.format(DateUtils2.getMonthDayNameFormatter())
            )
        } else {
            context.resources.getString(
                    R.string.danger_day_tile_desc,
                    virtualWalletBalance.fromDangerDayDate()?.format(DateUtils2.getMonthDayNameFormatter()),
                    virtualWalletBalance.toDangerDayDate()?.format(DateUtils2.getMonthDayNameFormatter())
            )
        }
        dangerDayViewBinding.dangerDayTileViewDescription.apply {
            text = dateTileDesc
            contentDescription = dateTileDesc
            // This assignment replaces the plain description set just above, so screen readers
            // hear the text wrapped in the alert accessibility format.
            contentDescription = String.format(context.getString(R.string.alert_accessibility_text), dateTileDesc)
        }
        setOnClickListener(onClickListener)
        visibility = View.VISIBLE
    }

    override fun showPage(dangerDayPageData: DangerDayPageData) {
        NavigationEngine.newAction()
                .getPreviousPageControllerClass()
                .withPageData(dangerDayPageData)
                .to(DangerDayFragment::class.java).start()
    }

    /**
     * The tile stays shown only while the balance of its banner has danger days with a start
     * date; otherwise (or before any banner) it is gone.
     */
    fun refreshVisibility() {
        val balance = bannerBalance
        // hasDangerDays() is compared with true, so a null result counts as having no danger days.
        visibility = if (balance != null && balance.hasDangerDays() == true && balance.fromDangerDayDate() != null) View.VISIBLE else View.GONE
    }

    override fun clearBanner() {
        dangerDayViewBinding.lcmTileAccountIndicator.visibility = View.VISIBLE
        visibility = View.GONE
    }

}
