/*
 * Screen view for online statements: a balance card, an expandable list of statements grouped by
 * label, an empty-state message and a disclosure link that opens a dialog with a call option. The
 * presenter arrives through setPresenter and drives the view through the contract methods. A child
 * click remembers its row and hands its statement to the presenter. showLoading then shows dots in
 * that row, and hideLoading restores it and attaches the click and expand listeners.
 * showRetryState swaps in listeners that swallow clicks, and onGroupExpanded keeps at most one
 * group open.
 */
package com.sytarix.mbl.functionality.ux.account.statements.view;

import SelvoFen.Helpers.SupportPhone;
import SelvoFen.onlinestatements.OnlineStatementsContract;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.ViewFactory;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.Statements;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

import java.util.LinkedHashMap;
import java.util.TreeSet;

public class StatementsView extends LinearLayout implements OnlineStatementsContract.OnlineStatementsView {
    @ColorInt
    public int backgroundColor;
    @BindView(R.id.e_statement_disclosure)
    TextView eStatementDisclosure;
    /**
     * Row of the last clicked statement. A group click clears it, so later loading calls no longer
     * touch that row.
     */
    public StatementListItemView activeChildView;
    /**
     * clickedGroupView and previousGroupView hold the last two clicked group rows; onGroupExpanded
     * labels the older one as collapsed.
     */
    public View clickedGroupView = null;
    /**
     * -1 means no group is expanded. The index survives showStatements, which re-expands the same
     * position on the new adapter when it still exists there, and otherwise resets it to -1.
     */
    public int expandedGroupIndex = -1;
    /**
     * These three listeners are attached only by hideLoading, so the list reacts to clicks only
     * after loading has ended at least once.
     */
    public ExpandableListView.OnGroupExpandListener groupExpandListener = i -> onGroupExpanded(i);
    public ExpandableListView.OnGroupClickListener groupClickListener =
            (listView, view, i, j) -> onGroupClicked(listView, view, i, j);
    public ExpandableListView.OnChildClickListener childClickListener =
            (listView, view, i, i2, j) -> onChildClicked(listView, view, i, i2, j);
    @BindView(R.id.statements_list_view)
    ExpandableListView statementListView;
    @BindView(R.id.no_statements_title)
    TextView noStatementsTitleCardView;
    public OnlineStatementsContract.OnlineStatementsPresenter presenter;
    public View previousGroupView = null;
    @BindView(R.id.statements_balance_container)
    TitleCardView statementsTitleCardView;

    public StatementsView(Context context) {
        super(context);
        initView();
    }

    /**
     * Returns true to consume the click, so the list neither expands nor collapses the group.
     */
    public static boolean consumeGroupClick(ExpandableListView expandableListView, View view, int i, long j) {
        return true;
    }

    /**
     * Returning true consumes the child click, so nothing reaches the presenter.
     */
    public static boolean consumeChildClick(ExpandableListView expandableListView, View view, int i, int i2, long j) {
        return true;
    }

    public final void showDisclosureDialog() {
        // The dialog cannot be closed by back or an outside touch; the user must pick call or
        // close.
        new GenericDialog.Builder(getContext()).setTitleRes(R.string.e_statment_disclosure_title).setMessageRes(R.string.e_statement_disclosure_message).setContentType(1).setPositiveButton(R.string.call_pnc_title, dialog -> callPnc(dialog)).setNegativeButton(R.string.close, GenericDialog::dismiss).setButtonOrientation(0).setCancelable(false).setCanceledOnTouchOutside(false).show();
    }

