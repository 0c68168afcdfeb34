package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

/**
 * Binding for R.layout.vw_sg_transfer_limit_info_dialog_body. The root must be a RelativeLayout
 * holding the five child IDs below; any missing one makes bind throw.
 */
public final class VwSgTransferLimitInfoDialogBodyBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final RelativeLayout root;
    @SelvoFen.W.O
    public final AppCompatTextView infoText;
    @SelvoFen.W.O
    public final RecyclerView      limitedList;
    @SelvoFen.W.O
    public final AppCompatTextView limitedTitle;
    @SelvoFen.W.O
    public final RecyclerView      unlimitedList;
    @SelvoFen.W.O
    public final AppCompatTextView unlimitedTitle;

    /**
     * limitedList and unlimitedList share a type, as do the three AppCompatTextView parameters.
     * Arguments swapped within a type still compile but bind the wrong views.
     */
    public VwSgTransferLimitInfoDialogBodyBinding(@SelvoFen.W.O
                                                   RelativeLayout root, @SelvoFen.W.O
                                                   AppCompatTextView infoText, @SelvoFen.W.O
                                                   RecyclerView limitedList, @SelvoFen.W.O
                                                   AppCompatTextView limitedTitle, @SelvoFen.W.O
                                                   RecyclerView unlimitedList, @SelvoFen.W.O
                                                   AppCompatTextView unlimitedTitle) {
        this.root           = root;
        this.infoText       = infoText;
        this.limitedList    = limitedList;
        this.limitedTitle   = limitedTitle;
        this.unlimitedList  = unlimitedList;
        this.unlimitedTitle = unlimitedTitle;
    }

    @Override
    @SelvoFen.W.O
    public RelativeLayout getRoot() {
        return root;
    }

    @SelvoFen.W.O
    public static VwSgTransferLimitInfoDialogBodyBinding bind(@SelvoFen.W.O
                                                              View view) {
        // Lookups run in ID name order, and id is reassigned before each one. The thrown message
        // therefore names the first missing ID in that order.
        int id     = R.id.info_txt;
        AppCompatTextView infoText     = (AppCompatTextView) SelvoFen.M5.c.a(view, id);
        if (infoText != null) {
            id = R.id.vw_goal_transfer_limit_limited_list;
            RecyclerView limitedList = (RecyclerView) SelvoFen.M5.c.a(view, id);
            if (limitedList != null) {
                id = R.id.vw_goal_transfer_limit_limited_title;
                AppCompatTextView limitedTitle  = (AppCompatTextView) SelvoFen.M5.c.a(view, id);
                if (limitedTitle != null) {
                    id = R.id.vw_goal_transfer_limit_unlimited_list;
                    RecyclerView unlimitedList = (RecyclerView) SelvoFen.M5.c.a(view, id);
                    if (unlimitedList != null) {
                        id = R.id.vw_goal_transfer_limit_unlimited_title;
                        AppCompatTextView unlimitedTitle = (AppCompatTextView) SelvoFen.M5.c.a(view, id);
                        if (unlimitedTitle != null) {
                            // The root cast runs only after all five children are found. A root
                            // that is not a RelativeLayout throws ClassCastException here.
                            return new VwSgTransferLimitInfoDialogBodyBinding((RelativeLayout) view, infoText, limitedList, limitedTitle, unlimitedList, unlimitedTitle);
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; id is that lookup's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @SelvoFen.W.O
    public static VwSgTransferLimitInfoDialogBodyBinding inflate(@SelvoFen.W.O
                                                                 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static VwSgTransferLimitInfoDialogBodyBinding inflate(@SelvoFen.W.O
                                                                 LayoutInflater layoutInflater, @SelvoFen.W.Q
                                                                 ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. A null parent with attachToParent set to true throws
        // NullPointerException at addView.
        View view = layoutInflater.inflate(R.layout.vw_sg_transfer_limit_info_dialog_body, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
