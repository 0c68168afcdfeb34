/*
 * Static helpers that change a view's layout parameters in place: RelativeLayout rules, width,
 * height and margins. The single-side margin setters read the other three margins from the current
 * params and funnel into setMargins. The Dp variants first convert their argument from dp to
 * pixels with the view's display metrics. Every method casts getLayoutParams to the subclass it
 * needs, so the view must already carry params of that type, or the cast throws
 * ClassCastException.
 */
package SelvoFen.accessibility;

import androidx.annotation.NonNull;
import androidx.annotation.Px;
import androidx.annotation.DimenRes;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class MarginUtils {

    public static void addRuleWithValue(int rule, int valueId, @NonNull View view) {
        // Requires RelativeLayout.LayoutParams; setLayoutParams afterwards makes the view request
        // a new layout, so the rule takes effect.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        lp.addRule(rule, valueId);
        view.setLayoutParams(lp);
    }

    public static void addRule(int rule, @NonNull View view) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // Adds a rule with no anchor, such as ALIGN_PARENT_TOP, which RelativeLayout stores as
        // TRUE rather than as a sibling id.
        lp.addRule(rule);
        view.setLayoutParams(lp);
    }

    public static void setHeight(@Px int height, @NonNull View view) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.height = height;
        view.setLayoutParams(lp);
    }

    public static void setMarginBottom(@Px int bottomMargin, @NonNull View view) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Only the bottom changes; e.g. margins 8,4,8,0 with bottomMargin 16 become 8,4,8,16.
        setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, bottomMargin, view);
    }

    public static void setMarginBottomDp(@DimenRes int margin, @NonNull View view) {
        // The argument is passed to applyDimension as a dp count: 8 at density 2.0 gives 16 px,
        // and the int cast truncates, so 3 at density 1.5 gives 4 px rather than 4.5.
        int px =
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin,
                        view.getContext().getResources().getDisplayMetrics());
        setMarginBottom(px, view);
    }

    public static void setMarginLeft(@Px int leftMargin, @NonNull View view) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        setMargins(leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin, view);
    }

    public static void setMarginLeftDp(@DimenRes int margin, @NonNull View view) {
        int px =
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin,
                        view.getContext().getResources().getDisplayMetrics());
        setMarginLeft(px, view);
    }

    public static void setMarginRight(@Px int rightMargin, @NonNull View view) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        setMargins(lp.leftMargin, lp.topMargin, rightMargin, lp.bottomMargin, view);
    }

    public static void setMarginRightDp(@DimenRes int margin, @NonNull View view) {
        int px =
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin,
                        view.getContext().getResources().getDisplayMetrics());
        setMarginRight(px, view);
    }

    public static void setMarginTop(@Px int topMargin, @NonNull View view) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        setMargins(lp.leftMargin, topMargin, lp.rightMargin, lp.bottomMargin, view);
    }

    public static void setMarginTopDp(@DimenRes int margin, @NonNull View view) {
        int px =
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin,
                        view.getContext().getResources().getDisplayMetrics());
        setMarginTop(px, view);
    }

    public static void setMargins(@Px int leftMargin, @Px int topMargin,
            @Px int rightMargin, @Px int bottomMargin, @NonNull View view) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The margins are written into the existing params object, and requestLayout is called
        // directly rather than setLayoutParams, so the new values apply on the next layout pass.
        lp.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        view.requestLayout();
    }

    public static void setMarginsAll(@Px int margin, @NonNull View view) {
        setMargins(margin, margin, margin, margin, view);
    }

    public static void setMarginsDp(@DimenRes int left, @DimenRes int top, @DimenRes int right,
            @DimenRes int bottom, @NonNull View view) {
        // Each side is converted and truncated on its own; at density 1.5, sides of 3 become 4 px
        // each.
        int pxLeft =
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, left,
                        view.getContext().getResources().getDisplayMetrics());
        int pxTop =
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, top,
                        view.getContext().getResources().getDisplayMetrics());
        int pxRight =
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, right,
                        view.getContext().getResources().getDisplayMetrics());
        int pxBottom =
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottom,
                        view.getContext().getResources().getDisplayMetrics());
        setMargins(pxLeft, pxTop, pxRight, pxBottom, view);
    }

    public static void setWidth(@Px int width, @NonNull View view) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Unlike the margin setters, width and height go through setLayoutParams, which also
        // requests layout.
        lp.width = width;
        view.setLayoutParams(lp);
    }

}
