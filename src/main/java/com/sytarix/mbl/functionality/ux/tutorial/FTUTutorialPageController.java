package com.sytarix.mbl.functionality.ux.tutorial;

import SelvoFen.controlhub.ControlHubProfileFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.data.local.FeatureFlags;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;

/**
 * Full-screen tutorial page. Pressing the got-it button turns the tutorial off and moves on to
 * the account menu (ControlHubProfileFragment).
 */
public class FTUTutorialPageController extends BaseController
{
    private static final String TAG = FTUTutorialPageController.class.getSimpleName();

    private ViewGroup pageView;

    @Override
    public void onCreateView( LayoutInflater inflater,
                              ViewGroup container,
                              Bundle savedInstanceState )
    {
        // This view is not attached to the container here. The framework reaches it through
        // getRootView and getContentView.
        pageView = (ViewGroup) inflater.inflate( R.layout.ftu_tutorial_view, container, false );
        ButterKnife.bind( this, pageView );
    }

    @Override
    public int getLeftIconType()
    {
        // Depends on whether the settings page opened this page
        if ( ControlHubProfileFragment.class.equals( Navigator.getInstance().getPreviousControllerClass() ) )
        {
            return 2;
        }
        return 3;
    }

    @Override
    public int getRightIconType()
    {
        // Depends on whether the settings page opened this page
        if ( ControlHubProfileFragment.class.equals( Navigator.getInstance().getPreviousControllerClass() ) )
        {
            return 2;
        }
        return 1;
    }

    @Override
    public String getTitle()
    {
        return getContext().getString( R.string.ftu_controlhub_tutorial_feature_highlights );
    }

    @Override
    public boolean isFullScreen()
    {
        return true;
    }

    @Override
    public ViewGroup getRootView()
    {
        return pageView;
    }

    @Override
    public ViewGroup getContentView()
    {
        return getRootView();
    }

    @OnClick( R.id.tutorial_got_it_button )
    void gotIt()
    {
        // The flag is cleared before resetSidebar so the rebuilt menu already treats the tutorial
        // as done. The stack is then cleared, so back cannot return here.
        FeatureFlags.setShowFtuTutorial( false );
        getActivity().resetSidebar();

        // Continue to the control hub
        Navigator.newRequest()
                .forward()
                .clearStack()
                .setMode( 6 )
                .to( ControlHubProfileFragment.class )
                .go();
    }
}
