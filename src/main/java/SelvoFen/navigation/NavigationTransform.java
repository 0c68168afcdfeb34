package SelvoFen.navigation;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.lifecycle.CreationExtras;

@FunctionalInterface
public interface NavigationTransform {
    @Nonnull
    CreationExtras transform(CreationExtras creationExtras);
}
