/*
 * Enrollment page where the user enters the code for email verification. It builds an
 * EmailCodeEntryView with an EmailVerificationPresenter sharing the flow model and base
 * disposables, and fills the view with the email held in that model. Analytics are reported on
 * animation prepare, and the presenter's timer is cancelled when the flow changes.
 */
package SelvoFen.ftu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.ftu3.QuestionContract;
import SelvoFen.ftu2.EmailVerificationPresenter;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.EnrollmentRoute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.ftu.view.EmailCodeEntryView;
import com.sytarix.mbl.functionality.ux.ftu.view.FtuEmailVerificationBaseView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class FtuEmailVerificationFragment extends FtuBaseFragment {

    /**
     * Declared as the base view type but created as an EmailCodeEntryView in onCreateView.
     */
    public FtuEmailVerificationBaseView emailView;
    public QuestionContract.QuestionPresenter presenter;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData sharedData, boolean prepared) {
        super.onAnimationPrepared(sharedData, prepared);
        // Reported on every prepare call, whatever the prepared flag is.
        publishEmailVerificationEvent();
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return emailView;
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public ViewGroup getPageView() {
        return emailView;
    }

    @Override
    public String getTitleText() {
        return this.getContext().getResources().getString(R.string.ftu_email);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        emailView = new EmailCodeEntryView(getContext());
        // The cast on the next line holds because the presenter is created here as
        // EmailVerificationPresenter.
        presenter = new EmailVerificationPresenter(AndroidSchedulers.mainThread(), emailView, getFlowModel(), disposables);
        emailView.setPresenter((EmailVerificationPresenter) presenter);
        // Reads the email from the shared flow model, so it shows whatever value is stored there
        // when the view is built.
        emailView.setInfo(getFlowModel().getEmail());
    }

    public final void publishEmailVerificationEvent() {
        AdobeAnalytics.trackState(EnrollmentRoute.emailCode(null));
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        // Cancelled after the base class has disposed subscriptions.
        presenter.cancelTimer();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
