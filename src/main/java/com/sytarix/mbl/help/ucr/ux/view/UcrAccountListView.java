package com.sytarix.mbl.help.ucr.ux.view;

import SelvoFen.accessibility.ViewUtil;
import androidx.annotation.CallSuper;
import SelvoFen.ucr4.UcrViewFactory;
import SelvoFen.util4.AccessibilityUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.CheckableTextView;
import com.sytarix.mbl.functionality.model.ucr.UcrAccountModel;

import java.util.List;

public class UcrAccountListView extends LinearLayout {

   /**
    * Threshold for setAccounts: lists of this size or smaller get one row per account, while
    * larger ones switch to the accordion.
    */
   public final static int MAX_LIST_ITEMS = 4;

   public interface CardItemSelectionListener {

      void onTextSelected( String modelText );

      void onModelSelected( UcrAccountModel model );
   }

   @BindView( R.id.card_view )
   CardView cardView;
   @BindDimen( 837 )
   float cardviewDefaultElevation;
   @BindDimen( 841 )
   int cardviewHorizontalMargin;
   @BindDimen( 842 )
   int cardviewVerticalMargin;
   @BindView( R.id.container_view )
   LinearLayout accountsContainer;
   public CheckableTextView selectedView;
   /**
    * Receives plain option text and account model choices; the parent page sets it through
    * setOnCardItemSelected.
    */
   public CardItemSelectionListener listener;
   /**
    * Stays null unless setAccounts took the accordion branch; onOptionClicked checks for null
    * before clearing it.
    */
   public UcrAccountSelectorAccordionView accordionView;

   public UcrAccountListView( Context context, AttributeSet attrs ) {
      // Passes the default card view style attribute as defStyleAttr, then inflates and styles the
      // card; configureCardView needs the dimensions that inflateLayout binds.
      super( context, attrs, R.attr.defaultCardViewStyle );
      inflateLayout( context, attrs );
      configureCardView();
   }

   /**
    * Moves accessibility focus to the selected row, then speaks a formatted message built from its
    * text; selectedView must already be set.
    */
   public void announceSelected() {
      selectedView.performAccessibilityAction( AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null );
      selectedView.announceForAccessibility( getContext().getString( R.string.accessibility_text_selected, selectedView.getCheckableTextView().getText().toString() ) );
   }

   public void focusSelected() {
      // moves accessibility focus back to the selected item in the list
      selectedView.performAccessibilityAction( AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null );
   }

   /**
    * The option string doubles as the view tag, and onOptionClicked later reads it back to hand to
    * the listener.
    */
   public final void addAccountOption( String optionString, int index ) {
      CheckableTextView optionTextView = UcrViewFactory.createCheckableText( getContext(), optionString, false, false, false );
      accountsContainer.addView( optionTextView );
      optionTextView.setTag( optionString );
      optionTextView.setOnClickListener( v -> UcrAccountListView.this.onOptionClicked( v ) );
      optionTextView.setAccessibilityCollectionItem( index );

   }

   /**
    * Runs while accountsContainer is still null, so the addView override attaches the inflated
    * card to this layout itself; binding afterwards is what switches later additions over to the
    * container.
    */
   @CallSuper
   public void inflateLayout( Context context, AttributeSet attrs ) {
      inflate( context, R.layout.global_card_view, this );
      ButterKnife.bind( this );
      accountsContainer.setDividerDrawable( getResources().getDrawable( R.drawable.divider_horizontal_padding ) );
   }

   /**
    * The card is hidden here and made visible again by the page's slide-in animation.
    */
   public void setAccounts( List<UcrAccountModel> accounts ) {
      cardView.setVisibility( INVISIBLE );
      // Despite its name, this holds the account count; it sizes the collection info and becomes
      // the index of the trailing "none" option.
      int optionTextIndex = accounts.size();
      if ( optionTextIndex <= MAX_LIST_ITEMS ) {
         for ( int i = 0; i < optionTextIndex; i++ ) {
            // The collection counts one row per account plus the "none" option: with 3 accounts it
            // reports 4 rows, the account rows take indexes 0 to 2, and the option takes index 3.
            AccessibilityUtil.setCollectionInfo( accountsContainer, optionTextIndex + 1, 1, false );
            UcrAccountModel model = accounts.get( i );
            CheckableTextView textViewRow = UcrViewFactory.createCheckableText( getContext(), model.getAccountDisplayName(), false, false, true );
            accountsContainer.addView( textViewRow );
            // The click handler captures this iteration's model, so each row reports its own
            // account.
            textViewRow.setOnClickListener( view -> UcrAccountListView.this.onAccountClicked( model, view ) );
            textViewRow.setAccessibilityCollectionItem( i );
         }
      }
      else {
         // With more than MAX_LIST_ITEMS accounts, for example 6, all accounts go into one
         // selector placed at collection item 1, and the collection reports 7 rows.
         accordionView = ( UcrAccountSelectorAccordionView ) UcrViewFactory.createAccountSelector( getContext(), accounts );
         AccessibilityUtil.setCollectionInfo( accordionView, optionTextIndex + 1, 1, false );
         accountsContainer.addView( accordionView );
         accordionView.setAccountSelectedListener( model -> UcrAccountListView.this.onAccordionAccountSelected( model ) );
         accordionView.setCollectionItemInfo( 1, false );

      }

      // add none of the above option
      addAccountOption( "No / I'm not sure", optionTextIndex );
   }

