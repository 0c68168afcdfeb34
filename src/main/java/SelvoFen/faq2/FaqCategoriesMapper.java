/*
 * Converts an FAQ list response into category objects for the repository's category query, pairing
 * each entry's localized title with its path. It is handed to Single.map, so apply receives the
 * raw response, casts it and delegates to mapCategories. The repository reference is kept only to
 * reach its FAQ provider for title localization.
 */
package SelvoFen.faq2;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import SelvoFen.faq.MobileAcceptFAQCategory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.data.api.faq.content.MobileAcceptFAQContent;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.data.api.faq.list.MobileAcceptFAQListResponseData;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@SourceDebugExtension({"SMAP\nMobileAcceptFAQRepositoryImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptFAQRepositoryImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/data/repository/faq/MobileAcceptFAQRepositoryImpl$faqCategories$1$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,62:1\n1549#2:63\n1620#2,3:64\n*S KotlinDebug\n*F\n+ 1 MobileAcceptFAQRepositoryImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/data/repository/faq/MobileAcceptFAQRepositoryImpl$faqCategories$1$1\n*L\n20#1:63\n20#1:64,3\n*E\n"})
public final class FaqCategoriesMapper<T, R> implements Function {
    public final FaqRepositoryImpl repository;

    public FaqCategoriesMapper(FaqRepositoryImpl repository) {
        this.repository = repository;
    }

    @NotNull
    public final List<MobileAcceptFAQCategory> mapCategories(@NotNull ResponseDto<MobileAcceptFAQListResponseData> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Iterable<MobileAcceptFAQContent> iterable = (Iterable) it.getData().getContent();
        FaqRepositoryImpl faqRepositoryImpl = repository;
        // The capacity is the content size when the content is a Collection, otherwise 10; the
        // list keeps the response's order and is empty when the content is empty.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            MobileAcceptFAQContent next = (MobileAcceptFAQContent) iterator.next();
            // Each title goes through the provider's titleForLanguage, while the path is copied
            // unchanged, so each entry becomes exactly one category.
            arrayList.add(new MobileAcceptFAQCategory(FaqRepositoryImpl.getFaqProvider(faqRepositoryImpl).titleForLanguage(next.getTitle()), next.getPath()));
        }
        return (List) arrayList;
    }

    @Override
    public Object apply(Object o) {
        // An input that is not a ResponseDto throws ClassCastException here, and the repository's
        // onErrorReturn then turns that error into an empty list.
        return mapCategories((ResponseDto) o);
    }
}
