/*
 * Fills VirtualAssistantToolbar's annotated fields. It first looks up the three views in source by
 * id, with their types checked, and then reads the white background color and the icon size from
 * source's resources. unbind clears the view fields once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.sytarix.mbl.functionality.ux.va.ui.toolbar;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.AutoResizeTextView;

public class VirtualAssistantToolbar_ViewBinding implements Unbinder {
    private VirtualAssistantToolbar target;

    public VirtualAssistantToolbar_ViewBinding(VirtualAssistantToolbar target) {
        // The one-argument form treats the toolbar as both the target and the root that is
        // searched for views.
        this(target, target);
    }

    public VirtualAssistantToolbar_ViewBinding(VirtualAssistantToolbar target, View source) {
        this.target = target;

        target.imageViewLeft = Utils.findRequiredViewAsType(source, R.id.image_navigation, "field 'imageViewLeft'", ImageView.class);
        target.imageViewRight = Utils.findRequiredViewAsType(source, R.id.modal_close, "field 'imageViewRight'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text, "field 'titleTextView'", AutoResizeTextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat.getColor resolves the color against the context's theme where the platform
        // supports it, and getDimensionPixelSize rounds the dimension to whole pixels.
        target.lightBackgroundColor = ContextCompat.getColor(context, R.color.pnc_white_background);
        target.navigationIconSize = res.getDimensionPixelSize(R.dimen.navigation_icon_size);
    }

    @Override
    public void unbind() {
        VirtualAssistantToolbar target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewLeft = null;
        target.imageViewRight = null;
        target.titleTextView = null;

    }
}
