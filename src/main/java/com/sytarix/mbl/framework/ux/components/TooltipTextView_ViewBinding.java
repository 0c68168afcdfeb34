/*
 * ButterKnife binding for TooltipTextView: the constructor finds each required child by id, casts
 * it into the target's field, and attaches a debouncing click listener that calls the matching
 * @OnClick method. It keeps its own reference to each view so that unbind can remove those
 * listeners after clearing the target's fields. A missing child, or one of the wrong type, makes
 * the Utils lookup throw while binding.
 */
package com.sytarix.mbl.framework.ux.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class TooltipTextView_ViewBinding implements Unbinder {
  private TooltipTextView target;

  private View fullView;

  private View leftIcon;

  private View textView;

  private View rightIcon;

  public TooltipTextView_ViewBinding(TooltipTextView target) {
    // Uses the view itself as the search root, which is the ButterKnife.bind(this) case.
    this(target, target);
  }

  public TooltipTextView_ViewBinding(final TooltipTextView target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised when the id is missing or its view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.tooltip_textview_view, "field 'tooltipFullView' and method 'onToolTipTextViewFullViewClick'");
    target.tooltipFullView = Utils.castView(view, R.id.tooltip_textview_view, "field 'tooltipFullView'", ConstraintLayout.class);
    fullView = view;
    // Routes container clicks to onToolTipTextViewFullViewClick; the other three children follow
    // the same pattern with their own handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToolTipTextViewFullViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.drawable_left, "field 'leftToolTipIcon' and method 'onDrawableLeftClick'");
    target.leftToolTipIcon = Utils.castView(view, R.id.drawable_left, "field 'leftToolTipIcon'", ImageView.class);
    leftIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDrawableLeftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tooltip_textview, "field 'textView' and method 'onTextViewClick'");
    target.textView = Utils.castView(view, R.id.tooltip_textview, "field 'textView'", TextView.class);
    textView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTextViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.drawable_right, "field 'rightToolTipIcon' and method 'onDrawableRightClick'");
    target.rightToolTipIcon = Utils.castView(view, R.id.drawable_right, "field 'rightToolTipIcon'", ImageView.class);
    rightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDrawableRightClick();
      }
    });
  }

  @Override
  public void unbind() {
    TooltipTextView target = this.target;
    // The target reference doubles as the bound flag, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tooltipFullView = null;
    target.leftToolTipIcon = null;
    target.textView = null;
    target.rightToolTipIcon = null;

    // Listeners are removed through the saved view references because the target's fields were
    // already nulled above.
    fullView.setOnClickListener(null);
    fullView = null;
    leftIcon.setOnClickListener(null);
    leftIcon = null;
    textView.setOnClickListener(null);
    textView = null;
    rightIcon.setOnClickListener(null);
    rightIcon = null;
  }
}
