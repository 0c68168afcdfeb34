/*
 * Hosts AclsPaymentHistoryFragment inside its own container through the child fragment manager,
 * adding it once with slide animations and a back stack entry. The tag lookup in onCreateView
 * keeps the child from being added twice when the view is re-created or state is restored.
 * onDestroyView releases the binding.
 */
package SelvoFen.acls.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.acls.databinding.AclsPaymentHistoryHostFragmentBinding

class AclsPaymentHistoryHostFragment : Fragment(R.layout.acls_payment_history_host_fragment) {
    private val tag = AclsPaymentHistoryHostFragment::class.java.simpleName
    private var binding: AclsPaymentHistoryHostFragmentBinding? = null

    /**
     * The four animations are, in order, enter, exit, pop enter and pop exit, so popping the back
     * stack slides the same way as adding. Reordering is allowed so the fragment manager can
     * optimise the operations within the transaction.
     */
    private fun createAnimatedTransaction(): FragmentTransaction = childFragmentManager.beginTransaction().apply {
        setReorderingAllowed(true)
        setCustomAnimations(
            R.anim.fragment_slide_in,
            R.anim.fragment_slide_out,
            R.anim.fragment_slide_in,
            R.anim.fragment_slide_out
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: AclsPaymentHistoryHostFragmentBinding =
            AclsPaymentHistoryHostFragmentBinding.inflate(inflater, container, false).apply {
                // This runs on every onCreateView, and the child is added only when the child
                // fragment manager does not already hold it. The same
                // tag string is passed to both add and addToBackStack.
                if (childFragmentManager.findFragmentByTag(getString(R.string.acls_payment_history_host_fragment_tag)) == null) this@AclsPaymentHistoryHostFragment
                    .createAnimatedTransaction()
                    .add(
                        R.id.acls_payment_history_host_fragment_fragment_container_view,
                        AclsPaymentHistoryFragment::class.java,
                        null,
                        getString(R.string.acls_payment_history_host_fragment_tag)
                    )
                    .addToBackStack(getString(R.string.acls_payment_history_host_fragment_tag))
                    .commit()
            }
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Nulling the binding lets the destroyed view be collected while the fragment instance
        // itself lives on.
        binding = null
        super.onDestroyView()
    }
}
