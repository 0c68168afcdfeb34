package com.sytarix.mbl.android.module.uicomponents;

import com.sytarix.ecommerce.mobile.R;

/**
 * Resource numbers this package reads, by type; each is the app R's number for the name.
 */
public final class UiResources {

    public static final class Anim {
        public static final int enterAnimation = R.anim.enterAnimation;
        public static final int exitAnimation = R.anim.exitAnimation;
    }

    public static final class ArrayIds {
        public static final int d6 = R.attr.d6;
    }

    public static final class ColorIds {
        public static final int B2 = R.color.B2;
        public static final int B3 = R.color.B3;
        public static final int C2 = R.color.C2;
        public static final int D2 = R.color.D2;
        public static final int D3 = R.color.D3;
        public static final int E2 = R.color.E2;
        public static final int H0 = R.color.H0;
        public static final int H2 = R.color.H2;
        public static final int O0 = R.color.O0;
        public static final int O3 = R.color.O3;
        public static final int Q0 = R.color.Q0;
        public static final int Q2 = R.color.Q2;
        public static final int S3 = R.color.S3;
        public static final int V2 = R.color.V2;
        public static final int X2 = R.color.X2;
        public static final int a2 = R.color.a2;
        public static final int accordionItemViewType = R.color.accordionItemViewType;
        public static final int b2 = R.color.b2;
        public static final int c2 = R.color.c2;
        public static final int d3 = R.color.d3;
        public static final int f2 = R.color.f2;
        public static final int g2 = R.color.g2;
        public static final int i0 = R.color.i0;
        public static final int k0 = R.color.k0;
        public static final int k2 = R.color.k2;
        public static final int k4 = R.color.k4;
        public static final int l3 = R.color.l3;
        public static final int m3 = R.color.m3;
        public static final int n3 = R.color.n3;
        public static final int o0 = R.color.o0;
        public static final int o4 = R.color.o4;
        public static final int r3 = R.color.r3;
        public static final int s0 = R.color.s0;
        public static final int u2 = R.color.u2;
        public static final int x3 = R.color.x3;
        public static final int z3 = R.color.z3;
    }

    public static final class StringIds {
        public static final int selectedPrefix = R.string.selectedPrefix;
    }

    public static final class StyleableIds {
        public static final int[] Q6 = R.styleable.Q6;
        public static final int R6 = R.styleable.Q6_R6;
        public static final int S6 = R.styleable.Q6_S6;
        public static final int[] VWAccordionView = R.styleable.VWAccordionView;
    }

    public static final class StyleIds {
        public static final int PrivateBankTheme = R.style.PrivateBankTheme;
        public static final int RetailTheme = R.style.RetailTheme;
    }
}
