/*
 * Renders a list of Zelle groups, with header rows and a split-payment prompt, and forwards taps
 * to an optional listener. Item view types are layout resource ids. onCreateViewHolder inflates
 * that id directly and picks a holder by it, and onBindViewHolder uses the same id to wire each
 * row. A group row sends its model to onGroupSelected when the row is tapped and to
 * onGroupOptionsClicked when its ellipsis button is tapped. The split-payment text calls
 * onCreateGroupClicked. Every handler checks the listener for null first, so a null listener makes
 * taps do nothing.
 */
package SelvoFen.zelle.groups2;

import SelvoFen.zellelist.ZelleGroupRow;
import SelvoFen.view.ViewUtils2;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.adapter.BaseViewHolder;
import SelvoFen.adapter.ItemListAdapter;
import SelvoFen.util4.AccessibilityUtil;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.viewholder2.TextViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroup;
import com.sytarix.mbl.functionality.ux.zelle.features.transaction.recipient.viewholders.SelectGroupViewHolder;

public class ZelleGroupAdapter extends ItemListAdapter {

    /**
     * Callbacks for the three tap targets. The group callbacks receive the ZelleGroup taken from
     * the tapped row.
     */
    public interface GroupActionListener {
        void onGroupSelected(ZelleGroup group);

        void onCreateGroupClicked();

        void onGroupOptionsClicked(ZelleGroup group);
    }

    /**
     * This field is public and mutable, and each handler reads it at tap time, so swapping it
     * takes effect on the next tap.
     */
    public GroupActionListener listener;

    public ZelleGroupAdapter(@Nullable final GroupActionListener listener) {
        this.listener = listener;
    }

    public final void onEllipsesClicked(final ZelleGroupRow row, final View view) {
        if (listener != null) {
            listener.onGroupOptionsClicked(row.getModel());
        }
    }

    public final void onRowClicked(final ZelleGroupRow row, final View view) {
        if (listener != null) {
            listener.onGroupSelected(row.getModel());
        }
    }

    public final void onSplitPaymentClicked(final View view) {
        if (listener != null) {
            listener.onCreateGroupClicked();
        }
    }

    @Nonnull
    @Override
    public BaseViewHolder onCreateViewHolder(@Nonnull final ViewGroup parent, final int viewType) {
        // attachToRoot is false so that the RecyclerView attaches the row itself.
        final View row = LayoutInflater.from(parent.getContext())
                                       .inflate(viewType, parent, false);

        if (viewType == R.layout.zelle_contacts_header) {
            // The header and split-payment layouts must have an AppCompatTextView root, or these
            // casts throw ClassCastException.
            final AppCompatTextView header = (AppCompatTextView) row;
            ViewUtils2.setAccessibilityHeading(header,true);
            AccessibilityUtil.setClickableDelegate(header,false);
            return new TextViewHolder(header);
        } else if (viewType == R.layout.zelle_select_group_list_item) {
            return new SelectGroupViewHolder(row);
        } else if (viewType == R.layout.make_split_payment_row) {
            final AppCompatTextView addRecipient = (AppCompatTextView) row;
            return new TextViewHolder(addRecipient);
        } else {
            // Any view type other than the three layouts fails fast here.
            throw new AssertionError("Unsupported view type: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Clearing the listener first stops a recycled holder from keeping the handler of a row it
        // showed earlier. Only group rows set a new row listener.
        holder.itemView.setOnClickListener(null);
        final int viewType = getItemViewType(position);
        if (viewType == R.layout.zelle_contacts_header) {
            final AppCompatTextView textView = (AppCompatTextView) holder.itemView;
            // The header is announced from its lower-cased text, so a header shown as ALL GROUPS
            // gets the description all groups.
            textView.setContentDescription(textView.getText()
                                                   .toString()
                                                   .toLowerCase());
        } else if (viewType == R.layout.zelle_select_group_list_item) {
            // Items at group positions must be ZelleGroupRow. The click lambdas capture this row,
            // so taps report the model bound at this position.
            final ZelleGroupRow row = (ZelleGroupRow) getItems().get(position);
            final ImageButton ellipses = holder.itemView.findViewById(R.id.zelle_select_group_ellipses_button);
            final TextView name = holder.itemView.findViewById(R.id.zelle_select_group_name);
            // Joins the name text the view holds at this point with the more-options string,
            // separated by a comma and a space.
            ellipses.setContentDescription(String.format("%s, %s", name.getText(), ellipses.getContext()
                                                                                          .getString(R.string.more_options)));
            ellipses.setOnClickListener(v -> {
                onEllipsesClicked(row, v);
            });
            holder.itemView.setOnClickListener(v -> {
                onRowClicked(row, v);
            });
        } else if (viewType == R.layout.make_split_payment_row) {
            final TextView header = (TextView) holder.itemView.findViewById(
                    R.id.make_a_split_payment_text_view);

            // The handler goes on the inner text view rather than on holder.itemView, whose
            // listener stays null from the reset above.
            header.setOnClickListener(this::onSplitPaymentClicked);

            final String fullColoredString = header.getContext()
                                                   .getString(R.string.make_a_split_payment);

            final int blueColor = ThemeUtilsKt.getColorAttr(header.getContext(), R.attr.pncBlueBaseTextViewColor,
                    ThemeColors.colorResourceA2);
            final String clickableBlueString = header.getContext()
                                                     .getString(R.string.make_a_split_payment_to_create_group);

            // The full sentence, the themed colour and the second string are combined, and the
            // result is set as the header's text.
            final CharSequence spannable = TextFormatter.highlightWithSpan(fullColoredString, blueColor,
                    clickableBlueString, null);

            header.setText(spannable);
        }
    }
}
