/*
 * Account help page that shows the account list, the reasons section and a customer-care call
 * tile, and relays user choices to a UcrAccountContract presenter. showAccounts installs the list
 * listener, fills the list and slides it in. Choosing an account hides the reasons and asks the
 * presenter to update and refresh the account. showPhoneNumbers then fills and reveals the reasons
 * list. Choosing the "none" option or clicking a reason shows the call tile through showMessage.
 * setPresenter must run before any of these callbacks, since each reads the presenter field
 * directly.
 */
package com.sytarix.mbl.help.ucr.ux.view;

import SelvoFen.routes.UcrRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.accessibility.AccessibilityUtils;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.Helpers.SupportPhone;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.ucrhelp.UcrAccountContract;
import androidx.annotation.NonNull;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.functionality.model.ucr.UcrAccountModel;

import java.util.List;

public class UcrAccountPageView extends LinearLayout implements UcrAccountContract.View {

   public static final long ANIMATION_DURATION = 300L;
   @BindView( R.id.ucr_accounts_list )
   protected UcrAccountListView ucrAccountsListView;

   @BindView( R.id.ucr_reason_view )
   UcrReasonListView ucrReasonsView;
   @BindView( R.id.ucr_reason_title_view )
   TextView ucrReasonTextView;
   @BindView( R.id.ucr_scrollview )
   GlobalPage pageView;
   @BindView( R.id.ucr_account_title_view )
   TextView ucrAccountTitleView;

   /**
    * Holds the call tile currently added to the page, or null; clearCallView removes it and resets
    * it.
    */
   public View callView;
   public UcrAccountContract.Presenter presenter;


   public UcrAccountPageView( Context context ) {
      super( context );
      initView();
   }

   public UcrAccountPageView( Context context, AttributeSet attrs ) {
      super( context, attrs );
      initView();
   }

   private void initView() {
      inflate( getContext(), R.layout.ucr_accounts_page_view, this );
      ButterKnife.bind( this );
   }

   @Override
   public ViewGroup getView() {
      return this;
   }

   /**
    * Applies the flag to root and, recursively, to every descendant, so disabling the list also
    * disables each of its rows.
    */
   public void setViewTreeEnabled( View root, boolean enabled ) {
      root.setEnabled( enabled );
      if ( root instanceof ViewGroup ) {
         final ViewGroup viewGroup = ( ViewGroup ) root;
         for ( int i = 0; i < viewGroup.getChildCount(); i++ ) {
            setViewTreeEnabled( viewGroup.getChildAt( i ), enabled );
         }
      }
   }

   @Override
   public void showAccounts( List<UcrAccountModel> accountModels ) {
      // The listener is installed before setAccounts builds the rows, since row clicks call it
      // without a null check.
      ucrAccountsListView.setOnCardItemSelected( new UcrAccountListView.CardItemSelectionListener() {
         @Override
         public void onTextSelected( String modelText ) {
            UcrAccountPageView.this.ucrAccountsListView.announceSelected();
            ucrReasonTextView.setVisibility( GONE );
            ucrReasonsView.setVisibility( GONE );
            // The "none" path skips the reasons and goes straight to the call tile, with a number
            // the presenter formats from the option text.
            showMessage( getPresenter( UcrAccountPageView.this ).formatPhoneNumber( modelText ), false, false );
         }

         @Override
         public void onModelSelected( UcrAccountModel model ) {
            // Any earlier call tile is removed before the presenter reloads, so the tile never
            // outlives a new account choice.
            clearCallView();
            ucrReasonTextView.setVisibility( GONE );
            ucrReasonsView.setVisibility( GONE );
            getPresenter( UcrAccountPageView.this ).onAccountUpdate( model );
            getPresenter( UcrAccountPageView.this ).onAccountRefresh( model );
         }
      } );
      ucrAccountsListView.setAccounts( accountModels );
      animateIn();
   }

   @Override
   public void showMessage( String phoneNumber,
                            boolean isReasonPresent,
                            boolean isUnknownAccount ) {
      // Because clearCallView always leaves callView null, the block below runs on every call and
      // rebuilds the tile with the current phone number.
      clearCallView();
      if ( callView == null ) {
         // Inflated against pageView for layout params but not attached, then added explicitly
         // below.
         callView = LayoutInflater.from( getContext() ).inflate( R.layout.ucr_customer_call_view, pageView, false );
         UcrCallPncTileView callTileView = ( UcrCallPncTileView )callView.findViewById( R.id.call_pnc_tile_view );
         callTileView.setPhoneNumber( phoneNumber );
         callTileView.setTitleText( getResources().getString( R.string.ucr_customer_care ) );
         pageView.addView( callView );
      }
      String stringToFormat = getResources().getString( R.string.ucr_call_customer_care_main_text );
      String nickName;

      // Either flag picks the first phrase. Every call in this class passes false, false, so the
      // title is formatted with "That's ok!".
      if ( isReasonPresent || isUnknownAccount ) {
         nickName = "Thanks!";
      }
      else {
         nickName = "That's ok!";
      }
      String title = String.format( stringToFormat, nickName );
      TextView titleView = ( TextView ) callView.findViewById( R.id.call_pnc_title );
      titleView.setText( title );
      // The reveal-and-scroll animation is skipped while an accessibility service runs; the view
      // is still added and tracked.
      if ( !AccessibilityUtils.isAccessibilityServiceEnabled( getContext() ) ) {
         animateCallViewIn();
      }
      trackCallView();
   }

