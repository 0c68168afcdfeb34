/*
 * Connects SelectGroupViewHolder to its row. It looks up four required views, including the
 * circular icon view. It then reads two colors, two pixel sizes and one string through the row's
 * context. unbind drops the view references and keeps the resource values. It clears target first,
 * so a second call throws.
 */
package com.sytarix.mbl.functionality.ux.zelle.recipient.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.CircularImageView;

public class SelectGroupViewHolder_ViewBinding
    implements Unbinder
{
  private SelectGroupViewHolder target;

  public SelectGroupViewHolder_ViewBinding(SelectGroupViewHolder target, View source)
  {
    this.target = target;

    // Every lookup here is required: if the row layout lacks one of these ids, or the view has
    // another class, binding stops with an error naming the quoted field.
    target.ellipsesButton = Utils.findRequiredViewAsType(source, R.id.zelle_select_group_ellipses_button,
        "field 'ellipsesButton'", ImageButton.class);
    target.groupIconImageView = Utils.findRequiredViewAsType(source, R.id.zelle_select_group_icon,
        "field 'groupIconImageView'", CircularImageView.class);
    target.groupIconNameImageView = Utils.findRequiredViewAsType(source, R.id.zelle_select_group_name_image_view,
        "field 'groupIconNameImageView'", ImageView.class);
    target.groupTextView = Utils.findRequiredViewAsType(source, R.id.zelle_select_group_name, "field 'groupTextView'",
        TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.backgroundColor = ContextCompat.getColor(context, R.color.pnc_zelle_group_icon_grey);
    target.textColor = ContextCompat.getColor(context, R.color.pnc_grey_base);
    target.widthHeight50 = res.getDimensionPixelSize(R.dimen.width_height_50);
    target.textSize22 = res.getDimensionPixelSize(R.dimen.text_size_22);
    // The string is read once per binding and reused each time b() builds an initials label for a
    // group.
    target.poundStringText = res.getString(R.string.zelle_group_default_pound_string_text);
  }

  @Override
  public void unbind()
  {
    // The local copy lets the views be cleared after this.target is nulled, so the guard catches
    // any repeated call.
    SelectGroupViewHolder target = this.target;
    if (target == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ellipsesButton = null;
    target.groupIconImageView = null;
    target.groupIconNameImageView = null;
    target.groupTextView = null;
  }
}