    public final void callPnc(GenericDialog genericDialog) {
        // The cast requires the view's context to be an Activity, or it throws ClassCastException.
        PhoneUtils.dialNumber((Activity) getContext(), SupportPhone.GENERIC.getNumber());
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.account_statements, this);
        // Falls back to grey_static when the theme lacks the attribute. The color is reused as the
        // background of the empty message and the balance content.
        this.backgroundColor = ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncTextViewBackgroundColor, ContextCompat.getColor(getContext(), R.color.grey_static));
        setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        ButterKnife.bind(this);
        this.eStatementDisclosure.setOnClickListener(view -> onDisclosureClicked(view));
    }

    // Only one group stays expanded: collapse the previous one and update its description.
    public final void onGroupExpanded(int i) {
        int i2 = this.expandedGroupIndex;
        // Skips the collapse when nothing was open or the same group opens again, as when
        // showStatements re-expands the saved index. Example: with group 1 open, expanding 3
        // collapses 1 and then stores 3.
        if (!(i2 == -1 || i == i2)) {
            this.statementListView.collapseGroup(i2);
            View view = this.previousGroupView;
            if (view != null) {
                // The label names the collapsed group, read from the adapter by its index, and
                // goes on the group row clicked before the current one.
                view.setContentDescription(String.format("%s, %s", new Object[]{this.statementListView.getExpandableListAdapter().getGroup(this.expandedGroupIndex), getContext().getString(R.string.collapsed)}));
            }
        }
        this.expandedGroupIndex = i;
    }

    public final void onDisclosureClicked(View view) {
        showDisclosureDialog();
    }

    public final boolean onGroupClicked(ExpandableListView expandableListView, View view, int i, long j) {
        this.previousGroupView = this.clickedGroupView;
        this.clickedGroupView = view;
        this.activeChildView = null;
        // The click listener runs before the list toggles the group. An expanded group is
        // therefore labelled collapsed and a collapsed one expanded, which is the state after the
        // click.
        view.setContentDescription(this.statementListView.getExpandableListAdapter().getGroup(i) + ", " + (this.statementListView.isGroupExpanded(i) ? getContext().getString(R.string.collapsed) : getContext().getString(R.string.expanded)));
        // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, sent so accessibility services receive the
        // updated description.
        view.sendAccessibilityEvent(8);
        // Returning false lets the list expand or collapse the group as usual.
        return false;
    }

    public final boolean onChildClicked(ExpandableListView expandableListView, View view, int i, int i2, long j) {
        this.activeChildView = (StatementListItemView) view;
        // The statement is read from the adapter by group and child position; returning true marks
        // the click as handled.
        this.presenter.onStatementSelected(((StatementsListAdapter) expandableListView.getExpandableListAdapter()).getChild(i, i2));
        return true;
    }

    @Override
    public void hideContent() {
        this.statementListView.setAdapter((ExpandableListAdapter) null);
        this.statementListView.requestLayout();
    }

    @Override
    public void hideEmptyState() {
        // Shows the no-statements message, hides the list and keeps the message out of focus
        // order.
        this.noStatementsTitleCardView.setVisibility(View.VISIBLE);
        this.statementListView.setVisibility(View.GONE);
        this.noStatementsTitleCardView.setText(R.string.no_statements_message);
        this.noStatementsTitleCardView.setBackgroundColor(this.backgroundColor);
        this.noStatementsTitleCardView.setFocusable(false);
    }

    @Override
    public void showEmptyState() {
        // The download has ended.
        hideLoading();
    }

    @Override
    public void setPresenter(OnlineStatementsContract.OnlineStatementsPresenter onlineStatementsPresenter) {
        this.presenter = onlineStatementsPresenter;
    }

    @Override
    public void hideLoading() {
        // Only the clicked statement row leaves its loading state. If no row was clicked, only the
        // listeners are attached.
        StatementListItemView statementListItemView = this.activeChildView;
        if (statementListItemView != null) {
            statementListItemView.restoreIndicatorState();
        }
        // Loading has ended (the list is shown or a download is done): rows can be picked again.
        this.statementListView.setOnGroupClickListener(this.groupClickListener);
        this.statementListView.setOnGroupExpandListener(this.groupExpandListener);
        this.statementListView.setOnChildClickListener(this.childClickListener);
    }

    @Override
    public void showRetryState() {
        // The expand listener is left in place. Since every group click is consumed, touch cannot
        // expand groups until hideLoading restores the listeners.
        this.statementListView.setOnChildClickListener((listView, view, i, i2, j) -> consumeChildClick(listView, view, i, i2, j));
        this.statementListView.setOnGroupClickListener((listView, view, i, j) -> consumeGroupClick(listView, view, i, j));
    }

    @Override
    public void showMessage(String str) {
        new GenericDialog.Builder(getContext()).setMessage(str).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null).setButtonMode(1).setCancelable(false).setCanceledOnTouchOutside(false).show();
    }

    @Override
    public void showLoading() {
        // Does nothing until a statement row is clicked. Group clicks clear that row, so loading
        // then shows nowhere in the list.
        StatementListItemView statementListItemView = this.activeChildView;
        if (statementListItemView != null) {
            statementListItemView.showLoading();
        }
    }

    @Override
    public void showStatementRow(String str, CharSequence charSequence, String str2) {
        // Removes the card's current children first, so each call starts again.
        this.statementsTitleCardView.removeAllViews();
        this.statementsTitleCardView.getTitleView().setText(charSequence.toString().toUpperCase());
        // Style 1 is Typeface.BOLD, keeping the current typeface family.
        this.statementsTitleCardView.getTitleView().setTypeface(this.statementsTitleCardView.getTitleView().getTypeface(), 1);
        this.statementsTitleCardView.getTitleView().setFocusable(true);
        LinearLayout contentContainer = this.statementsTitleCardView.getContentContainer();
        // 1 is IMPORTANT_FOR_ACCESSIBILITY_YES, so the balance content can take accessibility
        // focus.
        contentContainer.setImportantForAccessibility(1);
        contentContainer.setFocusable(true);
        // str is the account type. "CREDIT_CARD" labels str2 as the balance; any other type, null
        // included, labels it as the available balance.
        contentContainer.addView(ViewFactory.createAccountRow(contentContainer, TextUtils.equals("CREDIT_CARD", str) ? getContext().getString(R.string.account_detail_balance) : getContext().getString(R.string.account_detail_available_balance), str2, false, null));
        contentContainer.setBackgroundColor(this.backgroundColor);
    }

    @Override
    public void showStatements(@NonNull LinkedHashMap<String, TreeSet<Statements>> linkedHashMap) {
        // A null divider removes the list's own dividers; each row draws its own divider view
        // instead.
        this.statementListView.setDivider(null);
        this.statementListView.setAdapter(new StatementsListAdapter(getContext(), linkedHashMap));
        this.noStatementsTitleCardView.setFocusable(false);
        this.noStatementsTitleCardView.setVisibility(View.GONE);
        // Example: if group 4 was open and the new map has 3 groups, 4 is out of range and the
        // index resets to -1. With 5 groups, group 4 opens again.
        int i = this.expandedGroupIndex;
        if (i != -1 && i < linkedHashMap.size()) {
            this.statementListView.expandGroup(i);
        } else {
            this.expandedGroupIndex = -1;
        }
    }

    @Override
    public void showTitle(@StringRes int i) {
        // Shows the string resource in the same dialog as showMessage.
        showMessage(getContext().getString(i));
    }

    public StatementsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
