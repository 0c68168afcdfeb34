/*
 * Shows payment history as two swipeable tabs, scheduled payments first and processed payments
 * second, in a ViewPager2 with a TabLayout. onCreateView inflates the binding, installs a
 * PaymentHistoryPagerAdapter and attaches a TabLayoutMediator that labels each tab from
 * tabConfigStrategy. The adapter builds each page's fragment and hands it a view model from a
 * ViewModelProvider scoped to this fragment. That provider is backed by
 * AclsPaymentHistoryViewModelFactory, which builds every view model around a
 * PaymentHistoryServiceImpl for the current payment history account. onDestroyView detaches the
 * mediator and drops the binding, so both are rebuilt with each new view.
 */
package SelvoFen.acls.history

import SelvoFen.acls.AclsAccountHelper
import SelvoFen.acls7.AclsProcessedPaymentsFragment
import SelvoFen.acls7.ProcessedPaymentHistoryViewModel
import SelvoFen.acls8.ACLSScheduledPaymentsFragment
import SelvoFen.acls8.ScheduledPaymentsViewModel
import SelvoFen.paymenthistory2.PaymentHistoryServiceImpl
import androidx.lifecycle.ViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.acls.databinding.AclsPaymentHistoryFragmentBinding

class AclsPaymentHistoryFragment : Fragment(R.layout.acls_payment_history_fragment) {
    private var binding: AclsPaymentHistoryFragmentBinding? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Position 0 gets the scheduled label and every other position the processed label, matching
     * the adapter's page order.
     */
    private val tabConfigStrategy: TabLayoutMediator.TabConfigurationStrategy =
        TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
            tab.setText(
                when (position) {
                    0 -> getString(R.string.acls_payment_history_scheduled)
                    else -> getString(R.string.acls_payment_history_processed)
                }
            )
        }

    private fun resolveTagName(): String = AclsPaymentHistoryFragment::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: AclsPaymentHistoryFragmentBinding =
            AclsPaymentHistoryFragmentBinding.inflate(inflater, container, false).apply {
                // The adapter's default arguments read childFragmentManager and
                // viewLifecycleOwner, so each new view gets an adapter tied to that view's
                // lifecycle.
                aclsPaymentHistoryFragmentViewPager.adapter = PaymentHistoryPagerAdapter()
                // The mediator is kept in a field so that onDestroyView can detach the same
                // instance that was attached here.
                tabLayoutMediator = createTabLayoutMediator(
                    aclsPaymentHistoryFragmentTabLayout,
                    aclsPaymentHistoryFragmentViewPager
                ).apply {
                    attach()
                }
            }
        this.binding = binding
        return binding.root
    }

    /**
     * Passing true enables auto-refresh, so the tabs are rebuilt whenever the adapter's data
     * changes.
     */
    fun createTabLayoutMediator(
        tabLayout: TabLayout,
        viewPager2: ViewPager2
    ): TabLayoutMediator = TabLayoutMediator(tabLayout, viewPager2, true, tabConfigStrategy)

    override fun onDestroyView() {
        // Detaching first stops the mediator from listening to a pager that is being destroyed,
        // and nulling both fields stops the fragment from holding views after they are gone.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding = null
        super.onDestroyView()
    }

    /**
     * A pager adapter that returns a fragment corresponding to one of the tabs.
     */
    inner class PaymentHistoryPagerAdapter @JvmOverloads constructor(
        val viewModelProvider: ViewModelProvider = ViewModelProvider(
            this@AclsPaymentHistoryFragment,
            AclsPaymentHistoryViewModelFactory()
        ),
        fragmentManager: FragmentManager = childFragmentManager,
        lifecycle: Lifecycle = viewLifecycleOwner.lifecycle
    ) : androidx.viewpager2.adapter.FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * This must match the two branches in createFragment. Any position of 2 or more throws.
         */
        private val pageCount: Int = 2

        override fun getItemCount(): Int = pageCount

        override fun createFragment(position: Int): Fragment {
            // Page 0 is the scheduled list and page 1 the processed list, the same order that
            // tabConfigStrategy uses for the labels.
            val fragmentForPosition: Fragment = when (position) {
                0 -> {
                    // The indexed get on the provider returns the cached view model for this
                    // class, so a re-created page fragment reuses the one already held by the
                    // provider.
                    ACLSScheduledPaymentsFragment(viewModelProvider[ScheduledPaymentsViewModel::class.java])
                }
                1 -> {
                    AclsProcessedPaymentsFragment(viewModelProvider[ProcessedPaymentHistoryViewModel::class.java])
                }
                else -> throw RuntimeException("Invalid fragmentPosition $position. Must be 0 or 1")
            }.apply {
                SelvoFen.zM.b.q(resolveTagName())
                    .d("At Positing $position returning Fragment $tag ${javaClass.simpleName}")
            }
            return fragmentForPosition
        }
    }

    inner class AclsPaymentHistoryViewModelFactory : ViewModelProvider.Factory {
        /**
         * The provider calls create only when it holds no instance of the requested class, and
         * each call builds its own PaymentHistoryServiceImpl, so the two view models never share a
         * service.
         */
        override fun <T : ViewModel> create(clz: Class<T>): T {
            // A null account throws NullPointerException here, so an account must be available
            // before either page asks for its view model.
            val account =
                AclsAccountHelper.getPaymentHistoryAccount()!!
            val paymentHistoryServiceImpl = PaymentHistoryServiceImpl(account)
            return when {
                clz.isAssignableFrom(ScheduledPaymentsViewModel::class.java) -> {
                    ScheduledPaymentsViewModel(paymentHistoryServiceImpl)
                }
                clz.isAssignableFrom(ProcessedPaymentHistoryViewModel::class.java) -> {
                    ProcessedPaymentHistoryViewModel(paymentHistoryServiceImpl)
                }
                else -> {
                    // Any other class is built reflectively through its no-argument constructor.
                    clz.newInstance()
                }
            } as T
        }
    }
}
