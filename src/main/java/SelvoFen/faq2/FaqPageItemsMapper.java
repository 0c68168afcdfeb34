/*
 * Turns one FAQ page response into a list of page items for a given category, as the mapping step
 * of the repository's page-items query. Each content entry yields one item: the repository's FAQ
 * provider localizes its title, and its path is built from the category's content path plus the
 * entry's own path. The category is fixed at construction, so a new mapper is created for each
 * requested category. apply is the RxJava entry point and delegates to mapPageItems.
 */
package SelvoFen.faq2;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import SelvoFen.faq.MobileAcceptFAQCategory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.mobileaccept.faq.MobileAcceptFAQProvider;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.data.api.faq.content.MobileAcceptFAQContent;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.data.api.faq.page.MobileAcceptFAQPageResponseData;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.faq.page.MobileAcceptFAQPage;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@SourceDebugExtension({"SMAP\nMobileAcceptFAQRepositoryImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptFAQRepositoryImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/data/repository/faq/MobileAcceptFAQRepositoryImpl$loadMobileAcceptFAQPageItems$1$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,62:1\n1549#2:63\n1620#2,3:64\n*S KotlinDebug\n*F\n+ 1 MobileAcceptFAQRepositoryImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/data/repository/faq/MobileAcceptFAQRepositoryImpl$loadMobileAcceptFAQPageItems$1$1\n*L\n51#1:63\n51#1:64,3\n*E\n"})
public final class FaqPageItemsMapper<T, R> implements Function {
    public final FaqRepositoryImpl repository;
    public final MobileAcceptFAQCategory category;

    public FaqPageItemsMapper(FaqRepositoryImpl repository, MobileAcceptFAQCategory category) {
        this.repository = repository;
        this.category = category;
    }

    @NotNull
    public final List<MobileAcceptFAQPage.Item> mapPageItems(@NotNull ResponseDto<MobileAcceptFAQPageResponseData> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Iterable<MobileAcceptFAQContent> iterable = (Iterable) it.getData().getContent();
        FaqRepositoryImpl faqRepositoryImpl = repository;
        MobileAcceptFAQCategory mobileAcceptFAQCategory = category;
        // Sized to the content when it is a Collection, else 10; the output follows the response's
        // order, and empty content gives an empty list.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            MobileAcceptFAQContent next = (MobileAcceptFAQContent) iterator.next();
            // The provider is looked up on each pass but always comes from the same repository, so
            // every item uses one provider.
            MobileAcceptFAQProvider faqProvider = FaqRepositoryImpl.getFaqProvider(faqRepositoryImpl);
            // The item path is derived from both the category's content path and the entry's path
            // through buildIndexPath, not from the entry path alone.
            arrayList.add(new MobileAcceptFAQPage.Item(faqProvider.titleForLanguage(next.getTitle()), faqProvider.buildIndexPath(mobileAcceptFAQCategory.getContentPath(), next.getPath())));
        }
        return (List) arrayList;
    }

    @Override
    public Object apply(Object o) {
        return mapPageItems((ResponseDto) o);
    }
}
