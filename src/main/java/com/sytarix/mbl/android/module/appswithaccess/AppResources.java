/*
 * Groups resource id constants for the apps-with-access module into nested holders for layouts,
 * view ids, strings and integers. The numbered constants are int literals fixed in this source,
 * while the named ones take their values from R fields at compile time. The appswithaccess
 * DataBinderMapperImpl reads LAYOUT_CONTROL_HUB_APP_WITH_ACCESS_CONFIRMATION as a
 * LAYOUT_IDS_BY_CODE key and as a LAYOUT_ID_MAP value.
 */
package com.sytarix.mbl.android.module.appswithaccess;

import com.sytarix.ecommerce.mobile.R;

public final class AppResources {


    public static final class LayoutResources{
        /**
         * The appswithaccess getDataBinder recognises only a layoutId equal to this value, and
         * getLayoutId returns it for the tag
         * "layout/control_hub_app_with_access_confirmation_layout_0".
         */
        public static final int LAYOUT_CONTROL_HUB_APP_WITH_ACCESS_CONFIRMATION = 2131493087;


        public static final int tooltip = R.layout.tooltip;
    }

    public static final class IdResources {
        public static final int VIEW_ID_1 = 2131297522;
        public static final int VIEW_ID_2 = 2131297523;
        public static final int VIEW_ID_3 = 2131297524;
        public static final int VIEW_ID_4 = 2131297525;
        public static final int VIEW_ID_5 = 2131297526;
        public static final int VIEW_ID_6 = 2131297527;
        public static final int VIEW_ID_7 = 2131297528;
        public static final int VIEW_ID_8 = 2131297529;
        public static final int VIEW_ID_9 = 2131297530;
        public static final int VIEW_ID_10= 2131297531;

        public static final int tooltipText = R.id.tooltipText;
    }

    public static final class StringResources {
        public static final int STRING_RES_1 = 2131952324;
        public static final int STRING_RES_2 = 2131952868;
        public static final int STRING_RES_3 = 2131953255;
        public static final int STRING_RES_4 = 2131953256;
        public static final int STRING_RES_5 = 2131953257;
        public static final int STRING_RES_6 = 2131953258;
        public static final int STRING_RES_7 = 2131953259;
        public static final int STRING_RES_8 = 2131958759;
        public static final int STRING_RES_9 = 2131960036;

        public static final int pauseDescription = R.string.pauseDescription;

        public static final int playDescription = R.string.playDescription;
    }

    public static final class IntegerResources {
        public static final int tooltipDuration = R.integer.tooltipDuration;
    }
}
