/*
 * Feeds an ExpandableListView from a map of group label to a sorted set of statements. Group
 * labels are copied into an array in the map's insertion order at construction, so group positions
 * follow that order. Children are read from each group's set in its iteration order. Group and
 * child rows reuse one StatementListItemView type: groups show the indicator and bold text,
 * children hide the indicator, and the last row of each level drops its divider.
 */
package com.sytarix.mbl.functionality.ux.account.statements.view;

import SelvoFen.accessibility.ThemeColors;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.viewbuilder.ViewBuilder;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.Statements;

import java.util.LinkedHashMap;
import java.util.TreeSet;

public class StatementsListAdapter extends BaseExpandableListAdapter {
    public static final int DEFAULT_VALUE = 1;
    public Context context;
    public LinkedHashMap<String, TreeSet<Statements>> statementsByMonth;
    public final String[] groupNames;

    public StatementsListAdapter(Context context2, LinkedHashMap<String, TreeSet<Statements>> linkedHashMap) {
        this.context = context2;
        this.statementsByMonth = linkedHashMap;
        // The array is sized from the key set, so toArray fills it in place and groupNames follows
        // the map's order.
        String[] strArr = new String[linkedHashMap.keySet().size()];
        this.groupNames = strArr;
        linkedHashMap.keySet().toArray(strArr);
    }

    @NonNull
    public final StatementListItemView getOrCreateItemView(View view, ViewGroup viewGroup, String str) {
        // A null view or a recycled row of another type is replaced by a fresh inflation; the
        // layout's root must be a StatementListItemView for the cast below.
        if (!(view instanceof StatementListItemView)) {
            view = LayoutInflater.from(this.context).inflate(R.layout.statement_list_item, viewGroup, false);
        }
        StatementListItemView statementListItemView = (StatementListItemView) view;
        statementListItemView.getTextHelper().setText(str);
        return statementListItemView;
    }

    @Override
    public StatementListItemView getChildView(int i, int i2, boolean z, View view, ViewGroup viewGroup) {
        Statements child = getChild(i, i2);
        // Monthly statements are labelled with their formatted statement date; any other statement
        // gets the year-end summary string.
        StatementListItemView orCreateItemView = getOrCreateItemView(view, viewGroup, child.monthlyStatement().booleanValue() ? DateUtils2.getMonthDayFormatter().format(child.statementDate()) : this.context.getString(R.string.online_statements_cca_year_end_summary));
        orCreateItemView.hideIndicator();
        // For a group of 3 children, only position 2 hides its divider. The others set it visible
        // again because rows are recycled.
        if (i2 == getChildrenCount(i) - 1) {
            orCreateItemView.divider.setVisibility(View.GONE);
        } else {
            orCreateItemView.divider.setVisibility(View.VISIBLE);
        }
        new ViewBuilder<>(viewGroup, orCreateItemView, viewGroup.getContext()).setBackgroundColor(ThemeUtilsKt.getColorAttr(this.context, R.attr.unselectedDividerColor, ThemeColors.DEFAULT_DIVIDER_COLOR));
        return orCreateItemView;
    }

    @Override
    public long getChildId(int i, int i2) {
        String statementId = getChild(i, i2).statementId();
        // A null or empty id falls back to the child position; otherwise the id's hash becomes the
        // row id reported as stable.
        return TextUtils.isEmpty(statementId) ? (long) i2 : (long) statementId.hashCode();
    }

    @Override
    public int getChildrenCount(int i) {
        // Looks the set up by group label, so the count follows the set's current size.
        return this.statementsByMonth.get(getGroup(i)).size();
    }

    @Override
    public String getGroup(int i) {
        return this.groupNames[i];
    }

    @Override
    public int getGroupCount() {
        return this.statementsByMonth.keySet().size();
    }

    @Override
    public StatementListItemView getGroupView(int i, boolean z, View view, ViewGroup viewGroup) {
        String group = getGroup(i);
        StatementListItemView orCreateItemView = getOrCreateItemView(view, viewGroup, group);
        orCreateItemView.showIndicator();
        // z is the expanded flag passed in by the list view.
        if (z) {
            orCreateItemView.showExpandedIcon();
        } else {
            orCreateItemView.setContentDescription(String.format("%s, %s", new Object[]{group, this.context.getString(R.string.collapsed)}));
            orCreateItemView.showCollapsedIcon();
        }
        // Only the last group hides its divider and takes the gray text color.
        if (i == getGroupCount() - 1) {
            orCreateItemView.divider.setVisibility(View.GONE);
            orCreateItemView.textView.setTextColor(ThemeUtilsKt.getColorAttr(this.context, R.attr.pncGrayTextColor, ContextCompat.getColor(this.context, R.color.pnc_grey_text)));
        }
        orCreateItemView.getTextHelper().setTextStyle(1);
        return orCreateItemView;
    }

    @Override
    public long getGroupId(int i) {
        return (long) i;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int i, int i2) {
        return true;
    }

    @Override
    public Statements getChild(int i, int i2) {
        // Each call copies the whole set into a fresh array to index it, so cost grows with the
        // group's size; i2 must be below that size.
        Statements[] statementsArr = new Statements[this.statementsByMonth.get(getGroup(i)).size()];
        this.statementsByMonth.get(getGroup(i)).toArray(statementsArr);
        return statementsArr[i2];
    }
}
