package SelvoFen.ftu3;

import SelvoFen.viewhelpers.LoadableView;

public interface ServicesContract {
    
    /**
     * Define the view for a service
     */
    interface ServicesView extends LoadableView<ServicesPresenter> {
        
        void showMessage(String message);
        
        void showError(String message);
        
        void showLoading();
        
        void hideLoading();
    }
    
    /**
     * Define the presenter for a service
     */
    interface ServicesPresenter {
        
        /**
         * All three identifiers of the chosen service are passed together in one call.
         */
        void onServiceSelected(String url, String id, String jdiServiceId);
    }
}
