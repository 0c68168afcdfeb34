/*
 * Shows a sliding, pulsing loading icon while a deposit is submitted, then moves to confirmation
 * or to an error path. onCreate reads the carrier and IP arguments, and onViewCreated binds the
 * icon and starts its slide-in. When the slide-in ends, the pulse starts and the deposit data is
 * handed to the fund view model. Observers on that view model and on the error view model stop the
 * pulse. A response leads to the confirmation screen; an error leads to a dialog or back to check
 * capture.
 */
package SelvoFen.deposit2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.model.deposit.DepositFlowModel
import com.sytarix.mbl.functionality.model.deposit.RemoteDepositError
import SelvoFen.accessibility.AccessibilityUtils
import SelvoFen.accessibility.AnimationUtil
import SelvoFen.accessibility.ThemeColors
import SelvoFen.theme2.getColorAttr
import SelvoFen.animation.PlusMinusDrawable
import SelvoFen.drawables.AnimatedProgressDrawable
import SelvoFen.binding3.DepositLoadingBinding
import SelvoFen.gs.NavigationEngine
import SelvoFen.RemoteDeposit.DepositError
import SelvoFen.RemoteDeposit.DepositErrorViewModel
import SelvoFen.RemoteDeposit.DepositFundData
import SelvoFen.RemoteDeposit.DepositFundViewModel
import SelvoFen.deposit.BaseDepositFragment
import SelvoFen.deposit.DepositConfirmationFragment

/**
 *  Loading fragment for the Deposit flow
 */
class DepositLoadingFragment : BaseDepositFragment() {

    companion object {
        /**
         * Creates a new instance of DepositLoadingFragment with the carrier and ipAddress.
         */
        @JvmStatic
        fun newInstance(carrier: String, ipAddress: String): DepositLoadingFragment {
            val fragment = DepositLoadingFragment()
            val args = Bundle()

            args.putString(ARG_CARRIER, carrier)
            args.putString(ARG_IP_ADDRESS, ipAddress)
            fragment.arguments = args
            return fragment
        }

        private const val ARG_CARRIER = "CARRIER"
        private const val ARG_IP_ADDRESS = "IP_ADDRESS"
    }

    /**
     * Cast from the shared navigation flow model; it throws ClassCastException if the current flow
     * is not a deposit flow.
     */
    val depositFlowModel: DepositFlowModel by lazy {
        NavigationEngine.getInstance().flowModel as DepositFlowModel
    }
    val depositViewModel: DepositFundViewModel by lazy {
        // Created through the host fragment on first access, which is at onViewCreated, and throws
        // there if no host is attached.
        getHostFragment()!!.createViewModel(DepositFundViewModel::class)
    }

    private val supportViewModel: DepositErrorViewModel by lazy {
        getHostFragment()!!.createViewModel(
            DepositErrorViewModel::class
        )
    }

    private var carrier: String? = null
    private var ipAddress: String? = null
    /**
     * Kept as the drawable so the pulse animator can be set up, started and wound down after the
     * icon is shown.
     */
    private var loadingIconController: AnimatedProgressDrawable? = null
    private var iconView: ImageView? = null
    var binding: DepositLoadingBinding? = null

    override fun getTitleResId(): Int = R.string.processing_deposit

    override fun getMessageResId(): Int = 3

    override fun getStyleId(): Int = 2

    private var backEnabled = false

    override fun shouldHideToolbar(): Boolean {
        return backEnabled
    }

    /**
     * Puts the icon one visible-frame width to the right, for example 1080 px on a 1080-px-wide
     * window. It returns null when iconView is unset.
     */
    fun createSlideInAnimator(rect: Rect): Animator? {
        iconView?.translationX = rect.width().toFloat()
        return iconView?.let { AnimationUtil.createTranslationResetAnimator(it) }
    }

