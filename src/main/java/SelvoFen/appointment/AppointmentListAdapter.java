/*
 * Shows appointment slots in a RecyclerView list and keeps one of them highlighted as the chosen
 * slot. Each bind fills a row from its slot and from the shared AppointmentInfo, which decides
 * whether text and images appear at all and which slot is currently selected. A click moves the
 * highlight: the remembered holder is unselected, the clicked holder is selected, the slot is
 * handed to AppointmentInfo.selectSlot, and the holder is stored in selectedViewHolder. Recycled
 * holders lose their highlight, so a reused row does not carry an old selection.
 */
package SelvoFen.appointment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import SelvoFen.appointments.AppointmentInfo;
import SelvoFen.appointments.AppointmentSlot;
import SelvoFen.appointmentscheduler.R;
import SelvoFen.databinding.AppointmentListItemBinding;
import org.jetbrains.annotations.NotNull;
import SelvoFen.calendarui.CalendarUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class AppointmentListAdapter extends ListAdapter<AppointmentSlot, AppointmentListAdapter.ViewHolder> {
    /**
     * Every bound row gets this same object, so its selected slot and its text and image flags
     * drive both bind and the click handling.
     */
    public final AppointmentInfo appointmentInfo;
    /**
     * Stays null until a bind or a click assigns it, and reading it through getSelectedViewHolder
     * before then throws.
     */
    @NotNull
    public ViewHolder selectedViewHolder;

    /**
     * Holds one row's binding and a flag that tells whether the row is currently drawn with the
     * selected colours.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public static final Companion COMPANION = new Companion((DefaultConstructorMarker) null);
        @NotNull
        public final AppointmentListItemBinding binding;
        /**
         * Set by select and cleared by unselect, and onViewRecycled reads it to decide whether the
         * colours need resetting.
         */
        public boolean selected;

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            @NotNull
            public final ViewHolder create(@NotNull ViewGroup parent) {
                Intrinsics.checkParameterIsNotNull(parent, "parent");
                // Inflated with attachToParent false, because RecyclerView adds the row to its
                // parent itself.
                AppointmentListItemBinding inflate = AppointmentListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkExpressionValueIsNotNull(inflate, "AppointmentListItemBindi\u2026tInflater, parent, false)");
                return new ViewHolder(inflate, (DefaultConstructorMarker) null);
            }
        }

        public ViewHolder(AppointmentListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewHolder(AppointmentListItemBinding binding, DefaultConstructorMarker defaultConstructorMarker) {
            this(binding);
        }

        /**
         * Fills the row in a fixed order: the title and description, the time range, the time
         * bias, the image, and then the highlight. It can turn the highlight on but never clears
         * it, so clearing on reuse depends on onViewRecycled.
         */
        public final void bind(@NotNull AppointmentSlot appointmentSlot, @NotNull AppointmentInfo appointmentInfo) {
            String str;
            Intrinsics.checkParameterIsNotNull(appointmentSlot, "item");
            Intrinsics.checkParameterIsNotNull(appointmentInfo, "lpAppointmentInfo");
            AppointmentSlot selectedSlot = appointmentInfo.getSelectedSlot();
            String str2 = "";
            // hasNoText is read from the shared AppointmentInfo rather than from the slot, so when
            // it is set both text views are hidden in every row.
            if (appointmentInfo.hasNoText()) {
                TextView titleView = this.binding.appointmentTitle;
                Intrinsics.checkExpressionValueIsNotNull(titleView, "binding.appointmentTitle");
                titleView.setVisibility(View.GONE);
                TextView descriptionView = this.binding.appointmentDescription;
                Intrinsics.checkExpressionValueIsNotNull(descriptionView, "binding.appointmentDescription");
                descriptionView.setVisibility(View.GONE);
            } else {
                TextView textView2 = this.binding.appointmentTitle;
                Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.appointmentTitle");
                // String.valueOf turns a null title into the text "null" rather than failing.
                textView2.setText(String.valueOf(appointmentSlot.getTitleAlias()));
                CharSequence descriptionAlias = appointmentSlot.getDescriptionAlias();
                // A null or empty description hides its view. Otherwise the view is made visible
                // again, which matters when a reused row had hidden it.
                if (descriptionAlias == null || descriptionAlias.length() == 0) {
                    TextView descriptionView2 = this.binding.appointmentDescription;
                    Intrinsics.checkExpressionValueIsNotNull(descriptionView2, "binding.appointmentDescription");
                    descriptionView2.setVisibility(View.GONE);
                } else {
                    TextView textView3 = this.binding.appointmentDescription;
                    Intrinsics.checkExpressionValueIsNotNull(textView3, "binding.appointmentDescription");
                    textView3.setVisibility(View.VISIBLE);
                    textView3.setText(appointmentSlot.getDescriptionAlias().toString());
                }
            }
            View view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            String timeFormat = view.getContext().getString(R.string.appointment_time_format);
            StringBuilder sb = new StringBuilder();
            CalendarUtils calendarUtils = CalendarUtils.INSTANCE;
            long startTimeAlias = appointmentSlot.getStartTimeAlias();
            Intrinsics.checkExpressionValueIsNotNull(timeFormat, "timeFormat");
            View view2 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
            Context context = view2.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
            sb.append(calendarUtils.formatDateLowercase(startTimeAlias, timeFormat, context));
            // An end time of zero or less shows only the start. For example, an end of 0 leaves
            // just the formatted start, while a positive end appends " - " and the end formatted
            // the same way.
            if (appointmentSlot.getEndTimeAlias() > 0) {
                long endTimeAlias = appointmentSlot.getEndTimeAlias();
                View view3 = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view3, "itemView");
                Context context2 = view3.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context2, "itemView.context");
                str = " - " + calendarUtils.formatDateLowercase(endTimeAlias, timeFormat, context2);
            } else {
                str = str2;
            }
            sb.append(str);
            String sb2 = sb.toString();
            TextView textView4 = this.binding.appointmentTime;
            Intrinsics.checkExpressionValueIsNotNull(textView4, "binding.appointmentTime");
            textView4.setText(sb2);
            if (appointmentInfo.hasNoImages() && appointmentInfo.hasNoText()) {
                // Only the time is shown: centre it horizontally
                ConstraintSet constraintSet = new ConstraintSet();
                // Cloning the root's current constraints means that applying the set back changes
                // only the time view's bias.
                constraintSet.clone(this.binding.getRoot());
                TextView textView5 = this.binding.appointmentTime;
                Intrinsics.checkExpressionValueIsNotNull(textView5, "binding.appointmentTime");
                constraintSet.setHorizontalBias(textView5.getId(), 0.5f);
                constraintSet.applyTo(this.binding.getRoot());
            }
            if (appointmentInfo.hasNoImages()) {
                ImageView imageView3 = this.binding.appointmentImage;
                Intrinsics.checkExpressionValueIsNotNull(imageView3, "binding.appointmentImage");
                imageView3.setVisibility(View.GONE);
            } else {
                // Image loading is handed to the scheduler operations from AppointmentInfo, using
                // the slot's image url.
                appointmentInfo.getAppointmentSchedulerOperations().loadImage(this.binding.appointmentImage, appointmentSlot.getImageUrlAlias());
            }
            // Uses full slot equality, the same test areContentsTheSame uses, so any slot equal to
            // the chosen one is highlighted on bind.
            if (selectedSlot != null && Intrinsics.areEqual(selectedSlot, appointmentSlot)) {
                select();
                this.selected = true;
            }
        }

        @NotNull
        public final AppointmentListItemBinding getBinding() {
            return this.binding;
        }

        public final boolean isSelected() {
            return this.selected;
        }

        /**
         * Marks the row selected and switches the background and all three text colours to their
         * selected variants. unselect is its counterpart and restores the normal colours.
         */
        public final void select() {
            this.selected = true;
            View view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            Context context = view.getContext();
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.appointment_item_background_selected));
            TextView textView = this.binding.appointmentTitle;
            View view2 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
            Context context2 = view2.getContext();
            int textColor = R.color.appointment_item_text_selected;
            textView.setTextColor(ContextCompat.getColor(context2, textColor));
            TextView textView2 = this.binding.appointmentDescription;
            View view3 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view3, "itemView");
            Context context3 = view3.getContext();
            textView2.setTextColor(ContextCompat.getColor(context3, textColor));
            TextView textView3 = this.binding.appointmentTime;
            View view4 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view4, "itemView");
            Context context4 = view4.getContext();
            textView3.setTextColor(ContextCompat.getColor(context4, R.color.appointment_item_time_text_selected));
        }

        public final void setSelected(boolean selected) {
            this.selected = selected;
        }

        public final void unselect() {
            this.selected = false;
            View view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            Context context = view.getContext();
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.appointment_item_background));
            TextView textView = this.binding.appointmentTitle;
            View view2 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
            Context context2 = view2.getContext();
            int textColor = R.color.appointment_item_text;
            textView.setTextColor(ContextCompat.getColor(context2, textColor));
            TextView textView2 = this.binding.appointmentDescription;
            View view3 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view3, "itemView");
            Context context3 = view3.getContext();
            textView2.setTextColor(ContextCompat.getColor(context3, textColor));
            TextView textView3 = this.binding.appointmentTime;
            View view4 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view4, "itemView");
            Context context4 = view4.getContext();
            textView3.setTextColor(ContextCompat.getColor(context4, R.color.appointment_item_time_text));
        }
    }

    /**
     * The diff callback lets a newly submitted list update only the rows whose id or contents
     * changed.
     */
    public AppointmentListAdapter(@NotNull AppointmentInfo appointmentInfo2) {
        super(new AppointmentDiffCallback());
        Intrinsics.checkParameterIsNotNull(appointmentInfo2, "lpAppointmentInfo");
        this.appointmentInfo = appointmentInfo2;
    }

    @NotNull
    public final ViewHolder getSelectedViewHolder() {
        // Reading the field before any assignment throws instead of returning null.
        ViewHolder viewHolder = this.selectedViewHolder;
        if (viewHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedViewHolder");
        }
        return viewHolder;
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        return ViewHolder.COMPANION.create(parent);
    }

    @Override
    public void onViewRecycled(@NotNull ViewHolder viewHolder) {
        // Resets a highlighted holder before reuse. Because bind never clears the highlight, a new
        // slot could otherwise appear selected.
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        if (viewHolder.isSelected()) {
            viewHolder.unselect();
        }
    }

    public final void setSelectedViewHolder(@NotNull ViewHolder viewHolder) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "<set-?>");
        this.selectedViewHolder = viewHolder;
    }

    @Override
    public void onBindViewHolder(@NotNull final ViewHolder viewHolder, int position) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        final AppointmentSlot item = getItem(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "item");
        viewHolder.bind(item, this.appointmentInfo);
        // Remembers the holder that shows the selected slot, so that a later click can unselect
        // it.
        if (Intrinsics.areEqual(this.appointmentInfo.getSelectedSlot(), item)) {
            setSelectedViewHolder(viewHolder);
        }
        // The listener captures this holder and this item, and it is replaced on every bind, so a
        // reused holder always selects the slot it currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Move the highlight from the previously selected row, if any, to this one
                AppointmentListAdapter adapter = AppointmentListAdapter.this;
                // Reads the field directly, because getSelectedViewHolder would throw before the
                // first selection is made.
                if (adapter.selectedViewHolder != null) {
                    adapter.getSelectedViewHolder().unselect();
                }
                viewHolder.select();
                // Storing the slot in AppointmentInfo makes later binds highlight it again through
                // getSelectedSlot.
                AppointmentListAdapter.this.appointmentInfo.selectSlot(item);
                AppointmentListAdapter.this.setSelectedViewHolder(viewHolder);
            }
        });
    }
}
