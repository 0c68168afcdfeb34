/*
 * Turns a list of group member records into rows that show a name, a ready badge and an avatar.
 * getView inflates a row and caches its child views in a ContactViewHolder the first time, then
 * rebinds every field from the contact at that position. The list is held by reference, so the
 * caller's edits appear after the adapter is refreshed.
 */
package SelvoFen.zelle6;

import SelvoFen.accessibility.ViewUtil;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeRecipientNameTextView;
import com.sytarix.mbl.functionality.ux.zelle.data.model.groups.ZelleGroupMemberInfo;

import java.util.List;

public class ZelleSuggestedContactsAdapter extends BaseAdapter {

    /**
     * Indexed directly by position; its size is the row count.
     */
    public List<ZelleGroupMemberInfo> contacts;

    public Context context;

    public ZelleSuggestedContactsAdapter(@NonNull Context context, @NonNull List<ZelleGroupMemberInfo> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContactViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.zelle_suggested_contacts_contact, parent, false);
            holder = new ContactViewHolder();
            holder.nameView = convertView.findViewById(R.id.zelle_suggested_contacts_contact_name);
            // The colour is set once at inflation because it does not depend on the contact.
            holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.pnc_grey_base));
            holder.circleView = convertView.findViewById(R.id.zelle_suggested_contacts_contact_circle);
            holder.badgeView = convertView.findViewById(R.id.zelle_ready_badge);

            convertView.setTag(holder);
        } else {
            holder = (ContactViewHolder) convertView.getTag();
        }

        ZelleGroupMemberInfo contact = contacts.get(position);

        // The name is set on every bind, because a recycled row still shows the previous contact's
        // text.
        holder.nameView.setText(contact.fullName());

        // Badge visibility is decided on every bind from the contact at this position.
        holder.badgeView.setVisibility(contact.isZelleReady() ? View.VISIBLE : View.GONE);

        // Businesses get a briefcase icon, people a circle with their initial
        if(contact.profileType().equals("BUSINESS")) {
            // Only an exact, case-sensitive match on the profile type string takes this branch.
            holder.circleView.setImageResource(R.drawable.ic_zelle_briefcase);
        } else {
            // Every other profile type gets a badge drawn from contact.initial(). It is square,
            // using the width_height_50 dimension for both sides, with text_size_22 text in dark
            // grey on the recipient circle colour.
            holder.circleView.setImageDrawable(ViewUtil.createCharSequenceBadge(
                    contact.initial(),
                    context.getResources().getDimensionPixelSize(R.dimen.width_height_50),
                    context.getResources().getDimensionPixelSize(R.dimen.width_height_50),
                    context.getResources().getDimensionPixelSize(R.dimen.text_size_22),
                    ContextCompat.getColor(context, R.color.pnc_zelle_recipient_circle),
                    ContextCompat.getColor(context, R.color.pnc_grey_dark)));
        }

        return convertView;
    }

    /**
     * Kept in the row's view tag so that findViewById runs only once per inflated row.
     */
    public static class ContactViewHolder {
        public EllipsizeRecipientNameTextView nameView;
        public ImageView circleView;
        public ImageView badgeView;
    }

}
