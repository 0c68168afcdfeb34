/*
 * Shows a paged list of payments in a RecyclerView and reacts to two LiveData streams from the
 * view model. onCreateView inflates the binding, and onViewCreated then attaches the shared
 * adapter, adds a scroll listener that asks for more payments at the end of the list, and starts
 * observing. The payments stream goes through renderUiState, where loading means a full-screen
 * dialog, and loadState goes through renderEvent, where loading is shown inside the adapter. Both
 * streams append rows to the same adapter. Subclasses supply the two abstract callbacks, and error
 * modals leave only through navigation back to account detail.
 */
package SelvoFen.payments.history

import SelvoFen.accountdetail.AccountDetailFragment
import SelvoFen.accountdetail.AccountsSummaryFragment
import SelvoFen.binding3.CcaPaymentHistoryErrorBinding
import SelvoFen.binding3.CcaPaymentHistoryListBinding
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.imagespan.setClickableText as setTextWithLink
import SelvoFen.gs.NavigationEngine
import SelvoFen.yt.ItemType
import SelvoFen.yt.ListItem
import SelvoFen.yt.PaymentHistoryAdapter
import SelvoFen.yt.PaymentHistoryItemViewData
import SelvoFen.payments.history.EmptyPaymentsState.NoPayments
import SelvoFen.payments.history.EmptyPaymentsState.UnavailablePayments
import SelvoFen.payments.history.HistoryUpdate.ClearPayments
import SelvoFen.payments.history.PaymentsState.ErrorState
import SelvoFen.payments.history.PaymentsState.LoadingState
import SelvoFen.payments.history.PaymentsState.PaymentsLoaded
import SelvoFen.widgets.DialogManager
import SelvoFen.widgets.GenericDialog

import com.sytarix.ecommerce.mobile.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import timber.log.Timber

