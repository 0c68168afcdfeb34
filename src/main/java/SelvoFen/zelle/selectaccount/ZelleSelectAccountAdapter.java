/*
 * List adapter that shows transfer destinations as check-box rows and keeps at most one of them
 * selected. A row click reads the holder's current position and calls selectAccount. That method
 * rewrites each destination's selected flag and stores the position in the observable delegate,
 * which refreshes the old and new rows. It then runs the Runnable that the listener returns for
 * the chosen account. updateAccounts replaces the list in place and takes the selected position
 * from the first destination already flagged as selected.
 */
package SelvoFen.zelle.selectaccount;

import SelvoFen.binding3.ZellePreferenceListItemBinding;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import androidx.core.view.ViewCompat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SourceDebugExtension({"SMAP\nZelleSelectAccountAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZelleSelectAccountAdapter.kt\ncom/pnc/mbl/functionality/ux/zelle/features/enroll/account/ZelleSelectAccountAdapter\n+ 2 Delegates.kt\nkotlin/properties/Delegates\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,103:1\n33#2,3:104\n2645#3:107\n1864#3,3:109\n350#3,7:112\n1#4:108\n*S KotlinDebug\n*F\n+ 1 ZelleSelectAccountAdapter.kt\ncom/pnc/mbl/functionality/ux/zelle/features/enroll/account/ZelleSelectAccountAdapter\n*L\n20#1:104,3\n82#1:107\n82#1:109,3\n100#1:112,7\n82#1:108\n*E\n"})
public final class ZelleSelectAccountAdapter extends RecyclerView.Adapter<ZelleSelectAccountAdapter.AccountViewHolder> {

    // Called with the chosen destination. The Runnable it returns is run at once inside
    // selectAccount.
    @NotNull
    public final Function1<TransferDestination, Runnable> listener;

    // Live backing list. updateAccounts clears and refills it instead of replacing it, so
    // getAccounts and the delegate always see the current contents.
    @NotNull
    public final List<TransferDestination> accounts;

    // Holds the selected position, starting at -1 for none. Every write goes through
    // SelectedPositionObservable.afterChange.
    @NotNull
    public final ReadWriteProperty selectedPositionObservable;

