package SelvoFen.navigation4;

import SelvoFen.Plugins.ContextAwarePlugin;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.navigation.NavigationContext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * The NavigationItem is used to display a nav icon on the nav fragments.
 */
public abstract class NavigationItem extends ContextAwarePlugin {

    /**
     * Given a context, fetches the Icon to render
     *
     * @param context The Android context
     * @return The Icon to be rendered in the navigation icon
     */
    @Nullable
    public abstract Drawable getIcon(Context context);

    /**
     * Given a context, fetches the Label for the Link
     *
     * @param context The Android context
     * @return The label to be rendered for the Nav Link Widget
     */
    @NonNull
    public abstract CharSequence getLabel(Context context);

    /**
     * Fetches the click behavior of the nav item
     *
     * @return The click behavior to be configured for the nav item
     */
    @NonNull
    public abstract View.OnClickListener getClickListener();

    /**
     * Tells where a navigation started. The string value, not the constant name, is what gets
     * stored as "internal_link_type".
     */
    public enum PageSource {
        MAIN_NAV("main-nav"),
        SUB_NAV("sub-nav"),
        NO_SOURCE_FOUND("no source found");

        private String pageConstantValue;

        PageSource(String pageConstant) {
            pageConstantValue = pageConstant;
        }

        /**
         * Builds a new map on every call, so no two returned contexts are created from the same
         * map.
         */
        public NavigationContext getContextData() {
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("internal_link_type", pageConstantValue);
            return NavigationContext.create(objectMap);
        }
    }

    /**
     * The navigation context this item's navigations carry: MAIN_NAV unless a subclass supplies
     * another. Subclasses override it under one of its three names; getNavigationContext and
     * getContextData3 hand on to getContextData.
     */
    @NonNull
    public NavigationContext getContextData() {
        return PageSource.MAIN_NAV.getContextData();
    }

    @NonNull
    public NavigationContext getNavigationContext() {
        return getContextData();
    }

    @NonNull
    public NavigationContext getContextData3() {
        return getNavigationContext();
    }

    /** Hands the context to the item before its icon and label are asked for. */
    public void prepare(Context context) {
        setContext(context);
    }
}
