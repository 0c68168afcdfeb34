/*
 * Holds an optional payment memo, checks each memo text against a character whitelist, and keeps
 * accepted text as the memo shown in the payment list. Text flows from memoState through
 * MemoValidator, which returns Ready or a format error and, on success, writes paymentMemo and
 * sends an analytics action. observeState builds a new mapped LiveData on each call, so each
 * returned stream that is observed runs its own validation and analytics.
 */
package SelvoFen.mobileaccept.input;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.action.AnalyticsAction;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import kotlin.text.Regex;
import org.jetbrains.annotations.NotNull;
import SelvoFen.mobileaccept.payment.UiState;
import SelvoFen.mobileaccept.payment3.PaymentMemoView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import androidx.lifecycle.LiveData;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.ui.list.MobileAcceptListData;
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

public final class MemoInputPresenter implements PaymentMemoView {

    /**
     * Matches one allowed character: a space, an ASCII letter, a digit or one of & _ / : , . -.
     * The validator repeats the same pattern inline.
     */
    @NotNull
    public static final String ALLOWED_CHARACTERS_PATTERN = "[ A-Za-z\\d&_/:,.-]";

    @NotNull
    public final MutableLiveData<String> memoState;

    @NotNull
    public String paymentMemo;

    @NotNull
    public static final Companion INSTANCE = new Companion(null);
    public static final int MAX_MEMO_LENGTH = 25;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class MemoValidator extends Lambda<UiState> implements Function1<String, UiState> {
        final MemoInputPresenter this$0;

        MemoValidator(MemoInputPresenter memoInputPresenter) {
            super(1);
            this.this$0 = memoInputPresenter;
        }

        @Override // kotlin.jvm.functions.Function1
        @NotNull
        public final UiState invoke(String memo) {
            // memoState starts as an empty string; posting null into it would fail here.
            Intrinsics.checkNotNull(memo);
            MemoInputPresenter memoInputPresenter = this.this$0;
            // Removing every allowed character leaves only the disallowed ones.
            UiState state = memo.length() == 0 ? UiState.Ready.INSTANCE : new Regex("[ A-Za-z\\d&_/:,.-]").replace(memo, "").length() > 0 ? new UiState.ErrorState.FormatError(true, ResourceIds.string.memo_invalid_characters_error) : UiState.Ready.INSTANCE;
            // For example, "Lot 12/B" strips to nothing and is Ready, while "A#1" leaves "#" and
            // gives the format error. Only accepted input is stored, so after an error paymentMemo
            // keeps the last valid memo. An empty memo is accepted and clears it.
            if (!state.isError()) {
                MemoInputPresenter.access$setMemoFromInput(memoInputPresenter, memo);
            }
            return state;
        }
    }

    public MemoInputPresenter() {
        this.paymentMemo = "";
        // Because it starts empty, the first validation of an observed stream gives Ready and
        // stores the empty memo.
        this.memoState = new MutableLiveData<>("");
    }

    public static final void access$setMemoFromInput(MemoInputPresenter memoInputPresenter, String memo) {
        memoInputPresenter.setMemoFromInput(memo);
    }

    @Override // SelvoFen.payment3.PaymentMemoView
    @NotNull
    public MutableLiveData<String> observeMemo() {
        return this.memoState;
    }

    @Override // SelvoFen.payment3.PaymentMemoView
    @NotNull
    public MobileAcceptListData getMemoList() {
        // Built from the last accepted memo, not from the raw text in memoState.
        return new MobileAcceptListData.Text(getPaymentMemo(), ResourceIds.string.memo_label, true);
    }

    public final void setMemoFromInput(String paymentMemo) {
        // The memo action is dispatched on every accepted validation, even when the memo is unchanged.
        this.paymentMemo = paymentMemo;
        AdobeAnalytics.trackAction(new AnalyticsAction.NoteMemoAction());
    }

    @Override // SelvoFen.payment3.PaymentMemoView
    @NotNull
    public String getPaymentMemo() {
        return this.paymentMemo;
    }

    @Override // SelvoFen.payment3.PaymentMemoView
    @NotNull
    public LiveData<UiState> observeState() {
        // Two observed results of separate calls each run the validator and each dispatch the
        // analytics action for the same text.
        return Transformations.map(observeMemo(), new MemoValidator(this));
    }
}
