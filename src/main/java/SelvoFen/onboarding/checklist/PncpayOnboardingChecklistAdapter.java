/*
 * Shows a RecyclerView list of onboarding checklist child items. Each row uses a completed or
 * not-completed layout, chosen from the item's complete flag, and its texts come from string
 * resources picked by item code. Tapping a not-completed row or its cancel button records the
 * position, registers the adapter with the default EventBus and reports the item code to the
 * CardEventListener. A later String event naming the same code marks that item complete, moves it
 * to the end of the list and asks the presenter to recount, while dismiss and logout events only
 * unregister. The items, both keys and the selected position are set through setData and the click
 * handlers, and binding and event handling share them.
 */
package SelvoFen.onboarding.checklist;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.greenrobot.eventbus.EventBus;
import SelvoFen.bottomsheet.CardEventListener;
import SelvoFen.bottomsheet.SheetTextDefaultsKt;
import SelvoFen.bottomsheet.SheetTextSetter;
import org.greenrobot.eventbus.Subscribe;
import SelvoFen.onboarding3.ChecklistContract;
import SelvoFen.binding3.ChecklistItemNotCompletedBinding;
import SelvoFen.binding3.OnboardingChecklistItemCompletedBinding;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemStatusUpdateRequest;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboadringStatusKt;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingCheckListChildData;

import java.util.ArrayList;

/**
 * Adapter that is also the SheetTextSetter for its own rows. The view type it reports is a layout
 * resource id, so onCreateViewHolder can inflate the type directly.
 */
@SourceDebugExtension({"SMAP\nPncpayOnbordingChildListAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PncpayOnbordingChildListAdapter.kt\ncom/pnc/mbl/pncpay/ui/bbva/adapter/PncpayOnbordingChildListAdapter\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,210:1\n262#2,2:211\n262#2,2:213\n*S KotlinDebug\n*F\n+ 1 PncpayOnbordingChildListAdapter.kt\ncom/pnc/mbl/pncpay/ui/bbva/adapter/PncpayOnbordingChildListAdapter\n*L\n117#1:211,2\n126#1:213,2\n*E\n"})
public final class PncpayOnboardingChecklistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SheetTextSetter {

    // Builds status update requests and recounts the checklist after an item is completed.
    @NotNull
    public final ChecklistContract.ChecklistPresenter presenter;

    // Gets reportStatus for row taps and reportMessage for cancel taps, each with the tapped
    // position and the item code, which is null if the list or the entry is null.
    @NotNull
    public final CardEventListener itemClickListener;

    // Backing list, which onEvent changes in place. Null counts as an empty list in getItemCount
    // and makes rows bind with null data.
    @Nullable
    public ArrayList<PncpayOnboardingCheckListChildData> items;

    // Passed to the presenter when sendItemStatusUpdate builds an opt-out request.
    @Nullable
    public String updateRequestKey;

    // Passed to the presenter together with the reordered list when an item completes.
    @Nullable
    public String parentItemKey;
    // Position of the last tapped row, which onEvent reads to find the item an event refers to. It
    // stays -1 until a row or cancel button is clicked.
    public int selectedPosition;

    // Holds the binding for a completed row. onBindViewHolder gives these rows no click listeners.
    public final class CompletedViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final OnboardingChecklistItemCompletedBinding binding;

        public CompletedViewHolder(@NotNull OnboardingChecklistItemCompletedBinding completedItemView) {
            super(completedItemView.getRoot());
            Intrinsics.checkNotNullParameter(completedItemView, "completedItemView");
            this.binding = completedItemView;
        }

        /**
         * Delegates to the outer adapter's private setUpCompletedItem through the static accessor.
         */
        public final void bind(@Nullable PncpayOnboardingCheckListChildData pncpayOnboardingCheckListChildData) {
            PncpayOnboardingChecklistAdapter.accessSetUpCompletedItem(PncpayOnboardingChecklistAdapter.this, pncpayOnboardingCheckListChildData, this.binding);
        }

