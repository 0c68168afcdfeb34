/*
 * Shows a fixed error page: it inflates ucr_service_error, sets a failure icon and the
 * lp_error_message text, hides the negative button and turns the positive button into a push of
 * ChangeUserIdContract. The back key and the toolbar's left icon both reach goBack. goBack clears
 * the stack to AccountController when the previous controller was SignInPageController, and
 * otherwise pops one page.
 */
package com.sytarix.mbl.functionality.ux.help.evdedex.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.VerticalButtons;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.functionality.ux.account.AccountController;
import SelvoFen.changeuserid2.ChangeUserIdContract;
import com.sytarix.mbl.functionality.ux.signin.SignInPageController;

/**
 * Error page built on the shared ucr_service_error layout. Its only action leads to the help
 * center. Back and the left icon leave by the same rule EvdeDexView uses.
 */
public class EvdeDexErrorController extends BaseController {
    /**
     * The fields stay package-private so the binding class can assign them directly.
     */
    @BindView(R.id.ucr_call_result_img)
    ImageView imageView;

    @BindView(R.id.ucr_call_result_sub_txt)
    TextView textView;

    @BindView(R.id.vertical_btn)
    VerticalButtons verticalButtons;

    private ViewGroup rootView;

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false. This same view is returned by both getRootView and
        // getContentView.
        rootView = (ViewGroup) inflater.inflate(R.layout.ucr_service_error, container, false);

        // Binding must run before the field uses below, because until then the three fields are
        // null.
        ButterKnife.bind(this, rootView);

        imageView.setImageResource(R.drawable.ic_lp_message_failed_icon);

        // These params replace the ones the layout gave the button container, stretching it to the
        // full width of its parent.
        LinearLayout.LayoutParams buttonContainerParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        verticalButtons.setLayoutParams(buttonContainerParams);
        // Only the positive button stays visible.
        verticalButtons.getNegativeBtn().setVisibility(View.GONE);
        TextView positiveBtn = verticalButtons.getPositiveBtn();
        positiveBtn.setText(R.string.lp_help_center_button);
        positiveBtn.setOnClickListener(view -> openHelpCenter(view));

        textView.setText(R.string.lp_error_message);
    }

    @Override
    public void configureToolbar(Toolbar toolbar, Page page) {
        // This replaces the left icon's click listener. The click acts only when the check in
        // handleLeftIconClick passes.
        toolbar.getLeftIconView().setOnClickListener(this::handleLeftIconClick);
    }

    private void handleLeftIconClick(View view) {
        // Leaves only when the host toolbar's left icon equals 2, the value this page reports from
        // getLeftIconType. Any other icon value makes the click do nothing.
        if (Navigator.getInstance().getHostActivity().getToolbar().getLeftIcon() == 2) {
            goBack();
        }
    }

    /**
     * Static because it touches no instance state. It pushes without clearing the stack.
     */
    private static void openHelpCenter(View view) {
        Navigator.request()
                .push()
                .target(ChangeUserIdContract.class)
                .execute();
    }

    private void goBack(){
        // For example, arriving from SignInPageController clears the stack and pushes
        // AccountController, so leaving never lands back on sign-in. Arriving from any other page
        // does a single pop.
        boolean isFromLogin = SignInPageController.class.equals(Navigator.getInstance().getPreviousControllerClass());
        (isFromLogin
                ? Navigator.request().push().clearStack(true)
                .target(AccountController.class)
                : Navigator.request().pop()).execute();
    }

    @Override
    public ViewGroup getRootView() {
        return rootView;
    }

    @Override
    public ViewGroup getContentView() {
        return rootView;
    }

    @Override
    public int getLeftIconType() {
        // This is the value handleLeftIconClick checks for.
        return 2;
    }

    @Override
    public int getRightIconType() {
        return 2;
    }

    @Override
    public String getTitle() {
        // getActivity must be non-null whenever the title is asked for.
        return getActivity().getString(R.string.message_pnc);
    }

    @Override
    public boolean handleBackPressed() {
        // Returns true to report the press as handled, since goBack has already navigated.
        goBack();
        return true;
    }

    @Override
    public boolean showsBottomNavigation() {
        return false;
    }

}
