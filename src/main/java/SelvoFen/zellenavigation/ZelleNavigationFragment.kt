/*
 * Shows a Zelle entry view whose behaviour depends on an enrollment flag passed through
 * newInstance arguments and read in onCreate. When the user is enrolled, the tile starts the flow
 * and the try button is hidden. Otherwise only the visible try button starts it. startZelleFlow
 * records an analytics action and takes the landing page from PluginRegistry. It attaches an
 * eligibility callback, removes any earlier landing entry and navigates forward. Two of the
 * callback's methods send the user backward to the accounts summary.
 */
package SelvoFen.zellenavigation

import SelvoFen.analytics.ZelleDeeplink
import SelvoFen.accountdetail.AccountsSummaryFragment
import SelvoFen.zelle8.ZelleEligibility
import SelvoFen.gs.NavigationEngine
import SelvoFen.zelle.landing.ZelleLandingFragment
import SelvoFen.binding3.ZelleNavigationBinding
import SelvoFen.Plugins.PluginRegistry
import SelvoFen.adobeanalytics.AdobeAnalytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.sytarix.mbl.android.component.network.error.PncError

class ZelleNavigationFragment : Fragment() {
    private var zelleEnrolled: Boolean = false
    private var binding: ZelleNavigationBinding? = null

    companion object {

        const val TAG = "ZelleNavigationFragment"

        const val ARG_IS_ZELLE_ENROLLED = "isZelleEnrolled"

        @JvmStatic
        fun newInstance(isZelleEnrolled: Boolean): ZelleNavigationFragment {
            return ZelleNavigationFragment().apply {
                arguments = bundleOf(ARG_IS_ZELLE_ENROLLED to isZelleEnrolled)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key leaves the flag false, because getBoolean defaults to false.
        arguments?.let { bundle ->
            zelleEnrolled = bundle.getBoolean(ARG_IS_ZELLE_ENROLLED)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ZelleNavigationBinding.inflate(inflater, container, false).apply {
            // Without enrollment the tile gets no click listener at all.
            if (zelleEnrolled) zelleTileContainer.setOnClickListener {
                startZelleFlow()
            }
            tryZelleButton.apply {
                visibility = if (zelleEnrolled) View.GONE else View.VISIBLE
                setOnClickListener { startZelleFlow() }
            }
        }
        this.binding = binding
        return binding.root
    }

    fun startZelleFlow() {
        // The analytics action is sent before any navigation starts.
        applyEnrollmentStatus()

        val zelleEventListener = buildEventListener()

        val page = PluginRegistry.getPlugin(ZelleLandingFragment::class.java)
        page.setCallback(zelleEventListener)

        // Removes any earlier ZelleLandingFragment entry before the new page is pushed.
        NavigationEngine.getInstance().clearEntryOfClass(ZelleLandingFragment::class.java)
        NavigationEngine.newAction().configure().asForward()
            .withToPageController(page)
            .withHubModule(7)
            .navigate()
    }

    /**
     * Only sends an analytics action chosen by the enrollment flag. It changes no state.
     */
    fun applyEnrollmentStatus() {
        if (zelleEnrolled) {
            AdobeAnalytics.trackAction(ZelleDeeplink.quickAccessEnrolled(null))
        } else {
            AdobeAnalytics.trackAction(ZelleDeeplink.quickAccessUnenrolled(null))
        }
    }

    private fun buildEventListener(): ZelleEligibility {
        // Every method returns true. isBlocked and getRecipientName also navigate backward before
        // returning.
        return object : ZelleEligibility {
            override fun onContinue(): Boolean {
                return true
            }

            override fun isBlocked(): Boolean {
                navigateToZelle()
                return true
            }

            override fun isEnrolled(): Boolean {
                return true
            }

            override fun hasRecoverableError(error: PncError): Boolean {
                return true
            }

            override fun getRecipientName(): Boolean {
                navigateToZelle()
                return true
            }
        }
    }

    /**
     * Despite its name, this clears the landing page entry and navigates backward to
     * AccountsSummaryFragment.
     */
    private fun navigateToZelle() {
        NavigationEngine.getInstance().clearEntryOfClass(ZelleLandingFragment::class.java)
        NavigationEngine
            .newAction()
            .asBackward()
            .withToPageControllerClass(AccountsSummaryFragment::class.java)
            .withHubModule(1)
            .navigate()
    }
}
