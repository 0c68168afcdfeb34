package SelvoFen.ftu3;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.sytarix.mbl.android.module.models.app.model.ftu.FtuEligibleAccount;
import com.sytarix.mbl.android.module.models.app.model.ftu.FtuServicesResponse;

import SelvoFen.viewhelpers.LoadableView;

public interface FtuEligibilityContract {
    
    interface FtuEligibilityView extends LoadableView<FtuEligibilityPresenter> {
        
        /**
         * Adds the account's row: its switch shows only for a consumer account and is enabled only
         * for a selected one.
         */
        void addEligibleAccount(@NonNull FtuEligibleAccount account, boolean isConsumerAccount, boolean isSelectedAccount);
        
        void showMessage(@StringRes int stringIdentifier);
    }
    
    /**
     * Define the presenter
     */
    interface FtuEligibilityPresenter {
        
        void onServicesLoaded(FtuServicesResponse ftuServicesResponse);
        
        /**
         * An account's switch was turned on or off.
         */
        void onAccountToggled(FtuEligibleAccount account, boolean isChecked);
        
        void submitEnrollment();
    }
    
}
