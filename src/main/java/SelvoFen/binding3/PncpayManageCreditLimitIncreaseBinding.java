/*
 * Binds a credit limit increase page whose root is a GlobalPage. Its children are card name and
 * current limit texts, a horizontal button bar, primary and secondary user layouts, two income
 * amount entries and a tooltip help icon. Both inflate overloads build the page layout and pass
 * its root to bind, which resolves the eight children in a fixed order and throws on the first
 * missing id. The returned object keeps every view as a final field, so callers read or update the
 * page through it without repeated lookups.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;
import com.sytarix.mbl.pncpay.ui.view.PncpayAmountEntryView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PncpayManageCreditLimitIncreaseBinding implements ViewBinding {
    @Nonnull
    public final GlobalPage rootView;

    @Nonnull
    public final AppCompatTextView cardNameNumber;

    @Nonnull
    public final AppCompatTextView currentLimitVal;

    @Nonnull
    public final PncpayHorizontalButtonBar horizontalButtonBar;

    /**
     * The user layouts and the income entry views are distinct fields resolved by separate ids, so
     * each one can be addressed on its own.
     */
    @Nonnull
    public final LinearLayout primaryUserLayout;

    @Nonnull
    public final PncpayAmountEntryView primaryUserIncomeEntry;

    @Nonnull
    public final LinearLayout secondaryUserLayout;

    @Nonnull
    public final PncpayAmountEntryView secondaryUserIncomeEntry;

    @Nonnull
    public final TooltipTextView totalIncomeHelpIcon;

    /**
     * Nine positional arguments, with two LinearLayouts, two amount entries and two text views
     * sharing types. Argument order must match the field order, or views get swapped without any
     * error.
     */
    public PncpayManageCreditLimitIncreaseBinding(@Nonnull GlobalPage rootView,
            @Nonnull AppCompatTextView cardNameNumber, @Nonnull AppCompatTextView currentLimitVal,
            @Nonnull PncpayHorizontalButtonBar horizontalButtonBar, @Nonnull LinearLayout primaryUserLayout,
            @Nonnull PncpayAmountEntryView primaryUserIncomeEntry,
            @Nonnull LinearLayout secondaryUserLayout,
            @Nonnull PncpayAmountEntryView secondaryUserIncomeEntry,
            @Nonnull TooltipTextView totalIncomeHelpIcon) {
        this.rootView = rootView;
        this.cardNameNumber = cardNameNumber;
        this.currentLimitVal = currentLimitVal;
        this.horizontalButtonBar = horizontalButtonBar;
        this.primaryUserLayout = primaryUserLayout;
        this.primaryUserIncomeEntry = primaryUserIncomeEntry;
        this.secondaryUserLayout = secondaryUserLayout;
        this.secondaryUserIncomeEntry = secondaryUserIncomeEntry;
        this.totalIncomeHelpIcon = totalIncomeHelpIcon;
    }

    @Override
    @Nonnull
    public GlobalPage getRoot() {
        return rootView;
    }

    @Nonnull
    public static PncpayManageCreditLimitIncreaseBinding bind(@Nonnull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Lookups follow the field order; with the card name missing, the search stops here
            // and the seven later views are never checked.
            id = R.id.pncpay_card_name_number;
            AppCompatTextView cardNameNumber = ViewBindings.findChildViewById(rootView, id);
            if (cardNameNumber == null) {
                break missingId;
            }

            id = R.id.pncpay_current_limit_val;
            AppCompatTextView currentLimitVal = ViewBindings.findChildViewById(rootView, id);
            if (currentLimitVal == null) {
                break missingId;
            }

            id = R.id.pncpay_horizontal_button_bar;
            PncpayHorizontalButtonBar horizontalButtonBar = ViewBindings.findChildViewById(rootView, id);
            if (horizontalButtonBar == null) {
                break missingId;
            }

            id = R.id.pncpay_primary_user_layout;
            LinearLayout primaryUserLayout = ViewBindings.findChildViewById(rootView, id);
            if (primaryUserLayout == null) {
                break missingId;
            }

            // Same type as the secondary entry below; only the id separates the two.
            id = R.id.pncpay_primary_user_total_annual_income_edit_text;
            PncpayAmountEntryView primaryUserIncomeEntry = ViewBindings.findChildViewById(rootView, id);
            if (primaryUserIncomeEntry == null) {
                break missingId;
            }

            id = R.id.pncpay_secondary_user_layout;
            LinearLayout secondaryUserLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondaryUserLayout == null) {
                break missingId;
            }

            id = R.id.pncpay_secondary_user_total_annual_income_edit_text;
            PncpayAmountEntryView secondaryUserIncomeEntry = ViewBindings.findChildViewById(rootView, id);
            if (secondaryUserIncomeEntry == null) {
                break missingId;
            }

            id = R.id.pncpay_total_annual_income_help_icon;
            TooltipTextView totalIncomeHelpIcon = ViewBindings.findChildViewById(rootView, id);
            if (totalIncomeHelpIcon == null) {
                break missingId;
            }

            // The root must be a GlobalPage; a layout with another root type fails this cast with
            // ClassCastException even if all children exist.
            return new PncpayManageCreditLimitIncreaseBinding((GlobalPage) rootView, cardNameNumber, currentLimitVal,
                    horizontalButtonBar, primaryUserLayout, primaryUserIncomeEntry, secondaryUserLayout, secondaryUserIncomeEntry
                    , totalIncomeHelpIcon);
        }
        // id still holds the id whose lookup failed, for example the help-icon id when only that
        // view is missing. getResourceName expands it to package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Nonnull
    public static PncpayManageCreditLimitIncreaseBinding inflate(@Nonnull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static PncpayManageCreditLimitIncreaseBinding inflate(@Nonnull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, provides layout params for the page root; attachToRoot stays
        // false so adding is left to the branch below.
        View root = inflater.inflate(R.layout.pncpay_manage_credit_limit_increase_page, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
