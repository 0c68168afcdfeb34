/*
 * Downloads a list of images and reports each success on an RxJava stream. fetchImages wraps each
 * URL in a Single that runs loadImage when subscribed. It then merges these into one Flowable
 * subscribed on the io scheduler, which emits true for each loaded image. An empty list yields a
 * stream that completes without items.
 */
package SelvoFen.shop.image;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.squareup.picasso.Picasso;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SourceDebugExtension("SMAP\nShopAEMImageFetchHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ShopAEMImageFetchHelper.kt\ncom/pnc/mbl/android/module/shop/ui/util/ShopAEMImageFetchHelper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,32:1\n1549#2:33\n1620#2,3:34\n*S KotlinDebug\n*F\n+ 1 ShopAEMImageFetchHelper.kt\ncom/pnc/mbl/android/module/shop/ui/util/ShopAEMImageFetchHelper\n*L\n19#1:33\n19#1:34,3\n*E\n")
public final class ShopAEMImageFetchHelper {

    @NotNull
    public final Flowable<Boolean> fetchImages(@NotNull List<String> imageUrlList) {
        Intrinsics.checkNotNullParameter(imageUrlList, "imageUrlList");
        List<String> list = imageUrlList;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (String str : list) {
            // Nothing downloads here; the work happens only when the merged stream is subscribed.
            arrayList.add(Single.create(emitter -> {
                ShopAEMImageFetchHelper.loadImage(str, emitter);
            }));
        }
        // One failing image does not cancel the others; errors are reported after all finish
        Flowable subscribeOn = Single.mergeDelayError(arrayList).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    public static final void loadImage(String str, SingleEmitter singleEmitter) {
        Intrinsics.checkNotNullParameter(str, "$imageUrl");
        Intrinsics.checkNotNullParameter(singleEmitter, "emitter");
        try {
            // Downloads the image on the calling thread; a failure throws into the catch below.
            Picasso.get().load(str).get();
            singleEmitter.onSuccess(Boolean.TRUE);
        } catch (Exception e) {
            // A failed image signals an error instead of emitting false. Subscribers therefore see
            // only true values before any error.
            singleEmitter.onError(e);
        }
    }
}
