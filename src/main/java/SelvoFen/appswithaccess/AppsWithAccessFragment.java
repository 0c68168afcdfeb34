/*
 * Hosts the apps-with-access list page. onCreateView builds an AppsWithAccessScrollView and wires
 * it to an AppSelectHandler. onAnimationPrepared then hands AppsWithAccessResponse page data to
 * the view, along with whether the page is being reached going back. Tapping a card leads to the
 * details page through the handler.
 */
package SelvoFen.appswithaccess;

import SelvoFen.navigation.PageData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.appswithaccess.model.AppsWithAccessResponse;

public class AppsWithAccessFragment extends BasePage {

    public AppsWithAccessContract.AppSelectListener presenter;
    public AppsWithAccessContract.AppsWithAccessView contentView;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isBack) {
        // Other page data, including null, is ignored and leaves the list as it was.
        if (pageData instanceof AppsWithAccessResponse) {
            contentView.showApps((AppsWithAccessResponse) pageData, isBack);
        }
    }

    @Override
    public boolean shouldShowBackButton() {
        return false;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return contentView.getPageView();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        // Returns null until onCreateView has created the view.
        return contentView == null ? null : contentView.getPageView();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.apps_with_access_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        contentView = new AppsWithAccessScrollView(getContext());

        presenter = new AppSelectHandler();
        contentView.setPresenter(presenter);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
