/*
 * Wraps one Account as an accordion item and builds a picker view and a list row from the same
 * layout, each showing the account's display label. The two create methods inflate new views and
 * store them in headerView and itemView. getPickerView, getListItemView and setItemSelected read
 * those fields later, so they return null or do nothing until the matching create method has run.
 * setAccount and updateAccount only replace the field, so views already created keep their old
 * label.
 */
package SelvoFen.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

public class AccountSelectorItem implements ItemSelectorAccordionView.AccordionItem<Account> {
    public View itemView;
    public View headerView;
    public Account account;

    public AccountSelectorItem(Account account) {
        this.account = account;
    }

    @Override
    @NonNull
    public View createPickerView(@NonNull ViewGroup parent) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.selectable_single_line_item, parent, false);
        final TextView text = v.findViewById(R.id.selectable_value);
        text.setText(ModelViewUtil.getAccountDisplayLabel(account));
        // Only the picker view sets its text to 16sp; the list row keeps the layout's size.
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Kept so getPickerView can return it; it stays null until this method runs.
        headerView = v;
        return v;
    }

    @Override
    @NonNull
    public View createListItemView(@NonNull final ViewGroup parent, @Nullable final View.OnClickListener listener) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.selectable_single_line_item, parent, false);
        // The listener is passed through as given, even when it is null.
        v.setOnClickListener(listener);
        final TextView text = v.findViewById(R.id.selectable_value);
        text.setText(ModelViewUtil.getAccountDisplayLabel(account));
        itemView = v;
        return v;
    }

    @Override
    public void setItemSelected(final boolean isHighlighted) {
        // Does nothing until createListItemView has run. Only the item view's typeface changes, not
        // the header's.
        if (itemView != null) {
            final TextView text = itemView.findViewById(R.id.selectable_value);
            text.setTypeface(null, isHighlighted ? Typeface.ITALIC : Typeface.NORMAL);
        }
    }

    @Override
    public int compareTo(@NonNull final Account anotherAccount) {
        // Every comparison returns 0, so this item ranks equal to any account.
        return 0;
    }

    @Override
    @Nullable
    public View getPickerView() {
        return headerView;
    }

    @Override
    public String getAccessibilityText() {
        // This and the short text return the same label.
        return ModelViewUtil.getAccountDisplayLabel(account);
    }

    @Override
    public String getShortAccessibilityText() {
        return ModelViewUtil.getAccountDisplayLabel(account);
    }

    @Override
    @Nullable
    public View getListItemView() {
        return itemView;
    }

    @Override
    @NonNull
    public Account getValue() {
        return account;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(@NonNull Account account) {
        this.account = account;
    }

    public void updateAccount(@NonNull Account account) {
        this.account = account;
    }
}
