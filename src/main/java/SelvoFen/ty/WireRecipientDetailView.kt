package SelvoFen.ty

import SelvoFen.navigation.PageDataBundle
import SelvoFen.Helpers.TextFormatter
import SelvoFen.gs.NavigationEngine
import SelvoFen.hy.ManageRecipientsPage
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

/**
 * Confirmation screen for a saved recipient. It shows either the recipient's contact details or
 * the bank details.
 */
class WireRecipientDetailView(context: Context) : ScrollView(context) {

    private val bindingLazy by lazy {
        // attachToParent is true, so the inflated layout becomes this ScrollView's child. The lazy
        // wrapper makes sure that happens only once.
        WireRecipientSuccessBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: WireRecipientSuccessBinding
        get() = bindingLazy

    init {
        (binding.internationalConfirmationHeaderImage.drawable as Animatable).start()
        setButtonClickListeners()
    }

    fun setButtonClickListeners(){
        binding.manageRecipientButton.setOnClickListener {
            // Both buttons clear the payee cache before starting navigation. Keep that order.
            PayeeViewModelProvider.clearCache()
            // The target page is also the back-stack page. ManageRecipientsPage receives the
            // "wire_recipient_updated" flag set to true.
            NavigationEngine.newAction()
                .targetPage(ManageRecipientsPage::class.java)
                .backStackPage(ManageRecipientsPage::class.java)
                .pageData(PageDataBundle("wire_recipient_updated", true))
                .build()
                .start()
        }

        binding.backToTransferButton.setOnClickListener {
            PayeeViewModelProvider.clearCache()
            NavigationEngine.newAction()
                .targetPage(TransferLandingFragment::class.java)
                .backStackPage(TransferLandingFragment::class.java)
                .build()
                .start()
        }
        // Sent once during construction, after the click listeners are in place.
        this.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
    }


    fun bindRecipient(wireRecipientDetail: WireRecipientDetail, isEditRecipient: Boolean) {
        // true shows the recipient contact info and hides the bank info. false does the reverse.
        if (isEditRecipient) {
            binding.recipientInfoContainer.setVisibility(View.VISIBLE)
            binding.bankInfoContainer.setVisibility(View.GONE)
            // boldMatch bolds the fullName wherever it appears inside the formatted message.
            binding.successMessageText.text =TextFormatter.boldMatch(context.getString(R.string.recipient_confirmation_screen_success_message, wireRecipientDetail.fullName),wireRecipientDetail.fullName)
            // businessIndicator must be set here. A null value throws NullPointerException.
            if (wireRecipientDetail.businessIndicator!!) {
                binding.recipientNameText.text = context.getString(R.string.recipient_info_business_name, wireRecipientDetail.businessName)
            } else {
                binding.recipientNameText.text =  context.getString(R.string.recipient_info_name, wireRecipientDetail.fullName)
            }
            // A missing postal address passes null into the format argument.
            binding.recipientAddressText.text = context.getString(R.string.recipient_info_address, wireRecipientDetail.postalAddress?.addressLine1)

            // Email and phone rows are hidden when null or empty. Otherwise they are set VISIBLE
            // again, because the view may be bound more than once.
            if (wireRecipientDetail.emailAddress.isNullOrEmpty()){
                binding.recipientEmailText.setVisibility(View.GONE)
            }else{
                binding.recipientEmailText.setVisibility(View.VISIBLE)
                binding.recipientEmailText.text = context.getString(R.string.recipient_info_email, wireRecipientDetail.emailAddress)
            }

            if (wireRecipientDetail.phoneNumber.isNullOrEmpty()){
                binding.recipientPhoneText.setVisibility(View.GONE)
            }else{
                binding.recipientPhoneText.setVisibility(View.VISIBLE)
                binding.recipientPhoneText.text = context.getString(R.string.recipient_info_phone_number, wireRecipientDetail.phoneNumber)
            }

        }else{
            binding.successMessageText.text =  TextFormatter.boldMatch(context.getString(R.string.recipient_updated_bank_info_success, wireRecipientDetail.fullName),wireRecipientDetail.fullName)
            binding.recipientInfoContainer.setVisibility(View.GONE)
            binding.bankInfoContainer.setVisibility(View.VISIBLE)
            binding.bankAccountNicknameText.text = context.getString(R.string.recipient_bank_account_nick_name, wireRecipientDetail.nickName)
            binding.bankNameText.text = context.getString(R.string.recipient_bank_name, wireRecipientDetail.financialInstitution?.bankName)
            binding.routingNumberText.text = context.getString(R.string.recipient_bank_routing_number, wireRecipientDetail.routingNumber)
            binding.accountNumberText.text = context.getString(R.string.recipient_bank_account_number, wireRecipientDetail.accountNumber)
        }
    }
}
