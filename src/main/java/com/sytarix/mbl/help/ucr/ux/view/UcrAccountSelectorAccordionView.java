/*
 * Builds a vertical, expandable, single-choice account picker. setUpViews inflates a header row
 * that holds the drop-list control and a label, and setAccounts appends a divider plus one padded
 * row and divider per account. Taps on the drop list or the label flip the open state and run the
 * expand animator, which picks its direction from the displayed child count. Tapping a row
 * highlights it, records it in selectedView, copies its name into the header, collapses the list
 * and calls accountSelectedListener. expandState and selectedView are read by the accessibility
 * delegates each time a description is built.
 */
package com.sytarix.mbl.help.ucr.ux.view;

import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.FocusHighlight;
import SelvoFen.customtabs.PhoneUtils;
import androidx.core.content.ContextCompat;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import SelvoFen.widgets.ViewFactory;
import SelvoFen.ucr4.ExpansionState;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.textview.CheckableTextView;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;
import com.sytarix.mbl.functionality.model.ucr.UcrAccountModel;

import java.util.List;

/**
 * Visual Accordion Positioning
 *
 *         |-------------------------|
 *         |      DropListView       | -> DropListView
 *         |:::::::::::::::::::::::::|
 *         |       account 1         | -> drop down section
 *         |       account 2 ...     |
 *         |:::::::::::::::::::::::::|
 */

public class UcrAccountSelectorAccordionView extends ExpandableLinearLayout {

    /**
     * Callback for a chosen row; it receives the model that populateRow stored as that row's tag.
     */
    public interface AccountSelectedListener {
        void onAccountSelected(UcrAccountModel accountModel);
    }

    /**
     * Background of the row held in selectedView. It stays zero until ButterKnife.bind in
     * setUpViews resolves it from the colour resource.
     */
    @ColorInt
    @BindColor(R.color.pnc_orange_medium_light)
    int selectedColor;

    /**
     * Background that every row gets in populateRow and returns to when it stops being selected or
     * the selection is cleared.
     */
    @ColorInt
    @BindColor(R.color.pnc_orange_light)
    int unselectedColor;

    /**
     * Created and enabled by the field initializer, before any constructor body runs. onDraw
     * paints it over the content, and each toggle calls show on it.
     */
    public final FocusHighlight drawHelper = new FocusHighlight(this).enable();
    /**
     * Header control found in the inflated header layout. It shows the chosen account name, or the
     * hint while its text is empty.
     */
    public CheckableTextView dropListView;
    public AccountSelectedListener accountSelectedListener;
    /**
     * Row currently highlighted. It is null until the first row tap and again after
     * clearSelection, and the row text descriptions compare their parent against it.
     */
    public View selectedView = null;
    /**
     * Open or closed state. Within this class it is read only for the announcement and the header
     * description; the animation direction is worked out from the displayed child count instead.
     */
    public ExpansionState expandState;

    /**
     * Every constructor calls setUpViews once after super, so creating the view in code or from
     * layout XML always ends with the header row added.
     */
    public UcrAccountSelectorAccordionView(final Context context) {
        super(context);
        setUpViews();
    }

