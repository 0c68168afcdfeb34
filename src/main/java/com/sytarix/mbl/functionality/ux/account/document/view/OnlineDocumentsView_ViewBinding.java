/*
 * Connects an OnlineDocumentsView's annotated fields to views inside the inflated documents layout
 * and releases them. Unlike the row binding, there is no one-argument constructor, because the
 * target is not itself a View, so OnlineDocumentsView passes its inflated root to
 * ButterKnife.bind. Seven views are looked up by id and type, and findRequiredViewAsType throws if
 * one is missing or has the wrong type. The divider drawable is loaded from the root's context.
 * unbind nulls the seven view fields and this binding's reference, leaves the drawable field as it
 * is, and throws if called a second time.
 */
package com.sytarix.mbl.functionality.ux.account.document.view;

import androidx.core.content.ContextCompat;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

public class OnlineDocumentsView_ViewBinding implements Unbinder {
    public OnlineDocumentsView documentsView;

    @UiThread
    public OnlineDocumentsView_ViewBinding(OnlineDocumentsView documentsView, View view) {
        this.documentsView = documentsView;
        documentsView.documentsTitleCardView = Utils.findRequiredViewAsType(view, R.id.balance_container, "field 'documentsTitleCardView'", TitleCardView.class);
        documentsView.balanceContainerLayout = Utils.findRequiredViewAsType(view, R.id.balance_container_layout, "field 'balanceContainerLayout'", LinearLayout.class);
        documentsView.accountBalanceLabel = Utils.findRequiredViewAsType(view, R.id.account_balance_label, "field 'accountBalanceLabel'", TextView.class);
        documentsView.accountBalanceValue = Utils.findRequiredViewAsType(view, R.id.account_balance_value, "field 'accountBalanceValue'", TextView.class);
        documentsView.noDocumentsLabel = Utils.findRequiredViewAsType(view, R.id.no_documents_title, "field 'noDocumentsLabel'", TextView.class);
        documentsView.listContainer = Utils.findRequiredViewAsType(view, R.id.list_container, "field 'listContainer'", CardView.class);
        documentsView.documentListView = Utils.findRequiredViewAsType(view, R.id.documents_list_view, "field 'documentListView'", RecyclerView.class);
        // Each binding loads its own copy of the drawable from the resource.
        documentsView.dividerHorizontalPadding = ContextCompat.getDrawable(view.getContext(), R.drawable.divider_horizontal_padding);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlineDocumentsView documentsView = this.documentsView;
        // A null reference here means unbind already ran once.
        if (documentsView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.documentsView = null;
            documentsView.documentsTitleCardView = null;
            documentsView.balanceContainerLayout = null;
            documentsView.accountBalanceLabel = null;
            documentsView.accountBalanceValue = null;
            documentsView.noDocumentsLabel = null;
            documentsView.listContainer = null;
            documentsView.documentListView = null;
        }
    }
}
