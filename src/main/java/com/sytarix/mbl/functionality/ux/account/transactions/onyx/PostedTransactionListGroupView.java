/*
 * A header row for one group in the posted-transactions list, with group text, an expand or
 * collapse icon, top and bottom dividers, and an inline loading indicator. While loading, the icon
 * is hidden and its earlier visibility is kept in savedIndicatorVisibility, which restoreIndicator
 * puts back. hideGroupIndicator and showGroupIndicator also update that saved value, so a later
 * restore keeps their choice. Each constructor inflates the layout into this view and binds its
 * children.
 */
package com.sytarix.mbl.functionality.ux.account.transactions.onyx;

import SelvoFen.viewbuilder.TextViewBuilder;
import androidx.annotation.RequiresApi;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

public class PostedTransactionListGroupView extends RelativeLayout {

    @BindView( com.qualevik.fidosdklib.R.id.textView )
    EllipsizeTextView textView;

    @BindView( R.id.loading_indicator )
    InlineLoadingIndicator loadingIndicator;

    @BindDrawable( R.drawable.ic_baseline_expanded_24px )
    Drawable icBaselineExpanded;

    @BindDrawable( R.drawable.ic_baseline_collapsed_24px )
    Drawable icBaselineCollapsed;

    @BindView( R.id.top_divider )
    View topDivider;

    @BindView( R.id.bottom_divider )
    View bottomDivider;

    @BindView( R.id.groupIndicator )
    ImageView groupIndicator;
    /**
     * Starts at 0, which equals View.VISIBLE, so a restore with no earlier save shows the icon.
     */
    public int savedIndicatorVisibility;

    public PostedTransactionListGroupView( Context context ) {
        super( context );
        initView();
    }

    public PostedTransactionListGroupView( Context context, AttributeSet attrs ) {
        super( context, attrs );
        initView();
    }
    public PostedTransactionListGroupView( Context context, AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
        initView();
    }

    @RequiresApi( api = Build.VERSION_CODES.LOLLIPOP )
    public PostedTransactionListGroupView( Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes ) {
        super( context, attrs, defStyleAttr, defStyleRes );
        initView();
    }

    public final void initView() {
        // attachToRoot is true, so the layout's children become children of this RelativeLayout.
        LayoutInflater.from( getContext() ).inflate( R.layout.posted_transaction_list_group_view, this, true );

        // Binding must follow inflation because the bound ids exist only in the inflated layout.
        ButterKnife.bind( this );
    }

    public void showLoadingIndicator() {
        // Saved before hiding, so restoreIndicator can return the icon to its exact prior
        // visibility.
        savedIndicatorVisibility = groupIndicator.getVisibility();
        // INVISIBLE keeps the icon's space, so the row does not shift while the dots show.
        groupIndicator.setVisibility( INVISIBLE );
        // Sets the dot count to five each time loading is shown.
        loadingIndicator.setNumberOfDots( 5 );
        loadingIndicator.setVisibility( VISIBLE );
    }

    public void showExpandedIcon() {
        groupIndicator.setImageDrawable( icBaselineExpanded );
    }

    public void showCollapsedIcon() {
        groupIndicator.setImageDrawable( icBaselineCollapsed );
    }

    public void restoreIndicator() {
        groupIndicator.setVisibility( savedIndicatorVisibility );
        loadingIndicator.setVisibility( INVISIBLE );
    }

    public void hideGroupIndicator() {
        groupIndicator.setVisibility( INVISIBLE );
        // The saved value changes too, so a later restoreIndicator keeps the icon hidden instead
        // of bringing it back.
        savedIndicatorVisibility = INVISIBLE;
    }

    public void showGroupIndicator() {
        groupIndicator.setVisibility( VISIBLE );
        // Also saved, so a restore after loading shows the icon.
        savedIndicatorVisibility = VISIBLE;
    }

    public void hideTopDivider() {
        // GONE also removes the divider's space from the layout.
        topDivider.setVisibility( View.GONE );
    }

    public void showTopDivider() {
        topDivider.setVisibility( View.VISIBLE );
    }

    public void hideBottomDivider() {
        bottomDivider.setVisibility( View.GONE );
    }

    public void showBottomDivider() {
        bottomDivider.setVisibility( View.VISIBLE );
    }

    public TextViewBuilder<PostedTransactionListGroupView, TextView> createTextHelper() {
        // Builds a text helper over this row's text view, with this row as its first type
        // argument.
        return new TextViewBuilder<>( this, textView, getContext() );
    }
}
