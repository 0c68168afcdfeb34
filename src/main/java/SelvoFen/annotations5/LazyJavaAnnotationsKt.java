package SelvoFen.annotations5;

import SelvoFen.HI.Intrinsics;
import SelvoFen.bJ.Annotations;
import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qJ.JavaAnnotationOwner;

public final class LazyJavaAnnotationsKt {
    @NonNull2
    public static final Annotations resolveAnnotations(@NonNull2 LazyResolveContext lazyResolveContext, @NonNull2 JavaAnnotationOwner javaAnnotationOwner) {
        Intrinsics.checkNotNullParameter(lazyResolveContext, "<this>");
        Intrinsics.checkNotNullParameter(javaAnnotationOwner, "annotationsOwner");
        // Mask 4 makes the constructor ignore the false argument and use its default of false.
        return new LazyJavaAnnotations(lazyResolveContext, javaAnnotationOwner, false, 4, null);
    }
}
