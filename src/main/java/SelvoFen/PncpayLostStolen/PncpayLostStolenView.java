/*
 * Shows the lost or stolen card page: read-only card info, a fraud question answered with a check
 * mark, an Easy Lock suggestion, and the card's posted debit transactions. Every constructor
 * inflates the layout and wires the click listeners. bind must run before any click, because the
 * check mark, continue and back handlers read the presenter or payment card that bind stores.
 * Continue goes to card details when the box is checked and to the next page otherwise.
 * Transaction rows are rebuilt from the presenter's list, and long lists start collapsed behind a
 * view more link.
 */
package SelvoFen.PncpayLostStolen;

import SelvoFen.analytics.LostStolen;
import javax.annotation.Nonnull;
import SelvoFen.binding3.CardLostTransactionsBinding;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.lostorstolen.LostOrStolenView;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.widgets.ViewFactory;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.transactions.PncpayTransactionView;

import java.util.List;

/**
 * View for the PNCPAY lost or stolen card screen with the card's posted transactions
 */
public class PncpayLostStolenView extends GlobalPage implements PncpayLostStolenContract {

	public static final String TAG = "p";

	/**
	 * Row limit for the collapsed list. collapseTransactions passes it to setDisplayChildCount,
	 * and it is compared with the counted rows to decide whether the view more link is shown.
	 */
	public static final int MAX_VISIBLE_TRANSACTIONS = 9;
	/**
	 * Compared case-insensitively with each transaction's status. Only rows that match and whose
	 * type is DEBIT are shown.
	 */
	public static final String STATUS_POSTED = "POSTED";

	public CardLostTransactionsBinding binding;
	public List<PncpayTransactionInfo> transactions;
	public LostOrStolenView presenter;
	/**
	 * False while the list is collapsed or was never expanded. toggleExpanded flips it after
	 * changing the layout.
	 */
	public boolean expanded = false;
	public PncpayPaymentCard paymentCard;



	public PncpayLostStolenView( Context context ) {
		super( context );
		bindViews( context );
	}

	public PncpayLostStolenView( Context context, AttributeSet attrs ) {
		super( context, attrs );
		bindViews( context );
	}

	public PncpayLostStolenView( Context context, AttributeSet attrs, int defStyleAttr ) {
		super( context, attrs, defStyleAttr );
		bindViews( context );
	}

	@TargetApi( Build.VERSION_CODES.LOLLIPOP )
	public PncpayLostStolenView( Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes ) {
		super( context, attrs, defStyleAttr, defStyleRes );
		bindViews( context );
	}


	/**
	 * Inflates the layout into this page and binds it. Every constructor calls this, so the four
	 * click listeners exist whichever constructor is used.
	 */
	private void bindViews( Context context ) {
		binding = CardLostTransactionsBinding.bind( inflate( context, R.layout.pncpay_card_lost_or_stolen_credit1_transactions, this ) );
		binding.buttonBar.getNegativeButton().setOnClickListener( this :: onNegativeButtonClick );
		binding.buttonBar.getPositiveButton().setOnClickListener( this :: onPositiveButtonClick );
		binding.checkMarkButton.setOnClickListener( this :: onCheckBoxClick );
		binding.transactionViewMore.setOnClickListener( this :: onExpandClick );
	}


	private void onNegativeButtonClick( View v ) {
		cancel();
	}

	private void onPositiveButtonClick( View v ) {
		onContinue();
	}

	private void onCheckBoxClick( View v ) {
		toggleCheckBox();
	}

	private void onExpandClick( View v ) {
		toggleExpanded();
	}

	@Override
	public void bind( @Nonnull LostOrStolenView presenter ) {
		this.presenter = presenter;
		paymentCard = presenter.getPaymentCard();
		binding.buttonBar.setButtonTexts( com.qualevik.fidosdklib.R.string.cancel, R.string.continue_button );
		binding.cardInfoView.setCardInfo( paymentCard );
		binding.cardInfoView.setEnabled( false );
		// The card stored above must be non-null, since this check dereferences it.
		if( paymentCard.isCreditCard() ) {
			binding.fraudQuestionView.setText( R.string.pncpay_lost_or_stolen_credit_fraud_question );
		} else {
			binding.fraudQuestionView.setText( R.string.pncpay_lost_or_stolen_debit_fraud_question );
		}
		// Syncs the drawable with the current check state. If the box is already checked on a
		// credit card, this also sends the fraud event.
		updateCheckMark();

		// The section, empty view and link start hidden; updateTransactionVisibility then shows
		// the one that fits the data.
		binding.transactionsSection.setExpanded( true );
		binding.transactionsSection.setVisibility( GONE );
		binding.emptyTransactionsView.setVisibility( GONE );
		binding.transactionViewMore.setVisibility( GONE );
		binding.transactionViewMore.setVisibility( GONE );
		updateTransactionVisibility();

		// The warning text is always set, but only Easy Lock eligible cards make it visible.
		PaymentTextUtil.setHtmlText( binding.easyLockSuggestionMsg, getContext().getString( R.string.pncpay_contact_pnc_misplaced_warning ) );

		if( paymentCard.isEasyLockEligible() ) {
			binding.easyLockSuggestionMsg.setVisibility( VISIBLE );
		} else {
			binding.easyLockSuggestionMsg.setVisibility( GONE );
		}
	}

