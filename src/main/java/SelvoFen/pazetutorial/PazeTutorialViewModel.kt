/*
 * Turns Paze wallet service results into three LiveData streams for a tutorial screen:
 * walletState, fullUrl and eligibility. Wallet status is requested once at construction, and
 * walletState stays Loading until that call answers. The claim URL is fetched only when
 * fetchFullUrl is called. Ineligibility from either call is posted to eligibility, while other
 * failures are logged and mapped to ServiceError or ActivationDisabled. The companion factory
 * builds the repository from the ViewModel creation extras.
 */
package SelvoFen.pazetutorial

import SelvoFen.network6.ApiFactory as ApiProvider
import SelvoFen.paze2.ClaimUriResult
import SelvoFen.paze2.PazeErrorCode
import SelvoFen.paze2.PazeWalletStatusResult
import SelvoFen.paze5.PazeActivationState
import SelvoFen.paze5.PazeErrorBase
import SelvoFen.paze7.PazeWalletRepository
import SelvoFen.paze7.PazeWalletService
import SelvoFen.enrollment3.EnrollmentStatus
import SelvoFen.rxerrors.UndeliverableErrorLogger
import SelvoFen.walletswitch.WalletSwitch as PazeWalletSwitchFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

class PazeTutorialViewModel(private val pazeRepository: PazeWalletService, private val pazeWalletSwitchFlow: PazeWalletSwitchFlow) : ViewModel() {

    /**
     * Each stream is exposed read-only, and values are posted with postValue, so the Single
     * callbacks may run on any thread.
     */
    private val mutableFullUrl = MutableLiveData<String>()
    val fullUrl: LiveData<String> = mutableFullUrl

    private val mutableEligibility = MutableLiveData<PazeErrorBase>()
    val eligibility: LiveData<PazeErrorBase> = mutableEligibility

    private val mutableWalletState = MutableLiveData<PazeActivationState>(PazeActivationState.Loading.INSTANCE)
    val walletState: LiveData<PazeActivationState> = mutableWalletState

    init {
        // This runs in init, so walletState moves past Loading without the screen having to ask
        // for it.
        loadWalletState()
    }

    fun fetchFullUrl() {
        pazeRepository.getEligibility()
            .doOnSuccess { result ->
                when (result) {
                    is ClaimUriResult.ClaimUriSuccess -> {
                        mutableFullUrl.postValue(result.walletClaimUri.getFullURL())
                    }
                    is ClaimUriResult.ClaimUriError -> {
                        // An error whose code equals the ineligible error code becomes
                        // IneligibleUserError, and any other code, known or not, becomes
                        // ServiceError.
                        val errorCode: PazeErrorBase =
                            if (result.pazeError.code == PazeErrorCode.PAZE_INELIGIBLE_ERROR_CODE.errorCode) {
                                PazeErrorBase.IneligibleUserError.INSTANCE
                            } else {
                                PazeErrorBase.ServiceError.INSTANCE
                            }
                        mutableEligibility.postValue(errorCode)
                    }
                }
            }
            .doOnError {
                // An upstream failure is logged and then surfaced to observers as a service error
                // in eligibility.
                UndeliverableErrorLogger.logUndeliverable(it)
                mutableEligibility.postValue(PazeErrorBase.ServiceError.INSTANCE)

            }.subscribe()
    }

    fun loadWalletState() {
        pazeRepository.getWalletStatus()
            .doOnSuccess { result ->
                when (result) {
                    is PazeWalletStatusResult.PazeWalletStatusSuccess -> {
                        // ACTIVE maps to ActivationEnabled, and every other EnrollmentStatus maps
                        // to ActivationDisabled.
                        when (result.status) {
                            EnrollmentStatus.ACTIVE -> {
                                mutableWalletState.postValue(PazeActivationState.ActivationEnabled.INSTANCE)
                            }
                            else -> {
                                mutableWalletState.postValue(PazeActivationState.ActivationDisabled.INSTANCE)
                            }
                        }
                    }

                    is PazeWalletStatusResult.PazeWalletError.PazeIneligibleUserError -> {
                        mutableEligibility.postValue(PazeErrorBase.IneligibleUserError.INSTANCE)
                    }
                    is PazeWalletStatusResult.PazeWalletError.PazeGenericError -> {
                        mutableWalletState.postValue(PazeActivationState.ActivationDisabled.INSTANCE)
                    }
                }
            }
            .doOnError {
                UndeliverableErrorLogger.logUndeliverable(it)
                mutableWalletState.postValue(PazeActivationState.ActivationDisabled.INSTANCE)
            }.subscribe()
    }

    companion object {
        const val DELAY_MS = 500L

        val factory: ViewModelProvider.Factory = InitializerViewModelFactoryBuilder().apply {
            addInitializer(PazeTutorialViewModel::class) {

                // Each extra is read by its key and then cast, so a missing extra makes the cast
                // of null throw when the ViewModel is created.
                val apiProvider = this[ApiProvider.DEFAULT] as ApiProvider
                val pazeWalletService = PazeWalletRepository(apiProvider)
                val pazeWalletSwitchFlow = this[PazeWalletSwitchFlow.Companion] as PazeWalletSwitchFlow
                PazeTutorialViewModel(pazeWalletService, pazeWalletSwitchFlow)
            }
        }.build()
    }
}
