/*
 * Serves as the RxJava Function that turns a nickname response into its list of account nickname
 * details, taken from the response data. It holds no state, so the one shared INSTANCE serves
 * every call.
 */
package SelvoFen.nickname2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.accounts.model.AccountNickNamesDetails;
import com.sytarix.mbl.android.module.accounts.model.AccountNicknames;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class NicknamesResponseMapper<T, R> implements Function {
    public static final NicknamesResponseMapper INSTANCE = new NicknamesResponseMapper();

    @NotNull
    public final List<AccountNickNamesDetails> mapToAccountNicknames(@NotNull ResponseDto<AccountNicknames> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Throws if getData returns null; otherwise returns whatever list the data holds.
        return it.getData().getAccountNickNames();
    }

    @Override
    // io.reactivex.rxjava3.functions.Function
    public Object apply(Object obj) {
        // The input is cast, so a value that is not a ResponseDto fails with ClassCastException.
        return mapToAccountNicknames((ResponseDto) obj);
    }
}
