package SelvoFen.accountactivity;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * One label and value row of the wallet account's expandable details; a divider under the row
 * closes a group of rows.
 */
public class DetailRowView extends LinearLayout {

    public final TextView labelText;
    public final TextView valueText;
    public final View divider;

    public DetailRowView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        labelText = new TextView(context);
        valueText = new TextView(context);
        valueText.setGravity(Gravity.END);
        row.addView(labelText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.addView(valueText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        divider = new View(context);
        divider.setBackgroundColor(0x1F000000);
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * Shows the label and its value (an empty value when null); the divider shows only when the row
     * ends its group.
     */
    public void bind(String label, @Nullable String value, boolean showDivider) {
        labelText.setText(label);
        valueText.setText(value != null ? value : "");
        setContentDescription(label + " " + (value != null ? value : ""));
        divider.setVisibility(showDivider ? VISIBLE : GONE);
    }
}
