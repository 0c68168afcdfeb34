/*
 * ButterKnife binder that fills AddPayeeProcessingController's annotated fields: the animation
 * view from the inflated layout, and the color, icon size, duration and strings from resources.
 * unbind clears only the view.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.core.content.ContextCompat;

import com.sytarix.ecommerce.mobile.R;

public class AddPayeeProcessingController_ViewBinding implements Unbinder {
    private AddPayeeProcessingController target;

    public AddPayeeProcessingController_ViewBinding(AddPayeeProcessingController target, View source) {
        this.target = target;

        // Fails if the id is missing from the layout or if the view is not an ImageView.
        target.animationView = Utils.findRequiredViewAsType(source, R.id.pay_confirm_success_animation_view, "field 'animationView'", ImageView.class);

        Context context = source.getContext();
        Resources res = context.getResources();

        target.whiteBaseColor = ContextCompat.getColor(context, R.color.pnc_white_background);
        target.loadingIndicatorIconSize = res.getDimensionPixelSize(R.dimen.loadingIndicatorIconSize);
        target.loadingIconTime = res.getInteger(R.integer.loadingIconTime);
        target.TITLE = res.getString(R.string.processing);
        target.unknownError = res.getString(R.string.unknown_error);
    }

    @Override
    public void unbind() {
        AddPayeeProcessingController target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.animationView = null;
    }
}
