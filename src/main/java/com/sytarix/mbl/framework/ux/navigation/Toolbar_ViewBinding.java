/*
 * ButterKnife-style binding for Toolbar. The constructor finds the four child views by id and
 * fails if any is missing or has the wrong type. It then resolves four colours, the icon size in
 * pixels and the magnifier drawable from the source view's context. unbind clears only the four
 * view references and works once; a second call throws IllegalStateException.
 */
package com.sytarix.mbl.framework.ux.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class Toolbar_ViewBinding implements Unbinder {
    private Toolbar target;

    public Toolbar_ViewBinding(Toolbar target) {
        // The toolbar itself is the search root, because it inflates its layout into itself.
        this(target, target);
    }

    public Toolbar_ViewBinding(Toolbar target, View source) {
        this.target = target;

        target.leftIconView = Utils.findRequiredViewAsType(source, R.id.image_navigation, "field 'leftIconView'", ImageView.class);
        target.toolBarLogo = Utils.findRequiredViewAsType(source, R.id.toolbar_title_logo, "field 'toolBarLogo'", ImageView.class);
        target.toolBarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text, "field 'toolBarTextView'", TextView.class);
        target.rightIconView = Utils.findRequiredViewAsType(source, R.id.modal_close, "field 'rightIconView'", ImageView.class);

        Context context = source.getContext();
        Resources res = context.getResources();

        target.backgroundColor = ContextCompat.getColor(context, R.color.persistent_selector_background_dark);
        target.lightBackgroundColor = ContextCompat.getColor(context, R.color.pnc_white_background);
        target.gradientBackgroundColor = ContextCompat.getColor(context, R.color.pnc_gradient_end);
        target.darkBlueColor = ContextCompat.getColor(context, R.color.pnc_ucr_background);

        // getDimensionPixelSize rounds the dimension to whole pixels. initViews uses this value as
        // both the width and the height of the two morph drawables.
        target.navigationIconSize = res.getDimensionPixelSize(R.dimen.navigation_icon_size);
        target.magnifier = ContextCompat.getDrawable(context, R.drawable.ic_magnifier);
    }

    @Override
    public void unbind() {
        Toolbar target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first so that a repeated unbind fails the check above. Colours, size
        // and drawable are left on the toolbar.
        this.target = null;

        target.leftIconView = null;
        target.toolBarLogo = null;
        target.toolBarTextView = null;
        target.rightIconView = null;
    }
}
