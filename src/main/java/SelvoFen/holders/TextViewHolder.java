/*
 * Recycler header row whose bindText sets the header text and marks it as an accessibility
 * heading.
 */
package SelvoFen.holders;

import androidx.core.view.ViewCompat;
import SelvoFen.binding3.SavingsRuleHeaderBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public class TextViewHolder extends RecyclerView.ViewHolder {

    public final AppCompatTextView textView;
    public TextViewHolder(View itemView) {
        super(itemView);
        SavingsRuleHeaderBinding binding = SavingsRuleHeaderBinding.bind(itemView);
        this.textView = binding.headerText;
    }

    public void bindText(String text) {
        this.textView.setText(text);
        // The heading flag is set on every bind, so screen reader users can jump between section
        // headers.
        ViewCompat.setAccessibilityHeading(this.textView, true);
    }
}
