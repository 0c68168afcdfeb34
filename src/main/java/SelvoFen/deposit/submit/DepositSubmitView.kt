/*
 * Shows the result of a deposit-check submission as the view side of the deposit-check contract.
 * The layout is inflated in the constructor, which also sets up a square loading drawable that
 * plays forward and back without end. The presenter drives the screen through contract methods
 * that switch visibility, colors, toolbar titles and images. showProgress starts the loading loop,
 * and showConfirmation reveals the content, ends the loop and plays the group show animation.
 * showCheckImage appends the detail rows, which the back button clears before it calls the
 * presenter. setPresenter must run before that button is pressed, because the presenter is
 * lateinit.
 */
package SelvoFen.deposit.submit

import SelvoFen.accessibility.AnimationUtil
import SelvoFen.accessibility.ThemeColors
import SelvoFen.Helpers.BitmapUtils
import SelvoFen.survey.ForeSeeSurvey
import SelvoFen.animation.PlusMinusDrawable
import SelvoFen.customtabs.ContextualActionButtons
import SelvoFen.depositcheck.DepositCheckContract
import SelvoFen.deposit8.DepositDetail
import SelvoFen.depositmenu.DepositNavItem
import SelvoFen.gs.NavigationEngine
import SelvoFen.theme2.getColorAttr
import SelvoFen.viewhelpers.ViewHelper
import SelvoFen.widgets.GenericDialog
import SelvoFen.widgets.ViewFactory

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView

import com.google.android.material.appbar.AppBarLayout
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.models.app.model.deposit.DepositTransactionImagesResponse
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton
import com.sytarix.mbl.android.module.uicomponents.layout.ReverseZOrderLinearLayout
import com.sytarix.mbl.framework.ux.layouts.SlidingHoverViewLayout
import com.sytarix.mbl.ui.MainActivity

import java.text.DateFormat
import java.util.Date
import java.util.Locale

class DepositSubmitView(context: Context) : FrameLayout(context), DepositCheckContract.DepositCheckView {
    /**
     * Assigned only in setPresenter; a back-button click before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: DepositCheckContract.DepositCheckPresenter

    /**
     * Holds at most one registered panel listener, and is null when none is registered;
     * attachHoverListener, onErrorDialogOk and onDetachedFromWindow all read or change it.
     */
    private var hoverListener: SlidingHoverViewLayout.SimplePanelListener? = null

    val contextualActionsContainer: ViewGroup
    val successAnimationView: ImageView
    val detailsLayout: LinearLayout
    val backToMainButton: RippleButton
    val confirmationText: TextView
    val disclaimerText: TextView
    val scrollView: NestedScrollView
    val pageContentContainer: ReverseZOrderLinearLayout
    val checkImageView: ImageView
    val loadingIndicator: PlusMinusDrawable

    init {
        LayoutInflater.from(context).inflate(R.layout.deposits_confirmation, this)
        contextualActionsContainer = findViewById(R.id.deposits_contextual_actions)
        successAnimationView = findViewById(R.id.deposit_confirm_success_animation_view)
        detailsLayout = findViewById(R.id.deposit_confirmation_details)
        backToMainButton = findViewById(R.id.deposit_back_to_main)
        confirmationText = findViewById(R.id.deposit_confirmation_text)
        disclaimerText = findViewById(R.id.deposit_check_disclaimer)
        scrollView = findViewById(R.id.deposit_scroll_view)
        pageContentContainer = findViewById(R.id.page_content_container)
        checkImageView = findViewById(R.id.deposit_check_image)
        ContextualActionButtons.addContextualButtons(DepositNavItem::class.java, context, contextualActionsContainer)

        // The same pixel size is used for width and height, so the drawable is square.
        val dimen = context.resources.getDimensionPixelSize(R.dimen.loadingIndicatorIconSize)
        loadingIndicator = PlusMinusDrawable(dimen, dimen)
        loadingIndicator.setColor(
            getColorAttr(
                this.context,
                R.attr.loadingAnimationColor,
                ThemeColors.defaultLoadingColor,
            ),
        )

        successAnimationView.setImageDrawable(loadingIndicator)
        loadingIndicator.getAnimator()
        // REVERSE with INFINITE makes each cycle play forward and then backward, repeating until
        // stopLoadingRepeat lowers the count; the duration is per cycle, read in milliseconds from
        // an integer resource.
        loadingIndicator.animator.repeatMode = ValueAnimator.REVERSE
        loadingIndicator.animator.repeatCount = ValueAnimator.INFINITE
        loadingIndicator.animator.duration =
            context.resources.getInteger(R.integer.loadingIconTime)
                .toLong()

        backToMainButton.setOnClickListener {
            // Scrolls back to the top so the view starts at its top when it is shown again.
            scrollView.scrollTo(0, 0)
            // showCheckImage only appends rows, so they are cleared as the page is left.
            detailsLayout.removeAllViews()
            presenter.onRetry()
        }
    }

