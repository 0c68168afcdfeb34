/*
 * Implements the FAQ repository by running queries against MobileAcceptFaqApi through the API
 * factory and mapping the responses with the three mapper classes, which reach back into this
 * object for its FAQ provider. Every query subscribes on the IO scheduler and recovers from
 * failure in place: category and item lists fall back to empty, and the page falls back to one
 * titled with the provider's error page text. The category query is assembled once in the
 * constructor, while the page queries are assembled on each call because they depend on the
 * requested category.
 */
package SelvoFen.faq2;

import org.jetbrains.annotations.NotNull;
import SelvoFen.network6.ApiFactory;
import kotlin.collections.CollectionsKt;
import SelvoFen.faq.MobileAcceptFAQCategory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.language.MobileAcceptFaqApi;
import SelvoFen.mobileaccept.faq.MobileAcceptFAQProvider;

import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.faq.page.MobileAcceptFAQPage;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public final class FaqRepositoryImpl implements FaqRepository {
    @NotNull
    public final ApiFactory apiProvider;
    @NotNull
    public final MobileAcceptFAQProvider faqProvider;
    @NotNull
    public final Single<List<MobileAcceptFAQCategory>> faqCategories;

    public FaqRepositoryImpl(@NotNull ApiFactory apiProvider, @NotNull MobileAcceptFAQProvider faqProvider) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        Intrinsics.checkNotNullParameter(faqProvider, "faqProvider");
        this.apiProvider = apiProvider;
        this.faqProvider = faqProvider;
        
        // Create the query for loading FAQ categories
        Function1<MobileAcceptFaqApi, Single<List<MobileAcceptFAQCategory>>> query = faqApi -> {
            Single<List<MobileAcceptFAQCategory>> single = faqApi.getFaqList(faqProvider.getJsonFilePath())
                    .map(new FaqCategoriesMapper(FaqRepositoryImpl.this))
                    .onErrorReturn(error -> CollectionsKt.emptyList());
            return single;
        };
        
        // Execute the query
        Single<List<MobileAcceptFAQCategory>> single =
                apiProvider.executeAgainstApi(MobileAcceptFaqApi.class, query).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        this.faqCategories = single;
    }

    /**
     * Static accessor that the mapper classes use to reach the provider, since they hold only a
     * reference to this repository.
     */
    public static final MobileAcceptFAQProvider getFaqProvider(FaqRepositoryImpl repository) {
        return repository.faqProvider;
    }

    @Override
    @NotNull
    public Single<List<MobileAcceptFAQCategory>> getFaqCategories() {
        return faqCategories;
    }

    @Override
    @NotNull
    public Single<List<MobileAcceptFAQPage.Item>> getFaqPageItems(@NotNull MobileAcceptFAQCategory faqCategory) {
        Intrinsics.checkNotNullParameter(faqCategory, "faqCategory");
        
        // Create the query for loading FAQ page items
        Function1<MobileAcceptFaqApi, Single<List<MobileAcceptFAQPage.Item>>> query = faqApi -> {
            // Calls the same page endpoint as getFaqPage, using the category's content path turned
            // into a JSON path; a failure again yields an empty list.
            Single<List<MobileAcceptFAQPage.Item>> single = faqApi.getFaqPage(faqProvider.buildJsonPath(faqCategory.getContentPath()))
                    .map(new FaqPageItemsMapper(FaqRepositoryImpl.this, faqCategory))
                    .onErrorReturn(error -> CollectionsKt.emptyList());
            return single;
        };
        
        // Execute the query
        Single<List<MobileAcceptFAQPage.Item>> single =
                apiProvider.executeAgainstApi(MobileAcceptFaqApi.class, query).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    @Override
    @NotNull
    public Single<MobileAcceptFAQPage> getFaqPage(@NotNull MobileAcceptFAQCategory faqCategory) {
        Intrinsics.checkNotNullParameter(faqCategory, "faqCategory");
        
        // Create the query for loading FAQ page
        Function1<MobileAcceptFaqApi, Single<MobileAcceptFAQPage>> query = faqApi -> {
            Single<MobileAcceptFAQPage> mapped = faqApi.getFaqPage(faqProvider.buildJsonPath(faqCategory.getContentPath()))
                    .map(new FaqPageMapper(FaqRepositoryImpl.this));
            // On any error the page title is the provider's error page text, and it is not
            // upper-cased because FaqPageMapper is bypassed.
            Function<Throwable, MobileAcceptFAQPage> errorHandler = error ->
                    new MobileAcceptFAQPage(faqProvider.getErrorPage(), null, 2, null);
            return mapped.onErrorReturn(errorHandler);
        };
        
        // Execute the query
        Single<MobileAcceptFAQPage> single =
                apiProvider.executeAgainstApi(MobileAcceptFaqApi.class, query).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }
}
