/*
 * Holds the two actions a search form offers, Search and Reset, each a singleton whose only data
 * is the string resource id for its title, returned by getTitleRes.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.history.search;

import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

public abstract class SearchAction {
    @StringRes
    public abstract int getTitleRes();

    public static final class Search extends SearchAction {
        @NotNull
        public static final Search INSTANCE = new Search();
        public static final int titleRes = ResourceIds.string.search_action_search;

        public Search() {
        }

        @Override
        public int getTitleRes() {
            return titleRes;
        }
    }

    public static final class Reset extends SearchAction {
        /**
         * Declared before INSTANCE, unlike in Search; getTitleRes reads the static field at call
         * time, so the order does not change its result.
         */
        public static final int titleRes = ResourceIds.string.search_action_reset;
        @NotNull
        public static final Reset INSTANCE = new Reset();

        public Reset() {
        }

        @Override
        public int getTitleRes() {
            return titleRes;
        }
    }
}
