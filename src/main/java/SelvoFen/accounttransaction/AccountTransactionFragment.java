/*
 * A navigation page that shows check images for one transaction. onCreateView builds a
 * TransactionCheckImageView and a TransactionCheckImagePresenter and links them.
 * onAnimationPrepared passes the page data to the presenter to start loading, and onFlowChanged
 * disposes the presenter and closes the options sheet. The toolbar title is the upper-cased text
 * from setTitleText.
 */
package SelvoFen.accounttransaction;

import SelvoFen.navigation.PageData;
import com.google.common.base.Preconditions;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.checkimage2.TransactionCheckImageView;
import SelvoFen.checkimage2.TransactionCheckImageContract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

public class AccountTransactionFragment extends BasePage {

	public static final String TAG = "q";

	public String title;
	public TransactionCheckImageView contentView;
	public TransactionCheckImageContract.Presenter presenter;

	@Override
	public int getLayoutType() {
		return 2;
	}

	@Override
	public int getToolbarType() {
		return 2;
	}

	@Override
	public boolean shouldHideToolbar() {
		return false;
	}

	@Override
	public ViewGroup getPageView() {
		return contentView;
	}

	@Override
	@NonNull
	public ViewGroup getChildContainer() {
		// The child container comes from the content view, which exists only after onCreateView
		// has run.
		return contentView.getContainer();
	}

	@Override
	public String getTitleText() {
		// A null title becomes an empty string; toUpperCase uses the default locale.
		return title == null ? "" : title.toUpperCase();
	}

	public void setTitleText(String title) {
		this.title = title;
	}

	@Override
	public void configureToolbar(Toolbar toolbar, PageData data) {
		toolbar.setTitleEnabled(true);
		toolbar.setTitle(getTitleText());
	}

	@Override
	public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
		contentView = new TransactionCheckImageView(parent.getContext());
		// The presenter constructor already registers itself with the view, so the following
		// setPresenter repeats that link.
		presenter = new TransactionCheckImagePresenter(contentView);
		contentView.setPresenter(presenter);
	}

	@Override
	public void onAnimationPrepared(@Nullable PageData data, boolean initialFlow) {
		// A null data argument throws NullPointerException with this message instead of reaching
		// the presenter.
		Preconditions.checkNotNull(data, "data == null");
		presenter.onLoaded(data);
	}

	@Override
	public void onFlowChanged(NavigationEngine.NavigationAction action) {
		super.onFlowChanged(action);
		// Disposing cancels any pending image request and deletes the temporary files.
		presenter.dispose();
		contentView.dismissOptionsSheet();
	}

}
