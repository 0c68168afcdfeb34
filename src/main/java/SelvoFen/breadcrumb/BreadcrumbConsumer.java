package SelvoFen.breadcrumb;

import SelvoFen.W.O;

/**
 * Consume breadcrumbs events.
 *
 */
public interface BreadcrumbConsumer {
    /**
     * Receives each breadcrumb event, identified only by its name.
     */
    void accept(@O String name);
}