abstract class PaymentHistoryFragmentBase internal constructor(val viewModel: CcaPaymentHistoryViewModelBase) :
    Fragment() {
    /**
     * Created on first use and shared by both render paths; rows from every loaded page are
     * appended here.
     */
    protected val adapter: PaymentHistoryAdapter by lazy { PaymentHistoryAdapter() }
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CcaPaymentHistoryListBinding
    /**
     * Defaults to the runtime class's simple name, so logs from a subclass carry the subclass
     * name.
     */
    protected open val logTag: String by lazy { javaClass.simpleName }
    /**
     * Used as the click action of the link in error modals; the !! throws if NavigationEngine has
     * no current activity, and requireContext throws if the fragment is detached.
     */
    protected val callPhoneAction: () -> Unit = {
        PhoneUtils.dialNumber(
            NavigationEngine.getInstance().activity!!,
            this@PaymentHistoryFragmentBase.requireContext().getString(R.string.cca_help_phone_unformatted)
        )
    }

    /**
     * Handle data errors
     */
    protected abstract fun onDataRefreshNeeded()

    /**
     * Handle the feature being unavailable
     */
    protected abstract fun onFeatureUnavailable()
    /**
     * The false flag inflates without attaching, because the fragment manager attaches the
     * returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CcaPaymentHistoryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Subclasses that override must call this, or the adapter, scroll listener and observers are
     * never set up.
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val paymentsRecylerView = binding.paymentsRecyclerView
        paymentsRecylerView.adapter = adapter
        paymentsRecylerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // RecyclerView also calls onScrolled with 0 after a layout pass, so this check
                // lets only a real downward scroll start a load.
                if (dy <= 0) {
                    // don't load more items if the user is scrolling up
                    return
                }
                // Assumes a LinearLayoutManager; any other manager type throws ClassCastException
                // here.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // With 20 items, a last visible position of 19 gives true; this holds on every
                // further downward scroll event while that row stays visible, so repeated calls
                // can reach loadMorePayments.
                val isLastItemVisible = layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1
                if (isLastItemVisible) {
                    Timber.tag(logTag).i("Last item visible, getMorePayments called")
                    // post runs the load on a later message-loop turn, outside the scroll
                    // callback, so adapter updates it causes do not happen mid-scroll.
                    paymentsRecylerView.post { viewModel.loadMorePayments() }
                }
            }
        })
        // Runs after the adapter is attached, so rows from the first emission land in a list on
        // screen.
        observeUiState()
    }

    private fun observeUiState() {
        Timber.tag(logTag)
            .i("Fragment base started observing to UI state")
        // Bound to viewLifecycleOwner, so observers stop when the view is destroyed and get the
        // latest value again when it is recreated; a null emission fails the !! with an exception.
        viewModel.payments
            .observe(viewLifecycleOwner) { state -> renderUiState(state!!) }
        viewModel.loadState
            .observe(viewLifecycleOwner) { update -> renderEvent(update!!) }
    }

    /**
     * The error modal cannot be cancelled, so this is its only way out: it clears the stack, pops
     * to AccountsSummaryFragment and opens AccountDetailFragment.
     */
    private fun dismissErrorAndGoToAccount(dialog: GenericDialog) {
        dialog.dismiss()
        NavigationEngine.newAction()
            .clearStack()
            .popUntil(AccountsSummaryFragment::class.java)
            .navigateTo(AccountDetailFragment::class.java)
            .navigate()
    }

    /**
     * Wraps each payment as a Payment-type ListItem and appends it; existing rows are never
     * removed here.
     */
    private fun showTransactions(payments: List<PaymentHistoryItemViewData>) {
        val items = payments.map { payment -> ListItem(ItemType.Payment, payment) }
        adapter.appendItems(items)
    }

    /**
     * A null errorHeader leaves the header view at its layout visibility; the details text gets a
     * link that runs callPhoneAction.
     */
    protected fun showErrorModal(
        @StringRes errorTitle: Int,
        @StringRes errorHeader: Int?,
        @StringRes errorDetails: Int
    ) {
        val builder = GenericDialog.Builder(requireContext())
            .setTitleRes(errorTitle)
        val binding = CcaPaymentHistoryErrorBinding.inflate(LayoutInflater.from(context))
        if (errorHeader != null) {
            binding.ccaErrorModalTitle.visibility = View.VISIBLE
            binding.ccaErrorModalTitle.setText(errorHeader)
        }
        setTextWithLink(binding.ccaErrorModalMessage, errorDetails, callPhoneAction)
        builder.setCustomView(binding.root)
            .setPositiveButton(R.string.cca_payment_history_back_to_account) { dismissErrorAndGoToAccount(it) }
            .setCancelable2(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    /**
     * Same title as the processed-payments error, but with a visible header line.
     */
    protected fun showAdditionalPaymentsError() {
        showErrorModal(
            R.string.cca_payment_history_error_processed_payments_unavailable,
            R.string.cca_payment_history_additional_payments_unavailable,
            R.string.cca_payment_history_error_additional_payment_multiple_attempt
        )
    }

    /**
     * Passes no header, so only the title and the linked details show.
     */
    protected fun showProcessedPaymentsError() {
        showErrorModal(
            R.string.cca_payment_history_error_processed_payments_unavailable, null,
            R.string.cca_payment_history_error_processed_multiple_attempt
        )
    }

    /**
     * Render an event update.
     *
     * @param update the event update state to render.
     */
    private fun renderEvent(update: HistoryUpdate?) {
        // Loading here toggles the adapter's own indicator, not the full-screen dialog. An update
        // that matches no branch, null included, is ignored.
        if (update is LoadingState) {
            adapter.setLoading(update.isLoading)
        } else if (update is PaymentsLoaded) {
            showTransactions(update.payments)
        } else if (update is ErrorState) {
            onDataRefreshNeeded()
        } else if (update is ClearPayments) {
            // Only resets the load-more error flag; no rows are removed in this path.
            adapter.setLoadMoreError(false)
        }
    }

    /**
     * Render the UI state.
     *
     * @param uiState the ui state to render.
     */
    private fun renderUiState(uiState: EmptyPaymentsState) {
        // Branches are tested in order and the first match wins; any other state changes nothing.
        if (uiState is LoadingState) {
            // isLoading true shows and false hides the blocking dialog through DialogManager.
            DialogManager.showDialog(requireContext(), uiState.isLoading)
        } else if (uiState is PaymentsLoaded) {
            showTransactions(uiState.payments)
        } else if (uiState is ErrorState) {
            onDataRefreshNeeded()
        } else if (uiState is NoPayments) {
            // An empty result is handed to the subclass as the feature being unavailable.
            onFeatureUnavailable()
        } else if (uiState is UnavailablePayments) {
            showProcessedPaymentsError()
        }
    }
}
