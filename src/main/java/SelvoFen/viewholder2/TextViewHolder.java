/*
 * Holder whose item view is itself a text view, showing each bound text parsed as HTML.
 */
package SelvoFen.viewholder2;

import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;
import SelvoFen.adapter.BaseViewHolder;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewHolder extends BaseViewHolder<CharSequence>{

    @NonNull
    public final AppCompatTextView textView;

    public TextViewHolder(@NonNull AppCompatTextView itemView) {
        super(itemView);
        textView = itemView;
    }

    @Override
    public void bind(@NonNull CharSequence text) {
        // toString drops any spans on the input before TextFormatter.fromHtml parses the HTML.
        textView.setText(TextFormatter.fromHtml(text.toString()));
    }
}
