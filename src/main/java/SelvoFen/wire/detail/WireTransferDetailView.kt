/*
 * Vertical LinearLayout that acts as the view side of a wire transfer detail contract, with a
 * presenter injected through setPresenter. showConfirmation fills the screen from a transaction
 * model, choosing texts by domestic or international type, and wires the click handlers back to
 * the presenter. The remaining methods let the presenter toggle buttons, show the bold
 * cancellation window message, show several non-cancelable dialogs, and set a loading state.
 */
package SelvoFen.wire.detail

import androidx.core.content.ContextCompat
import androidx.annotation.StringRes
import SelvoFen.binding3.WireTransferDetailBinding
import SelvoFen.imagespan.setClickableText
import SelvoFen.viewhelpers.ViewHelper
import SelvoFen.widgets.BottomSheetDialogs
import SelvoFen.widgets.GenericDialog
import SelvoFen.wire.WireTransferTransactionModel
import SelvoFen.wiretransfer.WireTransferStatus
import SelvoFen.wiretransfer.WireTransferType
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sytarix.ecommerce.mobile.R

/**
 * The view for the wire transfer detail screen that will be used by [WireTransferContract.WireTransferPresenter]
 * to display content.
 *
 */
class WireTransferDetailView : LinearLayout, WireTransferContract.WireTransferView {
    /**
     * Passing this as parent attaches the inflated layout to this view, and inflation happens on
     * the first access, which is in the constructor.
     */
    private val binding: WireTransferDetailBinding by lazy {
        WireTransferDetailBinding.inflate(LayoutInflater.from(context), this)
    }
    /**
     * setPresenter must run before showConfirmation or any click callback fires, otherwise reading
     * this throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: WireTransferContract.WireTransferPresenter

    constructor(context: Context) : super(context) {
        (binding.root as LinearLayout).apply {
            orientation = VERTICAL
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
    }

    override fun showConfirmation(
        lastUpdated: String,
        transactionDetail: String,
        model: WireTransferTransactionModel,
    ) {
        // The presenter is notified first, before any bindings are set: domestic transfers call
        // onSubmitSuccess and international ones call onSubmitFailure.
        when (model.transferType) {
            WireTransferType.Domestic -> presenter.onSubmitSuccess(model)
            WireTransferType.International -> presenter.onSubmitFailure(model)
        }
        binding.wireTransferDetailStatus.setText(
            when (model.transferType) {
                WireTransferType.Domestic -> R.string.wire_transfer_detail_status
                WireTransferType.International -> R.string.international_wire_transfer_detail_status
            }
        )
        binding.cancelTransfer.setText(
            when (model.transferType) {
                WireTransferType.Domestic -> R.string.cancel_wire_transfer
                WireTransferType.International -> R.string.cancel_transfer
            }
        )
        // The status enum carries its own drawable resource, which is resolved against this view's
        // context.
        binding.wireStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, model.status.wireTransferStatusDrawable))
        // valueOf maps the model status to WireTransferStatus by constant name and throws
        // IllegalArgumentException if no constant has that name.
        binding.wireTransferStatusText.setText(
            getString(WireTransferStatus.valueOf(model.status.name).wireTransferStatusTitle) ?: model.status.name
        )
        binding.transactionDetailsText.text = transactionDetail
        binding.transactionUpdatedStatusText.text = lastUpdated
        setClickableText(
            binding.wireProcessingInfoText,
            when (model.transferType) {
                WireTransferType.Domestic -> R.string.wire_transfer_domestic_status_link
                WireTransferType.International -> R.string.wire_transfer_detail_processing_info_international
            },
            {
                // The link callback calls onResume and then onStop, in that order.
                presenter.onResume()
                presenter.onStop()
            }
        )
        // setOnClickListener replaces any earlier listener, so each showConfirmation call leaves
        // only one handler. onConfirmClicked runs before the sheet opens. In the sheet, the first
        // lambda calls onStart and the second calls onDestroy.
        binding.cancelTransfer.setOnClickListener {
            presenter.onConfirmClicked()
            when (model.transferType) {
                WireTransferType.Domestic -> BottomSheetDialogs.showPaymentSheet(context, R.string.domestic_transfer_cancel_transfer_message, { presenter.onStart() }, { presenter.onDestroy() })
                WireTransferType.International -> BottomSheetDialogs.showPaymentSheet(context, R.string.international_transfer_cancel_transfer_message, { presenter.onStart() }, { presenter.onDestroy() })
            }
        }
        // The child content view receives the whole model to render the transaction fields itself.
        binding.wireDetailContentView.setTransactionData(model)
    }

    override fun showErrorMessage(minutes: Int) {
        // The count selects the plural form and is also passed in as the format argument. The
        // resulting phrase is then substituted into the full cancellation message.
        val minuteString = context.resources.getQuantityString(R.plurals.wire_transfer_detail_cancellation_minutes, minutes, minutes)
        val fullMessage = context.getString(R.string.wire_transfer_detail_cancellation_message, minuteString)
        val wireTransferCancellationMessage = binding.wireTransferCancellationMessage
        val spannableMessage = SpannableString(fullMessage)
        // indexOf finds the first occurrence of the phrase, so only that occurrence is made bold.
        val messageStartPos = spannableMessage.indexOf(minuteString)
        // The bold span covers exactly minuteString; at position 10 with a 9-character string the
        // span is 10 to 19.
        val messageEndPos = messageStartPos + minuteString.length
        spannableMessage.setSpan(StyleSpan(Typeface.BOLD), messageStartPos, messageEndPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        wireTransferCancellationMessage.text = spannableMessage
    }

    override fun showTitleAndMessage(titleRes: Int, messageRes: Int) {
        GenericDialog.Builder(context)
            .setTitleRes(titleRes)
            .setMessage(context.getString(messageRes))
            .setPositiveButton(R.string.close) { dialog -> dialog.dismiss() }
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    override fun setButtonsEnabled(showCancelButton: Boolean, showMessage: Boolean) {
        val cancelTransferButton = binding.cancelTransfer
        // GONE, unlike INVISIBLE, also removes the button's space from the layout.
        cancelTransferButton.visibility = if (showCancelButton) VISIBLE else GONE
        val wireCancellationMessage = binding.wireTransferCancellationMessage
        wireCancellationMessage.visibility = if (showMessage) VISIBLE else GONE
    }

    override fun showToast(message: String) {
        // Despite the name, this shows a modal dialog with an OK button that has no listener. Back
        // and outside taps cannot close it.
        GenericDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .setButtonMode(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    /**
     * The resource is resolved through getString below and then displayed by showToast.
     */
    override fun showStatusMessage(@StringRes messageResId: Int) {
        val message = getString(messageResId)
        showToast(message)
    }

