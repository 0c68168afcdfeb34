/*
 * Lets an implementer supply its own tracking map, with keys and values of any type.
 */
package SelvoFen.tracking2;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

public interface GlassboxTrackable {

    @NotNull
    Map<?, ?> generateGlassboxTrackingMap();
}
