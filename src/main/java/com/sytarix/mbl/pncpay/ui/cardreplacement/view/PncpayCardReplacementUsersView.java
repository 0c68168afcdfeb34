/*
 * Shows a vertical list of checkable rows, one per card holder in a card-replacement model, and
 * reports which holders the user ticked. setData stores the model and the name to preselect, then
 * refreshCardHolders rebuilds the rows in a fixed order: primary, then the optional secondary,
 * then the additional holders. The two getChecked methods rely on that same order to map a row's
 * position back to its holder. Each toggle and each rebuild calls the registered
 * ItemChangeListener, so the owner can read the selection again.
 */
package com.sytarix.mbl.pncpay.ui.cardreplacement.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardReplacementModel;
import com.sytarix.mbl.pncpay.ui.visa.view.ItemChangeListener;

import java.util.ArrayList;
import java.util.List;

public class PncpayCardReplacementUsersView extends LinearLayout {
    /**
     * Container that receives the rows; it comes from the inflated layout and only
     * refreshCardHolders fills it.
     */
    @BindView(R.id.pncpay_card_replacement_user_list_holder) protected LinearLayout cardHolder;
    private PncpayCardReplacementModel cardReplacementInfo;
    private ItemChangeListener itemChangeListener;
    /**
     * Holder name to preselect, compared ignoring case; a null value leaves every row unchecked,
     * because equalsIgnoreCase(null) is false.
     */
    private String selectedCard;

    public PncpayCardReplacementUsersView(Context context) {
        super(context);
        init(context);
    }

    public PncpayCardReplacementUsersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflates the layout with this view as parent before binding, so cardHolder is set before any
     * data arrives.
     */
    private void init(Context context) {
        inflate(context, R.layout.pncpay_card_replacement_layout, this);
        ButterKnife.bind(this);
    }

    /**
     * Builds one row. Inflating with a null parent returns the row itself, so the cast holds and
     * the caller decides where to add it. For example, with selectedCard "abc", a card named "ABC"
     * starts checked.
     */
    private AppCompatCheckedTextView createView(String card) {
        final AppCompatCheckedTextView appCompatCheckedTextView = (AppCompatCheckedTextView) inflate(getContext(),
                R.layout.pncpay_visa_cards_view, null);
        appCompatCheckedTextView.setChecked(card.equalsIgnoreCase(selectedCard));
        // The drawable has to match the initial checked state, since setChecked alone does not
        // change the check mark image.
        updateCheckMark((AppCompatCheckedTextView) appCompatCheckedTextView);
        appCompatCheckedTextView.setOnClickListener(view -> onStatementScreenClicked(view));
        appCompatCheckedTextView.setText(card);
        return appCompatCheckedTextView;
    }

    /**
     * Rows toggle independently of each other, so several holders can be checked at once.
     */
    private void onStatementScreenClicked(View view) {
        final AppCompatCheckedTextView checkedTextView = (AppCompatCheckedTextView) view;
        checkedTextView.toggle();
        updateCheckMark(checkedTextView);
        notifyItemChanged();
    }

    private void updateCheckMark(AppCompatCheckedTextView checkedTextView) {
        checkedTextView.setCheckMarkDrawable(checkedTextView.isChecked() ? R.drawable.pncpay_check_mark_checked : R.drawable.pncpay_checkmark_unchecked);
    }

    /**
     * The row order produced here is the index contract read by getCheckedCardUsers and
     * getCheckedUserCardIds. Removing all views first keeps rows from an earlier model from
     * shifting those indexes.
     */
    void refreshCardHolders() {
        cardHolder.removeAllViews();
        cardHolder.addView(createView(cardReplacementInfo.cardHoldersDetails.primaryCardHolder.cardName));
        if (cardReplacementInfo.cardHoldersDetails.secondaryCardHolder != null)
            cardHolder.addView(createView(cardReplacementInfo.cardHoldersDetails.secondaryCardHolder.cardName));

        final int count = cardReplacementInfo.cardHoldersDetails.additionalCardHolderList.size();
        for (int i = 0; i < count; i++) {
            cardHolder.addView(createView(cardReplacementInfo.cardHoldersDetails.additionalCardHolderList.get(i).cardName));
        }

        // Notifies once after the rebuild so the listener sees the preselected state.
        notifyItemChanged();
    }

