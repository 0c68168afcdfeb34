/*
 * Accordion item for a DisplayPreferenceModel that inflates its preference row once, shows the
 * label text in it, and bases equality and hash only on that label.
 */
package SelvoFen.accordion;

import androidx.annotation.NonNull;
import SelvoFen.accordion2.BasicAccordionItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.controlhub.DisplayPreferenceModel;

public class AccountPreferenceItem extends BasicAccordionItem<DisplayPreferenceModel> {

    public AccountPreferenceItem(String labelText, DisplayPreferenceModel value) {
        super(labelText, value);
    }

    @Override
    public @NonNull
    View createView(@NonNull ViewGroup parentView) {
        // The view field from BasicAccordionItem is inflated on the first call and then reused.
        if (view == null) {
            initView(parentView);
        }
        return view;
    }

    private void initView(@NonNull ViewGroup parentView) {

        LayoutInflater inflater = LayoutInflater.from(parentView.getContext());
        view = inflater.inflate(R.layout.account_pref_selectable_item, parentView, false);

        // The label text is written only at inflation, so this view shows the label as it was on
        // the first createView call.
        TextView preferenceTextView = view.findViewById(R.id.item_preference);
        preferenceTextView.setText(getLabelText());
    }

    @Override
    public boolean equals(Object object) {
        boolean result = false;
        // Two items are equal when their label texts match, whatever their values; other types,
        // and null, give false.
        if (object instanceof AccountPreferenceItem) {
            AccountPreferenceItem component = (AccountPreferenceItem) object;
            result = this.getLabelText().equals(component.getLabelText());
        }
        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Equal labels give equal hashes, matching equals; e.g. a label hashing to 5 gives 17 * 31
        // + 5 = 532.
        int hashcode = 17 * prime + this.getLabelText().hashCode();
        return hashcode;
    }
}
