package SelvoFen.ui;

/**
 * The resource ids the browser tab and the dot loading bar read, under the names those classes use
 * (attributes and styleables under ResourceAttr and ResourceStyleable): the app's own ids.
 */
public final class R2 {
    private R2() {
    }

    public static final class anim {
        public static final int browser_tab_enter = R.anim.browser_tab_enter;
        public static final int browser_tab_exit = R.anim.browser_tab_exit;
    }

    public static final class color {
        public static final int browser_tab_toolbar = R.color.browser_tab_toolbar;
        public static final int dot_loading_bar_active = R.color.dot_loading_bar_active;
        public static final int dot_loading_bar_inactive = R.color.dot_loading_bar_inactive;
    }

    public static final class dimen {
        public static final int browser_tab_close_icon_size = R.dimen.browser_tab_close_icon_size;
        public static final int dot_loading_bar_radius = R.dimen.dot_loading_bar_radius;
    }

    public static final class drawable {
        public static final int browser_tab_close = R.drawable.browser_tab_close;
    }

    public static final class ResourceAttr {
        public static final int dotLoadingBarRadius = R.attr.dotLoadingBarRadius;
        public static final int dotLoadingBarSpacing = R.attr.dotLoadingBarSpacing;
        public static final int dotLoadingBarActiveColor = R.attr.dotLoadingBarActiveColor;
        public static final int dotLoadingBarInactiveColor = R.attr.dotLoadingBarInactiveColor;
        public static final int dotLoadingBarDotCount = R.attr.dotLoadingBarDotCount;
    }

    public static final class ResourceStyleable {
        public static final int[] DotLoadingBar = R.styleable.Acme_UI_DotLoadingBar;
        public static final int DotLoadingBar_dotRadius = R.styleable.Acme_UI_DotLoadingBar_dotRadius;
        public static final int DotLoadingBar_dotCount = R.styleable.Acme_UI_DotLoadingBar_dotCount;
        public static final int DotLoadingBar_activeColor = R.styleable.Acme_UI_DotLoadingBar_activeColor;
        public static final int DotLoadingBar_inactiveColor = R.styleable.Acme_UI_DotLoadingBar_inactiveColor;
        public static final int DotLoadingBar_dotSpacing = R.styleable.Acme_UI_DotLoadingBar_dotSpacing;
    }
}
