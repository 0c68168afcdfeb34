/*
 * Builds badge drawables: a filled oval of a given size with centered text drawn over it. Each
 * badge method makes the circle with createCircle and wraps the text in a TextDrawable. It gives
 * both layers the same bounds and stacks them in a LayerDrawable, circle first, so the text is
 * drawn on top.
 */
package SelvoFen.accessibility;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public class TextBadgeFactory
{
    @NonNull
    public static Drawable createTextBadge(CharSequence text, @Dimension int width, @Dimension int height, @Dimension int initialsFontSize, @ColorInt int tintColor, @ColorInt int initialsFontColor)
    {
        ShapeDrawable circle = createCircle(width, height, tintColor);
        // This overload sets the text color explicitly.
        Drawable rectangle = new TextDrawable(text, initialsFontSize, initialsFontColor);
        // The text layer gets the circle's bounds, so TextDrawable.draw centers the text inside
        // the circle.
        rectangle.setBounds(0, 0, width, height);
        return new LayerDrawable(new Drawable[]{circle, rectangle});
    }

    @NonNull
    public static Drawable createStringBadge(String text, @Dimension int width, @Dimension int height, @Dimension int initialsFontSize, @ColorInt int tintColor)
    {
        ShapeDrawable circle = createCircle(width, height, tintColor);
        // No color is passed here, so the text keeps TextDrawable's default paint color.
        Drawable rectangle = new TextDrawable(text, initialsFontSize);
        rectangle.setBounds(0, 0, width, height);
        return new LayerDrawable(new Drawable[]{circle, rectangle});
    }

    public static ShapeDrawable createCircle(@Dimension int width, @Dimension int height, @ColorInt int tintColor)
    {
        OvalShape oval = new OvalShape();
        ShapeDrawable circle = new ShapeDrawable(oval);
        circle.getPaint().setColor(tintColor);
        circle.setBounds(0, 0, width, height);
        // The intrinsic size is set to match the bounds, so a 40 by 40 request reports 40 by 40.
        circle.setIntrinsicWidth(width);
        circle.setIntrinsicHeight(height);
        return circle;
    }

    /**
     * Performs the same version-dependent HTML conversion as LinkSpanUtils.htmlToSpanned.
     */
    public static Spanned htmlToSpanned(@NonNull String text)
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(text);
    }
}
