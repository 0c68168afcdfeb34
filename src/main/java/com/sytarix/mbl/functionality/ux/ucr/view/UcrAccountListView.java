/*
 * Builds the selectable account card. The card holds one checkable row per account, or a single
 * accordion selector when there are more than four accounts, followed by a fixed opt-out row. A
 * click on any of these resets the previous selection, replaces selectedView and reports to the
 * CardItemListener, which must be set before the first click because it is used without a null
 * check. addView and removeAllViews are redirected to the inner container once it is bound, so
 * children added from outside land inside the card.
 */
package com.sytarix.mbl.functionality.ux.ucr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.ViewUtils;
import com.sytarix.mbl.framework.ux.components.CheckableTextView;
import com.sytarix.mbl.functionality.model.ucr.UcrAccount;

import java.util.List;

public class UcrAccountListView extends LinearLayout {
    static final String TAG = "UcrAccountListView";
    @BindView(R.id.container_view)
    LinearLayout accountsContainer;
    @BindView(R.id.card_view)
    CardView ucrCardView;
    @BindDimen(R.dimen.cardview_default_elevation)
    float cardviewDefaultElevation;
    @BindDimen(R.dimen.cardview_horizontal_margin)
    int cardviewHorizontalMargin;
    @BindDimen(R.dimen.cardview_vertical_margin)
    int cardviewVerticalMargin;
    /**
     * Non-null only when setAccounts took the accordion branch; the opt-out row uses it to clear
     * and collapse the accordion.
     */
    private UcrAccountSelectorAccordianView accordionView;
    private CheckableTextView selectedView;
    private CardItemListener cardItemListener;

    public UcrAccountListView(Context context, AttributeSet attrs) {
        // Passes R.attr.defaultCardViewStyle as the default style attribute. The steps run as
        // inflate, then bind, then card setup, because setupCardView reads the bound dimensions.
        super(context, attrs, R.attr.defaultCardViewStyle);

        inflateLayout(context, attrs);
        setupCardView();
    }

    /**
     * Records the clicked row and notifies the listener but does not check the row itself; the
     * check mark comes later through updateSelection(true).
     */
    private void selectAccount(UcrAccount account, View clickedView) {
        if (selectedView != null) {
            updateSelection(false);
        }

        selectedView = (CheckableTextView) clickedView;
        cardItemListener.onAccountSelected(account);
    }

    private void addOptionView(final String string) {
        View optionView = ViewFactory.createCheckableTextView(getContext(), string.toString(), false, false, false);
        accountsContainer.addView(optionView);
        optionView.setTag(string);
        optionView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Choosing the opt-out row blanks the accordion's shown text and calls
                // setExpandState(1, false), so no account stays displayed as chosen.
                if (accordionView != null) {
                    accordionView.getDropListDownView().getCheckableTextView().setText("");
                    accordionView.setExpandState(1, false);
                }
                if (selectedView != null) {
                    updateSelection(false);
                }
                selectedView = (CheckableTextView) v;
                selectedView.setCheckSelected(true);
                // The tag set above carries the row text back as the reason string.
                cardItemListener.onOtherSelected((String) v.getTag());
            }
        });
    }

    /**
     * Applies the card styling: compat padding, elevation, margins and square corners.
     */
    public void setupCardView() {
        this.ucrCardView.setUseCompatPadding(true);
        this.ucrCardView.setCardElevation(this.cardviewDefaultElevation);

        // Margins around the card.
        ViewUtils.setMargins(this, this.cardviewHorizontalMargin, this.cardviewVerticalMargin,
                this.cardviewHorizontalMargin, this.cardviewVerticalMargin);

        // Square corners without corner-overlap padding.
        this.ucrCardView.setRadius(0f);
        this.ucrCardView.setPreventCornerOverlap(false);
    }

    protected void inflateLayout(Context context, AttributeSet attrs) {
        // During this inflation accountsContainer is still null, so the overridden addView puts
        // the card layout into this view itself. Only after bind do later children go into the
        // container.
        android.view.View.inflate(context, R.layout.global_card_view, this);
        ButterKnife.bind(this);
    }

    public void setAccounts(List<UcrAccount> accounts) {
        // The card stays invisible until the page's entry animation makes it visible when the
        // animation starts.
        ucrCardView.setVisibility(View.INVISIBLE);
        int accountSize = accounts.size();
        // Three accounts give three rows plus the opt-out row, four children in all. Five accounts
        // give one accordion plus the opt-out row. An empty list gives just the opt-out row, and a
        // null list throws on size().
        if (accountSize <= 4) {
            for (int i = 0; i < accountSize; i++) {
                final UcrAccount account = accounts.get(i);
                CheckableTextView view = ViewFactory.createCheckableTextView(getContext(), account.getDisplayName(), false, false, true);
                accountsContainer.addView(view);
                view.setOnClickListener(clickedView -> selectAccount(account, clickedView));
            }
        } else {
            accordionView = (UcrAccountSelectorAccordianView)
                    ViewFactory.createAccountSelector(getContext(), accounts);
            accountsContainer.addView(accordionView);
            accordionView.setAccountSelectedListener(new UcrAccountSelectorAccordianView.AccountSelectedListener() {
                @Override
                public void onAccountSelected(UcrAccount account) {
                    if (selectedView != null) {
                        updateSelection(false);
                    }
                    // In the accordion case, the accordion's drop-down row stands in as the
                    // selected view.
                    selectedView = accordionView.getDropListDownView();
                    cardItemListener.onAccountSelected(account);
                }
            });
            accordionView.setExpandState(1, false);
        }
        addOptionView("No / I'm not sure");
    }

    /**
     * Calls resetCheck then setCheckSelected on the current row only; nothing happens when no row
     * has been selected yet.
     */
    public void updateSelection(boolean isSelected) {
        if (selectedView != null) {
            selectedView.resetCheck();
            selectedView.setCheckSelected(isSelected);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (accountsContainer == null) {
            super.addView(child, index, params);
        } else {
            accountsContainer.addView(child, index, params);
        }
    }

    public void clearSelection() {
        if (selectedView != null) {
            selectedView.clearCheck();
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
    }

    public LinearLayout getAccountsContainer() {
        return accountsContainer;
    }

    @Override
    public void removeAllViews() {
        if (accountsContainer != null) {
            accountsContainer.removeAllViews();
        } else {
            super.removeAllViews();
        }
    }

    public void setOnCardItemSelected(CardItemListener cardItemListener) {
        this.cardItemListener = cardItemListener;
    }

    interface CardItemListener {
        void onAccountSelected(UcrAccount account);

        void onOtherSelected(String reason);
    }
}
