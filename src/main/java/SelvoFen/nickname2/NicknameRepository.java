/*
 * Declares callback-based nickname access. A fetch hands a list of nickname details or an error to
 * its consumers, and an update saves nicknames, then runs a no-argument callback or passes the
 * error on.
 */
package SelvoFen.nickname2;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.sytarix.mbl.android.module.accounts.model.AccountNickNamesDetails;
import com.sytarix.mbl.android.module.models.app.model.nickname.AccountNickname;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public interface NicknameRepository {
    void fetchNicknames(@NotNull Consumer<List<AccountNickNamesDetails>> consumer, @NotNull Consumer<Throwable> consumer2);

    void updateNicknames(@NotNull List<? extends AccountNickname> list, @NotNull Function0<Unit> function0, @NotNull Consumer<Throwable> consumer);

    /**
     * The implementation passes this to the error consumer when the nickname service is switched
     * off.
     */
    final class FeatureUnavailableException extends IllegalStateException {
        public FeatureUnavailableException() {
            super("Feature Unavailable");
        }
    }
}
