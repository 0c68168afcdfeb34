/*
 * Binds the split event layout: a LinearLayout root holding several text views, a status icon, a
 * view more button, an expandable container, a separator and eleven secondary info rows, each
 * wrapped in its own nested child binding. Both inflate overloads end in bind, which resolves
 * every view in a fixed order inside one labeled block, binds each secondary row as soon as it is
 * found, and builds the binding only after all twenty lookups succeed. Any null lookup breaks out
 * of the block and the method throws with that view's resource name.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;

public final class ZelleEventSplitBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    /**
     * Expandable container found under the split_event_more_info_container id; it is resolved
     * first, so it is the one named when the layout lacks every id.
     */
    @androidx.annotation.NonNull
    public final ExpandableLinearLayout moreInfoContainer;

    @androidx.annotation.NonNull
    public final AppCompatImageView statusBriefcaseIcon;

    @androidx.annotation.NonNull
    public final RippleButton addViewMoreButton;

    @androidx.annotation.NonNull
    public final AppCompatTextView amountText;

    @androidx.annotation.NonNull
    public final AppCompatTextView betweenText;

    @androidx.annotation.NonNull
    public final AppCompatTextView confirmationMemoText;

    @androidx.annotation.NonNull
    public final AppCompatTextView datePosted;

    @androidx.annotation.NonNull
    public final AppCompatTextView statusText;

    /**
     * Secondary rows are kept as nested bindings rather than bare views; the row view found by id
     * is what was passed to the nested bind call.
     */
    @androidx.annotation.NonNull
    public final ZelleEventSplitChildBinding secondaryInfo1;

    /**
     * Fields, constructor parameters and lookups all follow the string order of the suffix: 1, 10,
     * 11, 2, 3 and so on up to 9.
     */
    @androidx.annotation.NonNull
    public final ZelleEventSplitChildBinding secondaryInfo10;

    @androidx.annotation.NonNull
    public final ZelleEventSplitChildBinding secondaryInfo11;

    @androidx.annotation.NonNull
    public final ZelleEventSplitChildBinding secondaryInfo2;

    @androidx.annotation.NonNull
    public final ZelleEventSplitChildBinding secondaryInfo3;

    @androidx.annotation.NonNull
    public final ZelleEventSplitChildBinding secondaryInfo4;

    @androidx.annotation.NonNull
    public final ZelleEventSplitChildBinding secondaryInfo5;

    @androidx.annotation.NonNull
    public final ZelleEventSplitChildBinding secondaryInfo6;

    @androidx.annotation.NonNull
    public final ZelleEventSplitChildBinding secondaryInfo7;

    @androidx.annotation.NonNull
    public final ZelleEventSplitChildBinding secondaryInfo8;

    @androidx.annotation.NonNull
    public final ZelleEventSplitChildBinding secondaryInfo9;

    /**
     * Kept as a plain View because bind only needs it to exist; no narrower type is cast to.
     */
    @androidx.annotation.NonNull
    public final View separator;

    /**
     * Twenty-one positional parameters with long runs of the same type, so swapping two of one
     * type still compiles; bind is the call that keeps the order matching the fields.
     */
    public ZelleEventSplitBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull ExpandableLinearLayout moreInfoContainer,
            @androidx.annotation.NonNull AppCompatImageView statusBriefcaseIcon,
            @androidx.annotation.NonNull RippleButton addViewMoreButton,
            @androidx.annotation.NonNull AppCompatTextView amountText,
            @androidx.annotation.NonNull AppCompatTextView betweenText,
            @androidx.annotation.NonNull AppCompatTextView confirmationMemoText,
            @androidx.annotation.NonNull AppCompatTextView datePosted,
            @androidx.annotation.NonNull AppCompatTextView statusText,
            @androidx.annotation.NonNull ZelleEventSplitChildBinding secondaryInfo1,
            @androidx.annotation.NonNull ZelleEventSplitChildBinding secondaryInfo10,
            @androidx.annotation.NonNull ZelleEventSplitChildBinding secondaryInfo11,
            @androidx.annotation.NonNull ZelleEventSplitChildBinding secondaryInfo2,
            @androidx.annotation.NonNull ZelleEventSplitChildBinding secondaryInfo3,
            @androidx.annotation.NonNull ZelleEventSplitChildBinding secondaryInfo4,
            @androidx.annotation.NonNull ZelleEventSplitChildBinding secondaryInfo5,
            @androidx.annotation.NonNull ZelleEventSplitChildBinding secondaryInfo6,
            @androidx.annotation.NonNull ZelleEventSplitChildBinding secondaryInfo7,
            @androidx.annotation.NonNull ZelleEventSplitChildBinding secondaryInfo8,
            @androidx.annotation.NonNull ZelleEventSplitChildBinding secondaryInfo9,
            @androidx.annotation.NonNull View separator) {
        this.rootView = rootView;
        this.moreInfoContainer = moreInfoContainer;
        this.statusBriefcaseIcon = statusBriefcaseIcon;
        this.addViewMoreButton = addViewMoreButton;
        this.amountText = amountText;
        this.betweenText = betweenText;
        this.confirmationMemoText = confirmationMemoText;
        this.datePosted = datePosted;
        this.statusText = statusText;
        this.secondaryInfo1 = secondaryInfo1;
        this.secondaryInfo10 = secondaryInfo10;
        this.secondaryInfo11 = secondaryInfo11;
        this.secondaryInfo2 = secondaryInfo2;
        this.secondaryInfo3 = secondaryInfo3;
        this.secondaryInfo4 = secondaryInfo4;
        this.secondaryInfo5 = secondaryInfo5;
        this.secondaryInfo6 = secondaryInfo6;
        this.secondaryInfo7 = secondaryInfo7;
        this.secondaryInfo8 = secondaryInfo8;
        this.secondaryInfo9 = secondaryInfo9;
        this.separator = separator;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ZelleEventSplitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root is returned detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ZelleEventSplitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root, which bind needs; when
        // attachToParent is true the root is added by hand and parent must be non-null.
        View root = inflater.inflate(R.layout.zelle_event_split, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ZelleEventSplitBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the id last tried; after a break it is the id of the view that was not found,
        // since every lookup assigns it just before searching.
        int id;
        missingId: {
            // Top-level views are resolved first, in the order container, status icon, button,
            // amount, between text, memo, date posted, status text; if both the button and the
            // memo text are absent, the exception names the button.
            id = R.id.split_event_more_info_container;
            ExpandableLinearLayout moreInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (moreInfoContainer == null) {
                break missingId;
            }

            id = R.id.status_briefcase_icon;
            AppCompatImageView statusBriefcaseIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusBriefcaseIcon == null) {
                break missingId;
            }

            id = R.id.zelle_split_event_add_view_more_button;
            RippleButton addViewMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (addViewMoreButton == null) {
                break missingId;
            }

            id = R.id.zelle_split_event_amount_text;
            AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.zelle_split_event_between_text;
            AppCompatTextView betweenText = ViewBindings.findChildViewById(rootView, id);
            if (betweenText == null) {
                break missingId;
            }

            id = R.id.zelle_split_event_confirmation_memo_text;
            AppCompatTextView confirmationMemoText = ViewBindings.findChildViewById(rootView, id);
            if (confirmationMemoText == null) {
                break missingId;
            }

            id = R.id.zelle_split_event_date_posted;
            AppCompatTextView datePosted = ViewBindings.findChildViewById(rootView, id);
            if (datePosted == null) {
                break missingId;
            }

            id = R.id.zelle_split_event_status;
            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // Each secondary row is found as a generic View and only then handed to the nested
            // bind, so the nested binding's own lookups run inside that row rather than across the
            // whole layout.
            id = R.id.zelle_split_secondary_info1;
            View secondaryInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (secondaryInfo1 == null) {
                break missingId;
            }
            // Runs before the later lookups, so the rows already found are bound even when a later
            // id turns out to be absent and the method throws.
            ZelleEventSplitChildBinding binding_secondaryInfo1 = ZelleEventSplitChildBinding.bind(secondaryInfo1);

            // Row 10 is searched right after row 1, so if rows 10 and 3 are both absent the
            // exception names row 10, not row 3.
            id = R.id.zelle_split_secondary_info10;
            View secondaryInfo10 = ViewBindings.findChildViewById(rootView, id);
            if (secondaryInfo10 == null) {
                break missingId;
            }
            ZelleEventSplitChildBinding binding_secondaryInfo10 = ZelleEventSplitChildBinding.bind(secondaryInfo10);

            id = R.id.zelle_split_secondary_info11;
            View secondaryInfo11 = ViewBindings.findChildViewById(rootView, id);
            if (secondaryInfo11 == null) {
                break missingId;
            }
            ZelleEventSplitChildBinding binding_secondaryInfo11 = ZelleEventSplitChildBinding.bind(secondaryInfo11);

            // Row 2 comes only after rows 10 and 11, following the string order of the suffixes.
            id = R.id.zelle_split_secondary_info2;
            View secondaryInfo2 = ViewBindings.findChildViewById(rootView, id);
            if (secondaryInfo2 == null) {
                break missingId;
            }
            ZelleEventSplitChildBinding binding_secondaryInfo2 = ZelleEventSplitChildBinding.bind(secondaryInfo2);

            id = R.id.zelle_split_secondary_info3;
            View secondaryInfo3 = ViewBindings.findChildViewById(rootView, id);
            if (secondaryInfo3 == null) {
                break missingId;
            }
            ZelleEventSplitChildBinding binding_secondaryInfo3 = ZelleEventSplitChildBinding.bind(secondaryInfo3);

            id = R.id.zelle_split_secondary_info4;
            View secondaryInfo4 = ViewBindings.findChildViewById(rootView, id);
            if (secondaryInfo4 == null) {
                break missingId;
            }
            ZelleEventSplitChildBinding binding_secondaryInfo4 = ZelleEventSplitChildBinding.bind(secondaryInfo4);

            id = R.id.zelle_split_secondary_info5;
            View secondaryInfo5 = ViewBindings.findChildViewById(rootView, id);
            if (secondaryInfo5 == null) {
                break missingId;
            }
            ZelleEventSplitChildBinding binding_secondaryInfo5 = ZelleEventSplitChildBinding.bind(secondaryInfo5);

            id = R.id.zelle_split_secondary_info6;
            View secondaryInfo6 = ViewBindings.findChildViewById(rootView, id);
            if (secondaryInfo6 == null) {
                break missingId;
            }
            ZelleEventSplitChildBinding binding_secondaryInfo6 = ZelleEventSplitChildBinding.bind(secondaryInfo6);

            id = R.id.zelle_split_secondary_info7;
            View secondaryInfo7 = ViewBindings.findChildViewById(rootView, id);
            if (secondaryInfo7 == null) {
                break missingId;
            }
            ZelleEventSplitChildBinding binding_secondaryInfo7 = ZelleEventSplitChildBinding.bind(secondaryInfo7);

            id = R.id.zelle_split_secondary_info8;
            View secondaryInfo8 = ViewBindings.findChildViewById(rootView, id);
            if (secondaryInfo8 == null) {
                break missingId;
            }
            ZelleEventSplitChildBinding binding_secondaryInfo8 = ZelleEventSplitChildBinding.bind(secondaryInfo8);

            // Row 9 is the last secondary row searched, reached only when the other ten have been
            // found and bound.
            id = R.id.zelle_split_secondary_info9;
            View secondaryInfo9 = ViewBindings.findChildViewById(rootView, id);
            if (secondaryInfo9 == null) {
                break missingId;
            }
            ZelleEventSplitChildBinding binding_secondaryInfo9 = ZelleEventSplitChildBinding.bind(secondaryInfo9);

            // The separator is the final lookup; reaching it means all nineteen earlier views were
            // found.
            id = R.id.zelle_split_separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayout; the
            // nested bindings, not their row views, go into the constructor.
            return new ZelleEventSplitBinding((LinearLayout) rootView, moreInfoContainer,
                    statusBriefcaseIcon, addViewMoreButton, amountText, betweenText,
                    confirmationMemoText, datePosted, statusText, binding_secondaryInfo1,
                    binding_secondaryInfo10, binding_secondaryInfo11, binding_secondaryInfo2,
                    binding_secondaryInfo3, binding_secondaryInfo4, binding_secondaryInfo5,
                    binding_secondaryInfo6, binding_secondaryInfo7, binding_secondaryInfo8,
                    binding_secondaryInfo9, separator);
        }
        // getResourceName returns a name of the form package:id/entry, so a row 7 failure ends in
        // id/zelle_split_secondary_info7.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
