/*
 * Wraps a MoneyBarPresenter built over the bound money bar root and the first-time-user message
 * view, with the given provider. Each public method only forwards to one or two presenter calls.
 * The constructor calls onLoadingFinished, onLoadingStarted and then showTooltip on the new
 * presenter.
 */
package SelvoFen.moneybar5;

import SelvoFen.binding3.MoneyBarCardBinding;
import SelvoFen.moneybar2.MoneyBarPresenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Viewholder to wrap moneybarpresenter
 */
public class PresenterViewHolder extends RecyclerView.ViewHolder {

    public final MoneyBarPresenter presenter;

    public PresenterViewHolder(View boardView, MoneyBarPresenter.MoneyBarProvider provider) {
        super(boardView);

        MoneyBarCardBinding binding = MoneyBarCardBinding.bind(boardView);
        presenter = new MoneyBarPresenter(binding.moneyBar.getRoot(), binding.firstTimeUserMsgTv, provider);
        presenter.onLoadingFinished();
        presenter.onLoadingStarted();
        presenter.showTooltip();
    }

    /**
     * Forwards to showContentDelayed.
     */
    public void stopPlayback() {
        presenter.showContentDelayed();
    }

    /**
     * Hides the savings first, then the content.
     */
    public void startPlayback() {
        presenter.hideSavings();
        presenter.hideContent();
    }

    public void reloadContent() {
        presenter.onRefresh();
    }

    public void showContent() {
        presenter.onResume();
    }

    /**
     * Calls onError, then shows the content at 0.25 alpha, the same value as
     * AmountCardViewHolder.DIMMED_ALPHA.
     */
    public void fadeOut() {
        presenter.onError();
        presenter.showContent(0.25f);
    }

    /**
     * Hides the savings text, then calls onShowAccountDetails.
     */
    public void collapse() {
        presenter.hideSavingsText();
        presenter.onShowAccountDetails();
    }

}
