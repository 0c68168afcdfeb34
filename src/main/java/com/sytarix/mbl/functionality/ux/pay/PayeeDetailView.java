/*
 * Renders the detail screen for one bill-pay payee inside a scroll view and forwards user actions
 * to a PayeeDetailContract presenter. The constructor inflates the layout and binds fields. The
 * presenter is then set through setPresenter, and showPayeeDetails rebuilds three cards: the payee
 * header, scheduled payments and recent payments, with each list capped at three rows plus a See
 * all button. The payee stored by showPayeeDetails is shared with the delete and See all handlers,
 * which rely on it having run. Loading, error and delete dialogs are also shown here through the
 * contract methods.
 */
package com.sytarix.mbl.functionality.ux.pay;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.billpay10.PayeePayments;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.BillPayPage;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.viewhelpers.ViewHelper;
import androidx.annotation.NonNull;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.ViewFactory;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.pay.BillPayPayeePageData;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.pay.payhistory.PayHistoryFragment;

import java.util.ArrayList;
import java.util.List;

public class PayeeDetailView extends ScrollView implements PayeeDetailContract.PayeeDetailView {

   /**
    * Pixel text size of the empty-list message in either payments card.
    */
   @BindDimen( R.dimen.text_size_no_payments )
   int textSizeNoPayments;

   /**
    * Top and bottom padding of the view-info tile.
    */
   @BindDimen( R.dimen.padding_margin_5 )
   int paddingViewMore;

   @BindString( R.string.pay_payee_detail_view_info )
   String payeeViewInfo;

   @BindString( R.string.see_all )
   String viewSeeAllValue;

   @BindString( R.string.bill_pay_no_scheduled_payments )
   String noScheduledPaymentsText;

   @BindString( R.string.bill_pay_no_recent_payments )
   String noRecentPaymentsText;

   /**
    * Format string whose single argument is the payee's nickname, or its name when the nickname is
    * null.
    */
   @BindString( R.string.pay_payee_detail_delete_dialog_title )
   String deletePayeeDialogTitle;
   @BindString( R.string.pay_payee_detail_delete_dialog_message )
   String deletePayeeDialogMessage;
   @BindString( R.string.pay_payee_detail_delete_dialog_message_note )
   String deletePayeeDialogMessageNote;

   /**
    * Receives the payment, details, See all and delete actions; setPresenter must have set it
    * before any click handler runs.
    */
   public PayeeDetailContract.PayeeDetailPresenter payeePrese;

   /**
    * Payee from the latest showPayeeDetails call, read at click time by onSeeAllClicked and
    * onDeleteClicked.
    */
   public BillPayPayee payee;

   @BindView( R.id.payee_detail )
   TitleCardView payeeDetail;

   @BindView( R.id.billpay_scheduled_bill_payments )
   TitleCardView scheduledPaymentsListView;

   @BindView( R.id.billpay_recent_bill_payments )
   TitleCardView recentPaymentsListView;

   @BindView( R.id.billpay_delete_payee )
   RippleButton deletePayeeButton;

   /**
    * Progress dialog from showLoading; hideLoading dismisses it and resets this field to null.
    */
   public GenericDialog loadingDialog;

   /**
    * Delete confirmation sheet from showDeleteDialog, kept so that resetView can dismiss it.
    */
   public BottomSheetDialog dialog;


   public PayeeDetailView( final Context context ) {
      super( context );
      // Inflation and binding happen in the constructor, so the bound fields are ready before
      // setPresenter or showPayeeDetails is called.
      initViews();
   }

   @Override
   public String getString( final int resId, final Object... args ) {
      // Formatting is delegated to ViewHelper.getString10, with this view as the first argument.
      return ViewHelper.getString10( this, resId, args );
   }

   @Override
   public void resetView() {
      // Only the delete sheet is closed here; the loading and error dialogs are left as they are.
      if ( dialog != null && dialog.isShowing() ) {
         dialog.dismiss();
      }
   }

   @Override
   public void setLoading( final boolean isLoading ) {
      ViewHelper.setViewLoading( this, isLoading );
   }

   @Override
   public void setPresenter( @NonNull final PayeeDetailContract.PayeeDetailPresenter presenter ) {
      this.payeePrese = presenter;
   }

