/*
 * Builds a compound control from the tooltip_textview layout, in which a text view sits with a
 * left and a right icon inside a ConstraintLayout. initView inflates the layout and has
 * ButterKnife fill the four bound fields. It then applies the styled XML attributes through the
 * public setters, which forward to the child views. A click on each child goes to that child's own
 * listener when one is set, and otherwise to the full-view listener, so a caller can set only the
 * full-view listener and handle every part. The setters use the bound fields, so they work only
 * after initView has run, which every constructor ensures.
 */
package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.accessibility.TypefaceStyle;
import SelvoFen.customtabs2.ViewVisibility;
import SelvoFen.resources.ResourceIds;

public class TooltipTextView extends LinearLayout
{
   static final String TAG = "TooltipTextView";

   /**
    * Filled by TooltipTextView_ViewBinding during ButterKnife.bind, these stay null until then and
    * are set back to null by its unbind.
    */
   @BindView(R.id.tooltip_textview_view) ConstraintLayout tooltipFullView;
   @BindView(R.id.drawable_left) ImageView leftToolTipIcon;
   @BindView(R.id.drawable_right) ImageView rightToolTipIcon;
   @BindView(R.id.tooltip_textview) TextView textView;

   /**
    * Per-part click listeners; any of them may be null, and then a click on that part goes to
    * fullViewListener instead.
    */
   private TextViewClickListener textViewListener;
   private LeftClickListener leftClickListener;
   private RightClickListener rightClickListener;
   /**
    * Fallback for the three child parts, and the only listener for the container and, when
    * attributes were given, for this layout itself.
    */
   private FullViewClickListener fullViewListener;

   public TooltipTextView(Context context, AttributeSet attrs)
   {
      super(context, attrs);

      initView(context, attrs);
   }

   public TooltipTextView(Context context, AttributeSet attrs, int defStyleAttr)
   {
      super(context, attrs, defStyleAttr);

      initView(context, attrs);
   }

   public TooltipTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
   {
      super(context, attrs, defStyleAttr, defStyleRes);

      initView(context, attrs);
   }

   /**
    * Like every constructor this ends in initView, but it passes null attributes, which skips all
    * XML styling.
    */
   public TooltipTextView(Context context)
   {
      super(context);

      initView(context, null);
   }

   /**
    * Registered on this layout itself at the end of initView; it forwards only to the full-view
    * listener, with no per-part routing.
    */
   private void onViewClicked(View view)
   {
      if (this.fullViewListener != null)
      {
         this.fullViewListener.onClick();
      }
   }

   public void setTextPadding(int left, int top, int right, int bottom)
   {
      this.textView.setPadding(left, top, right, bottom);
   }

   protected void initView(Context context, AttributeSet attrs)
   {
      // The bind must follow the inflate because the binding looks the bound views up among the
      // freshly inflated children; in the other order its required-view lookups would not find
      // them.
      inflate(context, R.layout.tooltip_textview, this);
      ButterKnife.bind(this);

      // Without attributes the child views keep whatever the layout file gives them, and this
      // layout gets no click listener of its own.
      if (attrs == null)
      {
         return;
      }

      // Values are read by index from the TooltipTextView styleable array; the TypedArray is
      // recycled once read, so every value is copied into a local first.
      TypedArray arr = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.TooltipTextView);

      CharSequence text = arr.getText(13);

      // -1 marks a dimension attribute that is not set

      int textPadding = arr.getDimensionPixelSize(15, -1);
      // getDimension already returns pixels, which is why setTextSize applies the value with
      // COMPLEX_UNIT_PX rather than sp.
      float textSize = arr.getDimension(16, -1);
      ColorStateList textColor = arr.getColorStateList(14);
      boolean allCaps = arr.getBoolean(0, false);
      // An unset style falls back to the value of the normal typeface style.
      TypefaceStyle fontStyle = TypefaceStyle.fromValue(arr.getInt(17,
                                                           TypefaceStyle.NORMAL.value));

      float drawableLeftWidth = arr.getDimension(6, -1);
      float drawableLeftHeight = arr.getDimension(2, -1);
      // When no drawable is given, both icons default to ic_help_mobile_deposits; their visibility
      // defaults to GONE, so that default icon stays hidden unless the visibility attribute is
      // set.
      Drawable drawableLeft = ContextCompat.getDrawable(context,
                                                        arr.getResourceId(
                                                           4,
                                                           R.drawable.ic_help_mobile_deposits));
      int leftVisibility =
         ViewVisibility.fromValue(arr.getInt(5,
                                             ViewVisibility.GONE.value)).getAndroidViewVisibility();