    /**
     * With repeatCount set to 0, a running animator does not start another repeat, so the endless
     * loop set in the constructor comes to an end.
     */
    private fun stopLoadingRepeat() {
        loadingIndicator.animator.repeatCount = 0
    }

    /**
     * Pressing OK removes the panel listener and reopens the sliding panel, so closing that panel
     * does not show this dialog again.
     */
    private fun onErrorDialogOk(titleStringID: Int, messageStringID: Int, dialog: GenericDialog) {
        // Does nothing unless the context is MainActivity; otherwise it unregisters the listener
        // so that closing the panel no longer reopens the dialog.
        val slidingLayout = (context as? MainActivity)?.slidingLayout ?: return
        hoverListener?.let { slidingLayout.removePanelListener(it) }
        hoverListener = null
        slidingLayout.open()
    }

    fun startLoadingAnimation() {
        // Builds a new show animator set for this whole view and starts it on every call.
        AnimationUtil.createShowGroupAnimatorSet(this).start()
    }

    fun attachHoverListener(titleStringID: Int, messageStringID: Int) {
        // The listener is created only when none exists, so repeated calls do not stack listeners,
        // but the panel is opened on every call.
        val slidingLayout = (context as? MainActivity)?.slidingLayout ?: return
        if (hoverListener == null) {
            hoverListener = object : SlidingHoverViewLayout.SimplePanelListener() {
                // Shows the dialog again once the sliding panel is closed
                override fun onPanelClosed(panel: View?, forceClosed: Boolean) {
                    // The title and message IDs are captured from the first call; a later call
                    // with other IDs still reshows the first pair, because the existing listener
                    // is kept.
                    setImageSize(titleStringID, messageStringID)
                }
            }.also {
                slidingLayout.addPanelListener(it)
            }
        }

        slidingLayout.open()
    }

    override fun setImageSize(titleStringID: Int, messageStringID: Int) {
        // Shows a dialog that touching outside or pressing back cannot dismiss, so its positive
        // button is the only way to close it.
        GenericDialog.Builder(context).run {
            setTitleRes(titleStringID)
            setTitleLayoutType(1)
            setMessageRes(messageStringID)
            setPositiveButton(com.qualevik.fidosdklib.R.string.ok) { dialog -> onErrorDialogOk(titleStringID, messageStringID, dialog) }
            setButtonMode(1)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }
    }

    override fun showCaptureGuide() {
        // Makes the extended app bar background transparent.
        findViewById<View>(R.id.deposit_extended_app_bar)
            .setBackgroundColor(context.getColor(com.qualevik.fidosdklib.R.color.transparent))
    }

    override fun setFlashEnabled(isEnabled: Boolean) {
        // Controls whether the detail rows are shown, whatever the method's name suggests.
        detailsLayout.visibility = if (isEnabled) VISIBLE else GONE
    }

    override fun setDepositCheckImageVisibility(visible: Boolean) {
        checkImageView.isVisible = visible
    }

    override fun setLoading(isLoading: Boolean) {
        ViewHelper.setViewLoading(this, isLoading)
    }

    override fun setPresenter(presenter: DepositCheckContract.DepositCheckPresenter) {
        this.presenter = presenter
    }

    override fun getString(id: Int, vararg formatArgs: Any) = ViewHelper.getString(this, id, *formatArgs)

    fun showToolbarTitle(title: String) {
        // Works on the toolbar of the current hub page held by the NavigationEngine singleton,
        // moving it to the new title and then sending a focus event to its left icon.
        NavigationEngine.getInstance().currentHubPage.toolbar.run {
            transitionTo(title, 0, 2)
            sendLeftIconFocusEvent()
        }
    }

    override fun createCropAnimator(windowRect: Rect): Animator {
        // Places the view one window width to the right, for example 1080 px for a 1080-wide rect;
        // the returned animator, which the caller must start, animates its translation from there.
        successAnimationView.translationX = windowRect.width().toFloat()

        return AnimationUtil.createTranslationResetAnimator(successAnimationView)
    }

