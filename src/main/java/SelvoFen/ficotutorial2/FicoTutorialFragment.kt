/*
 * Hosts the FICO tutorial as a processing page: it sets an accessible toolbar title, and when its
 * entry animation is prepared it adds a PncpayFicoTabhostFragment into the page's container,
 * passing along the page's flow data. Analytics are sent every time an animation is prepared, on
 * entry and exit alike. The page's own onCreateView does nothing, so its view comes only from
 * getPageView.
 */
package SelvoFen.ficotutorial2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayFicoScoreData

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.binding3.PncpayFicoHostFragmentBinding
import SelvoFen.customtabs.SpanishDialogHelper
import SelvoFen.navigation.PageData
import SelvoFen.pncpay.fico.PncpayFicoTabhostFragment
import SelvoFen.pncpay.processing.ProcessingPage
import SelvoFen.routes.FicoRoute

/**
 * The [ProcessingPage] that hosts the PNCPAY Fico Tutorial.
 */
class FicoTutorialFragment : ProcessingPage() {
    /**
     * Serves as both the back stack entry name and the fragment tag for the added tab host.
     */
    private val className = FicoTutorialFragment::class.java.name

    override fun configureToolbar(toolbar: Toolbar, pageData: PageData?) {
        super.configureToolbar(toolbar, pageData)
        // The title is set here directly, because getTitleText returns an empty string and does
        // not provide it.
        toolbar.title = toolbar.context.getString(R.string.pncpay_fico_tutorial_title)
        toolbar.setContentDescriptionForTitle(toolbar.context.getString(R.string.pncpay_fico_title_content_description))
        toolbar.enableTitleAccessibility()
        toolbar.announceTitle()
    }

    override fun getToolbarType(): Int {
        return 3
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun getLayoutType(): Int {
        return 1
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
    }

    override fun getPageView(): ViewGroup {
        return binding.root
    }

    override fun onAnimationPrepared(pageData: PageData?, isEntering: Boolean) {
        super.onAnimationPrepared(pageData, isEntering)
        sendFicoAnalytics()
        if (isEntering) {
            SpanishDialogHelper.showSpanishDialogIfNeeded(context, "FICO", null, true)
            val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
            fragmentTransaction.setReorderingAllowed(true)
            val ficoHostFragment = PncpayFicoTabhostFragment()
            // flowData must be a non-null PncpayFicoScoreData; any other value, including null,
            // makes this cast throw before the transaction commits.
            ficoHostFragment.arguments = bundleOf(
                "FICO_BUNDLE" to (flowData as PncpayFicoScoreData)
            )
            // Because the transaction is on the back stack, a back press removes the tab host
            // again.
            fragmentTransaction.addToBackStack(className)
            fragmentTransaction.add(
                R.id.pncoay_fico_fragment_container_view,
                ficoHostFragment,
                className
            )
            // commit schedules the transaction, so the child fragment is attached later, not by
            // the time this call returns.
            fragmentTransaction.commit()
        }
    }

    private val binding: PncpayFicoHostFragmentBinding
        get() = PncpayFicoHostFragmentBinding.inflate(activity.layoutInflater)

    /**
     * Sends analytics for the main [FicoTutorialFragment] parent fragment.
     */
    private fun sendFicoAnalytics() {
        AdobeAnalytics.trackState(FicoRoute.score(null))
    }
}
