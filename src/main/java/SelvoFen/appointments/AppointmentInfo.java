/*
 * Turns a server JSON object into appointment slots grouped by a formatted date string, plus a
 * grid of visible weeks, and holds the user's current slot choice. The JSON constructor reads the
 * slots array, converts start and end from seconds to milliseconds, drops slots that start before
 * construction time, and groups the rest by date. It then sorts each date's list, reads the list
 * title and first day of the week, and fixes the calendar range before building weeks from it.
 * selectSlot stores the chosen slot and calls every subscribed listener. Parcelling carries only
 * the title, first day of week, weeks and slot map, written and read in one fixed order.
 */
package SelvoFen.appointments;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.logging5.Logger2;
import SelvoFen.appointmentscheduler.AppointmentListener;
import SelvoFen.appointmentscheduler.AppointmentSchedulerOperations;
import SelvoFen.appointmentscheduler.R;
import SelvoFen.calendarui.CalendarUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Data class representing general appointment object.
 *
 */
public final class AppointmentInfo implements Parcelable {
    public final String TAG = "LPAppointmentInfo";
    /**
     * Field names read from the top-level JSON object (title, firstDayOfTheWeek, slots) and from
     * each slot object (type, id, start, end, title, description, imageUrl).
     */
    public final String keyTitle = "title";
    public final String keyFirstDayOfWeek = "firstDayOfTheWeek";
    public final String keySlots = "slots";
    public final String keyType = "type";
    public final String keyId = "id";
    public final String keyStart = "start";
    public final String keyEnd = "end";
    public final String keyDescription = "description";
    public final String keyImageUrl = "imageUrl";

    /**
     * Assigned only by the JSON constructor; an instance rebuilt from a Parcel does not assign it.
     */
    @NonNull
    public AppointmentSchedulerOperations operations;

    /**
     * Set by selectSlot and reset to null by clearSelectedSlot; neither Parcel path writes or
     * reads it.
     */
    @Nullable
    public AppointmentSlot selectedSlot;

    /**
     * Construction time in milliseconds, or -1 until the JSON constructor sets it. Slots starting
     * before it are skipped, and setCalendarRange raises the calendar start to it.
     */
    public long initialTime = -1L;

    /**
     * Guarded by synchronized(this) in subscribe, unsubscribe and selectSlot; being a set, a
     * listener added twice is held and notified once.
     */
    public final Set<AppointmentListener> subscriptions = new HashSet<>();

    /**
     * Earliest and latest start among accepted slots, both -1 until updateTimeRange first runs. If
     * every slot is skipped they stay -1, so the calendar end is built from -1.
     */
    public long earliestTime = -1L;
    public long latestTime = -1L;
    /**
     * Only the exact value "sun" makes the constructor pass first-day index 0; any other value,
     * including this default, passes 1.
     */
    public String firstDayOfWeek = "mon";

    @NonNull
    public String title = "";

    @NonNull
    public final String getTitle() {
        return this.title;
    }

    /**
     * Keys are formatted date strings. LinkedHashMap keeps dates in the order their first accepted
     * slot appears in the JSON.
     */
    @NonNull
    public Map<String, List<AppointmentSlot>> slotsByDate = new LinkedHashMap<>();

    @NonNull
    public final Map<String, List<AppointmentSlot>> getSlotsByDate() {
        return this.slotsByDate;
    }

    public final void setSlotsByDate(@NonNull Map<String, List<AppointmentSlot>> map) {
        Intrinsics.checkNotNullParameter(map, "<set-?>");
        this.slotsByDate = map;
    }

    @NonNull
    public final ArrayList<Week> getWeeks() {
        return this.weeks;
    }

    @NonNull
    public ArrayList<Week> weeks = new ArrayList<>();

    /**
     * Reads a count, then that many key and list pairs, the same layout writeToParcel emits after
     * the weeks. The loop runs from 1 to size, so size times; a count of 0 yields an empty map.
     */
    public final Map<String, List<AppointmentSlot>> readSlotsByDate(Parcel parcel){
        int size = parcel.readInt();
        Map<String, List<AppointmentSlot>> slots = new LinkedHashMap<>();
        for (int index = 1; index <= size; index++) {
            String key = parcel.readString().toString();
            List<AppointmentSlot> dateSlots = new ArrayList<>();
            parcel.readList(dateSlots, AppointmentSlot.class.getClassLoader());
            slots.put(key, dateSlots);
        }
        return slots;
    }

