/*
 * Callbacks for conversation events: slide-out start, conversation end with its times and optional
 * fallback link, agent joined, history loaded, and a date picker request. onDismissed and
 * onResumed default to doing nothing, so implementers may leave them out.
 */
package SelvoFen.conversation2;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.appointments.AppointmentInfo;
import SelvoFen.datepicker.DateSelection;
import SelvoFen.files.FileType;

public interface SlideOutListener {

    void onSlideOutStart();
    void onConversationEnded(@Nullable FileType typingStatusVisibility, @Nullable String serviceName, @Nullable String reason, long startTime, long endTime, @Nullable String fallbackAppLink);
    void onAgentJoined(@Nonnull AppointmentInfo agentInfo);
    void onHistoryLoaded();
    default void onDismissed() {
    }
    void onDatePickerRequested(@Nonnull DateSelection message);
    default void onResumed() {
    }
}
