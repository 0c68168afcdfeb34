/*
 * Hosts a card list page: onCreateView builds a CardFreeAtmCardsView and a CardFreeAtmPresenter
 * that are wired to each other, and that view serves as both the page view and the child
 * container. A flow change asks the presenter to load cards. A forward transition refreshes the
 * view's cards and then passes the incoming page data to presenter.selectCard. Updates are
 * forwarded to ActionDispatcher with this page as the argument.
 */
package SelvoFen.cardfree.ui;

import SelvoFen.CardFreeAtm.CardFreeAtmPresenter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.callbacks2.ActionDispatcher;
import SelvoFen.callbacks2.UpdateListener;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.cfa.cardfree.view.CardFreeAtmCardsView;

public class CardFreeAtmCardsPage extends BasePage implements UpdateListener {
    public CardFreeAtmCardsView cardsView;
    public CardFreeAtmPresenter presenter;

    @Override
    public int getLayoutType() {
        return 0;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean forward) {
        super.onAnimationPrepared(pageData, forward);
        // Refresh and selection happen only on forward transitions; a backward return to this page
        // skips both.
        if (forward) {
            cardsView.refreshCards();
            presenter.selectCard(pageData);
        }
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return this.getPageView();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return cardsView;
    }

    @Override
    public String getTitleText() {
        return this.getContext().getString(R.string.cfa_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view must exist before the presenter, which takes it in its constructor. Both fields
        // stay null until this runs, so getPageView, getChildContainer and onAnimationPrepared
        // depend on onCreateView having run first.
        cardsView = new CardFreeAtmCardsView(getContext());
        presenter = new CardFreeAtmPresenter(cardsView);
        cardsView.setPresenter(presenter);
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        presenter.loadCards();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onUpdate() {
        ActionDispatcher.dispatch(this);
    }
}
