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
  private Context context;

  @BindColor
  int backgroundColor;
  @BindColor
  int textColor;
  @BindDimen
  int widthHeight50;
  @BindDimen
  int textSize22;
  @BindString
  String poundStringText;
  @BindView
  ImageButton ellipsesButton;
  @BindView
  CircularImageView groupIconImageView;
  @BindView
  ImageView groupIconNameImageView;
  @BindView
  TextView groupTextView;

  public SelectGroupViewHolder(View itemView)
  {
    super(itemView);
    // Kept for the image request made in every bind.
    context = itemView.getContext();
  }

  @Override
  public void bind(final ZelleGroup zelleGroup)
  {
    groupTextView.setText(zelleGroup.getName());

    // The icon address depends only on the group id. Renaming a group does not change which image
    // is requested.
    String groupIconUrl = "https://mobile.bank.example/zelle/groups/" + zelleGroup.getId();
    // Each bind starts a new request into groupIconImageView. The two callbacks below leave
    // exactly one of the two icon views visible.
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
        // The label is built from the group name together with poundStringText. The drawable is
        // square, widthHeight50 on each side.
        String label = PhoneFormatter.formatInitials(zelleGroup.getName(), poundStringText);
        Drawable pictureImage = ViewUtils.createInitialsDrawable(label, widthHeight50, widthHeight50,
            textSize22, backgroundColor, textColor);
        groupIconNameImageView.setImageDrawable(pictureImage);
      }
    });
  }
}
