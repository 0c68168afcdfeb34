/*
 * Binds a UcrAccountListView's card and row container by id, and reads its three dimension
 * resources. The one-argument form searches the target itself. unbind nulls the two views, leaves
 * the dimension fields alone, and may run only once.
 */
package com.sytarix.mbl.help.ucr.ux.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class UcrAccountListView_ViewBinding implements Unbinder {
   public UcrAccountListView target;

   @UiThread
   public UcrAccountListView_ViewBinding( UcrAccountListView target ) {
      this( target, target );
   }

   @UiThread
   public UcrAccountListView_ViewBinding( UcrAccountListView target, View source ) {
      this.target = target;

      // Each view lookup throws, naming the field, if the id is missing or the view has the wrong
      // type.
      target.cardView = Utils.findRequiredViewAsType( source, R.id.card_view, "field 'cardView'", CardView.class );
      target.accountsContainer = Utils.findRequiredViewAsType( source, R.id.container_view, "field 'accountsContainer'", LinearLayout.class );
      Context context = source.getContext();
      Resources res = context.getResources();
      // Elevation stays a float from getDimension, while the margins use getDimensionPixelSize,
      // which returns whole pixels; this elevation comes from a library module's R class.
      target.cardviewDefaultElevation = res.getDimension( com.qualtrics.R.dimen.cardview_default_elevation );
      target.cardviewHorizontalMargin = res.getDimensionPixelSize( R.dimen.cardview_horizontal_margin );
      target.cardviewVerticalMargin = res.getDimensionPixelSize( R.dimen.cardview_vertical_margin );
   }

   @Override
   @CallSuper
   public void unbind() {
      UcrAccountListView target = this.target;
      // Clearing target first makes a repeated unbind throw.
      if ( target == null )
         throw new IllegalStateException( "Bindings already cleared." );
      this.target = null;

      target.cardView = null;
      target.accountsContainer = null;
   }
}
