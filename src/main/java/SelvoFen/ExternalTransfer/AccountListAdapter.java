/*
 * Abstract base that ties a TransferFlowModel to a TransferFormHelper.TransferFormViews holder and
 * leaves subclasses to build the account lists. The constructor creates the holder, attaches the
 * model to it, then passes context, holder and model to TransferFormHelper.addCardContainer.
 * showHeader and refreshView each pass the same context and holder, plus the caller's
 * RefreshCallback, to one TransferFormHelper method. Subclasses supply buildState, createItems,
 * addFromSection and addToSection. The nested AccountLists carries a primary and a secondary list
 * of the account type K.
 */
package SelvoFen.ExternalTransfer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.transfers.ui.TransferFormHelper;

import android.content.Context;

import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;

import java.util.List;

public abstract class AccountListAdapter<T extends TransferFlowModel, K> implements ListBindings<AccountListAdapter.AccountLists> {

    protected final Context context;
    /**
     * Created once in the constructor and never reassigned, so every helper call in this class
     * works on the same holder.
     */
    protected final TransferFormHelper.TransferFormViews state;
    protected final T model;
    /**
     * Null until setUpdateCallback is called; subclasses reading it must allow for that.
     */
    protected @Nullable TransferFormHelper.DestinationListener updateCallback;

    public AccountListAdapter(Context context, T model) {
        this.context = context;
        this.model = model;
        state = new TransferFormHelper.TransferFormViews();
        // The model is attached before initState runs, so the holder already refers to it when the
        // card container is added.
        state.setTransferModel(model);
        // initState is private, so calling it from the constructor cannot dispatch to a subclass
        // override, but it runs before any subclass constructor body.
        initState();
    }

    @Override
    public void showItems(AccountLists accounts, TransferFormHelper.RefreshCallback callback) {

    }

    @Override
    public void showHeader(TransferFormHelper.RefreshCallback callback) {
        TransferFormHelper.addAmountEntry(context, state, callback);
    }

    @Override
    public void updateItems(AccountLists accounts, TransferFormHelper.RefreshCallback callback) {

    }

    public void refreshView(TransferFormHelper.RefreshCallback callback) {
        TransferFormHelper.addMemoField(context, state, callback);
    }

    public Context getContext() {
        return context;
    }

    private void initState() {
        TransferFormHelper.addCardContainer(context, state, model);
    }

    public void setUpdateCallback(TransferFormHelper.DestinationListener callback) {
        this.updateCallback = callback;
    }

    public abstract TransferFormHelper.TransferFormViews buildState(AccountLists accounts,
                                                                       TransferFormHelper.RefreshCallback callback);

    public abstract List<BaseSelectorItem> createItems(@NonNull List<K> accounts);

    public abstract void addFromSection(AccountLists accounts, TransferFormHelper.RefreshCallback callback);

    public abstract void addToSection(AccountLists accounts, TransferFormHelper.RefreshCallback callback);

    public static class AccountLists<K> {
        private List<K> primary;
        private List<K> secondary;

        @NonNull
        public List<K> getPrimary() {
            return primary;
        }

        @NonNull
        public List<K> getSecondary() {
            return secondary;
        }

        public void setPrimary(@NonNull List<K> primary) {
            this.primary = primary;
        }

        public void setSecondary(@NonNull List<K> secondary) {
            this.secondary = secondary;
        }

    }
}
