/*
 * Shows an account's online documents list with a header card, and acts as the presenter's view.
 * The constructor registers itself with the presenter, inflates the account_documents layout, and
 * binds the fields. showDocuments fills the list, and each row tap goes through onRowClicked,
 * which records the tapped DocumentRow and tells the presenter only while clicksEnabled is true.
 * Later presenter calls act on that remembered row: clearDocuments puts it into loading and
 * showEmptyState restores it. hideRetry and showRetry switch row taps off and on.
 */
package com.sytarix.mbl.functionality.ux.account.document.view;

import SelvoFen.documentlist.DocumentListAdapter;
import androidx.annotation.NonNull;
import SelvoFen.documents3.OnlineDocumentRow;
import SelvoFen.documents3.OnlineDocumentsContract;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class OnlineDocumentsView implements OnlineDocumentsContract.DocumentsView {

    public final Context context;
    public final OnlineDocumentsContract.DocumentsPresenter presenter;
    public final ViewGroup view;

    @BindView(R.id.balance_container)
    TitleCardView documentsTitleCardView;

    @BindView(R.id.balance_container_layout)
    LinearLayout balanceContainerLayout;

    @BindView(R.id.account_balance_label)
    TextView accountBalanceLabel;

    @BindView(R.id.account_balance_value)
    TextView accountBalanceValue;

    @BindView(R.id.no_documents_title)
    TextView noDocumentsLabel;

    @BindView(R.id.list_container)
    CardView listContainer;

    @BindView(R.id.documents_list_view)
    RecyclerView documentListView;

    @BindDrawable(R.drawable.divider_horizontal_padding)
    Drawable dividerHorizontalPadding;

    public GenericDialog dialog;
    /**
     * Set only by onRowClicked; it stays null until a row is first tapped.
     */
    public DocumentRow selectedRow;

    // Row clicks are ignored while this is false.
    public AtomicBoolean clicksEnabled = new AtomicBoolean(true);

    public OnlineDocumentsView(@NonNull Context context, @NonNull OnlineDocumentsContract.DocumentsPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        // attachView runs before inflation and binding, so the bound fields are still null during
        // that call.
        this.presenter.attachView(this);
        // The throwaway LinearLayout parent supplies layout params for inflation, and because
        // attachToRoot is false the result stays detached until the caller adds getView()
        // somewhere.
        this.view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.account_documents, new LinearLayout(context), false);
        ButterKnife.bind(this, view);
    }

    @Override
    public void hideLoading() {
        // Shows a non-cancelable generic error dialog with an OK button that has no listener;
        // outside touches don't close it.
        new GenericDialog.Builder(this.context).setMessageRes2(R.string.statements_documents_generic_error).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null).setButtonMode(1).setCancelable2(false).setCanceledOnTouchOutside(false).show();
    }

    @Override
    public void showError(@NonNull CharSequence displayTitle, @NonNull String error) {
        // The error text goes in the value slot under the balance label, as in showDialog.
        setBalance(displayTitle, error, this.context.getString(R.string.balance_));
    }

    @Override
    public void hideEmptyState() {
        // Removing the adapter empties the list.
        documentListView.setAdapter(null);
        documentListView.requestLayout();
    }

    @Override
    public void showEmptyState() {
        // Needs a row to have been tapped first: unlike clearDocuments, there is no null check
        // here.
        this.selectedRow.refresh();
    }

    @Override
    public void setTitle(CharSequence statementTitle) {
        // Shows the given text in the no-documents label and hides the list card; showDocuments
        // reverses this.
        noDocumentsLabel.setText(statementTitle);
        noDocumentsLabel.setVisibility(View.VISIBLE);
        listContainer.setVisibility(View.GONE);
    }

    @Override
    public void showDialog(@NonNull CharSequence displayTitle, @NonNull String balance) {
        setBalance(displayTitle, balance, this.context.getString(R.string.account_detail_available_balance));
    }

    @Override
    public void post(Runnable runnable) {
        // The runnable runs only after Close is tapped, and the dialog is kept in a field so
        // dismissDialogAndRun can reach it. The dialog can't be cancelled by back or by an outside
        // touch.
        dialog = new GenericDialog.Builder(this.context)
                .setTitleRes(R.string.dsar_unavailable_title)
                .setMessageRes2(R.string.dsar_unavailable_msg)
                .setPositiveButton(R.string.close, clickedDialog -> dismissDialogAndRun(runnable, clickedDialog))
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void showLoading() {
        // Shows the card's title and removes the balance area.
        this.documentsTitleCardView.setTitleHidden(false);
        this.balanceContainerLayout.setVisibility(View.GONE);
    }

    @Override
    public void showDocuments(@NonNull List<OnlineDocumentRow> documentsList) {
        this.listContainer.setVisibility(View.VISIBLE);
        // Row taps from the adapter are routed through onRowClicked, so they obey clicksEnabled.
        DocumentListAdapter adapter = new DocumentListAdapter(documentsList, this::onRowClicked);
        this.documentListView.setAdapter(adapter);
        this.documentListView.setHasFixedSize(true);
        DividerItemDecoration decoration = new DividerItemDecoration(this.documentListView.getContext(), RecyclerView.VERTICAL);
        decoration.setDrawable(dividerHorizontalPadding);
        // Each call adds one more divider decoration to the same RecyclerView.
        this.documentListView.addItemDecoration(decoration);
        this.documentListView.setLayoutManager(new LinearLayoutManager(this.context));
        this.noDocumentsLabel.setVisibility(View.GONE);
    }

    @Override
    public void clearDocuments() {
        if (selectedRow != null) {
            selectedRow.showLoader();
        }
    }

    @Override
    public void hideRetry() {
        // Row taps stop reaching the presenter until showRetry runs.
        clicksEnabled.set(false);
    }

    @Override
    public void showRetry() {
        clicksEnabled.set(true);
    }

    public final void onRowClicked(DocumentRow view, OnlineDocumentRow row) {
        // A tap while disabled is dropped entirely; selectedRow keeps the earlier row.
        if (clicksEnabled.get()) {
            this.selectedRow = view;
            presenter.onDocumentClick(row);
        }
    }

    public final void dismissDialogAndRun(Runnable runnable, GenericDialog dialog) {
        // Dismisses the dialog stored by post, then runs the deferred action.
        this.dialog.dismiss();
        runnable.run();
    }

    public final void setBalance(CharSequence displayTitle, String error, String balance) {
        // The title is uppercased with the default locale, and bold is applied while keeping the
        // current font family.
        this.documentsTitleCardView.getTitleView().setText(displayTitle.toString().toUpperCase());
        this.documentsTitleCardView.getTitleView().setTypeface(this.documentsTitleCardView.getTitleView().getTypeface(), Typeface.BOLD);
        this.balanceContainerLayout.setFocusable(true);
        // The third argument becomes the label and the second becomes the value; for example,
        // showDialog with a balance of 10.00 shows the available-balance label over 10.00.
        this.accountBalanceLabel.setText(balance);
        this.accountBalanceValue.setText(error);
    }

    @Override
    public ViewGroup getView() {
        return view;
    }
}
