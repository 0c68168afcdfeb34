/*
 * Shows a read-only detail page for one bill-pay payee. When the page is prepared it records an
 * analytics state and, given a BillPayPayeePageData, fills three title cards with label/value rows
 * for the name, nickname, group, masked account number and, when available, the address and phone.
 * onCreateView must run first, because it inflates pageView and binds the label strings, grey
 * color and cards that populatePayee reads. The toolbar's right action navigates back to
 * BillPayFragment.
 */
package com.sytarix.mbl.functionality.ux.pay;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.billpay16.BillPayFragment;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.BillPayPage;
import SelvoFen.widgets.ViewFactory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.pay.BillPayPayeePageData;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.PayeeAddress;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

public class PayeeDetailPageController extends BasePage {

   /**
    * Each bound string below is the label of one row; the row's value comes from the payee model
    * in populatePayee.
    */
   @BindString( R.string.bill_pay_payee_group )
   String payeeGroup;

   @BindString( R.string.bill_pay_ungrouped_Payee )
   String payeeUnGrouped;

   @BindString( R.string.name)
   String name;

   @BindString( R.string.nickname)
   String nickName;

   @BindString( R.string.bill_pay_account_number )
   String accountNumber;

   @BindString( R.string.address1)
   String address1;

   @BindString( R.string.address2)
   String address2;

   @BindString( R.string.city)
   String city;

   @BindString( R.string.state)
   String state;

   @BindString( R.string.zip)
   String zip;

   @BindString( R.string.phone)
   String phone;

   /**
    * Format string that takes two arguments, the five-digit ZIP and then the four-digit extension;
    * it is used only when an extension exists.
    */
   @BindString( R.string.bill_pay_address_zip )
   String zipCodeFormat;

   @BindColor( R.color.grey_static )
   int greyLight;

   @BindView( R.id.payee_info )
   TitleCardView titleCardPayeeInfo;

   @BindView( R.id.payee_account_info )
   TitleCardView titleCardPayeeAccountInfo;

   @BindView( R.id.payee_address_info )
   TitleCardView titleCardPayeeAddressInfo;

   /**
    * Inflated root of the page, null until onCreateView runs; getChildContainer and getPageView
    * both return it.
    */
   public ViewGroup pageView;

   @Override
   public void onAnimationPrepared( @Nullable PageData pageData,
      boolean isStartingNewJourney ) {
      super.onAnimationPrepared( pageData, isStartingNewJourney );

      // The analytics state is tracked on every preparation, even when pageData is null or another
      // type.
      publishPayeeRefresh();

      // Null or any other PageData type leaves the cards without rows.
      if ( pageData instanceof BillPayPayeePageData ) {
         populatePayee( (BillPayPayeePageData) pageData );
      }
   }


   @Override
   @NonNull
   public ViewGroup getChildContainer() {
      return this.pageView;
   }

   @Override
   public int getToolbarType() {
      return 2;
   }

   @Override
   public int getLayoutType() {
      return 1;
   }

   /**
    * Builds one non-clickable key/value row with ViewFactory and appends it after the container's
    * existing children, removing nothing.
    */
   public final void addInfoRow( final ViewGroup container,
      final String key,
      final String value ) {
      View row = ViewFactory.createAccountListRow( LayoutInflater.from(
         getContext()), key, value, container );
      row.setClickable( false );
      container.addView( row );
   }

   /**
    * Rows are appended in a fixed order: title-cased name, nickname and group on the info card,
    * the masked number on the account card, then the address rows. The cards are not cleared
    * first, so each call adds another full set of rows.
    */
   public final void populatePayee( final BillPayPayeePageData data ) {
      BillPayPayee payee = data.getBillPayPayee();

      addInfoRow( titleCardPayeeInfo,
         name,
         TextFormatter.toTitleCase( payee.payeeName() ) );

      addInfoRow( titleCardPayeeInfo,
         nickName,
         payee.nickname() );

      // getGroupName is called with the payee's own group value, and the ungrouped label is shown
      // when it returns null.
      final String groupName = payee.getGroupName( payee.groupName() ) != null ?
         payee.getGroupName( payee.groupName() ) : payeeUnGrouped;

      addInfoRow( titleCardPayeeInfo,
         payeeGroup,
         groupName );

      // The account row's value comes from the masked payee account number, passed through
      // ModelViewUtil's legacy join helper rather than shown raw.
      addInfoRow( titleCardPayeeAccountInfo,
         accountNumber,
         ModelViewUtil.joinNameAndMaskLegacy("", payee.maskedPayeeAccountNumber() ) );

      // The address card is made visible only here. With no address, its visibility stays as the
      // layout sets it, and it gets no rows, not even the phone row.
      if ( payee.isAddressAvailable() ) {

         titleCardPayeeAddressInfo.setVisibility( View.VISIBLE );

         PayeeAddress address = payee.address();
         addInfoRow( titleCardPayeeAddressInfo,
            this.address1,
            address.address1() );

         addInfoRow( titleCardPayeeAddressInfo,
            this.address2,
            address.address2() );

         addInfoRow( titleCardPayeeAddressInfo,
            this.city,
            address.city() );

         addInfoRow( titleCardPayeeAddressInfo,
            this.state,
            address.state() );

         // When zip4 is present, zip5 and zip4 are passed to zipCodeFormat in that order; when
         // zip4 is null, the row shows zip5 alone.
         final String zip = address.zip4() != null ?
            String.format( zipCodeFormat, address.zip5(), address.zip4() ) :
            address.zip5();

         addInfoRow( titleCardPayeeAddressInfo,
            this.zip,
            zip );

         // The phone number is read from the payee, not from the address object, and is formatted
         // with TextFormatter's default phone format.
         addInfoRow( titleCardPayeeAddressInfo,
            this.phone,
            TextFormatter.formatPhoneDefault( payee.phoneNumber() ) );

      }
   }


   @Override
   public void onCreateView( final LayoutInflater inflater,
      final ViewGroup parent,
      final Bundle savedInstanceState ) {
      pageView = (ViewGroup) inflater.inflate( R.layout.payee_detail_pageinfo,
         parent,
         false );
      // Binding must come before the lines below, which use the bound cards and color.
      ButterKnife.bind( this, pageView );


      // The toolbar's right action runs an animated back navigation to the BillPayFragment page
      // class.
      setRightAction( this::goBackToPayees );
      titleCardPayeeInfo.getContentContainer().setBackgroundColor( greyLight );
      titleCardPayeeAccountInfo.getContentContainer()
         .setBackgroundColor( greyLight );
      titleCardPayeeAddressInfo.getContentContainer()
         .setBackgroundColor( greyLight );

   }

   public final void goBackToPayees() {
      NavigationEngine.newAction().withPageClass( BillPayFragment.class ).withAnimation( true ).back().start();


   }

   /**
    * Tracks the manage-payee-details analytics state, passing null to the route builder.
    */
   public final void publishPayeeRefresh() {
      AdobeAnalytics.trackState(BillPayPage.managePayeeDetailsInformation( null ) );
   }

   @Override
   public boolean shouldHideToolbar() {
      return false;
   }

   @Override
   public boolean isDismissable() {
      return true;
   }

   @Override
   public ViewGroup getPageView() {
      return pageView;
   }

   @Override
   public String getTitleText() {
         return getContext().getString( R.string.pay_payee_view_info_title );
   }
}
