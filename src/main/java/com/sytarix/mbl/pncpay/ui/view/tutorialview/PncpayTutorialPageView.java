/*
 * Shows a swipeable tutorial inside a LinearLayout. setTutorialContents stores the list of
 * TutorialItem pages, counts the pages with a nonzero extra id, and rebuilds the ViewPager with a
 * TutorialPagerAdapter and a dot indicator. Whenever a page becomes current, configureButtons uses
 * that page's extra id to choose which action buttons, enrollment button, link and button bar are
 * visible, and for extra id 0 it also reports the page to Adobe Analytics. Clicks reach this view
 * through the generated binding and are passed on to whichever optional listener the caller
 * registered through the chaining setters.
 */
package com.sytarix.mbl.pncpay.ui.view.tutorialview;

import javax.annotation.Nullable;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.core.content.ContextCompat;
import SelvoFen.analytics.CardsEvent;
import SelvoFen.jE.TutorialItem;
import SelvoFen.jE.TutorialPagerAdapter;
import SelvoFen.theme2.ThemeUtilsKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.pncpay.ui.view.PncpayCirclePageIndicator;
import com.sytarix.mbl.pncpay.ui.view.PncpayEnrollButton;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

import java.util.ArrayList;
import java.util.List;

public class PncpayTutorialPageView extends LinearLayout {

    @BindView( R.id.pncpay_enroll_btn_text )
    TextView mEnrollBtnText;

    @BindView( R.id.wallet_edu_visit_pnc )
    TextView visitPncLinkView;

    @BindView( R.id.view_pager )
    ViewPager mViewPager;

    @BindView( R.id.view_page_indicator )
    PncpayCirclePageIndicator mPncpayCirclePageIndicator;

    @BindView( R.id.pncpay_tutorial_begin_enroll_button )
    PncpayEnrollButton mBeginEnrollmentButton;

    @BindView( R.id.pncpay_tutorial_action1_cards_button )
    RippleButton mActionButton1;

    @BindView( R.id.pncpay_tutorial_action2_cards_button )
    RippleButton mActionButton2;

    @BindView( R.id.pncpay_tutorial_action3_cards_button )
    RippleButton mActionButton3;

    @BindView( R.id.pncpay_tutorial_action4_cards_button )
    RippleButton mActionButton4;

    @BindView( R.id.horizontal_button_container )
    protected PncpayHorizontalButtonBar horizontalButtonContainer;

    /**
     * setTutorialContents replaces this with the caller's list by reference, without copying it.
     * onPageSelected indexes into whatever list is held here at the moment of selection.
     */
    public List<TutorialItem> tutorialContents = new ArrayList<>();

    /**
     * Number of pages with a nonzero extra id, recomputed by setTutorialContents. configureButtons
     * subtracts it so analytics numbering starts again at 1 after those pages.
     */
    public int tutorialCount = 0;

    /**
     * True exactly when tutorialCount is above zero after setTutorialContents.
     */
    public boolean hasExtraPages = false;

    public EnrollmentListener enrollmentListener;

    public Action1Listener action1Listener;

    public Action2Listener action2Listener;

    public Action3Listener action3Listener;

    public VisitPncListener visitPncListener;

    public Action4Listener action4Listener;

    public HorizontalButtonListener horizontalButtonListener;

    public PageChangeListener pageChangeListener;

    /**
     * Kept so setUpViewPager can detach the listener it attached on an earlier call before it
     * attaches a new one.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    /**
     * Same context that is passed to the superclass; used to build the adapter and to resolve
     * colors.
     */
    public Context context;

    /**
     * Every constructor stores the context and then inflates and binds the layout, so the bound
     * fields are set once construction returns.
     */
    public PncpayTutorialPageView( Context context, @Nullable AttributeSet attrs ) {
        super( context, attrs );
        this.context = context;
        initView( context );
    }

    public PncpayTutorialPageView( Context context ) {
        super( context );
        this.context = context;
        initView( context );
    }

    public PncpayTutorialPageView( Context context, AttributeSet attrs, int defStyle ) {
        super( context, attrs, defStyle );
        this.context = context;
        initView( context );
    }

    // Counts the pages whose type is not 0 and records whether there are any.
    private int getTutorialCount() {
        // Reset first, so a list whose pages all have extra id 0 clears a flag left by an earlier
        // list.
        hasExtraPages = false;
        int count = 0;
        for ( TutorialItem item : tutorialContents ) {
            if ( item.getExtraId() != 0 ) {
                hasExtraPages = true;
                count++;
            }
        }
        return count;
    }

