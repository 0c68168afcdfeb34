/*
 * Turns the FTU services response into account rows on the eligibility view and keeps the IDs of
 * the accounts the user will enroll. onServicesLoaded adds each returned account with a type code,
 * a checked flag and an editable flag, and it seeds the two ID lists with the editable accounts.
 * onAccountToggled then adds or removes IDs as rows change. submitEnrollment builds an enroll
 * request from those lists and the flow model's email, stores it on the flow model and moves
 * forward to the terms page. The ID lists are state shared by these three calls, so services have
 * to load before toggles have any effect.
 */
package SelvoFen.ftu2;

import SelvoFen.api2.ApiClient;
import SelvoFen.customtabs.ListUtils;
import SelvoFen.ftu3.FtuEligibilityContract;
import SelvoFen.gs.NavigationEngine;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.ftu.FtuAccountEnrollRequest;
import com.sytarix.mbl.android.module.models.app.model.ftu.FtuEligibleAccount;
import com.sytarix.mbl.android.module.models.app.model.ftu.FtuServicesResponse;
import com.sytarix.mbl.functionality.model.ftu.FtuFlowModel;
import com.sytarix.mbl.functionality.ux.ftu.controller.FtuTermsController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FtuAccountsPresenter implements FtuEligibilityContract.FtuEligibilityPresenter {

    public final FtuEligibilityContract.FtuEligibilityView view;

    public final FtuFlowModel flowModel;

    /**
     * IDs to enroll, one list for each kind of account. They start empty, are seeded in
     * onServicesLoaded and change with each toggle.
     */
    public final List<String> depositAccountIds = new ArrayList<>();
    public final List<String> creditCardAccountIds = new ArrayList<>();

    public FtuAccountsPresenter(FtuEligibilityContract.FtuEligibilityView view, FtuFlowModel flowModel) {
        this.view = view;
        this.flowModel = flowModel;
    }

    @Override
    public void onServicesLoaded(FtuServicesResponse servicesResponse) {
        // A null response adds no rows and leaves both ID lists empty.
        if (servicesResponse != null) {

            //Add all of the eligible virtual wallet accounts show checked
            for (FtuEligibleAccount account : ListUtils.orEmpty(servicesResponse.virtualWalletAccounts())) {
                // The type codes set here drive onAccountToggled: 1 is deposit and 2 is credit
                // card. Code 3, used for virtual wallet accounts, falls to the default branch, so
                // toggling such a row changes neither list.
                account.setAccountType(3);
                // The second argument is the checked state and the third is whether the user may
                // change it, as the loop comments describe.
                view.addEligibleAccount(account, true, false);
            }


            //show activated accounts checked and disabled from modification
            for (FtuEligibleAccount account : ListUtils.orEmpty(servicesResponse.activatedDepositAccounts())) {
                account.setAccountType(1);
                view.addEligibleAccount(account, true, false);
            }
            //show newly eligible accounts as checked and enabled for modification; checked, they are enrolled unless switched off
            for (FtuEligibleAccount account : ListUtils.orEmpty(servicesResponse.eligibleDepositAccounts())) {
                account.setAccountType(1);
                view.addEligibleAccount(account, true, true);
                // Seeding the list here matches the checked state shown, so submitting without
                // touching any row enrolls every newly eligible deposit account.
                updateAccountList(true, account, depositAccountIds);
            }

            //Show the activated suppressed CC checked and disabled from modification
            for (FtuEligibleAccount account : ListUtils.orEmpty(servicesResponse.suppressedCreditCardAccounts())) {
                account.setAccountType(2);
                view.addEligibleAccount(account, true, false);
            }
            //show newly eligible accounts as checked and allow modification; checked, they are enrolled unless switched off
            for (FtuEligibleAccount account : ListUtils.orEmpty(servicesResponse.eligibleCreditCardAccounts())) {
                account.setAccountType(2);
                view.addEligibleAccount(account, true, true);
                updateAccountList(true, account, creditCardAccountIds);
            }
            //show newly non eligible checkbox as unchecked and disabled from modification
            for (FtuEligibleAccount account : ListUtils.orEmpty(servicesResponse.ineligibleCreditCardAccounts())) {
                account.setAccountType(2);
                view.addEligibleAccount(account, false, false);
            }
        }
    }

    @Override
    public void onAccountToggled(FtuEligibleAccount ftuEligibleAccount, boolean isChecked) {
        switch (ftuEligibleAccount.getAccountType()) {
            case 1: // deposit account
                updateAccountList(isChecked, ftuEligibleAccount, depositAccountIds);
                break;
            case 2: // credit card account
                updateAccountList(isChecked, ftuEligibleAccount, creditCardAccountIds);
                break;
            default:
                break;
        }
    }

    @Override
    public void submitEnrollment() {
        ApiClient apiClient = ApiClient.getInstance();
        // Without a connection no request is built or stored, and only the network error message
        // is shown.
        if (apiClient.getNetworkMonitor().isConnected()) {
            FtuAccountEnrollRequest currentRequest;
            if (flowModel.getFtuServicesResponse() != null) {
                // The presenter's own ID lists are passed as they stand at this moment, with
                // credit cards before deposits in the argument order.
                currentRequest = FtuAccountEnrollRequest.create(flowModel.getEmail(), creditCardAccountIds, depositAccountIds);
            } else {// no FTU services were loaded, so send empty account lists
                currentRequest = FtuAccountEnrollRequest.create(flowModel.getEmail(), Collections.emptyList(), Collections.emptyList());
            }
            // The request is only stored on the flow model here, not sent; navigation to the terms
            // controller follows.
            flowModel.setFtuAccountEnrollRequest(currentRequest);

            NavigationEngine.newAction()
                    .asForward()
                    .withEnterAnimationFlag(true)
                    .withToPageControllerClass(FtuTermsController.class)
                    .navigate();
        } else {
            view.showMessage(R.string.network_error_check_connection);
        }
    }

    /**
     * Adds the account ID on check and removes it on uncheck. The add does not look for an
     * existing entry, and List.remove drops only the first match. So checking one account twice
     * and then unchecking it once leaves one copy of its ID in the list.
     */
    public final void updateAccountList(boolean isCheck, FtuEligibleAccount ftuEligibleAccount, List<String> listToModify) {
        if (isCheck) {
            listToModify.add(ftuEligibleAccount.accountId());
        } else {
            listToModify.remove(ftuEligibleAccount.accountId());
        }
    }
}
