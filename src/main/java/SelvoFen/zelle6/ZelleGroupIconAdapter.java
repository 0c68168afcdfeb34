/*
 * Backs a list of circular group icons, each loaded asynchronously by Picasso from a URL built
 * from the group id and passed through ApiEnvironment.resolve. getView reuses rows through the
 * ViewHolder tag, points each icon's click at onGroupClicked, and colours borders from the shared
 * selection state in selectedId and selectedIcon. A failed image load removes that group from
 * groupIds, which is the caller's own list and not a copy, then refreshes the adapter. Once
 * failures have emptied the list, the error callback fires.
 */
package SelvoFen.zelle6;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.zelle.groups.ErrorListener;
import SelvoFen.zelle.groups.ResultListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.CircularImageView;

import java.util.List;

public class ZelleGroupIconAdapter extends BaseAdapter {

    public static class ViewHolder {
        public CircularImageView icon;
    }

    /**
     * Receives the group id on every click, including the programmatic click that selects the
     * preset group; may be null.
     */
    public ResultListener selectionListener;

    /**
     * Invoked only after a failed load leaves groupIds empty; may be null.
     */
    public ErrorListener errorCallback;

    public Context context;

    /**
     * Shrinks as icons fail to load, so getCount and positions change after each removal.
     */
    public List<String> groupIds;

    /**
     * Compared case-insensitively with group ids; starts as the constructor value and is
     * overwritten by clicks.
     */
    public String selectedId;

    /**
     * Null until the first selection; after that it points to the icon view that last showed the
     * selected group and is never reset.
     */
    public CircularImageView selectedIcon = null;

    public ZelleGroupIconAdapter(@NonNull Context context, @NonNull List<String> groupIds, @Nullable String selectedId, @Nullable ResultListener selectionListener, @Nullable ErrorListener errorCallback) {
        this.context = context;
        this.groupIds = groupIds;
        this.selectedId = selectedId;
        this.selectionListener = selectionListener;
        this.errorCallback = errorCallback;
    }

    @Override
    public int getCount() {
        return groupIds.size();
    }

    @Override
    public Object getItem(int position) {
        return groupIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever a failed group is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // A layout is inflated only when there is no recycled row; recycled rows carry their
        // ViewHolder in the view tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.zelle_group_icon_image_view, parent, false);
            holder = new ViewHolder();
            holder.icon = convertView.findViewById(R.id.zelle_group_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final String groupId = groupIds.get(position);

        // A new load starts on every bind, so one group can fail more than once.
        final String imageUrl = SelvoFen.network6.ApiEnvironment.resolve("https://mobile.bank.example/zelle/groups/" + groupId);

        Picasso.get().load(imageUrl).into(holder.icon, new Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(Exception e) {
                UndeliverableErrorLogger.logUndeliverable(e);

                // Drop groups whose icon cannot be loaded
                if (groupIds.contains(groupId)) {
                    groupIds.remove(groupId);
                    notifyDataSetChanged();
                }

                if (groupIds.isEmpty() && errorCallback != null) {
                    errorCallback.onError();
                }
            }
        });

        // The listener captures this bind's holder and group id, and it replaces any listener left
        // from an earlier bind of the recycled view.
        holder.icon.setOnClickListener((v) -> onGroupClicked(holder, groupId, v));

        // Select the preset group the first time its icon is shown
        if (selectedIcon == null && selectedId != null && selectedId.equalsIgnoreCase(groupId)) {
            // Goes through the click path, so the preset group is also reported to
            // selectionListener, and selectedIcon becomes non-null.
            holder.icon.callOnClick();
        } else if (selectedIcon != null && selectedId != null && selectedId.equalsIgnoreCase(groupId)) {
            holder.icon.setBorderColor(ContextCompat.getColor(context, R.color.pnc_orange_selector));
            selectedIcon = holder.icon;
        } else if (selectedIcon != null) {
            holder.icon.setBorderColor(ContextCompat.getColor(context, R.color.pnc_grey_background));
        }

        return convertView;
    }

    /**
     * Suppose A is selected in icon X and B is clicked in icon Y: X turns grey, Y turns orange,
     * and selectedId becomes B. Clicking A again in X changes no border. If X has been recycled to
     * show C, the ids differ, so X is greyed and then made orange.
     */
    public final void onGroupClicked(ViewHolder holder, String groupId, View view) {
        if (selectedIcon == null) {
            holder.icon.setBorderColor(ContextCompat.getColor(context, R.color.pnc_orange_selector));
            selectedIcon = holder.icon;
            selectedId = groupId;
        } else if (selectedIcon != holder.icon || !groupId.equalsIgnoreCase(selectedId)) {
            selectedIcon.setBorderColor(ContextCompat.getColor(context, R.color.pnc_grey_background));
            holder.icon.setBorderColor(ContextCompat.getColor(context, R.color.pnc_orange_selector));
            selectedIcon = holder.icon;
            selectedId = groupId;
        }

        // Notified on every click, even when the selection did not change.
        if (selectionListener != null) {
            selectionListener.onValue(groupId);
        }
    }

}
