/*
 * Shows the error screen after a check capture fails and picks how the user recovers. Errors from
 * captureViewModel.errorLiveData are copied into errorViewModel.pncErrors and announced to
 * accessibility services. Changes in errorViewModel.depositErrors set captureState to 1 or 2 and
 * re-apply the toolbar, which the getter overrides answer from this fragment's fields. The
 * recovery rule: images-not-clear recaptures the back, duplicate check recaptures front and back,
 * a generic error shows a dialog and pops all fragments, and anything else just pops. onCreateView
 * must run before onViewCreated, because binding is lateinit.
 */
package SelvoFen.deposit2

import SelvoFen.RemoteDeposit.DepositError
import SelvoFen.RemoteDeposit.DepositErrorViewModel
import SelvoFen.RemoteDeposit.DepositFundViewModel
import androidx.core.view.ViewCompat
import SelvoFen.binding3.FragmentCheckCaptureErrorBinding
import SelvoFen.deposit.BaseDepositFragment
import SelvoFen.deposit.CaptureSide
import SelvoFen.deposit.DepositConfirmationFragment
import SelvoFen.widgets.GenericDialog
import SelvoFen.rxerrors.UndeliverableErrorLogger
import SelvoFen.accessibility.AccessibilityUtils
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.model.deposit.RemoteDepositError
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.Observer

class CheckCaptureFragment : BaseDepositFragment() {

    companion object {
        @JvmStatic
        fun create(): CheckCaptureFragment {
            return CheckCaptureFragment()
        }
    }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCheckCaptureErrorBinding

    /**
     * Created on first access, which is in onViewCreated; activePage!! throws if there is no
     * active page by then.
     */
    private val captureViewModel: DepositFundViewModel by lazy {
        activePage!!.createViewModel(DepositFundViewModel::class)
    }

    private val errorViewModel: DepositErrorViewModel by lazy {
        activePage!!.createViewModel(DepositErrorViewModel::class)
    }

    override fun isCaptureEnabled(): Boolean = captureEnabled

    /**
     * Returns maxAttempts, so this is always 3.
     */
    override fun getStyleId(): Int = maxAttempts

    /**
     * Returns the value last passed to setCaptureState, so it starts at 1 and becomes 1 or 2 once
     * the depositErrors observer runs.
     */
    override fun getMessageResId(): Int = captureState

    override fun getTitleResId(): Int = errorMessageId

    override fun getNegativeAction(): () -> Unit = dismissAction

    private val errorMessageId: Int = R.string.deposit_error

    private val maxAttempts = 3

    private var captureEnabled: Boolean = false

    private var captureState = 1

    /**
     * A bound reference, so the negative action calls handleCaptureError on this fragment
     * instance.
     */
    private val dismissAction : () -> Unit = ::handleCaptureError

    private fun popBack() {
        // Pops every fragment on the active page and hands any undeliverable error to the logger;
        // it does nothing when activePage is null.
        activePage?.popAllFragments { UndeliverableErrorLogger.logUndeliverable(it) }
    }

    fun handleCaptureError() {
        // Shows the data loss dialog for images-not-clear or duplicate check errors,
        // otherwise pops back
        val captureError = errorViewModel.depositErrors.value
        if (captureError is DepositError.ImagesNotClearError || captureError is DepositError.DuplicateCheckError) {
            // The page is read as Any? so it can be type-checked; if it is not a
            // DepositConfirmationFragment, this error case does nothing at all.
            val depositConfirmationFragment : Any? = activePage
            if (depositConfirmationFragment is DepositConfirmationFragment) {
                depositConfirmationFragment.showDataLossDialog()
            }
        } else {
            popBack()
        }
    }

    fun handleCaptureState(checkCaptureErrorState: DepositError) {
        val captureRequest: CaptureSide
        // For example, DuplicateCheckError gives FRONT_AND_BACK and reaches requestCapture, while
        // GenericDepositError returns early after the dialog.
        when (checkCaptureErrorState) {
            is DepositError.ImagesNotClearError -> captureRequest = CaptureSide.BACK
            is DepositError.DuplicateCheckError -> captureRequest = CaptureSide.FRONT_AND_BACK
            is DepositError.GenericDepositError -> {
                showDepositError(checkCaptureErrorState.remoteDepositError)
                return
            }
            else -> {
                popBack()
                return
            }
        }

        requestCapture(captureRequest)
    }

    /**
     * Pops only the top fragment first and then asks the confirmation page to capture the given
     * side, so this error screen is removed before the new capture starts.
     */
    fun requestCapture(checkCaptureRequest: CaptureSide) {
        val activePage = activePage
        activePage?.let { page ->
            page.popFragment { UndeliverableErrorLogger.logUndeliverable(it) }
            val depositConfirmationFragment: Any = page
            if (depositConfirmationFragment is DepositConfirmationFragment) {
                depositConfirmationFragment.checkCapture(checkCaptureRequest)
            }
        }
    }

    fun announceForAccessibility(message: String) {
        // Sends the announcement only when an accessibility service is on; otherwise the message
        // is dropped.
        if (AccessibilityUtils.isAccessibilityServiceEnabled(requireContext())) {
            val accessibilityService = requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            // A TYPE_ANNOUNCEMENT event makes a screen reader speak the text added to it, without
            // moving focus.
            val accessibilityEvent = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            accessibilityEvent.text.add(message)
            accessibilityService.sendAccessibilityEvent(accessibilityEvent)
        }
    }

    fun setCaptureState(state: Int) {
        captureState = state
    }

    fun showDepositError(remoteDepositError: RemoteDepositError) {
        // Title and message come from the server error, and the OK button only dismisses the
        // dialog; popBack runs right after, whatever the user does.
        GenericDialog.Builder(requireContext())
            .setTitle(remoteDepositError.dialogTitle)
            .setMessage(remoteDepositError.dialogMessage).setNegativeButton(com.qualevik.fidosdklib.R.string.ok) {
                it.dismiss()
            }.build()

        popBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCheckCaptureErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.captureViewModel = captureViewModel
        binding.errorViewModel = errorViewModel
        binding.handler = this
        binding.lifecycleOwner = viewLifecycleOwner
        // Applies the bound variables immediately so the header view is populated before ViewCompat.setAccessibilityHeading is
        // called on it.
        binding.executePendingBindings()
        ViewCompat.setAccessibilityHeading(binding.headerText, true)

        captureViewModel.errorLiveData.observe(viewLifecycleOwner, Observer { remoteDepositError ->
            errorViewModel.pncErrors.value = remoteDepositError
            val message = getString(R.string.deposit_error)
            announceForAccessibility(message)
        })

        errorViewModel.depositErrors.observe(viewLifecycleOwner, Observer { error ->
            // 1 for images-not-clear or duplicate check errors, 2 otherwise
            val errorState = if (error is DepositError.ImagesNotClearError
                || error is DepositError.DuplicateCheckError
            ) 1 else 2
            setCaptureState(errorState)
            // Re-applies the toolbar after captureState changes, so getMessageResId now returns
            // the new state.
            activePage?.applyToolbarFor(this)
        })
    }

}
