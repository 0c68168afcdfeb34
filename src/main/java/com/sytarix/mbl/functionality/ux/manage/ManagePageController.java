/*
 * Builds the manage page. onCreateView inflates the manage layout, binds the annotated fields
 * against it through ButterKnife, fills the contextual button row, and writes fixed text into the
 * three profile fields. The host reads the inflated root through getPageView and the title through
 * getTitleText. Both return null until onCreateView has run, because the binding step is what
 * fills TITLE.
 */
package com.sytarix.mbl.functionality.ux.manage;

import androidx.annotation.NonNull;
import SelvoFen.customtabs.ContextualActionButtons;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.Page;
import SelvoFen.menuactions.ContextualActionBase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;

public class ManagePageController extends BasePage implements Page
{
    public static final String TAG = "ManagePageController";
    /**
     * Null until onCreateView inflates the layout; getPageView hands this same object to the host.
     */
    public ViewGroup rootView;

    /**
     * Filled from the string resource during binding, not at construction, so it stays null before
     * onCreateView.
     */
    @BindString( R.string.manage )
    String TITLE;
    @BindView( R.id.contextual_buttons )
    ViewGroup contextualButtonContainer;
    @BindView( R.id.profile_user_phone )
    TextView profileUserPhone;
    @BindView( R.id.profile_user_email )
    TextView profileUserEmail;
    @BindView( R.id.profile_user_name )
    TextView profileUserName;
    @BindView( R.id.profile_add_image )
    TextView profileAddImage;
    @BindView( R.id.profile_user_image )
    View profileUserImage;

    @Override
    public int getLayoutType()
    {
        return 0;
    }

    @Override
    public int getToolbarType()
    {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar()
    {
        return false;
    }

    @NonNull
    @Override
    public ViewGroup getPageView()
    {
        return rootView;
    }

    @Override
    public String getTitleText()
    {
        return TITLE;
    }

    @Override
    public void onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState )
    {
        rootView = ( ViewGroup ) inflater.inflate( R.layout.manage, container, false );
        // Binding has to follow inflation because it looks up each annotated id inside rootView.
        // The views used on the lines below are null until it runs.
        ButterKnife.bind( this, rootView );
        // Depends on contextualButtonContainer, which exists only after the bind above.
        ContextualActionButtons.addContextualButtons( ContextualActionBase.class, getActivity(), contextualButtonContainer );

        profileUserPhone.setText( "(123) 456-789" );
        profileUserEmail.setText( "jdoe@mail.example" );
        profileUserName.setText( "John Doe" );
    }
}
