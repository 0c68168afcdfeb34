package SelvoFen.views2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.evdedex.lpdatepicker.calendar.views.LPDateRangeCalendarView;
import com.evdedex.lpdatepicker.ui.CustomButton;
import com.evdedex.lpdatepicker.ui.CustomTextView;
import com.sytarix.ecommerce.mobile.R;

/**
 * View binding of the chat's date picker page (activity_date_picker), in the generated form.
 */
public final class ActivityDatePickerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CustomTextView tvHeader;
    @NonNull
    public final ImageView iconEnd;
    @NonNull
    public final Spinner spMonth;
    @NonNull
    public final Spinner spYear;
    @NonNull
    public final LPDateRangeCalendarView calendarView;
    @NonNull
    public final LinearLayout bottomWrapper;
    @NonNull
    public final CustomTextView tvStartDate;
    @NonNull
    public final CustomTextView tvStartDayOfWeek;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final CustomTextView tvEndDate;
    @NonNull
    public final CustomTextView tvEndDayOfWeek;
    @NonNull
    public final CustomButton applyButton;

    private ActivityDatePickerBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView tvHeader,
            @NonNull ImageView iconEnd, @NonNull Spinner spMonth, @NonNull Spinner spYear,
            @NonNull LPDateRangeCalendarView calendarView, @NonNull LinearLayout bottomWrapper,
            @NonNull CustomTextView tvStartDate, @NonNull CustomTextView tvStartDayOfWeek, @NonNull ImageView imgArrow,
            @NonNull CustomTextView tvEndDate, @NonNull CustomTextView tvEndDayOfWeek, @NonNull CustomButton applyButton) {
        this.rootView = rootView;
        this.tvHeader = tvHeader;
        this.iconEnd = iconEnd;
        this.spMonth = spMonth;
        this.spYear = spYear;
        this.calendarView = calendarView;
        this.bottomWrapper = bottomWrapper;
        this.tvStartDate = tvStartDate;
        this.tvStartDayOfWeek = tvStartDayOfWeek;
        this.imgArrow = imgArrow;
        this.tvEndDate = tvEndDate;
        this.tvEndDayOfWeek = tvEndDayOfWeek;
        this.applyButton = applyButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDatePickerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_header;
            CustomTextView tvHeader = rootView.findViewById(id);
            if (tvHeader == null) {
                break missingId;
            }
            id = R.id.icon_end;
            ImageView iconEnd = rootView.findViewById(id);
            if (iconEnd == null) {
                break missingId;
            }
            id = R.id.sp_month;
            Spinner spMonth = rootView.findViewById(id);
            if (spMonth == null) {
                break missingId;
            }
            id = R.id.sp_year;
            Spinner spYear = rootView.findViewById(id);
            if (spYear == null) {
                break missingId;
            }
            id = R.id.calendar_view;
            LPDateRangeCalendarView calendarView = rootView.findViewById(id);
            if (calendarView == null) {
                break missingId;
            }
            id = R.id.bottom_wrapper;
            LinearLayout bottomWrapper = rootView.findViewById(id);
            if (bottomWrapper == null) {
                break missingId;
            }
            id = R.id.tv_start_date;
            CustomTextView tvStartDate = rootView.findViewById(id);
            if (tvStartDate == null) {
                break missingId;
            }
            id = R.id.tv_start_day_of_week;
            CustomTextView tvStartDayOfWeek = rootView.findViewById(id);
            if (tvStartDayOfWeek == null) {
                break missingId;
            }
            id = R.id.img_arrow;
            ImageView imgArrow = rootView.findViewById(id);
            if (imgArrow == null) {
                break missingId;
            }
            id = R.id.tv_end_date;
            CustomTextView tvEndDate = rootView.findViewById(id);
            if (tvEndDate == null) {
                break missingId;
            }
            id = R.id.tv_end_day_of_week;
            CustomTextView tvEndDayOfWeek = rootView.findViewById(id);
            if (tvEndDayOfWeek == null) {
                break missingId;
            }
            id = R.id.apply_button;
            CustomButton applyButton = rootView.findViewById(id);
            if (applyButton == null) {
                break missingId;
            }
            return new ActivityDatePickerBinding((LinearLayout) rootView, tvHeader, iconEnd, spMonth, spYear,
                    calendarView, bottomWrapper, tvStartDate, tvStartDayOfWeek, imgArrow, tvEndDate, tvEndDayOfWeek,
                    applyButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
