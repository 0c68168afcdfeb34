/*
 * Binds LabeledSwitch's label and switch by id from a source view and resolves its two track
 * colors from that view's context. unbind clears only the view references; the color ints stay as
 * set.
 */
package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class LabeledSwitch_ViewBinding implements Unbinder {
  private LabeledSwitch target;

  public LabeledSwitch_ViewBinding(LabeledSwitch target) {
    this(target, target);
  }

  public LabeledSwitch_ViewBinding(LabeledSwitch target, View source) {
    this.target = target;

    target.labelView = Utils.findRequiredViewAsType(source, R.id.labeled_switch_label, "field 'labelView'", TextView.class);
    target.switchView = Utils.findRequiredViewAsType(source, R.id.labeled_switch_switch, "field 'switchView'", SwitchCompat.class);
    // ContextCompat.getColor uses the themed lookup on newer platforms and the older Resources
    // call otherwise.
    Context context = source.getContext();
    target.switchTrackColor = ContextCompat.getColor(context, R.color.switch_track);
    target.switchTrackCheckedColor = ContextCompat.getColor(context, R.color.switch_track_checked);
  }

  @Override
  public void unbind() {
    LabeledSwitch target = this.target;
    // Calling unbind twice throws rather than passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.labelView = null;
    target.switchView = null;
  }
}
