package SelvoFen.accessibility;

import SelvoFen.W.O;
import SelvoFen.W.V;
import SelvoFen.W.q;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Every method casts the view's current layout params. The view must already have params of the
 * cast type; with other params the cast fails, and with none the first field access fails.
 */
public final class MarginUtils {

    public static void addRuleWithValue(int rule, int valueId, @O View view) {
        // Only valid for children of a RelativeLayout. The params are set back on the view so the
        // new rule is applied.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        lp.addRule(rule, valueId);
        view.setLayoutParams(lp);
    }

    public static void addRule(int rule, @O View view) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        lp.addRule(rule);
        view.setLayoutParams(lp);
    }

    public static void setHeight(@V int height, @O View view) {
        // The params are edited in place and then set again with setLayoutParams, so the new
        // height triggers a layout pass.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.height = height;
        view.setLayoutParams(lp);
    }

    public static void setMarginBottom(@V int bottomMargin, @O View view) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The other three margins are kept; only the bottom changes.
        setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, bottomMargin, view);
    }

    public static void setMarginBottomDp(@q int margin, @O View view) {
        // The dp to px conversion truncates toward zero. For example, 10dp at density 2.625 is
        // 26.25px and is stored as 26.
        int px =
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin,
                        view.getContext().getResources().getDisplayMetrics());
        setMarginBottom(px, view);
    }

    public static void setMarginLeft(@V int leftMargin, @O View view) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        setMargins(leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin, view);
    }

    public static void setMarginLeftDp(@q int margin, @O View view) {
        int px =
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin,
                        view.getContext().getResources().getDisplayMetrics());
        setMarginLeft(px, view);
    }

    public static void setMarginRight(@V int rightMargin, @O View view) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        setMargins(lp.leftMargin, lp.topMargin, rightMargin, lp.bottomMargin, view);
    }

    public static void setMarginRightDp(@q int margin, @O View view) {
        int px =
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin,
                        view.getContext().getResources().getDisplayMetrics());
        setMarginRight(px, view);
    }

    public static void setMarginTop(@V int topMargin, @O View view) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        setMargins(lp.leftMargin, topMargin, lp.rightMargin, lp.bottomMargin, view);
    }

    public static void setMarginTopDp(@q int margin, @O View view) {
        int px =
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin,
                        view.getContext().getResources().getDisplayMetrics());
        setMarginTop(px, view);
    }

    public static void setMargins(@V int leftMargin, @V int topMargin,
            @V int rightMargin, @V int bottomMargin, @O View view) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Edits the params in place and calls requestLayout instead of setLayoutParams, so the
        // view keeps the same params object.
        lp.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        view.requestLayout();
    }

    public static void setMarginsAll(@V int margin, @O View view) {
        setMargins(margin, margin, margin, margin, view);
    }

    public static void setMarginsDp(@q int left, @q int top, @q int right,
            @q int bottom, @O View view) {
        // Each side is converted and truncated separately.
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

    public static void setWidth(@V int width, @O View view) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.width = width;
        view.setLayoutParams(lp);
    }

}
