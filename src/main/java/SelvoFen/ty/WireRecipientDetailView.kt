/*
 * Shows a scrolling confirmation screen after a wire recipient is saved. Creating the view
 * inflates its binding into itself, starts the header animation and sets two button handlers. Each
 * handler clears the payee cache before navigating. The manage button goes to the recipients list,
 * and the other button goes to the transfer landing page. bindRecipient then shows one of two
 * cards and hides the other.
 */
package SelvoFen.ty

import SelvoFen.navigation.PageDataBundle
import SelvoFen.Helpers.TextFormatter
import SelvoFen.gs.NavigationEngine
import SelvoFen.recipientlist2.WireRecipientsController
import SelvoFen.payee2.PayeeViewModelProvider
import SelvoFen.binding3.WireRecipientSuccessBinding
import SelvoFen.transfer3.TransferLandingFragment

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ScrollView

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientDetail

class WireRecipientDetailView(context: Context) : ScrollView(context) {

    /**
     * attachToParent is true with this as parent, so the inflated layout becomes the ScrollView's
     * only child; the first access, in init, inflates it once.
     */
    private val bindingLazy by lazy {
        WireRecipientSuccessBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: WireRecipientSuccessBinding
        get() = bindingLazy

    /**
     * The header image's drawable must implement Animatable or the cast throws; the animation
     * starts once per view instance.
     */
    init {
        (binding.internationalConfirmationHeaderImage.drawable as Animatable).start()
        setButtonClickListeners()
    }

    fun setButtonClickListeners(){
        binding.manageRecipientButton.setOnClickListener {
            // Both buttons clear the payee cache before starting their navigation action.
            PayeeViewModelProvider.INSTANCE.clearCache()
            // The target page is also the back-stack page. The recipients list receives the
            // "wire_recipient_updated" flag set to true.
            NavigationEngine.newAction()
                .targetPage(WireRecipientsController::class.java)
                .backStackPage(WireRecipientsController::class.java)
                .pageData(PageDataBundle("wire_recipient_updated", true))
                .build()
                .start()
        }

        // No page data is passed, and the landing page is both target and back-stack page.
        binding.backToTransferButton.setOnClickListener {
            PayeeViewModelProvider.INSTANCE.clearCache()
            NavigationEngine.newAction()
                .targetPage(TransferLandingFragment::class.java)
                .backStackPage(TransferLandingFragment::class.java)
                .build()
                .start()
        }
        // Sent once, from init, after both listeners are set.
        this.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
    }


    /**
     * isEditRecipient true shows the personal info card and hides the bank card; false does the
     * reverse. In both cases the header message embeds the full name and boldMatch bolds that same
     * name inside it.
     */
    fun bindRecipient(wireRecipientDetail: WireRecipientDetail, isEditRecipient: Boolean) {
        if (isEditRecipient) {
            binding.wireRecipientInfoCardView.setVisibility(View.VISIBLE)
            binding.wireRecipientBankInfoContainerCardView.setVisibility(View.GONE)
            binding.internationalConfirmationHeaderText.text =TextFormatter.boldMatch(context.getString(R.string.recipient_confirmation_screen_success_message, wireRecipientDetail.fullName),wireRecipientDetail.fullName)
            // businessIndicator must be non-null here or !! throws; true shows businessName, false
            // shows fullName.
            if (wireRecipientDetail.businessIndicator!!) {
                binding.wireRecipientName.text = context.getString(R.string.recipient_info_business_name, wireRecipientDetail.businessName)
            } else {
                binding.wireRecipientName.text =  context.getString(R.string.recipient_info_name, wireRecipientDetail.fullName)
            }
            // A null postalAddress passes null as the format argument instead of throwing.
            binding.wireRecipientAddress.text = context.getString(R.string.recipient_info_address, wireRecipientDetail.postalAddress?.addressLine1)

            // VISIBLE is set explicitly so a row hidden by an earlier bind on this view reappears
            // when data is present.
            if (wireRecipientDetail.emailAddress.isNullOrEmpty()){
                binding.wireRecipientEmail.setVisibility(View.GONE)
            }else{
                binding.wireRecipientEmail.setVisibility(View.VISIBLE)
                binding.wireRecipientEmail.text = context.getString(R.string.recipient_info_email, wireRecipientDetail.emailAddress)
            }

            if (wireRecipientDetail.phoneNumber.isNullOrEmpty()){
                binding.wireRecipientPhoneNo.setVisibility(View.GONE)
            }else{
                binding.wireRecipientPhoneNo.setVisibility(View.VISIBLE)
                binding.wireRecipientPhoneNo.text = context.getString(R.string.recipient_info_phone_number, wireRecipientDetail.phoneNumber)
            }

        }else{
            // A null financialInstitution passes a null bank name to its format string rather than
            // throwing.
            binding.internationalConfirmationHeaderText.text =  TextFormatter.boldMatch(context.getString(R.string.recipient_updated_bank_info_success, wireRecipientDetail.fullName),wireRecipientDetail.fullName)
            binding.wireRecipientInfoCardView.setVisibility(View.GONE)
            binding.wireRecipientBankInfoContainerCardView.setVisibility(View.VISIBLE)
            binding.wireRecipientNickName.text = context.getString(R.string.recipient_bank_account_nick_name, wireRecipientDetail.nickName)
            binding.wireRecipientBankName.text = context.getString(R.string.recipient_bank_name, wireRecipientDetail.financialInstitution?.bankName)
            binding.wireRecipientRoutingNumber.text = context.getString(R.string.recipient_bank_routing_number, wireRecipientDetail.routingNumber)
            binding.wireRecipientAccountNumber.text = context.getString(R.string.recipient_bank_account_number, wireRecipientDetail.accountNumber)
        }
    }
}
