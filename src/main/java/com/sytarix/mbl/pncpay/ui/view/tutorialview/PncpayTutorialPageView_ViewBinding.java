/*
 * Connects PncpayTutorialPageView to its inflated children. The constructor looks up each required
 * child by id and assigns it to the matching field of the view. For clickable children it also
 * installs a debounced listener that calls the view's handler method, and it keeps each clickable
 * child in a field of its own. unbind then clears the view's fields and detaches those listeners;
 * it may run only once, and a second call throws.
 */
package com.sytarix.mbl.pncpay.ui.view.tutorialview;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.pncpay.ui.view.PncpayCirclePageIndicator;
import com.sytarix.mbl.pncpay.ui.view.PncpayEnrollButton;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public class PncpayTutorialPageView_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a repeated unbind is detected.
     */
    public PncpayTutorialPageView target;

    /**
     * These references are kept only so unbind can remove the click listeners, each of which holds
     * the target.
     */
    public View enrollmentButtonView;

    public View action1ButtonView;

    public View action2ButtonView;

    public View action3ButtonView;

    public View action4ButtonView;

    public View visitPncView;

    public View leftButtonView;

    public View rightButtonView;

    @Keep
    public PncpayTutorialPageView_ViewBinding( PncpayTutorialPageView target ) {
        // Uses the view itself as the root to search, since the children were inflated into it.
        this( target, target );
    }

    @Keep
    public PncpayTutorialPageView_ViewBinding( final PncpayTutorialPageView target, View source ) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view has another type. The string names the field in
        // that error message.
        target.mViewPager = Utils.findRequiredViewAsType( source, R.id.view_pager, "field 'mViewPager'", ViewPager.class );
        target.mPncpayCirclePageIndicator = Utils.findRequiredViewAsType( source, R.id.view_page_indicator, "field 'mPncpayCirclePageIndicator'",
                PncpayCirclePageIndicator.class );
        // Fetched as a plain View first because the same child serves both a field and a click
        // handler; it is then cast for the field.
        view = Utils.findRequiredView( source, R.id.pncpay_tutorial_begin_enroll_button,
                "field 'mBeginEnrollmentButton' and method 'onEnrollmentBtnClick'" );
        target.mBeginEnrollmentButton = Utils.castView( view, R.id.pncpay_tutorial_begin_enroll_button, "field 'mBeginEnrollmentButton'",
                PncpayEnrollButton.class );
        enrollmentButtonView = view;
        // The debouncing listener drops a click that follows another too closely, so a quick
        // double tap calls the handler once.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View v ) {
                target.onEnrollmentBtnClick();
            }
        } );
        view = Utils.findRequiredView( source, R.id.pncpay_tutorial_action1_cards_button,
                "field 'mActionButton1' and method 'onAction1BtnClick'" );
        target.mActionButton1 = Utils.castView( view, R.id.pncpay_tutorial_action1_cards_button, "field 'mActionButton1'",
                RippleButton.class );
        action1ButtonView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View v ) {
                target.onAction1BtnClick();
            }
        } );
        view = Utils.findRequiredView( source, R.id.pncpay_tutorial_action2_cards_button,
                "field 'mActionButton2' and method 'onAction2BtnClick'" );
        target.mActionButton2 = Utils.castView( view, R.id.pncpay_tutorial_action2_cards_button, "field 'mActionButton2'",
                RippleButton.class );
        action2ButtonView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View v ) {
                target.onAction2BtnClick();
            }
        } );
        view = Utils.findRequiredView( source, R.id.pncpay_tutorial_action3_cards_button,
                "field 'mActionButton3' and method 'onAction3BtnClick'" );
        target.mActionButton3 = Utils.castView( view, R.id.pncpay_tutorial_action3_cards_button, "field 'mActionButton3'",
                RippleButton.class );
        action3ButtonView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View v ) {
                target.onAction3BtnClick();
            }
        } );
        view = Utils.findRequiredView( source, R.id.pncpay_tutorial_action4_cards_button,
                "field 'mActionButton4' and method 'onAction4BtnClick'" );
        target.mActionButton4 = Utils.castView( view, R.id.pncpay_tutorial_action4_cards_button, "field 'mActionButton4'",
                RippleButton.class );
        action4ButtonView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View v ) {
                target.onAction4BtnClick();
            }
        } );
        // This text has no click handler, so no View is kept for it.
        target.mEnrollBtnText = Utils.findRequiredViewAsType( source, R.id.pncpay_enroll_btn_text, "field 'mEnrollBtnText'", TextView.class );
        view = Utils.findRequiredView( source, R.id.wallet_edu_visit_pnc,
                "field 'visitPncLinkView' and method 'onVisitPnc3BtnClick'" );
        target.visitPncLinkView = Utils.castView( view, R.id.wallet_edu_visit_pnc, "field 'visitPncLinkView'", TextView.class );
        visitPncView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View v ) {
                target.onVisitPnc3BtnClick();
            }
        } );
        target.horizontalButtonContainer = Utils.findRequiredViewAsType( source, R.id.horizontal_button_container, "field 'horizontalButtonContainer'",
                PncpayHorizontalButtonBar.class );
        // The bar's buttons have click handlers but no fields, so only the View is stored.
        view = Utils.findRequiredView( source, R.id.pncpay_horizontal_button_bar_negative, "method 'onLeftButtonClick'" );
        leftButtonView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View v ) {
                target.onLeftButtonClick();
            }
        } );
        view = Utils.findRequiredView( source, R.id.pncpay_horizontal_button_bar_positive, "method 'onRightButtonClick'" );
        rightButtonView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View v ) {
                target.onRightButtonClick();
            }
        } );
    }

    /**
     * Must run at most once. Nulling target first marks the bindings as cleared before the rest of
     * the body runs.
     */
    @Override
    @CallSuper
    public void unbind() {
        PncpayTutorialPageView target = this.target;
        if ( target == null )
            throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        // After this point the view's bound fields are null, so any of its methods that use them
        // will fail if called.
        target.mViewPager = null;
        target.mPncpayCirclePageIndicator = null;
        target.mBeginEnrollmentButton = null;
        target.mActionButton1 = null;
        target.mActionButton2 = null;
        target.mActionButton3 = null;
        target.mActionButton4 = null;
        target.mEnrollBtnText = null;
        target.visitPncLinkView = null;
        target.horizontalButtonContainer = null;

        // Removing each listener releases its reference to the target before the stored View is
        // dropped.
        enrollmentButtonView.setOnClickListener( null );
        enrollmentButtonView = null;
        action1ButtonView.setOnClickListener( null );
        action1ButtonView = null;
        action2ButtonView.setOnClickListener( null );
        action2ButtonView = null;
        action3ButtonView.setOnClickListener( null );
        action3ButtonView = null;
        action4ButtonView.setOnClickListener( null );
        action4ButtonView = null;
        visitPncView.setOnClickListener( null );
        visitPncView = null;
        leftButtonView.setOnClickListener( null );
        leftButtonView = null;
        rightButtonView.setOnClickListener( null );
        rightButtonView = null;
    }
}