    public UcrAccountSelectorAccordionView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setUpViews();
    }

    public UcrAccountSelectorAccordionView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpViews();
    }

    public UcrAccountSelectorAccordionView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setUpViews();
    }

    /** Reports the selector to accessibility as the item at the given row of its list. */
    public void setCollectionItemInfo(final int rowIndex, final boolean heading) {
        // Replaces any delegate set earlier, including one from a previous call. rowIndex and
        // heading are captured and reported each time node info is built.
        setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(final View host, final AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // obtain takes row index, row span, column index, column span and heading, so the
                // selector fills one cell of a single-column list at rowIndex.
                info.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, 1, 0, 1, heading));
            }
        });
    }

    public void setAccountSelectedListener(final AccountSelectedListener accountSelectedListener) {
        this.accountSelectedListener = accountSelectedListener;
    }

    public CheckableTextView getDropListDownView() {
        return dropListView;
    }

    private void setUpViews() {
        // Runs first so selectedColor and unselectedColor are filled before any row is built.
        ButterKnife.bind(this);

        setOrientation(VERTICAL);
        // Inflated without attaching so it can be added explicitly as child 0, ahead of the
        // divider and rows that setAccounts appends.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ucr_account_selector_view, this, false);
        dropListView = view.findViewById(R.id.select_account_drop_list);
        TextView labelTextView = view.findViewById(R.id.label);
        view.setClickable(true);
        addView(view);

        setEnabled(true);
        setClickable(true);
        setFocusable(true);
        // The check mark is hidden and kept hidden, because the header only displays the chosen
        // name.
        dropListView.getCheckView().setVisibility(View.INVISIBLE);
        dropListView.setNeverShowCheckView(true);
        dropListView.getCheckableTextView().setAllCaps(false);
        dropListView.getCheckableTextView().setShouldEllipsizeAccountNumber(true);
        // The cast assumes the loading indicator sits in a RelativeLayout. That one params object
        // is right-aligned, vertically centred, and then given to both the indicator and the text.
        RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) dropListView.getLoadingIndicator().getLayoutParams());
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        dropListView.getLoadingIndicator().setLayoutParams(layoutParams);
        dropListView.getCheckableTextView().setLayoutParams(layoutParams);
        dropListView.getCheckableTextView().setGravity(Gravity.END);
        dropListView.getLoadingIndicator().setGravity(Gravity.END);
        // The drop-list description falls back to this hint while no account name is set.
        dropListView.getCheckableTextView().setHint(R.string.ucr_select_an_account_text);
        labelTextView.setOnClickListener(this::onLabelClicked);
        // Starts closed, so the first toggle sets EXPANDED.
        expandState = ExpansionState.COLLAPSED;
        setDropListAccessibilityDelegate(dropListView);
        // toggleExpanded receives the tapped view so it can hide the keyboard from it.
        dropListView.setOnClickListener(v -> toggleExpanded(v));
    }

    /**
     * Flips expandState, announces the new state, hides the keyboard, then animates. The direction
     * passed to createExpandAnimator comes from getDisplayChildCount, not from expandState: one
     * displayed child expands, and any other count collapses.
     */
    private void toggleExpanded(View v) {
        if (expandState.equals(ExpansionState.EXPANDED)) {
            expandState = ExpansionState.COLLAPSED;
        } else {
            expandState = ExpansionState.EXPANDED;
        }
        // The spoken text is expandState's string form, so the screen reader hears the state just
        // entered.
        dropListView.announceForAccessibility(expandState.toString());
        PhoneUtils.hideKeyboardForView(getContext(), v);
        createExpandAnimator(getDisplayChildCount() == 1).start();
        drawHelper.show();
    }

    /**
     * Resets the picker to no selection. The empty header text makes the drop-list description
     * fall back to the hint, the displayed child count goes back to 1 (the value the toggles treat
     * as closed), and the previously chosen row regains the unselected colour.
     * accountSelectedListener is not notified.
     */
    public void clearSelection() {
        getDropListDownView().getCheckableTextView().setText("");
        setDisplayChildCount(1, false);
        expandState = ExpansionState.COLLAPSED;
        if (selectedView != null) {
            selectedView.setBackgroundColor(unselectedColor);
            selectedView = null;
        }
    }

    /**
     * super draws first so the focus highlight lands on top of the content.
     */
    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawHelper.draw(canvas);
    }

    /**
     * Label taps open or close the list like the drop list and keep expandState in step, but
     * make no announcement.
     */
    public final void onLabelClicked(final View v) {
        PhoneUtils.hideKeyboardForView(getContext(), v);
        // State and direction both come from the same count. One displayed child gives EXPANDED
        // and an expanding animation; any other count gives COLLAPSED and a collapsing one.
        expandState = getDisplayChildCount() == 1 ? ExpansionState.EXPANDED : ExpansionState.COLLAPSED;
        createExpandAnimator(getDisplayChildCount() == 1).start();
        drawHelper.show();
    }

    /**
     * populateRow installs this on each row's text. The description is built on demand, so it
     * follows later changes to selectedView without being reinstalled.
     */
    public final void setTextAccessibilityDelegate(@NonNull final EllipsizeTextView textView) {
        textView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(final View host, final AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                EllipsizeTextView selecterTextView = (EllipsizeTextView) host;
                final String text = selecterTextView.getText().toString();
                // The text's parent is its row, so only the row held in selectedView gets the
                // selected format string wrapped around its name. All other rows read the bare
                // name.
                final String accessibilityText = selecterTextView.getParent() == selectedView
                        ? getContext().getString(R.string.accessibility_text_selected, text)
                        : text;
                info.setContentDescription(accessibilityText);
            }
        });
    }

    /**
     * setUpViews installs this on the header. The description starts with the accounts label and
     * ends with expandState, so a screen reader hears both what is chosen and whether the list is
     * open.
     */
    public final void setDropListAccessibilityDelegate(@NonNull final CheckableTextView textView) {
        textView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(final View host, final AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                CheckableTextView checkableTextView = (CheckableTextView) host;
                CharSequence focusedText = checkableTextView.getCheckableTextView().getText();
                // With a name shown, the result is the accounts label, a space, the selected
                // format applied to that name, a space, then expandState's string form.
                if (!TextUtils.isEmpty(focusedText)) {
                    final String text = String.format("%s %s",getContext().getString(R.string.ucr_accounts_text),
                            getContext().getString(R.string.accessibility_text_selected, focusedText) + " " + expandState);
                    info.setContentDescription(text);
                } else {
                    // With no name yet, the hint set in setUpViews takes the name's place, without
                    // the selected wrapping.
                    if (checkableTextView.getCheckableTextView().getHint().toString() != null) {
                        final String text = String.format("%s %s",getContext().getString(R.string.ucr_accounts_text),
                                checkableTextView.getCheckableTextView().getHint().toString() + " " + expandState);
                        info.setContentDescription(text);
                    } else if (checkableTextView.getCheckableTextView().getText() != null) {
                        return;
                    } else
                    {
                        info.setContentDescription(String.format("%s %s", "" + expandState));
                    }

                }
            }
        });
    }

    /**
     * Fills one account row: an unselected background, a single-line right-aligned text with the
     * account's display name, the model as tag, a click handler and the row's index for
     * accessibility.
     */
    public final void populateRow(ViewGroup row, UcrAccountModel data, int position) {
        row.setBackgroundColor(unselectedColor);
        EllipsizeTextView innerText = new EllipsizeTextView(getContext());
        LinearLayout.LayoutParams innerTextParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // getDimension already returns pixels for the current density, so the size is passed in PX
        // units to avoid scaling it a second time.
        innerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.drop_down_text_size));
        innerText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        innerTextParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        innerText.setLayoutParams(innerTextParams);
        innerText.setLines(1);
        innerText.setShouldEllipsizeAccountNumber(true);
        innerText.setTextColor(ContextCompat.getColor(getContext(), com.qualevik.fidosdklib.R.color.black));
        innerText.setText(data.getAccountDisplayName());
        // Lets the text describe itself as selected once this row becomes selectedView.
        setTextAccessibilityDelegate(innerText);
        // onAccountRowClicked reads this tag back to learn which account was picked.
        row.setTag(data);
        row.addView(innerText);
        row.setOnClickListener(v -> onAccountRowClicked(v));
        // Replaces the row's default delegate. position is captured per row, so rows report 0, 1,
        // 2 and so on, in the order setAccounts adds them.
        row.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(final View host, final AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Need to put this in a collection info to set the accessibility row index
                info.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(position, 1, 0, 1, false));
            }
        });
    }

    /**
     * Used by the header and label taps. true hands ValueAnimator.INFINITE to the int overload and
     * false hands 1, and the returned animator is wrapped in a set lasting 300 ms.
     */
    public AnimatorSet createExpandAnimator(boolean expand) {
        return AnimationUtil.playTogetherIgnoringNull(createExpandAnimator(expand ? ValueAnimator.INFINITE : 1)).setDuration(300);
    }

    public final void onAccountRowClicked(View v) {
        // Either branch ends with v highlighted and held in selectedView. Example: with row A
        // selected, tapping B turns A back to unselected and B to selected; tapping the already
        // selected A takes the else branch and just repaints it.
        if (selectedView != null && v != selectedView) {
            selectedView.setBackgroundColor(unselectedColor);
            v.setBackgroundColor(selectedColor);
            selectedView = v;
        } else {
            selectedView = v;
            v.setBackgroundColor(selectedColor);
        }
        // The closed state is set before the animation starts, so descriptions built in the
        // meantime already read closed.
        expandState = ExpansionState.COLLAPSED;
        // The cast relies on the tag set in populateRow, so only rows built there may reach this
        // method.
        UcrAccountModel data = (UcrAccountModel) v.getTag();
        dropListView.getCheckableTextView().setText(data.getAccountDisplayName());
        // Unlike the tap toggles, this calls the int overload with 1 directly, without the 300 ms
        // set, and attaches the end listener.
        ValueAnimator animator = createExpandAnimator(1);
        animator.addListener(new AnimatorEndListener(UcrAccountSelectorAccordionView.this));
        animator.start();
        // The listener is optional. It runs after the header text is updated, so it sees the new
        // name in getDropListDownView.
        if (accountSelectedListener != null) {
            accountSelectedListener.onAccountSelected(data);
        }
    }

    /**
     * Appends after any existing children without removing them. For two accounts the added
     * children are divider, row 0, divider, row 1, divider; an empty list adds just the one
     * divider.
     */
    public void setAccounts(List<UcrAccountModel> accounts) {
        addView(ViewFactory.createPaddedDivider(getContext()));
        for (int index = 0; index < accounts.size(); index++) {
            UcrAccountModel data = accounts.get(index);
            LinearLayout first = new LinearLayout(getContext());
            first.setPadding(
                    (int) getResources().getDimension(R.dimen.edit_text_padding),
                    (int) getResources().getDimension(R.dimen.button_padding),
                    (int) getResources().getDimension(R.dimen.edit_text_padding),
                    (int) getResources().getDimension(R.dimen.button_padding)
            );
            // Makes each row a single accessibility node that carries the row index set in
            // populateRow.
            first.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            // index becomes the row's accessibility position.
            populateRow(first, data, index);
            LinearLayout.LayoutParams top = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            addView(first, top);
            addView(ViewFactory.createPaddedDivider(getContext()));
        }
    }
}
