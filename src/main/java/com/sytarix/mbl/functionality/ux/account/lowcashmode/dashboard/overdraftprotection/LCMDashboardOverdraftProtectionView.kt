/*
 * Renders the overdraft protection tile on the low cash mode dashboard and is the view side of its
 * presenter. Construction inflates the layout, sends taps to the presenter's retry and builds the
 * styled title. The presenter then drives setLoading and showError. Loading also changes the
 * clickability of the whole dashboard through the registered fragment's page view.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.overdraftprotection

import SelvoFen.Plugins.PluginRegistry
import SelvoFen.binding3.OverdraftProtectionTileBinding
import SelvoFen.widgets.GenericDialog
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.LCMDashboardFragment
import com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.DashboardView

class LCMDashboardOverdraftProtectionView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), OverdraftProtectionContract.OverdraftProtectionView {

    /**
     * Lazy, but bindDescription touches it during init, so the tile layout is inflated into this
     * view as soon as the view is constructed.
     */
    private val viewBinding by lazy {
        OverdraftProtectionTileBinding.inflateAndAttach(LayoutInflater.from(context), this, true)
    }

    init {
        // Only the click listener below keeps a reference to this presenter.
        val presenter: OverdraftProtectionContract.RetryListener = OverdraftProtectionPresenter(this)
        setOnClickListener { onTileClicked(presenter) }
        bindDescription()
    }

    override fun showError(message: String?) {
        // A null message falls back to the generic service-unavailable string.
        val description = message ?: context.getString(R.string.mbl_general_service_unavailable)
        GenericDialog.Builder(context).apply {
            setTitleRes(R.string.lcm_service_unavailable_title)
            setTitleLayoutType(1)
            setMessage(description)
            setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
            setButtonMode(1)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    override fun setLoading(isLoading: Boolean) {
        with(viewBinding) {
            // The chevron goes INVISIBLE rather than GONE, so it keeps its space and the row does
            // not shift while the loader shows.
            chevronIcon.visibility = if (isLoading) INVISIBLE else VISIBLE
            tileLoader.visibility = if (isLoading) VISIBLE else GONE
        }
        // The same flag is passed on to the whole dashboard, not just this tile.
        updateDashboardClickability(isLoading)
    }

    /**
     * Throws ClassCastException if the registered fragment's pageView is not a DashboardView.
     */
    fun updateDashboardClickability(isLoading: Boolean) {
        (PluginRegistry.getPlugin(LCMDashboardFragment::class.java).pageView as DashboardView)
            .setClickabilityOfAllViews(isLoading)
    }

    fun onTileClicked(presenter: OverdraftProtectionContract.RetryListener) {
        presenter.onRetry()
        // The tile is disabled for 50 ms right after a retry, so taps in that window perform no
        // click and a quick double tap starts only one retry.
        this.isEnabled = false
        postDelayed({
            this.isEnabled = true
        }, 50L)
    }

    fun bindDescription() {
        context?.run {
            val boldTextSize = resources.getDimensionPixelSize(R.dimen.text_size_14)
            val normalTextSize = resources.getDimensionPixelSize(R.dimen.text_size_12)
            val boldText = resources.getString(R.string.lcm_dashboard_overdraft_protection_bold_text)
            val normalText = resources.getString(R.string.lcm_dashboard_overdraft_protection_normal_text)

            val boldSpannable = SpannableString(boldText).also {
                // Bold covers the whole first string. The literal space that joins the two parts
                // carries no span, so it takes the TextView's own size.
                it.setSpan(StyleSpan(Typeface.BOLD), 0, boldText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.setSpan(AbsoluteSizeSpan(boldTextSize), 0, boldText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }

            val normalSpannable = SpannableString(normalText).also {
                it.setSpan(AbsoluteSizeSpan(normalTextSize), 0, normalText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }

            viewBinding.titleText.text = TextUtils.concat(
                boldSpannable,
                " ",
                normalSpannable
            )
        }
    }
}