   @Override
   public void showError( @NonNull final String message ) {
      // Single-button dialog whose OK button has no listener, so tapping it only closes the
      // dialog; back and outside taps also dismiss it.
      new GenericDialog.Builder( getContext() )
         .setMessage( message )
         .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, null )
         .setButtonMode( 1 )
         .setCancelable2( true )
         .setCanceledOnTouchOutside( true )
         .show();
   }

   @Override
   public void hideLoading() {
      // The null check makes a repeated hideLoading harmless.
      if ( loadingDialog != null ) {
         loadingDialog.dismiss();
         loadingDialog = null;
      }
   }

   @Override
   public void showLoading() {
      // Progress dialog that neither back nor outside taps can close; it is closed through
      // hideLoading.
      loadingDialog = new GenericDialog.Builder( getContext() )
         .asProgress()
         .setCanceledOnTouchOutside( false )
         .setCancelable2( false )
         .show();
   }

   @Override
   public void showPayeeDetails( @NonNull final PayeePayments accountDetail ) {

      // The content containers of all three cards are emptied before any new views are added.
      this.scheduledPaymentsListView.getContentContainer().removeAllViews();
      this.recentPaymentsListView.getContentContainer().removeAllViews();
      this.payeeDetail.getContentContainer().removeAllViews();

      payee = accountDetail.getPayee();
      // Every payment below is matched against this payeeId.
      final String accountId = payee.payeeId();
      final ActionTile payeeTile = new ActionTile( getContext() );
      // The title uses the nickname and falls back to the payee name when the nickname is null;
      // the subtitle joins the name with the masked account number.
      payeeTile.setTitleText( payee.nickname() != null ? payee.nickname() : payee.payeeName() );
      payeeTile.setSubTitleText( ModelViewUtil.joinNameAndMaskLegacy(payee.payeeName(),
         payee.maskedPayeeAccountNumber() ) );

      payeeTile.setAttentionIconVisibility( View.GONE );
      payeeTile.setStatusTextVisibility( View.GONE );
      payeeTile.setChevronIconVisibility( View.GONE );
      // The header tile is display-only: it shows no icons and is not clickable, yet it can still
      // take focus.
      payeeTile.getTileContainer().setClickable( false );
      payeeTile.getTileContainer().setFocusable( true );

      this.payeeDetail.addView( payeeTile );
      this.payeeDetail.addView( ViewFactory.createDivider( getContext() ) );

      // The second tile's click hands BillPayPayeePageData for this payee to the presenter's
      // openPayeeDetails.
      final ActionTile payeeViewInfoTile = new ActionTile( getContext() );
      payeeViewInfoTile.setTitleText( payeeViewInfo );
      payeeViewInfoTile.setChevronIconColor( ThemeUtilsKt.getColorAttr(getContext(),
         R.attr.chevronArrowTintColor,
         ThemeColors.colorResourceA2 ) );
      payeeViewInfoTile.getSubTitleTextView().setVisibility( View.GONE );
      payeeViewInfoTile.setAttentionIconVisibility( View.GONE );
      payeeViewInfoTile.setStatusTextVisibility( View.GONE );
      payeeViewInfoTile.setPadding( 0,
         paddingViewMore,
         0,
         paddingViewMore );

      setPayeeTileClickListener( payeeViewInfoTile, payee );
      this.payeeDetail.addView( payeeViewInfoTile );


      // A single params instance is shared by every payment row and empty-list message in both
      // cards.
      LinearLayout.LayoutParams paramsMore = new LinearLayout.LayoutParams(
         ViewGroup.LayoutParams.MATCH_PARENT,
         ViewGroup.LayoutParams.WRAP_CONTENT );


      final List< BillPayPayment > filteredScheduledPayments = new ArrayList<>();
      final List< BillPayPayment > filteredRecentPayments = new ArrayList<>();

      // Only payments whose payeeId equals this payee's id are kept, in source order; a payment
      // with a null payeeId would throw here.
      for ( BillPayPayment payment : accountDetail.getScheduledPayments() ) {
         if ( payment.payeeId().equals( accountId ) ) {
            filteredScheduledPayments.add( payment );
         }
      }

      for ( BillPayPayment payment : accountDetail.getPayments() ) {
         if ( payment.payeeId().equals( accountId ) ) {
            filteredRecentPayments.add( payment );
         }
      }

      // Example: five matching scheduled payments show the first three, a divider and a See all
      // button. Exactly three show all three with no button, and none shows the empty-list
      // message.
      if ( filteredScheduledPayments.size() > 3 ) {
         // subList is a view of the filtered list and is read only while the rows are built.
         addScheduledPayments( filteredScheduledPayments.subList( 0, 3 ),
            paramsMore );

         this.scheduledPaymentsListView.addView(
            ViewFactory.createDivider( getContext() ) );

         final View seeAllButton = createSeeAllButton(
            this.scheduledPaymentsListView,
            false );

         this.scheduledPaymentsListView.addView(
            seeAllButton );

      }
      else {

         if ( !filteredScheduledPayments.isEmpty() ) {
            addScheduledPayments( filteredScheduledPayments,
               paramsMore );
         }
         else {
            final TextView noPaymentsTextView = ViewFactory.createTextView(
               getContext(),
               noScheduledPaymentsText,
               textSizeNoPayments,
               ThemeColors.colorResourceC );
            this.scheduledPaymentsListView.addView( noPaymentsTextView,
               paramsMore );
         }
      }

      // The recent list has the same cap of three, and its See all button is flagged as being for
      // recent payments.
      if ( filteredRecentPayments.size() > 3 ) {
         addRecentPayments( filteredRecentPayments.subList( 0, 3 ),
            paramsMore );

         this.recentPaymentsListView.addView(
            ViewFactory.createDivider( getContext() ) );

         final View seeAllButton = createSeeAllButton(
            this.recentPaymentsListView,
            true );

         this.recentPaymentsListView.addView(
            seeAllButton );
      }
      else {

         if ( !filteredRecentPayments.isEmpty() ) {
            addRecentPayments( filteredRecentPayments,
               paramsMore );
         }
         else {
            final TextView noPaymentsTextView = ViewFactory.createTextView(
               getContext(),
               noRecentPaymentsText,
               textSizeNoPayments,
               ThemeColors.colorResourceC );
            this.recentPaymentsListView.addView( noPaymentsTextView,
               paramsMore );
         }
      }

      // The handler reads the payee field when clicked, so it acts on the payee from the latest
      // call.
      deletePayeeButton.setOnClickListener(
         this::onDeleteClicked );
   }

   /**
    * Adds one recent-payment view per payment, and each view is made clickable through
    * setPaymentClickListener.
    */
   private void addRecentPayments( final List< BillPayPayment > payments,
      final LinearLayout.LayoutParams paramsMore ) {

      for ( int i = 0; i < payments.size(); i++ ) {
         final BillPayPayment payment = payments.get( i );
         final View paymentView = ViewFactory.createRecentPaymentView(
            recentPaymentsListView,
            payment,
            false );

         paymentView.setLayoutParams( paramsMore );
         this.recentPaymentsListView.addView( paymentView );

         // Dividers go only between rows: with three payments, they follow indices 0 and 1 but not
         // 2.
         if ( i < payments.size() - 1 ) {
            this.recentPaymentsListView.addView(
               ViewFactory.createPaddedDivider( getContext() ) );
         }

         setPaymentClickListener( paymentView, payment );
      }
   }

   private void addScheduledPayments(
      final List< BillPayPayment > payments,
      final LinearLayout.LayoutParams paramsMore ) {

      for ( int i = 0; i < payments.size(); i++ ) {
         final BillPayPayment payment = payments.get( i );

         final View paymentView;
         // Payments still in process use the recent-payment view and the others use the
         // scheduled-item view; both pass true as the third argument.
         if ( payment.isPaymentInProcess() ) {
            paymentView = ViewFactory.createRecentPaymentView(
               scheduledPaymentsListView,
               payment,
               true );
         }
         else {
            paymentView = ViewFactory.createScheduledPaymentItem(
               scheduledPaymentsListView,
               payment,
               true );
         }

         paymentView.setLayoutParams( paramsMore );
         this.scheduledPaymentsListView.addView( paymentView );

         if ( i < payments.size() - 1 ) {
            this.scheduledPaymentsListView.addView(
               ViewFactory.createPaddedDivider( getContext() ) );
         }

         setPaymentClickListener( paymentView, payment );
      }
   }

   private void setSeeAllClickListener( final View seeAllButton,
      boolean isRecentPayments ) {

      seeAllButton.setOnClickListener( view ->
         onSeeAllClicked( isRecentPayments, view ) );

   }

   /**
    * Inflates the shared See all layout against the card without attaching it, sets its label and
    * wires its click with the recent/scheduled flag; the caller adds the returned view.
    */
   public final View createSeeAllButton( final TitleCardView titleCardView,
      boolean isRecentPayments ) {

      final View seeAllButton = LayoutInflater.from( getContext() )
         .inflate( R.layout.global_see_all_button,
            titleCardView,
            false );

      final RippleButton seeAllRippleButton = seeAllButton.findViewById(
         R.id.see_all_button );


      seeAllRippleButton.setText( viewSeeAllValue );

      // The listener is set on the inflated root, not on the inner RippleButton whose text was
      // set.
      setSeeAllClickListener( seeAllButton, isRecentPayments );

      return seeAllButton;
   }

   private void initViews() {
      // Inflating with this as the root attaches the layout's views to this scroll view before
      // binding runs.
      inflate( getContext(),
         R.layout.billpay_detailpage,
         this );

      // Bind views
      ButterKnife.bind( this );

   }

   public final void setPaymentClickListener( View paymentView, BillPayPayment payment ) {
      paymentView.setOnClickListener( v -> onPaymentClicked( payment, v ) );
   }

   public final void setPayeeTileClickListener( ActionTile payeeTile, BillPayPayee payee ) {
      payeeTile.setTileClickListener( () -> onViewPayeeInfo( payee ) );
   }

   /**
    * Tapping any scheduled or recent row passes that payment to the presenter's makePayment.
    */
   public final void onPaymentClicked( BillPayPayment payment, View view ) {
      payeePrese.makePayment( payment );
   }

   public final void onViewPayeeInfo( BillPayPayee payee ) {
      final BillPayPayeePageData pageData = BillPayPayeePageData.create( payee );
      payeePrese.openPayeeDetails( pageData );
   }

   /**
    * Calls the presenter's showEditPayeeDialog, then opens the PayHistoryFragment plugin filtered
    * to the current payee and set up for recent or scheduled payments, and finally records the
    * matching analytics state. It needs showPayeeDetails to have set payee.
    */
   public final void onSeeAllClicked( boolean isRecentPayments, View view ) {
      payeePrese.showEditPayeeDialog();

      final PayHistoryFragment intl = PluginRegistry.getPlugin( PayHistoryFragment.class );
      intl.setFilteredPayee(payee.payeeId());
      intl.setUpPage( isRecentPayments );
      NavigationEngine.newAction()
         .forward()
         .withAnimation( true )
         .withPage( intl )
         .start();

      if ( isRecentPayments ) {
         publishPaymentsEvent();
      }
      else {
         publishPaymentsErrorEvent();
      }
   }

   public final void publishPaymentsEvent() {
      AdobeAnalytics.trackState(BillPayPage.recent( null ) );
   }

   /**
    * Tracks the scheduled-payments analytics state; onSeeAllClicked calls it for the scheduled
    * card.
    */
   public final void publishPaymentsErrorEvent() {
      AdobeAnalytics.trackState(BillPayPage.scheduled( null ) );
   }

   public final void onDeleteClicked( View view ) {
      showDeleteDialog( payee );
   }

   /**
    * Confirming the sheet calls onDeletePayeeConfirmed and dismissing it calls
    * onDeleteDialogDismissed; the returned sheet is stored in dialog for resetView.
    */
   public final void showDeleteDialog( BillPayPayee payee ) {

      final String dialogTitle = String.format( deletePayeeDialogTitle,
         payee.nickname() != null ? payee.nickname() : payee.payeeName() );

      dialog = BottomSheetDialogs.showDeletePayeeDialog( getContext(),
         dialogTitle,
         deletePayeeDialogMessage,
         deletePayeeDialogMessageNote,
         1,
         R.string.pay_payee_detail_dialog_delete,
         R.string.cancel_,
         view -> onDeletePayeeConfirmed( payee, view ),
         null,
         this::onDeleteDialogDismissed );
   }

   /**
    * The presenter performs the deletion; the view only passes on the payee the sheet was built
    * for.
    */
   public final void onDeletePayeeConfirmed( BillPayPayee payee, View view ) {
      payeePrese.deletePayee( payee );
   }

   /**
    * When the sheet reports its dismissal, the presenter's showAddPayeeDialog is called.
    */
   public final void onDeleteDialogDismissed( DialogInterface dialog ) {
      payeePrese.showAddPayeeDialog();
   }

}