    /**
     * Entry point for showing pages. The count must be computed before setUpViewPager, because its
     * first configureButtons call reads tutorialCount and hasExtraPages for analytics. A null list
     * throws NullPointerException in the counting loop.
     */
    public PncpayTutorialPageView setTutorialContents( List<TutorialItem> tutorialContents ) {
        this.tutorialContents = tutorialContents;
        this.tutorialCount = getTutorialCount();
        setUpViewPager();

        return this;
    }

    public List<TutorialItem> getTutorialContentList() {
        return tutorialContents;
    }

    public RippleButton getAction1Btn() {
        return mActionButton1;
    }

    public RippleButton getAction2Btn() {
        return mActionButton2;
    }

    public RippleButton getAction3Btn() {
        return mActionButton3;
    }

    public RippleButton getAction4Btn() {
        return mActionButton4;
    }

    public PncpayEnrollButton getBeginEnrollmentButton() {
        return mBeginEnrollmentButton;
    }

    public TextView getEnrollBtnText() {
        return mEnrollBtnText;
    }

    public PncpayHorizontalButtonBar getHorizontalButtonBar() {
        return horizontalButtonContainer;
    }

    public ViewPager getTutorialViewPager() {
        return mViewPager;
    }

    /**
     * Zero-based index, the same numbering passed to configureButtons and to PageChangeListener.
     */
    public int getCurrentPage() {
        return mViewPager.getCurrentItem();
    }

    /**
     * Each listener setter stores one callback and returns this for chaining. Passing null, or
     * never calling the setter, makes the matching click do nothing.
     */
    public PncpayTutorialPageView setAction1Listener( Action1Listener action1Listener ) {
        this.action1Listener = action1Listener;
        return this;
    }

    public PncpayTutorialPageView setAction2Listener( Action2Listener action2Listener ) {
        this.action2Listener = action2Listener;
        return this;
    }

    public PncpayTutorialPageView setAction3Listener( Action3Listener action3Listener ) {
        this.action3Listener = action3Listener;
        return this;
    }

    public PncpayTutorialPageView setAction4Listener( Action4Listener action4Listener ) {
        this.action4Listener = action4Listener;
        return this;
    }

    public PncpayTutorialPageView setHorizontalButtonListener( HorizontalButtonListener horizontalButtonListener ) {
        this.horizontalButtonListener = horizontalButtonListener;
        return this;
    }

    public PncpayTutorialPageView setEnrollmentListener( EnrollmentListener enrollmentListener ) {
        this.enrollmentListener = enrollmentListener;
        return this;
    }

    public PncpayTutorialPageView setPageChangeListener( PncpayTutorialPageView.PageChangeListener pageChangeListener ) {
        this.pageChangeListener = pageChangeListener;
        return this;
    }


    /**
     * Final, so a subclass cannot override it while it runs from the constructors. Inflation must
     * come first, because the binding looks up every child by id and throws if one is missing.
     */
    public final void initView( Context context ) {
        inflate( context, R.layout.pncpay_tutorial_page_view, this );
        ButterKnife.bind( this );
    }

