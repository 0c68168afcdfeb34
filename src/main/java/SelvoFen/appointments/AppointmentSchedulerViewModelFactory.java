package SelvoFen.appointments;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import SelvoFen.lifecycle.ViewModelFactoryDefaults;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.D;

public final class AppointmentSchedulerViewModelFactory implements D.b {

    /**
     * Every view model made by this factory shares this one AppointmentInfo, including its
     * subscriptions and selected slot.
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
    public <T extends ViewModel> T a(@NonNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");

        // Only AppointmentSchedulerViewModel or a supertype is accepted, which makes the unchecked
        // cast hold; any other class throws.
        if (modelClass.isAssignableFrom(AppointmentSchedulerViewModel.class)) {
            return (T) new AppointmentSchedulerViewModel(appointmentInfo);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    @Override
    public ViewModel b(Class modelClass, CreationExtras extras) {
        return ViewModelFactoryDefaults.create(this, modelClass, extras);
    }
}
