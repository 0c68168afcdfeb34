package SelvoFen.savingsruleslist;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import SelvoFen.ActionItems.ItemType;
import SelvoFen.adapters.GoalsAdapter;
import SelvoFen.holders.RulesViewHolder;
import SelvoFen.scheduledrules.BaseListItem;
import SelvoFen.scheduledrules.ButtonItem;
import SelvoFen.scheduledrules.ScheduledRuleItem;
import SelvoFen.scheduledrules.TextItem;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

/**
 * The savings rules list: an account's header (TextItem), its scheduled rules (ScheduledRuleItem,
 * the rule row vw_sr_item_layout) and the create-rule button (ButtonItem), each picked by the
 * item's kind.
 */
public class SavingsRulesAdapter extends GoalsAdapter<ItemType> {

    @Override
    public int getItemViewType(int position) {
        return getItems().get(position).getKind();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case BaseListItem.ItemTypes.SCHEDULED_ITEM_TYPE:
                return new RulesViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.vw_sr_item_layout, parent, false));
            case BaseListItem.ItemTypes.BUTTON_ITEM_TYPE:
                Button button = new Button(parent.getContext());
                button.setText(R.string.vw_sr_create_savings_rule);
                return new RowHolder(button);
            default:
                return new RowHolder(new TextView(parent.getContext()));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemType item = getItems().get(position);
        if (holder instanceof RulesViewHolder && item instanceof ScheduledRuleItem) {
            ((RulesViewHolder) holder).bind((ScheduledRuleItem) item);
        } else if (item instanceof ButtonItem) {
            holder.itemView.setOnClickListener(((ButtonItem) item).getClickListener());
        } else if (item instanceof TextItem) {
            ((TextView) holder.itemView).setText(((TextItem) item).getText());
        }
    }

    /** A row that is its own view: the header text or the create button. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(@NonNull android.view.View itemView) {
            super(itemView);
        }
    }
}
