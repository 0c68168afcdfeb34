/*
 * Provides the extension-style entry point that wraps a Java annotation owner in
 * LazyJavaAnnotations with the mapping flag off.
 */
package SelvoFen.annotations5;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.bJ.Annotations;
import javax.annotation.Nonnull;
import SelvoFen.qJ.JavaAnnotationOwner;

public final class LazyJavaAnnotationsKt {
    @Nonnull
    public static final Annotations resolveAnnotations(@Nonnull LazyResolveContext lazyResolveContext, @Nonnull JavaAnnotationOwner javaAnnotationOwner) {
        Intrinsics.checkNotNullParameter(lazyResolveContext, "<this>");
        Intrinsics.checkNotNullParameter(javaAnnotationOwner, "annotationsOwner");
        // Mask 4 makes the synthetic constructor use false for the flag, so the false passed here
        // is never read.
        return new LazyJavaAnnotations(lazyResolveContext, javaAnnotationOwner, false, 4, null);
    }
}
