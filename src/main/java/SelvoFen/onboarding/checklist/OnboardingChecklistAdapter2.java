/*
 * Shows onboarding checklist items in a RecyclerView and picks one of two row layouts from each
 * item's completion flag. Row text comes from string resources chosen by the item code, and the
 * helpers in SheetTextDefaultsKt call back into this adapter's SheetTextSetter methods to set it.
 * Tapping a not-completed row or its cancel control stores the position, registers the adapter on
 * the default EventBus and reports the position and item code to the card event listener. When a
 * later String event names the stored item's code, that item is marked complete and moved to the
 * end of the list, the presenter is asked to retry and the adapter unregisters. setItems must
 * supply the list first; until then there are zero rows.
 */
package SelvoFen.onboarding.checklist;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.bottomsheet.CardEventListener;
import SelvoFen.bottomsheet.SheetTextDefaultsKt;
import SelvoFen.bottomsheet.SheetTextSetter;
import SelvoFen.binding3.ChecklistItemNotCompletedBinding;
import SelvoFen.binding3.OnboardingChecklistItemCompletedBinding;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.onboarding3.PncpayOnboardingCheckListContracts;
import SelvoFen.onboarding3.PresenterRequestsKt;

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
 * Implements SheetTextSetter so that it can pass itself to the SheetTextDefaultsKt helpers, which
 * then call setCompletedText or setNotCompletedText on it.
 */
public final class OnboardingChecklistAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SheetTextSetter {
    @NotNull
    public final CardEventListener itemClickListener;

    @NotNull
    public final PncpayOnboardingCheckListContracts.CheckListPresenterContract presenter;
    @Nullable
    public ArrayList<PncpayOnboardingCheckListChildData> items;
    @Nullable
    public String accountId;
    @Nullable
    public String secondaryId;
    public int selectedPosition;

    public OnboardingChecklistAdapter2(@NotNull PncpayOnboardingCheckListContracts.CheckListPresenterContract checkListPresenterContract, @NotNull CardEventListener cardEventListener) {
        Intrinsics.checkNotNullParameter(checkListPresenterContract, "presenter");
        Intrinsics.checkNotNullParameter(cardEventListener, "itemClickListener");
        this.presenter = checkListPresenterContract;
        this.itemClickListener = cardEventListener;
        // -1 means no row has been tapped yet.
        this.selectedPosition = -1;
    }

    /**
     * The isRegistered check is needed because EventBus.register throws if the same subscriber is
     * registered twice, and every tap calls this method.
     */
    private void registerBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Replaces the list reference and both ids, then redraws every row. Passing a null list
     * empties the view.
     */
    public final void setItems(@Nullable ArrayList<PncpayOnboardingCheckListChildData> arrayList, @Nullable String str, @Nullable String str2) {
        this.items = arrayList;
        this.accountId = str;
        this.secondaryId = str2;
        notifyDataSetChanged();
    }

    // Default-argument bridge: bit 2 defaults the account id to "", bit 4 defaults the secondary id to null.
    public static void setItemsWithDefaults(OnboardingChecklistAdapter2 adapter, ArrayList arrayList, String str, String str2, int i, Object obj) {
        // Example: a mask of 6 sets both bits, so the account id becomes "" and the secondary id
        // null. A mask of 2 sets only the account id to "" and keeps str2.
        adapter.setItems(arrayList, (i & 2) != 0 ? "" : str, (i & 4) != 0 ? null : str2);
    }

    /**
     * Guarded by isRegistered, so calling it when the adapter is not registered does nothing. It
     * is public so the host screen can detach the adapter too.
     */
    public final void unregisterBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The presenter builds the request from the item and the stored accountId. A mask of 6 on the
     * $default call leaves the second and third optional arguments at their defaults, so the nulls
     * passed here are not used.
     */
    public final void sendStatusUpdate(PncpayOnboardingCheckListChildData pncpayOnboardingCheckListChildData) {
        OnboardingItemStatusUpdateRequest buildOptOutRequest = this.presenter.generateUpdateStatusRequest(pncpayOnboardingCheckListChildData, this.accountId);
        PresenterRequestsKt.updateTaskCompletionStatus$default(this.presenter, buildOptOutRequest, null, null, 6, null);
    }

