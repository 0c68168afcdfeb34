/*
 * Contract for a reloadable list that exposes its title, item count and position.
 */
package SelvoFen.listactions;

import org.jetbrains.annotations.NotNull;

public interface ListActions {

    void reload();

    @NotNull
    String getTitle();

    int getCount();

    int getPosition();
}