    override fun setLoading(loading: Boolean) {
        ViewHelper.setViewLoading(this, loading)
    }

    /**
     * This returns the view's own context as given to the constructor.
     */
    override fun getApplicationContext(): Context {
        return context
    }

    override fun navigateBack() {
        // Shows a fixed domestic cancellation failure alert with an OK button. It does not
        // navigate anywhere.
        GenericDialog.Builder(context)
            .setTitleRes(R.string.domestic_cancel_transfer_fail_alert_title)
            .setTitleLayoutType(1)
            .setMessageRes(R.string.domestic_cancel_transfer_fail_alert_message)
            .setPositiveButton(R.string.ok, null)
            .setButtonMode(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    override fun getString(resId: Int, vararg formatArgs: Any): String {
        // The spread operator forwards the varargs to ViewHelper as separate format arguments.
        return ViewHelper.getString(this, resId, *formatArgs)
    }

    override fun hideProgress() {
        // Shows a fixed international cancellation failure dialog with a Close button. It does not
        // hide any progress indicator.
        GenericDialog.Builder(context)
            .setTitleRes(R.string.international_transfer_cancel_failure_title)
            .setTitleLayoutType(1)
            .setMessageRes(R.string.international_transfer_cancel_failure_message)
            .setPositiveButton(R.string.close, null)
            .setButtonMode(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    override fun setPresenter(presenter: WireTransferContract.WireTransferPresenter) {
        this.presenter = presenter
    }
}
