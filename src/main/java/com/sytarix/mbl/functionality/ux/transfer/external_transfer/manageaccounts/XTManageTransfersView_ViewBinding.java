/*
 * Fills XTManageTransfersView's annotated fields. The constructor looks up five required child
 * views by ID, checks their classes, and copies a color, a dimension, an integer and a string from
 * resources into the target. unbind releases the target and nulls the view fields. It may run
 * once: a second call finds the target already cleared and throws.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.manageaccounts;

import androidx.core.content.ContextCompat;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

public class XTManageTransfersView_ViewBinding implements Unbinder {
    public XTManageTransfersView target;

    @UiThread
    public XTManageTransfersView_ViewBinding( XTManageTransfersView target ) {
        // The single-argument form searches the target itself, which holds the inflated layout as
        // its children.
        this( target, target );
    }

    @UiThread
    public XTManageTransfersView_ViewBinding( XTManageTransfersView target, View source ) {
        this.target = target;

        // Each lookup throws, naming the field, if its ID is not in the layout; the AsType
        // variants also throw when the found view has the wrong class.
        target.processingView = Utils.findRequiredView( source, R.id.processing_view, "field 'processingView'" );
        target.animationView = Utils.findRequiredViewAsType( source, R.id.transfer_confirm_success_animation_view, "field 'animationView'", ImageView.class );
        target.noAccountsContainer = Utils.findRequiredViewAsType( source, R.id.manage_transfer_no_accounts_container, "field 'noAccountsContainer'", LinearLayout.class );
        target.noAccountsAddExternalAccountsButton = Utils.findRequiredViewAsType( source, R.id.manage_transfer_no_accounts_add_external_accounts_button, "field 'noAccountsAddExternalAccountsButton'", RippleButton.class );
        target.accountsContainer = Utils.findRequiredViewAsType( source, R.id.manage_transfer_accounts_container, "field 'accountsContainer'", TitleCardView.class );

        Context context = source.getContext();
        Resources res = context.getResources();
        // Resource values are copied into plain fields, so they reflect the context's
        // configuration at bind time.
        target.cardViewTextColor = ContextCompat.getColor( context, R.color.pnc_grey_text );
        target.iconSizePx = res.getDimensionPixelSize( R.dimen.full_page_loading_icon_size );
        target.longAnimTime = res.getInteger( android.R.integer.config_longAnimTime );
        target.upperCaseExternalAccountsTitle = res.getString( R.string.xt_external_accounts );
    }

    @Override
    @CallSuper
    public void unbind() {
        XTManageTransfersView target = this.target;
        if ( target == null ) {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        // Clearing the target first makes any repeat call hit the IllegalStateException above.
        this.target = null;

        target.processingView = null;
        target.animationView = null;
        target.noAccountsContainer = null;
        target.noAccountsAddExternalAccountsButton = null;
        // Resource-derived fields keep their values; only the view references are released.
        target.accountsContainer = null;

    }
}
