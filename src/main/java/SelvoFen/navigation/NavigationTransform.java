/*
 * Maps one set of ViewModel creation extras to another, and must return a non-null result.
 */
package SelvoFen.navigation;

import javax.annotation.Nonnull;
import androidx.lifecycle.viewmodel.CreationExtras;

@FunctionalInterface
public interface NavigationTransform {
    @Nonnull
    CreationExtras transform(CreationExtras creationExtras);
}
