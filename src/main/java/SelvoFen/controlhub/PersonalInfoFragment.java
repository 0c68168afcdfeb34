/*
 * Hosts the personal information screen as a navigation page. onCreateView builds the view and its
 * presenter and links them. Once the page animation is prepared, the presenter receives the
 * session's customer info and phone numbers and records the screen view. Leaving the current
 * navigation flow unsubscribes the presenter, and the other overrides tell the navigation
 * framework how to lay out, title and dismiss the page.
 */
package SelvoFen.controlhub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.personalinfo.PersonalInfoRepository;
import SelvoFen.api2.ApiClient;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.session.SessionStorageKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumber;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;

import java.util.List;

public class PersonalInfoFragment extends BasePage {
    /**
     * Set in onCreateView. getChildContainer casts it without a null check, while getPageView
     * returns null while it is still unset.
     */
    public PersonalInfoContract.View pageView;
    public PersonalInfoContract.Presenter presenter;
    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onAnimationPrepared( @Nullable PageData pageData, boolean init ) {
        super.onAnimationPrepared( pageData, init );
        // Needs the presenter from onCreateView. The data is read from the session at this point,
        // so values stored later aren't seen until the page is prepared again.
        final CustomerInfoResponse customerInfoResponse = AppSessionState.getInstance().getCustomerInfo();
        final List<PhoneNumber> phoneNumbers = AppSessionState.getInstance().getPhoneNumbers();
        presenter.onDataLoaded( phoneNumbers, customerInfoResponse );
        presenter.trackScreenView();
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return (ViewGroup) pageView.getView();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return pageView == null ? null : (ViewGroup) pageView.getView();
    }

    @Override
    public String getTitleText() {
        return  getContext().getString( R.string.control_hub_personal_information_title );
    }

    @Override
    public void onCreateView(LayoutInflater inflater,ViewGroup viewGroup, Bundle savedInstanceState) {
        pageView = new ControlHubPersonalInfoView(getContext());
        presenter = new AlertsPhoneEditPresenter((ControlHubPersonalInfoView) pageView);
        PersonalInfoContract.View pageView = this.pageView;
        boolean isSessionEnabled = SessionStorageKt.getSessionStorage().isEnabled();

        // The same session-storage flag goes to both the repository and the presenter, so they
        // agree on whether session storage is in use.
        this.presenter = new AlertsPhoneEditPresenter(pageView, new PersonalInfoRepository( ApiClient.getInstance(), isSessionEnabled ), isSessionEnabled );
        // Links the view back to this final presenter, so the view's calls reach the
        // repository-backed instance built just above.
        this.pageView.setPresenter(this.presenter);
    }

    @Override
    public void onFlowChanged( final NavigationEngine.NavigationAction flowMode ) {
        super.onFlowChanged( flowMode );
        // Drops the presenter's subscription when the flow changes, after the base class has
        // handled the change.
        presenter.unsubscribe();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
