/*
 * Builds the add-external-account form: a nickname field, an account-type selector filled from
 * every ACLSExternalAccountType constant, and a submit button. Selecting a type or editing the
 * nickname re-runs updateSubmitEnabled, so submit stays disabled until both are present; selecting
 * a type also tracks an analytics action for that type. Each selector item stores its type's title
 * resource id as a string value, which is parsed back to an int and mapped to the enum on
 * selection and on submit. On submit, the nickname and the type's account code go to the
 * presenter, which setPresenter must supply first.
 */
package SelvoFen.aclspayment;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.analytics.AclsPayment;
import SelvoFen.binding3.AclsExternalAddAccountTypeBinding;
import androidx.core.content.ContextCompat;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.routes.AclsPaymentRoute;
import SelvoFen.text.TextWatcherAdapter;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.viewhelpers.ViewHelper;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.acls.data.model.ACLSExternalAccountType;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;
import com.sytarix.mbl.framework.ux.components.itemselector.SingleLineSelectorItem;

import java.util.ArrayList;

@SourceDebugExtension("SMAP\nACLSAddExternalAccountTypeView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ACLSAddExternalAccountTypeView.kt\ncom/pnc/mbl/functionality/ux/account/acls/ui/externalaccount/add/accounttype/ACLSAddExternalAccountTypeView\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,113:1\n11065#2:114\n11400#2,3:115\n*S KotlinDebug\n*F\n+ 1 ACLSAddExternalAccountTypeView.kt\ncom/pnc/mbl/functionality/ux/account/acls/ui/externalaccount/add/accounttype/ACLSAddExternalAccountTypeView\n*L\n78#1:114\n78#1:115,3\n*E\n")
public final class AccountTypeView extends ConstraintLayout implements AddExternalAccountContract.AddExternalAccountView {
    /**
     * Stays null until setPresenter runs; onSubmitClicked throws an uninitialized-property
     * exception if the button is clicked before then.
     */
    public AddExternalAccountContract.AddAccountPresenter presenter;
    @NotNull
    public final AclsExternalAddAccountTypeBinding binding;

