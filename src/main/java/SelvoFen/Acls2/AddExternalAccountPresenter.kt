/*
 * Drives the add-external-account form by validating routing and account numbers, sending the add
 * request, and routing navigation afterwards. Submission runs submitForm, then
 * submitTransferRequest, then an RxJava Single from the ExternalAccountService. On success,
 * AclsAccountHelper is refreshed from AccountsCache and the flow moves forward to the confirmation
 * page. On failure, server error codes are mapped to an AclsErrorType for the view. onCancel and
 * onConfirm go back to a matching page already on the NavigationEngine stack, and otherwise build
 * a new forward navigation.
 */
package SelvoFen.Acls2

import SelvoFen.Acls2.ReviewContract.ReviewPresenter
import SelvoFen.Acls2.ReviewContract.ReviewView
import SelvoFen.ExternalAccounts.ExternalAccountService
import SelvoFen.acls.AclsAccountHelper
import SelvoFen.acls.AclsErrorType
import SelvoFen.acls.payment.AclsCreatePaymentPage
import SelvoFen.accountdetail.AccountDetailFlowModel
import SelvoFen.acls4.AddExternalAccountConfirmationFragment
import SelvoFen.api2.ErrorMapper
import SelvoFen.externalaccount2.ExternalAccountsPage
import SelvoFen.gs.NavigationEngine
import SelvoFen.navigation.PageDataBundle
import SelvoFen.rxobserver.LoggingSingleObserver
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.acls.data.model.external.ACLSAddExternalAccountRequest
import com.sytarix.mbl.android.module.acls.data.model.external.ACLSAddExternalAccountResponse
import com.sytarix.mbl.android.module.acls.data.model.navigation.AddExternalAccountPageData
import com.sytarix.mbl.android.module.acls.data.model.navigation.payment.create.ACLSCreatePaymentPageData
import com.sytarix.mbl.android.module.models.account.cache.AccountsCache

