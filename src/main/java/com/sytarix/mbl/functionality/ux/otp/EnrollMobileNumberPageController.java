/*
 * Shows a page prompting the user to enroll a mobile number. It reuses the add-mobile-number
 * layout with its own header and with the verify text hidden. The positive button opens
 * AddMobileNumberPage in enrolling mode with the same presenter. The negative button opens a
 * dialog that can't be dismissed by tapping away, and its OK hands a back navigation to the
 * presenter's onExit. Back press and the retry action also go through presenter.onExit, so
 * setPresenter must be called before the user can interact with the page.
 */
package com.sytarix.mbl.functionality.ux.otp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.HorizontalButtons;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.ux.otp.common.EnrollmentPresenter;
import com.sytarix.mbl.functionality.ux.otp.addmobile.AddMobileNumberPage;

import java.util.Collections;

public class EnrollMobileNumberPageController extends BaseController {

    /**
     * Filled from resources by the generated binding and returned by getTitle.
     */
    @BindString(R.string.add_mobile_number)
    String ADD_MOBILE_NUMBER_TITLE;
    @BindView(R.id.add_mobile_number_header)
    TextView headerTextView;
    @BindView(R.id.add_mobile_number_buttons)
    HorizontalButtons horizontalButtons;
    @BindView(R.id.add_mobile_number_verify)
    TextView verifyTextView;
    private EnrollmentPresenter presenter;
    private Dialog2 dialog;
    private ViewGroup rootView;

    /**
     * The presenter and enrolling flag are passed on before navigating. This controller's class is
     * given to removeFromStack as the add page is pushed forward.
     */
    private void onAddClick(View view) {
        AddMobileNumberPage addMobileNumberPage = ControllerFactory.create(AddMobileNumberPage.class);
        addMobileNumberPage.setPresenter(presenter);
        addMobileNumberPage.setEnrolling(true);
        Navigator.navigate()
                .forward()
                .removeFromStack(Collections.singletonList(EnrollMobileNumberPageController.class))
                .toPage(addMobileNumberPage)
                .withAnimation(true)
                .start();
    }

    private void onCancelClick(View view) {
        showManageDialog();
    }

    private void showManageDialog() {
        // The dialog is kept in a field so its button listener can dismiss it. With
        // setCancelable(false), OK is the only way out, and OK exits through the presenter.
        dialog = new Dialog2.DialogBuilder(getContext()).setTitle(R.string.manage_mobile_number)
                .setMessage(KeyboardUtils.formatText(getContext().getString(R.string.manage_mobile_number_msg)))
                .setButtonLayout(1)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new Dialog2.DialogButtonListener() {
                    @Override
                    public void onClick() {
                        dialog.dismiss();
                        presenter.onExit(Navigator.navigate().back());
                    }
                })
                .build();
        dialog.show();
    }

    private void navigateBack() {
        presenter.onExit(Navigator.navigate().back());
    }

    @Override
    public boolean onBackPressed() {
        presenter.onExit(Navigator.navigate().back());
        return true;
    }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }

    @Override
    public int getToolbarStyle() {
        return 2;
    }

    @Override
    public int getTabStyle() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container. getContentView and getViewContainer both
        // return this root.
        rootView = (ViewGroup) inflater.inflate(R.layout.add_mobile_number_view, container, false);
        ButterKnife.bind(this, rootView);
        headerTextView.setText(R.string.enroll_mobile_number_title);
        verifyTextView.setVisibility(View.GONE);
        horizontalButtons.getNegativeBtn().setOnClickListener(v -> onCancelClick(v));
        horizontalButtons.getPositiveBtn().setOnClickListener(v -> onAddClick(v));
    }

    public void setPresenter(EnrollmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ViewGroup getContentView() {
        return rootView;
    }

    @Override
    public ViewGroup getViewContainer() {
        return rootView;
    }

    @Override
    public String getTitle() {
        return ADD_MOBILE_NUMBER_TITLE;
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public Runnable getRetryAction() {
        return () -> navigateBack();
    }
}
