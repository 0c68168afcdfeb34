/*
 * Shows the confirmation screen for a newly added wire recipient inside a scroll view. On
 * construction it inflates its layout into itself, starts the success check animation and fills
 * the recipient and account fields from the review view model. Both buttons clear the payee view
 * model cache, then clear the navigation stack down to a target page. Confirm goes to the manage
 * page with an updated flag, and back goes to the transfer landing page.
 */
package SelvoFen.recipient

import SelvoFen.Helpers.TextFormatter
import SelvoFen.binding3.WireAddRecipientConfirmationBinding
import SelvoFen.gs.NavigationEngine
import SelvoFen.wiretransfers.ManageTransferFragment
import SelvoFen.navigation.PageDataBundle
import SelvoFen.payee2.PayeeStep
import SelvoFen.payee2.PayeeViewModelProvider
import SelvoFen.payeereview.PayeeReviewViewModel
import SelvoFen.transfer3.TransferLandingFragment

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.widget.ScrollView

import com.sytarix.ecommerce.mobile.R

class PayeeReviewView(context: Context) : ScrollView(context) {

    /**
     * This is declared before init, so it is assigned first. Attaching to this view makes the
     * inflated layout the scroll view's child.
     */
    private val binding: WireAddRecipientConfirmationBinding =
        WireAddRecipientConfirmationBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This runs after binding is set, and the check image's drawable must implement Animatable for
     * the cast to hold.
     */
    init {
        (binding.successCheckImage.drawable as Animatable).start()
        // The display name is passed both inside the formatted sentence and as the text that
        // TextFormatter.boldMatch should match.
        binding.wireRecipientConfirmationNameText.text = TextFormatter.boldMatch(
            context.getString(
                R.string.confirmation_recipient_name,
                payeeReviewViewModel.payeeDisplayName
            ),
            payeeReviewViewModel.payeeDisplayName
        )
        binding.backToTransferButton.setOnClickListener {
            onBack()
        }
        binding.manageRecipientButton.setOnClickListener { onConfirm() }
        bindRecipientDetails()
        bindAccountDetails()
    }

    /**
     * This is a getter with no backing field, so init above can use it, and each access fetches
     * the Review step's model again from PayeeViewModelProvider.
     */
    private val payeeReviewViewModel: PayeeReviewViewModel
        get() = PayeeViewModelProvider.viewModelFor(PayeeStep.Review) as PayeeReviewViewModel
    /**
     * The provider cache is cleared before the navigation action is built and run.
     */
    fun onConfirm() {
        PayeeViewModelProvider.INSTANCE.clearCache()
        // This clears the stack down to the recipients' manage page and passes the "wire_recipient_updated" flag
        // set to true.
        NavigationEngine.newAction().setClearStackWithDataToExclusivePageControllerClass(ManageTransferFragment::class.java)
            .withToPageControllerClass(ManageTransferFragment::class.java).withPageData(
                PageDataBundle("wire_recipient_updated", true)
            ).asForward().navigate()
    }

    /**
     * Unlike onConfirm, this passes no page data to the transfer landing page.
     */
    fun onBack() {
        PayeeViewModelProvider.INSTANCE.clearCache()
        val pageController = TransferLandingFragment::class.java
        NavigationEngine.newAction().setClearStackWithDataToExclusivePageControllerClass(pageController)
            .withToPageControllerClass(pageController)
            .asForward().navigate()
    }

    fun bindAccountDetails() {
        // A null or empty value hides the nickname row; otherwise the row is shown with the
        // formatted value. The email and phone rows below follow the same rule.
        if (payeeReviewViewModel.accountNumber.isNullOrEmpty()) {
            binding.wireRecipientNickName.visibility = GONE
        } else {
            binding.wireRecipientNickName.visibility = VISIBLE
            binding.wireRecipientNickName.text = context.getString(
                R.string.recipient_account_nickname_review,
                payeeReviewViewModel.accountNumber
            )
        }
        // The remaining account rows are always set, whatever the model values are.
        binding.wireRecipientBankName.text = context.getString(
            R.string.recipient_bank_name,
            payeeReviewViewModel.institutionId
        )
        binding.wireRecipientRoutingNumber.text = context.getString(
            R.string.recipient_bank_routing_number,
            payeeReviewViewModel.accountName
        )
        binding.wireRecipientAccountNumber.text = context.getString(
            R.string.recipient_bank_account_number,
            payeeReviewViewModel.formattedAccountNumber
        )
        binding.wireRecipientBankAddress.text = context.getString(
            R.string.recipient_bank_address,
            payeeReviewViewModel.institutionName
        )
    }

    fun bindRecipientDetails() {
        binding.wireRecipientName.text =
            context.getString(R.string.recipient_name, payeeReviewViewModel.payeeDisplayName)
        binding.wireRecipientAddress.text =
            context.getString(R.string.recipient_address, payeeReviewViewModel.addressText)
        if (payeeReviewViewModel.emailAddress.isNullOrEmpty()) {
            binding.wireRecipientEmail.visibility = GONE
        } else {
            binding.wireRecipientEmail.visibility = VISIBLE
            binding.wireRecipientEmail.text =
                context.getString(
                    R.string.email_address,
                    payeeReviewViewModel.emailAddress
                )
        }
        // The phone row is driven by trimmedValue.
        if (payeeReviewViewModel.trimmedValue.isNullOrEmpty()) {
            binding.wireRecipientPhone.visibility = GONE
        } else {
            binding.wireRecipientPhone.visibility = VISIBLE
            binding.wireRecipientPhone.text =
                context.getString(
                    R.string.phone_number,
                    payeeReviewViewModel.trimmedValue
                )
        }
    }
}
