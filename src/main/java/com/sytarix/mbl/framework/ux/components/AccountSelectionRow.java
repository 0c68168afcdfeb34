/*
 * A row that shows an account name with a trailing arrow, which can be swapped for an inline
 * loading indicator. Every constructor inflates the row layout into this view and binds the three
 * child views, so the setters work right after construction.
 */
package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

public class AccountSelectionRow extends RelativeLayout {

    @BindView( R.id.account_name )
    TextView accountNameText;

    @BindView( R.id.right_arrow )
    ImageView rightIconView;

    @BindView( R.id.dot_loader )
    InlineLoadingIndicator inlineLoadingIndicator;

    public AccountSelectionRow( Context context ) {
        super( context );
        initViews();
    }

    public AccountSelectionRow( Context context, AttributeSet attrs ) {
        super( context, attrs );
        initViews();
    }

    public AccountSelectionRow( Context context, AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
        initViews();
    }

    public AccountSelectionRow( Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes ) {
        super( context, attrs, defStyleAttr, defStyleRes );
        initViews();
    }

    // Init
    public final void initViews() {
        LayoutInflater inflater = LayoutInflater.from( getContext() );
        // With attachToRoot set to true, the layout's views are added under this RelativeLayout
        // and the call returns this view. So binding against view finds the children.
        View view = inflater.inflate( R.layout.account_selection_row, this, true );
        ButterKnife.bind(this, view);
    }

    // Public
    public void setAccountName( String accountName ) {
        accountNameText.setText( accountName );
    }

    /**
     * showLoader and hideLoader switch the same pair of views, so after either call exactly one of
     * the indicator and the arrow is visible.
     */
    public void showLoader() {
        inlineLoadingIndicator.setVisibility( VISIBLE );
        rightIconView.setVisibility( GONE );
    }

    public void hideLoader() {
        inlineLoadingIndicator.setVisibility( GONE );
        rightIconView.setVisibility( VISIBLE );
    }
}
