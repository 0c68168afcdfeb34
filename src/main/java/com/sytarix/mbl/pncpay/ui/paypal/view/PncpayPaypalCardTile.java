/*
 * Renders one selectable PayPal card row with the account name and last four digits, a check mark
 * and a status view. bind() loads a card model and a tap listener, and a selected model marks the
 * row both checked and already added. Taps on the row or the check mark flip the checked flag and
 * pass the new state with the model to the listener. An already-added row shows a disabled check
 * mark and disables both views.
 */
package com.sytarix.mbl.pncpay.ui.paypal.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.model.PncpayPayPalCardsAdapterModel;

public class PncpayPaypalCardTile extends LinearLayout
{
    /**
     * TapListener
     */
    public interface TapListener
    {
        /**
         * Receives the state after the flip, together with the model last passed to bind().
         */
        void onTap( boolean checked, PncpayPayPalCardsAdapterModel cardsAdapterModel );
    }

    @BindView( R.id.pncpay_paypal_card_tile_layout )
    protected RelativeLayout paypalCardTileView;

    @BindView( R.id.paypal_check_mark_button )
    protected ImageView checkmarkView;

    @BindView( R.id.paypal_card_name )
    protected TextView paypalCardName;

    @BindView( R.id.paypal_card_status_view )
    protected LinearLayout paypalCardStatusView;

    private Context context;

    private PncpayPayPalCardsAdapterModel cardModel;

    private TapListener tapListener;

    private boolean checked;

    /**
     * Mirrors the bound model's selection; when true, the status view shows and the row cannot be
     * tapped.
     */
    private boolean alreadyAdded;

    public PncpayPaypalCardTile( final Context context )
    {
        super( context );
        this.context = context;
        initView( context );
    }

    /**
     * Inflates into this view itself, so the tile is the root ButterKnife searches; the bound
     * fields are null until this runs.
     */
    private void initView( final Context context )
    {
        inflate( context, R.layout.pncpay_paypal_card_tile_view, this );
        ButterKnife.bind( this );
    }


    /**
     * setAlreadyAddedStatus runs last, so for a selected model its disabled image replaces the one
     * setChecked set. With a null model the text and checked state are untouched, and the previous
     * alreadyAdded value is applied again.
     */
    public PncpayPaypalCardTile bind(PncpayPayPalCardsAdapterModel cardsAdapterModel, TapListener checkMarkTapListener)
    {
        this.cardModel = cardsAdapterModel;
        this.tapListener = checkMarkTapListener;
        if( cardModel != null )
        {
            if(cardModel.isSelected())
                this.alreadyAdded  = true;
            else
                this.alreadyAdded = false;

            // For example, account Checking and digits 1234 give "Checking x1234".
            paypalCardName.setText(  String.format( "%s x%s", cardModel.getAccountName(), cardModel.getLast4Digits() ) );

            setChecked(cardModel.isSelected());
        }
        setAlreadyAddedStatus(alreadyAdded);

        return this;
    }

    /**
     * Is checked
     *
     * @return is checked
     */
    public boolean isChecked()
    {
        return checked;
    }

    /**
     * Is card already added
     *
     * @return is already added
     */
    public boolean isAlreadyAdded(){ return alreadyAdded; }

    /**
     * Tile tap, toggles the check mark
     */
    @OnClick( R.id.pncpay_paypal_card_tile_layout )
    protected void onClickTile()
    {
        // A tap anywhere on the tile toggles the row just as a tap on the check mark does.
        tapOnCheckMark();
    }

    /**
     * Disabled views do not deliver clicks, so an already-added row ignores taps. Passing false
     * shows the unchecked image without changing the checked field.
     */
    public void setAlreadyAddedStatus(boolean isAlreadyAdded)
    {
        if(isAlreadyAdded)
        {
            alreadyAdded = true;
            paypalCardStatusView.setVisibility( View.VISIBLE);
            checkmarkView.setImageResource( R.drawable.terms_check_mark_selected_disabled );
            checkmarkView.setEnabled( false );
            paypalCardTileView.setEnabled( false );
        }
        else
        {
            alreadyAdded = false;
            paypalCardStatusView.setVisibility( View.GONE);
            checkmarkView.setImageResource( R.drawable.terms_check_mark_unselected );
            checkmarkView.setEnabled( true );
            paypalCardTileView.setEnabled( true );
        }
    }

    /**
     * Sets checked
     *
     * @param checked is checked
     */
    public void setChecked( final boolean checked )
    {
        if( checked )
        {
            this.checked = true;
            checkmarkView.setImageDrawable( context.getResources().getDrawable( R.drawable.terms_check_mark_selected ) );
        }
        else
        {
            this.checked = false;
            checkmarkView.setImageDrawable( context.getResources().getDrawable( R.drawable.terms_check_mark_unselected ) );
        }
    }

    /**
     * Check mark tap
     */
    @OnClick( R.id.paypal_check_mark_button )
    protected void tapOnCheckMark()
    {
        // bind() must have supplied a listener first, since onTap is called on it unconditionally.
        boolean bool;
        if( checked )
        {
            bool = false;
        }
        else
        {
            bool = true;
        }

        setChecked( bool );
        checked = bool;
        tapListener.onTap( checked, cardModel );
    }
}
