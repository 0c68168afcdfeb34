/*
 * Connects a ResponderViewHolder's annotated fields to its item view. The constructor finds each
 * child view by id and class, then reads the colors and pixel dimensions through the source view's
 * context. unbind drops the view references again. Construction must come before any call to
 * bindResponder, and unbind may run only once.
 */
package com.sytarix.mbl.functionality.ux.zelle.confirmation.split.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class ResponderViewHolder_ViewBinding implements Unbinder {
    private ResponderViewHolder target;

    public ResponderViewHolder_ViewBinding( ResponderViewHolder target, View source ) {
        this.target = target;

        // A missing id or a view of another class throws at once with a message naming the field,
        // so a layout change fails here rather than showing up later as a null.
        target.initialsImageView = Utils.findRequiredViewAsType( source, R.id.zelle_review_split_responder_name_thumbnail, "field 'initialsImageView'",
                                          ImageView.class );
        target.responderNameView = Utils.findRequiredViewAsType( source, R.id.zelle_review_split_responder_name, "field 'responderNameView'", TextView.class );
        target.requesterInstructionsView = Utils.findRequiredViewAsType( source, R.id.zelle_review_split_requester_instructions,
                                                  "field 'requesterInstructionsView'", TextView.class );
        target.amountView = Utils.findRequiredViewAsType( source, R.id.zelle_review_split_responder_amount, "field 'amountView'", TextView.class );

        Context context = source.getContext();
        Resources res = context.getResources();
        // The color and dimension ints are plain copies that hold no view reference, which is why
        // unbind leaves them alone.
        target.backgroundColor = ContextCompat.getColor( context, R.color.pnc_blue_base );
        target.textColor = ContextCompat.getColor( context, R.color.pnc_grey_base );
        target.initialsFontSize = res.getDimensionPixelSize( R.dimen.zelle_activity_event_huge_size );
        target.initialsImageDiameter = res.getDimensionPixelSize( R.dimen.zelle_activity_circle_drawable_size_large );
    }

    @Override
    public void unbind() {
        ResponderViewHolder target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        target.initialsImageView = null;
        target.responderNameView = null;
        target.requesterInstructionsView = null;
        target.amountView = null;
    }
}
