/*
 * Supplies AppointmentSchedulerViewModel instances bound to one AppointmentInfo to a
 * ViewModelProvider. Both create methods go through the same class check, returning a new view
 * model for an accepted class and throwing IllegalArgumentException otherwise.
 */
package SelvoFen.appointments;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModelProvider;

public final class AppointmentSchedulerViewModelFactory implements ViewModelProvider.Factory {

    /**
     * The one AppointmentInfo handed to every view model this factory creates.
     */
    public final AppointmentInfo appointmentInfo;

    /**
     * @param lpAppointmentInfo of an appointment data required for appointment selection.
     */
    public AppointmentSchedulerViewModelFactory(@NonNull AppointmentInfo lpAppointmentInfo) {
        Intrinsics.checkNotNullParameter(lpAppointmentInfo, "lpAppointmentInfo");
        appointmentInfo = lpAppointmentInfo;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");

        // The check asks whether the requested class is the view model class or one of its
        // supertypes, so a request for ViewModel itself also gets an
        // AppointmentSchedulerViewModel.
        if (modelClass.isAssignableFrom(AppointmentSchedulerViewModel.class)) {
            return (T) new AppointmentSchedulerViewModel(appointmentInfo);
        } else {
            // Thrown for any class that AppointmentSchedulerViewModel cannot be assigned to.
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    /** The extras carry nothing this factory needs: the same as create(modelClass). */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
        return create(modelClass);
    }
}
