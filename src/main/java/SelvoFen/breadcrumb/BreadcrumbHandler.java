package SelvoFen.breadcrumb;

import SelvoFen.W.Q;

/**
 * Registers consumers of breadcrumbs events.
 *
 */
public interface BreadcrumbHandler {
    /**
     * Implementations may decline to keep the consumer, as the default one does.
     */
    void register(@Q BreadcrumbConsumer consumer);
}
