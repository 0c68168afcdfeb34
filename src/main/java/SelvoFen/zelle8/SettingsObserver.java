/*
 * Turns the settings reply for an eligibility check into a status on the shared ZelleHubState,
 * plus a notice for most failing statuses, then completes its emitter with TRUE. When the master
 * flag is on, it first stores the customer status in ZelleHolder's status store and copies
 * settings and accounts into the session. It then picks the status, and the first matching check
 * wins. A flag that is off, or a failed request, gives ZELLE_LANDING_DATA_ERROR. Errors also
 * complete with TRUE, so a failed request does not hold back the merged check.
 */
package SelvoFen.zelle8;

import SelvoFen.preferences4.AppSessionState;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.zelle25.ZelleHolder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.ux.zelle.data.api.serviceunavailable.ZelleUnavailableService;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleData;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class SettingsObserver extends DisposableSingleObserver<ZelleData> {
    public final AppSessionState sessionData;
    public final ZelleHubState hubState;
    public final SingleEmitter emitter;

    public SettingsObserver(AppSessionState sessionData, ZelleHubState hubState, SingleEmitter emitter) {
        super();
        this.sessionData = sessionData;
        this.hubState = hubState;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(ZelleData zelleData) {
        // With the flag off, neither the status store nor the session is updated.
        if (zelleData.settings().masterFlag()) {
            final ZelleCustomerStatus customerStatus = zelleData.customerStatus();
            ZelleHolder.getStatusStore()
                    .setCustomerStatus(customerStatus);
            sessionData.setZelleSettings(zelleData.settings());
            sessionData.setEntitlements(zelleData.accounts());
            // Checked first: an enrolled customer whose activeTokenCount is null or 0 gets
            // INVALID_TOKEN_COUNT, even if also blocked or watched.
            if (customerStatus.isEnrolled() && (customerStatus.activeTokenCount() == null || customerStatus.activeTokenCount() == 0)) {
                hubState.setStatus(ZelleHubState.ZelleStatus.INVALID_TOKEN_COUNT);
                hubState.setNotice(new ZelleNotice(null,
                        PNCApplication
                                .getInstance()
                                .getString(R.string.zelle_hub_invalid_token_count)));
            } else if (customerStatus.isEnrolled() && customerStatus.accountIds() == null) {
                // Reached only when the token count is set and non-zero. A null accountIds fails
                // here; an empty one does not.
                hubState.setStatus(ZelleHubState.ZelleStatus.NO_ACCOUNT_IDS);
                hubState.setNotice(new ZelleNotice(null,
                        PNCApplication
                                .getInstance()
                                .getString(R.string.zelle_hub_no_account_id)));
            } else if (customerStatus.isBlocked()) {
                // Blocked is checked before watched, so a customer flagged as both gets
                // CUSTOMER_BLOCKED.
                hubState.setStatus(ZelleHubState.ZelleStatus.CUSTOMER_BLOCKED);
                hubState.setNotice(new ZelleNotice(null,
                        PNCApplication
                                .getInstance()
                                .getString(R.string.zelle_unavailable_settings)));
            } else if (customerStatus.isWatched()) {
                // The notice joins message1 and message2 of the unavailable data with one space.
                hubState.setStatus(ZelleHubState.ZelleStatus.CUSTOMER_WATCHED);
                hubState.setNotice(new ZelleNotice(null,
                        ZelleUnavailableService.Companion.getUnavailableData()
                                .getZelleServiceUnavailable()
                                .getMessage1()
                                + " "
                                + ZelleUnavailableService.Companion.getUnavailableData()
                                .getZelleServiceUnavailable()
                                .getMessage2()));
            } else if (!zelleData.accounts().isEmpty()) {
                // Accounts are present. Enrolled wins over the later checks and sets no notice, so
                // notice stays null on the new hub state.
                if (customerStatus.isEnrolled()) {
                    hubState.setStatus(ZelleHubState.ZelleStatus.CUSTOMER_ENROLLED);
                } else if (customerStatus.isInvalid()) {
                    // Same joined unavailable-data message as CUSTOMER_WATCHED.
                    hubState.setStatus(ZelleHubState.ZelleStatus.CUSTOMER_INVALID);
                    hubState.setNotice(new ZelleNotice(null,
                            ZelleUnavailableService.Companion.getUnavailableData()
                                    .getZelleServiceUnavailable()
                                    .getMessage1()
                                    + " "
                                    + ZelleUnavailableService.Companion.getUnavailableData()
                                    .getZelleServiceUnavailable()
                                    .getMessage2()));
                } else if (customerStatus.isHold()) {
                    // Like CUSTOMER_ENROLLED and CUSTOMER_NOT_ENROLLED, hold sets no notice.
                    hubState.setStatus(ZelleHubState.ZelleStatus.CUSTOMER_HOLD);
                } else if (!customerStatus.isNotEnrolled()) {
                    // Reached when the status is none of enrolled, invalid, hold or not-enrolled;
                    // the notice text is the mbl_zelle_block_business_customer string.
                    hubState.setStatus(ZelleHubState.ZelleStatus.UNKNOWN);
                    hubState.setNotice(new ZelleNotice(null,
                            PNCApplication
                                    .getInstance()
                                    .getString(R.string.mbl_zelle_block_business_customer)));
                } else {
                    hubState.setStatus(ZelleHubState.ZelleStatus.CUSTOMER_NOT_ENROLLED);
                }
            } else {
                // An empty accounts list ends here, whatever the customer status, once the earlier
                // checks have passed.
                hubState.setStatus(ZelleHubState.ZelleStatus.INVALID_BANK_ACCOUNTS);
                hubState.setNotice(new ZelleNotice(null,
                        PNCApplication
                                .getInstance()
                                .getString(R.string.mbl_zelle_no_dda_account)));
            }
        } else {
            hubState.setStatus(ZelleHubState.ZelleStatus.ZELLE_LANDING_DATA_ERROR);
            hubState.setNotice(new ZelleNotice(null,
                    PNCApplication
                            .getInstance()
                            .getString(R.string.zelle_unavailable_settings)));
        }
        // Settings are stored under both flag values, after status and notice are set.
        hubState.setSettings(zelleData);
        // Signalling last means the hub state is complete by the time the merged check finishes.
        emitter.onSuccess(Boolean.TRUE);
    }

    @Override
    public void onError(Throwable error) {
        // A failed request leaves settings null and uses the same status and notice as a flag that
        // is off.
        UndeliverableErrorLogger.logUndeliverable(error);
        hubState.setStatus(ZelleHubState.ZelleStatus.ZELLE_LANDING_DATA_ERROR);
        hubState.setNotice(new ZelleNotice(null,
                PNCApplication
                        .getInstance()
                        .getString(R.string.zelle_unavailable_settings)));
        emitter.onSuccess(Boolean.TRUE);
    }
}
