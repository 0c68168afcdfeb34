/*
 * Binds the vw_sg_transfer_limit_info_dialog_body layout, a RelativeLayout holding an info text
 * and two titled RecyclerView lists, one for limited and one for unlimited items. bind finds the
 * five children by id in order and throws naming the first missing one. Both inflate overloads
 * create the tree and pass it to bind.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

public final class VwSgTransferLimitInfoDialogBodyBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root RelativeLayout, taken from the view given to bind by a cast rather than by id.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout root;
    @androidx.annotation.NonNull
    public final AppCompatTextView infoText;
    /**
     * limitedList and unlimitedList are exposed as plain RecyclerViews. This binding only holds
     * them and sets no adapter or layout manager on either.
     */
    @androidx.annotation.NonNull
    public final RecyclerView      limitedList;
    @androidx.annotation.NonNull
    public final AppCompatTextView limitedTitle;
    @androidx.annotation.NonNull
    public final RecyclerView      unlimitedList;
    @androidx.annotation.NonNull
    public final AppCompatTextView unlimitedTitle;

    public VwSgTransferLimitInfoDialogBodyBinding(@androidx.annotation.NonNull
                                                   RelativeLayout root, @androidx.annotation.NonNull
                                                   AppCompatTextView infoText, @androidx.annotation.NonNull
                                                   RecyclerView limitedList, @androidx.annotation.NonNull
                                                   AppCompatTextView limitedTitle, @androidx.annotation.NonNull
                                                   RecyclerView unlimitedList, @androidx.annotation.NonNull
                                                   AppCompatTextView unlimitedTitle) {
        this.root           = root;
        this.infoText       = infoText;
        this.limitedList    = limitedList;
        this.limitedTitle   = limitedTitle;
        this.unlimitedList  = unlimitedList;
        this.unlimitedTitle = unlimitedTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static VwSgTransferLimitInfoDialogBodyBinding bind(@androidx.annotation.NonNull
                                                              View view) {
        // info_txt is looked up first. The list and title ids share the vw_goal_transfer_limit
        // prefix, and within each pair the list is searched before its title.
        int id     = R.id.info_txt;
        AppCompatTextView infoText     = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (infoText != null) {
            id = R.id.vw_goal_transfer_limit_limited_list;
            RecyclerView limitedList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (limitedList != null) {
                id = R.id.vw_goal_transfer_limit_limited_title;
                AppCompatTextView limitedTitle  = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (limitedTitle != null) {
                    id = R.id.vw_goal_transfer_limit_unlimited_list;
                    // Fourth lookup. If unlimitedList is missing, the three earlier views were
                    // found and the message names vw_goal_transfer_limit_unlimited_list.
                    RecyclerView unlimitedList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (unlimitedList != null) {
                        id = R.id.vw_goal_transfer_limit_unlimited_title;
                        AppCompatTextView unlimitedTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (unlimitedTitle != null) {
                            // The root is cast to RelativeLayout only after all five children are
                            // found. A different root type throws ClassCastException here.
                            return new VwSgTransferLimitInfoDialogBodyBinding((RelativeLayout) view, infoText, limitedList, limitedTitle, unlimitedList, unlimitedTitle);
                        }
                    }
                }
            }
        }
        // id still holds the lookup that returned null, so the exception names the missing view.
        // For example, it names vw_goal_transfer_limit_limited_title when only that title is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static VwSgTransferLimitInfoDialogBodyBinding inflate(@androidx.annotation.NonNull
                                                                 LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static VwSgTransferLimitInfoDialogBodyBinding inflate(@androidx.annotation.NonNull
                                                                 LayoutInflater layoutInflater, @androidx.annotation.Nullable
                                                                 ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; attachToParent alone decides whether addView runs before
        // bind.
        View view = layoutInflater.inflate(R.layout.vw_sg_transfer_limit_info_dialog_body, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
