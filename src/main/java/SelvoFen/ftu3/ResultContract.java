/*
 * Declares a view that shows errors and loading, and a listener that receives an encoded data
 * string with its token.
 */
package SelvoFen.ftu3;

import SelvoFen.viewhelpers.LoadableView;

public interface ResultContract {
    
    /**
     * Listener for result view events
     */
    interface ResultListener {
        
        void onResult(String encodedData, String token);
    }
    
    interface ResultView extends LoadableView<ResultListener> {
        
        void showError(String message);
        
        void showLoading();
        
        void hideLoading();
    }
}
