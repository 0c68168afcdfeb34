package SelvoFen.changeuserid2;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.ControlHubConfirmationEvent;
import SelvoFen.changeuserid.ChangeUserIdHandler;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.changeuserid.model.ChangeUserIDRequest;

/**
 * The presenter for the Change User ID page, which is responsible for binding the
 * {@link ChangeUserIdContract.View2}'s access to the
 * {@link SelvoFen.changeuserid.ChangeUserIdHandler} API
 */
public class ChangeUserIdPresenter implements ChangeUserIdContract.Presenter {

    public ChangeUserIdContract.View2 view;
    public ChangeUserIdHandler service;

    /**
     * The presenter registers itself with the view here, so the view can forward submissions as
     * soon as this object exists. The view must not be null.
     */
    public ChangeUserIdPresenter( final ChangeUserIdContract.View2 view, final ChangeUserIdHandler service ) {
        this.view = view;
        view.setPresenter( this );
        this.service = service;
    }

    @Override
    public void submitUserId( final String newId, final String currentPass, final boolean shouldLogIn ) {
        final ChangeUserIDRequest userIDRequest = new ChangeUserIDRequest( newId, currentPass, shouldLogIn );
        // The result arrives through callbacks. On success the view gets back the newId that was
        // passed in, not a value from the response.
        service.updateUserId( userIDRequest, () -> onSuccess( newId ), this::handleError );
    }

    // region Response Handling

    /**
     * Handles the service's "on error" callback
     */
    public final void handleError( final PncError error ) {
        view.showError( error );
    }

    /**
     * Cancel any in progress operation
     */
    @Override
    public void dispose() {
        // The fragment calls this from onFlowChanged, on every navigation flow change.
        service.cancelUpdate();
    }

    // endregion

    public final void onSuccess( final String newUserName ) {
        handleSuccess( newUserName );
    }

    public final void handleSuccess( final String newUserName ) {
        // This only sends the confirmation analytics action, and it runs before the success dialog
        // is shown.
        hideLoading();
        view.showSuccess(newUserName);
    }

    public final void hideLoading() {
        AdobeAnalytics.trackAction( ControlHubConfirmationEvent.createChangeUserIdConfirmation( null ) );
    }
}
