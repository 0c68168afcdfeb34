package SelvoFen.ftu3;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.sytarix.mbl.android.module.models.app.model.ftu.FtuEligibleAccount;
import com.sytarix.mbl.android.module.models.app.model.ftu.FtuServicesResponse;

import SelvoFen.viewhelpers.LoadableView;

public interface FtuEligibilityContract {
    
    interface FtuEligibilityView extends LoadableView<FtuEligibilityPresenter> {
        
        /**
         * The account is required; the two flags choose which of the error or success resources
         * are shown.
         */
        void showEligibility(@NonNull FtuEligibleAccount eligibleAccount, boolean showErrorRes, boolean showSuccessRes);
        
        void showErrorRes(@StringRes int accountFtu);
    }
    
    /**
     * Define the presenter
     */
    interface FtuEligibilityPresenter {
        
        void onServicesLoaded(FtuServicesResponse ftuServicesResponse);
        
        /**
         * moreAccountsExist tells the presenter whether another account is still to be checked
         * after this one.
         */
        void onEligibilityChecked(FtuEligibleAccount currentAccount, boolean moreAccountsExist);
        
        void onSkipped();
    }
    
}
