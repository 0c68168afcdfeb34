/*
 * Fills PaymentResponderViewHolder's annotated fields. It looks up four child views of the source
 * view by id, and resolves two colors, two pixel sizes and one string through the source view's
 * context and resources. unbind nulls only the four view references, and it may be called once per
 * binding object.
 */
package com.sytarix.mbl.functionality.ux.zelle.review.split.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PaymentResponderViewHolder_ViewBinding implements Unbinder {
    private PaymentResponderViewHolder target;

    public PaymentResponderViewHolder_ViewBinding(PaymentResponderViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted field name is used in that error message, so the row layout must contain all four
        // ids with these types.
        target.initialsImageView = Utils.findRequiredViewAsType(source, R.id.zelle_review_split_responder_name_thumbnail, "field 'initialsImageView'", ImageView.class);
        target.responderNameView = Utils.findRequiredViewAsType(source, R.id.zelle_review_split_responder_name, "field 'responderNameView'", TextView.class);
        target.requesterInstructionsView = Utils.findRequiredViewAsType(source, R.id.zelle_review_split_requester_instructions, "field 'requesterInstructionsView'", TextView.class);
        target.amountView = Utils.findRequiredViewAsType(source, R.id.zelle_review_split_responder_amount, "field 'amountView'", TextView.class);

        Context context = source.getContext();
        Resources resources = context.getResources();

        // ContextCompat.getColor resolves the color against the context's theme on every API
        // level.
        target.requesterBackgroundColor = ContextCompat.getColor(context, R.color.pnc_grey_light);
        target.backgroundColor = ContextCompat.getColor(context, R.color.pnc_blue_base);
        // getDimensionPixelSize converts the dimension to whole pixels, so the badge font size and
        // diameter are integers ready for drawing.
        target.initialsFontSize = resources.getDimensionPixelSize(R.dimen.zelle_activity_event_huge_size);
        target.initialsImageDiameter = resources.getDimensionPixelSize(R.dimen.zelle_activity_circle_drawable_size_large);

        target.requesterNameString = resources.getString(R.string.zelle_review_split_requester_name);
    }

    @Override
    public void unbind() {
        PaymentResponderViewHolder target = this.target;
        // A second unbind on the same binding object throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only view references are released. The resolved colors, sizes and string stay on the
        // holder.
        target.initialsImageView = null;
        target.responderNameView = null;
        target.requesterInstructionsView = null;
        target.amountView = null;
    }
}
