package SelvoFen.theme

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/*
 * ThemeAttributesKt's lookups in the two forms the Kotlin views import them by: as extensions of the context
 * and as plain functions taking it first.
 */

fun Context.getThemeBoolean(@AttrRes attr: Int, defValue: Boolean): Boolean =
    ThemeAttributesKt.getThemeBoolean(this, attr, defValue)

@JvmName("getThemeBooleanOf")
fun getThemeBoolean(context: Context, @AttrRes attr: Int, defValue: Boolean): Boolean =
    ThemeAttributesKt.getThemeBoolean(context, attr, defValue)

@ColorInt
fun Context.getThemeColor(@AttrRes attr: Int, @ColorInt defValue: Int): Int =
    ThemeAttributesKt.getThemeColor(this, attr, defValue)

@ColorInt
@JvmName("getThemeColorOf")
fun getThemeColor(context: Context, @AttrRes attr: Int, @ColorInt defValue: Int): Int =
    ThemeAttributesKt.getThemeColor(context, attr, defValue)

fun Context.getThemeColorStateList(@AttrRes attr: Int): ColorStateList? =
    ThemeAttributesKt.getThemeColorStateList(this, attr)

@JvmName("getThemeColorStateListOf")
fun getThemeColorStateList(context: Context, @AttrRes attr: Int): ColorStateList? =
    ThemeAttributesKt.getThemeColorStateList(context, attr)

fun Context.getThemeDimension(@AttrRes attr: Int, defValue: Float): Float =
    ThemeAttributesKt.getThemeDimension(this, attr, defValue)

@JvmName("getThemeDimensionOf")
fun getThemeDimension(context: Context, @AttrRes attr: Int, defValue: Float): Float =
    ThemeAttributesKt.getThemeDimension(context, attr, defValue)

fun Context.getThemeInt(@AttrRes attr: Int, defValue: Int): Int =
    ThemeAttributesKt.getThemeInt(this, attr, defValue)

@JvmName("getThemeIntOf")
fun getThemeInt(context: Context, @AttrRes attr: Int, defValue: Int): Int =
    ThemeAttributesKt.getThemeInt(context, attr, defValue)

@ColorInt
@JvmName("getThemeStyleColorOf")
fun getThemeStyleColor(context: Context, attr: Int, @ColorInt defValue: Int): Int =
    ThemeAttributesKt.getThemeStyleColor(context, attr, defValue)
