/*
 * A tile presenting one low cash mode account, with titles, descriptions and drawables supplied by
 * an LcmTilePresenter built around this view. It has two content modes, account options and
 * danger-day details, plus a loading state that dismissDialog turns on and showDashboardPrompt
 * turns off. Tile actions are handed to the presenter together with a completion callback.
 */
package com.sytarix.mbl.vwallet.ui.lowcashmode

import androidx.core.content.ContextCompat
import SelvoFen.binding3.LcmAccountTileOptionsBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance
import com.sytarix.mbl.functionality.model.lowcashmode.LcmAccount

class LowCashModeTileView(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), LowCashModeContract.TileView {

    private val lowCashModeViewBinding: LcmAccountTileOptionsBinding by lazy {
        val view = LayoutInflater.from(context).inflate(R.layout.lcm_account_tile_options, this, true)
        LcmAccountTileOptionsBinding.bind(view)
    }

    /**
     * The presenter receives this view during construction, before any of the show methods can
     * run.
     */
    private val presenter: LowCashModeContract.TilePresenter = LcmTilePresenter(this)

    override fun showAccountOptions(account: LcmAccount, onClickListener: View.OnClickListener) {
        lowCashModeViewBinding.apply {
            lcmAccountTileTitle.text = presenter.getTileTitle(account)
            lcmAccountTileDescription.text = presenter.getTileDescription(account)
            lcmAccountTileOptionIcon.setImageDrawable(ContextCompat.getDrawable(context, presenter.getTileIconRes(account)))
            // The binding has no such members, so these calls resolve to the tile itself, making
            // the whole tile clickable and visible.
            setOnClickListener(onClickListener)
            visibility = View.VISIBLE
        }
    }

    override fun showDangerDayDetails(virtualWalletBalance: VirtualWalletBalance, account: LcmAccount, onClickListener: View.OnClickListener) {
        lowCashModeViewBinding.apply {
            // Unlike showAccountOptions, this leaves the icon unchanged and only replaces the
            // title and description.
            lcmAccountTileTitle.text = presenter.getTileStatusText(account)
            lcmAccountTileDescription.text = presenter.getDangerDayDescription(virtualWalletBalance, account)
            setOnClickListener(onClickListener)
            visibility = View.VISIBLE
        }
    }

    override fun dismissDialog() = lowCashModeViewBinding.run {
        // The carrot is made invisible rather than gone, so it keeps its layout space while the
        // loader shows.
        lcmAccountTileCarrot.visibility = View.INVISIBLE
        lcmAccountTileLoader.visibility = View.VISIBLE
    }

    override fun runTileAction(account: LcmAccount, completion: Runnable) =
        presenter.runTileAction(account, completion)

    /**
     * The params are spread as the format arguments of the string resource.
     */
    override fun getStringRes(@StringRes stringID: Int, vararg params: String): String = context.getString(stringID, *params)

    override fun showDashboardPrompt() = lowCashModeViewBinding.run {
        lcmAccountTileCarrot.visibility = View.VISIBLE
        lcmAccountTileLoader.visibility = View.GONE
    }

    override fun setLowCashModeEnabled(account: LcmAccount, isDangerDay: Boolean) = lowCashModeViewBinding.run {
        // On a danger day the indicator keeps whatever drawable it already has; in both cases it
        // is made visible.
        if (!isDangerDay) {
            lcmTileAccountIndicator.setImageDrawable(ContextCompat.getDrawable(context, presenter.getTileBackgroundRes(account)))
        }
        lcmTileAccountIndicator.visibility = View.VISIBLE
    }
}
