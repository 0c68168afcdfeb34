/*
 * Looks up the six views of a BasicEventViewHolder by id on top of the base holder's binding. In
 * unbind it releases them and then calls the base unbind. The base class is given only the source
 * view's Context, not the view itself.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.hub.viewholder;

import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.zelle.features.activity.viewholders.BaseZelleActivityViewHolder_ViewBinding;

public class BasicEventViewHolder_ViewBinding extends BaseZelleActivityViewHolder_ViewBinding {
  public BasicEventViewHolder target;

  @UiThread
  public BasicEventViewHolder_ViewBinding(BasicEventViewHolder target, View source) {
    // The super constructor runs first, so the base binding is set up before this class looks up
    // its own fields.
    super(target, source.getContext());

    this.target = target;

    target.directionView = Utils.findRequiredViewAsType(source, R.id.zelle_hub_event_direction, "field 'directionView'", TextView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.zelle_hub_event_name, "field 'nameView'", TextView.class);
    target.tokenView = Utils.findRequiredViewAsType(source, R.id.zelle_hub_event_token, "field 'tokenView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.zelle_hub_event_date, "field 'dateView'", TextView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.zelle_hub_event_amount, "field 'amountView'", TextView.class);
    // Each lookup fails on a missing id or a wrong view type and names the field in the message. A
    // layout change that breaks an id therefore shows up as soon as the holder is created.
    target.statusBriefcaseIcon = Utils.findRequiredViewAsType(source, R.id.status_briefcase_icon, "field 'statusBriefcaseIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    BasicEventViewHolder target = this.target;
    // A second unbind throws here, before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.directionView = null;
    target.nameView = null;
    target.tokenView = null;
    target.dateView = null;
    target.amountView = null;
    target.statusBriefcaseIcon = null;

    // Base fields are released last, after this class's own six fields.
    super.unbind();
  }
}
