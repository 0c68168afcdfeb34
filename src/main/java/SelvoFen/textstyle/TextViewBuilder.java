/*
 * Fluent setters for a TextView target: each method changes the target kept by ViewBuilder and
 * returns the same builder, so calls chain. The context, required at construction, turns color and
 * dimension resources into values. Single-side drawable setters that take a Drawable read the
 * current compound drawables and keep the other three, while the single-side resource setters pass
 * 0 for the other sides and so clear them. setMaxLength edits the filter array so that the first
 * LengthFilter is replaced or a new one is put first.
 */
package SelvoFen.textstyle;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class TextViewBuilder<P extends View, T extends TextView> extends ViewBuilder<P, T> {

    /**
     * A null initialContext throws NullPointerException before the superclass is built.
     */
    public TextViewBuilder(P view, T targetView, @Nullable Context initialContext) {
        super(view, targetView, Objects.requireNonNull(initialContext));
    }

    @NotNull
    public final TextViewBuilder<P, T> setTextColorRes(@ColorRes int colorRes) {
        // ContextCompat.getColor resolves the resource against the builder's context into a packed
        // ARGB int.
        getTargetView().setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    @NotNull
    public final TextViewBuilder<P, T> setTextColor(@ColorInt int color) {
        getTargetView().setTextColor(color);
        return this;
    }

    @NotNull
    public final TextViewBuilder<P, T> setCompoundDrawablesRes(@DrawableRes int left, @DrawableRes int top, @DrawableRes int right, @DrawableRes int bottom) {
        // A resource id of 0 leaves that side empty; intrinsic bounds size each drawable to its
        // own dimensions.
        getTargetView().setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        return this;
    }

    @NotNull
    public final TextViewBuilder<P, T> setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        getTargetView().setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        return this;
    }

    @NotNull
    public final TextViewBuilder<P, T> setHintRes(@StringRes int hintRes) {
        getTargetView().setHint(hintRes);
        return this;
    }

    @NotNull
    public final TextViewBuilder<P, T> setHint(@Nullable String hint) {
        getTargetView().setHint(hint);
        return this;
    }

    @NotNull
    public final TextViewBuilder<P, T> setLeftDrawableRes(@DrawableRes int drawableRes) {
        // Passing 0 for top, right and bottom removes any drawables already there; setLeftDrawable
        // keeps them.
        getTargetView().setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        return this;
    }

    @NotNull
    public final TextViewBuilder<P, T> setLeftDrawable(@Nullable Drawable drawable) {
        // getCompoundDrawables returns left, top, right, bottom in that order, so indexes 1 to 3
        // carry over the current other sides.
        Drawable[] compoundDrawables = getTargetView().getCompoundDrawables();
        return setCompoundDrawables(drawable, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
    }

    // Replaces an existing length filter, or puts a new one in front of the current filters.
    @NotNull
    public final TextViewBuilder<P, T> setMaxLength(int maxLength) {
        TextView textView = getTargetView();
        InputFilter lengthFilter = new InputFilter.LengthFilter(maxLength);
        // -1 means no LengthFilter has been found yet.
        int existingIndex = -1;
        InputFilter[] filters = textView.getFilters();
        int lastIndex = filters.length - 1;
        int index = 0;
        // With no filters lastIndex is -1, so the search is skipped and filters is never indexed.
        if (0 <= lastIndex) {
            while (true) {
                int next = index + 1;
                // The scan stops at the first LengthFilter, so later ones stay; e.g. [A,
                // Length(10), Length(20)] with maxLength 5 becomes [A, Length(5), Length(20)].
                if (filters[index] instanceof InputFilter.LengthFilter) {
                    existingIndex = index;
                    break;
                } else if (next > lastIndex) {
                    break;
                } else {
                    index = next;
                }
            }
        }
        if (existingIndex > -1) {
            // Writes into the array returned by getFilters; setFilters below applies it to the
            // view.
            filters[existingIndex] = lengthFilter;
        } else {
            // Builds an array one longer with the new filter at index 0 and the old ones shifted
            // right; e.g. [A, B] becomes [Length(n), A, B].
            InputFilter[] inputFilterArr = new InputFilter[textView.getFilters().length + 1];
            inputFilterArr[0] = lengthFilter;
            System.arraycopy(textView.getFilters(), 0, inputFilterArr, 1, textView.getFilters().length);
            filters = inputFilterArr;
        }
        textView.setFilters(filters);
        return this;
    }

    @NotNull
    public final TextViewBuilder<P, T> setRightDrawableRes(@DrawableRes int drawableRes) {
        getTargetView().setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
        return this;
    }

    @NotNull
    public final TextViewBuilder<P, T> setRightDrawable(@Nullable Drawable drawable) {
        // Indexes 0, 1 and 3 keep the current left, top and bottom drawables.
        Drawable[] compoundDrawables = getTargetView().getCompoundDrawables();
        return setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], drawable, compoundDrawables[3]);
    }

    @NotNull
    public final TextViewBuilder<P, T> setTextSizeDimen(@DimenRes int dimenRes) {
        // getDimension already returns density-scaled pixels as a float, which is why the pixel
        // setter is used.
        return setTextSizePx(getContext().getResources().getDimension(dimenRes));
    }

    @NotNull
    public final TextViewBuilder<P, T> setTextSizePx(float size) {
        // COMPLEX_UNIT_PX uses the size as raw pixels with no scaling.
        getTargetView().setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    @NotNull
    public final TextViewBuilder<P, T> setTextSizeSp(float size) {
        // COMPLEX_UNIT_SP scales by screen density and the user's font size setting.
        getTargetView().setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    @NotNull
    public final TextViewBuilder<P, T> setTextRes(@StringRes int textRes) {
        getTargetView().setText(textRes);
        return this;
    }

    @NotNull
    public final TextViewBuilder<P, T> setText(@Nullable CharSequence charSequence) {
        getTargetView().setText(charSequence);
        return this;
    }

    @NotNull
    public final TextViewBuilder<P, T> setTextStyle(int style) {
        TextView view = getTargetView();
        // Reuses the view's current typeface so only the style argument changes.
        return setTypefaceWithStyle(view.getTypeface(), style);
    }

    @NotNull
    public final TextViewBuilder<P, T> setTopDrawableRes(@DrawableRes int drawableRes) {
        // The other three sides are passed as 0 and so cleared.
        getTargetView().setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        return this;
    }

    @NotNull
    public final TextViewBuilder<P, T> setTopDrawable(@Nullable Drawable drawable) {
        Drawable[] compoundDrawables = getTargetView().getCompoundDrawables();
        // Keeps the current left, right and bottom drawables and swaps only the top one.
        return setCompoundDrawables(compoundDrawables[0], drawable, compoundDrawables[2], compoundDrawables[3]);
    }

    @NotNull
    public final TextViewBuilder<P, T> setTypeface(@Nullable Typeface typeface) {
        getTargetView().setTypeface(typeface);
        return this;
    }

    @NotNull
    public final TextViewBuilder<P, T> setTypefaceWithStyle(@Nullable Typeface typeface, int style) {
        getTargetView().setTypeface(typeface, style);
        return this;
    }

    @NotNull
    public final TextViewBuilder<P, T> addTextChangedListener(@Nullable TextWatcher textWatcher) {
        // Each call adds another watcher; earlier watchers stay attached.
        getTargetView().addTextChangedListener(textWatcher);
        return this;
    }

    @NotNull
    public final TextViewBuilder<P, T> setBottomDrawableRes(@DrawableRes int drawableRes) {
        // The other three sides are passed as 0 and so cleared.
        getTargetView().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, drawableRes);
        return this;
    }

    @NotNull
    public final TextViewBuilder<P, T> setBottomDrawable(@Nullable Drawable drawable) {
        Drawable[] compoundDrawables = getTargetView().getCompoundDrawables();
        // Keeps the current left, top and right drawables and swaps only the bottom one.
        return setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], drawable);
    }

    @NotNull
    public final TextViewBuilder<P, T> setTextColorStateList(@Nullable ColorStateList colorStateList) {
        // A state list lets the text color follow view states such as pressed or disabled.
        getTargetView().setTextColor(colorStateList);
        return this;
    }
}
