/*
 * Binds an onboarding checklist screen: a header card, two list sections that each have a section
 * header view, an error text and a RecyclerView, plus progress, opt-out, service-unavailable and
 * tile texts, an image, a NestedScrollView container and a nested need-help binding. The inflate
 * overloads inflate the checklist layout and call bind. bind resolves fifteen ids one after
 * another under rootView and stops at the first missing one. The last id is not kept as a view but
 * handed to the nested binding's own bind, so the screen object owns a child binding instead of a
 * plain view.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.bbva.view.PncpayOnboardingCheckListSectionHeaderView;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PncpayBbvaOnboardingChecklistBinding implements ViewBinding {
    @Nonnull
    public final ConstraintLayout rootView;

    @Nonnull
    public final RecyclerView accountList;

    @Nonnull
    public final TextView accountSectionError;

    @Nonnull
    public final ImageView ballon;

    @Nonnull
    public final TextView optOut;

    @Nonnull
    public final ProgressBar progress;

    @Nonnull
    public final TextView serviceNotAvailable;

    @Nonnull
    public final RecyclerView settingsList;

    @Nonnull
    public final TextView settingsSectionError;

    @Nonnull
    public final TextView tileDescription;

    @Nonnull
    public final TextView tileHeader;

    /**
     * accountSectionHeader and settingsSectionHeader share one custom view type; bind tells them
     * apart only by their ids.
     */
    @Nonnull
    public final PncpayOnboardingCheckListSectionHeaderView accountSectionHeader;

    @Nonnull
    public final NestedScrollView checklistContainer;

    @Nonnull
    public final CardView headerContainer;

    @Nonnull
    public final PncpayOnboardingCheckListSectionHeaderView settingsSectionHeader;

    /**
     * Unlike the other fields, this holds a binding, not a view; its root is the view found by the
     * need-help id.
     */
    @Nonnull
    public final PncpayBbvaOnboardingChecklistNeedHelpBinding needHelp;

    /**
     * Arguments are positional and several share a type: six TextViews, two RecyclerViews and two
     * section header views. Swapping two arguments of the same type still compiles but puts the
     * wrong view in a field.
     */
    public PncpayBbvaOnboardingChecklistBinding(@Nonnull ConstraintLayout rootView,
            @Nonnull RecyclerView accountList, @Nonnull TextView accountSectionError, @Nonnull ImageView ballon,
            @Nonnull TextView optOut, @Nonnull ProgressBar progress,
            @Nonnull TextView serviceNotAvailable, @Nonnull RecyclerView settingsList,
            @Nonnull TextView settingsSectionError, @Nonnull TextView tileDescription,
            @Nonnull TextView tileHeader, @Nonnull PncpayOnboardingCheckListSectionHeaderView accountSectionHeader,
            @Nonnull NestedScrollView checklistContainer, @Nonnull CardView headerContainer,
            @Nonnull PncpayOnboardingCheckListSectionHeaderView settingsSectionHeader,
            @Nonnull PncpayBbvaOnboardingChecklistNeedHelpBinding needHelp) {
        this.rootView = rootView;
        this.accountList = accountList;
        this.accountSectionError = accountSectionError;
        this.ballon = ballon;
        this.optOut = optOut;
        this.progress = progress;
        this.serviceNotAvailable = serviceNotAvailable;
        this.settingsList = settingsList;
        this.settingsSectionError = settingsSectionError;
        this.tileDescription = tileDescription;
        this.tileHeader = tileHeader;
        this.accountSectionHeader = accountSectionHeader;
        this.checklistContainer = checklistContainer;
        this.headerContainer = headerContainer;
        this.settingsSectionHeader = settingsSectionHeader;
        this.needHelp = needHelp;
    }

    @Override
    @Nonnull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @Nonnull
    public static PncpayBbvaOnboardingChecklistBinding bind(@Nonnull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Order matters for error reporting: if several views are missing, the exception names
            // the earliest one in this sequence, starting with the account list.
            id = R.id.onboarding_checklist_account_list;
            RecyclerView accountList = ViewBindings.findChildViewById(rootView, id);
            if (accountList == null) {
                break missingId;
            }

            id = R.id.onboarding_checklist_account_section_error;
            TextView accountSectionError = ViewBindings.findChildViewById(rootView, id);
            if (accountSectionError == null) {
                break missingId;
            }

            id = R.id.onboarding_checklist_ballon;
            ImageView ballon = ViewBindings.findChildViewById(rootView, id);
            if (ballon == null) {
                break missingId;
            }

            id = R.id.onboarding_checklist_opt_out;
            TextView optOut = ViewBindings.findChildViewById(rootView, id);
            if (optOut == null) {
                break missingId;
            }

            id = R.id.onboarding_checklist_porgress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.onboarding_checklist_service_not_available;
            TextView serviceNotAvailable = ViewBindings.findChildViewById(rootView, id);
            if (serviceNotAvailable == null) {
                break missingId;
            }

            id = R.id.onboarding_checklist_settings_list;
            RecyclerView settingsList = ViewBindings.findChildViewById(rootView, id);
            if (settingsList == null) {
                break missingId;
            }

            id = R.id.onboarding_checklist_settings_section_error;
            TextView settingsSectionError = ViewBindings.findChildViewById(rootView, id);
            if (settingsSectionError == null) {
                break missingId;
            }

            id = R.id.onboarding_checklist_tile_description;
            TextView tileDescription = ViewBindings.findChildViewById(rootView, id);
            if (tileDescription == null) {
                break missingId;
            }

            id = R.id.onboarding_checklist_tile_header;
            TextView tileHeader = ViewBindings.findChildViewById(rootView, id);
            if (tileHeader == null) {
                break missingId;
            }

            id = R.id.onboarding_chklist_account_section_header;
            PncpayOnboardingCheckListSectionHeaderView accountSectionHeader = ViewBindings.findChildViewById(rootView, id);
            if (accountSectionHeader == null) {
                break missingId;
            }

            id = R.id.onboarding_chklist_container;
            NestedScrollView checklistContainer = ViewBindings.findChildViewById(rootView, id);
            if (checklistContainer == null) {
                break missingId;
            }

            id = R.id.onboarding_chklist_header_container;
            CardView headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.onboarding_chklist_settings_section_header;
            PncpayOnboardingCheckListSectionHeaderView settingsSectionHeader = ViewBindings.findChildViewById(rootView, id);
            if (settingsSectionHeader == null) {
                break missingId;
            }

            id = R.id.pncpay_bbva_onboarding_need_help;
            // Fetched as a plain View because it only serves as the root handed to the nested bind
            // below.
            View needHelp = ViewBindings.findChildViewById(rootView, id);
            if (needHelp == null) {
                break missingId;
            }
            // Nothing here catches an exception from the nested bind; it propagates to the caller
            // and bypasses the missing-id message built below.
            PncpayBbvaOnboardingChecklistNeedHelpBinding binding_needHelp = PncpayBbvaOnboardingChecklistNeedHelpBinding.bind(needHelp);

            // This cast requires a ConstraintLayout root, and the nested binding, not the raw
            // need-help view, is what gets stored.
            return new PncpayBbvaOnboardingChecklistBinding((ConstraintLayout) rootView, accountList,
                    accountSectionError, ballon, optOut, progress,
                    serviceNotAvailable, settingsList, settingsSectionError, tileDescription,
                    tileHeader, accountSectionHeader, checklistContainer, headerContainer,
                    settingsSectionHeader, binding_needHelp);
        }
        // This is reached only through a break, so id holds the lookup that failed. For example, a
        // missing settings list leaves the settings-list id, which getResourceName expands to
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Nonnull
    public static PncpayBbvaOnboardingChecklistBinding inflate(@Nonnull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static PncpayBbvaOnboardingChecklistBinding inflate(@Nonnull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachToRoot is false so the view is added at
        // most once, by addView.
        View root = inflater.inflate(R.layout.pncpay_bbva_onboarding_checklist, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException.
            parent.addView(root);
        }
        // Binding the freshly inflated root means a layout that lacks any required id fails here,
        // not later when a field is used.
        return bind(root);
    }
}
