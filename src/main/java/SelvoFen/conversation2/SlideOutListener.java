package SelvoFen.conversation2;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;
import SelvoFen.appointments.AppointmentInfo;
import SelvoFen.datepicker.DateSelection;
import SelvoFen.files.FileType;

/**
 * Callbacks for the slide-out flow and conversation lifecycle events. Nullable arguments may
 * arrive as null.
 */
public interface SlideOutListener {

    void onSlideOutStart();
    void onConversationEnded(@Nullable2 FileType typingStatusVisibility, @Nullable2 String serviceName, @Nullable2 String reason, long startTime, long endTime, @Nullable2 String fallbackAppLink);
    void onAgentJoined(@NonNull2 AppointmentInfo agentInfo);
    void onSlideOutDone();
    void onDismissed();
    void onMessageReceived(@NonNull2 DateSelection message);
    void onResumed();
}
