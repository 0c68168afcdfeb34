/*
 * Shows a label, a hint, and a frame that holds a view of the selected item, switching between the
 * hint and the frame as the selection is set or cleared. Every constructor calls initialize, which
 * inflates the child views from a layout and binds them with ButterKnife, so the setters work
 * right after construction. Error text and sub-text visibility are handed to ItemViewBindings.
 */
package com.sytarix.mbl.framework.ux.components.selector.accordion.impl;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.Colors;
import SelvoFen.accessibility.TypefaceStyle;
import SelvoFen.accordion2.AccordionItem;
import SelvoFen.accordion2.HintableField;
import SelvoFen.accordion2.ItemViewBindings;

public class DefaultSelectionView<T extends AccordionItem> extends RelativeLayout implements HintableField<T>
{
   @BindView(R.id.item_selector_view_label)
   TextView labelView;
   @BindView(R.id.item_selector_view_hint)
   TextView hintView;
   @BindView(R.id.item_selector_view_frame)
   FrameLayout selectedItemFrame;
   /**
    * Null until setSelection; clearSelection resets it.
    */
   protected T selection = null;

   public DefaultSelectionView(Context context)
   {
      super(context);
      initialize(context, null);
   }

   public DefaultSelectionView(Context context, AttributeSet attrs)
   {
      super(context, attrs);
      initialize(context, attrs);
   }

   public DefaultSelectionView(Context context, AttributeSet attrs, int defStyle)
   {
      super(context, attrs, defStyle);
      initialize(context, attrs);
   }

   @TargetApi (Build.VERSION_CODES.LOLLIPOP)
   public DefaultSelectionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
   {
      super(context, attrs, defStyleAttr, defStyleRes);
      initialize(context, attrs);
   }

   @Override public void clearSelection()
   {
      selection = null;
      // Removing the item view, hiding the frame and showing the hint again reverses setSelection.
      selectedItemFrame.removeAllViews();
      selectedItemFrame.setVisibility(GONE);
      hintView.setVisibility(VISIBLE);
      selectedItemFrame.invalidate();
      selectedItemFrame.requestLayout();
   }

   protected void initialize(Context context, AttributeSet attrs)
   {
      View.inflate(context, R.layout.global_item_selection_view, this);
      ButterKnife.bind(this);
      // Label and hint come from the DefaultSelectionView styleable and go through the same
      // setters used later.
      TypedArray a = context.obtainStyledAttributes(attrs, com.sytarix.mbl.R.styleable.DefaultSelectionView);
      CharSequence label = a.getString(3);
      CharSequence hint = a.getString(0);
      a.recycle();
      setLabelText(label);
      setHintText(hint);
   }

   public CharSequence getHintText()
   {
      return hintView.getText();
   }

   public CharSequence getLabelText()
   {
      return labelView.getText();
   }

   public T getSelection()
   {
      return selection;
   }

   @Override
   public void setEnabled(boolean enabled)
   {
      // Clickability follows the enabled state, while the view itself never takes focus.
      setClickable(enabled);
      // keep the view from taking focus
      setFocusable(false);
      // Disabled views get the shared disabled colour and enabled ones go transparent, so any
      // earlier background is replaced either way.
      setBackgroundColor(!enabled ? Colors.DISABLED_BACKGROUND : Color.TRANSPARENT);
      super.setEnabled(enabled);
   }

   @Override
   public void setHintColor(ColorStateList color)
   {
      hintView.setTextColor(color);
   }

   @Override
   public void setHintStyle(TypefaceStyle hintTextStyle)
   {
      hintTextStyle.setFor(hintView);
   }

   @Override
   public void setHintText(CharSequence hint)
   {
      hintView.setText(hint);
   }

   @Override
   public void setLabelColor(ColorStateList color)
   {
      labelView.setTextColor(color);
   }

   @Override
   public void setLabelText(CharSequence label)
   {
      // A label change can alter the size, so a layout pass is requested as well as a redraw.
      labelView.setText(label);
      invalidate();
      requestLayout();
   }

   @Override public void setLabelTextStyle(TypefaceStyle labelTextStyle)
   {
      // Keeps the current typeface family and applies only the style.
      labelView.setTypeface(labelView.getTypeface(), labelTextStyle.getTypeFaceStyle());
   }

   @Override
   public void setSelection(T selection)
   {
      this.selection = selection;
      // The frame holds one item view at a time, and the selection must be non-null because
      // createView is called on it.
      selectedItemFrame.removeAllViews();
      View selectLayout = selection.createView(selectedItemFrame);
      selectedItemFrame.addView(selectLayout);
      selectedItemFrame.setVisibility(VISIBLE);
      hintView.setVisibility(GONE);
      selectedItemFrame.invalidate();
      selectedItemFrame.requestLayout();
   }

   @Override
   public void setErrorText(CharSequence errorText)
   {
      ItemViewBindings.setErrorText(this, errorText);
   }

   @Override
   public void setSubTextVisibility(int visibility)
   {
      ItemViewBindings.setSubTextVisibility(this, visibility);
   }
}
