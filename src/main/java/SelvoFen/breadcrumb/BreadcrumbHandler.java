package SelvoFen.breadcrumb;

import androidx.annotation.Nullable;

/**
 * Registers consumers of breadcrumbs events.
 *
 */
public interface BreadcrumbHandler {
    /**
     * Implementations may decline to keep the consumer, as the default one does.
     */
    void register(@Nullable BreadcrumbConsumer consumer);
}
