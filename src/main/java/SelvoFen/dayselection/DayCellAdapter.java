/*
 * Binds a list of day numbers to checkbox cells for a grid, one cell per list entry, and remembers
 * which days are checked so that recycled cells show the right state. Each check change updates
 * that set and is then forwarded to the listener given at construction; on this screen that
 * listener is the fragment that drives the presenter.
 */
package SelvoFen.dayselection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.sytarix.ecommerce.mobile.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * For use with grid view to display day cells
 */
public class DayCellAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {

    public final List<Integer> days;
    public final LayoutInflater inflater;
    public final CompoundButton.OnCheckedChangeListener listener;
    /**
     * Day values currently checked. getView reads it on every rebind, because a recycled view
     * still carries the previous cell's checked state.
     */
    private final Set<Integer> checkedDays = new HashSet<>();

    public DayCellAdapter(final Context context, final List<Integer> days, final CompoundButton.OnCheckedChangeListener listener) {
        this.days = days;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Object getItem(final int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        ViewHolder holder;
        Integer dayValue = days.get(position);
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.vw_day_selection_day_cell_view, parent, false);
            holder = new ViewHolder();
            holder.checkBox = view.findViewById(R.id.day_cell_view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The listener is removed before setChecked so that restoring state on a recycled cell
        // does not fire onCheckedChanged, which would change checkedDays and notify the outer
        // listener as if the user had tapped.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(checkedDays.contains(dayValue));
        holder.checkBox.setOnCheckedChangeListener(this);

        // onCheckedChanged parses this text back into the day, so the label must stay the bare
        // number.
        holder.checkBox.setText(String.valueOf(dayValue));
        return view;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        final Integer day = Integer.valueOf(buttonView.getText().toString());
        if (isChecked) {
            checkedDays.add(day);
        } else {
            checkedDays.remove(day);
        }
        listener.onCheckedChanged(buttonView, isChecked);
    }

    /**
     * Item cell
     */
    public static class ViewHolder {
        public CheckBox checkBox;
    }
}
