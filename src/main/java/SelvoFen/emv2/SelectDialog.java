/*
 * Shows a non-cancelable single-choice dialog whose list rows are radio buttons and reports the
 * choice or a cancel to a Listener. The checked row is kept in the static mSelectedIndex, set by
 * show and by each click and read by the adapter when it binds rows, so all dialogs share one
 * selection. A click updates the index, redraws the list, and after a short delay dismisses the
 * dialog and calls onItemSelected; the Cancel button dismisses and calls onCancelled.
 */
package SelvoFen.emv2;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;

import selvofen.mobileproducts.mobilelibrary.R;

public final class SelectDialog {

    /**
     * Caches the row's radio button so recycled views skip findViewById.
     */
    public static class ViewHolder {
        public RadioButton mRadioButton;

        private ViewHolder() {
            super();
        }
    }

    public static class SelectAdapter extends BaseAdapter {
        public final List<String> mItems;
        public final LayoutInflater mInflater;

        public SelectAdapter(Context context, List<String> items) {
            super();
            mItems = items;
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.select_dialog_item, parent, false);
                holder.mRadioButton = (RadioButton) convertView.findViewById(R.id.info);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Checked state is recomputed on every bind, since a recycled view may carry the check
            // from another row.
            holder.mRadioButton.setChecked((getSelectedIndex() == position));
            holder.mRadioButton.setText(mItems.get(position));

            return convertView;
        }
    }

    public static int mSelectedIndex = 0;

    public static int getSelectedIndex() {
        return mSelectedIndex;
    }

    public static void dismissAndSelect(final AlertDialog dialog, final Listener listener, final int position) {
        // A dialog already dismissed, for example by an earlier queued click or by Cancel, ends
        // the call here, so only the first of several queued actions reaches the listener.
        if (!dialog.isShowing()) {
            return;
        }
        dialog.dismiss();
        listener.onItemSelected(position);
    }

    public static void dismissAndCancel(final AlertDialog dialog, final Listener listener, View v) {
        if (!dialog.isShowing()) {
            return;
        }
        dialog.dismiss();
        listener.onCancelled();
    }

    public interface Listener {
        void onItemSelected(int index);

        void onCancelled();
    }

    public static void onItemClicked(final SelectAdapter adapter,
                                      final AlertDialog dialog,
                                      final Listener listener,
                                      final AdapterView<?> parent,
                                      final View view,
                                      final int position,
                                      final long id) {

        mSelectedIndex = position;
        adapter.notifyDataSetChanged();

        // The 50 ms delay lets the newly checked radio button draw before the dialog closes; the
        // no-argument Handler posts to the current thread's looper, here the UI thread that
        // delivered the click.
        new Handler().postDelayed(() -> dismissAndSelect(dialog, listener, position), 50L);
    }

    private SelectDialog() {
        super();
    }

    public static void show(Context context, String title, List<String> items, int checkedIndex, Listener listener) {
        mSelectedIndex = checkedIndex;
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        // With cancel disabled, back and outside touches do not close the dialog; only a row click
        // or the Cancel button does.
        dialog.setCancelable(false);
        dialog.show();
        // setContentView comes after show because AlertDialog installs its own content when first
        // shown, which would replace a layout set earlier; the findViewById calls below need this
        // layout in place.
        dialog.setContentView(R.layout.select_dialog_view);

        TextView tvHeader = (TextView) dialog.findViewById(R.id.tvHeader);
        tvHeader.setText(title);

        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(v -> dismissAndCancel(dialog, listener, v));

        ListView listView = (ListView) dialog.findViewById(R.id.listView);

        SelectAdapter adapter = new SelectAdapter(context, items);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener((parent, view, position, id) -> onItemClicked(adapter, dialog, listener, parent, view, position, id));
    }
}
