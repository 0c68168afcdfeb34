/*
 * Shows onboarding checklist sections in a RecyclerView, one row per section: the completed layout
 * when a section's pending count is exactly 0, the not-completed layout otherwise. Layout resource
 * ids double as view types, so getItemViewType, onCreateViewHolder and onBindViewHolder all branch
 * on the same id. Tapping a not-completed row or its cancel icon records the position, registers
 * the adapter on the default EventBus and reports to the listener. A later "CCA" or "DDA" string
 * event moves that section to the end as completed, asks the presenter to retry, refreshes and
 * unregisters, while dismiss and logout events only unregister.
 */
package SelvoFen.onboarding.checklist;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.binding3.ChecklistItemNotCompletedBinding;
import SelvoFen.binding3.OnboardingChecklistItemCompletedBinding;
import SelvoFen.bottomsheet.CardEventListener;
import SelvoFen.bottomsheet.SheetTextSetter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.onboarding3.PncpayOnboardingCheckListContracts.CheckListPresenterContract;
import SelvoFen.onboarding3.PresenterRequestsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemStatusUpdateRequest;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboadringStatusKt;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingCheckListChildData;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingSectionData;

import java.util.ArrayList;

@SourceDebugExtension({"SMAP\nPncpayOnBoardingListAccountsAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PncpayOnBoardingListAccountsAdapter.kt\ncom/pnc/mbl/pncpay/ui/bbva/adapter/PncpayOnBoardingListAccountsAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,224:1\n2634#2:225\n1#3:226\n*S KotlinDebug\n*F\n+ 1 PncpayOnBoardingListAccountsAdapter.kt\ncom/pnc/mbl/pncpay/ui/bbva/adapter/PncpayOnBoardingListAccountsAdapter\n*L\n134#1:225\n134#1:226\n*E\n"})
public final class OnboardingChecklistAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements SheetTextSetter {

    // Used by onEvent to retry and by submitOnboardingStatus to build and send status updates.
    @NotNull
    public final CheckListPresenterContract presenter;
    // Receives reportStatus for row taps and reportMessage for cancel taps, each with the position
    // and the section's account type.
    @NotNull
    public final CardEventListener itemClickListener;
    // Null means zero rows; onEvent reorders this list in place, so the caller's list changes too.
    @Nullable
    public ArrayList<PncpayOnboardingSectionData> sections;
    // Index of the last tapped row, later used by onEvent to choose which section to move to the
    // end.
    public int selectedPosition;

    public OnboardingChecklistAdapter(@NotNull CheckListPresenterContract presenter,
                                      @NotNull CardEventListener itemClickListener) {
        super();
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.presenter = presenter;
        this.itemClickListener = itemClickListener;
        // -1 marks that no row has been tapped yet.
        this.selectedPosition = -1;
    }

