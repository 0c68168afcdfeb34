/*
 * Connects the terms contract's callbacks to a TermsView and a TermsDialogHandler. The constructor
 * hands the handler to the view, so the view can reach the handler directly. hideProgress sends an
 * accept-terms request for the handler's current term detail ID and handles the result on the
 * Android main thread. Continue is enabled while the request is pending and disabled when it ends.
 * On success the handler is told the terms were accepted; errors are passed to
 * UndeliverableErrorLogger.
 */
package SelvoFen.terms2;

import retrofit2.Response;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.api3.MassMarketApi;
import SelvoFen.api2.ApiClient;
import SelvoFen.terms6.TermsContract;
import SelvoFen.terms6.TermsDialogHandler;

import com.sytarix.mbl.android.module.models.app.cfa.model.AcceptTermsRequest;
import com.sytarix.mbl.functionality.ux.general.view.TermsView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class TermsPresenter implements TermsContract.TermsView {
    public TermsView termsView;
    public TermsDialogHandler termsPageAction;

    public TermsPresenter(TermsView view, TermsDialogHandler pageAction) {
        termsView = view;
        termsPageAction = pageAction;
        // The view receives the same handler this presenter keeps, so both act on one term detail.
        termsView.setTermsPageAction(termsPageAction);
    }

    @Override
    public void showProgress() {
        termsView.updateView();
    }

    @Override
    public void hideProgress() {
        // Continue stays enabled only while the request is pending; both result callbacks set it
        // back to disabled.
        termsView.setContinueEnabled(true);
        ApiClient.getInstance()
                .api(MassMarketApi.class)
                .acceptTerms(new AcceptTermsRequest(termsPageAction.getTermDetail().getTermDetailId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Response<Void>>() {
                    @Override
                    public void onSuccess(Response<Void> voidApiResponse) {
                        // Disabled before acceptTerms, so continue is off whatever the handler
                        // does next.
                        termsView.setContinueEnabled(false);
                        termsPageAction.acceptTerms();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request leaves the terms unaccepted; the error is passed to the
                        // logger and nothing is shown here.
                        termsView.setContinueEnabled(false);
                        UndeliverableErrorLogger.logUndeliverable(e);
                    }
                });
    }

    @Override
    public void showError() {
        // An error restarts the handler through onStart instead of showing a message.
        termsPageAction.onStart();
    }

    @Override
    public void setHeaderText(String text) {
        termsView.setHeaderText(text);
    }

}
