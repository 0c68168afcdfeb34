/*
 * Shows a paged payment history list, with a subclass supplying the view model and the loading and
 * empty-result hooks. Once the view exists, the recycler view gets one shared adapter and a scroll
 * listener that asks the view model for more payments when the last row comes into view. Two
 * LiveData streams are then observed against the view lifecycle. The initial payments stream
 * drives a progress dialog, the first page and the empty case. The load-more stream drives the
 * in-list loading row, appended pages and failures, shown either as a blocking error dialog or as
 * an error row in the list.
 */
package SelvoFen.aclsHistory

import SelvoFen.accountdetail.AccountDetailFragment
import SelvoFen.accountdetail.AccountsSummaryFragment
import SelvoFen.aclspayment3.AclsPaymentHistoryPaymentsViewData
import SelvoFen.aclspayment3.HistoryItem
import SelvoFen.aclspayment3.ItemType
import SelvoFen.aclspayment3.PaymentHistoryAdapter
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.gs.NavigationEngine
import SelvoFen.imagespan.setClickableText
import SelvoFen.widgets.DialogManager
import SelvoFen.widgets.GenericDialog
import SelvoFen.logging.Logger2
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.acls.databinding.AclsPaymentHistoryErrorBinding
import com.sytarix.mbl.android.module.acls.databinding.AclsPaymentHistoryListBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class AclsPaymentHistoryFragmentBase(
    val viewModel: PaymentHistoryViewModel
) : Fragment() {

    /**
     * Subclasses may override the log tag; by default it is the runtime subclass's simple name,
     * computed once on first use.
     */
    protected open val className: String by lazy { this::class.java.simpleName }

    /**
     * Assigned in onCreateView, so reading it before the view is created throws.
     */
    lateinit var binding: AclsPaymentHistoryListBinding
    /**
     * One adapter per fragment instance, created on first access; every page is appended to it, so
     * earlier rows stay in place.
     */
    private val adapter: PaymentHistoryAdapter by lazy { PaymentHistoryAdapter() }

    /**
     * Used as the click action of the help text in the error dialog; dials the unformatted help
     * number through the activity held by the navigation engine.
     */
    protected val helpPhoneCallback = {
        val page = NavigationEngine.getInstance().activity!!
        PhoneUtils.dialNumber(page, requireContext().getString(R.string.acls_help_phone_unformatted))
    }

    /**
     * Wraps each entry as a Payment row added after the existing rows, e.g. a page of 10 payments
     * adds 10 rows at the end of the list.
     */
    fun setPayments(payments: List<AclsPaymentHistoryPaymentsViewData>) {
        adapter.appendItems(
            payments.map {
                HistoryItem(ItemType.Payment, it)
            }
        )
    }

    private fun observeUiState() {
        Logger2.forTag(className).log("Fragment base started observing to UI state")

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, which is
        // why this is only called from onViewCreated.
        viewModel.paymentsState.observe(viewLifecycleOwner) {
            handleUiEvent(it)
        }

        viewModel.loadMoreState.observe(viewLifecycleOwner) {
            handleUiState(it)
        }
    }

    /**
     * Handles the load-more stream.
     */
    private fun handleUiState(event: PaymentEvent) {
        when (event) {
            is PaymentsState.Progress -> adapter.setLoadingVisible(event.inProgress)
            is PaymentsState.Loaded -> setPayments(event.payments)
            is PaymentsState.Failure -> if (event.showError) {
                // With showError set the user gets the modal dialog; otherwise an error row is
                // shown in the list and the list scrolls to the end.
                showProcessedPaymentsError()
            } else {
                adapter.setLoadMoreErrorVisible(true)
                requireActivity().runOnUiThread { scrollToLastItem() }
            }
            is PaymentEvent.Loading -> adapter.setLoadMoreErrorVisible(false)
        }
    }

    /**
     * Handles the initial payments stream; an empty result is handed to the subclass through
     * onPaymentsError.
     */
    private fun handleUiEvent(event: PaymentsResult) {
        when (event) {
            is PaymentsState.Progress -> DialogManager.showDialog(requireContext(), event.inProgress)
            is PaymentsState.Loaded -> setPayments(event.payments)
            is PaymentsState.Failure -> if (event.showError) showLoading() else hideLoading()
            is PaymentsResult.Empty -> onPaymentsError()
        }
    }

    protected abstract fun hideLoading()

    protected abstract fun showLoading()

    private fun showProcessedPaymentsError() {
        val builder = GenericDialog.Builder(requireContext())
            .setTitleRes(R.string.acls_payment_history_error_processed_payments_unavailable)

        val view = AclsPaymentHistoryErrorBinding.inflate(LayoutInflater.from(context)).apply {
            aclsErrorModalTitle.visibility = View.VISIBLE
            aclsErrorModalTitle.setText(R.string.acls_payment_history_additional_payments_unavailable)
            setClickableText(
                aclsErrorModalMessage,
                R.string.acls_payment_history_error_additional_payment_multiple_attempt,
                helpPhoneCallback
            )
        }
        // Back and outside taps can't close this dialog, so it is left only through one of its two
        // buttons.
        builder.setCustomView(view.root)
        builder.setPositiveButton(R.string.acls_payment_history_back_to_account) {
            onBackToAccountClicked(it)
        }
            .setNeutralButton(R.string.acls_payment_history_error_close) {
                onCloseClicked(it)
            }
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    abstract fun onPaymentsError()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AclsPaymentHistoryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.aclsPaymentHistoryPaymentsRecyclerView.apply {
            adapter = this@AclsPaymentHistoryFragmentBase.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Skips upward scrolls and passes with no vertical movement, so only scrolling
                    // down can trigger a load.
                    if (dy <= 0) {
                        return
                    }

                    with(recyclerView.layoutManager as LinearLayoutManager) {
                        // For example, with 20 rows and row 19 the last visible one, the end
                        // counts as reached.
                        val isLastItemVisible = findLastVisibleItemPosition() == itemCount - 1
                        if (isLastItemVisible) {
                            Logger2.forTag(className)
                                .log("Last item visible, getMorePayments called")

                            // Posting runs the request after the current scroll callback has
                            // returned.
                            this@apply.post {
                                viewModel.loadMorePayments()
                            }
                        }
                    }
                }
            })
        }
        // Runs after the adapter is attached, so the first delivered page lands in the adapter the
        // list shows.
        observeUiState()
    }

    private fun onBackToAccountClicked(dialog: GenericDialog) {
        dialog.dismiss()
        // Rebuilds navigation from scratch: empties the stack, pushes the accounts summary, then
        // adds the account detail page on top of it.
        NavigationEngine.newAction()
            .clearStack()
            .pushPage(AccountsSummaryFragment::class.java)
            .addPage(AccountDetailFragment::class.java)
            .execute()
    }

    private fun onCloseClicked(dialog: GenericDialog) {
        dialog.dismiss()
    }

    private fun scrollToLastItem() {
        // Targets the last adapter position, the row added most recently at the end of the list.
        binding.aclsPaymentHistoryPaymentsRecyclerView.smoothScrollToPosition(adapter.itemCount - 1)
    }
}
