/*
 * Fills a SelectGroupViewHolder's four views and its resource values from the row view, and
 * releases the views on unbind. Views are found with findRequiredViewAsType, which fails when an
 * id is missing or has another type. Colors, pixel sizes and the fallback string are read once
 * here from the row's Context, so they follow that context's configuration.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.transaction.recipient.viewholders;

import androidx.core.content.ContextCompat;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.CircularImageView;

public class SelectGroupViewHolder_ViewBinding implements Unbinder {
  public SelectGroupViewHolder target;

  @UiThread
  public SelectGroupViewHolder_ViewBinding(SelectGroupViewHolder target, View source) {
    this.target = target;

    target.ellipsesButton = Utils.findRequiredViewAsType(source, R.id.zelle_select_group_ellipses_button, "field 'ellipsesButton'", ImageButton.class);
    target.groupIconImageView = Utils.findRequiredViewAsType(source, R.id.zelle_select_group_icon, "field 'groupIconImageView'", CircularImageView.class);
    target.groupIconNameImageView = Utils.findRequiredViewAsType(source, R.id.zelle_select_group_name_image_view, "field 'groupIconNameImageView'", ImageView.class);
    target.groupTextView = Utils.findRequiredViewAsType(source, R.id.zelle_select_group_name, "field 'groupTextView'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.backgroundColor = ContextCompat.getColor(context, R.color.pnc_zelle_group_icon_grey);
    target.textColor = ContextCompat.getColor(context, R.color.pnc_grey_base);
    // getDimensionPixelSize rounds the dimension to whole pixels, which the badge drawing then
    // takes as its width, height and text size.
    target.widthHeight50 = res.getDimensionPixelSize(R.dimen.width_height_50);
    target.textSize22 = res.getDimensionPixelSize(R.dimen.text_size_22);
    target.poundStringText = res.getString(R.string.zelle_group_default_pound_string_text);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGroupViewHolder target = this.target;
    // A second unbind fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; the colors, sizes and string keep their values after unbind.
    target.ellipsesButton = null;
    target.groupIconImageView = null;
    target.groupIconNameImageView = null;
    target.groupTextView = null;
  }
}
