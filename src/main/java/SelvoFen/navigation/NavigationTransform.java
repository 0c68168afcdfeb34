package SelvoFen.navigation;

import SelvoFen.qualifiers.NonNull2;
import androidx.lifecycle.viewmodel.CreationExtras;

@FunctionalInterface
public interface NavigationTransform {
    @Nonnull
    CreationExtras transform(CreationExtras creationExtras);
}