    /**
     * Clears the choice without calling any listener, unlike selectSlot.
     */
    public final void clearSelectedSlot() {
        this.selectedSlot = null;
    }

    public Context context;
    /**
     * Both stay true until an accepted slot brings an image URL, or a title or description, of
     * non-zero length.
     */
    public boolean hasNoImages = true;
    public boolean hasNoText = true;

    /**
     * @param context the application context needed to populate string resources when loading data.
     * @param appointmentListJSON a JSONObject response from server containing the list of appointments to show.
     * @param appointmentSchedulerOperations which are set during necessary information for operation execution and the operations are used by view model.
     */
    
    public AppointmentInfo(@NonNull Context context, @NonNull JSONObject appointmentListJSON, @NonNull AppointmentSchedulerOperations appointmentSchedulerOperations){
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appointmentListJSON, "appointmentListJSON");
        Intrinsics.checkNotNullParameter(appointmentSchedulerOperations, "appointmentSchedulerOperations");
        // Any failure in the block, a missing slots array, a slot without a start, or a value of
        // the wrong type, is logged and rethrown as IllegalArgumentException wrapping the cause.
        try {
            this.context = context;
            this.operations = appointmentSchedulerOperations;
            this.initialTime = System.currentTimeMillis();
            JSONArray slots = appointmentListJSON.getJSONArray(this.keySlots);
            Logger2.instance.info(TAG, "Total appointment slots received: " + slots.length());
            int count = slots.length();

            for (int i = 0; i < count; i++) {
                JSONObject appointment = slots.getJSONObject(i);
                String type;
                // Optional string fields fall back to "" when absent, so every AppointmentSlot
                // built here holds non-null strings.
                if (appointment.has(this.keyType)) {
                    type = appointment.getString(this.keyType);
                    Intrinsics.checkNotNullExpressionValue(type, "appointment.getString(KEY_TYPE)");
                } else {
                    type = "";
                }

                String id;
                if (appointment.has(this.keyId)) {
                    id = appointment.getString(this.keyId);
                    Intrinsics.checkNotNullExpressionValue(id, "appointment.getString(KEY_ID)");
                } else {
                    id = "";
                }

                // A slot without a start cannot be placed on any date; this throw is caught below
                // and wrapped with the rest.
                if (!appointment.has(this.keyStart)) {
                    throw new IllegalArgumentException("Missing start time of an appointment. Id: " + id);
                }

                // Server times are seconds; for example start 90 becomes 90000 milliseconds before
                // the comparison with initialTime.
                long millisPerSecond = 1000;
                long startTime = appointment.getLong(this.keyStart) * millisPerSecond;
                // Skipped slots are not grouped and do not widen the time range.
                if (startTime < this.initialTime) {
                    Logger2.instance.warning(this.TAG, "Found appointment start time in the past. Do not add it in the list. Id: " + id);
                } else {
                    // A missing end becomes 0 rather than failing.
                    long endTime = appointment.has(this.keyEnd) ? appointment.getLong(this.keyEnd) * millisPerSecond : 0L;

                    String slotTitle;
                    if (appointment.has(this.keyTitle)) {
                        slotTitle = appointment.getString(this.keyTitle);
                        Intrinsics.checkNotNullExpressionValue(slotTitle, "appointment.getString(KEY_TITLE)");
                    } else {
                        slotTitle = "";
                    }

                    String description;
                    if (appointment.has(this.keyDescription)) {
                        description = appointment.getString(this.keyDescription);
                        Intrinsics.checkNotNullExpressionValue(description, "appointment.getString(KEY_DESCRIPTION)");
                    } else {
                        description = "";
                    }

                    String imageUrl;
                    if (appointment.has(this.keyImageUrl)) {
                        imageUrl = appointment.getString(this.keyImageUrl);
                        Intrinsics.checkNotNullExpressionValue(imageUrl, "appointment.getString(KEY_IMAGE_URL)");
                    } else {
                        imageUrl = "";
                    }

                    // Because && binds tighter than ||, this reads as (hasNoText and non-empty
                    // title) or non-empty description; either way the flag clears once any
                    // accepted slot has text.
                    if (this.hasNoText && slotTitle.length() > 0 || description.length() > 0) {
                        this.hasNoText = false;
                    }

                    if (this.hasNoImages && imageUrl.length() > 0) {
                        this.hasNoImages = false;
                    }

                    // The key is the slot's start formatted with the
                    // appointment_available_date_format resource, so slots whose starts format
                    // alike share one list.
                    Calendar startCalendar = CalendarUtils.INSTANCE.calendarFromMillis(startTime);
                    String dateFormat = context.getResources().getString(R.string.appointment_available_date_format);
                    Intrinsics.checkNotNullExpressionValue(dateFormat, "context.resources.getStr\u2026nt_available_date_format)");
                    String date = CalendarUtils.INSTANCE.formatDate(startCalendar, dateFormat, context);
                    Map<String, List<AppointmentSlot>> slotsMap = this.slotsByDate;
                    // Creates the date's list on first use and stores it before adding, so later
                    // slots with the same key append to it.
                    List<AppointmentSlot> dateSlots = slotsMap.get(date);
                    if (dateSlots == null) {
                        dateSlots = new ArrayList<>();
                        slotsMap.put(date, dateSlots);
                    }

                    dateSlots.add(new AppointmentSlot(type, id, startTime, endTime, slotTitle, description, imageUrl));
                    // Widens earliest and latest with each accepted start.
                    this.updateTimeRange(startTime);
                }
            }

            // Sorts each date's list by ascending start time; a single-slot list is already in
            // order and is left as is.
            for (Map.Entry<String, List<AppointmentSlot>> entry : this.slotsByDate.entrySet()) {
                List<AppointmentSlot> value = entry.getValue();
                if (value.size() > 1) {
                    CollectionsKt.sortWith(value, new StartTimeComparator<>());
                }
            }

            if (appointmentListJSON.has(this.keyTitle)) {
                String listTitle = appointmentListJSON.getString(this.keyTitle);
                Intrinsics.checkNotNullExpressionValue(listTitle, "appointmentListJSON.getString(KEY_TITLE)");
                this.title = listTitle;
            }

            if (appointmentListJSON.has(this.keyFirstDayOfWeek)) {
                String firstDay = appointmentListJSON.getString(this.keyFirstDayOfWeek);
                Intrinsics.checkNotNullExpressionValue(firstDay, "appointmentListJSON.getS\u2026ng(KEY_FIRST_DAY_OF_WEEK)");
                this.firstDayOfWeek = firstDay;
            }

            // For example "sun" gives 0, while "mon" or an unknown string gives 1; the value is
            // passed to CalendarUtils.setFirstDayOfWeek.
            int firstDayIndex = !Intrinsics.areEqual(this.firstDayOfWeek, "sun") ? 1 : 0;
            CalendarUtils.INSTANCE.setFirstDayOfWeek(firstDayIndex);
            Logger2.instance.info(this.TAG, "First day of week is " + this.firstDayOfWeek);
            // Must follow slot parsing, which fills earliestTime and latestTime, and precede
            // setVisibleWeeks, which reads the calendar fields set here.
            this.setCalendarRange(this.earliestTime, this.latestTime);
            this.setVisibleWeeks(context, this.calendarStartTime, this.calendarEndTime);
        } catch (Exception exception) {
            Logger2.instance.error(this.TAG, "LPAppointmentInfo(): Failed to parse appointment data. " + exception);
            throw new IllegalArgumentException(exception);
        }
    }

    /**
     * Earliest is replaced when unset (-1) or larger than time; latest when smaller. Starts 5000,
     * 3000, 8000 leave earliest 3000 and latest 8000.
     */
    public final void updateTimeRange(long time) {
        if (this.earliestTime == -1L || time < this.earliestTime) {
            this.earliestTime = time;
        }

        if (time > this.latestTime) {
            this.latestTime = time;
        }

    }

    public Calendar calendarStartTime;
    public Calendar calendarEndTime;

    /**
     * A start at or before initialTime is raised to initialTime, so the calendar never opens in
     * the past; with no accepted slots start is -1 and also becomes initialTime. The end is not
     * adjusted.
     */
    public final void setCalendarRange(long start, long end) {
        if (start <= this.initialTime) {
            start = this.initialTime;
        }

        this.calendarStartTime = CalendarUtils.INSTANCE.calendarFromMillis(start);
        this.calendarEndTime = CalendarUtils.INSTANCE.calendarFromMillis(end);
    }

    /**
     * Replaces the weeks list with what CalendarUtils builds from the range, the first day of week
     * and the slot map.
     */
    public final void setVisibleWeeks(Context context, Calendar calendarStartTime, Calendar calendarEndTime) {
        Logger2.instance.debug(this.TAG, "setVisibleWeeks: Calculating weeks to show");
        this.weeks = CalendarUtils.INSTANCE.getWeeks(context, calendarStartTime, calendarEndTime, this.firstDayOfWeek, this.slotsByDate);
        Logger2.instance.debug(this.TAG, "setVisibleWeeks: Total visible weeks to display: " + this.weeks.size());
    }

    public final void subscribe(@NonNull AppointmentListener subscription) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        synchronized (this) {
            this.subscriptions.add(subscription);
        }
    }

    public final boolean unsubscribe(@NonNull AppointmentListener subscription) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        boolean removed;
        synchronized (this) {
            removed = this.subscriptions.remove(subscription);
        }
        return removed;
    }

    /**
     * The subscriber set is copied under the lock and listeners are called outside it, so a
     * listener may subscribe or unsubscribe during the callback without changing the set being
     * iterated.
     */
    public final void selectSlot(@NonNull AppointmentSlot slot) {
        Intrinsics.checkNotNullParameter(slot, "slot");
        Logger2.instance.debug(this.TAG, "notifyAppointmentSelected: " + slot);
        this.selectedSlot = slot;
        List<AppointmentListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(this.subscriptions);
        }
        for (AppointmentListener listener : listeners) {
            listener.onAppointmentListReceived(slot);
        }

    }

    @NonNull
    public final AppointmentSchedulerOperations getAppointmentSchedulerOperations() {
        return this.operations;
    }

    @Nullable
    public final AppointmentSlot getSelectedSlot() {
        return this.selectedSlot;
    }

    public final boolean hasNoImages() {
        return this.hasNoImages;
    }

    public final boolean hasNoText() {
        return this.hasNoText;
    }

    /**
     * Writes nothing for a null parcel. Order is title, first day of week, weeks, map size, then
     * each date key followed by its slot list; the Parcel constructor and readSlotsByDate must
     * read in this exact order.
     */
    @Override
    public void writeToParcel(@Nullable Parcel parcel, int i) {
        if (parcel != null) {
            parcel.writeString(title);
        }
        if (parcel != null) {
            parcel.writeString(firstDayOfWeek);
        }
        if (parcel != null) {
            parcel.writeList(weeks);
        }
        if (parcel != null) {
            parcel.writeInt(slotsByDate.size());
            for (Map.Entry<String, List<AppointmentSlot>> entry : slotsByDate.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeList(entry.getValue());
            }
        }
    }

    /**
     * Rebuilds an instance through the Parcel constructor.
     */
    public static final class Creator implements Parcelable.Creator<AppointmentInfo> {
        public Creator() {
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        @NonNull
        @Override
        public AppointmentInfo createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new AppointmentInfo(parcel, null);
        }

        @NonNull
        @Override
        public AppointmentInfo[] newArray(int size) {
            return new AppointmentInfo[size];
        }
    }

    /**
     * Null strings read from the parcel become "". Weeks are read into the existing empty list.
     * Context, operations, times, selection and the two no-text and no-image flags keep their
     * field defaults.
     */
    public AppointmentInfo(Parcel parcel){
        String value = parcel.readString();
        if(value == null) value = "";

        this.title = value;
        value = parcel.readString();
        if(value == null) value = "";

        this.firstDayOfWeek = value;
        parcel.readList(this.weeks, Week.class.getClassLoader());
        this.slotsByDate = readSlotsByDate(parcel);
    }

    /**
     * The marker argument is ignored.
     */
    public AppointmentInfo(Parcel parcel, DefaultConstructorMarker marker) {
        this(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up the static field named CREATOR to unparcel this type.
     */
    public static final AppointmentInfo.Creator CREATOR = new Creator(null);

}
