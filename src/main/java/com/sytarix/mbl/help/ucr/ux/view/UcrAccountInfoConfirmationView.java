/*
 * Groups three labeled rows for account, reason and phone on a grey background. Every constructor
 * funnels into setup, which inflates the layout into this LinearLayout, binds the three fields,
 * then sets line limits, backgrounds and accessibility flags. The getters hand the rows to
 * callers, who fill in their text.
 */
package com.sytarix.mbl.help.ucr.ux.view;

import androidx.annotation.Nullable;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.LabeledTextView;

public class UcrAccountInfoConfirmationView extends LinearLayout {

   @BindView( R.id.accountView )
   LabeledTextView accountView;

   @BindView( R.id.reasonLabelView )
   LabeledTextView reasonView;

   @BindView( R.id.phoneLabelView )
   LabeledTextView phoneView;

   public UcrAccountInfoConfirmationView( Context context ) {
      super( context );
      setup( context );
   }

   public UcrAccountInfoConfirmationView( Context context, @Nullable AttributeSet attrs ) {
      super( context, attrs );
      setup( context );
   }

   public UcrAccountInfoConfirmationView( Context context, @Nullable AttributeSet attrs, int defStyleAttr ) {
      super( context, attrs, defStyleAttr );
      setup( context );
   }

   /**
    * The four-argument LinearLayout constructor only exists from API 21, which is why it carries
    * this target annotation.
    */
   @TargetApi( 21 )
   public UcrAccountInfoConfirmationView( Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes ) {
      super( context, attrs, defStyleAttr, defStyleRes );
      setup( context );
   }

   /**
    * Final because every constructor calls it, so a subclass cannot override it and run before its
    * own fields are set.
    */
   public final void setup( Context context ) {
      // Inflation must come before ButterKnife.bind, because binding looks up the three ids among
      // the freshly inflated children; reversing the order leaves the fields unresolved.
      inflate( context, R.layout.ucr_account_info_confirm_view, this );
      // This flag drops only the container itself from accessibility and does not hide its
      // children, so the three rows marked below each become their own focus stop.
      setImportantForAccessibility( IMPORTANT_FOR_ACCESSIBILITY_NO );
      ButterKnife.bind( this );

      // Account and phone values are held to one line, while the reason value may wrap onto a
      // second line.
      accountView.getValueView().setShouldEllipsizeAccountNumber( true );
      accountView.getValueView().setLines( 1 );

      reasonView.getValueView().setMaxLines( 2 );

      phoneView.getValueView().setLines( 1 );

      accountView.setBackgroundResource( R.color.grey_static );
      reasonView.setBackgroundResource( R.color.grey_static );
      phoneView.setBackgroundResource( R.color.grey_static );

      accountView.setImportantForAccessibility( IMPORTANT_FOR_ACCESSIBILITY_YES );
      reasonView.setImportantForAccessibility( IMPORTANT_FOR_ACCESSIBILITY_YES );
      phoneView.setImportantForAccessibility( IMPORTANT_FOR_ACCESSIBILITY_YES );
   }

   public LabeledTextView getAccountView() {
      return accountView;
   }

   public LabeledTextView getPhoneView() {
      return phoneView;
   }

   public LabeledTextView getReasonView() {
      return reasonView;
   }

}
