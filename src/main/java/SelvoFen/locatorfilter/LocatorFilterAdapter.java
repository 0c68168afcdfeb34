/*
 * Shows a list of locator services as check-mark rows in a RecyclerView. The caller sets the row
 * count and the service list separately; each row reads its name, id tag and checked state from
 * the list at its position. Tapping a row flips only the view's checked state, redraws its check
 * mark and reports the new state and position to the SelectionListener.
 */
package SelvoFen.locatorfilter;

import androidx.annotation.NonNull;
import SelvoFen.binding3.LocatorEditFilterServiceBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorEditFilterServiceDto;

import java.util.ArrayList;

public class LocatorFilterAdapter extends RecyclerView.Adapter<LocatorFilterAdapter.LocatorFilterViewHolder> {
    /**
     * Null until setServices is called; bindItem indexes it by position, so it must be set before
     * any rows are bound.
     */
    public ArrayList<LocatorEditFilterServiceDto> services;
    public final SelectionListener listener;
    /**
     * Kept apart from services.size(); when it exceeds the list size, binding throws
     * IndexOutOfBoundsException. For example, itemCount 5 with 3 services fails at position 3.
     */
    public int itemCount;
    /**
     * Static accessors the inner view holder uses to read the adapter's fields.
     */
    public static ArrayList servicesOf(LocatorFilterAdapter locatorFilterAdapter) {
        return locatorFilterAdapter.services;
    }

    public static SelectionListener listenerOf(LocatorFilterAdapter locatorFilterAdapter) {
        return locatorFilterAdapter.listener;
    }

    public LocatorFilterAdapter(SelectionListener selectionListener, int itemCount) {
        this.services = null;
        this.listener = selectionListener;
        this.itemCount = itemCount;
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    /**
     * Triggers a full rebind, since notifyDataSetChanged does not say which rows changed.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull LocatorFilterViewHolder locatorFilterViewHolder, int position) {
        locatorFilterViewHolder.bindItem(position);
    }

    @Override
    @NonNull
    public LocatorFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LocatorEditFilterServiceBinding binding = LocatorEditFilterServiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LocatorFilterViewHolder(binding);
    }

    public void setServices(ArrayList<LocatorEditFilterServiceDto> arrayList) {
        this.services = arrayList;
        this.notifyDataSetChanged();
    }

    public class LocatorFilterViewHolder
    extends RecyclerView.ViewHolder
    implements View.OnClickListener {
        public AppCompatCheckedTextView checkedTextView;

        public LocatorFilterViewHolder(@NonNull LocatorEditFilterServiceBinding locatorEditFilterServiceBinding) {
            super(locatorEditFilterServiceBinding.getRoot());
            this.checkedTextView = locatorEditFilterServiceBinding.checkedTextView;
        }

        /**
         * A null listener is skipped, so taps still toggle the row even when nobody is listening.
         */
        public final void notifyListener(boolean isChecked, int position) {
            if (LocatorFilterAdapter.listenerOf(LocatorFilterAdapter.this) != null) {
                LocatorFilterAdapter.listenerOf(LocatorFilterAdapter.this).onSelectionChanged(isChecked, position);
            }
        }

        public final void updateCheckMark(AppCompatCheckedTextView appCompatCheckedTextView) {
            // The drawable always follows the view's current checked state, so this must run after
            // every change to that state.
            int checkMark = appCompatCheckedTextView.isChecked() ? R.drawable.pncpay_check_mark_checked : R.drawable.pncpay_checkmark_unchecked;
            appCompatCheckedTextView.setCheckMarkDrawable(checkMark);
        }

        /**
         * The service id goes into the view's tag, and the click listener is attached again on
         * each bind because holders are reused for other positions.
         */
        public void bindItem(int position) {
            this.checkedTextView.setText(((LocatorEditFilterServiceDto) LocatorFilterAdapter.servicesOf(LocatorFilterAdapter.this).get(position)).serviceName());
            this.checkedTextView.setTag(((LocatorEditFilterServiceDto) LocatorFilterAdapter.servicesOf(LocatorFilterAdapter.this).get(position)).serviceId());
            this.checkedTextView.setChecked(((LocatorEditFilterServiceDto) LocatorFilterAdapter.servicesOf(LocatorFilterAdapter.this).get(position)).isSelected);
            this.checkedTextView.setOnClickListener(this);
            this.updateCheckMark(this.checkedTextView);
        }

        @Override
        public void onClick(View view) {
            CheckedTextView checkedView = (AppCompatCheckedTextView) view;
            checkedView.toggle();
            this.updateCheckMark((AppCompatCheckedTextView) checkedView);
            // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, if the holder is
            // no longer bound, so listeners may receive -1.
            this.notifyListener(checkedView.isChecked(), this.getAdapterPosition());
        }
    }
}
