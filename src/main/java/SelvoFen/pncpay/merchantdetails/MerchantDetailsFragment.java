/*
 * Hosts the merchant details screen as a dismissable page. onCreateView builds the layout and a
 * presenter that wires itself to that layout. When the page animation is prepared, the incoming
 * page data goes to the presenter, which checks its type and pushes it to the layout for display.
 * The same layout serves as both child container and page view, and the toolbar stays visible.
 */
package SelvoFen.pncpay.merchantdetails;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

public class MerchantDetailsFragment extends BasePage {

    public MerchantDetailsLayout detailsView;
    public MerchantDetailsPresenterImpl presenter;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean isPrevious) {
        super.onAnimationPrepared(data, isPrevious);

        // Depends on onCreateView having created the presenter. Data that is not merchant details
        // page data, including null, makes setPageData throw an AssertionError.
        presenter.setPageData(data);
    }

    @Nonnull
    @Override
    public ViewGroup getChildContainer() {
        return detailsView;
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    @Override
    public ViewGroup getPageView() {
        return detailsView;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_merchant_detail_screen_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        detailsView = new MerchantDetailsLayout(getContext());
        presenter = new MerchantDetailsPresenterImpl(detailsView);
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction action) {
        super.onFlowChanged(action);
    }
}
