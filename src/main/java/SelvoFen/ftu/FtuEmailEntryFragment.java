/*
 * Enrollment page where the user enters an email address. onCreateView builds the view and an
 * EmailVerificationPresenter that shares the flow model and the base disposables, then fetches
 * services. Each prepared animation asks the presenter to check and continue before reporting
 * analytics. On a flow change it resets the email limit flag and cancels the presenter's timer.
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
import com.sytarix.mbl.functionality.ux.ftu.view.EmailEntryView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class FtuEmailEntryFragment extends FtuBaseFragment {

    public EmailEntryView emailEntryView;
    /**
     * Typed by contract but always created as EmailVerificationPresenter, which the casts below
     * depend on.
     */
    public QuestionContract.QuestionPresenter presenter;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData sharedData, boolean prepared) {
        super.onAnimationPrepared(sharedData, prepared);
        // Needs the presenter from onCreateView, and runs on each prepare call whatever the
        // prepared flag is.
        presenter.checkAndContinue();
        publishEmailEntryEvent();
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return emailEntryView;
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public ViewGroup getPageView() {
        return emailEntryView;
    }

    @Override
    public String getTitleText() {
        return this.getContext().getResources().getString(R.string.ftu_email);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        emailEntryView = new EmailEntryView(getContext());
        // The presenter gets the same flow model that getFlowModel installs, so data it writes
        // there is visible to later enrollment pages.
        presenter = new EmailVerificationPresenter(AndroidSchedulers.mainThread(), emailEntryView, getFlowModel(), disposables);
        emailEntryView.setPresenter((EmailVerificationPresenter) presenter);
        presenter.fetchServices();
    }

    public final void publishEmailEntryEvent() {
        AdobeAnalytics.trackState(EnrollmentRoute.email(null));
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        // Runs after the base hook has disposed subscriptions, so the limit flag is back to false
        // and the timer stops when the flow moves on.
        getFlowModel().setEmailMaxLimitReached(false);
        presenter.cancelTimer();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