    @Override // SelvoFen.bottomsheet.SheetTextSetter
    public void setNotCompletedText(@NotNull ChecklistItemNotCompletedBinding checklistItemNotCompletedBinding, int i, int i2, int i3, @Nullable String str) {
        Intrinsics.checkNotNullParameter(checklistItemNotCompletedBinding, "itemView");
        // i, i2 and i3 are string resource ids for the header, description and name. The trailing
        // String parameter is not read.
        checklistItemNotCompletedBinding.chklistNotCompletedItemHeader.setText(checklistItemNotCompletedBinding.getRoot().getContext().getString(i));
        checklistItemNotCompletedBinding.chklistNotCompletedItemDescription.setText(checklistItemNotCompletedBinding.getRoot().getContext().getString(i2));
        checklistItemNotCompletedBinding.chklistNotCompletedItemName.setText(checklistItemNotCompletedBinding.getRoot().getContext().getString(i3));
        // Reads the header text set two lines above to build the cancel button's accessibility
        // label, so it must run after the header is set.
        checklistItemNotCompletedBinding.chklistItemCancel.setContentDescription(checklistItemNotCompletedBinding.getRoot().getContext().getString(R.string.bbva_chklist_cancel_button_accessibility, checklistItemNotCompletedBinding.chklistNotCompletedItemHeader.getText()));
    }

    @Override // SelvoFen.bottomsheet.SheetTextSetter
    public void setCompletedText(@NotNull OnboardingChecklistItemCompletedBinding onboardingChecklistItemCompletedBinding, int i, int i2, @Nullable String str) {
        Intrinsics.checkNotNullParameter(onboardingChecklistItemCompletedBinding, "itemView");
        // i is the name resource and i2 the description resource. The completed layout has no
        // header or cancel control to fill.
        onboardingChecklistItemCompletedBinding.chklistCompletedItemName.setText(onboardingChecklistItemCompletedBinding.getRoot().getContext().getString(i));
        onboardingChecklistItemCompletedBinding.chklistCompletedItemDescription.setText(onboardingChecklistItemCompletedBinding.getRoot().getContext().getString(i2));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        ArrayList<PncpayOnboardingCheckListChildData> arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        PncpayOnboardingCheckListChildData pncpayOnboardingCheckListChildData;
        ArrayList<PncpayOnboardingCheckListChildData> arrayList = this.items;
        // The layout resource id itself serves as the view type, so onCreateViewHolder can inflate
        // it directly. Only a complete value of Boolean.TRUE selects the completed layout. A null
        // list, a null item, or complete being null or false all select the not-completed layout.
        return Intrinsics.areEqual((arrayList == null || (pncpayOnboardingCheckListChildData = arrayList.get(i)) == null) ? null : pncpayOnboardingCheckListChildData.getComplete(), Boolean.TRUE) ? R.layout.pncpay_bbva_onboarding_checklist_item_completed : R.layout.pncpay_bbva_onboarding_checklist_item_not_completed;
    }