    /**
     * Chooses controls by the item's extra id. Id 0 shows only action button 1, labeled from
     * getProgress, and logs the page. Id 1 shows enrollment plus action button 2. Id 2 shows
     * enrollment, action button 3 and the link. Any other id hides enrollment and defers to
     * showPageActions.
     */
    public final void configureButtons( TutorialItem item, int position ) {
        // The link is hidden up front, so only the extra id 2 branch shows it.
        visitPncLinkView.setVisibility( GONE );

        if ( item.getExtraId() == 0 ) {
            // Pages with extra id 0 use a fixed dark dot color; every other branch takes the
            // themed color.
            mPncpayCirclePageIndicator.setFillColor( ContextCompat.getColor( getContext(), R.color.pncpay_page_indicator_dark ) );
            // Hide the enrollment button
            mBeginEnrollmentButton.setVisibility( GONE );
            // Make the first action button visible and set its text
            mActionButton1.setVisibility( View.VISIBLE );
            // getProgress is used here as a string resource id.
            mActionButton1.setText( getContext().getResources().getString( item.getProgress() ) );
            // Gone all other buttons
            mActionButton2.setVisibility( GONE );
            mActionButton3.setVisibility( GONE );
            mActionButton4.setVisibility( GONE );
            // Analytics numbering is one-based. With two extra pages first, tutorialCount is 2, so
            // position 2 reports 1 and position 3 reports 2. When hasExtraPages is false,
            // tutorialCount is 0, so both branches give position + 1.
            trackPage( hasExtraPages ? ( position + 1 - tutorialCount ) : ( position + 1 ) );
        } else if ( item.getExtraId() == 1 ) {
            mPncpayCirclePageIndicator.setFillColor( ThemeUtilsKt.getColorAttr( getContext(),
                    R.attr.pageCarouselActiveDotBlueColor,
                    ContextCompat.getColor( context, R.color.default_circle_indicator_fill_color ) ) );
            // Show the enrollment button
            mBeginEnrollmentButton.setVisibility( VISIBLE );
            // Gone all other buttons
            mActionButton1.setVisibility( GONE );
            // Show the second action button only
            mActionButton2.setVisibility( VISIBLE );
            mActionButton3.setVisibility( GONE );
            mActionButton4.setVisibility( GONE );

        } else if ( item.getExtraId() == 2 ) {
            mPncpayCirclePageIndicator.setFillColor( ThemeUtilsKt.getColorAttr( getContext(),
                    R.attr.pageCarouselActiveDotBlueColor,
                    ContextCompat.getColor( context, R.color.default_circle_indicator_fill_color ) ) );
            // Show the enrollment button
            mBeginEnrollmentButton.setVisibility( VISIBLE );
            // Gone all other buttons
            mActionButton1.setVisibility( GONE );
            mActionButton2.setVisibility( GONE );
            // Show the third action button and the visit link
            mActionButton3.setVisibility( VISIBLE );
            mActionButton4.setVisibility( GONE );
            visitPncLinkView.setVisibility( VISIBLE );

        } else {

            // Action buttons 1 to 3 are not touched in this branch, so they keep whatever state
            // the previously shown page gave them.
            mPncpayCirclePageIndicator.setFillColor( ThemeUtilsKt.getColorAttr( getContext(),
                    R.attr.pageCarouselActiveDotBlueColor,
                    ContextCompat.getColor( context, R.color.default_circle_indicator_fill_color ) ) );
            mBeginEnrollmentButton.setVisibility( GONE );
            showPageActions( position );

        }
    }

