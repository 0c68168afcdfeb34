package SelvoFen.appointments;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.logging.Logger;
import SelvoFen.appointmentscheduler.AppointmentListener;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.lifecycle.MutableState;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 *
 * ViewModel which provides data of the Appointment Scheduler to UI and exposing operations for
 * interactions between UI and appointment data.
 *
 */
public final class AppointmentSchedulerViewModel extends ViewModel {

    @NonNull
    public final String TAG = "AppointmentSchedulerViewModel";

    @NonNull
    public final AppointmentInfo appointmentInfo;

    public MutableState<String> title = new MutableState<>();
    public MutableState<String> headerDate = new MutableState<>();
    public MutableState<String> weekDate = new MutableState<>();
    public MutableState<Boolean> slotSelected = new MutableState<Boolean>();
    public MutableState<AppointmentSlot> selectedSlot = new MutableState<>();
    public MutableState<List<AppointmentSlot>> slotsForDate = new MutableState<>();

    /**
     * Operation that allows for appointment selection listening.
     */
    public AppointmentListener selectionListener;

    /**
     * Last date handled by selectDate, compared there so that repeating the same date changes
     * nothing.
     */
    public String selectedDate = "";

    /**
     * @param lpAppointmentInfo is an instance of {@link AppointmentInfo} which provides data of an appointment.
     */
    public AppointmentSchedulerViewModel(@NonNull AppointmentInfo lpAppointmentInfo) {
        Intrinsics.checkNotNullParameter(lpAppointmentInfo, "lpAppointmentInfo");
        appointmentInfo = lpAppointmentInfo;
        // The title is read once; later changes to appointmentInfo.title do not reach this state.
        title.setValue(appointmentInfo.getTitle());

        // The listener must exist before it is subscribed; reversing these calls passes null to
        // subscribe, which fails its not-null check.
        createSelectionListener();
        observeAppointmentSelection();
    }

    @NonNull
    public final LiveData<String> getHeaderDate(){
        return headerDate;
    }

    @NonNull
    public final LiveData<String> getTitle(){
        return title;
    }

    @NonNull
    public final LiveData<AppointmentSlot> getSelectedSlot(){
        return selectedSlot;
    }

    @NonNull
    public final LiveData<List<AppointmentSlot>> getSlotsForDate(){
        return slotsForDate;
    }

    @NonNull
    public final String getTag() {
        return TAG;
    }

    @NonNull
    public final LiveData<String> getWeekDate(){
        return weekDate;
    }

    @NonNull
    public final LiveData<Boolean> getSlotSelected() {
        return slotSelected;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Logger.INSTANCE.debug(TAG, "onCleared: Clear appointment selection subscription");
        // Removes the listener added in the constructor so the shared AppointmentInfo stops
        // calling into this cleared view model.
        appointmentInfo.unsubscribe(selectionListener);
    }

    /**
     * Subscribe to be notified when slot is selected
     */
    public final void observeAppointmentSelection() {
        Logger.INSTANCE.debug(TAG, "observeAppointmentSelection: Subscribe to appointment selection");
        appointmentInfo.subscribe(selectionListener);
    }

    /**
     * Operation which sets header and week date with the value provided by ui and operation which gets slot for selected day from
     * data object.
     *
     * @param headerDate is a date string to set in view model. Based on this value the header date will be set.
     * @param weekDate is a date string to set in view model. Based on this value the week date will be set.
     * @param selectedDate is a date string to set in view model. Based on this value the slots for specific day will be set.
     */
    public final void selectDate(@NonNull String headerDate, @NonNull String weekDate, @NonNull String selectedDate) {
        Intrinsics.checkNotNullParameter(headerDate, "headerDate");
        Intrinsics.checkNotNullParameter(weekDate, "weekDate");
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");

        //Clear live data and selected slot for appointment info on date change.
        if (!Intrinsics.areEqual(this.selectedDate, selectedDate)) {
            // Reached only when the date differs from the last one, so picking the same date again
            // keeps the chosen slot.
            setHeaderDate(headerDate);
            setWeekDate(weekDate);
            // get yields null for a date with no slots, so observers of slotsForDate must accept
            // null.
            slotsForDate.setValue(appointmentInfo.getSlotsByDate().get(selectedDate));
            slotSelected.setValue(false);
            // The selection is cleared both here and in AppointmentInfo, so a slot from the
            // previous date does not survive the change.
            setSelectedSlot(null);
            appointmentInfo.clearSelectedSlot();
            // Stored last because the comparison above needs the previous date.
            this.selectedDate = selectedDate;
        }
    }

    /**
     * Operation which sets the provided slot as the selected one. It will be observed and updated in ui.
     */
    public final void setSelectedSlot(@Nullable AppointmentSlot slot) {
        selectedSlot.setValue(slot);
    }

    /**
     * Operation which sets the provided value to the header date. It will be observed and updated in ui.
     */
    public final void setHeaderDate(@Nullable String headerDate){
        this.headerDate.postValue(headerDate);
    }

    /**
     * Operation which sets the provided value to the week date. It will be observed and updated in ui.
     */
    public final void setWeekDate(@Nullable String weekDate){
        this.weekDate.postValue(weekDate);
    }

    /**
     * Initiate slot selection Subscription. On appointment slot selection it notify the ui about it and allows for slot selection.
     */
    public final void createSelectionListener() {
        // AppointmentInfo.selectSlot calls this for each selection; the slot is published before
        // slotSelected turns true.
        selectionListener = new AppointmentListener() {
            @Override
            public void onAppointmentListReceived(@NonNull AppointmentSlot appointment) {
                Intrinsics.checkNotNullParameter(appointment, "appointment");
                setSelectedSlot(appointment);
                slotSelected.setValue(true);
            }
        };
    }

}