    /**
     * If the item is null, its code is null or the code is not one of the listed cases, nothing is
     * set and a recycled row keeps the text it had before.
     */
    public final void applyCompletedTexts(PncpayOnboardingCheckListChildData pncpayOnboardingCheckListChildData, OnboardingChecklistItemCompletedBinding onboardingChecklistItemCompletedBinding) {
        String itemCodeValue;
        if (pncpayOnboardingCheckListChildData != null) {
            itemCodeValue = pncpayOnboardingCheckListChildData.getItemCode();
        } else {
            itemCodeValue = null;
        }
        if (itemCodeValue == null) {
            return;
        }
        switch (itemCodeValue) {
            case "SECURITY_BIOMETRICS":
                // Mask 8 makes the helper use its default for the trailing String argument, so the
                // null passed there is a placeholder.
                SheetTextDefaultsKt.setCompletedTextWithDefaults(this, onboardingChecklistItemCompletedBinding, R.string.bbva_chklist_biometric_header, R.string.bbva_chklist_biometric_description, null, 8, null);
                return;
            case "WALLETS_PNC_PAY":
                SheetTextDefaultsKt.setCompletedTextWithDefaults(this, onboardingChecklistItemCompletedBinding, R.string.bbva_chklist_pnc_pay, R.string.bbva_chklist_pnc_pay_description, null, 8, null);
                return;
            case "ZELLE":
                SheetTextDefaultsKt.setCompletedTextWithDefaults(this, onboardingChecklistItemCompletedBinding, R.string.bbva_chklist_zelle, R.string.bbva_chklist_zelle_description, null, 8, null);
                return;
            case "BILL_PAY_SETUP":
                SheetTextDefaultsKt.setCompletedTextWithDefaults(this, onboardingChecklistItemCompletedBinding, R.string.bbva_checklist_bill_pay_setup, R.string.bbva_checklist_bill_pay_setup_description, null, 8, null);
                return;
            case "BILL_PAY_REVIEW":
                SheetTextDefaultsKt.setCompletedTextWithDefaults(this, onboardingChecklistItemCompletedBinding, R.string.bbva_checklist_bill_pay_review_sub_header, R.string.bbva_chklist_bill_pay_review_description, null, 8, null);
                return;
            case "VERIFY_MOBILE_NUMBER":
                SheetTextDefaultsKt.setCompletedTextWithDefaults(this, onboardingChecklistItemCompletedBinding, R.string.bbva_chklist_add_mobile_header, R.string.bbva_chklist_add_mobile_desc, null, 8, null);
                return;
            case "CUSTOMIZE_ALERTS":
                SheetTextDefaultsKt.setCompletedTextWithDefaults(this, onboardingChecklistItemCompletedBinding, R.string.bbva_chklist_alerts, R.string.bbva_chklist_alerts_description, null, 8, null);
                return;
            default:
                return;
        }
    }

