/*
 * Lets the user edit a wire recipient's nickname, routing number and account number through the
 * shared payee bank-account view model. onAnimationPrepared must run first, since it sets the
 * lateinit recipient from the page data, fills the fields, disables submit and installs the
 * unchanged-fields check. Confirming the save dialog sends a copy with the edited fields through
 * WireRecipientService and then opens the recipient detail page.
 */
package SelvoFen.editpayee

import SelvoFen.PageBase.BasePage
import SelvoFen.gs.NavigationEngine
import SelvoFen.navigation.PageData
import SelvoFen.navigation.PageDataBundle
import SelvoFen.gs.Page
import SelvoFen.payee2.AddPayeeControllerKt
import SelvoFen.payee2.PayeeFlow
import SelvoFen.payee2.PayeeStep
import SelvoFen.payee2.PayeeViewModelProvider
import SelvoFen.rxobserver.LoggingSingleObserver
import SelvoFen.wire.payee.BankInfo
import SelvoFen.wire.payee.PayeeBankAccountViewModel
import SelvoFen.wire4.WireRecipientService
import SelvoFen.wiretransfer.recipientdetail.WireRecipientDetailFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientDetail
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class WireRecipientEditPage : BasePage(), PayeeFlow {

    companion object {
        /**
         * Bundle key under which the opening page supplies the WireRecipientDetail; if the value
         * is missing, the !! in onAnimationPrepared fails.
         */
        const val WIRE_RECIPIENT_KEY = "wire_recipient"
    }

    lateinit var recipient: WireRecipientDetail

    override fun getLayoutType(): Int = 2

    override fun setStep(payeeStep: PayeeStep) = AddPayeeControllerKt.setStep(this, payeeStep)

    override fun navigate(cls: Class<out Page>, pageData: PageData?, function1: (PageData?) -> Unit) =
        AddPayeeControllerKt.navigate(this, cls, pageData, function1)

    private val contentView by lazy { EditPayeeAccountView(context, null) }

    /**
     * Created on first use from the provider's bank-account view model, with this page set as its
     * navigator.
     */
    val presenter by lazy {
        (PayeeViewModelProvider.INSTANCE.getViewModel<PayeeBankAccountViewModel>(PayeeStep.BankAccount)).apply {
            setNavigator(this@WireRecipientEditPage)
        }
    }

    override fun getPageView(): ViewGroup = contentView

    override fun getToolbarType(): Int = 2

    override fun getTitleText(): String = context.getString(R.string.wire_edit_recipient_bank_title)

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup, bundle: Bundle?) = Unit

    /**
     * canSkip is ignored, and nothing is saved until the user confirms the dialog, which names the
     * recipient by fullName.
     */
    override fun next(canSkip: Boolean) {
        contentView.showSaveRecipientDialog(recipient.fullName) {
            saveRecipient()
        }
    }

    override fun isDismissable(): Boolean = true

    override fun getChildContainer(): ViewGroup = contentView

    // Keeps submit enabled only while a field differs from the stored recipient
    fun observePresenterChanges() {
        presenter.apply {
            completionAction = {
                if (submitEnabled.get()) {
                    // This runs only while submit is enabled, so it can keep or clear the flag but
                    // never raise it. For example, editing just the routing number leaves isValid
                    // true, while reverting it makes all three fields match and disables submit.
                    // The confirm field is not compared.
                    val isValid = !(nameState.text == recipient.nickName &&
                            routingNumberState.text == recipient.routingNumber && accountNumberState.text == recipient.accountNumber)

                    submitEnabled.set(isValid)
                }
            }
        }
    }

    override fun onAnimationPrepared(pageData: PageData?, isForwardPage: Boolean) {
        super.onAnimationPrepared(pageData, isForwardPage)

        recipient = (pageData as PageDataBundle)
            .getObject(WIRE_RECIPIENT_KEY, WireRecipientDetail::class.java)!!

        populatePresenter()
        contentView.showBankInformationForm()
        // Cleared after the fields are filled and before the check is installed, so the unchanged
        // form starts with submit disabled.
        presenter.submitEnabled.set(false)
        observePresenterChanges()
    }

    fun populatePresenter() {
        presenter.apply {
            nameState.text = recipient.nickName
            routingNumberState.text = recipient.routingNumber
            accountNumberState.text = recipient.accountNumber
            // Seeded with the account number so the confirmation field matches from the start.
            confirmAccountNumberState.text = recipient.accountNumber
            // A missing institution or address yields empty name and city strings rather than
            // null.
            bankInfoEvent.value = BankInfo(
                recipient.financialInstitution?.bankName.orEmpty(),
                recipient.financialInstitution?.postalAddress?.cityAndState().orEmpty(),
                recipient.financialInstitution?.postalAddress
            )
        }
    }

    override fun shouldHideToolbar(): Boolean = false

    private fun saveRecipient() {
        val updatedRecipient = recipient.copy(
            nickName = presenter.nameState.text,
            accountNumber = presenter.accountNumberState.text,
            routingNumber = presenter.routingNumberState.text
        )

        // Loading is turned off on both the success and error paths.
        contentView.setLoading(true)
        val service = WireRecipientService.getService()
        service.updateRecipient(updatedRecipient)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : LoggingSingleObserver<Unit>() {
                override fun onSuccess(response: Unit) {
                    super.onSuccess(response)
                    contentView.setLoading(false)
                    // Passes the updated copy, not the original recipient, to the detail page.
                    NavigationEngine.newAction()
                        .pageData(PageDataBundle("wire_recipient_detail", updatedRecipient))
                        .page(WireRecipientDetailFragment::class.java)
                        .start()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    contentView.setLoading(false)
                    contentView.showErrorDialog(e.message.orEmpty())
                }

            })
    }

    override fun onFlowChanged(action: NavigationEngine.NavigationAction?) {
        super.onFlowChanged(action)
        // Drops cached view models when the flow changes; the presenter already held here keeps
        // its own reference.
        PayeeViewModelProvider.cache.clear()
    }
}
