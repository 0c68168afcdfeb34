/*
 * Shows one group in the group picker with its name and a picture. The picture is either an icon
 * in a circular view or an initials drawing made from the name. bind starts the icon request with
 * an address built from the group id and passes a callback object. The callback's a() shows the
 * circular icon and hides the initials view. Its b() hides the icon and fills the initials view,
 * so each callback method leaves exactly one of the two image views visible.
 */
package com.sytarix.mbl.functionality.ux.zelle.recipient.viewholders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;

import com.j.a.e;
import com.j.a.t;
import com.sytarix.mbl.framework.util.PhoneFormatter;
import com.sytarix.mbl.framework.util.ViewUtils;
import com.sytarix.mbl.framework.ux.components.CircularImageView;
import SelvoFen.adapter.BaseViewHolder;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroup;

public class SelectGroupViewHolder extends BaseViewHolder<ZelleGroup>
{
  /**
   * Taken from the row view in the constructor, so bind can start the icon request with it
   * directly.
   */
  private Context context;

  @BindColor(com.sytarix.ecommerce.mobile.R.color.pnc_zelle_group_icon_grey)
  int backgroundColor;
  @BindColor(com.sytarix.ecommerce.mobile.R.color.pnc_grey_base)
  int textColor;
  @BindDimen(com.sytarix.ecommerce.mobile.R.dimen.width_height_50)
  int widthHeight50;
  @BindDimen(com.sytarix.ecommerce.mobile.R.dimen.text_size_22)
  int textSize22;
  @BindString(com.sytarix.ecommerce.mobile.R.string.zelle_group_default_pound_string_text)
  String poundStringText;
  @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_select_group_ellipses_button)
  ImageButton ellipsesButton;
  @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_select_group_icon)
  CircularImageView groupIconImageView;
  @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_select_group_name_image_view)
  ImageView groupIconNameImageView;
  @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_select_group_name)
  TextView groupTextView;

  public SelectGroupViewHolder(View itemView)
  {
    super(itemView);
    context = itemView.getContext();
  }

  @Override
  public void bind(final ZelleGroup zelleGroup)
  {
    groupTextView.setText(zelleGroup.getName());

    String groupIconUrl = "https://mobile.bank.example/zelle/groups/" + zelleGroup.getId();
    t.a(context).a(groupIconUrl).a(groupIconImageView, new e()
    {
      @Override public void a()
      {
        groupIconImageView.setVisibility(View.VISIBLE);
        groupIconNameImageView.setVisibility(View.GONE);
      }

      @Override public void b()
      {
        groupIconImageView.setVisibility(View.GONE);
        groupIconNameImageView.setVisibility(View.VISIBLE);
        // The group name is turned into an initials label by PhoneFormatter, with the pound string
        // resource passed as its second argument.
        String label = PhoneFormatter.formatInitials(zelleGroup.getName(), poundStringText);
        // The drawing is square, with both sides set to widthHeight50 and the text at textSize22,
        // using the grey group background color.
        Drawable pictureImage = ViewUtils.createInitialsDrawable(label, widthHeight50, widthHeight50,
            textSize22, backgroundColor, textColor);
        groupIconNameImageView.setImageDrawable(pictureImage);
      }
    });
  }
}
