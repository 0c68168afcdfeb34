/*
 * Injects RequestSentViewHolder's nine views and its color, sizes and confirmation template. This
 * happens after the super constructor has filled the base today and memo strings. unbind releases
 * only the views and may run once per binding.
 */
package com.sytarix.mbl.functionality.ux.zelle.activity.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class RequestSentViewHolder_ViewBinding extends BaseZelleActivityViewHolder_ViewBinding {
    private RequestSentViewHolder target;

    public RequestSentViewHolder_ViewBinding(RequestSentViewHolder target, View content) {
        super(target, content.getContext());
        this.target = target;

        // Each lookup fails immediately with the quoted field name if the layout lacks the id or
        // holds another view type.
        target.directionView = Utils.findRequiredViewAsType(content, R.id.zelle_hub_event_direction, "field 'directionView'", TextView.class);
        target.nameView = Utils.findRequiredViewAsType(content, R.id.zelle_hub_event_name, "field 'nameView'", TextView.class);
        target.tokenView = Utils.findRequiredViewAsType(content, R.id.zelle_hub_event_token, "field 'tokenView'", TextView.class);
        target.dateView = Utils.findRequiredViewAsType(content, R.id.zelle_hub_event_date, "field 'dateView'", TextView.class);
        target.amountView = Utils.findRequiredViewAsType(content, R.id.zelle_request_sent_amount, "field 'amountView'", TextView.class);
        // Typed as RippleButton, so the layout's cancel_request view must be that class or a
        // subclass.
        target.cancelRequest = Utils.findRequiredViewAsType(content, R.id.cancel_request, "field 'cancelRequest'", RippleButton.class);
        target.initialsImage = Utils.findRequiredViewAsType(content, R.id.zelle_event_initials_image, "field 'initialsImage'", ImageView.class);
        target.confirmation = Utils.findRequiredViewAsType(content, R.id.zelle_event_confirmation_text, "field 'confirmation'", TextView.class);
        target.memoView = Utils.findRequiredViewAsType(content, R.id.zelle_event_confirmation_memo_text, "field 'memoView'", TextView.class);

        Context context = content.getContext();
        Resources res = context.getResources();

        // ContextCompat.getColor reads the color through the context, resolving it the same way on
        // all API levels.
        target.initialsBackgroundColor = ContextCompat.getColor(context, R.color.pnc_blue_base);
        // Pixel sizes are rounded by getDimensionPixelSize, so bindEvent gets whole-pixel values
        // for the badge.
        target.initialsImageDiameter = res.getDimensionPixelSize(R.dimen.rewards_button_height);
        target.initialsFontSize = res.getDimensionPixelSize(R.dimen.zelle_activity_event_extra_huge_size);
        target.confirmationString = res.getString(R.string.zelle_activity_event_confirmation);
    }

    @Override
    public void unbind() {
        RequestSentViewHolder target = this.target;
        // A binding unbinds at most once; the second call lands here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views so the guard trips on any repeat call.
        this.target = null;

        target.directionView = null;
        target.nameView = null;
        target.tokenView = null;
        target.dateView = null;
        target.amountView = null;
        target.cancelRequest = null;
        target.initialsImage = null;
        target.confirmation = null;
        target.memoView = null;

        // The base unbind is empty, so the base strings and the resource values here stay set.
        super.unbind();
    }
}
