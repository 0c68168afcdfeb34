/*
 * Presenter for viewing, editing and deleting a saved wire recipient. start() resolves the
 * recipient's state code to a display name if one is set, then populateForm copies the recipient
 * into the shared payee view models, disables saving, and installs a callback that compares the
 * form against the original recipient. The view model's next() only asks the view for a save
 * confirmation; onSaveConfirmed then sends a copy of the recipient carrying the form values to
 * updateRecipient. onDeleteConfirmed calls deleteRecipient and, on success, navigates back to the
 * recipient list with a deletion flag. Both repository calls are observed on the main thread and
 * switch the view's loading state on and off.
 */
package SelvoFen.wirepayeeedit

import SelvoFen.navigation.PageData
import SelvoFen.navigation.PageDataBundle
import SelvoFen.gs.Page
import SelvoFen.payee2.AddPayeeControllerKt
import SelvoFen.recipientlist2.WireRecipientsController
import SelvoFen.gs.NavigationEngine
import SelvoFen.payee2.PayeeFlow
import SelvoFen.payee2.PayeeStep
import SelvoFen.payee2.PayeeViewModelProvider
import SelvoFen.payee5.PayeeType
import SelvoFen.payee5.PayeeTypeViewModel
import SelvoFen.payeecontact.PhoneType
import SelvoFen.wirepayee.DetailController
import SelvoFen.rxobserver.LoggingSingleObserver
import SelvoFen.wire4.WireRecipientService