    override fun showCamera() {
        // Gives the root view the grey background color.
        findViewById<View>(R.id.root)
            .setBackgroundColor(context.getColor(R.color.pnc_grey_background))
    }

    override fun hideCamera() {
        // Replaces the view's layout params with square AppBarLayout params that have a top
        // margin, and swaps the loading drawable for a static checkmark image.
        val imageViewDimension =
            successAnimationView.context.resources.getDimensionPixelSize(R.dimen.width_height_97)
        val topMargin =
            successAnimationView.context.resources.getDimensionPixelSize(R.dimen.padding_margin_20)
        successAnimationView.layoutParams =
            AppBarLayout.LayoutParams(imageViewDimension, imageViewDimension).apply {
                this.topMargin = topMargin
            }
        successAnimationView.setImageResource(R.drawable.ic_green_bg_white_checkmark)
    }

    override fun showTransactionImages(imagesResponse: DepositTransactionImagesResponse) {
        // Decodes the front image's binary data into a bitmap and then makes the check image
        // visible.
        checkImageView.setImageBitmap(BitmapUtils.toBitmap(imagesResponse.frontImage().binData()))
        setDepositCheckImageVisibility(true)
    }

    override fun showRetakeButton() {
        showToolbarTitle(context.getString(R.string.deposit_submitted))
    }

    override fun showConfirmation() {
        // Reveals the content first, then ends the loading loop and plays the show animation over
        // the whole view.
        pageContentContainer.isVisible = true
        scrollView.isVisible = true
        backToMainButton.isVisible = true
        contextualActionsContainer.isVisible = true
        stopLoadingRepeat()
        startLoadingAnimation()
    }

    override fun setCaptureEnabled(isCaptureEnabled: Boolean) {
        disclaimerText.isVisible = isCaptureEnabled
    }

    override fun showProgress() {
        // Starts the loading loop, which keeps running until showConfirmation calls
        // stopLoadingRepeat.
        loadingIndicator.animator.start()
    }

    override fun showError() {
        showToolbarTitle(context.getString(R.string.deposit))
    }

    override fun hideProgress() {
        // Gives the extended app bar the blue base background color.
        findViewById<View>(R.id.deposit_extended_app_bar)
            .setBackgroundColor(context.getColor(R.color.blue_base))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregisters the panel listener on detach, so a closed panel no longer calls into this
        // detached view.
        hoverListener?.let { listener ->
            (context as? MainActivity)?.slidingLayout?.run {
                removePanelListener(listener)
            }
        }
    }

    override fun showCheckImage(depositDetail: DepositDetail, confirmationMessage: String) {
        confirmationText.text = confirmationMessage
        confirmationText.visibility = VISIBLE
        val inflater = LayoutInflater.from(context)
        // Every call appends three or four rows (To, Amount, an optional fee, Date) without
        // removing any; the back button clears them, and without that a second call would
        // duplicate the rows.
        ViewFactory.createAccountListRow(
            inflater,
            context.getString(R.string.to),
            depositDetail.depositFundData.accountName,
            detailsLayout
        )
            .also {
                it.setBackgroundColor(ThemeColors.rowBackgroundColor)
            }.run {
                detailsLayout.addView(this)
            }

        ViewFactory.createAccountListRow(
            inflater,
            context.getString(R.string.amount),
            depositDetail.depositAmount,
            detailsLayout
        ).also {
            it.setBackgroundColor(ThemeColors.rowBackgroundColor)
        }
            .run {
                detailsLayout.addView(this)
            }

        // The fee row is added only for express-funds deposits.
        if (depositDetail.isExpressFunds) {
            ViewFactory.createAccountListRow(
                inflater,
                context.getString(R.string.pnc_express_funds_fee),
                depositDetail.expressFundFee,
                detailsLayout
            ).also {
                it.setBackgroundColor(ThemeColors.rowBackgroundColor)
            }
                .run {
                    detailsLayout.addView(this)
                }
        }

        ViewFactory.createAccountListRow(
            inflater, context.getString(R.string.deposit_date),
            DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US).format(Date()),
            detailsLayout
        )
            .also {
                it.setBackgroundColor(ThemeColors.rowBackgroundColor)
            }.run {
                detailsLayout.addView(this)
            }
        // The survey eligibility check runs only after all the rows have been added.
        ForeSeeSurvey.checkEligibility()
    }
}
