/*
 * Builds a one-entry map whose "Class" key holds the trackable's simple class name, read through
 * Kotlin reflection.
 */
package SelvoFen.tracking2;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Reflection;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class GlassboxTracking {
    
    @NotNull
    public static Map<String, Object> buildClassTrackingMap(GlassboxTrackable trackable) {
        // String.valueOf turns a null simple name, as Kotlin gives for anonymous classes, into the
        // text "null".
        return MapsKt.mapOf(TuplesKt.to("Class", String.valueOf(Reflection.getOrCreateKotlinClass(trackable.getClass()).getSimpleName())));
    }
}
