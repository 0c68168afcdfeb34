package SelvoFen.aclspayment2

import SelvoFen.acls5.AclsCreatePaymentUtility
import SelvoFen.viewhelpers.ViewHelper
import SelvoFen.widgets.GenericDialog

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.acls.data.model.navigation.payment.create.ACLSCreatePaymentPageData
import com.sytarix.mbl.framework.util.transfer.TransferDetailCardView

/**
 * The ACLS payment review (PaymentReviewPage): the instruction line above the payment's detail
 * rows, as AclsCreatePaymentUtility builds them for the confirmation, and the Submit button under
 * them (the page's toolbar shows no right icon) that confirms through the presenter; the duplicate
 * and adjusted-date alerts and the one-time disclaimer come up as dialogs.
 */
class CreatePaymentView(context: Context) : LinearLayout(context), CreatePaymentContract.View {

    private lateinit var presenter: CreatePaymentContract.Presenter

    private val details = TransferDetailCardView(context)

    init {
        orientation = VERTICAL
        addView(TextView(context).apply { setText(R.string.acls_review_instruction_text) })
        addView(details)
        addView(Button(context).apply {
            setText(R.string.submit)
            setOnClickListener { showConfirmation() }
        })
    }

    override fun setPresenter(presenter: CreatePaymentContract.Presenter) {
        this.presenter = presenter
    }

    override fun setLoading(isLoading: Boolean) {
        ViewHelper.setLoading(this, isLoading)
    }

    override fun showPageData(aclsCreatePaymentPageData: ACLSCreatePaymentPageData) {
        // Replaced, not appended, so showing the data again does not repeat the rows.
        details.removeAllViews()
        details.setUpTransferView(
            AclsCreatePaymentUtility.instance.createTransferDetails(aclsCreatePaymentPageData, context)
        )
    }

    override fun showError(errorMsg: String?) {
        GenericDialog.Builder(context)
            .setMessage(errorMsg ?: "")
            .setPositiveButton(R.string.ok, null)
            .setCancelable(false)
            .show()
    }

    /**
     * The one-time payment disclaimer; closing it records that the page was visited, so it is
     * shown once.
     */
    override fun showAgreementPrompt() {
        GenericDialog.Builder(context)
            .setMessage(R.string.acls_off_us_disclaimer_message_one_time_payment)
            .setPositiveButton(R.string.ok) { it.dismiss(); presenter.toggleFeature() }
            .setCancelable(false)
            .show()
    }

    override fun showConfirmation() {
        presenter.submit()
    }

    /** Submitting anyway goes on; adjusting goes back to the worksheet. */
    override fun showDuplicatePaymentWarning(aclsCreatePaymentPageData: ACLSCreatePaymentPageData) {
        GenericDialog.Builder(context)
            .setTitleRes(R.string.acls_error_dialog_title_duplicate_payment)
            .setMessage(R.string.acls_error_dialog_body_duplicate_payment)
            .setPositiveButton(R.string.acls_error_dialog_button_submit_duplicate_payment) { it.dismiss(); presenter.submit() }
            .setNegativeButton(R.string.acls_error_dialog_button_adjust_duplicate_payment) { it.dismiss(); presenter.goBack() }
            .setCancelable(false)
            .show()
    }

    override fun showDateAdjusted(aclsCreatePaymentPageData: ACLSCreatePaymentPageData) {
        GenericDialog.Builder(context)
            .setTitleRes(R.string.acls_error_dialog_title_payment_date_adjusted)
            .setMessage(R.string.acls_error_dialog_body_payment_date_adjusted)
            .setPositiveButton(R.string.acls_error_dialog_button_resubmit_payment_date_adjusted, null)
            .setCancelable(false)
            .show()
    }
}
