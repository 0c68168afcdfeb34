/*
 * Contract for code that receives each breadcrumb event by its name.
 */
package SelvoFen.breadcrumb;

import androidx.annotation.NonNull;

/**
 * Consume breadcrumbs events.
 *
 */
public interface BreadcrumbConsumer {
    void accept(@NonNull String name);
}