      float drawableRightWidth = arr.getDimension(12, -1);
      float drawableRightHeight = arr.getDimension(8, -1);
      Drawable drawableRight = ContextCompat.getDrawable(context,
                                                         arr.getResourceId(
                                                            10,
                                                            R.drawable.ic_help_mobile_deposits));
      int rightVisibility =
         ViewVisibility.fromValue(arr.getInt(11,
                                             ViewVisibility.GONE.value)).getAndroidViewVisibility();

      int drawableLeftPadding = arr.getDimensionPixelSize(3,
                                                          -1);
      int drawableRightPadding = arr.getDimensionPixelSize(
         9,
         -1);

      // -1 is also a valid packed color, so hasValue, not the default, decides whether a tint was
      // given.
      int drawableLeftColor = arr.getColor(1, -1);
      int drawableRightColor = arr.getColor(7, -1);
      boolean hasDrawableLeftColor = arr.hasValue(1);
      boolean hasDrawableRightColor = arr.hasValue(7);

      // Recycling happens before any setter runs, and nothing below reads arr.
      arr.recycle();

      setText(text);

      if (textSize != -1)
      {
         setTextSize(textSize);
      }

      if (textPadding != -1)
      {
         setTextPadding(textPadding, textPadding, textPadding, textPadding);
      }

      // A missing text color falls back to opaque black.
      if (textColor == null)
      {
         textColor = ColorStateList.valueOf(Color.parseColor("#000000"));
      }

      setTextColor(textColor);
      setAllCaps(allCaps);
      setTextStyle(fontStyle.getTypeFaceStyle());
      // Float sizes are truncated, e.g. 24.7px becomes 24; an unset -1 stays -1, and the width and
      // height setters ignore any value that is not positive, so the layout's own size is kept.
      setDrawableLeftWidth((int)drawableLeftWidth);
      setDrawableLeftHeight((int)drawableLeftHeight);
      setDrawableLeftVisibility(leftVisibility);
      setDrawableLeft(drawableLeft);

      setDrawableRightWidth((int)drawableRightWidth);
      setDrawableRightHeight((int)drawableRightHeight);
      setDrawableRightVisibility(rightVisibility);
      setDrawableRight(drawableRight);

      // Runs after the uniform text padding so that the side value overrides it: textPadding 8
      // with a left padding of 16 gives the text view (16, 8, 8, 8).
      if (drawableLeftPadding != -1)
      {
         setDrawableLeftPadding(drawableLeftPadding);
      }

      if (drawableRightPadding != -1)
      {
         setDrawableRightPadding(drawableRightPadding);
      }

      // The filter goes on the same Drawable object already handed to the ImageView, so the tint
      // shows there; SRC_ATOP keeps the icon's alpha and replaces its color.
      if (drawableLeft != null && hasDrawableLeftColor)
      {
         drawableLeft.setColorFilter(new PorterDuffColorFilter(drawableLeftColor, PorterDuff.Mode.SRC_ATOP));
      }

      if (drawableRight != null && hasDrawableRightColor)
      {
         drawableRight.setColorFilter(new PorterDuffColorFilter(drawableRightColor, PorterDuff.Mode.SRC_ATOP));
      }

