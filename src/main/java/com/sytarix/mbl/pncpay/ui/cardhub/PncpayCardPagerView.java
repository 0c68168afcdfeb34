/*
 * Shows payment cards as swipeable pages in a ViewPager, with a page indicator and a details panel
 * that follows the current page. Callers set the activity, presenter and card list.
 * setPaymentCards refills the shared paymentCards list, which the inner adapter reads for its
 * count and pages, then picks the starting page. Each page is tagged with its position so later
 * lookups can find it. updateSelectedCard rebinds the details panel when the page changes, and
 * refreshCards clears a tag so the adapter rebuilds its pages. Dialog choices go to the presenter
 * or the delete listener.
 */
package com.sytarix.mbl.pncpay.ui.cardhub;

import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.alerts4.AlertAction;
import SelvoFen.alerts4.AlertsView;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.pncpay.cardhub2.CardHubPresenter;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.pncpay.processing.ProcessingView;
import SelvoFen.routes.AlertsRoute;
import SelvoFen.widgets2.ZoomOutPageTransformer;
import SelvoFen.uihelpers.CardFreeAtmHelper;
import SelvoFen.widgets.GenericDialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardView;
import com.sytarix.mbl.pncpay.ui.view.PncpayCirclePageIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PncpayCardPagerView extends LinearLayout implements AlertsView
{

	public static final String                   TAG = "PncpayCardPagerView";

	/**
	 * Backing list for the adapter; being final, it is emptied and refilled in place, so the
	 * adapter always reads the same instance.
	 */
	public final List< PncpayPaymentCard > paymentCards = new ArrayList<>();

	@BindView ( R.id.pncpayCardDetailsView )
	protected PncpayCardDetailsView mCardDetailsView;

	@BindView ( R.id.view_pager )
	protected ViewPager viewPager;

	@BindView ( R.id.view_page_indicator )
	protected PncpayCirclePageIndicator pageIndicator;

	/**
	 * Context for every new card view; it must be set through setActivity before the adapter
	 * creates pages.
	 */
	public Activity       activity;
	public ProcessingView pncErrorHandler;
	public GenericDialog  progressDialog;
	/**
	 * Presenter that receives card actions, alert choices and the default-card check; set by
	 * setPncpayCardActionHandler and needed by the help icon, page creation and start-page
	 * selection.
	 */
	public CardHubPresenter actionHandler;
	/**
	 * Receives the confirmation from the delete dialog; set through setmCfaDeleteDialogListener.
	 */
	public DeleteDialogListener deleteDialogListener;

	/**
	 * Inflation and binding run during construction, so the bound fields are ready once the
	 * constructor returns, except in the layout editor.
	 */
	public PncpayCardPagerView( @NonNull final Context context )
	{
		super( context );
		initView( context );
	}

	public PncpayCardPagerView( @NonNull final Context context, final AttributeSet attrs )
	{
		super( context, attrs );
		initView( context );
	}

	/**
	 * Also clears the transaction info in the details panel; the adapter is not notified here, so
	 * setPaymentCards notifies it after refilling.
	 */
	public final void clearPaymentCards()
	{
		paymentCards.clear();
		mCardDetailsView.setTransactionInfo( null, false );
	}

	@OnClick ( R.id.pncpay_card_digital_card_help_icon )
	public void onDigitalCardHelp()
	{
		actionHandler.showDigitalCardInfo( getContext() );
	}

	public void showTransactionInfo( final Map< String, List< PncpayTransactionInfo > > pncpayTransactionsInfo, final boolean isError )
	{
		mCardDetailsView.setTransactionInfo( pncpayTransactionsInfo, isError );
	}

	/**
	 * Needs the bound viewPager and pageIndicator, so initView calls it only after
	 * ButterKnife.bind.
	 */
	public final void initViewPager()
	{
		viewPager.setAdapter( new CardPagerAdapter() );
		viewPager.setClipToPadding( false );
		viewPager.setPageMargin( getContext().getResources().getDimensionPixelSize( R.dimen.view_pager_margin ) );
		pageIndicator.setViewPager( viewPager );
	}

	/**
	 * Syncs the details panel with the pager's current page. The panel is rebound only when its
	 * stored page index differs from the current item, so repeated calls on the same page leave it
	 * alone; resetCardPages sets the index to -1 to force a rebind. Afterwards, if the current
	 * page view exists, its controls are made reachable to accessibility and the next page's are
	 * hidden.
	 */
	public final void updateSelectedCard()
	{
		if( paymentCards.size() > 0 )
		{
			if( ( mCardDetailsView.getPageIndex() != viewPager.getCurrentItem() ) )
			{
				mCardDetailsView.setPncpayPaymentCard( getSelectedPaymentCard() );
				mCardDetailsView.setPncpayPaymentCardList(paymentCards);
				// Slides backwards when the new page lies before the old one, e.g. going from page
				// 3 to page 1 passes true; after a reset the old index is -1, so the slide is
				// always forward.
				fadeInView( mCardDetailsView, viewPager.getCurrentItem() < mCardDetailsView.getPageIndex() );
				mCardDetailsView.setPageIndex( viewPager.getCurrentItem() );
				//EditAccessCode
				final ImageView imageView = mCardDetailsView.getEditAccessCardView().findViewById( R.id.access_code_edit_icon );
				// Called again on each page change; setOnClickListener replaces any earlier
				// listener on the same icon.
				imageView.setOnClickListener(
						v -> onEditAccessCardClicked( v )
				);
			}
		}
		View cardPositionView = findCardViewAt( viewPager.getCurrentItem() );
		// Runs only when a view for the current page exists, which may not be the case before the
		// pager has created its pages.
		if(cardPositionView != null && cardPositionView.getTag().equals( positionTag( viewPager.getCurrentItem() ) ))
		{
			enableCurrentCardAccessibility();
			// The next page is handled only when it exists, so nothing happens on the last card.
			if( findCardViewAt( viewPager.getCurrentItem() + 1 ) != null )
			{
				disableNextCardAccessibility();
			}

		}
	}

	/**
	 * Sets the view's alpha to 0, then starts a slide animator after 100 ms. The alpha goes back
	 * to 1 only when the animation actually begins, so the view stays invisible during the delay
	 * instead of showing in its final place.
	 */
	public final void fadeInView( @NonNull final View view, final boolean backwards )
	{
		view.setAlpha(  0f );
		final ObjectAnimator fadeInAnimator = AnimationUtil
				.createSlideAnimator( view, backwards ? 1 : 3, true );
		fadeInAnimator.addListener(
				new AnimatorListenerAdapter()
				{
					@Override
					public void onAnimationStart( final Animator animation )
					{
						view.setAlpha( 1f );
					}
				} );
		fadeInAnimator.setStartDelay( 100L );
		fadeInAnimator.start();
	}

	/**
	 * Order matters: resetCardPages sets the page index to -1, which makes the following
	 * updateSelectedCard rebind the details panel.
	 */
	public void refreshCards()
	{
		resetCardPages();
		updateSelectedCard();
	}

	@Override
	public void showCards()
	{
		final GenericDialog genericDialog = new GenericDialog.Builder( getContext() )
				.setMessageRes2( R.string.mbl_general_service_unavailable )
				.setPositiveButton( com.qualevik.fidosdklib.R.string.ok, null )
				.setButtonMode( 1 )
				.setCancelable2( false )
				.setCanceledOnTouchOutside( false )
				.build();
	}

	@Override
	public void showAlertSettings()
	{
		// Offers three choices; each one dismisses the dialog and reports its AlertAction to the
		// presenter, and the show listener records an analytics state.
		final GenericDialog dialog = new GenericDialog.Builder( getContext() )
				.setTitleRes( com.sytarix.ecommerce.mobile.R.string.pncpay_cardhub_alert_modal_title )
				.setCustomView( LayoutInflater.from( getContext() ).inflate( R.layout.pncpay_cards_hub_alert_modal, this, false ) )
				.setNeutralButton( getContext().getString( com.sytarix.ecommerce.mobile.R.string.pncpay_cardhub_alert_modal_negative_btn_text ), this::onContinueToCards )
				.setPositiveButton( com.sytarix.ecommerce.mobile.R.string.pncpay_cardhub_alert_modal_positive_btn_text, this::onCustomizeAlerts )
				.setFooter( com.sytarix.ecommerce.mobile.R.string.pncpay_cardhub_alert_modal_dont_show_again, this::onDoNotShowAgain )
				.setContentDescription( com.sytarix.ecommerce.mobile.R.string.pncpay_cardhub_alert_modal_dont_show_again_talkback_announce )
				.setFooterUnderlined( true )
				.setCancelable2( false )
				.setCanceledOnTouchOutside( false )
				.setShowListener( PncpayCardPagerView::onAlertDismissed )
				.build();
	}

	public final void onContinueToCards( final GenericDialog dialogInterface )
	{
		dialogInterface.dismiss();
		actionHandler.onAlertAction( AlertAction.CONTINUE_TO_CARDS );
	}

	public final void onCustomizeAlerts( final GenericDialog dialogInterface )
	{
		dialogInterface.dismiss();
		actionHandler.onAlertAction( AlertAction.CUSTOMIZE_ALERTS );
	}

	public final void onDoNotShowAgain( final GenericDialog dialogInterface )
	{
		dialogInterface.dismiss();
		actionHandler.onAlertAction( AlertAction.DO_NOT_SHOW_AGAIN );
	}

	/**
	 * Static so it can serve as a method reference without an instance; it ignores the dialog and
	 * tracks the cards-modal analytics state.
	 */
	public static void onAlertDismissed( final GenericDialog dialogInterface )
	{
		AdobeAnalytics.trackState( AlertsRoute.cardsModal( null ) );
	}

	/**
	 * Marks the lock, unlock and enrollment status controls of the page after the current one as
	 * not important for accessibility. Together with enableCurrentCardAccessibility, this leaves
	 * only the current card's controls exposed. That page must exist, which callers check with
	 * findCardViewAt first.
	 */
	public final void disableNextCardAccessibility()
	{
		final RippleButton easyLockButton = findCardViewAt( viewPager.getCurrentItem() + 1 ).findViewById( R.id.pncpay_easy_lock_button );
		final RippleButton easyUnLockButton = findCardViewAt( viewPager.getCurrentItem() + 1 ).findViewById( R.id.pncpay_easy_un_lock_button );
		final TextView enrollStatusView = findCardViewAt( viewPager.getCurrentItem() + 1 )
				.findViewById( R.id.pncpay_card_buttons )
				.findViewById( R.id.pncpay_card_enroll_status_view );

		easyLockButton.setImportantForAccessibility( View.IMPORTANT_FOR_ACCESSIBILITY_NO );
		easyUnLockButton.setImportantForAccessibility( View.IMPORTANT_FOR_ACCESSIBILITY_NO );
		enrollStatusView.setImportantForAccessibility( View.IMPORTANT_FOR_ACCESSIBILITY_NO );
	}

	/**
	 * Marks the same three controls on the current page as important for accessibility; the
	 * current page view must exist.
	 */
	public final void enableCurrentCardAccessibility()
	{
		final RippleButton easyLockButton = findCardViewAt( viewPager.getCurrentItem() ).findViewById( R.id.pncpay_easy_lock_button );
		final RippleButton easyUnLockButton = findCardViewAt( viewPager.getCurrentItem() ).findViewById( R.id.pncpay_easy_un_lock_button );
		final TextView enrollStatusView = findCardViewAt( viewPager.getCurrentItem() )
				.findViewById( R.id.pncpay_card_buttons )
				.findViewById( R.id.pncpay_card_enroll_status_view );

		easyLockButton.setImportantForAccessibility( View.IMPORTANT_FOR_ACCESSIBILITY_YES );
		easyUnLockButton.setImportantForAccessibility( View.IMPORTANT_FOR_ACCESSIBILITY_YES );
		enrollStatusView.setImportantForAccessibility( View.IMPORTANT_FOR_ACCESSIBILITY_YES );
	}

	/**
	 * Looks a page up by its tag, e.g. position 2 searches for "position-2". Returns null when
	 * that page is not instantiated or its tag was cleared.
	 */
	public final View findCardViewAt( final int position )
	{
		return viewPager.findViewWithTag( positionTag( position ) );
	}

	/**
	 * Scans the cards in order, and the first match wins. A card matches if review is required and
	 * its id equals the session's payment card id (ignoring case), or if the presenter reports it
	 * as the default card. Example: with cards A, B and C, no review pending and B as the default,
	 * it returns 1. If nothing matches it clears the review flag and returns 0; the flag is left
	 * as is when a match is found.
	 */
	public final int findSelectedCardIndex( @NonNull final List< PncpayPaymentCard > paymentCards )
	{
		for( int i = 0; i < paymentCards.size(); i++ )
		{
			if( AppSessionState.getInstance().isReviewRequired() && paymentCards.get( i ).getCardId().equalsIgnoreCase( AppSessionState.getInstance().getPaymentCard().getCardId()) )
			{
				return i;
			}
			if( actionHandler.isDefaultCard( paymentCards.get( i ) ) )
			{
				return i;
			}
		}
		AppSessionState.getInstance().setReviewRequired(false);
		return 0;
	}

	/**
	 * Builds a non-clickable card view that shows its enroll status and sends interactions to the
	 * presenter's payment interactor. Because it runs while the adapter instantiates pages, it
	 * also hides the next page's controls from accessibility once the current and next pages both
	 * exist.
	 */
	public final PncpayCardView createCardView( @NonNull final PncpayPaymentCard paymentCard )
	{
		final PncpayCardView cardView = new PncpayCardView( activity ).setCard( paymentCard ).showEnrolledStatus().setListener( actionHandler.getPaymentInteractor() );
		cardView.setClickable( false );
		View cardPositionView = findCardViewAt( viewPager.getCurrentItem() );
		if(cardPositionView != null && cardPositionView.getTag().equals( positionTag( viewPager.getCurrentItem() ) ))
		{
			if( findCardViewAt( viewPager.getCurrentItem() + 1 ) != null )
			{
				disableNextCardAccessibility();
			}
		}

		return cardView;
	}

	/**
	 * instantiateItem and findCardViewAt must both use this format, or lookups by tag fail.
	 */
	public final String positionTag( final int position )
	{
		return "position-" + position;
	}

	/**
	 * Adapter over the outer paymentCards list. Each page object is the card view itself, so
	 * isViewFromObject compares by identity.
	 */
	public class CardPagerAdapter extends PagerAdapter
	{
		/**
		 * Becomes true the first time a card view without a tag is seen, and nothing in this
		 * adapter resets it.
		 */
		public boolean mWasInitialized = false;

		@Override
		public int getCount()
		{
			return paymentCards.size();
		}

		@Override
		public boolean isViewFromObject( @NonNull final View view, @NonNull final Object object )
		{
			return ( view == object );
		}

		/**
		 * Tells ViewPager, after notifyDataSetChanged, whether to keep or rebuild each page. A
		 * tagged card view is kept until a card view whose tag was cleared by resetCardPages is
		 * queried. From then on, every card view reports POSITION_NONE and is recreated. Pages
		 * queried before that point keep their views.
		 */
		@Override
		public int getItemPosition( @NonNull final Object object )
		{
			if( object instanceof PncpayCardView )
			{
				final View view = (View) object;

				// Once a card view with a cleared tag was found, every card view gets recreated
				if( mWasInitialized )
				{
					return POSITION_NONE;
				}

				if( view.getTag() != null )
				{
					return POSITION_UNCHANGED;
				}

				mWasInitialized = true;
				return POSITION_NONE;
			}

			return POSITION_UNCHANGED;
		}

		@NonNull
		@Override
		public Object instantiateItem( final ViewGroup viewGroup, final int position )
		{
			// The position must lie within the list. The tag is set only after createCardView
			// returns, so the new view cannot yet be found by tag while that method runs.
			final PncpayPaymentCard paymentCard = paymentCards.get( position );
			final PncpayCardView cardView = createCardView( paymentCard );
			cardView.setTag( positionTag( position ) );
			viewGroup.addView( cardView );

			return cardView;
		}

		@Override
		public void destroyItem( final ViewGroup viewGroup, final int position, @NonNull final Object object )
		{
			viewGroup.removeView( (View) object );
		}
	}

	public PncpayCardDetailsView getCardDetailsView()
	{
		return mCardDetailsView;
	}

	public List< PncpayPaymentCard > getPaymentCards()
	{
		return paymentCards;
	}

	/**
	 * Returns null for an empty list; otherwise the card at the pager's current item, which relies
	 * on the list and the pager staying in step.
	 */
	public PncpayPaymentCard getSelectedPaymentCard()
	{
		return paymentCards.size() == 0 ? null : paymentCards.get( viewPager.getCurrentItem() );
	}

	/**
	 * Sets the activity used to create the card views
	 *
	 * @param activity activity
	 */
	public void setActivity( @NonNull final Activity activity )
	{
		this.activity = activity;
	}

	/**
	 * Each true call builds and shows a new non-cancelable progress dialog and keeps only the
	 * latest reference. A false call dismisses that latest dialog, and does nothing if none was
	 * ever shown.
	 */
	@Override
	public void setLoadingIndicator( final boolean active )
	{
		if( active )
		{
			progressDialog = new GenericDialog.Builder( getContext() ).asProgress().setCanceledOnTouchOutside( false ).setCancelable2( false ).build();
			progressDialog.show();
		}
		else if( progressDialog != null )
		{
			progressDialog.dismiss();
		}
	}

	/**
	 * Replaces the cards and rebuilds the pager. The adapter is notified after the list is
	 * refilled. For a non-empty list, the method then sizes the indicator, jumps to the selected
	 * card, adds a listener that rebinds the details on each page change, and sets the zoom-out
	 * transformer. updateSelectedCard runs at the end either way.
	 */
	public void setPaymentCards( @NonNull final List< PncpayPaymentCard > paymentCardList )
	{
		clearPaymentCards();
		paymentCards.addAll( paymentCardList );
		viewPager.getAdapter().notifyDataSetChanged();
		viewPager.invalidate();
		if( paymentCardList.size() > 0 )
		{
			// One card hides the indicator; two or more show it.
			pageIndicator.setVisibility( viewPager.getAdapter().getCount() > 1 ? VISIBLE : GONE );
			viewPager.setCurrentItem( findSelectedCardIndex( paymentCardList ) );
			viewPager.addOnPageChangeListener(
					new ViewPager.SimpleOnPageChangeListener()
					{
						@Override
						public void onPageSelected( final int position )
						{
							super.onPageSelected( position );
							updateSelectedCard();
						}
					} );
			viewPager.getAdapter().notifyDataSetChanged();
			viewPager.invalidate();

			viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
		}

		updateSelectedCard();
	}

	/**
	 * Hands the presenter and the current pncErrorHandler to the details panel, so
	 * setProgressHandler must be called first for the panel to get a non-null handler.
	 */
	public void setPncpayCardActionHandler( @NonNull final CardHubPresenter actionHandler )
	{
		this.actionHandler = actionHandler;
		mCardDetailsView.setProgressHandler( pncErrorHandler );
		mCardDetailsView.setPncpayCardActionHandler( actionHandler );
	}

	public void setProgressHandler( final CardHubFragment pncErrorHandler )
	{
		this.pncErrorHandler = pncErrorHandler;
	}

	/**
	 * Confirming the dialog calls onDeleteDialogConfirmed, which uses deleteDialogListener, so
	 * that listener must be set by then.
	 */
	public final void showDeleteConfirmation()
	{
		CardFreeAtmHelper.showEditAccessDialog(
				getContext(),
				this::onDeleteDialogConfirmed
		);
	}

	public final void onDeleteDialogConfirmed( DialogInterface dialog, int which )
	{
		deleteDialogListener.onConfirm();
	}

	public void hideEditAccessCard()
	{
		mCardDetailsView.getEditAccessCardView().setVisibility( View.GONE );
	}

	public void setmCfaDeleteDialogListener( final DeleteDialogListener deleteDialogListener )
	{
		this.deleteDialogListener = deleteDialogListener;
	}

	public interface DeleteDialogListener
	{
		void onConfirm();
	}

	public final void onEditAccessCardClicked( final View v )
	{
		showDeleteConfirmation();
	}

	/**
	 * Clears the current page's tag, so getItemPosition reports POSITION_NONE and the pages are
	 * recreated on notifyDataSetChanged. It also sets the details page index to -1, so the next
	 * updateSelectedCard always rebinds.
	 */
	public final void resetCardPages()
	{
		View cardPositionView = findCardViewAt( viewPager.getCurrentItem() );
		if(cardPositionView != null)
		{
			cardPositionView.setTag( null );
		}
		
		viewPager.invalidate();
		viewPager.getAdapter().notifyDataSetChanged();
		mCardDetailsView.setPageIndex( -1 );
	}

	/**
	 * In the layout editor nothing is inflated or bound, so the bound fields stay null there.
	 */
	public final void initView( @NonNull final Context context )
	{
		if( !isInEditMode() )
		{
			inflate( context, R.layout.pncpay_card_view_pager, this );
			ButterKnife.bind( this );
			initViewPager();
		}
	}
}