    // The single property reference passed to the delegate on each get and set of
    // selectedPosition.
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(ZelleSelectAccountAdapter.class, "selectedPosition", "getSelectedPosition()I", 0))};

    public static final class AccountViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ZellePreferenceListItemBinding binding;

        public AccountViewHolder(@NotNull ZellePreferenceListItemBinding zellePreferenceListItemBinding) {
            super(zellePreferenceListItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(zellePreferenceListItemBinding, "binding");
            this.binding = zellePreferenceListItemBinding;
        }

        /**
         * The checked state comes from the isSelected argument. The spoken description adds the
         * selected string in front of the name only when the destination's own flag is true.
         */
        public final void bind(@NotNull TransferDestination transferDestination, boolean isSelected) {
            Intrinsics.checkNotNullParameter(transferDestination, "transferDestination");
            ZellePreferenceListItemBinding zellePreferenceListItemBinding = this.binding;
            AppCompatCheckBox appCompatCheckBox = zellePreferenceListItemBinding.checkBox;
            appCompatCheckBox.setBackgroundColor(ContextCompat.getColor(appCompatCheckBox.getContext(), R.color.pnc_white));
            appCompatCheckBox.setChecked(isSelected);
            appCompatCheckBox.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.zelle_select_contact_checkbox_background, 0);
            appCompatCheckBox.setText(transferDestination.zelleDisplayName());
            Boolean isSelected2 = transferDestination.isSelected();
            Intrinsics.checkNotNullExpressionValue(isSelected2, "isSelected(...)");
            appCompatCheckBox.setContentDescription(isSelected2.booleanValue() ? appCompatCheckBox.getContext().getString(com.soltefen.mobile.R.string.selected) + ' ' + transferDestination.zelleDisplayName() : transferDestination.zelleDisplayName());
            // A new delegate is attached on every bind, so recycled rows also carry the toggle
            // label.
            ViewCompat.setAccessibilityDelegate(this.binding.checkBox, new ToggleAccessibilityDelegate());
        }
    }

    // Starts with an empty list and position -1, so no row is checked until updateAccounts runs or
    // a row is clicked.
    public ZelleSelectAccountAdapter(@NotNull Function1<? super TransferDestination, ? extends Runnable> listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = (Function1<TransferDestination, Runnable>) listener;
        this.accounts = new ArrayList<>();
        Delegates delegates = Delegates.INSTANCE;
        Integer n = -1;
        this.selectedPositionObservable = new SelectedPositionObservable(n, this);
    }

    // Uses the holder's position at click time rather than at creation, because holders are reused
    // for different rows.
    public static final void onItemClicked(ZelleSelectAccountAdapter zelleSelectAccountAdapter, AccountViewHolder accountViewHolder, View view) {
        Intrinsics.checkNotNullParameter(zelleSelectAccountAdapter, "this$0");
        Intrinsics.checkNotNullParameter(accountViewHolder, "$holder");
        zelleSelectAccountAdapter.selectAccount(accountViewHolder.getBindingAdapterPosition());
    }

    private final int getSelectedPosition() {
        return ((Number) this.selectedPositionObservable.getValue(this, delegatedProperties[0])).intValue();
    }

    private final void setSelectedPosition(int position) {
        this.selectedPositionObservable.setValue(this, delegatedProperties[0], Integer.valueOf(position));
    }

    @Override
    public int getItemCount() {
        return this.accounts.size();
    }

    @NotNull
    public final List<TransferDestination> getAccounts() {
        return this.accounts;
    }

    @Override
    public void onBindViewHolder(@NotNull AccountViewHolder accountViewHolder, int position) {
        Intrinsics.checkNotNullParameter(accountViewHolder, "holder");
        // A row is checked only when its index equals the stored position, so -1 leaves every row
        // unchecked.
        accountViewHolder.bind(this.accounts.get(position), position == this.getSelectedPosition());
    }

    @Override
    @NotNull
    public AccountViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ZellePreferenceListItemBinding zellePreferenceListItemBinding = ZellePreferenceListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(zellePreferenceListItemBinding, "inflate(...)");
        AccountViewHolder accountViewHolder = new AccountViewHolder(zellePreferenceListItemBinding);
        ZelleSelectAccountAdapter adapter = this;
        // The listener is attached once per holder. The row it acts on is resolved on each click
        // inside onItemClicked.
        accountViewHolder.itemView.setOnClickListener(view -> onItemClicked(adapter, accountViewHolder, view));
        return accountViewHolder;
    }

    // Marks index == position as selected and every other destination as not. For example,
    // position 2 with four accounts gives false, false, true, false. position must be a valid
    // index, because it is passed to accounts.get afterwards.
    public final void selectAccount(int position) {
        int index = 0;
        for (TransferDestination transferDestination : this.accounts) {
            int nextIndex = index + 1;
            // The counter goes negative only if it wraps past Integer.MAX_VALUE, and
            // throwIndexOverflow reports that case as an exception.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            transferDestination.setSelected(index == position);
            index = nextIndex;
        }
        // Storing the position triggers afterChange, which refreshes the old and new rows before
        // the listener's Runnable runs.
        this.setSelectedPosition(position);
        this.listener.invoke(this.accounts.get(position)).run();
    }

    public final void updateAccounts(@NotNull List<? extends TransferDestination> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        this.accounts.clear();
        this.accounts.addAll(accounts);
        // Scans the argument list rather than the copy. Both hold the same elements in the same
        // order, so the index matches.
        Iterator<? extends TransferDestination> iterator = accounts.iterator();
        int index = 0;
        // position of the first account already marked as selected, or -1
        while (true) {
            if (!iterator.hasNext()) {
                // Reached only when no element is flagged. For example, flags false, true, true
                // give 1, while all false gives -1.
                index = -1;
                break;
            }
            TransferDestination account = iterator.next();
            Boolean selected = account.isSelected();
            Intrinsics.checkNotNullExpressionValue(selected, "isSelected(...)");
            if (selected.booleanValue()) break;
            ++index;
        }
        this.setSelectedPosition(index);
        // A full refresh follows because the whole list changed, whereas afterChange only touches
        // the old and new selected rows.
        this.notifyDataSetChanged();
    }
}
