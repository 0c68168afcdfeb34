/*
 * Builds the Single that lists the customer's tokens through ZelleTokensRepository for the current
 * session. ZelleDeepLink zips it with the decrypted token in fetchTokensAndDecrypt to look for a
 * matching e-mail token.
 */
package SelvoFen.zelle11;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.api2.ApiClient;
import org.jetbrains.annotations.NotNull;
import SelvoFen.session.SessionStorage;

import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.functionality.ux.zelle.data.repository.token.ZelleTokensRepository;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public final class ZelleTokensSupplier extends Lambda<Single<List<ZelleToken>>> implements Function0<Single<List<ZelleToken>>> {

    public static final ZelleTokensSupplier INSTANCE = new ZelleTokensSupplier();

    public ZelleTokensSupplier() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final Single<List<ZelleToken>> invoke() {
        ZelleTokensRepository.Companion companion = ZelleTokensRepository.Companion;
        ApiClient instance = ApiClient.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        // Unlike the other suppliers, this one applies no subscribeOn. fetchTokensAndDecrypt
        // instead applies subscribeOn with the io scheduler to the zipped Single, which decides
        // the thread this source is subscribed on.
        return companion.getInstance(instance, SessionStorage.SHARED.getInstance().getSessionContext()).zelleTokens(null, true, true);
    }

}
