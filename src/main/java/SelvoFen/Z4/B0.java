package SelvoFen.Z4;

import androidx.paging.PagingConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * androidx.paging's PagingConfig under its shortened name, with the constructor that Kotlin callers
 * compile to when they leave arguments out: each set bit of mask (from the first argument on) takes
 * that argument's default instead of the value passed.
 */
public class B0 extends PagingConfig {

    public B0(int pageSize, int prefetchDistance, boolean enablePlaceholders, int initialLoadSize,
            int maxSize, int jumpThreshold, int mask, DefaultConstructorMarker marker) {
        super(pageSize,
                (mask & 2) != 0 ? pageSize : prefetchDistance,
                (mask & 4) != 0 || enablePlaceholders,
                (mask & 8) != 0 ? pageSize * 3 : initialLoadSize,
                (mask & 16) != 0 ? Integer.MAX_VALUE : maxSize,
                (mask & 32) != 0 ? Integer.MIN_VALUE : jumpThreshold);
    }
}
