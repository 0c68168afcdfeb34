/*
 * Fills `AWAMultipleAppsView`'s bound fields: three required views from the source view, plus a
 * color, two drawables and a string read from the source's context. The one-argument constructor
 * uses the target itself as the source. `unbind` nulls the `target` reference first, so a second
 * call throws. It clears only the three view fields; the color, drawables and string stay set.
 */
package com.sytarix.mbl.functionality.ux.settings.appwithaccess;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.layouts.UniformColumnGridLayout;

public class AWAMultipleAppsView_ViewBinding implements Unbinder {
    private AWAMultipleAppsView target;

    public AWAMultipleAppsView_ViewBinding(AWAMultipleAppsView target) {
        this(target, target);
    }

    public AWAMultipleAppsView_ViewBinding(AWAMultipleAppsView target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view has another type, naming the quoted
        // field in the message.
        target.awaManageAccountsTitleText = Utils.findRequiredViewAsType(source, R.id.awa_manage_accounts_text, "field 'awaManageAccountsTitleText'", TextView.class);
        target.awaGridLayout = Utils.findRequiredViewAsType(source, R.id.awa_grid_layout, "field 'awaGridLayout'", UniformColumnGridLayout.class);
        target.awaNoAppsView = Utils.findRequiredViewAsType(source, R.id.awa_no_apps_view, "field 'awaNoAppsView'", LinearLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();

        // Resources are resolved once, at bind time, from the source view's context.
        target.pncRedDark = ContextCompat.getColor(context, R.color.pnc_red_dark);
        target.accessRemoved = ContextCompat.getDrawable(context, R.drawable.ic_red_close_icon);
        target.awaPlaceHolderImage = ContextCompat.getDrawable(context, R.drawable.ic_appswaccess_placeholder_icon);
        target.accessRemovedText = res.getString(R.string.access_removed);
    }

    @Override
    public void unbind() {
        AWAMultipleAppsView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.awaManageAccountsTitleText = null;
        target.awaGridLayout = null;
        target.awaNoAppsView = null;
    }
}