    public final void applyNotCompletedTexts(PncpayOnboardingCheckListChildData pncpayOnboardingCheckListChildData, ChecklistItemNotCompletedBinding checklistItemNotCompletedBinding) {
        String itemCodeValue;
        // Hidden before the code check, so the counter is hidden on every bind, even when no text
        // is applied.
        checklistItemNotCompletedBinding.counterText.setVisibility(View.GONE);
        if (pncpayOnboardingCheckListChildData != null) {
            itemCodeValue = pncpayOnboardingCheckListChildData.getItemCode();
        } else {
            itemCodeValue = null;
        }
        if (itemCodeValue == null) {
            return;
        }
        switch (itemCodeValue) {
            case "SECURITY_BIOMETRICS":
                // Mask 16 lets the fifth, String argument default. The three resource ids are
                // passed in the order header, description, name.
                SheetTextDefaultsKt.setNotCompletedTextWithDefaults(this, checklistItemNotCompletedBinding, R.string.bbva_chklist_biometric_header, R.string.bbva_chklist_biometric_description, R.string.bbva_chklist_biometric_sub_header, null, 16, null);
                return;
            case "WALLETS_PNC_PAY":
                SheetTextDefaultsKt.setNotCompletedTextWithDefaults(this, checklistItemNotCompletedBinding, R.string.bbva_chklist_pnc_pay_header, R.string.bbva_chklist_pnc_pay_description, R.string.bbva_chklist_pnc_pay, null, 16, null);
                return;
            case "ZELLE":
                SheetTextDefaultsKt.setNotCompletedTextWithDefaults(this, checklistItemNotCompletedBinding, R.string.bbva_chklist_zelle_header, R.string.bbva_chklist_zelle_description, R.string.bbva_chklist_zelle, null, 16, null);
                return;
            case "BILL_PAY_SETUP":
                SheetTextDefaultsKt.setNotCompletedTextWithDefaults(this, checklistItemNotCompletedBinding, R.string.bbva_checklist_bill_pay_setup, R.string.bbva_checklist_bill_pay_setup_description, R.string.bbva_checklist_bill_pay_setup_sub_header, null, 16, null);
                return;
            case "BILL_PAY_REVIEW":
                SheetTextDefaultsKt.setNotCompletedTextWithDefaults(this, checklistItemNotCompletedBinding, R.string.bbva_chklist_bill_pay_review_header, R.string.bbva_chklist_bill_pay_review_description, R.string.bbva_checklist_bill_pay_review_sub_header, null, 16, null);
                return;
            case "VERIFY_MOBILE_NUMBER":
                SheetTextDefaultsKt.setNotCompletedTextWithDefaults(this, checklistItemNotCompletedBinding, R.string.bbva_chklist_add_mobile_header, R.string.bbva_chklist_add_mobile_desc, R.string.bbva_chklist_add_mobile_sub_header, null, 16, null);
                return;
            case "CUSTOMIZE_ALERTS":
                SheetTextDefaultsKt.setNotCompletedTextWithDefaults(this, checklistItemNotCompletedBinding, R.string.bbva_chklist_account_alerts_header, R.string.bbva_chklist_alerts_description, R.string.bbva_chklist_alerts, null, 16, null);
                return;
            default:
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder h, int i) {
        Intrinsics.checkNotNullParameter(h, "holder");
        // The cast depends on onCreateViewHolder having built a CompletedViewHolder for exactly
        // this view type.
        if (h.getItemViewType() == R.layout.pncpay_bbva_onboarding_checklist_item_completed) {
            CompletedViewHolder completedViewHolder = (CompletedViewHolder) h;
            ArrayList<PncpayOnboardingCheckListChildData> arrayList = this.items;
            completedViewHolder.bind(arrayList != null ? arrayList.get(i) : null);
            return;
        }
        // Any other view type is treated as not completed, matching the else branch of
        // onCreateViewHolder.
        NotCompletedViewHolder notCompletedViewHolder = (NotCompletedViewHolder) h;
        ArrayList<PncpayOnboardingCheckListChildData> arrayList2 = this.items;
        PncpayOnboardingCheckListChildData pncpayOnboardingCheckListChildData = arrayList2 != null ? arrayList2.get(i) : null;
        notCompletedViewHolder.bind(pncpayOnboardingCheckListChildData);
        // Both lambdas capture i as it was at bind time. After onEvent reorders the list,
        // notifyDataSetChanged rebinds the rows, so the captured positions are refreshed.
        notCompletedViewHolder.getBinding().getRoot().setOnClickListener(view -> onItemClicked(this, i, view));
        notCompletedViewHolder.getBinding().chklistItemCancel.setOnClickListener(view -> onActionClicked(this, i, view));
    }

    /**
     * Registers before reporting, so that a String event posted after the listener starts its flow
     * reaches onEvent. The tapped position is stored for the same reason.
     */
    public static final void onItemClicked(OnboardingChecklistAdapter2 onboardingChecklistAdapter2, int i, View view) {
        String itemCodeValue;
        ArrayList<PncpayOnboardingCheckListChildData> arrayList;
        PncpayOnboardingCheckListChildData pncpayOnboardingCheckListChildData;
        Intrinsics.checkNotNullParameter(onboardingChecklistAdapter2, "this$0");
        onboardingChecklistAdapter2.registerBus();
        onboardingChecklistAdapter2.selectedPosition = i;
        CardEventListener cardEventListener = onboardingChecklistAdapter2.itemClickListener;
        arrayList = onboardingChecklistAdapter2.items;
        if (arrayList != null && (pncpayOnboardingCheckListChildData = arrayList.get(i)) != null) {
            itemCodeValue = pncpayOnboardingCheckListChildData.getItemCode();
        } else {
            itemCodeValue = null;
        }
        cardEventListener.reportStatus(i, itemCodeValue);
    }

    public static final void onActionClicked(OnboardingChecklistAdapter2 onboardingChecklistAdapter2, int i, View view) {
        String itemCodeValue;
        ArrayList<PncpayOnboardingCheckListChildData> arrayList;
        PncpayOnboardingCheckListChildData pncpayOnboardingCheckListChildData;
        Intrinsics.checkNotNullParameter(onboardingChecklistAdapter2, "this$0");
        onboardingChecklistAdapter2.registerBus();
        onboardingChecklistAdapter2.selectedPosition = i;
        // Sets the shared dismiss flag to true. onEvent sets it back to false only when the
        // selected item is actually moved.
        PncpayOnboadringStatusKt.setDismissClicked(true);
        CardEventListener cardEventListener = onboardingChecklistAdapter2.itemClickListener;
        arrayList = onboardingChecklistAdapter2.items;
        if (arrayList != null && (pncpayOnboardingCheckListChildData = arrayList.get(i)) != null) {
            itemCodeValue = pncpayOnboardingCheckListChildData.getItemCode();
        } else {
            itemCodeValue = null;
        }
        // Cancel taps go to reportMessage while row taps go to reportStatus. Both are given the
        // same position and code.
        cardEventListener.reportMessage(i, itemCodeValue);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // i is a layout id returned by getItemViewType. The layout is inflated without attaching
        // to the parent because RecyclerView attaches the row itself.
        if (i == R.layout.pncpay_bbva_onboarding_checklist_item_completed) {
            OnboardingChecklistItemCompletedBinding inflate = OnboardingChecklistItemCompletedBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false));
            Intrinsics.checkNotNullExpressionValue(inflate, "let(...)");
            return new CompletedViewHolder(inflate);
        }
        ChecklistItemNotCompletedBinding inflate2 = ChecklistItemNotCompletedBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false));
        Intrinsics.checkNotNullExpressionValue(inflate2, "let(...)");
        return new NotCompletedViewHolder(inflate2);
    }

    /**
     * A static bridge that lets CompletedViewHolder.bind reach applyCompletedTexts on the outer
     * adapter.
     */
    public static final void bindCompletedItem(OnboardingChecklistAdapter2 adapter, PncpayOnboardingCheckListChildData pncpayOnboardingCheckListChildData, OnboardingChecklistItemCompletedBinding onboardingChecklistItemCompletedBinding) {
        adapter.applyCompletedTexts(pncpayOnboardingCheckListChildData, onboardingChecklistItemCompletedBinding);
    }

    /**
     * A static bridge that lets NotCompletedViewHolder.bind reach applyNotCompletedTexts.
     */
    public static final void bindNotCompletedItem(OnboardingChecklistAdapter2 adapter, PncpayOnboardingCheckListChildData pncpayOnboardingCheckListChildData, ChecklistItemNotCompletedBinding checklistItemNotCompletedBinding) {
        adapter.applyNotCompletedTexts(pncpayOnboardingCheckListChildData, checklistItemNotCompletedBinding);
    }

    // Moves the selected item to the end as completed when its flow reports back, then stops listening.
    @org.greenrobot.eventbus.Subscribe
    public final void onEvent(@NotNull String str) {
        String selectedItemCode;
        PncpayOnboardingCheckListChildData pncpayOnboardingCheckListChildData;
        Intrinsics.checkNotNullParameter(str, "itemCode");
        // Dismiss and logout events only unregister. The seven item codes break out of the switch
        // and are handled below. Any other string returns here, and the adapter stays registered.
        switch (str) {
            case "DISMISS_POPUP_EVENT":
                unregisterBus();
                return;
            case "LOGOUT_EVENT":
                unregisterBus();
                return;
            case "SECURITY_BIOMETRICS":
            case "WALLETS_PNC_PAY":
            case "ZELLE":
            case "BILL_PAY_SETUP":
            case "BILL_PAY_REVIEW":
            case "VERIFY_MOBILE_NUMBER":
            case "CUSTOMIZE_ALERTS":
                break;
            default:
                return;
        }
        ArrayList<PncpayOnboardingCheckListChildData> arrayList = this.items;
        // The event carries only a code, so the item at selectedPosition is looked up and compared
        // by code. The event is ignored if a different item was tapped.
        if (arrayList != null && (pncpayOnboardingCheckListChildData = arrayList.get(this.selectedPosition)) != null) {
            selectedItemCode = pncpayOnboardingCheckListChildData.getItemCode();
        } else {
            selectedItemCode = null;
        }
        if (str.equals(selectedItemCode)) {
            PncpayOnboardingCheckListChildData remove = null;
            ArrayList<PncpayOnboardingCheckListChildData> arrayList2 = this.items;
            if (arrayList2 != null) {
                // Example: with items [A, B, C], a tap on B at position 1 and an event for B's
                // code, removal leaves [A, C]. B is marked complete, and the add below gives [A,
                // C, B]. B now gets the completed view type.
                remove = arrayList2.remove(this.selectedPosition);
            }
            if (remove != null) {
                remove.setComplete(true);
            }
            ArrayList<PncpayOnboardingCheckListChildData> arrayList3 = this.items;
            if (arrayList3 != null) {
                Intrinsics.checkNotNull(remove);
                arrayList3.add(remove);
            }
            // The presenter is notified before the full redraw. The dismiss flag set by a cancel
            // tap is then cleared.
            this.presenter.onRetry();
            notifyDataSetChanged();
            PncpayOnboadringStatusKt.setDismissClicked(false);
        }
        // Runs whether or not the code matched, so each tap listens for exactly one item event.
        unregisterBus();
    }

    @NotNull
    public final CardEventListener getItemClickListener() {
        return this.itemClickListener;
    }

    @NotNull
    public final PncpayOnboardingCheckListContracts.CheckListPresenterContract getPresenter() {
        return this.presenter;
    }

    /**
     * A non-static inner class, so bind can reach the adapter through
     * OnboardingChecklistAdapter2.this.
     */
    public final class CompletedViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final OnboardingChecklistItemCompletedBinding binding;

        public CompletedViewHolder(@NotNull OnboardingChecklistItemCompletedBinding onboardingChecklistItemCompletedBinding) {
            super(onboardingChecklistItemCompletedBinding.getRoot());
            Intrinsics.checkNotNullParameter(onboardingChecklistItemCompletedBinding, "completedItemView");
            this.binding = onboardingChecklistItemCompletedBinding;
        }

        public final void bind(@Nullable PncpayOnboardingCheckListChildData pncpayOnboardingCheckListChildData) {
            OnboardingChecklistAdapter2.bindCompletedItem(OnboardingChecklistAdapter2.this, pncpayOnboardingCheckListChildData, this.binding);
        }

        @NotNull
        public final OnboardingChecklistItemCompletedBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Holds the not-completed row binding. onBindViewHolder uses getBinding to attach the row and
     * cancel click listeners after bind has set the text.
     */
    public final class NotCompletedViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ChecklistItemNotCompletedBinding binding;

        public NotCompletedViewHolder(@NotNull ChecklistItemNotCompletedBinding checklistItemNotCompletedBinding) {
            super(checklistItemNotCompletedBinding.getRoot());
            Intrinsics.checkNotNullParameter(checklistItemNotCompletedBinding, "notCompletedItemView");
            this.binding = checklistItemNotCompletedBinding;
        }

        public final void bind(@Nullable PncpayOnboardingCheckListChildData pncpayOnboardingCheckListChildData) {
            OnboardingChecklistAdapter2.bindNotCompletedItem(OnboardingChecklistAdapter2.this, pncpayOnboardingCheckListChildData, this.binding);
        }

        @NotNull
        public final ChecklistItemNotCompletedBinding getBinding() {
            return this.binding;
        }
    }
}
