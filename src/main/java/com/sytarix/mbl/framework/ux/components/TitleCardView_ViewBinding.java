/*
 * Fills in the four TitleCardView child view fields and its dimension and drawable fields, and
 * releases the views on unbind. Views are looked up under the source by id with a type check.
 * Elevation is read as a float, while margins are converted to whole pixels. A second unbind
 * throws.
 */
package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class TitleCardView_ViewBinding implements Unbinder {
  private TitleCardView target;

  public TitleCardView_ViewBinding(TitleCardView target) {
    // The card view itself is the search root for its children.
    this(target, target);
  }

  public TitleCardView_ViewBinding(TitleCardView target, View source) {
    this.target = target;

    // Fails with an error naming the field when the id is missing or the view has a different
    // type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.global_title_card_view_title, "field 'titleView'", EllipsizeAccountTextView.class);
    target.subTitleView = Utils.findRequiredViewAsType(source, R.id.card_subtitle_text_view, "field 'subTitleView'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", LinearLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimension keeps the fractional elevation, while getDimensionPixelSize gives the margins
    // as whole pixels.
    target.cardviewDefaultElevation = res.getDimension(R.dimen.cardview_default_elevation);
    target.cardviewHorizontalMargin = res.getDimensionPixelSize(R.dimen.cardview_horizontal_margin);
    target.cardviewVerticalMargin = res.getDimensionPixelSize(R.dimen.cardview_vertical_margin);
    target.drawable = ContextCompat.getDrawable(context, R.drawable.card_notification_banner_background);
  }

  @Override
  public void unbind() {
    TitleCardView target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the dimensions and the banner drawable keep their values.
    target.titleView = null;
    target.subTitleView = null;
    target.cardView = null;
    target.contentContainer = null;
  }
}
