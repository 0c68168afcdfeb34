/*
 * Fetches hub data for a set of cards. The repository hands it to executeAgainstApi, and it calls
 * getHubData on the IO scheduler, then merges the response with the cards held here through
 * WalletDataMapper. Any error in that chain becomes a PazeHubError built with the repository's
 * error parser, so this chain never ends in onError.
 */
package SelvoFen.paze7;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.paze2.PazeHubResult;
import SelvoFen.paze11.PazeWalletApi;

import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.PazeCard;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public final class WalletDataFetch extends Lambda<Single<PazeHubResult>> implements kotlin.jvm.functions.Function1<PazeWalletApi, Single<PazeHubResult>> {
    /**
     * The cards from getCards that are handed on to WalletDataMapper.
     */
    public final List<PazeCard> pncPayCards;
    /**
     * Used only to reach its apiProvider's error parser.
     */
    public final PazeWalletRepository walletRepository;

    public WalletDataFetch(List<PazeCard> list, PazeWalletRepository pazeWalletRepository) {
        super(1);
        this.pncPayCards = list;
        this.walletRepository = pazeWalletRepository;
    }

    /**
     * Static, so the lambda in invoke calls it with the stored repository rather than capturing
     * one.
     */
    public static final PazeHubResult toHubError(PazeWalletRepository pazeWalletRepository, Throwable th) {
        Intrinsics.checkNotNullParameter(pazeWalletRepository, "this$0");
        Intrinsics.checkNotNullParameter(th, "it");
        return new PazeHubResult.PazeHubError(pazeWalletRepository.apiProvider.defaultErrorParser().parse(th));
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Single<PazeHubResult> invoke(@org.jetbrains.annotations.NotNull PazeWalletApi pazeWalletApi) {
        Intrinsics.checkNotNullParameter(pazeWalletApi, "$this$executeAgainstApi");
        return pazeWalletApi.getHubData().subscribeOn(Schedulers.io()).map(new WalletDataMapper<>(this.pncPayCards)).onErrorReturn((Function<Throwable, PazeHubResult>) th -> toHubError(this.walletRepository, th));
    }
}
