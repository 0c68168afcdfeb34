/*
 * Function0 singleton that returns a new, empty ArrayList of SlideListener on each invoke.
 * SlidingHoverViewLayout2 passes INSTANCE to LazyKt.lazy, so its listener list is only created on
 * first access.
 */
package SelvoFen.expandable;

import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class ListenerListFactory extends Lambda<ArrayList<SlidingHoverViewLayout2.SlideListener>> implements kotlin.jvm.functions.Function0<ArrayList<SlidingHoverViewLayout2.SlideListener>> {
    public static final ListenerListFactory INSTANCE = new ListenerListFactory();

    public ListenerListFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final ArrayList<SlidingHoverViewLayout2.SlideListener> invoke() {
        return new ArrayList<>();
    }
}
