/*
 * Shows an error screen: onPageDataReady takes a VWErrorStatus from a VWErrorDetails page and
 * fills the icon and message, and getPageTitle loads the status from the navigation flow data,
 * falling back to one built from "APP_FAIL". Both methods write the errorStatus field, so the one
 * that ran last sets what the other sees. The OK button reaches handleOkButton through the
 * ButterKnife click binding. That method defers to an OkClickListener if one is present and
 * otherwise navigates to the top of the navigator's controller.
 */
package com.sytarix.mbl.vwallet.ui.error;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.vwallet.model.VWErrorDetails;
import com.sytarix.mbl.vwallet.model.VWErrorStatus;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController;

public class VWErrorPageController extends VWBasePageController {

    private static final String TAG = "VWErrorPageController";

    @BindView(R.id.vw_error_icon)
    ImageView errorIcon;
    @BindView(R.id.vw_error_message)
    TextView errorMessage;
    @BindView(R.id.vw_error_button)
    RippleButton okButton;

    private VWErrorStatus errorStatus = null;

    private OkClickListener okListener;

    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }

    @Override
    public int getToolbarType(){
        return 3;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void createPageView(LayoutInflater inflater, ViewGroup pageToAdd, Bundle savedInstanceState) {
        Log.d(TAG, "createPageView");
        // The view is inflated without attaching it to pageToAdd. Binding follows at once so the
        // @BindView fields are filled before onPageDataReady uses them.
        contentView = (ViewGroup) inflater.inflate(R.layout.vw_error_screen, pageToAdd, false);
        ButterKnife.bind(this, contentView);
    }

    @Override
    public void onPageDataReady(Page errorPage, boolean isLogoRemoved) {
        super.onPageDataReady(errorPage, isLogoRemoved);
        // A page of another type keeps the earlier errorStatus, which is either null or whatever
        // getPageTitle loaded.
        if(errorPage instanceof VWErrorDetails) {
            errorStatus = ((VWErrorDetails)errorPage).getVWErrorStatus();
        }
        if(errorStatus != null) {
            if(errorStatus.getStatus() != null) {
                errorIcon.setImageResource(errorStatus.getStatus().getIconResId());
                errorMessage.setText(getContext().getString(errorStatus.getStatus().getMessageResId()));
            }
            // This check comes after the status, so an exception's message replaces the status
            // message while the status icon stays.
            if(errorStatus.getException() != null) {
                errorMessage.setText(errorStatus.getException().getMessage());
            }
        }
    }

    @OnClick(R.id.vw_error_button)
    void handleOkButton() {
        if(okListener != null) {
            okListener.onOkClicked();
        } else {
            Navigator.getController().getTop().navigate();
        }
    }

    /**
     * Returns the title of the page.
     *
     * @return Title of the page.
     */
    @Override
    public String getPageTitle() {
        // Reads the status again from the flow data and overwrites the value set in
        // onPageDataReady.
        errorStatus = VWErrorDetails.getFromFlowData(getNavigationHandler()).getVWErrorStatus();
        if (errorStatus == null) {
            errorStatus = new VWErrorStatus();
            errorStatus.setStatus("APP_FAIL");
        }
        // If the status object has no inner status, a fresh "APP_FAIL" status is built only to get
        // the title. errorStatus itself is left as it is.
        if (errorStatus.getStatus() == null) {
            VWErrorStatus fallbackStatus = new VWErrorStatus();
            fallbackStatus.setStatus("APP_FAIL");
            return getContext().getString(fallbackStatus.getStatus().getTitleResId());
        }
        return getContext().getString(errorStatus.getStatus().getTitleResId());
    }

    public interface OkClickListener {
        void onOkClicked();
    }
}
