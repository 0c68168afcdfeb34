package SelvoFen.viewhelpers;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * A view driven by a presenter of type T, with string lookup and a loading state.
 */
public interface LoadableView<T> {
    String getString(@StringRes int resId, Object... args);

    void setPresenter(@NonNull T tPresenter);

    void setLoading(boolean isLoading);
}
