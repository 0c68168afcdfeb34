package SelvoFen.Z4;

import androidx.paging.LoadState;

/**
 * androidx.paging's LoadState under its shortened name, as the app tells its kinds apart:
 * a Error, b Loading, c NotLoading.
 */
public abstract class X {

    /** LoadState.Error */
    public static final class a extends X {
    }

    /** LoadState.Loading */
    public static final class b extends X {
    }

    /** LoadState.NotLoading */
    public static final class c extends X {
    }

    static X of(LoadState state) {
        if (state instanceof LoadState.Error) {
            return new a();
        }
        return state instanceof LoadState.Loading ? new b() : new c();
    }
}
