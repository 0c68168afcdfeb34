/*
 * Shows the statement page of a flow as a fragment. onCreateView builds an FtuStatementView, wires
 * it to an FtuAccountsPresenter built from the flow model, and passes that presenter the services
 * response already stored in the same flow model. After the base class prepares the page
 * animation, the statements route is reported to analytics. getPageView and getChildContainer both
 * return the view created in onCreateView, so they return null until it has run.
 */
package SelvoFen.ftu;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.ftu2.FtuAccountsPresenter;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.EnrollmentRoute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.ftu.view.FtuStatementView;

public class FtuStatementFragment extends FtuBaseFragment {

    public FtuStatementView statementView;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, final boolean isFromHorizontalFlow) {
        super.onAnimationPrepared(pageData, isFromHorizontalFlow);
        // Runs after the super call, so the base class finishes its animation setup before the
        // route is tracked.
        navigateToStatements();
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public ViewGroup getPageView() {
        return statementView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.ftu_statement_doc);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        statementView = new FtuStatementView(getContext());
        FtuAccountsPresenter presenter = new FtuAccountsPresenter(statementView, getFlowModel());
        statementView.setPresenter(presenter);

        presenter.onServicesLoaded(getFlowModel().getFtuServicesResponse());
    }

    public final void navigateToStatements() {
        // The route is built with null instead of link data, unlike the verify-identity page,
        // which forwards the page's navigation data.
        AdobeAnalytics.trackState(EnrollmentRoute.statements(null));
    }

}
