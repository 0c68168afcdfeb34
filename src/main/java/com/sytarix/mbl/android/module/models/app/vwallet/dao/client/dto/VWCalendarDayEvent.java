/*
 * Describes one calendar day with optional VWTransaction entries, a bank holiday label, a credit
 * card statement string, a student event and two Boolean flags for danger and scheduled-out days.
 * Every property may be null, and isDangerDay and isScheduleOutDay read a null flag as false.
 * Instances come from create, which hands values straight to the constructor, or from the Builder,
 * whose build sets any unset flag to false before it calls autoBuild. withDangerDay and
 * withScheduleOutDay copy an instance through toBuilder and build, so changing one flag can also
 * turn the other, if it was null, into false.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Optional;

@AutoValue
public abstract class VWCalendarDayEvent {
    @Nullable
    public abstract String bankHoliday();

    @Nullable
    public abstract VWTransaction creditCard();

    @Nullable
    public abstract VWTransaction savingsGoal();

    @Nullable
    public abstract VWTransaction scheduledOut();

    @Nullable
    public abstract VWTransaction totalIn();

    @Nullable
    public abstract VWTransaction totalOut();

    @Nullable
    public abstract Boolean dangerDay();

    @Nullable
    public abstract Boolean scheduleOutDay();

    @Nullable
    public abstract VWStudentEvent studentEvent();

    @Nullable
    public abstract String creditCardStatement();

    @Nullable
    public abstract VWTransaction unScheduledBill();

    /**
     * All eleven values go straight to the constructor without passing through build, so dangerDay
     * and scheduleOutDay can stay null on instances made here.
     */
    public static VWCalendarDayEvent create(final String bankHoliday,
                                            final VWTransaction creditCard,
                                            final VWTransaction savingsGoal,
                                            final VWTransaction scheduledOut,
                                            final VWTransaction totalIn,
                                            final VWTransaction totalOut,
                                            final Boolean dangerDay,
                                            final Boolean scheduleOutDay,
                                            final VWStudentEvent studentEvent,
                                            final String creditCardStatement,
                                            final VWTransaction unScheduledBill) {
        return new AutoValue_VWCalendarDayEvent(
                bankHoliday,
                creditCard,
                savingsGoal,
                scheduledOut,
                totalIn,
                totalOut,
                dangerDay,
                scheduleOutDay,
                studentEvent,
                creditCardStatement,
                unScheduledBill
        );
    }

    public static TypeAdapter<VWCalendarDayEvent> typeAdapter(final Gson gson) {
        return new AutoValue_VWCalendarDayEvent.GsonTypeAdapter(gson);
    }

    /**
     * Checks for null first, so a missing flag counts as false instead of failing with a
     * NullPointerException when it is unboxed.
     */
    public boolean isDangerDay() {
        return dangerDay() != null && dangerDay();
    }

    public boolean isScheduleOutDay() {
        return scheduleOutDay() != null && scheduleOutDay();
    }

    /**
     * True when any of nine signals is present: totalIn, totalOut, scheduledOut, creditCard,
     * unScheduledBill, creditCardStatement or savingsGoal is non-null, or either flag is true.
     * bankHoliday and studentEvent do not count, so a day that has only a holiday returns false.
     */
    public boolean dayHasEvents() {
        return !(totalIn() == null
                && totalOut() == null
                && scheduledOut() == null
                && creditCard() == null
                && unScheduledBill() == null
                && !isDangerDay()
                && !isScheduleOutDay()
                && creditCardStatement() == null
                && savingsGoal() == null);
    }

    public abstract Builder toBuilder();

    /**
     * For example, on an instance made by create with both flags null, withDangerDay(true) gives
     * dangerDay true, and build then sets scheduleOutDay to false.
     */
    public VWCalendarDayEvent withDangerDay(@NonNull final Boolean isDangerDay) {
        return toBuilder().dangerDay(isDangerDay).build();
    }

    public VWCalendarDayEvent withScheduleOutDay(@NonNull final Boolean isScheduleOutDay) {
        return toBuilder().scheduleOutDay(isScheduleOutDay).build();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder bankHoliday(String bankHoliday);

        public abstract Builder creditCard(VWTransaction vwTransaction);

        public abstract Builder savingsGoal(VWTransaction vwTransaction);

        public abstract Builder scheduledOut(VWTransaction vwTransaction);

        public abstract Builder totalIn(VWTransaction vwTransaction);

        public abstract Builder totalOut(VWTransaction vwTransaction);

        public abstract Builder dangerDay(Boolean b);

        public abstract Builder scheduleOutDay(Boolean scheduleOutDay);

        public abstract Builder studentEvent(VWStudentEvent vwStudentEvent);

        public abstract Builder creditCardStatement(String creditCardStatement);

        /**
         * Returns the flag as an Optional so build can tell a value that was never set from one
         * that was set.
         */
        public abstract Optional<Boolean> dangerDay();

        public abstract Optional<Boolean> scheduleOutDay();

        public abstract Builder unScheduledBill(VWTransaction unScheduledBill);

        /**
         * Callers should use build, which applies the flag defaults before this runs.
         */
        public abstract VWCalendarDayEvent autoBuild();

        // Unset flags default to false before building.
        public VWCalendarDayEvent build() {
            // A flag that was set is kept, even if it was set to false; only a missing one is
            // filled in, which is why the value passed to withDangerDay survives build.
            if (!dangerDay().isPresent()) {
                dangerDay(false);
            }
            if (!scheduleOutDay().isPresent()) {
                scheduleOutDay(false);
            }
            return autoBuild();
        }
    }
}
