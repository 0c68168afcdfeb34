/*
 * Gives typed access to the views of the debit-card lock layout: two text views, a toggle switch,
 * a relative layout and a question-mark text view. inflate adds the layout's views straight into
 * the given parent and then calls bind on that parent, so the parent becomes the binding's root.
 * bind looks up each child by id in a fixed order and either builds the binding or throws an
 * exception that names the first id it could not find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

public final class EasyLockDebitCardsBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView easyLockDebitCardDesc;

    @NonNull
    public final TextView easyLockDebitCardTitle;

    @NonNull
    public final SwitchCompat easyLockToggleSwitch;

    @NonNull
    public final RelativeLayout labeledSwitchLabelLayout;

    @NonNull
    public final TextView manualLockQuestionMark;

    /**
     * Only stores the views it is given and does no lookups, so bind is the normal way to get a
     * filled binding.
     */
    public EasyLockDebitCardsBinding(@NonNull View view, @NonNull TextView textView, @NonNull TextView textView2, @NonNull SwitchCompat switchCompat, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView3) {
        this.rootView = view;
        this.easyLockDebitCardDesc = textView;
        this.easyLockDebitCardTitle = textView2;
        this.easyLockToggleSwitch = switchCompat;
        this.labeledSwitchLabelLayout = relativeLayout;
        this.manualLockQuestionMark = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EasyLockDebitCardsBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up, and it is set before each lookup, so
        // when a lookup returns null the throw below names that id. For example, if the
        // description and title are found but the switch is not, i equals easy_lock_toggle_switch
        // when the exception is built.
        int i = R.id.easy_lock_debit_card_desc;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.easy_lock_debit_card_desc);
        if (textView != null) {
            i = R.id.easy_lock_debit_card_title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.easy_lock_debit_card_title);
            if (textView2 != null) {
                i = R.id.easy_lock_toggle_switch;
                // If a view with this id exists but is not a SwitchCompat, the cast throws
                // ClassCastException here instead of the NullPointerException below.
                SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.easy_lock_toggle_switch);
                if (switchCompat != null) {
                    i = R.id.labeled_switch_label_layout;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.labeled_switch_label_layout);
                    if (relativeLayout != null) {
                        i = R.id.manual_lock_question_mark;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.manual_lock_question_mark);
                        if (textView3 != null) {
                            return new EasyLockDebitCardsBinding(view, textView, textView2, switchCompat, relativeLayout, textView3);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static EasyLockDebitCardsBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent fails with a NullPointerException whose message is "parent", before
        // anything is inflated.
        if (viewGroup != null) {
            // With a non-null root, the two-argument inflate attaches the layout's views to
            // viewGroup, so bind searches the parent and getRoot returns the parent rather than a
            // separate layout root.
            layoutInflater.inflate(R.layout.lcm_dashboard_pnc_easy_lock_debitcards_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }
}