        @NotNull
        public final OnboardingChecklistItemCompletedBinding getBinding() {
            return this.binding;
        }
    }

    // Holds the binding for a not-completed row, whose root and cancel button get fresh click
    // listeners on every bind.
    public final class NotCompletedViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ChecklistItemNotCompletedBinding binding;

        public NotCompletedViewHolder(@NotNull ChecklistItemNotCompletedBinding notCompletedItemView) {
            super(notCompletedItemView.getRoot());
            Intrinsics.checkNotNullParameter(notCompletedItemView, "notCompletedItemView");
            this.binding = notCompletedItemView;
        }

        public final void bind(@Nullable PncpayOnboardingCheckListChildData pncpayOnboardingCheckListChildData) {
            PncpayOnboardingChecklistAdapter.accessSetUpNotCompletedItem(PncpayOnboardingChecklistAdapter.this, pncpayOnboardingCheckListChildData, this.binding);
        }

        @NotNull
        public final ChecklistItemNotCompletedBinding getBinding() {
            return this.binding;
        }
    }

    public PncpayOnboardingChecklistAdapter(@NotNull ChecklistContract.ChecklistPresenter presenter, @NotNull CardEventListener itemClickListener) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.presenter = presenter;
        this.itemClickListener = itemClickListener;
        // -1 marks that no row has been tapped yet.
        this.selectedPosition = -1;
    }

    // Row-tap handler. It registers for events first so the adapter can react to a String event
    // that follows the report. It then stores the position for onEvent and forwards the position
    // and item code to reportStatus.
    public static final void onItemClicked(PncpayOnboardingChecklistAdapter self, int position, View view) {
        String itemCodeValue;
        Intrinsics.checkNotNullParameter(self, "this$0");
        self.registerEventBus();
        self.selectedPosition = position;
        CardEventListener cardEventListener = self.itemClickListener;
        ArrayList<PncpayOnboardingCheckListChildData> itemList = self.items;
        PncpayOnboardingCheckListChildData pncpayOnboardingCheckListChildData;
        if (itemList != null && (pncpayOnboardingCheckListChildData = itemList.get(position)) != null) {
            itemCodeValue = pncpayOnboardingCheckListChildData.getItemCode();
        } else {
            itemCodeValue = null;
        }
        cardEventListener.reportStatus(position, itemCodeValue);
    }

    // Cancel-button handler with the same steps as onItemClicked. It also sets the global dismiss
    // flag, which onEvent clears after completing a matching item, and it reports through
    // reportMessage instead.
    public static final void onDismissClicked(PncpayOnboardingChecklistAdapter self, int position, View view) {
        String itemCodeValue;
        Intrinsics.checkNotNullParameter(self, "this$0");
        self.registerEventBus();
        self.selectedPosition = position;
        PncpayOnboadringStatusKt.setDismissClicked(true);
        CardEventListener cardEventListener = self.itemClickListener;
        ArrayList<PncpayOnboardingCheckListChildData> itemList = self.items;
        PncpayOnboardingCheckListChildData pncpayOnboardingCheckListChildData;
        if (itemList != null && (pncpayOnboardingCheckListChildData = itemList.get(position)) != null) {
            itemCodeValue = pncpayOnboardingCheckListChildData.getItemCode();
        } else {
            itemCodeValue = null;
        }
        cardEventListener.reportMessage(position, itemCodeValue);
    }

    // The isRegistered check lets repeated taps call this without error, since EventBus throws
    // when the same subscriber registers twice.
    private final void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    // Bits 2 and 4 of the mask select the default values of the two keys.
    public static void setDataWithDefaults(PncpayOnboardingChecklistAdapter adapter, ArrayList list, String updateRequestKey, String parentItemKey, int mask, Object marker) {
        // Example: mask 6 replaces both keys, so setData gets an empty updateRequestKey and a null
        // parentItemKey. Mask 2 replaces only updateRequestKey, and mask 0 passes both arguments
        // through unchanged.
        adapter.setData(list, (mask & 2) != 0 ? "" : updateRequestKey, (mask & 4) != 0 ? null : parentItemKey);
    }

    // Asks the presenter to build an opt-out request for the item under updateRequestKey, then
    // submits it with both extra arguments null.
    private final void sendItemStatusUpdate(PncpayOnboardingCheckListChildData pncpayOnboardingCheckListChildData) {
        OnboardingItemStatusUpdateRequest request = presenter.buildOptOutRequest(pncpayOnboardingCheckListChildData, updateRequestKey);
        presenter.submitStatusUpdate(request, null, null);
    }

    // Static bridge that CompletedViewHolder.bind uses to reach the private setup method.
    public static final void accessSetUpCompletedItem(PncpayOnboardingChecklistAdapter adapter, PncpayOnboardingCheckListChildData pncpayOnboardingCheckListChildData, OnboardingChecklistItemCompletedBinding onboardingChecklistItemCompletedBinding) {
        adapter.setUpCompletedItem(pncpayOnboardingCheckListChildData, onboardingChecklistItemCompletedBinding);
    }

    // Static bridge that NotCompletedViewHolder.bind uses to reach the private setup method.
    public static final void accessSetUpNotCompletedItem(PncpayOnboardingChecklistAdapter adapter, PncpayOnboardingCheckListChildData pncpayOnboardingCheckListChildData, ChecklistItemNotCompletedBinding checklistItemNotCompletedBinding) {
        adapter.setUpNotCompletedItem(pncpayOnboardingCheckListChildData, checklistItemNotCompletedBinding);
    }

    // Maps the item code to a name and description resource pair. A null item, a null code or an
    // unknown code returns before any text is set, so the row keeps whatever text its views
    // already hold.
    private final void setUpCompletedItem(PncpayOnboardingCheckListChildData pncpayOnboardingCheckListChildData, OnboardingChecklistItemCompletedBinding onboardingChecklistItemCompletedBinding) {
        String itemCodeValue;
        int nameRes;
        int descriptionRes;
        if (pncpayOnboardingCheckListChildData == null) {
            itemCodeValue = null;
        } else {
            itemCodeValue = pncpayOnboardingCheckListChildData.getItemCode();
        }
        if (itemCodeValue != null) {
            switch (itemCodeValue) {
                case "CREDIT_CARD_ACTIVATE":
                    nameRes = R.string.bbva_chklist_credit_card_child_sub_header;
                    descriptionRes = R.string.bbva_chklist_credit_card_child_description;
                    break;
                case "PAY_DAY":
                    nameRes = R.string.bbva_chklist_pay_day_sub_header;
                    descriptionRes = R.string.bbva_chklist_pay_day_description;
                    break;
                case "FREE_BALANCE":
                    nameRes = R.string.bbva_chklist_free_balance_sub_header;
                    descriptionRes = R.string.bbva_chklist_free_balance_description;
                    break;
                case "MOBILE_BUSINESS":
                    nameRes = R.string.bbva_chklist_small_business_child_sub_header;
                    descriptionRes = R.string.bbva_chklist_small_business_child_description;
                    break;
                default:
                    return;
            }
            // Hands the chosen resources to SheetTextDefaultsKt with this adapter as the
            // SheetTextSetter whose setCompletedText is implemented below.
            SheetTextDefaultsKt.setCompletedTextWithDefaults(this, onboardingChecklistItemCompletedBinding, nameRes, descriptionRes, null, 8, null);
        }
    }

    // Fills a not-completed row from header, description and sub-header resources chosen by item
    // code, and sets the header's visibility for each code.
    private final void setUpNotCompletedItem(PncpayOnboardingCheckListChildData pncpayOnboardingCheckListChildData, ChecklistItemNotCompletedBinding checklistItemNotCompletedBinding) {
        String itemCodeValue;
        int headerRes;
        int descriptionRes;
        int subHeaderRes;
        // The counter is hidden on every bind before the code is checked, so even a null or
        // unknown code leaves it gone.
        checklistItemNotCompletedBinding.counterText.setVisibility(View.GONE);
        if (pncpayOnboardingCheckListChildData == null) {
            itemCodeValue = null;
        } else {
            itemCodeValue = pncpayOnboardingCheckListChildData.getItemCode();
        }
        if (itemCodeValue != null) {
            switch (itemCodeValue) {
                case "CREDIT_CARD_ACTIVATE":
                    headerRes = R.string.bbva_chklist_credit_card_child_header;
                    descriptionRes = R.string.bbva_chklist_credit_card_child_description;
                    subHeaderRes = R.string.bbva_chklist_credit_card_child_sub_header;
                    // Credit card and mobile business rows show the header, while pay day and free
                    // balance rows hide it. Each case sets visibility explicitly because a
                    // recycled view keeps the previous row's visibility.
                    checklistItemNotCompletedBinding.chklistNotCompletedItemHeader.setVisibility(View.VISIBLE);
                    break;
                case "PAY_DAY":
                    View chklistNotCompletedItemHeader = checklistItemNotCompletedBinding.chklistNotCompletedItemHeader;
                    Intrinsics.checkNotNullExpressionValue(chklistNotCompletedItemHeader, "chklistNotCompletedItemHeader");
                    chklistNotCompletedItemHeader.setVisibility(View.GONE);
                    headerRes = R.string.bbva_chklist_pay_day_header;
                    descriptionRes = R.string.bbva_chklist_pay_day_description;
                    subHeaderRes = R.string.bbva_chklist_pay_day_sub_header;
                    break;
                case "FREE_BALANCE":
                    View chklistNotCompletedItemHeader2 = checklistItemNotCompletedBinding.chklistNotCompletedItemHeader;
                    Intrinsics.checkNotNullExpressionValue(chklistNotCompletedItemHeader2, "chklistNotCompletedItemHeader");
                    chklistNotCompletedItemHeader2.setVisibility(View.GONE);
                    headerRes = R.string.bbva_chklist_free_balance_header;
                    descriptionRes = R.string.bbva_chklist_free_balance_description;
                    subHeaderRes = R.string.bbva_chklist_free_balance_sub_header;
                    break;
                case "MOBILE_BUSINESS":
                    headerRes = R.string.bbva_chklist_small_business_child_header;
                    descriptionRes = R.string.bbva_chklist_small_business_child_description;
                    subHeaderRes = R.string.bbva_chklist_small_business_child_sub_header;
                    checklistItemNotCompletedBinding.chklistNotCompletedItemHeader.setVisibility(View.VISIBLE);
                    break;
                default:
                    return;
            }
            // Passes the header, description and sub-header resources on, with this adapter as the
            // SheetTextSetter.
            SheetTextDefaultsKt.setNotCompletedTextWithDefaults(this, checklistItemNotCompletedBinding, headerRes, descriptionRes, subHeaderRes, null, 16, null);
        }
    }

    // Replaces the list and both keys together and redraws every row. selectedPosition is left as
    // it was.
    public final void setData(@Nullable ArrayList<PncpayOnboardingCheckListChildData> items, @Nullable String updateRequestKey, @Nullable String parentItemKey) {
        this.items = items;
        this.updateRequestKey = updateRequestKey;
        this.parentItemKey = parentItemKey;
        notifyDataSetChanged();
    }

    // onEvent calls this after handling each event, and the owner can call it when the list goes
    // away. The check avoids unregistering a subscriber that is not registered.
    public final void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override // SelvoFen.bottomsheet.SheetTextSetter
    public void setNotCompletedText(@NotNull ChecklistItemNotCompletedBinding itemView, int headerRes, int descriptionRes, int subHeaderRes, @Nullable String extraText) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        itemView.chklistNotCompletedItemHeader.setText(itemView.getRoot().getContext().getString(headerRes));
        itemView.chklistNotCompletedItemName.setText(itemView.getRoot().getContext().getString(subHeaderRes));
        itemView.chklistNotCompletedItemDescription.setText(itemView.getRoot().getContext().getString(descriptionRes));
        itemView.chklistItemCancel.setContentDescription(itemView.getRoot().getContext().getString(R.string.bbva_chklist_cancel_button_accessibility, itemView.chklistNotCompletedItemHeader.getText()));
    }

    @Override // SelvoFen.bottomsheet.SheetTextSetter
    public void setCompletedText(@NotNull OnboardingChecklistItemCompletedBinding itemView, int nameRes, int descriptionRes, @Nullable String extraText) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        itemView.chklistCompletedItemName.setText(itemView.getRoot().getContext().getString(nameRes));
        itemView.chklistCompletedItemDescription.setText(itemView.getRoot().getContext().getString(descriptionRes));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        ArrayList<PncpayOnboardingCheckListChildData> itemList = this.items;
        if (itemList != null) {
            return itemList.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        ArrayList<PncpayOnboardingCheckListChildData> itemList = this.items;
        Boolean bool = null;
        if (itemList != null) {
            PncpayOnboardingCheckListChildData pncpayOnboardingCheckListChildData = itemList.get(position);
            if (pncpayOnboardingCheckListChildData != null) {
                bool = pncpayOnboardingCheckListChildData.getComplete();
            }
        }
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            return R.layout.pncpay_bbva_onboarding_checklist_item_completed;
        }
        return R.layout.pncpay_bbva_onboarding_checklist_item_not_completed;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
        View.OnClickListener onClickListener;
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder.getItemViewType() == R.layout.pncpay_bbva_onboarding_checklist_item_completed) {
            CompletedViewHolder completedViewHolder = (CompletedViewHolder) holder;
            ArrayList<PncpayOnboardingCheckListChildData> itemList = this.items;
            completedViewHolder.bind(itemList == null ? null : itemList.get(position));
            return;
        }
        NotCompletedViewHolder notCompletedViewHolder = (NotCompletedViewHolder) holder;
        ArrayList<PncpayOnboardingCheckListChildData> notCompletedItems = this.items;
        notCompletedViewHolder.bind(notCompletedItems == null ? null : notCompletedItems.get(position));
        // Both listeners capture the position at bind time. Data changes here go through
        // notifyDataSetChanged, so rows are rebound and the captured positions are renewed.
        notCompletedViewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                PncpayOnboardingChecklistAdapter.onItemClicked(PncpayOnboardingChecklistAdapter.this, position, view);
            }
        });
        onClickListener = new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                PncpayOnboardingChecklistAdapter.onDismissClicked(PncpayOnboardingChecklistAdapter.this, position, view);
            }
        };
        notCompletedViewHolder.getBinding().chklistItemCancel.setOnClickListener(onClickListener);
    }

    // Inflates viewType as a layout id without attaching it to the parent. Any type other than the
    // completed layout gets a not-completed holder.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == R.layout.pncpay_bbva_onboarding_checklist_item_completed) {
            OnboardingChecklistItemCompletedBinding completedBinding = OnboardingChecklistItemCompletedBinding.bind(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
            Intrinsics.checkNotNullExpressionValue(completedBinding, "let(...)");
            return new CompletedViewHolder(completedBinding);
        }
        ChecklistItemNotCompletedBinding notCompletedBinding = ChecklistItemNotCompletedBinding.bind(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        Intrinsics.checkNotNullExpressionValue(notCompletedBinding, "let(...)");
        return new NotCompletedViewHolder(notCompletedBinding);
    }

    // Receives String events only while a tap has the adapter registered. Dismiss and logout
    // events just unregister, and the four item codes go on to the matching check. Any other
    // string returns early and keeps the registration.
    @Subscribe
    public final void onEvent(@NotNull String itemCode) {
        String itemCodeValue;
        PncpayOnboardingCheckListChildData pncpayOnboardingCheckListChildData;
        Intrinsics.checkNotNullParameter(itemCode, "itemCode");
        switch (itemCode) {
            case "DISMISS_POPUP_EVENT":
                unregisterEventBus();
                return;
            case "PAY_DAY":
                break;
            case "LOGOUT_EVENT":
                unregisterEventBus();
                return;
            case "FREE_BALANCE":
                break;
            case "CREDIT_CARD_ACTIVATE":
                break;
            case "MOBILE_BUSINESS":
                break;
            default:
                return;
        }
        // An event counts only if it names the item at selectedPosition, the row tapped last.
        ArrayList<PncpayOnboardingCheckListChildData> itemList = this.items;
        if (itemList != null && (pncpayOnboardingCheckListChildData = itemList.get(this.selectedPosition)) != null) {
            itemCodeValue = pncpayOnboardingCheckListChildData.getItemCode();
        } else {
            itemCodeValue = null;
        }
        if (itemCode.equals(itemCodeValue)) {
            // The completed item is marked and moved to the end of the list.
            ArrayList<PncpayOnboardingCheckListChildData> removeFrom = this.items;
            // Example: items are [A, B, C] and A, with code PAY_DAY, was tapped at position 0. A
            // PAY_DAY event gives [B, C, A] with A complete, and A's row then switches to the
            // completed layout.
            PncpayOnboardingCheckListChildData remove = removeFrom == null ? null : removeFrom.remove(this.selectedPosition);
            if (remove != null) {
                remove.setComplete(true);
            }
            ArrayList<PncpayOnboardingCheckListChildData> addTo = this.items;
            if (addTo != null) {
                Intrinsics.checkNotNull(remove);
                addTo.add(remove);
            }
            notifyDataSetChanged();
            // The presenter recounts from the reordered list under parentItemKey. The dismiss flag
            // set by onDismissClicked is then cleared.
            presenter.updateCheckListCounts(this.items, parentItemKey);
            PncpayOnboadringStatusKt.setDismissClicked(false);
        }
        // Every item-code event ends the registration whether or not it matched, so another tap is
        // needed before the next completion can be handled.
        unregisterEventBus();
    }

    // Returns the listener given at construction.
    @NotNull
    public final CardEventListener getItemClickListener() {
        return this.itemClickListener;
    }

    // Returns the presenter given at construction.
    @NotNull
    public final ChecklistContract.ChecklistPresenter getPresenter() {
        return this.presenter;
    }
}
