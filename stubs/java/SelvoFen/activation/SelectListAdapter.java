/*
 * Stand-in for the card-reader SDK's selection list adapter (not part of this build) that the card responder
 * (SelvoFen/activation2/CardResponder) shows a card's applications with: one row of select_list_item for each
 * label, with its detail and the prompt's icon; the row at the default index starts checked.
 */
package SelvoFen.activation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import SelvoFen.binding6.SelectListItemBinding;

public class SelectListAdapter extends BaseAdapter {

    private final Activity activity;
    private final String[] labels;
    private final String[] details;
    private final Integer icon;
    private final int checkedIndex;

    public SelectListAdapter(Activity activity, String[] labels, String[] details, Integer icon, int checkedIndex) {
        this.activity = activity;
        this.labels = labels == null ? new String[0] : labels;
        this.details = details;
        this.icon = icon;
        this.checkedIndex = checkedIndex;
    }

    @Override
    public int getCount() {
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        return labels[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectListItemBinding row = convertView == null
                ? SelectListItemBinding.inflateAndAttach(activity.getLayoutInflater(), parent, false)
                : SelectListItemBinding.bind(convertView);
        row.title.setText(labels[position]);
        row.subtitle.setText(details != null && position < details.length ? details[position] : "");
        if (icon != null) {
            row.icon.setImageResource(icon);
        }
        row.cbSelected.setChecked(position == checkedIndex);
        return row.getRoot();
    }
}
