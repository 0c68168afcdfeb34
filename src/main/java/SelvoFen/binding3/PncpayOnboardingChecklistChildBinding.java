/*
 * Holds the 21 child views of the pncpay_bbva_onboarding_checklist_child layout under a
 * NestedScrollView root. The children are three CardViews, a RecyclerView, a custom section
 * header, a ProgressBar, ten text views and five untyped views whose ids name separators. inflate
 * creates the tree and hands its root to bind. bind resolves every child by id in declaration
 * order, then either builds the binding or throws a NullPointerException naming the first id it
 * could not find. The class only holds references; filling the list, showing the progress bar and
 * setting text are all left to callers.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.bbva.view.PncpayOnboardingCheckListSectionHeaderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PncpayOnboardingChecklistChildBinding implements ViewBinding {
    /**
     * bind casts its argument to NestedScrollView, so the layout's top element must be that class.
     * The 21 children are searched beneath it.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * No adapter or layout manager is set here, so whoever uses the binding must supply both
     * before the list shows any items.
     */
    @NonNull
    public final RecyclerView childAccountList;

    @NonNull
    public final CardView childAccountContainer;

    @NonNull
    public final TextView childAccountHeader;

    /**
     * Typed as plain View because bind applies no cast, so a view of any class under this id is
     * accepted. The same holds for the other four separator fields.
     */
    @NonNull
    public final View childAccountSeparator;

    /**
     * bind casts to this custom section-header class, so the view under its id must be that class
     * or a subclass.
     */
    @NonNull
    public final PncpayOnboardingCheckListSectionHeaderView childAccountSectionHeader;

    @NonNull
    public final CardView childAddiFeatureContainer;

    @NonNull
    public final TextView childAddiFeatureHeader;

    @NonNull
    public final View childAddiFeatureSeparator;

    @NonNull
    public final CardView childContainer;

    @NonNull
    public final TextView childEnrollPncDescription;

    @NonNull
    public final TextView childGrantAcc;

    @NonNull
    public final TextView childGrantAccDescription;

    @NonNull
    public final View childGrantAccSeparator;

    @NonNull
    public final TextView childGrantEnrollPncHeader;

    @NonNull
    public final View childGrantEnrollPncSeparator;

    /**
     * Only the reference is held; this class never changes its visibility or progress.
     */
    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final TextView notSeeing;

    @NonNull
    public final TextView notSeeingDescription;

    @NonNull
    public final TextView sendAchDescription;

    @NonNull
    public final TextView sendAchHeader;

    @NonNull
    public final View separator;

    public PncpayOnboardingChecklistChildBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView childAccountList, @NonNull CardView childAccountContainer,
            @NonNull TextView childAccountHeader, @NonNull View childAccountSeparator,
            @NonNull PncpayOnboardingCheckListSectionHeaderView childAccountSectionHeader,
            @NonNull CardView childAddiFeatureContainer, @NonNull TextView childAddiFeatureHeader,
            @NonNull View childAddiFeatureSeparator, @NonNull CardView childContainer,
            @NonNull TextView childEnrollPncDescription, @NonNull TextView childGrantAcc,
            @NonNull TextView childGrantAccDescription, @NonNull View childGrantAccSeparator,
            @NonNull TextView childGrantEnrollPncHeader,
            @NonNull View childGrantEnrollPncSeparator, @NonNull ProgressBar loading,
            @NonNull TextView notSeeing, @NonNull TextView notSeeingDescription,
            @NonNull TextView sendAchDescription, @NonNull TextView sendAchHeader,
            @NonNull View separator) {
        this.rootView = rootView;
        this.childAccountList = childAccountList;
        this.childAccountContainer = childAccountContainer;
        this.childAccountHeader = childAccountHeader;
        this.childAccountSeparator = childAccountSeparator;
        this.childAccountSectionHeader = childAccountSectionHeader;
        this.childAddiFeatureContainer = childAddiFeatureContainer;
        this.childAddiFeatureHeader = childAddiFeatureHeader;
        this.childAddiFeatureSeparator = childAddiFeatureSeparator;
        this.childContainer = childContainer;
        this.childEnrollPncDescription = childEnrollPncDescription;
        this.childGrantAcc = childGrantAcc;
        this.childGrantAccDescription = childGrantAccDescription;
        this.childGrantAccSeparator = childGrantAccSeparator;
        this.childGrantEnrollPncHeader = childGrantEnrollPncHeader;
        this.childGrantEnrollPncSeparator = childGrantEnrollPncSeparator;
        this.loading = loading;
        this.notSeeing = notSeeing;
        this.notSeeingDescription = notSeeingDescription;
        this.sendAchDescription = sendAchDescription;
        this.sendAchHeader = sendAchHeader;
        this.separator = separator;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PncpayOnboardingChecklistChildBinding bind(@NonNull View rootView) {
        int id;
        // Each of the 21 steps sets id before its lookup, so a break leaves id on the failing
        // child and jumps past the return to the exception code. For example, if
        // onboarding_chklist_child_loading and onboarding_chklist_child_seperator were both
        // missing, loading is tried first and is the one reported.
        missingId:
        {
            // The field names do not always match their ids; for example,
            // onboarding_chklist_child_acc_seperator feeds childAccountSeparator. This list is
            // where a renamed id has to be matched to its field.
            id = R.id.onboarding_checklist_child_account_list;
            RecyclerView childAccountList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (childAccountList == null) {
                break missingId;
            }

            id = R.id.onboarding_chklist_child_acc_container;
            CardView childAccountContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (childAccountContainer == null) {
                break missingId;
            }

            id = R.id.onboarding_chklist_child_acc_header;
            TextView childAccountHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (childAccountHeader == null) {
                break missingId;
            }

            id = R.id.onboarding_chklist_child_acc_seperator;
            // No cast is needed, since findChildViewById already returns View and the field is
            // typed View.
            View childAccountSeparator = ViewBindings.findChildViewById(rootView, id);
            if (childAccountSeparator == null) {
                break missingId;
            }

            id = R.id.onboarding_chklist_child_account_section_header;
            // The cast is to the custom header class, so a plain view under this id would throw
            // ClassCastException instead of reaching the missing-view exception.
            PncpayOnboardingCheckListSectionHeaderView childAccountSectionHeader =
                    (PncpayOnboardingCheckListSectionHeaderView) ViewBindings.findChildViewById(rootView, id);
            if (childAccountSectionHeader == null) {
                break missingId;
            }

            id = R.id.onboarding_chklist_child_addi_feature_container;
            CardView childAddiFeatureContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (childAddiFeatureContainer == null) {
                break missingId;
            }

            id = R.id.onboarding_chklist_child_addi_feature_header;
            TextView childAddiFeatureHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (childAddiFeatureHeader == null) {
                break missingId;
            }

            id = R.id.onboarding_chklist_child_addi_feature_seperator;
            View childAddiFeatureSeparator = ViewBindings.findChildViewById(rootView, id);
            if (childAddiFeatureSeparator == null) {
                break missingId;
            }

            id = R.id.onboarding_chklist_child_container;
            CardView childContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (childContainer == null) {
                break missingId;
            }

            id = R.id.onboarding_chklist_child_enroll_pnc_description;
            TextView childEnrollPncDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (childEnrollPncDescription == null) {
                break missingId;
            }

            id = R.id.onboarding_chklist_child_grant_acc;
            TextView childGrantAcc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (childGrantAcc == null) {
                break missingId;
            }

            id = R.id.onboarding_chklist_child_grant_acc_description;
            TextView childGrantAccDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (childGrantAccDescription == null) {
                break missingId;
            }

            id = R.id.onboarding_chklist_child_grant_acc_seperator;
            View childGrantAccSeparator = ViewBindings.findChildViewById(rootView, id);
            if (childGrantAccSeparator == null) {
                break missingId;
            }

            id = R.id.onboarding_chklist_child_grant_enroll_pnc_header;
            TextView childGrantEnrollPncHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (childGrantEnrollPncHeader == null) {
                break missingId;
            }

            id = R.id.onboarding_chklist_child_grant_enroll_pnc_seperator;
            View childGrantEnrollPncSeparator = ViewBindings.findChildViewById(rootView, id);
            if (childGrantEnrollPncSeparator == null) {
                break missingId;
            }

            id = R.id.onboarding_chklist_child_loading;
            // A view with this id that is not a ProgressBar throws ClassCastException from the
            // cast, not the missing-view exception thrown after the block.
            ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.onboarding_chklist_child_not_seeing;
            TextView notSeeing = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (notSeeing == null) {
                break missingId;
            }

            id = R.id.onboarding_chklist_child_not_seeing_description;
            TextView notSeeingDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (notSeeingDescription == null) {
                break missingId;
            }

            id = R.id.onboarding_chklist_child_send_ach_description;
            TextView sendAchDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sendAchDescription == null) {
                break missingId;
            }

            id = R.id.onboarding_chklist_child_send_ach_header;
            TextView sendAchHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sendAchHeader == null) {
                break missingId;
            }

            id = R.id.onboarding_chklist_child_seperator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // The arguments must stay in constructor order. Several share a type (ten TextViews,
            // five Views, three CardViews), so swapping two would still compile and silently bind
            // the wrong view to a field.
            return new PncpayOnboardingChecklistChildBinding((NestedScrollView) rootView, childAccountList,
                    childAccountContainer, childAccountHeader, childAccountSeparator, childAccountSectionHeader,
                    childAddiFeatureContainer, childAddiFeatureHeader, childAddiFeatureSeparator, childContainer,
                    childEnrollPncDescription, childGrantAcc, childGrantAccDescription, childGrantAccSeparator,
                    childGrantEnrollPncHeader, childGrantEnrollPncSeparator, loading, notSeeing,
                    notSeeingDescription, sendAchDescription, sendAchHeader, separator);
        }
        // Only one id is reported per call, because the block exits at the first null lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PncpayOnboardingChecklistChildBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the NestedScrollView root have nothing to build
        // layout params from and are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncpayOnboardingChecklistChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the new root rather than the
        // parent, which is what bind must receive. The flag is honoured by the addView call
        // instead, which needs a non-null parent.
        View root = inflater.inflate(R.layout.pncpay_bbva_onboarding_checklist_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run on the new root after any attaching, so the binding is the same whether or
        // not it was added to parent.
        return bind(root);
    }
}
