/*
 * Enrollment page where the user sets security questions. It builds the questions view and a
 * presenter that shares the flow model and base disposables, then starts loading the questions.
 * Analytics are reported on animation prepare, and back removes this page and steps backward.
 */
package SelvoFen.ftu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.ftu2.SecurityQuestionsPresenter;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.EnrollmentRoute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.ftu.view.FtuSecurityQuestionsView;

public class FtuSecurityQuestionsFragment extends FtuBaseFragment {

    /**
     * Null until onCreateView; both view getters return it.
     */
    public FtuSecurityQuestionsView questionsView;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData sharedData, boolean prepared) {
        super.onAnimationPrepared(sharedData, prepared);
        publishSecurityQuestionsEvent();
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public ViewGroup getPageView() {
        return questionsView;
    }

    @Override
    public String getTitleText() {
        return this.getContext().getString(R.string.ftu_security_questions);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        questionsView = new FtuSecurityQuestionsView(getContext(), true);
        // Kept only as a local; the view and disposables are what remain referenced from this
        // page.
        SecurityQuestionsPresenter presenter = new SecurityQuestionsPresenter(questionsView, getFlowModel(), disposables);
        presenter.loadSecurityQuestions();
    }

    @Override
    public boolean onBackPressed() {
        // Unlike the base handler, this returns true directly instead of the superclass result,
        // after clearing the entry and starting backward navigation.
        NavigationEngine.getInstance().clearEntryOfClass(this.getClass());
        NavigationEngine.newAction()
                .asBackward()
                .navigate();
        return true;
    }

    public final void publishSecurityQuestionsEvent() {
        // getFlowModel installs a model when none fits, so calling it here may also set the
        // engine's flow model.
        if (getFlowModel() != null) {
            AdobeAnalytics.trackState(EnrollmentRoute.securityQuestions(null));
        }
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

}
