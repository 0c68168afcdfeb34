/*
 * Shows one responder in a list row: an initials image, the name, the formatted amount and the
 * requester's instructions. The views, pixel sizes and colors are filled in by
 * ResponderViewHolder_ViewBinding, which must run before bindResponder because bindResponder reads
 * all of those fields. bind takes the untyped list item, casts it and hands it to bindResponder,
 * which sets every view from the ResponderData getters.
 */
package com.sytarix.mbl.functionality.ux.zelle.confirmation.split.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;

import com.sytarix.mbl.framework.utils.ViewUtils;
import SelvoFen.adapter.BaseViewHolder;
import SelvoFen.util.CurrencyFormatter;
import com.sytarix.mbl.functionality.ux.zelle.confirmation.split.model.ResponderData;

public class ResponderViewHolder extends BaseViewHolder {

    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_review_split_responder_name_thumbnail)
    ImageView initialsImageView;
    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_review_split_responder_name)
    TextView  responderNameView;
    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_review_split_requester_instructions)
    TextView  requesterInstructionsView;
    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_review_split_responder_amount)
    TextView  amountView;

    @BindDimen(com.sytarix.ecommerce.mobile.R.dimen.zelle_activity_event_huge_size) int    initialsFontSize;
    /**
     * The same diameter is passed as both width and height, so the initials drawable is square.
     */
    @BindDimen(com.sytarix.ecommerce.mobile.R.dimen.zelle_activity_circle_drawable_size_large) int    initialsImageDiameter;
    @BindColor(com.sytarix.ecommerce.mobile.R.color.pnc_blue_base) int backgroundColor;
    @BindColor(com.sytarix.ecommerce.mobile.R.color.pnc_grey_base) int textColor;

    public ResponderViewHolder( View itemView ) {
        super( itemView );
    }

    public void bindResponder( ResponderData responderData ) {
        Drawable initialsDrawable = ViewUtils.getInitialsDrawable( responderData.getInitials(), initialsImageDiameter,
                                                                   initialsImageDiameter, initialsFontSize, backgroundColor );
        initialsImageView.setImageDrawable( initialsDrawable );

        responderNameView.setText( responderData.getName() );

        amountView.setText( CurrencyFormatter.formatCurrency( responderData.getAmount() ) );
        requesterInstructionsView.setText( responderData.getRequesterInstructions() );

    }

    @Override
    public void bind( Object obj ) {
        // An item that is not ResponderData throws ClassCastException here; a null passes the cast
        // but fails on the first getter inside bindResponder.
        ResponderData responderData = (ResponderData) obj;
        bindResponder( responderData );
    }
}
