/*
 * Holds typed references to the five text views of the vw_goal_add_money_to layout, so callers can
 * set goal, account, balance and separator text without repeated lookups. inflate adds the
 * layout's views into a parent the caller supplies and hands that parent to bind, which looks up
 * each child by ID and builds the holder; getRoot returns the view that bind received.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public final class GoalAddMoneyToBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final EllipsizeAccountTextView accountNameTxt;

    @NonNull
    public final TextView balanceTxt;

    @NonNull
    public final TextView goalNameTxt;

    @NonNull
    public final TextView separatorTxt;

    @NonNull
    public final TextView toAccountTxt;

    public GoalAddMoneyToBinding(@NonNull View view, @NonNull EllipsizeAccountTextView ellipsizeAccountTextView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = view;
        this.accountNameTxt = ellipsizeAccountTextView;
        this.balanceTxt = textView;
        this.goalNameTxt = textView2;
        this.separatorTxt = textView3;
        this.toAccountTxt = textView4;
    }

    @NonNull
    public static GoalAddMoneyToBinding bind(@NonNull View view) {
        // i always holds the ID of the lookup in progress, so when a lookup returns null the chain
        // falls through to the throw with that ID; if balanceTxt is absent, for example, i is
        // R.id.balanceTxt and the message names that resource.
        int i = R.id.accountNameTxt;
        // findChildViewById searches beneath view and returns null when no match exists; the cast
        // assumes the view with this ID is an EllipsizeAccountTextView.
        EllipsizeAccountTextView ellipsizeAccountTextView = (EllipsizeAccountTextView) ViewBindings.findChildViewById(view, R.id.accountNameTxt);
        if (ellipsizeAccountTextView != null) {
            i = R.id.balanceTxt;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.balanceTxt);
            if (textView != null) {
                i = R.id.goalNameTxt;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.goalNameTxt);
                if (textView2 != null) {
                    i = R.id.separatorTxt;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.separatorTxt);
                    if (textView3 != null) {
                        i = R.id.toAccountTxt;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.toAccountTxt);
                        if (textView4 != null) {
                            return new GoalAddMoneyToBinding(view, ellipsizeAccountTextView, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static GoalAddMoneyToBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The two-argument inflate with a non-null root attaches the inflated views to
            // viewGroup, so bind runs on viewGroup itself and finds the new children there.
            layoutInflater.inflate(R.layout.vw_goal_add_money_to, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