   /**
    * Clears any accordion choice and unchecks the previous row before checking the clicked one,
    * keeping a single visible selection.
    */
   public final void onOptionClicked( View v ) {
      if ( accordionView != null ) {
         accordionView.clearSelection();
      }
      if ( UcrAccountListView.this.selectedView != null ) {
         updateSelection( false );
      }

      UcrAccountListView.this.selectedView = ( CheckableTextView ) v;
      UcrAccountListView.this.selectedView.setCheckSelected( true );

      // The tag was set in addAccountOption, so the cast yields the option string.
      listener.onTextSelected( ( String ) v.getTag() );
   }

   /**
    * The new row is stored but not checked here; it gets checked later when updateSelection(true)
    * is called.
    */
   public final void onAccountClicked( UcrAccountModel model, View v ) {
      if ( UcrAccountListView.this.selectedView != null ) {
         updateSelection( false );
      }
      UcrAccountListView.this.selectedView = ( CheckableTextView ) v;
      listener.onModelSelected( model );
   }

   /**
    * The selection moves to the accordion's drop-down view, which also takes focus so
    * accessibility lands on the chosen account.
    */
   public final void onAccordionAccountSelected( UcrAccountModel model ) {
      if ( UcrAccountListView.this.selectedView != null ) {
         updateSelection( false );
      }
      UcrAccountListView.this.selectedView = accordionView.getDropListDownView();
      UcrAccountListView.this.selectedView.requestFocus();
      listener.onModelSelected( model );
   }

   /**
    * showCheckableText is called before the check state is set; the calls do nothing while nothing
    * is selected.
    */
   public void updateSelection( final boolean selected ) {
      if ( selectedView != null ) {
         selectedView.showCheckableText();
         selectedView.setCheckSelected( selected );
      }
   }

   public void configureCardView() {
      cardView.setUseCompatPadding( true );
      cardView.setCardElevation( cardviewDefaultElevation );
      // Margins are applied to this layout itself, while elevation, radius and padding go to the
      // inner card.
      ViewUtil.setMargins( this, cardviewHorizontalMargin, cardviewVerticalMargin, cardviewHorizontalMargin, cardviewVerticalMargin );
      cardView.setRadius( 0 );
      cardView.setPreventCornerOverlap( false );
   }

   /**
    * Only puts the selected row into its loading state; selectedView keeps its value.
    */
   public void clearSelection() {
      if ( selectedView != null ) {
         selectedView.showLoading();
      }
   }

   /**
    * Children added without their own params fill the width and wrap their content.
    */
   @Override
   public LayoutParams generateDefaultLayoutParams() {
      return new LayoutParams( LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT );
   }

   /**
    * Before binding, views go to this layout, which is how the card itself gets attached;
    * afterwards, every addView that reaches here lands in accountsContainer instead.
    */
   @Override
   public void addView( View child, int index, ViewGroup.LayoutParams params ) {
      if ( accountsContainer == null ) {
         super.addView( child, index, params );
      }
      else {
         accountsContainer.addView( child, index, params );
      }
   }

   /**
    * Once bound, only the account rows are removed and the card frame stays in place.
    */
   @Override
   public void removeAllViews() {
      if ( accountsContainer != null ) {
         accountsContainer.removeAllViews();
      }
      else {
         super.removeAllViews();
      }
   }

   public void setOnCardItemSelected( CardItemSelectionListener cardItemSelectionListener ) {
      this.listener = cardItemSelectionListener;
   }

}
