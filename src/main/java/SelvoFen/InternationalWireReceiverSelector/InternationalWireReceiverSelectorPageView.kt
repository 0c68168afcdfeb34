package SelvoFen.InternationalWireReceiverSelector

import SelvoFen.accordion2.SelectableAccordionItem
import SelvoFen.binding3.WireTransferReceiverSelectorBinding
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.externaltransfer.otpflow.WireTransferContract
import SelvoFen.gs.NavigationEngine
import SelvoFen.recipientlist.WireRecipientFragment
import SelvoFen.widgets.GenericDialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.component.network.error.PncError
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView
import com.sytarix.mbl.android.module.uicomponents.accordion.PncAccordionDefaultSelectionView
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout
import com.sytarix.mbl.functionality.model.ModelViewUtil
import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.receiverselection.CancelOption
import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.receiverselection.WireTransferRecipient
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient

/**
 * The recipient step of an international wire: a saved recipient picked from the list (or from the
 * full list page), or a new person or business entered with the recipient's country, state and
 * bank, which open their list pages. It uses the recipient selector layout the domestic step has,
 * with its country, bank and saved-recipient parts; InternationalWireReceiverSelectorPagePresenter
 * does the loading, checks and storing.
 */
class InternationalWireReceiverSelectorPageView(context: Context) : FrameLayout(context),
    ReceiverSelectionContract.ReceiverSelectionErrorView {

    private val binding = WireTransferReceiverSelectorBinding.inflate(LayoutInflater.from(context), this, true)
    private val form = binding.wireTransferRecipientFormView

    private val recipientSelector =
        form.wireRecipientsDropdownView.recipientView as AccordionSelectorView<WireRecipient, SelectableAccordionItem<WireRecipient>, PncAccordionDefaultSelectionView<WireRecipient>>

    lateinit var presenter: InternationalWireReceiverSelectorPagePresenter
    private var basePresenter: WireTransferContract.WireTransferPresenter? = null
    private var confirmationDialog: GenericDialog? = null

    /** The saved recipient the form was filled from; null for a new one. */
    private var pickedRecipient: WireRecipient? = null

    /** The fields checked with the presenter as they change, by their view ids. */
    private val checkedFields: List<PncTextInputLayout>
        get() = with(form) {
            listOf(
                wireRecipientFirstNameView, wireRecipientLastNameView, wireRecipientAddressView, wireRecipientAddress2View,
                wireRecipientCityView, wireRecipientZipView, wireRecipientEmailView, wireRecipientDomesticPhoneNoView,
                wireRecipientInternationalPhoneNoView
            )
        }

    init {
        with(binding.personCardView) {
            label.text = context.getString(R.string.person_text)
            icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_wire_person))
            cardContainer.setOnClickListener { presenter.setPersonType(true) }
        }
        with(binding.businessCardView) {
            label.text = context.getString(R.string.business_text)
            icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_wire_business))
            cardContainer.setOnClickListener { presenter.setPersonType(false) }
        }
        with(form) {
            wireRecipientCountryView.setOnTextInputLayoutClickListener { presenter.showCountrySelection() }
            wireRecipientBankSelector.setOnTextInputLayoutClickListener { presenter.showProgress() }
            wireRecipientStateView.setOnTextInputLayoutClickListener {
                presenter.countryProfile?.countryCode?.takeIf { it.isNotEmpty() }?.let { presenter.loadStates(it) }
            }
            wireRecipientZipView.addInputFilters(zipCodeFilter())
            wireRecipientsDropdownView.seeAllRecipients.setOnClickListener { openRecipientList() }
            wireTransactionRippleDeleteRecipient.setOnClickListener { confirmDeleteRecipient() }
            wireTransactionOneRippleNext.setOnClickListener { onNextClicked() }
            wireTransactionOneRippleNext.isGone = true
        }
        for (field in checkedFields) {
            field.setTextChangeListener(PncTextInputLayout.TextChangeListener { editable ->
                presenter.validateInput(field.id, editable?.toString().orEmpty())
                updateNextButton()
            })
        }
        recipientSelector.setItemSelectedListener { item -> pickRecipient(item.value) }
    }

    /** The presenter's character filter for the postal code; nothing is filtered before the presenter exists. */
    private fun zipCodeFilter() = android.text.InputFilter { source, start, end, dest, dstart, dend ->
        if (::presenter.isInitialized) presenter.inputFilter.filter(source, start, end, dest, dstart, dend) else null
    }

    override fun setBaseViewPresenter(presenter: WireTransferContract.WireTransferPresenter?) {
        basePresenter = presenter
        this.presenter = InternationalWireReceiverSelectorPagePresenter(this, presenter!!.validationModel!!)
        this.presenter.setBasePresenter(presenter)
    }

    override fun setPresenter(presenter: CancelOption.ReceiverSelectionPresenter) {
        this.presenter = presenter as InternationalWireReceiverSelectorPagePresenter
    }

    override fun start() {
        NavigationEngine.getInstance().currentHubPage.toolbar.setDefaultStyle()
        val account = presenter.selectedAccount
        with(binding.fromAccountCardView) {
            fromAccount.text = context.getString(R.string.international_from_account_title)
            fromAccountNumber.text = account?.displayName
            fromAccountAvailableBalance.text =
                ModelViewUtil.getBalanceLabel(account?.accountType) + ": " + ModelViewUtil.formatBalanceCurrency(account?.balance)
            fromAccountFreeBalance.isGone = true
        }
        binding.accountSelectorTitle.text = context.getString(R.string.account_selector_title)
        presenter.onAccountSelected(account)
        showPlaceFields()
        presenter.showLoading()
    }

    /** Back from the country, state, bank or recipient list: what was picked there is applied. */
    override fun onComingBack() {
        // The flow shows the page before it hands over its presenter: nothing to apply yet.
        if (!::presenter.isInitialized) return
        val bundle = presenter.bundle
        if (bundle.getBoolean(CancelOption.WIRE_RECIPIENT_SELECTED)) {
            bundle.putBoolean(CancelOption.WIRE_RECIPIENT_SELECTED, false)
            bundle.getObject(CancelOption.WIRE_RECIPIENT_ITEM, WireRecipient::class.java)?.let { pickRecipient(it) }
            return
        }
        presenter.resetForm()
        presenter.showContent()
        showPlaceFields()
        if (presenter.isStateSelected) {
            presenter.clearStateSelected()
            form.wireRecipientStateView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        }
        updateNextButton()
    }

    override fun getBackAction(): Runnable = Runnable {
        if (form.wireRecipientOverallView.isVisible && binding.linearPersonOrBusinessCardView.isGone) {
            showEmptyState()
        } else {
            basePresenter?.navigateBack()
        }
    }

    override fun onDestroy() {
        if (::presenter.isInitialized) {
            presenter.clearDisposables()
        }
    }

    // --- saved recipients ---

    override fun showRecipients() {
        val recipients = presenter.recipients
        form.wireRecipientsDropdownView.root.isVisible = recipients.isNotEmpty()
        if (recipients.isEmpty()) return
        val items = recipients.map {
            SelectableAccordionItem(
                it.personalOrBusinessName,
                ModelViewUtil.joinNameAndMask(it.financialInstitutionName, it.accountNumber).toString(),
                null,
                it
            )
        }
        recipientSelector.setItems(items, items.size)
        showEmptyState()
        // the saved recipients stand above the person and business cards; the form stays hidden
        form.wireRecipientOverallView.isVisible = true
    }

    /** The list is shown again after a failed load. */
    override fun showSearchResults() = showRecipients()

    override fun reloadRecipients() {
        presenter.showLoading()
    }

    override fun showRetry() = reloadRecipients()

    override fun onRecipientDeleted() {
        pickedRecipient = null
        resetRecipientFields()
        showEmptyState()
    }

    override fun showAddRecipient() {
        form.wireRecipientsDropdownView.root.isGone = true
        showEmptyState()
    }

    private fun openRecipientList() {
        val bundle = presenter.bundle
        bundle.putObjectList(CancelOption.WIRE_RECIPIENTS, presenter.recipients)
        bundle.putBoolean(CancelOption.WIRE_RECIPIENT_SELECTED, false)
        NavigationEngine.newAction()
            .asForward()
            .withPageData(bundle)
            .withToPageControllerClass(WireRecipientFragment::class.java)
            .withEnterAnimationFlag(true)
            .navigate()
    }

    /** A saved recipient: its detail, country and bank are loaded, then the form shows them. */
    private fun pickRecipient(recipient: WireRecipient) {
        presenter.validateRecipient(recipient) { data ->
            pickedRecipient = recipient
            presenter.selectRecipient(recipient)
            presenter.showInternationalRecipient(data.detail)
            presenter.updateRecipientCountry(data.country.countryName)
            showRecipientForm()
            form.wireTransactionRippleDeleteRecipient.isVisible = true
        }
    }

    private fun confirmDeleteRecipient() {
        val payeeIdentifier = pickedRecipient?.payeeIdentifier ?: return
        showConfirmDialog(R.string.wire_delete_recipient_header, R.string.wire_delete_recipient_message) { dialog ->
            dialog.dismiss()
            presenter.setNickname(payeeIdentifier)
        }
    }

    // --- the form ---

    /** Nothing chosen yet: the person or business cards. */
    override fun showEmptyState() {
        binding.linearPersonOrBusinessCardView.isVisible = true
        form.wireRecipientOverallView.isGone = true
        setRecipientFormViewAndNextButtonVisibility(false)
    }

    /** A recipient type was chosen: the form for that type. */
    override fun refreshView() {
        showRecipientForm()
    }

    override fun showRecipientForm() {
        val info = presenter.recipientInfo
        val isPerson = presenter.isPerson
        with(form) {
            wireRecipientLastNameView.isVisible = isPerson
            wireRecipientFirstNameView.hint = context.getString(
                if (isPerson) R.string.wire_recipient_first_name else R.string.wire_recipient_business_name
            )
            wireRecipientFirstNameView.setText(if (isPerson) info?.firstName else info?.businessName)
            wireRecipientLastNameView.setText(info?.lastName)
            wireRecipientAddressView.setText(info?.address1)
            wireRecipientAddress2View.setText(info?.address2)
            wireRecipientCityView.setText(info?.city)
            wireRecipientZipView.setText(info?.zipCode)
            wireRecipientEmailView.setText(info?.emailAddress)
            wireRecipientInternationalPhoneNoView.isVisible = true
            wireRecipientDomesticPhoneNoView.isGone = true
            wireRecipientInternationalPhoneNoView.setText(info?.phoneNumber)
        }
        showPlaceFields()
        binding.linearPersonOrBusinessCardView.isGone = true
        form.wireRecipientOverallView.isVisible = true
        setRecipientFormViewAndNextButtonVisibility(true)
        updateNextButton()
    }

    /** The country, state and bank as the presenter holds them; a bank is picked only on a PGT-eligible wire. */
    private fun showPlaceFields() {
        with(form) {
            wireRecipientBankSelector.isVisible = presenter.isEditable
            wireRecipientCountryView.setText(presenter.countryProfile?.countryName)
            wireRecipientStateView.setText(presenter.selectedState?.name ?: presenter.recipientInfo?.state)
            wireRecipientBankSelector.setText(presenter.selectedInstitution?.paymentAgentName)
        }
    }

    override fun resetRecipientFields() {
        pickedRecipient = null
        for (field in checkedFields + listOf(form.wireRecipientStateView, form.wireRecipientBankSelector)) {
            field.clearInput()
            field.resetInputState()
        }
        form.wireTransactionRippleDeleteRecipient.isGone = true
    }

    override fun setRecipientFormViewAndNextButtonVisibility(isVisible: Boolean) {
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        form.wireRecipientFormView.visibility = visibility
        form.wireTransactionOneRippleNext.visibility = visibility
    }

    /** Next needs the name, address, city and country, no field in error, and a valid bank choice. */
    private fun updateNextButton() {
        val required = with(form) {
            listOfNotNull(
                wireRecipientFirstNameView,
                wireRecipientLastNameView.takeIf { presenter.isPerson },
                wireRecipientAddressView,
                wireRecipientCityView,
                wireRecipientCountryView
            )
        }
        val complete = required.none { it.text.isNullOrEmpty() } && checkedFields.none { it.hasError() }
        form.wireTransactionOneRippleNext.isEnabled = complete && (!presenter.isEditable || presenter.isValid)
    }

    private fun onNextClicked() {
        PhoneUtils.hideKeyboard(context as Activity)
        val country = presenter.countryProfile?.countryName.orEmpty()
        val recipient = with(form) {
            val phone = wireRecipientInternationalPhoneNoView.text.orEmpty()
            if (presenter.isPerson) {
                WireTransferRecipient.Person(
                    wireRecipientFirstNameView.text.orEmpty(), wireRecipientLastNameView.text.orEmpty(), country, pickedRecipient,
                    wireRecipientAddressView.text.orEmpty(), wireRecipientAddress2View.text.orEmpty(), wireRecipientCityView.text.orEmpty(),
                    wireRecipientStateView.text.orEmpty(), wireRecipientZipView.text.orEmpty(), wireRecipientEmailView.text.orEmpty(),
                    CancelOption.INTERNATIONAL_NUMBER, phone
                )
            } else {
                WireTransferRecipient.Business(
                    wireRecipientFirstNameView.text.orEmpty(), country, pickedRecipient,
                    wireRecipientAddressView.text.orEmpty(), wireRecipientAddress2View.text.orEmpty(), wireRecipientCityView.text.orEmpty(),
                    wireRecipientStateView.text.orEmpty(), wireRecipientZipView.text.orEmpty(), wireRecipientEmailView.text.orEmpty(),
                    CancelOption.INTERNATIONAL_NUMBER, phone
                )
            }
        }
        presenter.selectWireRecipient(recipient)
        presenter.proceedToNextStep()
    }

    private fun fieldFor(viewId: Int): PncTextInputLayout? =
        (checkedFields + listOf(form.wireRecipientStateView, form.wireRecipientCountryView)).firstOrNull { it.id == viewId }

    override fun showFieldError(viewId: Int, showError: Boolean, errorMessage: String?) {
        val field = fieldFor(viewId) ?: return
        if (showError) field.setInlineError(errorMessage) else field.clearErrorState()
    }

    override fun onFirstNameTooLong() {
        form.wireRecipientFirstNameView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    }

    /** The bank changed: its name is shown and the form is checked again. */
    override fun onBankChanged() {
        form.wireRecipientBankSelector.setText(presenter.selectedInstitution?.paymentAgentName)
        updateNextButton()
    }

    override fun clearKeyboardFocus() {
        PhoneUtils.hideKeyboard(context as Activity)
    }

    override fun clearFieldFocus() {
        findFocus()?.clearFocus()
    }

    // --- the from account ---

    override fun setVWFreeBalanceText(balance: String) {
        with(binding.fromAccountCardView.fromAccountFreeBalance) {
            isVisible = true
            text = balance
        }
    }

    override fun setLoadingForVW(showLoading: Boolean) {
        binding.fromAccountCardView.freeBalanceLoadingIndicator.visibility = if (showLoading) View.VISIBLE else View.GONE
    }

    // --- dialogs ---

    override fun showNoBanks() = showErrorDialog(R.string.wire_intl_no_banks_for_country)

    override fun showPaymentMetadataError() = showErrorDialog(R.string.mbl_general_service_unavailable)

    override fun showGenericError(@StringRes messageId: Int) = showErrorDialog(messageId)

    override fun showError(pncError: PncError) = showErrorMessage(pncError.message.orEmpty())

    override fun showMessage(message: String) = showErrorMessage(message)

    override fun showErrorMessage(message: String) {
        GenericDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
            .setButtonLayout(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    override fun showErrorDialog(@StringRes messageRes: Int) {
        GenericDialog.Builder(context)
            .setMessage(messageRes)
            .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
            .setButtonLayout(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    override fun showConfirmDialog(negativeMessage: Int, positiveMessage: Int, listener: GenericDialog.PositiveButtonListener) {
        confirmationDialog = GenericDialog.Builder(context)
            .setTitle(negativeMessage)
            .setTitleLayoutType(1)
            .setMessage(positiveMessage)
            .setPositiveButton(R.string.continue_button, listener)
            .setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null)
            .setButtonLayout(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    override fun dismissPopup() {
        confirmationDialog?.dismiss()
        confirmationDialog = null
    }
}
