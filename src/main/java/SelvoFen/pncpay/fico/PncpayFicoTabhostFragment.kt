/*
 * Hosts a two-page ViewPager2 under a TabLayout, where page 0 shows the score and page 1 the
 * history, and both pages are built with this fragment as their IntCallback plus the score data
 * from the arguments under BUNDLE_KEY. onCreate installs a child FragmentFactory before
 * super.onCreate so that restored pages get the same constructor arguments. onCreateView inflates
 * the binding, sets the adapter and attaches the tab mediator, onViewCreated then adds the
 * bold/regular tab listener, and onDestroyView detaches the mediator and drops the view
 * references. onResult animates the score text and sets its content description.
 */
package SelvoFen.pncpay.fico

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayFicoScoreData
import SelvoFen.binding3.FicoScoreBinding
import SelvoFen.ficoscore2.FicoScoreFragment
import SelvoFen.pncpayfico.PncpayFicoHistoryFragment
import SelvoFen.text.TextFormats
import SelvoFen.text.TextAnimationKt

class PncpayFicoTabhostFragment : Fragment(R.layout.pncpay_fico_tab_host_fragment),
    TextFormats.IntCallback {
    private var binding: FicoScoreBinding? = null
    private var tabMediator: TabLayoutMediator? = null
    private var ficoScoreData: PncpayFicoScoreData? = null

    private fun createTabMediator(
        tabLayout: TabLayout,
        viewPager2: ViewPager2
    ): TabLayoutMediator {
        // The third argument (autoRefresh = true) makes the mediator rebuild the tabs whenever the
        // adapter's data changes.
        return TabLayoutMediator(tabLayout, viewPager2, true, tabConfigurator)
    }

    /**
     * Position 0 gets the score label and every other position gets the history label; with
     * getItemCount fixed at 2, that means only position 1.
     */
    private val tabConfigurator =
        TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
            tab.text =
                getString(if (position == 0) R.string.pncpay_fico_tab_score else R.string.pncpay_fico_tab_history)
        }

    private fun attachTabListener() {
        // Does nothing while binding is null, so it has to run after onCreateView has stored the
        // binding, which is why onViewCreated calls it.
        binding?.pncpayFicoFragmentTabLayout?.addOnTabSelectedListener(TabTypefaceListener())
    }

    override fun onResult(ficoScore: Int) {
        val score: Int = ficoScore
        // The animation step is skipped when the view is gone, but the next line uses binding!!,
        // so onResult must only be called while the view exists.
        binding?.ficoScore?.let { TextAnimationKt.animateText(it, score) }
        binding!!.ficoScore.contentDescription =
            getString(R.string.pncpay_fico_score) + " " + ficoScore
    }

    /**
     * This is an inner class because it reads childFragmentManager, viewLifecycleOwner and
     * ficoScoreData from the host, and it is only created in onCreateView, once a view lifecycle
     * exists.
     */
    inner class TabPagerAdapter : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
        override fun getItemCount(): Int {
            return 2
        }

        /**
         * Position 1 builds the history page and any other position builds the score page; each
         * page receives the host as its callback.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == 1) {
                PncpayFicoHistoryFragment(
                    this@PncpayFicoTabhostFragment,
                    ficoScoreData
                )
            } else FicoScoreFragment(
                this@PncpayFicoTabhostFragment,
                ficoScoreData
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The pages take this fragment and the score data in their constructors, so the ones that
        // the system makes again (after a recreation) are made here as createFragment makes them.
        childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                // This reads the score data from the arguments, not from ficoScoreData, because
                // that field is only set in onCreateView, after child fragments have been
                // restored.
                val scoreData = arguments?.get(BUNDLE_KEY) as PncpayFicoScoreData?
                return when (className) {
                    PncpayFicoHistoryFragment::class.java.name -> PncpayFicoHistoryFragment(this@PncpayFicoTabhostFragment, scoreData)
                    FicoScoreFragment::class.java.name -> FicoScoreFragment(this@PncpayFicoTabhostFragment, scoreData)
                    else -> super.instantiate(classLoader, className)
                }
            }
        }
        // The factory must already be set at this point because super.onCreate is where saved
        // child fragments are recreated through it.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FicoScoreBinding.inflate(inflater, container, false)
        // The non-null cast means the arguments must hold a PncpayFicoScoreData under BUNDLE_KEY;
        // a missing bundle or key throws here.
        this.ficoScoreData = arguments?.get(BUNDLE_KEY) as PncpayFicoScoreData
        binding.pncpayFicoFragmentViewPager.adapter = TabPagerAdapter()
        tabMediator = createTabMediator(binding.pncpayFicoFragmentTabLayout, binding.pncpayFicoFragmentViewPager)
        tabMediator!!.attach()
        // The field is assigned only after the adapter and mediator are wired, and from this point
        // attachTabListener and onResult can use it.
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching first lets the mediator unregister from the tab layout and pager before both
        // references are dropped with the view.
        tabMediator?.detach()
        tabMediator = null
        binding = null
        super.onDestroyView()
    }
    /**
     * Sets the selected tab's label to bold and an unselected tab's label to the default typeface;
     * in each case it styles the first AppCompatTextView child of the tab's view and does nothing
     * if there is none.
     */
    class TabTypefaceListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val tabs = tab?.view
            if (tab != null && tabs != null) {
                val tabTextView: View? = tabs.children.firstOrNull { it is AppCompatTextView }
                if (tabTextView is AppCompatTextView) {
                    val textView: AppCompatTextView =
                        tabTextView
                    textView.typeface = Typeface.DEFAULT_BOLD
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val tabs = tab?.view
            if (tab != null && tabs != null) {
                val tabTextView: View? = tabs.children.firstOrNull { it is AppCompatTextView }
                if (tabTextView is AppCompatTextView) {
                    val textView: AppCompatTextView =
                        tabTextView
                    textView.typeface = Typeface.DEFAULT
                }
            }
        }
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Removes any padding from the page's content view when both page and contentView are
        // present.
        binding?.let { it.page?.contentView?.setPadding(0, 0, 0, 0) }
        attachTabListener()
    }

    companion object {
        /**
         * The arguments key that callers use to pass the PncpayFicoScoreData into this fragment.
         */
        const val BUNDLE_KEY = "FICO_BUNDLE"
    }
}
