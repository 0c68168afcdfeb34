/*
 * Contract for making enter and exit views inside a parent, wrapping a view, binding and unbinding
 * views, and a stop hook. Any of the returned views may be null.
 */
package SelvoFen.transition4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.view.View;
import android.view.ViewGroup;

public interface TransitionViewFactory {

    @Nullable
    View createEnterView(@NotNull ViewGroup viewGroup);

    @Nullable
    View createExitView(@NotNull ViewGroup viewGroup);

    @Nullable
    View wrapView(@Nullable View view);

    void bindView(@Nullable View view);

    void unbindView(@Nullable View view);

    void onStop();

}
