package SelvoFen.theme2

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/** ThemeUtilsKt's colour lookup in the extension form the Kotlin views import. */
@ColorInt
fun Context.getColorAttr(@AttrRes attr: Int, @ColorInt defaultColor: Int): Int =
    ThemeUtilsKt.getColorAttr(this, attr, defaultColor)

/** The same lookup with the context passed first. */
@ColorInt
fun getColor(context: Context, @AttrRes attr: Int, @ColorInt defaultColor: Int): Int =
    ThemeUtilsKt.getColorAttr(context, attr, defaultColor)

/** The lookup as a plain function of the context, as other Kotlin views import it. */
@ColorInt
@JvmName("getColorAttrOf")
fun getColorAttr(context: Context, @AttrRes attr: Int, @ColorInt defaultColor: Int): Int =
    ThemeUtilsKt.getColorAttr(context, attr, defaultColor)
