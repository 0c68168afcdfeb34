/*
 * Binds a popup layout made of a title, a plain container and three included sub-layouts, each
 * wrapped in its own nested binding. bind walks the IDs in a fixed order. For each included
 * container it first checks that the container view exists, then passes that view to the
 * sub-binding's bind. Callers reach the included views through the sub-binding fields rather than
 * through this root.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class FundPopupBinding implements ViewBinding
{
    @NonNull
    public final TextView dialogTitle;

    /**
     * A nested binding built from the included container's view, not from this root.
     */
    @NonNull
    public final MultiAccountFundingPopupBinding multipleAccountContainer;

    @NonNull
    public final SingleAccountFundingPopupBinding singleAccountContainer;

    @NonNull
    public final LinearLayout mainFundContainer;

    @NonNull
    public final StudentAccountFundingPopupBinding bundleContainer;

    @NonNull
    public final LinearLayout root;

    public FundPopupBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull MultiAccountFundingPopupBinding multiAccountFundingPopupBinding, @NonNull SingleAccountFundingPopupBinding singleAccountFundingPopupBinding, @NonNull LinearLayout linearLayout2, @NonNull StudentAccountFundingPopupBinding studentAccountFundingPopupBinding) {
        this.root = linearLayout;
        this.dialogTitle = textView;
        this.multipleAccountContainer = multiAccountFundingPopupBinding;
        this.singleAccountContainer = singleAccountFundingPopupBinding;
        this.mainFundContainer = linearLayout2;
        this.bundleContainer = studentAccountFundingPopupBinding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static FundPopupBinding bind(@NonNull View view) {
        View findChildViewById;
        int i = R.id.dialog_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        // The assignment to i sits inside the condition. If the title is missing, short-circuiting
        // leaves i at the title ID and the message names the title; otherwise i moves to the
        // multi-account container ID before that lookup.
        if (textView != null && (findChildViewById = ViewBindings.findChildViewById(view, (i = R.id.fund_popup_multiple_account_container))) != null) {
            // The sub-binding is built as soon as its container is found, before any later ID is
            // checked.
            MultiAccountFundingPopupBinding bind = MultiAccountFundingPopupBinding.bind(findChildViewById);
            i = R.id.fund_popup_single_account_container;
            View findChildViewById2 = ViewBindings.findChildViewById(view, i);
            if (findChildViewById2 != null) {
                SingleAccountFundingPopupBinding bind2 = SingleAccountFundingPopupBinding.bind(findChildViewById2);
                i = R.id.main_fund_container;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.select_vw_stud_acc_from_bundle_container;
                    View findChildViewById3 = ViewBindings.findChildViewById(view, i);
                    if (findChildViewById3 != null) {
                        // The last sub-binding is built inline as a constructor argument, so the
                        // holder exists only after it returns.
                        return new FundPopupBinding((LinearLayout) view, textView, bind, bind2, linearLayout, StudentAccountFundingPopupBinding.bind(findChildViewById3));
                    }
                }
            }
        }
        // i holds whichever ID was being resolved when a lookup came back null, so the message
        // names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FundPopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FundPopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates without attaching; when z is true, addView below attaches the view and requires
        // a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.vw_student_account_funding_popup, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
