/*
 * Backs an expandable list of billing-period groups whose transactions are fetched lazily. Each
 * map key pairs a BillingPeriod with its header title, and the map's insertion order fixes the
 * group positions. A null list means the group is not loaded yet. When buildGroupView draws such a
 * group expanded, it asks the TransactionLoader for data. The success or error callback writes a
 * list back into the shared map, calls notifyDataSetChanged and calls restoreIndicator on the
 * header that was loading. expandedGroup records the group whose load was started, so redraws do
 * not repeat the request.
 */
package com.sytarix.mbl.functionality.ux.account.transactions.onyx;

import SelvoFen.OnyxTransactions.PostedTransactionView;
import androidx.core.util.Pair;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.android.module.models.app.model.account.BillingPeriod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class OnyxTransactionAdapter extends BaseExpandableListAdapter {
    public final Context context;
    /**
     * A null value means not loaded, a singleton item with state -1 means the load failed, and
     * otherwise the list holds the converted items. Putting an existing key again keeps its
     * position, because LinkedHashMap keeps insertion order when a value is replaced.
     */
    public final LinkedHashMap<Pair<BillingPeriod, String>, List<PostedTransactionItem>> transactionsByGroup;
    public final TransactionLoader loader;
    /**
     * Position of the group whose load was last started, or -1 for none. Only one position is
     * tracked, so starting a load for another group replaces it.
     */
    public int expandedGroup = -1;

    public OnyxTransactionAdapter(
            @NonNull Context context,
            @NonNull LinkedHashMap<Pair<BillingPeriod, String>, List<PostedTransactionItem>> transactionsByGroup,
            @NonNull TransactionLoader loader) {
        this.context = context;
        this.transactionsByGroup = transactionsByGroup;
        this.loader = loader;
    }

    @Override
    public int getGroupCount() {
        return transactionsByGroup.keySet().size();
    }

    /**
     * Copies the keys on each call so they can be indexed by position; with keys A, B, C inserted
     * in that order, position 1 is B.
     */
    public final List<Pair<BillingPeriod, String>> getGroupKeys() {
        return new ArrayList<>(transactionsByGroup.keySet());
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        Pair<BillingPeriod, String> group = getGroupKeys().get(groupPosition);
        List<PostedTransactionItem> listForGroup = transactionsByGroup.get(group);
        // An unloaded group reports no children, so nothing appears under its header while it
        // loads.
        return listForGroup != null ? listForGroup.size() : 0;
    }

    @Override
    public String getGroup(int groupPosition) {
        Pair<BillingPeriod, String> group = getGroupKeys().get(groupPosition);
        return group.second;
    }

    @Override
    @Nullable
    public PostedTransactionItem getChild(int groupPosition, int childPosition) {
        Pair<BillingPeriod, String> group = getGroupKeys().get(groupPosition);
        List<PostedTransactionItem> listForGroup = transactionsByGroup.get(group);
        // A missing or empty list yields a placeholder item for the group's BillingPeriod with
        // state 2 instead of indexing into the list.
        return listForGroup == null || listForGroup.isEmpty()
                ? new PostedTransactionItem(group.first, null, 2)
                : listForGroup.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        PostedTransactionItem child = getChild(groupPosition, childPosition);
        String id = child != null && child.getTransaction() != null ? child.getTransaction().referenceNumber() : null;
        // Uses the hash of the transaction's reference number as the stable id. Rows without one,
        // such as placeholders, fall back to their position, so child 3 gets id 3.
        return TextUtils.isEmpty(id) ? childPosition : id.hashCode();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String headerTitle = getGroup(groupPosition);
        return buildGroupView(groupPosition, convertView, headerTitle, isExpanded);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        PostedTransactionItem child = getChild(groupPosition, childPosition);

        PostedTransactionView view = buildChildView(convertView, child);
        // The indicator is shown on every child except the last of its group.
        view.setIndicatorVisible(!isLastChild);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        PostedTransactionItem child = getChild(groupPosition, childPosition);
        // Only rows that carry a transaction can be selected; placeholder rows without one cannot.
        return child != null && child.getTransaction() != null;
    }

    @NonNull
    public final View buildGroupView(
            int index, View convertView, String headerTitle, boolean isExpanded) {
        PostedTransactionListGroupView view;
        // Reuses the recycled view only when it is already a group view; otherwise it creates a
        // new one.
        if (convertView instanceof PostedTransactionListGroupView) {
            view = (PostedTransactionListGroupView) convertView;
        } else {
            view = new PostedTransactionListGroupView(context);
        }
        view.createTextHelper()
                .setText(headerTitle);

        view.showGroupIndicator();
        // The first group hides its top divider, so none is drawn above the list.
        if (index == 0) {
            view.hideTopDivider();
        } else {
            view.showTopDivider();
        }

        String contentDescription;

        if (isExpanded) {
            Pair<BillingPeriod, String> group = getGroupKeys().get(index);
            // Load the group's transactions the first time it is expanded
            if (transactionsByGroup.get(group) == null && index != expandedGroup) {
                // The index is recorded before the loader is called, so a redraw of the same group
                // while this request runs skips this branch and shows the plain expanded header.
                expandedGroup = index;
                loader.load(
                        group,
                        transactions -> onTransactionsLoaded(
                                view,
                                group,
                                transactions),
                        () -> onTransactionsFailed(view, group));
                // Returns early with the loading indicator and no bottom divider. The content
                // description is not set on this path until a callback redraws the list.
                view.showLoadingIndicator();
                view.hideBottomDivider();
                return view;
            }
            view.showExpandedIcon();
            view.showBottomDivider();
            // Accessibility text is the header title followed by the localized state word, e.g.
            // "Title, expanded".
            contentDescription = String.format(
                    "%s, %s",
                    view.textView.getText().toString(),
                    context.getString(R.string.expanded));
        } else {
            view.showCollapsedIcon();
            view.hideBottomDivider();
            contentDescription = String.format(
                    "%s, %s",
                    view.textView.getText().toString(),
                    context.getString(R.string.collapsed));
        }
        view.setContentDescription(contentDescription);

        return view;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
        // Clears the marker only for the group it names, so collapsing a different group leaves
        // the recorded load in place.
        if (groupPosition == expandedGroup) {
            expandedGroup = -1;
        }
    }

    @NonNull
    public final PostedTransactionView buildChildView(
            View convertView, PostedTransactionItem postedTransactionItem) {

        PostedTransactionView view;
        if (convertView instanceof PostedTransactionView) {
            view = (PostedTransactionView) convertView;
        } else {
            view = new PostedTransactionView(context);
        }
        view.setTransaction(postedTransactionItem);
        return view;
    }

    /**
     * Success callback from the loader; it updates the header view that was captured when the load
     * started.
     */
    public final void onTransactionsLoaded(
            PostedTransactionListGroupView itemView,
            Pair<BillingPeriod, String> group,
            List<AccountTransaction> transactions) {
        storeGroupTransactions(itemView, group, transactions);
    }

    public final void onTransactionsFailed(
            PostedTransactionListGroupView itemView,
            Pair<BillingPeriod, String> group) {
        // A failure stores the -1 marker item instead of leaving the list null, so later
        // expansions show that item rather than starting another load.
        markGroupLoading(itemView, group);
    }

    public final void markGroupLoading(
            PostedTransactionListGroupView itemView,
            Pair<BillingPeriod, String> group) {
        // -1 marks the group as failed to load
        transactionsByGroup.put(
                group,
                Collections.singletonList(new PostedTransactionItem(
                        group.first,
                        null,
                        -1)));
        // Redraws the list so the group's children are rebuilt from the updated map, then calls
        // restoreIndicator on the header that showed the loading indicator.
        notifyDataSetChanged();
        itemView.restoreIndicator();
    }

    public final void storeGroupTransactions(
            PostedTransactionListGroupView itemView,
            Pair<BillingPeriod, String> group,
            List<AccountTransaction> transactions) {
        // Wraps the raw transactions in items tied to the group's BillingPeriod; the result
        // replaces the null entry.
        List<PostedTransactionItem> listForGroup = PostedTransactionItem.fromTransactions(
                group.first,
                transactions);

        transactionsByGroup.put(group, listForGroup);
        notifyDataSetChanged();
        itemView.restoreIndicator();
    }

    /**
     * Called from buildGroupView when an unloaded group is drawn expanded. consumer receives the
     * fetched transactions, and onError leads to the failed-load marker.
     */
    public interface TransactionLoader {
        /**
         * Fetch the transactions for the group
         */
        void load(
                Pair<BillingPeriod, String> group,
                androidx.core.util.Consumer<List<AccountTransaction>> consumer,
                Runnable onError);
    }
}
