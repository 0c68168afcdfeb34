package SelvoFen.breadcrumb;

import SelvoFen.I9.g;
import androidx.annotation.Nullable;

/**
 * Handler that cannot register consumers; it only logs a message.
 *
 */
public class DefaultBreadcrumbHandler implements BreadcrumbHandler {

    /**
     * The consumer is never stored or called; every registration only writes a log message.
     */
    @Override
    public void register(@Nullable BreadcrumbConsumer handler) {
        g.f().b("Could not register handler for breadcrumbs events.");
    }

}
