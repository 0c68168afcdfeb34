/*
 * Hosts the payment history screen inside a child fragment container. On view creation it adds
 * CcaPaymentHistoryFragment under a string tag, with slide animations and a back-stack entry,
 * unless a fragment with that tag is already present. The view binding is kept until
 * onDestroyView.
 */
package SelvoFen.paymenthistory5

import SelvoFen.binding3.CcaPaymentHistoryHostFragmentBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.sytarix.ecommerce.mobile.R

class CcaPaymentHistoryHostFragment : Fragment(R.layout.cca_payment_history_host_fragment) {
    private val logTag = javaClass.simpleName
    private var binding: CcaPaymentHistoryHostFragmentBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // A local binding is used here and is stored in the field only after the child transaction
        // has been set up.
        val binding = CcaPaymentHistoryHostFragmentBinding.inflate(inflater, container, false)
        // The payment history fragment is added to the child container when it is not already
        // present. It is pushed on the child back stack under the same string tag.
        if (childFragmentManager.findFragmentByTag(getString(R.string.cca_payment_history_host_fragment_tag)) == null) {
            val transaction = createTransaction()
            transaction.add(
                R.id.cca_payment_history_host_fragment_fragment_container_view,
                CcaPaymentHistoryFragment::class.java,
                null,
                getString(R.string.cca_payment_history_host_fragment_tag)
            )
            transaction.addToBackStack(getString(R.string.cca_payment_history_host_fragment_tag))
            // commit schedules the transaction instead of running it at once, so the child
            // fragment is attached after this method returns.
            transaction.commit()
        }
        this.binding = binding
        return binding.root
    }

    /**
     * The four animations are enter, exit, pop enter and pop exit, so popping the back stack
     * reuses the same slide-in and slide-out pair. Allowing reordering lets the manager optimize
     * the operations within the transaction.
     */
    private fun createTransaction(): FragmentTransaction {
        val transaction = childFragmentManager.beginTransaction()
        transaction.setReorderingAllowed(true)
        transaction.setCustomAnimations(
            R.anim.fragment_slide_in,
            R.anim.fragment_slide_out,
            R.anim.fragment_slide_in,
            R.anim.fragment_slide_out
        )
        return transaction
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