    public AccountTypeView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        AclsExternalAddAccountTypeBinding binding =
                AclsExternalAddAccountTypeBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // Style 0 is Typeface.NORMAL, so the label keeps its current font family but drops any
        // bold or italic style.
        binding.nicknameInput.getEntrytextLbl().setTypeface(binding.nicknameInput.getEntrytextLbl().getTypeface(), 0);
        binding.nicknameInput.getEditText().prepareInput();
        binding.nicknameInput.getEditText().setMaxLines(1);
        binding.header.getTitleView().setTextColor(ThemeColors.TITLE_TEXT);
        binding.accountTypeSelector.setLabelText(getContext().getString(R.string.account_type));
        binding.accountTypeSelector.getItemSelectorView().getLabelView()
                .setTypeface(binding.accountTypeSelector.getItemSelectorView().getLabelView().getTypeface(), 0);
        binding.accountTypeSelector.setHintText(TextFormatter.formatHint(getContext().getString(R.string.select_account)));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the label is 14 scaled pixels and follows the
        // user's font-size setting.
        binding.accountTypeSelector.getItemSelectorView().getLabelView().setTextSize(2, 14.0F);
        // Selecting a type both records analytics and re-checks whether submit can be enabled.
        binding.accountTypeSelector.setItemSelectedListener(item -> onAccountTypeSelected(this, item));
        binding.nicknameInput.getEditText().addTextWatcher(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(@NotNull Editable s) {
                onNicknameChanged(AccountTypeView.this);
            }
        });
        // The local binding is passed in because the final field is assigned only further down in
        // the constructor.
        binding.submitButton.setOnClickListener(view -> onSubmitClicked(this, binding, view));
        // Starts disabled because the nickname is empty and no type is selected yet; only
        // updateSubmitEnabled turns it on.
        binding.submitButton.setEnabled(false);
        ItemSelectorAccordionView selector = binding.accountTypeSelector;
        // Items follow the enum's declaration order, one per constant.
        ACLSExternalAccountType[] types = ACLSExternalAccountType.values();
        ArrayList list = new ArrayList<>(types.length);
        for (ACLSExternalAccountType type : types) {
            // The item value carries the title resource id of the account type.
            list.add(new SingleLineSelectorItem(getString(type.getTitleResId()),
                    String.valueOf(type.getTitleResId())));
        }
        selector.setItems(list);
        this.binding = binding;
        // Reports the screen state to analytics once, when the view is constructed.
        setupToolbar();
    }

    public static final void onNicknameChanged(AccountTypeView page) {
        page.updateSubmitEnabled();
    }

    /**
     * Recolors the chosen row's value text when the item has a view containing selectable_value.
     * It then parses the item value back to the title resource id that the constructor stored,
     * tracks analytics for it, and refreshes the submit button.
     */
    public static final void onAccountTypeSelected(AccountTypeView page, ItemSelectorAccordionView.AccordionItem item) {
        View view = item.getItemView();
        TextView valueView;
        if (view != null) {
            valueView = (TextView) view.findViewById(R.id.selectable_value);
        } else {
            valueView = null;
        }
        if (valueView != null) {
            valueView.setTextColor(ContextCompat.getColor(page.getContext(), R.color.pnc_darker_text));
        }
        // The value is always String.valueOf of a resource id, so parseInt restores the same int
        // that getAccountTypeByResId looks up.
        page.showTypeInfo(Integer.parseInt(item.getValue().toString()));
        page.updateSubmitEnabled();
    }

    /**
     * Reads the nickname and the selected type at click time. The selector always has a selection
     * here, because updateSubmitEnabled enables the button only when one exists.
     */
    public static final void onSubmitClicked(AccountTypeView page, AclsExternalAddAccountTypeBinding binding, View view) {
        AddExternalAccountContract.AddAccountPresenter presenter = page.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        String nickname = binding.nicknameInput.getText().toString();
        ACLSExternalAccountType accountType = ACLSExternalAccountType.Companion.getAccountTypeByResId(
                Integer.parseInt(binding.accountTypeSelector.getSelectedItem().getValue().toString()));
        String accountCode;
        // A type id with no matching enum, or a type without an account code, sends an empty
        // string, so the presenter never receives null.
        if (accountType == null || (accountCode = accountType.getAccountCode()) == null) {
            accountCode = "";
        }
        presenter.submit(nickname, accountCode);
    }

    /**
     * Enables the submit button once a nickname is entered and an account type is selected.
     */
    public final void updateSubmitEnabled() {
        // Both conditions are checked on every call, so clearing the nickname disables the button
        // again even after a type was chosen.
        binding.submitButton.setEnabled(!TextFormatter.isNullOrEmpty(binding.nicknameInput.getText())
                && binding.accountTypeSelector.getSelectedItem() != null);
    }

    @Override
    public String getString(int resId, Object... formatArgs) {
        // Used by the constructor to resolve each account type's title text.
        return ViewHelper.getString(this, resId, formatArgs);
    }

    /**
     * Tracks the analytics action for the selected account type.
     *
     * @param accountTypeId the title resource id of the selected account type
     */
    public final void showTypeInfo(int accountTypeId) {
        // Maps the title resource id back to its enum constant; an id that matches nothing returns
        // without tracking.
        ACLSExternalAccountType accountType = ACLSExternalAccountType.Companion.getAccountTypeByResId(accountTypeId);
        if (accountType == null) {
            return;
        }
        AclsPayment action;
        switch (accountType) {
            case PersonalChecking:
                action = AclsPayment.consumerChecking();
                break;
            case PersonalSavings:
                action = AclsPayment.consumerSavings();
                break;
            case BusinessChecking:
                action = AclsPayment.businessChecking();
                break;
            case BusinessSavings:
                action = AclsPayment.businessSavings();
                break;
            // Any other account-type constant tracks nothing.
            default:
                return;
        }
        AdobeAnalytics.trackAction(action);
    }

    public final void setupToolbar() {
        // Despite the name, this only records the add-external-account route as an analytics
        // state.
        AdobeAnalytics.trackState(AclsPaymentRoute.addExternalAccount());
    }

    @Override
    public void setLoading(boolean loading) {
        ViewHelper.setLoading(this, loading);
    }

    @Override
    public void setPresenter(@NotNull AddExternalAccountContract.AddAccountPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }
}
