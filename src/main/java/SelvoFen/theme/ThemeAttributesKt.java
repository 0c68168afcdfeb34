/*
 * Static helpers that read one attribute from a Context's theme and return it as a colour,
 * boolean, colour list, dimension, drawable or int. Apart from resolveColor, each helper obtains a
 * single-entry TypedArray for the attribute, reads index 0 with a fallback, recycles the array and
 * then returns the value, so the read always comes before the recycle. The Intrinsics checks fail
 * fast on a null context, and on a null defValue for the drawable helper.
 */
package SelvoFen.theme;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.StyleableRes;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public final class ThemeAttributesKt {

  /** The colour a colour resource has for this context's theme. */
  public static final int resolveColor(@NonNull Context context, @ColorRes int colorRes) {
    return ContextCompat.getColor(context, colorRes);
  }

  /**
   * Looks up android.R.attr.colorPrimary in the theme; the fallback is the colour of defaultRes,
   * which is resolved on every call even when the theme supplies its own value.
   */
  public static final int getColorPrimary(@NonNull Context context, @ColorRes int defaultRes) {
    Intrinsics.checkNotNullParameter(context, "<this>");
    TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
    Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))");
    int i = typedArrayObtainStyledAttributes.getColor(0, ContextCompat.getColor(context, defaultRes));
    // Recycling hands the array back for reuse, so it must follow the read; the array must not be
    // touched afterwards.
    typedArrayObtainStyledAttributes.recycle();
    return i;
  }

  public static final boolean getThemeBoolean(@NonNull Context context, @AttrRes int themeAttrId, boolean defValue) {
    Intrinsics.checkNotNullParameter(context, "<this>");
    TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(new int[]{themeAttrId});
    Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(intArrayOf(themeAttrId))");
    // getBoolean returns defValue when the theme does not define the attribute.
    boolean z = typedArrayObtainStyledAttributes.getBoolean(0, defValue);
    typedArrayObtainStyledAttributes.recycle();
    return z;
  }

  @ColorInt
  public static final int getThemeColor(@NonNull Context context, @AttrRes int themeAttrId, @ColorInt int defValue) {
    Intrinsics.checkNotNullParameter(context, "<this>");
    TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(new int[]{themeAttrId});
    Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(intArrayOf(themeAttrId))");
    int color = typedArrayObtainStyledAttributes.getColor(0, defValue);
    typedArrayObtainStyledAttributes.recycle();
    return color;
  }

  /**
   * Has no fallback: the result is null when the theme leaves the attribute unset.
   */
  @Nullable
  public static final ColorStateList getThemeColorStateList(@NonNull Context context, @AttrRes int themeAttrId) {
    Intrinsics.checkNotNullParameter(context, "<this>");
    TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(new int[]{themeAttrId});
    Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(intArrayOf(themeAttrId))");
    ColorStateList colorStateList = typedArrayObtainStyledAttributes.getColorStateList(0);
    typedArrayObtainStyledAttributes.recycle();
    return colorStateList;
  }

  /**
   * The styleable id goes into the attribute array exactly as an attribute id would, so the lookup
   * works the same way as getThemeColor.
   */
  @ColorInt
  public static final int getThemeStyleColor(@NonNull Context context, @StyleableRes int themeStyleableId, @ColorInt int defValue) {
    Intrinsics.checkNotNullParameter(context, "<this>");
    TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(new int[]{themeStyleableId});
    Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(intArrayOf(themeStyleableId))");
    int color = typedArrayObtainStyledAttributes.getColor(0, defValue);
    typedArrayObtainStyledAttributes.recycle();
    return color;
  }

  public static final float getThemeDimension(@NonNull Context context, @AttrRes int themeAttrId, float defValue) {
    Intrinsics.checkNotNullParameter(context, "<this>");
    TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(new int[]{themeAttrId});
    Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(intArrayOf(themeAttrId))");
    // getDimension converts the theme value to pixels with the current display metrics, so a 4dp
    // attribute on a density-2 screen gives 8.0; defValue is returned as passed, without
    // conversion.
    float dimension = typedArrayObtainStyledAttributes.getDimension(0, defValue);
    typedArrayObtainStyledAttributes.recycle();
    return dimension;
  }

  @NonNull
  public static final Drawable getThemeDrawable(@NonNull Context context, @AttrRes int themeAttrId, @NonNull Drawable defValue) {
    Intrinsics.checkNotNullParameter(context, "<this>");
    Intrinsics.checkNotNullParameter(defValue, "defValue");
    TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(new int[]{themeAttrId});
    Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(intArrayOf(themeAttrId))");
    Drawable drawable = typedArrayObtainStyledAttributes.getDrawable(0);
    typedArrayObtainStyledAttributes.recycle();
    // A drawable the theme does not supply comes back null from getDrawable and is replaced by
    // defValue, which keeps the non-null return.
    return drawable == null ? defValue : drawable;
  }

  public static final int getThemeInt(@NonNull Context context, @AttrRes int themeAttrId, int defValue) {
    Intrinsics.checkNotNullParameter(context, "<this>");
    TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(new int[]{themeAttrId});
    Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(intArrayOf(themeAttrId))");
    // getInt returns defValue when the attribute is missing.
    int i = typedArrayObtainStyledAttributes.getInt(0, defValue);
    typedArrayObtainStyledAttributes.recycle();
    return i;
  }
}
