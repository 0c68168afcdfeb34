/*
 * Lists passcode delivery options in a RecyclerView and lets the user pick at most one. Each row
 * is a CheckedTextView inflated from the option-row layout, and onBindViewHolder checks only the
 * row whose position equals selectedPosition. A tap on a row stores its adapter position, redraws
 * every row so the previous check disappears, and reports the position to the
 * OptionSelectListener. selectedPosition is -1 when nothing is chosen. clearSelection resets it
 * without redrawing, so the caller has to notify the adapter itself.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.passcode.option;

import SelvoFen.passcode.PasscodeOption;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;

import java.util.List;

public class XtRtvMfaPasscodeOptionAdapter extends RecyclerView.Adapter<XtRtvMfaPasscodeOptionAdapter.CodeVerificationOptionViewHolder>  {

    /**
     * The constructor keeps the caller's list reference, and getItemCount and binding read it
     * directly.
     */
    public List<PasscodeOption> options;
    public OptionSelectListener listener;

    /**
     * -1 means no option is selected. It is the same value as RecyclerView.NO_POSITION.
     */
    public int selectedPosition = -1;
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public XtRtvMfaPasscodeOptionAdapter(List<PasscodeOption> options, OptionSelectListener listener) {
        this.options = options;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final CodeVerificationOptionViewHolder holder, final int position) {
        PasscodeOption option = options.get(position);
        holder.checkedTextView.setText(option.getOption());

        // Rebinding always rewrites the checked state, so recycled rows never keep a stale check.
        holder.checkedTextView.setChecked(selectedPosition == position);
    }

    @NonNull
    @Override
    public CodeVerificationOptionViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View viewOption = LayoutInflater.from(parent.getContext()).inflate(R.layout.xt_real_time_verification_option_row, parent, false);
        return new CodeVerificationOptionViewHolder(viewOption);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public void clearSelection() {
        this.selectedPosition = -1;
    }

    /**
     * A non-static inner class, so a tap can write the adapter's selectedPosition and call
     * notifyDataSetChanged directly.
     */
    public class CodeVerificationOptionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        CheckedTextView checkedTextView;

        public CodeVerificationOptionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            checkedTextView.setOnClickListener(this::onItemClicked);
        }

        private void onItemClicked(final View v) {
            // getAdapterPosition returns -1 (NO_POSITION) while the row is being updated. Such a
            // tap is ignored.
            final int position = this.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            selectedPosition = position;
            // Rebinds every row. For example, if row 0 was checked and row 2 is tapped,
            // selectedPosition becomes 2, row 0 is unchecked, row 2 is checked, and the listener
            // then receives 2.
            notifyDataSetChanged();
            listener.onOptionSelected(selectedPosition);
        }
    }

    public interface OptionSelectListener {
        void onOptionSelected(int selectedOption);
    }
}
