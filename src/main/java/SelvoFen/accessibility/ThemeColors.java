package SelvoFen.accessibility;

import SelvoFen.V1.d;
import androidx.annotation.ColorInt;

import android.content.Context;
import android.graphics.Color;

import com.sytarix.mbl.android.module.uicomponents.UiResources;

/**
 * Holds theme colors in static fields. Every field is 0 until loadColors runs. A reader that
 * copies a value before then keeps the 0, as FocusHighlight's static paint does with
 * colorResourceH0 when that class loads.
 */
public class ThemeColors {

    /** Fallbacks for the header's profile view and greeting text when the theme sets no colour. */
    @ColorInt
    public static final int DEFAULT_PROFILE_COLOR = Color.WHITE;

    @ColorInt
    public static final int DEFAULT_GREETING_COLOR = Color.WHITE;

    @ColorInt
    public static int colorResourceA;

    @ColorInt
    public static int colorResourceB;

    @ColorInt
    public static int colorResourceC;

    @ColorInt
    public static int colorResourceD;

    @ColorInt
    public static int colorResourceE;

    @ColorInt
    public static int colorResourceF;

    @ColorInt
    public static int colorResourceG;

    @ColorInt
    public static int colorResourceH;

    @ColorInt
    public static int colorResourceI;

    @ColorInt
    public static int colorResourceJ;

    @ColorInt
    public static int colorBlack;

    @ColorInt
    public static int colorWhite;

    @ColorInt
    public static int colorResourceG2;

    @ColorInt
    public static int colorResourceA2;

    @ColorInt
    public static int colorResourceB2;

    @ColorInt
    public static int colorResourceC2;

    @ColorInt
    public static int colorResourceF2;

    @ColorInt
    public static int colorResourceK2;

    @ColorInt
    public static int colorResourceN3;

    @ColorInt
    public static int colorResourceH0;

    @ColorInt
    public static int colorResourceO0;

    @ColorInt
    public static int colorResourceL3;

    @ColorInt
    public static int colorResourceM3;

    @ColorInt
    public static int colorResourceQ0;

    @ColorInt
    public static int colorResourceR3;

    @ColorInt
    public static int colorResourceD2;

    @ColorInt
    public static int colorResourceB2b;

    @ColorInt
    public static int colorResourceC2b;

    @ColorInt
    public static int colorResourceB3;

    @ColorInt
    public static int colorResourceX3;

    @ColorInt
    public static int colorResourceZ3;

    @ColorInt
    public static int colorResourceD3;

    @ColorInt
    public static int colorResourceK4;

    @ColorInt
    public static int colorResourceO4;

    @ColorInt
    public static int colorResourceI0;

    @ColorInt
    public static int colorResourceO0b;

    @ColorInt
    public static int colorResourceS0;

    /***
     * Given a color and an alpha, return a color with that alpha applied
     * @param color color to be modified
     * @param newAlpha between 0 and 1
     * @return the color with the requested alpha applied
     */
    public static @ColorInt
    int withAlpha(@ColorInt int color, float newAlpha) {
        // Scales the color's existing alpha instead of replacing it. Alpha 200 with newAlpha 0.5
        // gives 100, and an opaque color with 0.5 gives 128 (127.5 rounded). The red, green and
        // blue channels are copied unchanged.
        int originalAlpha = Color.alpha(color);
        int alpha = Math.round(originalAlpha * newAlpha);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /***
     * Pull in the theme colors and saves them to static members of this class
     * @param context the context used to resolve the colors
     */
    public static void loadColors(Context context) {
        // Overwrites every field on each call, so calling again with another context replaces the
        // values for all readers. Ids that differ only in case are separate: b2 feeds
        // colorResourceB2 and B2 feeds colorResourceB2b, and c2 and C2 work the same way.
        colorResourceG2 = d.f(context, UiResources.ColorIds.g2);
        colorResourceA2 = d.f(context, UiResources.ColorIds.a2);
        colorResourceB2 = d.f(context, UiResources.ColorIds.b2);
        colorResourceC2 = d.f(context, UiResources.ColorIds.c2);
        colorResourceK2 = d.f(context, UiResources.ColorIds.k2);
        colorResourceF2 = d.f(context, UiResources.ColorIds.f2);
        colorResourceN3 = d.f(context, UiResources.ColorIds.n3);
        colorResourceO0 = d.f(context, UiResources.ColorIds.O0);
        colorResourceL3 = d.f(context, UiResources.ColorIds.l3);
        colorResourceM3 = d.f(context, UiResources.ColorIds.m3);
        colorResourceQ0 = d.f(context, UiResources.ColorIds.Q0);
        colorResourceH0 = d.f(context, UiResources.ColorIds.H0);
        colorResourceR3 = d.f(context, UiResources.ColorIds.r3);
        colorResourceD2 = d.f(context, UiResources.ColorIds.D2);
        colorResourceB2b = d.f(context, UiResources.ColorIds.B2);
        colorResourceC2b = d.f(context, UiResources.ColorIds.C2);
        colorResourceB3 = d.f(context, UiResources.ColorIds.B3);
        colorResourceX3 = d.f(context, UiResources.ColorIds.x3);
        colorResourceZ3 = d.f(context, UiResources.ColorIds.z3);
        colorResourceD3 = d.f(context, UiResources.ColorIds.D3);
        colorResourceK4 = d.f(context, UiResources.ColorIds.k4);
        colorResourceO4 = d.f(context, UiResources.ColorIds.o4);
        colorResourceS0 = d.f(context, UiResources.ColorIds.s0);

        // The lettered fields do not follow the id names: A reads H2, B reads Q2 and C reads X2.
        // Check the id here, not the field letter, before changing one.
        colorResourceA = d.f(context, UiResources.ColorIds.H2);
        colorResourceB = d.f(context, UiResources.ColorIds.Q2);
        colorResourceC = d.f(context, UiResources.ColorIds.X2);

        colorResourceI0 = d.f(context, UiResources.ColorIds.i0);
        colorResourceO0b = d.f(context, UiResources.ColorIds.o0);
        colorResourceD = d.f(context, UiResources.ColorIds.S3);
        colorResourceE = d.f(context, UiResources.ColorIds.E2);

        // These two come from the platform's android.R.color, not from UiResources.
        colorBlack = d.f(context, android.R.color.black);
        colorWhite = d.f(context, android.R.color.white);
        colorResourceF = d.f(context, UiResources.ColorIds.u2);
        colorResourceG = d.f(context, UiResources.ColorIds.d3);
        colorResourceH = d.f(context, UiResources.ColorIds.O3);
        colorResourceI = d.f(context, UiResources.ColorIds.V2);

        colorResourceJ = d.f(context, UiResources.ColorIds.k0);
    }

}
