/*
 * Declares a memo entry screen whose current memo also serves as the memo part of the API task
 * input, along with observable memo text, a memo list and UI state. The factory builds the single
 * implementation with no arguments.
 */
package SelvoFen.mobileaccept.payment3;

import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.MutableLiveData;
import SelvoFen.mobileaccept.input.MemoInputPresenter;
import SelvoFen.mobileaccept.payment.UiState;

import androidx.lifecycle.LiveData;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.ui.list.MobileAcceptListData;

/**
 * Extending the Memo input type lets this view be handed straight to code that expects task input
 * data.
 */
public interface PaymentMemoView extends MobileAcceptApiTaskInputData.Memo {
    @NotNull
    public static final PaymentMemoFactory factory = PaymentMemoFactory.INSTANCE;
    @Override
    @NotNull
    String getPaymentMemo();
    @NotNull
    MutableLiveData<String> observeMemo();
    @NotNull
    MobileAcceptListData getMemoList();
    @NotNull
    LiveData<UiState> observeState();

    public static final class PaymentMemoFactory {
        public static final PaymentMemoFactory INSTANCE = new PaymentMemoFactory();
        @NotNull
        public final PaymentMemoView create(){
            // Each call returns a new, independent presenter.
            return (PaymentMemoView)new MemoInputPresenter();
        }
    }
}