import com.sytarix.mbl.functionality.ux.pay.statelist.State
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientDetail
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireSubmitTransferRequest

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class EditPayeeDetailPresenter(
    private val view: EditRecipientContract.EditRecipientView,
    private val recipient: WireRecipientDetail,
    private val repository: WireRecipientService
) : EditRecipientContract.Presenter, PayeeFlow {

    /**
     * Obtained lazily from the provider for the PersonalDetail step, and this presenter is passed
     * to setNavigator, so the PayeeFlow overrides below are the navigator it is given.
     */
    private val viewModel: DetailController by lazy {
        (PayeeViewModelProvider.INSTANCE.getViewModel<DetailController>(PayeeStep.PersonalDetail)).apply { setNavigator(this@EditPayeeDetailPresenter) }
    }

    override fun start() {
        // With no state code, the form is filled straight away with no selected state; otherwise
        // the lookup runs first and the form is only filled on success.
        recipient.postalAddress.state?.let { stateCode ->
            repository.getCountries()
                .onProgress {
                    view.setLoading(it)
                }
                .onSuccess { countries ->
                    val name = countries.entries.firstOrNull { it.value == stateCode }?.key ?: ""
                    populateForm(State(stateCode, name))
                }
                .onFailure { error ->
                    view.showError(error.message ?: "")
                }
                .execute()
        } ?: populateForm()
    }

    override fun onDeleteConfirmed() {
        view.setLoading(true)

        // The !! throws before any request is made if payeeIdentifier is null.
        repository.deleteRecipient(recipient.payeeIdentifier!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : LoggingSingleObserver<Unit>() {
                override fun onSuccess(t: Unit) {
                    super.onSuccess(t)
                    view.setLoading(false)
                    // Leaves by navigating backward to WireRecipientsController with
                    // "wire_recipient_deleted" set to true in the page data.
                    postRecipientDeletedEvent()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.setLoading(false)
                    view.showError(e.message ?: "")
                }
            })
    }

    override fun onSaveConfirmed() {
        view.setLoading(true)

        val model = viewModel.getModel()
        // The state sent is the id of the selected State, or null when none is selected.
        val postalAddress = WireSubmitTransferRequest.PostalAddress(
            model.addressLine1.text,
            model.addressLine2.text,
            model.zipCode.text,
            model.city.text,
            model.states.value?.id
        )

        // copy keeps every field not listed, such as payeeIdentifier and businessIndicator; first,
        // last and business names are all taken from the form whatever the payee type.
        val updatedRecipient = recipient.copy(
            firstName = viewModel.status.firstName.text,
            lastName = viewModel.status.lastName.text,
            businessName = viewModel.status.businessName.text,
            phoneNumber = viewModel.form.activePhone,
            emailAddress = viewModel.form.contactType.text,
            postalAddress = postalAddress
        )

        repository.updateRecipient(updatedRecipient)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : LoggingSingleObserver<Unit>() {
                override fun onSuccess(t: Unit) {
                    super.onSuccess(t)
                    view.setLoading(false)
                    // The result screen gets the locally built copy, not a record reloaded from
                    // the server.
                    view.openUpdateResult(updatedRecipient)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.setLoading(false)
                    view.showError(e.message ?: "")
                }
            })
    }

    /**
     * clearForward is ignored; nothing is saved until the view calls onSaveConfirmed.
     */
    override fun next(clearForward: Boolean) {
        view.showSaveConfirmation(recipient.fullName)
    }

    /**
     * Both flow methods forward to top-level functions in AddPayeeControllerKt, with this
     * presenter as the receiver.
     */
    override fun setStep(payeeStep: PayeeStep) = AddPayeeControllerKt.setStep(this, payeeStep)

    override fun navigate(cls: Class<out Page>, pageData: PageData?, function1: (PageData?) -> Unit) =
        AddPayeeControllerKt.navigate(this, cls, pageData, function1)

    private fun populateForm(state: State? = null) {
        // Populate payee type and name
        val payeeTypeViewModel = PayeeViewModelProvider.viewModelFor(PayeeStep.PayeeType) as PayeeTypeViewModel
        // A null businessIndicator is treated like false, so the recipient is filled in as a
        // person.
        if (recipient.businessIndicator == true) {
            payeeTypeViewModel.selectedType = PayeeType.Business
            viewModel.status.businessName.text = recipient.businessName
        } else {
            payeeTypeViewModel.selectedType = PayeeType.Person
            viewModel.status.firstName.text = recipient.firstName
            viewModel.status.lastName.text = recipient.lastName
        }

        // Populate Address Information
        val model = viewModel.getModel()
        model.addressLine1.text = recipient.postalAddress.addressLine1
        model.addressLine2.text = recipient.postalAddress.addressLine2
        model.city.text = recipient.postalAddress.city
        model.states.value = state
        // The zip is written as text with toString, and isAddressModified compares it the same
        // way, so an untouched form counts as unchanged.
        model.zipCode.text = recipient.postalAddress.zip.toString()

        // Populate Contact Information
        val activePhoneType = getPhoneType()
        viewModel.form.contactType.text = recipient.emailAddress
        // With no phone number, the phone type and both phone fields keep whatever they already
        // held.
        if (activePhoneType != null) {
            when (activePhoneType) {
                PhoneType.International -> {
                    viewModel.form.phoneTypeState.value = PhoneType.International
                    viewModel.form.internationalPhone.text = recipient.phoneNumber
                }
                PhoneType.Domestic -> {
                    viewModel.form.phoneTypeState.value = PhoneType.Domestic
                    viewModel.form.domesticPhone.text = recipient.phoneNumber
                }
            }
        }

        // View Setup
        view.setupDetailView(recipient.fullName)
        // Saving starts disabled; the callback re-checks only while enabledState is true and then
        // sets it to whether any name, address or contact field differs from the recipient.
        viewModel.enabledState.set(false)
        viewModel.callback = {
            if (viewModel.enabledState.get()) {
                val isFormModified = isNameModified() || isAddressModified() || isContactModified()
                viewModel.enabledState.set(isFormModified)
            }
        }
    }

    private fun postRecipientDeletedEvent() {
        NavigationEngine.newAction()
            .asBackward()
            .withPageData(PageDataBundle("wire_recipient_deleted", true))
            .withToPageControllerClass(WireRecipientsController::class.java)
            .navigate()
    }

    /**
     * Compares only the fields that belong to the recipient's type: the business name for
     * businesses, otherwise the first and last names.
     */
    private fun isNameModified(): Boolean {
        return if (recipient.businessIndicator == true) {
            recipient.businessName != viewModel.status.businessName.text
        } else {
            recipient.firstName != viewModel.status.firstName.text || recipient.lastName != viewModel.status.lastName.text
        }
    }

    private fun isAddressModified(): Boolean {
        with(viewModel.getModel()) {
            return addressLine1.text != recipient.postalAddress.addressLine1 ||
                   addressLine2.text != recipient.postalAddress.addressLine2 ||
                   city.text != recipient.postalAddress.city ||
                   states.value?.id != recipient.postalAddress.state ||
                   zipCode.text != recipient.postalAddress.zip.toString()
        }
    }

    /**
     * The phone type is compared with the type derived from the stored number, so switching a
     * stored "+44…" number to Domestic counts as a change even if the text is the same.
     */
    private fun isContactModified(): Boolean {
        return viewModel.form.phoneTypeState.value != getPhoneType() ||
                viewModel.form.activePhone != recipient.phoneNumber ||
                viewModel.form.contactType.text != recipient.emailAddress
    }

    /**
     * A leading "+" means International and anything else means Domestic, e.g. "+15550100" versus
     * "5550100"; a null number gives null.
     */
    private fun getPhoneType(): PhoneType? {
        return recipient.phoneNumber?.let {
            if (it.startsWith("+")) PhoneType.International else PhoneType.Domestic
        }
    }
}
