/*
 * Binds the lcm_settings_dc_smartlock_view layout to typed fields under a LinearLayout root. The
 * layout holds a card container, a section header and three text views. inflate loads the layout
 * and passes its root to bind. bind resolves the five children in a fixed order and builds the
 * holder, or throws a NullPointerException naming the first id not found.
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
import com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.settingssectionheader.LCMSettingsSectionHeaderView;

public final class LcmSettingsDcSmartlockBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * The LinearLayout found under R.id.lcm_dc_smartlock_debitcards; bind only locates it and adds
     * no children itself.
     */
    @NonNull
    public final LinearLayout lcmDcSmartlockDebitcards;
    /**
     * Bound from lcm_dc_smartlock__settings_header, whose id has a double underscore that the
     * field name drops; keep that spelling when renaming in the layout.
     */
    @NonNull
    public final LCMSettingsSectionHeaderView lcmDcSmartlockSettingsHeader;
    @NonNull
    public final TextView learnMoreString;
    @NonNull
    public final TextView overdraftCoverage;
    @NonNull
    public final TextView pncEasyLockTermsAndConditions;

    /**
     * Stores the five children and root as passed, with no runtime null checks.
     */
    public LcmSettingsDcSmartlockBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout lcmDcSmartlockDebitcards,
                                         @NonNull LCMSettingsSectionHeaderView lcmDcSmartlockSettingsHeader,
                                         @NonNull TextView learnMoreString,
                                         @NonNull TextView overdraftCoverage,
                                         @NonNull TextView pncEasyLockTermsAndConditions) {
        this.rootView = rootView;
        this.lcmDcSmartlockDebitcards = lcmDcSmartlockDebitcards;
        this.lcmDcSmartlockSettingsHeader = lcmDcSmartlockSettingsHeader;
        this.learnMoreString = learnMoreString;
        this.overdraftCoverage = overdraftCoverage;
        this.pncEasyLockTermsAndConditions = pncEasyLockTermsAndConditions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LcmSettingsDcSmartlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root so bind can cast it.
        View root = inflater.inflate(R.layout.lcm_settings_dc_smartlock_view, parent, false);
        // Needs a non-null parent when attachToParent is true; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LcmSettingsDcSmartlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LcmSettingsDcSmartlockBinding bind(@NonNull View rootView) {
        int id;
        // id changes before every lookup, so the break path reports the first child missing in the
        // order debit cards, header, learn more, overdraft coverage, terms.
        missingId:
        {
            id = R.id.lcm_dc_smartlock_debitcards;
            LinearLayout lcmDcSmartlockDebitcards = ViewBindings.findChildViewById(rootView, id);
            if (lcmDcSmartlockDebitcards == null) {
                break missingId;
            }

            // The header must be an LCMSettingsSectionHeaderView; a view of another class under
            // this id throws ClassCastException on assignment.
            id = R.id.lcm_dc_smartlock__settings_header;
            LCMSettingsSectionHeaderView lcmDcSmartlockSettingsHeader = ViewBindings.findChildViewById(rootView, id);
            if (lcmDcSmartlockSettingsHeader == null) {
                break missingId;
            }

            id = R.id.learn_more_string;
            TextView learnMoreString = ViewBindings.findChildViewById(rootView, id);
            if (learnMoreString == null) {
                break missingId;
            }

            id = R.id.overdraft_coverage;
            TextView overdraftCoverage = ViewBindings.findChildViewById(rootView, id);
            if (overdraftCoverage == null) {
                break missingId;
            }

            id = R.id.pnc_easy_lock_terms_and_conditions;
            TextView pncEasyLockTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
            if (pncEasyLockTermsAndConditions == null) {
                break missingId;
            }

            // All five lookups succeeded; the cast throws ClassCastException unless the layout
            // root is a LinearLayout.
            return new LcmSettingsDcSmartlockBinding((LinearLayout) rootView,
                    lcmDcSmartlockDebitcards, lcmDcSmartlockSettingsHeader, learnMoreString,
                    overdraftCoverage, pncEasyLockTermsAndConditions);
        }
        // Maps the numeric id to its resource name so the exception shows which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