   public void clearCallView() {
      if ( callView != null ) {
         pageView.getContentView().removeView( callView );
         callView = null;
      }
   }

   @Override
   public String getString( int idRes, Object... formatArgs ) {
      return ViewHelper.getString( this, idRes, formatArgs );
   }

   @Override
   public void setReasonsEnabled( boolean isLoading ) {
      setViewTreeEnabled( ucrReasonsView, true );
      setViewTreeEnabled( ucrAccountsListView, true );
      ucrReasonsView.updateSelection( isLoading );
   }

   public final void trackCallView() {
      AdobeAnalytics.trackState( UcrRoute.notSureRoute( null ) );
   }

   @Override
   public void showPhoneNumbers( List<String> phoneNumbers ) {
      ucrReasonsView.setReasons( phoneNumbers );
      final ValueAnimator slideAnimator = AnimationUtil.createHeightAnimator( ucrReasonsView, false );
      slideAnimator.setDuration( ANIMATION_DURATION );
      slideAnimator.addListener( new AnimatorListenerAdapter() {
         @Override
         public void onAnimationStart( Animator animation ) {
            super.onAnimationStart( animation );
            UcrAccountPageView.this.ucrReasonTextView.setVisibility( VISIBLE );
            // At animation start the reason title appears and the selected account row is checked
            // through setButtonEnabled(true), then focus returns to that row.
            UcrAccountPageView.this.setButtonEnabled( true );
            UcrAccountPageView.this.ucrAccountsListView.focusSelected();
         }
      } );
      slideAnimator.start();
      ucrReasonsView.setReasonSelectedListener( new UcrReasonListView.ReasonSelectedListener() {
         @Override
         public void onReasonSelected( String title ) {
            clearCallView();
            // The chosen reason is written onto the presenter's current account before refresh and
            // selection, so both calls see it.
            UcrAccountModel model = getPresenter( UcrAccountPageView.this ).getAccount();
            model.setReason( title );
            getPresenter( UcrAccountPageView.this ).onAccountRefresh( model );
            getPresenter( UcrAccountPageView.this ).onAccountSelected( model );
         }

         @Override
         public void onReasonClicked( String title ) {
            UcrAccountPageView.this.ucrReasonsView.announceSelection();
            // The presenter turns the current account into a number; if it gives null, the generic
            // support number is shown instead.
            String phoneNumber = getPresenter( UcrAccountPageView.this ).getAccountTitle( getPresenter( UcrAccountPageView.this ).getAccount() );
            setReasonsEnabled( true );
            if ( phoneNumber != null ) {
               showMessage( phoneNumber, false, false );
            }
            else {
               showMessage( SupportPhone.GENERIC.getNumber(), false, false );
            }
         }
      } );
   }

   @Override
   public void setButtonEnabled( boolean enabled ) {
      setViewTreeEnabled( ucrAccountsListView, true );
      setViewTreeEnabled( ucrReasonsView, true );
      ucrAccountsListView.updateSelection( enabled );
   }

   @Override
   public void showError() {
      ucrAccountsListView.clearSelection();
      setViewTreeEnabled( ucrAccountsListView, false );
      setViewTreeEnabled( ucrReasonsView, false );
   }

   @Override
   public void setLoading( boolean isLoading ) {
      ViewHelper.setViewLoading( this, isLoading );
   }

   @Override
   public void setPresenter( @NonNull UcrAccountContract.Presenter presenter ) {
      this.presenter = presenter;
   }

   /**
    * Returns the field as set by setPresenter, so it is null until then.
    */
   public static UcrAccountContract.Presenter getPresenter( UcrAccountPageView pageView ) {
      return pageView.presenter;
   }

   public final void animateIn() {
      // Posting to the view queue defers creating and starting the animators to a later
      // main-thread pass instead of running them inside showAccounts.
      post( new Runnable() {
         @Override
         public void run() {
            AnimatorSet allAnims = AnimationUtil.playTogetherIgnoringNull( AnimationUtil.createSlideAnimator( ucrAccountsListView.cardView, 3, true ), AnimationUtil.createSlideAnimator(
                  ucrAccountTitleView, 3, true ) ).setDuration( ANIMATION_DURATION );
            allAnims.addListener( new AnimatorListenerAdapter() {
               @Override
               public void onAnimationStart( Animator animation ) {
                  super.onAnimationStart( animation );
                  // The card was made invisible in setAccounts, so it becomes visible only when
                  // the slide starts.
                  ucrAccountsListView.cardView.setVisibility( VISIBLE );
                  ucrAccountTitleView.setVisibility( VISIBLE );
               }
            } );

            allAnims.start();

         }
      } );
   }

   public void animateCallViewIn() {
      final ValueAnimator heightAnimator = AnimationUtil.createHeightAnimator( callView, false );
      // Scroll target is the measured height of the scroll view's first child, read before the
      // reveal runs; the sequence first expands the tile and then scrolls to that offset.
      int viewHeight = pageView.getScrollView().getChildAt( 0 ).getMeasuredHeight();
      final Animator animation = AnimationUtil.sequence( heightAnimator, ( ObjectAnimator ) AnimationUtil.createScrollAnimator( pageView.getScrollView(), viewHeight ) );
      animation.setDuration( ANIMATION_DURATION );
      animation.start();
   }

   @Override
   public void hideContent() {
      ucrReasonsView.clearSelectedHighlight();
      setViewTreeEnabled( ucrReasonsView, false );
      setViewTreeEnabled( ucrAccountsListView, false );
   }
}