	@Override
	public boolean onBack() {
		// Returns true to mark the back press as handled once the presenter has gone back.
		presenter.goBack();
		return true;
	}

	public void cancel() {
		onBack();
	}

	public void onContinue() {
		if( binding.checkMarkButton.isChecked() ) {
			presenter.showCardDetails();
		} else {
			presenter.goToNextPage();
			// After moving on, focus is sent to the left toolbar icon of the current hub page.
			NavigationEngine.getInstance().getCurrentHubPage().getToolbar().sendLeftIconFocusEvent();
		}
	}

	public final void trackFraudEvent() {
		AdobeAnalytics.trackAction( LostStolen.recognizedFraud( null ) );
	}

	public void toggleCheckBox()
	{
		// Flips the state, then updateCheckMark swaps the drawable. Each switch to checked on a
		// credit card sends one more fraud event.
		binding.checkMarkButton.setChecked( !binding.checkMarkButton.isChecked() );
		updateCheckMark();
	}

	public final void updateCheckMark()
	{
		if( binding.checkMarkButton.isChecked() ) {
			binding.checkMarkButton.setCheckMarkDrawable( R.drawable.pncpay_check_mark_checked );
			if( paymentCard.isCreditCard() ) trackFraudEvent();
		} else {
			binding.checkMarkButton.setCheckMarkDrawable( R.drawable.pncpay_checkmark_unchecked );
		}
	}

	public void toggleExpanded()
	{
		// expanded starts false, so the first click shows every row and the next one collapses
		// back to the limit.
		if( !expanded )
		{
			expandTransactions();
			expanded = true;
		}
		else
		{
			collapseTransactions();
			expanded = false;
		}
	}

	public final void collapseTransactions()
	{
		binding.transactionsLayout.setDisplayChildCount( MAX_VISIBLE_TRANSACTIONS, true );
		binding.transactionViewMore.setText( R.string.account_detail_view_more );
	}

	public final void expandTransactions()
	{
		// Passes -1 in place of the row limit and switches the link text to view less.
		binding.transactionsLayout.setDisplayChildCount( -1, true );
		binding.transactionViewMore.setText( R.string.account_detail_view_less );
	}

	public final void addTransactionViews( List< PncpayTransactionInfo > transactions )
	{
		// Old rows are cleared first, so a second call rebuilds the list instead of appending to
		// it. Only POSTED DEBIT entries become rows, so a list of PENDING, POSTED DEBIT, POSTED
		// DEBIT yields two rows.
		binding.transactionsLayout.removeAllViews();
		for( int i = 0; i < transactions.size(); i++ )
		{

			PncpayTransactionInfo transaction = transactions.get( i );
			if( STATUS_POSTED.equalsIgnoreCase( transaction.transactionStatus ) && "DEBIT".equalsIgnoreCase( transaction.transactionType ) )
			{
				PncpayTransactionView view = new PncpayTransactionView( getContext() ).bind( transaction );
				binding.transactionsLayout.addView( view );
				// A divider follows a row unless the row's index is the last one in the stored
				// list. In the example above, index 1 gets a divider and index 2 does not, giving
				// three children; the row count below is then (3 + 1) / 2 = 2.
				if( i < this.transactions.size()-1 ) binding.transactionsLayout.addView( ViewFactory.createPaddedDivider( getContext() ) );
			}
		}
	}

	/**
	 * Re-reads the list from the presenter and builds the rows. A null list shows the error view,
	 * a list with no posted debits shows the empty view.
	 */
	public final void updateTransactionVisibility()
	{
		transactions = presenter.getTransactions();
		if( transactions != null )
		{
			addTransactionViews( transactions );
			// No children means no posted debits, which also covers an empty list.
			if( binding.transactionsLayout.getChildCount() == 0 )
			{
				binding.transactionsSection.setVisibility( GONE );
				binding.emptyTransactionsView.setVisibility( View.VISIBLE );
				binding.transactionsErrorView.setVisibility( GONE );
			}
			else
			{
				binding.transactionsSection.setVisibility( VISIBLE );
				binding.emptyTransactionsView.setVisibility( GONE );
				binding.transactionsErrorView.setVisibility( GONE );
				// Each shown row but the last may be followed by a divider, so this counts the rows.
				if( ( binding.transactionsLayout.getChildCount() + 1 ) / 2 <= MAX_VISIBLE_TRANSACTIONS )
				{
					// Nine rows with eight dividers make 17 children, and (17 + 1) / 2 = 9, so the
					// link stays hidden. Ten rows make 19 children, which counts as 10 rows, so
					// the link appears.
					binding.transactionViewMore.setVisibility( GONE );
				}
				else
				{
					binding.transactionViewMore.setVisibility( VISIBLE );
					collapseTransactions();
				}
			}
		}
		else
		{
			// A null list from the presenter shows the error view instead of any rows.
			binding.transactionsSection.setVisibility( GONE );
			binding.emptyTransactionsView.setVisibility( GONE );
			binding.transactionsErrorView.setVisibility( VISIBLE );
		}
	}
}