    fun setupLoadingIcon() {
        // Used for both width and height, so the drawable is square.
        val maxSize = resources.getDimensionPixelSize(R.dimen.loadingIndicatorIconSize)
        loadingIconController = PlusMinusDrawable(maxSize, maxSize).apply {
            val color = requireContext().getColorAttr(
                R.attr.loadingAnimationColor,
                ThemeColors.defaultColor
            )
            setColor(color)
        }
        // iconView must already be bound, as onViewCreated does. Otherwise no drawable is shown
        // and the slide-in animator is null.
        iconView?.setImageDrawable(loadingIconController)
        iconView?.visibility = View.VISIBLE

        // Setup slide-in animation
        val rect = Rect()
        val window = requireActivity().window
        val windowDecorView = window.decorView
        // The frame is the part of the window not covered by system bars, which gives the start
        // offset of the slide-in.
        windowDecorView.getWindowVisibleDisplayFrame(rect)
        val slideInAnimator = createSlideInAnimator(rect)

        // Start first animation
        slideInAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                startLoadingAnimation()
                // Both arguments are optional Bundle strings. If either is missing, the pulse
                // still runs but no request is made.
                if (carrier != null && ipAddress != null) {
                    depositViewModel.setFundData(
                        DepositFundData(
                            carrier!!,
                            ipAddress!!,
                            depositFlowModel.checkBackImage,
                            depositFlowModel.checkFrontImage,
                            depositFlowModel.selectedDepositAccount.accountId,
                            depositFlowModel.selectedDepositAccount.name,
                            depositFlowModel.depositLimits.dailyLimit,
                            depositFlowModel.depositLimits.monthlyLimit,
                            depositFlowModel.depositLimits.dailyRemaining,
                            depositFlowModel.depositLimits.monthlyRemaining
                        )
                    )
                }
            }
        })
        slideInAnimator?.start()
    }

    fun configureAnimator() {
        loadingIconController?.let { controller ->
            controller.reset()
            controller.animator.apply {
                // REVERSE with INFINITE repeats makes the icon pulse back and forth until
                // stopLoadingAnimation lowers the repeat count.
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                duration = resources.getInteger(R.integer.loadingIconTime).toLong()
            }
        }
    }

    private fun announceForAccessibility(message: String) {
        // Sends nothing unless an accessibility service is enabled, so the announcement costs
        // nothing otherwise.
        if (AccessibilityUtils.isAccessibilityServiceEnabled(requireContext())) {
            val accessibilityManager =
                requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            val accessEvent =
                AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            accessEvent.text.add(message)
            accessibilityManager.sendAccessibilityEvent(accessEvent)
        }
    }

    private fun showRemoteError(remoteDepositError: RemoteDepositError) {
        val currentFragment = getHostFragment()
        // A dialog is shown only when the host is a DepositConfirmationFragment. Closing it
        // collapses the sliding layout.
        if (currentFragment is DepositConfirmationFragment) {
            currentFragment.showMessageDialog(
                remoteDepositError.dialogTitle,
                remoteDepositError.dialogMessage,
                true
            ) {
                NavigationEngine.getInstance().collapseSlidingLayout()
            }
        }
    }

    private fun startLoadingAnimation() {
        configureAnimator()
        loadingIconController?.animator?.start()
    }

    private fun stopLoadingAnimation() {
        // A repeat count of zero lets the running cycle finish and then stops, instead of cutting
        // the icon off mid-pulse.
        loadingIconController?.animator?.repeatCount = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Either value may stay null when the argument is absent.
            carrier = it.getString(ARG_CARRIER)
            ipAddress = it.getString(ARG_IP_ADDRESS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<DepositLoadingBinding>(
            inflater,
            R.layout.fragment_deposit_loading,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Makes LiveData-backed binding expressions follow this fragment's lifecycle.
            lifecycleOwner = this@DepositLoadingFragment
            executePendingBindings()
        }
        // Must come before setupLoadingIcon, which reads iconView.
        iconView = binding?.image

        setupLoadingIcon()

        // Observed with viewLifecycleOwner, so callbacks stop when the view is destroyed, and a
        // recreated view registers fresh observers.
        depositViewModel.responseLiveData.observe(viewLifecycleOwner) { depositResponse ->
            depositResponse?.let {
                stopLoadingAnimation()

                val fragment = ConfirmDepositFragment.newInstance()
                // The back stack is cleared so back cannot return to this loading screen.
                getHostFragment()?.showFragment(fragment, addToBackStack = false, clearBackStack = true)
                announceForAccessibility(getString(R.string.confirm_deposit))
            }
        }

        depositViewModel.errorLiveData.observe(viewLifecycleOwner) {
            it?.let {
                stopLoadingAnimation()
                // Hands the raw error to the error view model. Its depositErrors stream is what
                // decides the screen shown below.
                supportViewModel.pncErrors.postValue(it)
            }
        }
        supportViewModel.depositErrors.observe(viewLifecycleOwner) { depositError ->
            depositError?.let {
                // Only GenericDepositError shows a dialog here. Every other error type goes back
                // to check capture, with the back stack cleared.
                if (depositError is DepositError.GenericDepositError) {
                    showRemoteError(depositError.remoteDepositError)
                } else {
                    // If there is an error then go to the capture fragment.
                    val fragment = CheckCaptureFragment.create()
                    getHostFragment()?.showFragment(fragment, addToBackStack = false, clearBackStack = true)
                }
                val fragment = getHostFragment() as? DepositConfirmationFragment
                fragment?.showRemoteError(depositError.remoteDepositError)
            }
        }
    }
}
