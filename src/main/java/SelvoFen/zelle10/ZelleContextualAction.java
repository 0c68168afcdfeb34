/*
 * Supplies a contextual menu action that shows the Zelle label and icon. When tapped, it opens the
 * Zelle landing page at navigation level 7 and carries this action's context data into the
 * transaction.
 */
package SelvoFen.zelle10;

import androidx.core.content.ContextCompat;
import SelvoFen.Helpers.TextFormatter;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.menuactions.ContextualActionBase;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.zelle.landing.ZelleLandingFragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class ZelleContextualAction extends ContextualActionBase {
    @Nonnull
    @Override
    public CharSequence getLabel( final Context context ) {
        // The string resource is parsed as HTML, so markup in it renders rather than showing as
        // text.
        return TextFormatter.fromHtml( context.getResources().getString( R.string.zelle ) );
    }

    @Nullable
    @Override
    public Drawable getIcon( final Context context ) {
        return ContextCompat.getDrawable( context, R.drawable.ic_zelle_z );
    }

    @Nonnull
    @Override
    public View.OnClickListener getClickListener() {
        return this::launchZelle;
    }

    /**
     * The tapped view is ignored; every tap opens the page the same way.
     */
    private void launchZelle( final View view ) {
        NavigationEngine.newAction()
                .transaction()
                .withContextData( getContextData3() )
                .toPage( ZelleLandingFragment.class )
                .withLevel( 7 )
                .start();
    }
}
