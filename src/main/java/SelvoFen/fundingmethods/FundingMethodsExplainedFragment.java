/*
 * Shows a static funding-methods explanation page whose one button leaves it by starting a back
 * navigation action. onCreateView inflates the layout into pageView, which then serves as both the
 * child container and the page view.
 */
package SelvoFen.fundingmethods;

import androidx.annotation.NonNull;
import SelvoFen.lowcashmode2.BaseProgressFragment;
import SelvoFen.gs.NavigationEngine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

public class FundingMethodsExplainedFragment extends BaseProgressFragment {

    /**
     * Null until onCreateView runs, so both container getters return null before then.
     */
    public ViewGroup pageView;

    private void onReturnClicked(@SuppressWarnings("unused") View view) {
        openDashboard();
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return pageView;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public String getTitleText() {
        // toUpperCase with no arguments uses the default locale.
        return getContext().getString(R.string.lcm_funding_methods_explained_title).toUpperCase();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageView = (ViewGroup) inflater.inflate(R.layout.lcm_funding_methods_explained_page_view, container, false);

        View button = pageView.findViewById(R.id.return_to_dashboard_button);
        button.setOnClickListener(this::onReturnClicked);
    }

    public void openDashboard() {
        NavigationEngine.newAction().back().start();
    }
}
