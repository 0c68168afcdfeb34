/*
 * A RecyclerView adapter that shows each string in the list as one text row. onCreateViewHolder
 * inflates a TransferLimitInfoBinding and fits the bullet accessibility delegate to its root text
 * view. onBindViewHolder passes the string at each position through TextFormatter.fromHtml into
 * that view.
 */
package SelvoFen.savingsgoal;

import SelvoFen.binding3.TransferLimitInfoBinding;
import SelvoFen.Helpers.TextFormatter;
import androidx.core.view.ViewCompat;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * An adapter class that is responsible for populating a RecyclerView object with savings goals data.
 *
 */
public final class SavingsGoalListAdapter extends RecyclerView.Adapter<SavingsGoalListAdapter.SavingsGoalViewHolder> {
    /**
     * The list is held as passed in, and getItemCount reads its size on each call.
     */
    public final List<String> items;

    public SavingsGoalListAdapter(List<String> items) {
        super();
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final List<String> getItems() {
        return this.items;
    }

    @Override
    public void onBindViewHolder(SavingsGoalViewHolder holder, int position) {
        holder.getTextView().setText(TextFormatter.fromHtml(this.items.get(position)));
    }

    @Override
    public SavingsGoalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // false leaves attaching the row to the RecyclerView, which adds it itself.
        TransferLimitInfoBinding binding = TransferLimitInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        AppCompatTextView root = binding.getRoot();
        // The delegate is attached once per created row rather than on every bind, because it
        // reads the text at accessibility time.
        this.applyAccessibilityDelegate(root);
        return new SavingsGoalViewHolder(binding);
    }

    public final void applyAccessibilityDelegate(TextView textView) {
        ViewCompat.setAccessibilityDelegate(textView, new BulletTextAccessibilityDelegate(textView));
    }

    public static final class SavingsGoalViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView textView;

        public SavingsGoalViewHolder(TransferLimitInfoBinding binding) {
            super(binding.getRoot());
            // The text view is cached from the binding, so binding a row does not look the view up
            // again.
            this.textView = binding.textView;
        }

        public final AppCompatTextView getTextView() {
            return this.textView;
        }
    }
}
