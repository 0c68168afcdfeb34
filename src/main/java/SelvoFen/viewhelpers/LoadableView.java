/*
 * Gives views default string lookup and loading-dialog behaviour by delegating to ViewHelper,
 * leaving only setPresenter for each implementer to supply.
 */
package SelvoFen.viewhelpers;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public interface LoadableView<T> {
    /**
     * Returns an empty string when the implementer is not an Android View.
     */
    default String getString(@StringRes int resId, Object... args) {
        return ViewHelper.getString(this, resId, args);
    }

    /** getString under the names some views override it by. */
    default String getFormattedString(@StringRes int resId, Object... args) {
        return getString(resId, args);
    }

    default String getString2(@StringRes int resId, Object... args) {
        return getString(resId, args);
    }

    default String getString23(@StringRes int resId, Object... args) {
        return getString(resId, args);
    }

    void setPresenter(@NonNull T tPresenter);

    /**
     * Has no effect unless the implementer is an Android View.
     */
    default void setLoading(boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }
}
