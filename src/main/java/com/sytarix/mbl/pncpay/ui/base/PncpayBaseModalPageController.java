/*
 * Base class for modal pages built on ProcessingPage. onCreateView inflates a shared modal shell
 * into pageView, then inflateContent puts a content layout inside it, binds views, configures the
 * hub toolbar and labels the two-button bar. Subclasses supply the two button label resource ids
 * and may override the content layout, toolbar colour or title. The negative button, the system
 * back key and the toolbar's right icon all go through handleBack, which asks the NavigationEngine
 * to dismiss the modal.
 */
package com.sytarix.mbl.pncpay.ui.base;

import androidx.core.content.ContextCompat;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay.processing.ProcessingPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.hub.HubPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public abstract class PncpayBaseModalPageController extends ProcessingPage {

    /**
     * Filled by ButterKnife.bind inside inflateContent and null before that, so bindButtons only
     * works once inflateContent has bound the views.
     */
    @BindView(R.id.button_container)
    protected PncpayHorizontalButtonBar buttons;

    @BindView(R.id.pncpay_modal_screen_hub_page)
    HubPage hubPage;

    /**
     * This constant is passed as the layout type argument when configureToolbar configures the hub
     * toolbar.
     */
    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public void onCreateView( LayoutInflater inflater,
                              ViewGroup container,
                              Bundle savedInstanceState ) {
        // pageView must be assigned before inflateContent runs, because inflateContent looks up
        // page_contents inside it.
        pageView = (ViewGroup) inflater.inflate( R.layout.pncpay_modal_dialog_layout, container, false
        );

        inflateContent();
    }

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }

    public abstract int getLeftButtonTextId();

    public abstract int getRightButtonTextId();

    /**
     * Subclasses override this to supply their own body; the default is the generic modal content
     * layout.
     */
    public int getContentLayoutId() {
        return R.layout.pncpay_modal_dialog_content;
    }

    public void inflateContent() {
        ViewGroup pageContents = pageView.findViewById( R.id.page_contents );
        // Existing children are cleared first, so calling inflateContent again replaces the
        // content instead of stacking a second copy.
        pageContents.removeAllViews();
        pageContents.addView( View.inflate( getContext(), getContentLayoutId(), null ) );


        // Binding runs after the content is attached, so bound ids can come from either the shell
        // or the content layout. configureToolbar and bindButtons both need the bound fields, so
        // they must come after it.
        ButterKnife.bind( this, pageView );
        configureToolbar( hubPage );
        bindButtons();
    }

    /**
     * This is final so that the label lookup always uses the two abstract getters. It needs
     * buttons to be bound already.
     */
    public final void bindButtons() {
        buttons.setButtonTexts( getLeftButtonTextId(), getRightButtonTextId() );
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    public int getToolbarBackgroundColor() {
        return ContextCompat.getColor( getContext(), R.color.pncpay_modal_toolbar_bg );
    }

    public void configureToolbar( HubPage hubPage ) {
        // The title, layout type and toolbar type all come from overridable getters, so a subclass
        // changes the toolbar by overriding those getters rather than this method.
        hubPage.getToolbar().configure( getTitleText(), getLayoutType(), getToolbarType() );
        hubPage.getToolbar().setBackgroundColor( getToolbarBackgroundColor() );
        hubPage.getToolbar().setTitle( getTitleText() );
        // The right toolbar icon closes the modal in the same way as the negative button.
        hubPage.getToolbar().getRightIconView().setOnClickListener( this::onToolbarRightIconClick );
    }

    @OnClick( R.id.pncpay_horizontal_button_bar_negative )
    public void handleBack() {
        NavigationEngine.getInstance().newRequest().dismissModal().start();
    }

    /**
     * Returns true to mark the back press as handled once the dismiss request has been started.
     */
    @Override
    public boolean onBackPressed() {
        handleBack();
        return true;
    }

    private void onToolbarRightIconClick( View v ) {
        handleBack();
    }

}