    /**
     * Rebuilds the pager for the current tutorialContents. setTutorialContents calls it, and it
     * may run again on the same view.
     */
    public final void setUpViewPager() {
        // Re-enabled on every rebuild, whatever state it was left in.
        mBeginEnrollmentButton.setEnabled( true );

        TutorialPagerAdapter adapter = new TutorialPagerAdapter( context, tutorialContents );

        mViewPager.setAdapter( adapter );

        // A single page, or an empty list, hides the indicator instead of attaching it to the
        // pager.
        if ( tutorialContents.size() > 1 ) {
            mPncpayCirclePageIndicator.setVisibility( VISIBLE );
            mPncpayCirclePageIndicator.setViewPager( mViewPager );

            int dotColor = ThemeUtilsKt.getColorAttr( getContext(),
                    R.attr.pageCarouselActiveDotBlueColor,
                    ContextCompat.getColor( context, R.color.default_circle_indicator_fill_color ) );

            mPncpayCirclePageIndicator.setFillColor( dotColor );
            mPncpayCirclePageIndicator.setRadius( 8 );
            // The selected dot is drawn at twice the radius of the others.
            mPncpayCirclePageIndicator.setSelectedRadius( 16 );

        } else {
            mPncpayCirclePageIndicator.setVisibility( GONE );
        }

        // The page listener is attached only further down, so page 0 is configured directly here.
        // An empty list skips this step and leaves the controls as inflated.
        if ( !tutorialContents.isEmpty() ) {
            configureButtons( tutorialContents.get( 0 ), 0 );
        }
        // Removing the old listener stops repeated calls from stacking listeners. Each stacked
        // listener would reconfigure the buttons and log analytics again on every page change.
        if ( mOnPageChangeListener != null ) {
            mViewPager.removeOnPageChangeListener( mOnPageChangeListener );
        }
        mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled( int i, float v, int i1 ) {

            }

            @Override
            public void onPageSelected( int position ) {
                // The outside callback runs before this view reconfigures its own buttons.
                if ( pageChangeListener != null ) {
                    pageChangeListener.onPageSelected( position );
                }
                configureButtons( tutorialContents.get( position ), position );
            }

            @Override
            public void onPageScrollStateChanged( int i ) {

            }
        };
        mViewPager.addOnPageChangeListener( mOnPageChangeListener );
    }

    /**
     * Only positions 1 and 2 change anything. Position 1 swaps action button 4 for the horizontal
     * bar and labels its button 0 Next; position 2 shows button 4 and hides the bar. Any other
     * position leaves both as they were.
     */
    public final void showPageActions( int position ) {
        if ( position == 1 ) {
            mActionButton4.setVisibility( GONE );
            horizontalButtonContainer.setVisibility( VISIBLE );
            setHorizontalButtonLabels( 0, R.string.next );
        } else if ( position == 2 ) {
            mActionButton4.setVisibility( VISIBLE );
            horizontalButtonContainer.setVisibility( GONE );
        }
    }

    public PncpayTutorialPageView setVisitPncListener( VisitPncListener visitPncListener ) {
        this.visitPncListener = visitPncListener;
        return this;
    }

    /**
     * Forwards to the bar, where buttonId selects which button gets the string resource stringId.
     * Returns this for chaining.
     */
    public PncpayTutorialPageView setHorizontalButtonLabels( int buttonId, int stringId ) {
        horizontalButtonContainer.setButtonTexts( buttonId, stringId );
        return this;
    }

    /**
     * Sends the what's-new cards event with the given one-based page number.
     */
    public final void trackPage( int position ) {
        AdobeAnalytics.trackAction( CardsEvent.whatsNewEvent( null, position ) );
    }

    /**
     * The handlers below are called by the generated binding's click listeners rather than
     * registered here. Each one does nothing when its listener is null.
     */
    @OnClick( R.id.pncpay_tutorial_action1_cards_button )
    public void onAction1BtnClick() {
        if ( action1Listener != null ) {
            action1Listener.onAction1Click();
        }
    }

    @OnClick( R.id.pncpay_tutorial_action2_cards_button )
    public void onAction2BtnClick() {
        if ( action2Listener != null ) {
            action2Listener.onAction2Click();
        }
    }

    @OnClick( R.id.pncpay_tutorial_action3_cards_button )
    public void onAction3BtnClick() {
        if ( action3Listener != null ) {
            action3Listener.onAction3Click();
        }
    }

    @OnClick( R.id.pncpay_tutorial_action4_cards_button )
    public void onAction4BtnClick() {
        if ( action4Listener != null ) {
            action4Listener.onAction4Click();
        }
    }

    @OnClick( R.id.pncpay_tutorial_begin_enroll_button )
    public void onEnrollmentBtnClick() {
        if ( enrollmentListener != null ) {
            enrollmentListener.onEnrollmentClick();
        }
    }

    @OnClick( R.id.wallet_edu_visit_pnc )
    public void onVisitPnc3BtnClick() {
        if ( visitPncListener != null ) {
            visitPncListener.onVisitPncClick();
        }
    }

    /**
     * The bar's negative and positive buttons are found by id within this layout; negative maps to
     * left and positive to right.
     */
    @OnClick( R.id.pncpay_horizontal_button_bar_negative )
    public void onLeftButtonClick() {
        if ( horizontalButtonListener != null ) {
            horizontalButtonListener.onLeftClick();
        }
    }

    @OnClick( R.id.pncpay_horizontal_button_bar_positive )
    public void onRightButtonClick() {
        if ( horizontalButtonListener != null ) {
            horizontalButtonListener.onRightClick();
        }
    }

    /**
     * Single-method callbacks, one per button, so a caller can set each action on its own.
     */
    public interface Action1Listener {
        void onAction1Click();
    }

    public interface Action2Listener {
        void onAction2Click();
    }

    public interface Action3Listener {
        void onAction3Click();
    }

    public interface Action4Listener {
        void onAction4Click();
    }

    public interface EnrollmentListener {
        void onEnrollmentClick();
    }

    public interface VisitPncListener {
        void onVisitPncClick();
    }

    /**
     * Covers both buttons of the horizontal bar.
     */
    public interface HorizontalButtonListener {
        void onLeftClick();

        void onRightClick();
    }

    /**
     * Receives the zero-based position before the view reconfigures its controls for that page.
     */
    public interface PageChangeListener {
        void onPageSelected( int position );
    }

}
