/*
 * Second stage of the active-token lookup. It receives the email token list and hands the first
 * token accepted by the shared filter to the success callback. Otherwise it reports an error built
 * from a string resource through the error callback. Exactly one of the two callbacks runs per
 * call.
 */
package SelvoFen.zelle.preferences;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.framework.android.PNCApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import java.util.List;

public final class EmailFallbackCallback extends Lambda implements Function1 {
    public final Function1<? super PncError, Unit> $onError;
    public final Function1<? super ZelleToken, Unit> $onToken;
    public final Function1<? super ZelleToken, Boolean> $tokenFilter;

    @Override
    public Object invoke(Object obj) {
        acceptEmails((List) obj);
        return Unit.INSTANCE;
    }

    public EmailFallbackCallback(Function1<? super PncError, Unit> function1, Function1<? super ZelleToken, Unit> function12, Function1<? super ZelleToken, Boolean> function13) {
        super(1);
        this.$onError = function1;
        this.$onToken = function12;
        this.$tokenFilter = function13;
    }

    public final void acceptEmails(@NotNull List<? extends ZelleToken> list) {
        Intrinsics.checkNotNullParameter(list, "emails");
        // Only the first match in list order is used and later matches are ignored; an empty list
        // goes straight to the error path.
        ZelleToken next = null;
        Iterator<? extends ZelleToken> it = list.iterator();
        while (it.hasNext()) {
            ZelleToken candidate = it.next();
            if (this.$tokenFilter.invoke(candidate).booleanValue()) {
                next = candidate;
                break;
            }
        }
        if (next == null) {
            Function1<? super PncError, Unit> function12 = this.$onError;
            PncError.Companion companion = PncError.Companion;
            String string = PNCApplication.getInstance().getString(R.string.mbl_zelle_0003);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The error is created with an empty first argument and the localized resource text as
            // its message; the early return keeps the success callback from running.
            function12.invoke(PncError.createWithErrors("", string));
            return;
        }
        this.$onToken.invoke(next);
    }
}