    @Override // SelvoFen.bottomsheet.SheetTextSetter
    public void setCompletedText(@NotNull OnboardingChecklistItemCompletedBinding itemView, int nameRes, int descriptionRes,
                                 @Nullable String accountDisplayName) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        TextView textView = itemView.chklistCompletedItemName;
        Context context = itemView.getRoot().getContext();
        // The name string takes the display name as its format argument; the description takes
        // none.
        textView.setText(context.getString(nameRes, accountDisplayName));
        TextView textView2 = itemView.chklistCompletedItemDescription;
        Context context2 = itemView.getRoot().getContext();
        textView2.setText(context2.getString(descriptionRes));
    }

    @Override // SelvoFen.bottomsheet.SheetTextSetter
    public void setNotCompletedText(@NotNull ChecklistItemNotCompletedBinding itemView, int headerRes, int descriptionRes,
                                    int nameRes, @Nullable String accountDisplayName) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        TextView textView = itemView.chklistNotCompletedItemHeader;
        Context context = itemView.getRoot().getContext();
        textView.setText(context.getString(headerRes));
        TextView textView2 = itemView.chklistNotCompletedItemDescription;
        Context context2 = itemView.getRoot().getContext();
        textView2.setText(context2.getString(descriptionRes));
        TextView textView3 = itemView.chklistNotCompletedItemName;
        Context context3 = itemView.getRoot().getContext();
        textView3.setText(context3.getString(nameRes, accountDisplayName));
        View cancelIcon = itemView.chklistItemCancel;
        Context context4 = itemView.getRoot().getContext();
        // Reads the name TextView set just above, so the accessibility label of the cancel icon
        // must be built after the name text.
        cancelIcon.setContentDescription(context4.getString(R.string.bbva_chklist_cancel_button_accessibility, new Object[]{itemView.chklistNotCompletedItemName.getText()}));
    }

    // Receives the adapter explicitly from the lambda built in onBindViewHolder; selecting first
    // registers on EventBus so the event that follows the listener's action reaches onEvent.
    public static final void onRootClicked(OnboardingChecklistAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.selectPosition(position);
        CardEventListener cardEventListener = adapter.itemClickListener;
        ArrayList<PncpayOnboardingSectionData> sections = adapter.sections;
        PncpayOnboardingSectionData section;
        // Null sections or a null entry give a null account type, which is still reported.
        String accountType = (sections == null || (section = sections.get(position)) == null) ? null : section.getAccountType();
        cardEventListener.reportStatus(position, accountType);
    }

    public static final void onCancelClicked(OnboardingChecklistAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.selectPosition(position);
        // The dismiss flag stays true until onEvent handles a "CCA" or "DDA" event and resets it.
        PncpayOnboadringStatusKt.setDismissClicked(true);
        CardEventListener cardEventListener = adapter.itemClickListener;
        ArrayList<PncpayOnboardingSectionData> sections = adapter.sections;
        PncpayOnboardingSectionData section;
        String accountType = (sections == null || (section = sections.get(position)) == null) ? null : section.getAccountType();
        cardEventListener.reportMessage(position, accountType);
    }

    // Lets the inner view holders call the adapter's bind methods for their own binding.
    public static final void relayCompletedBind(OnboardingChecklistAdapter adapter, OnboardingChecklistItemCompletedBinding binding,
                                                PncpayOnboardingSectionData data) {
        adapter.bindCompletedItem(binding, data);
    }

    public static final void relayIncompleteBind(OnboardingChecklistAdapter adapter, ChecklistItemNotCompletedBinding binding,
                                                 PncpayOnboardingSectionData data) {
        adapter.bindIncompleteItem(binding, data);
    }

    // The isRegistered check in registerEventBus stops repeated taps from registering twice; only
    // the position is overwritten.
    public final void selectPosition(int position) {
        registerEventBus();
        this.selectedPosition = position;
    }

    public final void registerEventBus() {
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public final void unregisterEventBus() {
        EventBus eventBus = EventBus.getDefault();
        if (eventBus.isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // Replaces the reference without calling any notify method, so the caller must refresh the
    // list afterwards.
    public final void setSections(@Nullable ArrayList<PncpayOnboardingSectionData> collection) {
        this.sections = collection;
    }

    @Override
    public int getItemCount() {
        ArrayList<PncpayOnboardingSectionData> arrayList = this.sections;
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        ArrayList<PncpayOnboardingSectionData> arrayList = this.sections;
        PncpayOnboardingSectionData section;
        // Only an exact pending count of 0 picks the completed layout; null data or a null count
        // falls to not-completed, as does a count of 2.
        Integer pendingItemCount = (arrayList == null || (section = arrayList.get(position)) == null) ? null : section.getPendingItemCount();
        return (pendingItemCount == null || pendingItemCount.intValue() != 0) ? R.layout.pncpay_bbva_onboarding_checklist_item_not_completed : R.layout.pncpay_bbva_onboarding_checklist_item_completed;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast matches the holder type that onCreateViewHolder creates for the same layout id.
        if (holder.getItemViewType() == R.layout.pncpay_bbva_onboarding_checklist_item_completed) {
            ArrayList<PncpayOnboardingSectionData> arrayList = this.sections;
            PncpayOnboardingSectionData mCurrentItem = (arrayList != null) ? arrayList.get(position) : null;
            ((CompletedItemViewHolder) holder).bindData(mCurrentItem);
        } else {
            ArrayList<PncpayOnboardingSectionData> arrayList2 = this.sections;
            PncpayOnboardingSectionData mCurrentItem2 = (arrayList2 != null) ? arrayList2.get(position) : null;
            IncompleteItemViewHolder mViewHolder = (IncompleteItemViewHolder) holder;
            mViewHolder.bindData(mCurrentItem2);
            // The lambdas capture the position at bind time; onEvent's notifyDataSetChanged
            // rebinds rows so positions match again after a section moves.
            mViewHolder.getBinding().getRoot().setOnClickListener(view -> onRootClicked(this, position, view));
            mViewHolder.getBinding().chklistItemCancel.setOnClickListener(view -> onCancelClicked(this, position, view));
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is itself a layout id, so it is passed straight to inflate.
        if (viewType == R.layout.pncpay_bbva_onboarding_checklist_item_completed) {
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            OnboardingChecklistItemCompletedBinding itemsView = OnboardingChecklistItemCompletedBinding.bind(from.inflate(viewType, parent, false));
            Intrinsics.checkNotNullExpressionValue(itemsView, "let(...)");
            return new CompletedItemViewHolder(itemsView);
        } else {
            LayoutInflater from2 = LayoutInflater.from(parent.getContext());
            ChecklistItemNotCompletedBinding itemsView2 = ChecklistItemNotCompletedBinding.bind(from2.inflate(viewType, parent, false));
            Intrinsics.checkNotNullExpressionValue(itemsView2, "let(...)");
            return new IncompleteItemViewHolder(itemsView2);
        }
    }

    // EventBus delivers every posted String here once the adapter is registered; only "CCA" and
    // "DDA" fall through to the reorder below, every other code returns.
    @Subscribe
    public final void onEvent(@NotNull String itemCode) {
        PncpayOnboardingSectionData removedItem;
        Intrinsics.checkNotNullParameter(itemCode, "itemCode");
        switch (itemCode) {
            case "DISMISS_POPUP_EVENT":
                unregisterEventBus();
                return;
            case "CCA":
                break;
            case "DDA":
                break;
            case "LOGOUT_EVENT":
                unregisterEventBus();
                return;
            default:
                return;
        }
        // With sections [A, B, C] and selectedPosition 0, a "CCA" event gives [B, C, A] with A's
        // pending count set to 0, so A shows the completed layout at the bottom.
        ArrayList<PncpayOnboardingSectionData> arrayList = this.sections;
        if (arrayList != null) {
            removedItem = arrayList.remove(this.selectedPosition);
        } else {
            removedItem = null;
        }
        if (removedItem != null) {
            removedItem.setPendingItemCount(0);
        }
        if (this.sections != null) {
            Intrinsics.checkNotNull(removedItem);
            this.sections.add(removedItem);
        }
        // The retry, refresh, unregister and flag reset run after the list change, so the
        // refreshed rows see the new order.
        this.presenter.onRetry();
        notifyDataSetChanged();
        unregisterEventBus();
        PncpayOnboadringStatusKt.setDismissClicked(false);
    }

    @NotNull
    public final CheckListPresenterContract getPresenter() {
        return this.presenter;
    }

    @NotNull
    public final CardEventListener getItemClickListener() {
        return this.itemClickListener;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final void setSelectedPosition(int i) {
        this.selectedPosition = i;
    }

    // "DDA" with classification "CONSUMER" uses the virtual wallet strings, other "DDA" the
    // checking account strings and "CCA" the credit card strings; any other or null type sets no
    // text.
    public final void bindCompletedItem(OnboardingChecklistItemCompletedBinding binding, PncpayOnboardingSectionData data) {
        String accountType = data != null ? data.getAccountType() : null;
        if (Intrinsics.areEqual(accountType, "DDA")) {
            if ("CONSUMER".equals(data != null ? data.getAccountClassification() : null)) {
                setCompletedText(binding, R.string.bbva_chklist_virtual_wallet, R.string.bbva_chklist_virtual_wallet_description, data.getAccountDisplayName());
                return;
            } else {
                setCompletedText(binding, R.string.bbva_chklist_checking_account, R.string.bbva_chklist_checking_account_description, data.getAccountDisplayName());
                return;
            }
        }
        if (Intrinsics.areEqual(accountType, "CCA")) {
            setCompletedText(binding, R.string.bbva_chklist_credit_card, R.string.bbva_chklist_credit_card_description, data.getAccountDisplayName());
        }
    }

    // Counts complete and pending child items and writes both counts back to the section, so a
    // later getItemViewType sees the updated pending count; for example 5 items with 3 complete
    // store pending 2 and show 3 of 5.
    public final void bindIncompleteItem(ChecklistItemNotCompletedBinding binding, PncpayOnboardingSectionData data) {
        int completed;
        int pending = 0;
        if (data != null) {
            Iterable<PncpayOnboardingCheckListChildData> items = data.getItemsValue();
            // Non-null data with a null item list throws here; null data skips counting and shows
            // 0 of 0.
            Intrinsics.checkNotNull(items);
            completed = 0;
            int pending2 = 0;
            for (PncpayOnboardingCheckListChildData item : items) {
                if (item.getComplete()) {
                    completed++;
                } else {
                    pending2++;
                }
            }
            data.setCompletedItemCount(completed);
            data.setPendingItemCount(pending2);
            pending = pending2;
        } else {
            completed = 0;
        }
        TextView textView = binding.counterText;
        Context context = binding.getRoot().getContext();
        // The format arguments are the completed count and the total, pending plus completed.
        textView.setText(context.getString(R.string.bbva_checklist_completion_count, new Object[]{Integer.valueOf(completed), Integer.valueOf(pending + completed)}));
        String accountType = data != null ? data.getAccountType() : null;
        if (Intrinsics.areEqual(accountType, "DDA")) {
            // Same account-type mapping as bindCompletedItem, with an extra header string for each
            // type.
            if ("CONSUMER".equals(data != null ? data.getAccountClassification() : null)) {
                setNotCompletedText(binding, R.string.bbva_chklist_virtual_wallet_header, R.string.bbva_chklist_virtual_wallet_description, R.string.bbva_chklist_virtual_wallet, data.getAccountDisplayName());
                return;
            } else {
                setNotCompletedText(binding, R.string.bbva_chklist_checking_account_header, R.string.bbva_chklist_checking_account_description, R.string.bbva_chklist_checking_account, data.getAccountDisplayName());
                return;
            }
        }
        if (Intrinsics.areEqual(accountType, "CCA")) {
            setNotCompletedText(binding, R.string.bbva_chklist_credit_card_header, R.string.bbva_chklist_credit_card_description, R.string.bbva_chklist_credit_card, data.getAccountDisplayName());
        }
    }

    // Builds the update request from the section's items and account identifier, both null when
    // the section is null, and passes it to the presenter's updateTaskCompletionStatus helper.
    public final void submitOnboardingStatus(PncpayOnboardingSectionData section) {
        OnboardingItemStatusUpdateRequest onboardingUpdateRequest = this.presenter.generateUpdateStatusRequest(section != null ? section.getItemsValue() : null, section != null ? section.getAccountIdentifier() : null);
        PresenterRequestsKt.updateTaskCompletionStatus$default(this.presenter, onboardingUpdateRequest, null, null, 6, null);
    }

    // An inner class, so bindData can reach the enclosing adapter's bind method for the
    // not-completed layout.
    public final class IncompleteItemViewHolder
            extends RecyclerView.ViewHolder {

        @NotNull
        public ChecklistItemNotCompletedBinding binding;

        public IncompleteItemViewHolder(@NotNull ChecklistItemNotCompletedBinding itemsView) {
            super(itemsView.getRoot());
            Intrinsics.checkNotNullParameter(itemsView, "itemsView");
            this.binding = itemsView;
        }

        @NotNull
        public final ChecklistItemNotCompletedBinding getBinding() {
            return binding;
        }

        /**
         * onBindViewHolder reads this binding each time it attaches the click listeners, so a
         * replaced binding receives them on the next bind.
         */
        public final void setBinding(@NotNull ChecklistItemNotCompletedBinding checklistItemNotCompletedBinding) {
            Intrinsics.checkNotNullParameter(checklistItemNotCompletedBinding, "<set-?>");
            binding = checklistItemNotCompletedBinding;
        }

        /**
         * Null data is allowed; the adapter still updates the counter text and skips the
         * account-type texts.
         */
        public final void bindData(@Nullable PncpayOnboardingSectionData itemSection) {
            relayIncompleteBind(OnboardingChecklistAdapter.this, binding, itemSection);
        }
    }

    // An inner class holding the completed-layout binding; it has no click listeners, so tapping a
    // completed row does nothing.
    public final class CompletedItemViewHolder
            extends RecyclerView.ViewHolder {

        @NotNull
        public OnboardingChecklistItemCompletedBinding binding;

        public CompletedItemViewHolder(@NotNull OnboardingChecklistItemCompletedBinding itemsView) {
            super(itemsView.getRoot());
            Intrinsics.checkNotNullParameter(itemsView, "itemsView");
            this.binding = itemsView;
        }

        @NotNull
        public final OnboardingChecklistItemCompletedBinding getBinding() {
            return binding;
        }

        public final void setBinding(@NotNull OnboardingChecklistItemCompletedBinding onboardingChecklistItemCompletedBinding) {
            Intrinsics.checkNotNullParameter(onboardingChecklistItemCompletedBinding, "<set-?>");
            binding = onboardingChecklistItemCompletedBinding;
        }

        /**
         * Delegates to the adapter, which sets the texts only for "DDA" and "CCA" sections.
         */
        public final void bindData(@Nullable PncpayOnboardingSectionData mCurrentItem) {
            relayCompletedBind(OnboardingChecklistAdapter.this, binding, mCurrentItem);
        }
    }

}
