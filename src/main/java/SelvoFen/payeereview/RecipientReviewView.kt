/*
 * Shows a review of a new payee's personal and bank details, read from the review-step view model
 * that PayeeViewModelProvider supplies. The add and edit buttons call back into that model. Fields
 * are filled once during construction, and populate can be called again to refresh them. While
 * attached to a window, the view observes the model's loading flag and error message and responds
 * with a loading dialog or an error dialog.
 */
package SelvoFen.payeereview

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import SelvoFen.binding3.WireReviewPayeeBinding
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.payee2.PayeeStep
import SelvoFen.payee2.PayeeViewModelProvider
import SelvoFen.widgets.DialogManager
import SelvoFen.widgets.GenericDialog
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import com.qualevik.fidosdklib.R as DaonR
import com.sytarix.ecommerce.mobile.R

class RecipientReviewView(context: Context) : ScrollView(context) {
    /**
     * Throws ClassCastException if the provider returns another model type for the Review step.
     */
    private val model: PayeeReviewViewModel =
        PayeeViewModelProvider.viewModelFor(PayeeStep.Review) as PayeeReviewViewModel
    /**
     * Passing true attaches the inflated layout directly to this ScrollView.
     */
    private val binding = WireReviewPayeeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.addRecipientButton.setOnClickListener {
            model.submitAction()
        }
        binding.recipientInfoEditView.setOnClickListener {
            model.personalDetailAction()
        }
        binding.bankInfoEditView.setOnClickListener {
            model.bankAccountAction()
        }

        // Safe to call here because model and binding are declared above this block and are
        // already set; the listeners declared below are not initialized yet, but populate does not
        // use them.
        populate()
    }


    fun populate() {
        populateRecipientDetails()
        populateBankDetails()
    }

    fun populateBankDetails(){
        // The nickname row is hidden when the value is null or empty; the other bank rows below
        // are always shown, with no such check.
        if(!model.accountNumber.isNullOrEmpty()){
            binding.recipientNickNameView.visibility = View.VISIBLE
            binding.recipientNickNameView.text = context.getString(R.string.recipient_account_nickname_review, model.accountNumber)
        } else {
            binding.recipientNickNameView.visibility = View.GONE
        }
        binding.recipientBankNameView.text = context.getString(R.string.recipient_bank_name, model.institutionId)
        binding.recipientRoutingNumberView.text = context.getString(R.string.recipient_bank_routing_number, model.accountName)
        binding.recipientAccountNumberView.text = context.getString(R.string.recipient_bank_account_number, model.formattedAccountNumber)
        binding.recipientBankAddressView.text = context.getString(R.string.recipient_bank_address, model.institutionName)
    }

    fun populateRecipientDetails() {
        binding.reviewRecipientNameView.text = context.getString(R.string.recipient_name, model.payeeDisplayName)
        binding.reviewRecipientAddressView.text= context.getString(R.string.recipient_address, model.addressText)
        // The email row and the phone row below are shown only when their values are non-null and
        // non-empty.
        if (!model.emailAddress.isNullOrEmpty()){
            binding.reviewRecipientEmailView.visibility = View.VISIBLE
            binding.reviewRecipientEmailView.text = context.getString(R.string.email_address, model.emailAddress)
        } else {
            binding.reviewRecipientEmailView.visibility = View.GONE
        }

        if (!model.trimmedValue.isNullOrEmpty()){
            binding.reviewRecipientPhoneView.visibility = View.VISIBLE
            binding.reviewRecipientPhoneView.text = context.getString(R.string.phone_number, model.trimmedValue)
        } else {
            binding.reviewRecipientPhoneView.visibility = View.GONE
        }

    }


    /**
     * Shows one OK button with no action, and disables both back-cancel and outside taps, so only
     * OK closes the dialog.
     */
    fun showDialog(errorMessage: String) {
        GenericDialog.Builder(context).apply {
            setMessage(errorMessage)
            setPositiveButton(DaonR.string.ok, null)
            setButtonMode(1)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }.show()
    }

    private val loadingListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, changeCount: Int) {
            // Assumes this callback is registered only on an ObservableBoolean, as
            // onAttachedToWindow does.
            setLoading((sender as ObservableBoolean).get())
        }
    }

    private val messageListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, changeCount: Int) {
            val message = (sender as ObservableField<String?>).get()
            // Null messages are ignored, so clearing the error field does not open an empty
            // dialog.
            if (message != null) {
                showDialog(message)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on attach and removed on detach, so the model's observables stop calling
        // into, and holding, a view that is off screen.
        model.loading.addOnPropertyChangedCallback(loadingListener)
        model.errorMessage.addOnPropertyChangedCallback(messageListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        model.loading.removeOnPropertyChangedCallback(loadingListener)
        model.errorMessage.removeOnPropertyChangedCallback(messageListener)
    }

    private fun setLoading(loading: Boolean) {
        // The cast requires an Activity context; the keyboard is hidden both when loading starts
        // and when it ends.
        PhoneUtils.hideKeyboard(context as Activity)
        DialogManager.showDialog(context, loading)
    }
}
