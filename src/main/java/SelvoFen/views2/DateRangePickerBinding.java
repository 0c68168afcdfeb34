/*
 * Binds the date range picker layout to typed references for its calendar, containers, icons,
 * spinners, labels, guidelines and apply button. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each child by ID and builds the binding only when every
 * view is found; otherwise it throws a NullPointerException naming the first missing ID. The
 * constructor stores the given views as final fields, and getRoot returns the root layout.
 */
package SelvoFen.views2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.datepicker.Resources2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evdedex.lpdatepicker.calendar.views.LPDateRangeCalendarView;
import com.evdedex.lpdatepicker.ui.CustomButton;
import com.evdedex.lpdatepicker.ui.CustomTextView;

/**
 * View binding with properties each mapped to a wrapped {@link View}.
 * Holds the Calendar View and other various Views of the date range picker.
 */

public final class DateRangePickerBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Properties each mapped to a wrapped {@link View}
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Like every view field here, this is non-null when the binding comes from bind, because bind
     * constructs an instance only after every lookup has succeeded.
     */
    @NonNull
    public final ConstraintLayout layoutContainer;

    @NonNull
    public final CustomButton applyButton;

    /**
     * The only view of the library's calendar type in this binding. The date range itself is
     * chosen through it, while the spinners and labels sit in the surrounding containers.
     */
    @NonNull
    public final LPDateRangeCalendarView calendarView;

    @NonNull
    public final ConstraintLayout startContainer;

    @NonNull
    public final ConstraintLayout endContainer;

    @NonNull
    public final ConstraintLayout middleContainer;

    @NonNull
    public final View startDivider;

    @NonNull
    public final View endDivider;

    /**
     * Guidelines are layout helpers that position other views and show no content of their own,
     * yet bind still requires them to be present.
     */
    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final ImageView iconStart;

    @NonNull
    public final ImageView iconEnd;

    @NonNull
    public final ImageView iconMiddle;

    @NonNull
    public final ImageView iconClear;

    @NonNull
    public final Spinner startSpinner;

    @NonNull
    public final Spinner endSpinner;

    @NonNull
    public final CustomTextView startLabel;

    @NonNull
    public final CustomTextView endLabel;

    @NonNull
    public final CustomTextView titleLabel;

    @NonNull
    public final CustomTextView rangeLabel;

    @NonNull
    public final CustomTextView actionLabel;

    @NonNull
    public final Guideline bottomGuideline;

    /**
     * Takes the views in the same order that bind looks them up. The constructor checks nothing
     * itself, so a caller building a binding by hand must supply every view, and bind is the usual
     * way to get an instance.
     */
    public DateRangePickerBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout layoutContainer,
                                  @NonNull CustomButton applyButton,
                                  @NonNull LPDateRangeCalendarView calendarView,
                                  @NonNull ConstraintLayout startContainer,
                                  @NonNull ConstraintLayout endContainer,
                                  @NonNull ConstraintLayout middleContainer,
                                  @NonNull View startDivider,
                                  @NonNull View endDivider,
                                  @NonNull Guideline topGuideline,
                                  @NonNull ImageView iconStart,
                                  @NonNull ImageView iconEnd,
                                  @NonNull ImageView iconMiddle,
                                  @NonNull ImageView iconClear,
                                  @NonNull Spinner startSpinner,
                                  @NonNull Spinner endSpinner,
                                  @NonNull CustomTextView startLabel,
                                  @NonNull CustomTextView endLabel,
                                  @NonNull CustomTextView titleLabel,
                                  @NonNull CustomTextView rangeLabel,
                                  @NonNull CustomTextView actionLabel,
                                  @NonNull Guideline bottomGuideline) {
        this.rootLayout = rootView;
        this.layoutContainer = layoutContainer;
        this.applyButton = applyButton;
        this.calendarView = calendarView;
        this.startContainer = startContainer;
        this.endContainer = endContainer;
        this.middleContainer = middleContainer;
        this.startDivider = startDivider;
        this.endDivider = endDivider;
        this.topGuideline = topGuideline;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.iconMiddle = iconMiddle;
        this.iconClear = iconClear;
        this.startSpinner = startSpinner;
        this.endSpinner = endSpinner;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.titleLabel = titleLabel;
        this.rangeLabel = rangeLabel;
        this.actionLabel = actionLabel;
        this.bottomGuideline = bottomGuideline;
    }

    /**
     * Root {@link androidx.constraintlayout.widget.ConstraintLayout} of Collection
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind received, cast to ConstraintLayout, as ViewBinding requires.
        return rootLayout;
    }

    /**
     * Returns a DateRangePickerBinding for root layout of Date Range Picker
     */
    @NonNull
    public static DateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root gets no layout parameters
        // from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Takes Layout Inflater, View Group, and Return a DateRangePickerBinding
     * with result of {@link #bind(View)}
     */
    @NonNull
    public static DateRangePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing false makes inflate return the layout root itself while still using parent to
        // create its layout parameters. Attaching is then done by addView, which needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(Resources2.LayoutIds.date_range_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes View returns a DateRangePickerBinding with the sub views represented by their associated ids.
     * Throws if a required view is missing.
     */
    @NonNull
    public static DateRangePickerBinding bind(@NonNull View rootView) {
        // id always holds the ID of the latest lookup, so after a break it names the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below; only the return
        // inside it skips that throw.
        missingId: {
            // Lookups run in a fixed order and stop at the first missing view. If later views are
            // also missing, only the first one is reported.
            id = Resources2.ViewIds.layout_container;
            ConstraintLayout layoutContainer = (ConstraintLayout) rootView.findViewById(id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = Resources2.ViewIds.apply_button;
            // findViewById searches the whole subtree under the root. The cast throws
            // ClassCastException if the view found under that ID has another type.
            CustomButton applyButton = (CustomButton) rootView.findViewById(id);
            if (applyButton == null) {
                break missingId;
            }

            id = Resources2.ViewIds.calendar_view;
            LPDateRangeCalendarView calendarView = (LPDateRangeCalendarView) rootView.findViewById(id);
            if (calendarView == null) {
                break missingId;
            }

            id = Resources2.ViewIds.start_container;
            ConstraintLayout startContainer = (ConstraintLayout) rootView.findViewById(id);
            if (startContainer == null) {
                break missingId;
            }

            id = Resources2.ViewIds.end_container;
            ConstraintLayout endContainer = (ConstraintLayout) rootView.findViewById(id);
            if (endContainer == null) {
                break missingId;
            }

            id = Resources2.ViewIds.middle_container;
            ConstraintLayout middleContainer = (ConstraintLayout) rootView.findViewById(id);
            if (middleContainer == null) {
                break missingId;
            }

            id = Resources2.ViewIds.start_divider;
            // The dividers are bound as plain Views, so no cast is needed and any view type is
            // accepted under these IDs.
            View startDivider = rootView.findViewById(id);
            if (startDivider == null) {
                break missingId;
            }

            id = Resources2.ViewIds.end_divider;
            View endDivider = rootView.findViewById(id);
            if (endDivider == null) {
                break missingId;
            }

            id = Resources2.ViewIds.top_guideline;
            Guideline topGuideline = (Guideline) rootView.findViewById(id);
            if (topGuideline == null) {
                break missingId;
            }

            id = Resources2.ViewIds.icon_start;
            ImageView iconStart = (ImageView) rootView.findViewById(id);
            if (iconStart == null) {
                break missingId;
            }

            id = Resources2.ViewIds.icon_end;
            ImageView iconEnd = (ImageView) rootView.findViewById(id);
            if (iconEnd == null) {
                break missingId;
            }

            id = Resources2.ViewIds.icon_middle;
            ImageView iconMiddle = (ImageView) rootView.findViewById(id);
            if (iconMiddle == null) {
                break missingId;
            }

            id = Resources2.ViewIds.icon_clear;
            ImageView iconClear = (ImageView) rootView.findViewById(id);
            if (iconClear == null) {
                break missingId;
            }

            id = Resources2.ViewIds.start_spinner;
            Spinner startSpinner = (Spinner) rootView.findViewById(id);
            if (startSpinner == null) {
                break missingId;
            }

            id = Resources2.ViewIds.end_spinner;
            Spinner endSpinner = (Spinner) rootView.findViewById(id);
            if (endSpinner == null) {
                break missingId;
            }

            id = Resources2.ViewIds.start_label;
            CustomTextView startLabel = (CustomTextView) rootView.findViewById(id);
            if (startLabel == null) {
                break missingId;
            }

            id = Resources2.ViewIds.end_label;
            CustomTextView endLabel = (CustomTextView) rootView.findViewById(id);
            if (endLabel == null) {
                break missingId;
            }

            id = Resources2.ViewIds.title_label;
            CustomTextView titleLabel = (CustomTextView) rootView.findViewById(id);
            if (titleLabel == null) {
                break missingId;
            }

            id = Resources2.ViewIds.range_label;
            CustomTextView rangeLabel = (CustomTextView) rootView.findViewById(id);
            if (rangeLabel == null) {
                break missingId;
            }

            id = Resources2.ViewIds.action_label;
            CustomTextView actionLabel = (CustomTextView) rootView.findViewById(id);
            if (actionLabel == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below means all twenty-one child views
            // were found.
            id = Resources2.ViewIds.bottom_guideline;
            Guideline bottomGuideline = (Guideline) rootView.findViewById(id);
            if (bottomGuideline == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout and becomes rootLayout, so a root of any
            // other type throws ClassCastException even when every child was found.
            return new DateRangePickerBinding((ConstraintLayout) rootView, layoutContainer, applyButton,
                    calendarView, startContainer, endContainer, middleContainer, startDivider, endDivider,
                    topGuideline, iconStart, iconEnd, iconMiddle, iconClear, startSpinner, endSpinner,
                    startLabel, endLabel, titleLabel, rangeLabel, actionLabel, bottomGuideline);
        }
        // getResourceName returns the full package:type/entry name, so, for example, a missing
        // apply button is reported by its full resource name rather than a number. It throws
        // Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
