/*
 * Configures a TextView or subclass through chained setters that act on the wrapped widget and
 * return this builder. Some setters read current state first: the single-side drawable setters
 * keep the other sides, setTextStyle keeps the current typeface, and setContentDescriptionWithText
 * uses the current text, so their order in a chain matters. Inherited ViewBuilder setters return
 * ViewBuilder, so after one of them these methods are out of reach without a cast.
 */
package SelvoFen.viewbuilder;

import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class TextViewBuilder<P extends View,
    T extends TextView> extends ViewBuilder<P, T> {

  public TextViewBuilder(P p, T t,
      Context context) {
    super(p, t, context);
  }

  public TextViewBuilder<P, T> setTextColor(
      @Nullable ColorStateList colors) {
    getWidget().setTextColor(colors);
    return this;
  }

  /**
   * Resolves the resource to a single int color through the builder's context, so unlike
   * setTextColor with a list it gives no per-state colors.
   */
  public TextViewBuilder<P, T> setTextColorRes(
      @ColorRes int colorRes) {
    getWidget()
        .setTextColor(ContextCompat.getColor(getContext(), colorRes));
    return this;
  }

  public TextViewBuilder<P, T> setTextColorInt(@ColorInt int color) {
    getWidget().setTextColor(color);
    return this;
  }

  public TextViewBuilder<P, T> setCompoundDrawablesIntrinsicBounds(
      @DrawableRes int left, @DrawableRes int top,
      @DrawableRes int right,
      @DrawableRes int bottom) {
    getWidget()
        .setCompoundDrawablesWithIntrinsicBounds(left, top, right,
            bottom);
    return this;
  }

  /**
   * Delegates to the WithIntrinsicBounds variant, so each drawable's bounds are reset to its
   * intrinsic size; a null argument leaves that side empty.
   */
  public TextViewBuilder<P, T> setCompoundDrawables(
      @Nullable Drawable left, @Nullable Drawable top,
      @Nullable Drawable right,
      @Nullable Drawable bottom) {
    getWidget()
        .setCompoundDrawablesWithIntrinsicBounds(left, top, right,
            bottom);
    return this;
  }

  /**
   * Joins the widget's current text and desc with one space, so text Save and desc button give
   * Save button; setText must therefore come before this call.
   */
  public TextViewBuilder<P, T> setContentDescriptionWithText(
      String desc) {
    getWidget().setContentDescription(
        String.format("%s %s", getWidget().getText(), desc));
    return this;
  }

  public TextViewBuilder<P, T> setContentDescription(CharSequence desc) {
    getWidget().setContentDescription(desc);
    return this;
  }

  public TextViewBuilder<P, T> setGravity(int gravity) {
    getWidget().setGravity(gravity);
    return this;
  }

  public TextViewBuilder<P, T> setHintRes(@StringRes int hint) {
    getWidget().setHint(hint);
    return this;
  }

  public TextViewBuilder<P, T> setHint(String hint) {
    getWidget().setHint(hint);
    return this;
  }

  /**
   * Passes 0 for the other three sides, which clears any drawables already there; setDrawableLeft
   * keeps them instead.
   */
  public TextViewBuilder<P, T> setDrawableLeftRes(
      @DrawableRes int res) {
    getWidget()
        .setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
    return this;
  }

  /**
   * getCompoundDrawables returns left, top, right and bottom in that order, and indexes 1 to 3 are
   * copied back, so only the left side changes.
   */
  public TextViewBuilder<P, T> setDrawableLeft(Drawable res) {
    Drawable[] drawables = getWidget().getCompoundDrawables();
    return setCompoundDrawables(res, drawables[1],
        drawables[2], drawables[3]);
  }

  /**
   * Replaces the first LengthFilter already on the view, keeping every other filter and its
   * position; only when no LengthFilter exists does it build a larger array.
   */
  public TextViewBuilder<P, T> setMaxLength(int max) {
    TextView view = getWidget();
    InputFilter.LengthFilter filter = new InputFilter.LengthFilter(max);

    InputFilter[] filters = view.getFilters();
    int replaceIndex = -1;
    for (int i = 0; i < filters.length; i++) {
      if (filters[i] instanceof InputFilter.LengthFilter) {
        replaceIndex = i;
        break;
      }
    }
    // For max 10, filters [A, L5] become [A, L10], while filters [A, B] with no length filter
    // become [L10, A, B], the new filter going first.
    if (replaceIndex > -1) {
      filters[replaceIndex] = filter;
    } else {
      InputFilter[] temp = new InputFilter[view.getFilters().length + 1];
      temp[0] = filter;
      System.arraycopy(view.getFilters(), 0, temp,
          1, view.getFilters().length);
      filters = temp;
    }

    view.setFilters(filters);
    return this;
  }

  public TextViewBuilder<P, T> setDrawableRightRes(
      @DrawableRes int res) {
    getWidget()
        .setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0);
    return this;
  }

  public TextViewBuilder<P, T> setDrawableRight(Drawable res) {
    Drawable[] drawables = getWidget().getCompoundDrawables();
    return setCompoundDrawables(drawables[0], drawables[1], res,
        drawables[3]);
  }

  public TextViewBuilder<P, T> setTextSizeDimen(
      @DimenRes int sizeRes) {
    // getDimension already returns pixels
    return setTextSizePx(
        getContext().getResources().getDimension(sizeRes));
  }

  /**
   * COMPLEX_UNIT_PX applies the size as raw pixels with no density or font scaling, which is why
   * setTextSizeDimen routes here rather than to setTextSize.
   */
  public TextViewBuilder<P, T> setTextSizePx(float size) {
    getWidget().setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    return this;
  }

  public TextViewBuilder<P, T> setTextSize(float size) {
    getWidget().setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    return this;
  }

  public TextViewBuilder<P, T> setTextRes(@StringRes int res) {
    getWidget().setText(res);
    return this;
  }

  public TextViewBuilder<P, T> setText(CharSequence res) {
    getWidget().setText(res);
    return this;
  }

  /**
   * Reuses the widget's current typeface and changes only its style, so call setTypeface first
   * when both a family and a style are needed.
   */
  public TextViewBuilder<P, T> setTextStyle(int style) {
    return setTypefaceStyle(getWidget().getTypeface(), style);
  }

  public TextViewBuilder<P, T> setDrawableTopRes(
      @DrawableRes int res) {
    getWidget()
        .setCompoundDrawablesWithIntrinsicBounds(0, res, 0, 0);
    return this;
  }

  public TextViewBuilder<P, T> setDrawableTop(Drawable res) {
    Drawable[] drawables = getWidget().getCompoundDrawables();
    return setCompoundDrawables(drawables[0], res, drawables[2],
        drawables[3]);
  }

  public TextViewBuilder<P, T> setTypeface(Typeface typeface) {
    getWidget().setTypeface(typeface);
    return this;
  }

  public TextViewBuilder<P, T> setTypefaceStyle(Typeface typeface,
                                                int style) {
    getWidget().setTypeface(typeface, style);
    return this;
  }

  /**
   * Adds rather than replaces, so repeated calls stack watchers and each one is notified of every
   * text change.
   */
  public TextViewBuilder<P, T> addTextChangedListener(
      TextWatcher listener) {
    getWidget().addTextChangedListener(listener);
    return this;
  }

  public TextViewBuilder<P, T> setDrawableBottomRes(
      @DrawableRes int res) {
    getWidget()
        .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, res);
    return this;
  }

  public TextViewBuilder<P, T> setDrawableBottom(
      Drawable res) {
    Drawable[] drawables = getWidget().getCompoundDrawables();
    return setCompoundDrawables(drawables[0], drawables[1],
        drawables[2], res);
  }
}