    /**
     * Must run before the getChecked methods, which return an empty list while no model is stored.
     */
    public void setData(final PncpayCardReplacementModel cardReplacementInfo, String selectedUser) {
        this.cardReplacementInfo = cardReplacementInfo;
        this.selectedCard = selectedUser;
        refreshCardHolders();
    }

    public void notifyItemChanged() {
        if (null != itemChangeListener) {
            itemChangeListener.onItemChanged();
        }
    }

    /**
     * Reads the rows directly, so it works without a model and returns false when there are no
     * rows.
     */
    public boolean hasCheckedUser() {
        final int childCount = cardHolder.getChildCount();
        for (int cardIndex = 0; cardIndex < childCount; cardIndex++) {
            final AppCompatCheckedTextView checkBoxStatement = (AppCompatCheckedTextView) cardHolder.getChildAt(cardIndex);
            if (checkBoxStatement.isChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns names in row order: primary first, then secondary, then the additional holders.
     */
    public List<String> getCheckedCardUsers() {
        final List<String> selectedUsers = new ArrayList<>();
        if (null != cardReplacementInfo) {
            boolean secondaryPresent = false;
            if (((AppCompatCheckedTextView) this.cardHolder.getChildAt(0)).isChecked()) {
                selectedUsers.add(cardReplacementInfo.cardHoldersDetails.primaryCardHolder.cardName);
            }
            if (null != cardReplacementInfo.cardHoldersDetails.secondaryCardHolder) {
                if (((AppCompatCheckedTextView) this.cardHolder.getChildAt(1)).isChecked()) {
                    selectedUsers.add(cardReplacementInfo.cardHoldersDetails.secondaryCardHolder.cardName);
                }
                secondaryPresent = true;
            }
            if (!cardReplacementInfo.cardHoldersDetails.additionalCardHolderList.isEmpty()) {
                // Additional card holders follow the primary and, if present, the secondary card holder views.
                int offset = secondaryPresent ? 2 : 1;
                // The loop bound is the row count, which equals the offset plus the size of the
                // additional list as long as the model has not changed since the last refresh.
                // With a secondary holder and three additional holders there are five rows, and
                // row 4 maps to list index 2.
                for (int cardIndex = offset; cardIndex < cardHolder.getChildCount(); cardIndex++) {
                    if (((AppCompatCheckedTextView) this.cardHolder.getChildAt(cardIndex)).isChecked()) {
                        selectedUsers.add(cardReplacementInfo.cardHoldersDetails.additionalCardHolderList.get(cardIndex - offset).cardName);
                    }
                }
            }
        }
        return selectedUsers;
    }

    /**
     * Follows the same walk as getCheckedCardUsers but collects each checked holder's cardSeqId,
     * so for one selection the two lists line up element by element.
     */
    public List<String> getCheckedUserCardIds() {
        final List<String> selectedUserCardIds = new ArrayList<>();
        if (null != cardReplacementInfo) {
            boolean secondaryPresent = false;
            if (((AppCompatCheckedTextView) this.cardHolder.getChildAt(0)).isChecked()) {
                selectedUserCardIds.add(cardReplacementInfo.cardHoldersDetails.primaryCardHolder.cardSeqId);
            }
            if (null != cardReplacementInfo.cardHoldersDetails.secondaryCardHolder) {
                if (((AppCompatCheckedTextView) this.cardHolder.getChildAt(1)).isChecked()) {
                    selectedUserCardIds.add(cardReplacementInfo.cardHoldersDetails.secondaryCardHolder.cardSeqId);
                }
                secondaryPresent = true;
            }
            if (!cardReplacementInfo.cardHoldersDetails.additionalCardHolderList.isEmpty()) {
                // Additional card holders follow the primary and, if present, the secondary card holder views.
                int offset = secondaryPresent ? 2 : 1;
                for (int cardIndex = offset; cardIndex < cardHolder.getChildCount(); cardIndex++) {
                    if (((AppCompatCheckedTextView) this.cardHolder.getChildAt(cardIndex)).isChecked()) {
                        selectedUserCardIds.add(cardReplacementInfo.cardHoldersDetails.additionalCardHolderList.get(cardIndex - offset).cardSeqId);
                    }
                }
            }
        }
        return selectedUserCardIds;
    }

    /**
     * Set this before setData to receive the notification sent at the end of the first rebuild.
     */
    public void setItemChangeListener(ItemChangeListener itemChangeListener) {
        this.itemChangeListener = itemChangeListener;
    }

}