internal class AddExternalAccountPresenter(
    private val view: ReviewView,
    private val accountDetails: AddExternalAccountPageData,
    private val repository: ExternalAccountService,
) : ReviewPresenter {

    companion object {
        /**
         * submitForm requires a routing number of exactly 9 characters, and isValidInput accepts
         * account numbers of 4 to 17 characters inclusive.
         */
        private const val routingNumberLength = 9
        private const val minAccountNumberLength = 4
        private const val maxAccountNumberLength = 17
    }

    override fun isValidInput(input: String): Boolean {
        // Counts characters, not digits: "123" fails, "1234" passes, and an 18-character string
        // fails.
        return input.isNotEmpty() && input.length >= minAccountNumberLength && input.length <= maxAccountNumberLength
    }

    override fun validateForm(
        routingNumber: String,
        accountNumber: String,
        confirmAccountNumber: String,
    ): Boolean {
        // Only checks that the routing number is non-empty, so an 8-character routing number
        // passes here and is rejected later in submitForm. Matching of the two account numbers is
        // also left to submitForm.
        return routingNumber.isNotEmpty() && isValidInput(accountNumber) && isValidInput(
            confirmAccountNumber
        )
    }

    override fun submitForm(
        routingNumber: String,
        accountNumber: String,
        confirmAccountNumber: String,
    ) {
        // Branches are tested in order and the first failure wins. Routing "12345678" shows the
        // toast even if the accounts differ. "1234" and "1235" give the mismatch title. "123"
        // entered in both fields passes the mismatch check but fails validity.
        when {
           routingNumber.length != routingNumberLength -> view.showToast(R.string.invalid_routing_number)
            accountNumber != confirmAccountNumber -> {
                view.setTitleRes(R.string.acls_add_external_account_number_mismatch)
            }
            // At this point both numbers are equal, so checking the confirmation number validates
            // the account number too.
            !isValidInput(confirmAccountNumber) -> {
                view.setTitleRes(R.string.acls_add_external_invalid_account_number)
            }
            else -> {
                submitTransferRequest(accountNumber, routingNumber)
            }
        }
    }

    private fun submitTransferRequest(userAccountNumber: String, userRoutingNumber: String) {
        // The request combines the user-entered numbers with the account type and nickname carried
        // in the page data.
        repository.addExternalAccount(
            ACLSAddExternalAccountRequest(
                userAccountNumber,
                userRoutingNumber,
                accountDetails.accountType,
                accountDetails.nickName
            )
        ).doOnSubscribe {
            view.hideLoading()
        }.doFinally {
            view.showRetry()
        }.subscribe(object : LoggingSingleObserver<ACLSAddExternalAccountResponse>() {

            override fun onSuccess(response: ACLSAddExternalAccountResponse) {
                super.onSuccess(response)
                AclsAccountHelper.setAccounts(AccountsCache.getInstance().accounts)

                // copy keeps every other page-data field and replaces only accountNumber with the
                // number the user entered.
                NavigationEngine.newAction()
                    .forward()
                    .page(AddExternalAccountConfirmationFragment::class.java)
                    .withData(
                        accountDetails.copy(
                            accountNumber = userAccountNumber
                        )
                    )
                    .start()
            }

            override fun onError(t: Throwable) {
                super.onError(t)

                view.showDetails(
                   mapErrorType(t)
                )
            }
        })
    }

    override fun onCancel() {
        // Returning to an existing payment page takes priority over building a new one.
        if(NavigationEngine.getInstance().hasPageInStack(AclsCreatePaymentPage::class.java)){
            NavigationEngine.newAction()
                .back()
                .page(AclsCreatePaymentPage::class.java)
                .start()
        } else {
            val accountDetailFlowModel = NavigationEngine.getInstance().flowModel as? AccountDetailFlowModel
            // If the flow model is not an AccountDetailFlowModel, or no transfer destination is
            // found for the selected account, no navigation happens.
            accountDetailFlowModel?.let {
                view.setLoading(true)
                val destination =
                    AclsAccountHelper.getTransferDestination(
                        accountDetailFlowModel.selectedAccount
                    )
                if (destination != null) {
                    view.setLoading(false)
                    NavigationEngine.newAction()
                        .forward()
                        .page(AclsCreatePaymentPage::class.java)
                        .withData(
                            ACLSCreatePaymentPageData(
                                AclsAccountHelper.getTransferDestinations(),
                                destination,
                                accountDetailFlowModel.selectedAccountDetail.nextPaymentDueDate()
                            )
                        )
                        .start()
                }
            }
        }
    }

    override fun onConfirm() {

        // Reuses an ExternalAccountsPage already on the stack; otherwise the list is fetched first
        // and passed to a new page.
        if(NavigationEngine.getInstance().hasPageInStack(ExternalAccountsPage::class.java)){
            NavigationEngine.newAction()
                .back()
                .page(ExternalAccountsPage::class.java)
                .start()
        } else {
            view.setLoading(true)
            repository.fetchExternalAccounts(
                { externalAccounts ->
                    onExternalAccountsLoaded(externalAccounts)
                },
                { onExternalAccountsError(it) }
            )
        }
    }

    private fun onExternalAccountsLoaded(externalAccounts: List<*>) {
        view.setLoading(false)
        NavigationEngine.newAction()
            .forward()
            .page(ExternalAccountsPage::class.java)
            .withData(
                PageDataBundle().putObjectList(
                    "ExternalAccountsList", externalAccounts
                )
            )
            .start()
    }

    private fun onExternalAccountsError(t: Throwable) {
        view.setLoading(false)
        view.showError(ErrorMapper.parseError(t))
    }

    private fun mapErrorType(t: Throwable): AclsErrorType {
        val errors = ErrorMapper.parseError(t).errors
        val errorType = when {
            // Duplicate is checked first, so a response carrying both codes maps to the duplicate
            // error. Null errors or no matching code fall back to ADD_ACCOUNT_API_HARD_FAILURE.
            errors?.any{it.code == AclsErrorType.ADD_ACCOUNT_DUPLICATE_ERROR.networkErrorCode} == true -> AclsErrorType.ADD_ACCOUNT_DUPLICATE_ERROR
            errors?.any{it.code == AclsErrorType.ADD_ACCOUNT_GIACT_HARD_FAILURE.networkErrorCode} == true -> AclsErrorType.ADD_ACCOUNT_GIACT_HARD_FAILURE
            else -> AclsErrorType.ADD_ACCOUNT_API_HARD_FAILURE
        }
        return errorType
    }
}
