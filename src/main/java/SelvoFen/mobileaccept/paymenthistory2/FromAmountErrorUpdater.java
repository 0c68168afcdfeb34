/*
 * Turns an amount string into a string-resource id on a mediator: amount_entered when the text
 * parses to a non-zero dollar amount, amount_empty otherwise. The selector attaches it to
 * getEmptyText() to drive getIconRes().
 */
package SelvoFen.mobileaccept.paymenthistory2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptApiKt;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptBigDecimalFormat;
import com.sytarix.mbl.android.feature.mobileaccept.module.R;

public final class FromAmountErrorUpdater extends Lambda implements Function1 {
    public final MutableLiveData<Integer> mediatorState;

    public FromAmountErrorUpdater(MutableLiveData<Integer> mediatorState) {
        super(1);
        this.mediatorState = mediatorState;
    }

    public final void update(String str) {
        boolean amountEntered;
        MutableLiveData<Integer> mediatorState = this.mediatorState;
        // Null text counts as no amount; otherwise commas are removed first, so "1,250.00" is
        // checked as "1250.00".
        if (str != null) {
            amountEntered = MobileAcceptApiKt.isNotZero(MobileAcceptApiKt.parseMobileAcceptBigDecimalFormat(StringsKt.replace(str, ",", "", false), MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT));
        } else {
            amountEntered = false;
        }
        // setValue must run on the main thread, which holds here because MediatorLiveData delivers
        // source changes there.
        mediatorState.setValue(amountEntered ? R.string.amount_entered : R.string.amount_empty);
    }

    @Override
    public Object invoke(Object obj) {
        update((String) obj);
        return Unit.INSTANCE;
    }
}