      // Taps that reach this layout itself go to onViewClicked; the children get their own
      // listeners from the binding.
      setOnClickListener(this::onViewClicked);
   }

   public void setTextTypeface(Typeface typeface, int style)
   {
      this.textView.setTypeface(typeface, style);
   }

   public TextView getTextView()
   {
      return this.textView;
   }

   /**
    * The left icon's own listener wins; otherwise the full-view listener is called, and with
    * neither set the click does nothing.
    */
   @OnClick(R.id.drawable_left) void onDrawableLeftClick()
   {
      if (this.leftClickListener != null)
      {
         this.leftClickListener.onClick();
      }
      else if (this.fullViewListener != null)
      {
         this.fullViewListener.onClick();
      }
   }

   /**
    * Same routing as the left icon, using the right-icon listener first.
    */
   @OnClick(R.id.drawable_right) void onDrawableRightClick()
   {
      if (this.rightClickListener != null)
      {
         this.rightClickListener.onClick();
      }
      else if (this.fullViewListener != null)
      {
         this.fullViewListener.onClick();
      }
   }

   /**
    * Same routing again, with the text-view listener first.
    */
   @OnClick(R.id.tooltip_textview) void onTextViewClick()
   {
      if (this.textViewListener != null)
      {
         this.textViewListener.onClick();
      }
      else if (this.fullViewListener != null)
      {
         this.fullViewListener.onClick();
      }
   }

   /**
    * The container has no per-part listener, so its click goes straight to the full-view listener.
    */
   @OnClick(R.id.tooltip_textview_view) void onToolTipTextViewFullViewClick()
   {
      if (this.fullViewListener != null)
      {
         this.fullViewListener.onClick();
      }
   }

    //region - setters -----------------------------------------------------------------------------------------------

   public void setAllCaps(boolean allCaps)
   {
      this.textView.setAllCaps(allCaps);
   }

   public void setDrawableLeft(Drawable drawableLeft)
   {
      this.leftToolTipIcon.setImageDrawable(drawableLeft);
   }

   public void setDrawableLeftClickListener(LeftClickListener listener)
   {
      this.leftClickListener = listener;
   }

   /**
    * Zero and negative values are ignored, which is how the -1 unset marker from initView passes
    * through without effect; otherwise minimum and maximum height both become the value and a
    * layout pass is requested.
    */
   public void setDrawableLeftHeight(int height)
   {
      if (height > 0)
      {
         this.leftToolTipIcon.setMinimumHeight(height);
         this.leftToolTipIcon.setMaxHeight(height);
         this.leftToolTipIcon.requestLayout();
      }
   }

   /**
    * Pads the left side of the text view, not the icon, and keeps the text view's other three
    * paddings.
    */
   public void setDrawableLeftPadding(int padding)
   {
      this.textView.setPadding(padding,
                               this.textView.getPaddingTop(),
                               this.textView.getPaddingRight(),
                               this.textView.getPaddingBottom());
   }

   public void setDrawableLeftVisibility(int visibility)
   {
      this.leftToolTipIcon.setVisibility(visibility);
   }

   /**
    * Same rule as the height setter: only a positive width is applied, to both minimum and
    * maximum.
    */
   public void setDrawableLeftWidth(int width)
   {
      if (width > 0)
      {
         this.leftToolTipIcon.setMinimumWidth(width);
         this.leftToolTipIcon.setMaxWidth(width);
         this.leftToolTipIcon.requestLayout();
      }
   }

   public void setDrawableRight(Drawable drawableRight)
   {
      this.rightToolTipIcon.setImageDrawable(drawableRight);
   }

   public void setDrawableRightClickListener(RightClickListener listener)
   {
      this.rightClickListener = listener;
   }

   public void setDrawableRightHeight(int height)
   {
      if (height > 0)
      {
         this.rightToolTipIcon.setMinimumHeight(height);
         this.rightToolTipIcon.setMaxHeight(height);
         this.rightToolTipIcon.requestLayout();
      }
   }

   /**
    * Pads the right side of the text view, keeping its left, top and bottom paddings.
    */
   public void setDrawableRightPadding(int padding)
   {
      this.textView.setPadding(this.textView.getPaddingLeft(),
                               this.textView.getPaddingTop(),
                               padding,
                               this.textView.getPaddingBottom());
   }

   public void setDrawableRightVisibility(int visibility)
   {
      this.rightToolTipIcon.setVisibility(visibility);
   }

   public void setDrawableRightWidth(int width)
   {
      if (width > 0)
      {
         this.rightToolTipIcon.setMinimumWidth(width);
         this.rightToolTipIcon.setMaxWidth(width);
         this.rightToolTipIcon.requestLayout();
      }
   }

   public void setText(CharSequence text)
   {
      this.textView.setText(text);
   }

   public void setTextColor(int color)
   {
      this.textView.setTextColor(color);
   }

   public void setTextColor(ColorStateList colors)
   {
      this.textView.setTextColor(colors);
   }

   /**
    * The size is in raw pixels, not sp.
    */
   public void setTextSize(float size)
   {
      this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
   }

   /**
    * Keeps the current typeface and changes only its style, e.g. to Typeface.BOLD.
    */
   public void setTextStyle(int textStyle)
   {
      this.setTextTypeface(this.textView.getTypeface(), textStyle);
   }

   public void setToolTipTextViewClickListener(TextViewClickListener listener)
   {
      this.textViewListener = listener;
   }

   public void setToolTipTextViewFullViewClickListener(FullViewClickListener listener)
   {
      this.fullViewListener = listener;
   }

    //endregion
    //region - overrides ---------------------------------------------------------------------------------------------

   @Override
   public String toString()
   {
      String txt;

      // getTextView returns null after the binding has been unbound, so this branch covers that
      // state.
      if (getTextView() == null)
      {
         txt = "<no text>";
      }
      else
      {
         txt = String.valueOf(getTextView().getText());
      }

      return txt + " " + super.toString();
   }

    //endregion
    //region - members -----------------------------------------------------------------------------------------------

   public interface FullViewClickListener
   {
      /**
       * Four separate single-method callbacks, one per clickable part, so each setter takes its
       * own type.
       */
      void onClick();
   }

   public interface LeftClickListener
   {
      void onClick();
   }

   public interface RightClickListener
   {
      void onClick();
   }

   public interface TextViewClickListener
   {
      void onClick();
   }

    //endregion
}
