/*
 * Shows payment history as two tabs in a ViewPager2, with scheduled payments at position 0 and
 * processed payments at position 1. onCreateView sets the pager adapter, then builds and attaches
 * a TabLayoutMediator that labels the tabs; onDestroyView detaches it and drops the binding. The
 * adapter builds each page fragment with a view model taken from a ViewModelProvider scoped to
 * this fragment. The factory creates those view models around a PaymentHistoryRepository made from
 * ApiClient and the MdmContractHolder identifier.
 */
package SelvoFen.paymenthistory5

import SelvoFen.api2.ApiClient
import SelvoFen.binding3.PaymentHistoryBinding
import SelvoFen.cca.payment.PaymentHistoryRepository
import SelvoFen.ccapayments.CcaScheduledPaymentsFragment
import SelvoFen.ccapayments.ScheduledPaymentsViewModel
import SelvoFen.utilities.MdmContractHolder
import SelvoFen.processed.ProcessedPaymentsFragment
import SelvoFen.processed.ProcessedPaymentsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sytarix.ecommerce.mobile.R
import kotlin.jvm.JvmOverloads

/**
 * Class for CCA Payment History.
 */
class CcaPaymentHistoryFragment : Fragment(R.layout.cca_payment_history_fragment) {
    private val tag = javaClass.simpleName
    private var binding: PaymentHistoryBinding? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * The third argument turns on auto refresh, so the tabs are rebuilt when the adapter reports
     * data changes.
     */
    private fun createTabLayoutMediator(
        tabLayout: TabLayout, viewPager2: ViewPager2
    ): TabLayoutMediator {
        return TabLayoutMediator(
            tabLayout, viewPager2, true, onConfigureTabListener
        )
    }

    /**
     * Position 0 gets the scheduled label and every other position gets the processed label, which
     * matches the page order in createFragment.
     */
    private val onConfigureTabListener = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
        tab.text = getString(
            if (position == 0) R.string.cca_payment_history_scheduled else R.string.cca_payment_history_processed
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = PaymentHistoryBinding.inflate(inflater, container, false)
        // The adapter must be set before attach, because TabLayoutMediator.attach throws when the
        // pager has no adapter.
        binding!!.ccaPaymentHistoryFragmentViewPager.adapter = CcaPaymentHistoryPagerAdapter()
        tabLayoutMediator = createTabLayoutMediator(
            binding!!.ccaPaymentHistoryFragmentTabLayout, binding!!.ccaPaymentHistoryFragmentViewPager
        )
        tabLayoutMediator!!.attach()
        return binding!!.root
    }

    override fun onDestroyView() {
        // Detaching first stops the mediator from listening to the pager and adapter before the
        // references are dropped.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Creates the payment history view models, whose constructors need a repository.
     */
    inner class CcaPaymentHistoryViewModelFactory : ViewModelProvider.Factory {
        /**
         * Each call builds a new repository. The !! throws a NullPointerException when
         * MdmContractHolder has no contract identifier, and a class matching neither view model is
         * created through its no-argument constructor.
         */
        override fun <T : ViewModel> create(clz: Class<T>): T {
            val apiClient = ApiClient.getInstance()
            val mdmContractHolder = MdmContractHolder.getMdmContractIdentifier()!!

            val paymentHistoryRepository = PaymentHistoryRepository(apiClient, mdmContractHolder)

            val retVal: ViewModel
            // isAssignableFrom is true when the requested class is that view model or one of its
            // supertypes, so a request for plain ViewModel gets a ScheduledPaymentsViewModel.
            retVal = if (clz.isAssignableFrom(ScheduledPaymentsViewModel::class.java)) {
                ScheduledPaymentsViewModel(paymentHistoryRepository)
            } else if (clz.isAssignableFrom(ProcessedPaymentsViewModel::class.java)) {
                ProcessedPaymentsViewModel(paymentHistoryRepository)
            } else {
                clz.newInstance()
            }
            return retVal as T
        }
    }

    /**
     * By default the provider is scoped to the enclosing fragment, so pages rebuilt by the adapter
     * get the same view model instances for each class. Page fragments are managed by the child
     * fragment manager on the view lifecycle.
     */
    inner class CcaPaymentHistoryPagerAdapter @JvmOverloads constructor(
            val viewModelProvider: ViewModelProvider = ViewModelProvider(
                this@CcaPaymentHistoryFragment, CcaPaymentHistoryViewModelFactory()
            ), fragmentManager: FragmentManager = this@CcaPaymentHistoryFragment.childFragmentManager, lifecycle: Lifecycle = this@CcaPaymentHistoryFragment.viewLifecycleOwner.lifecycle
    ) : FragmentStateAdapter(
        fragmentManager, lifecycle
    ) {
        /**
         * The number of fragments to return in the adapter.
         */
        private val itemCount = 2

        /**
         * The number of fragments to return in the adapter.
         *
         * @return The number of fragments to return in the adapter
         */
        override fun getItemCount(): Int {
            // This must stay equal to the number of positions handled in createFragment.
            return itemCount
        }

        override fun createFragment(fragmentPosition: Int): Fragment {
            val f: Fragment
            f = when (fragmentPosition) {
                0 -> CcaScheduledPaymentsFragment(
                    viewModelProvider.get(ScheduledPaymentsViewModel::class.java)
                )
                1 -> ProcessedPaymentsFragment(
                    viewModelProvider.get(ProcessedPaymentsViewModel::class.java)
                )
                else -> throw RuntimeException("Invalid fragmentPosition $fragmentPosition. Must be 0 or 1")
            }
            SelvoFen.zM.b.q(tag).d("At Positing $fragmentPosition returning Fragment ${f.tag} ${f.javaClass.simpleName}")
            return f
        }

    }
}
