/*
 * Connects a PncpayPaypalCardTile to its child views. It looks up the four required views, assigns
 * them to the tile's fields, and routes clicks on the check mark and on the tile layout to
 * tapOnCheckMark and onClickTile. unbind() reverses this by nulling the fields and detaching both
 * listeners, and a second call throws.
 */
package com.sytarix.mbl.pncpay.ui.paypal.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayPaypalCardTile_ViewBinding implements Unbinder
{
    private PncpayPaypalCardTile tile;

    private View checkmarkButton;

    private View tileLayout;

    /**
     * The tile inflates its layout into itself, so the tile serves both as the binding target and
     * as the view searched for children.
     */
    public PncpayPaypalCardTile_ViewBinding( PncpayPaypalCardTile tile )
    {
        this( tile, tile );
    }

    public PncpayPaypalCardTile_ViewBinding( final PncpayPaypalCardTile tile, View view )
    {
        this.tile = tile;

        // Throws IllegalStateException naming this field and method if the id is absent from the
        // layout, so a layout change fails at bind time rather than later.
        View checkmarkButtonView = Utils.findRequiredView( view, R.id.paypal_check_mark_button, "field 'checkmarkView' and method 'tapOnCheckMark'" );
        tile.checkmarkView = Utils.castView( checkmarkButtonView, R.id.paypal_check_mark_button, "field 'checkmarkView'", ImageView.class );
        checkmarkButton = checkmarkButtonView;
        // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
        // quick double tap toggles the check mark only once.
        checkmarkButtonView.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( final View v )
            {
                tile.tapOnCheckMark();
            }
        } );

        tile.paypalCardStatusView = Utils.findRequiredViewAsType( view, R.id.paypal_card_status_view, "field 'paypalCardStatusView'", LinearLayout.class );

        View tileLayoutView = Utils.findRequiredView(view, R.id.pncpay_paypal_card_tile_layout, "field 'paypalCardTileView' and method 'onClickTile'");
        tile.paypalCardTileView = Utils.castView(tileLayoutView, R.id.pncpay_paypal_card_tile_layout, "field 'paypalCardTileView'", RelativeLayout.class);
        tileLayout = tileLayoutView;
        tileLayout.setOnClickListener(new DebouncingOnClickListener ()
        {
            @Override
            public void doClick(final View v) { tile.onClickTile(); }
        });

        tile.paypalCardName = Utils.findRequiredViewAsType(view, R.id.paypal_card_name, "field 'paypalCardName'", TextView.class);
    }

    @Override
    public void unbind()
    {
        PncpayPaypalCardTile constraintLayout = tile;
        if( constraintLayout == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }

        // Nulling tile before the fields makes any later unbind call throw.
        tile = null;

        constraintLayout.checkmarkView = null;
        constraintLayout.paypalCardStatusView = null;
        constraintLayout.paypalCardTileView = null;
        constraintLayout.paypalCardName = null;


        // Detaching the listeners drops the anonymous classes' references to the tile.
        checkmarkButton.setOnClickListener( null );
        checkmarkButton = null;

        tileLayout.setOnClickListener(null);
        tileLayout = null;
    }
}
