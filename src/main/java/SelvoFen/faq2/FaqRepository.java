/*
 * Declares the three FAQ queries, each returning an RxJava Single: the category list, the items of
 * one category's page and that page's header. FACTORY exposes the one factory instance, whose
 * create method passes an API factory and FAQ provider into FaqRepositoryImpl, so callers can
 * depend on the interface alone.
 */
package SelvoFen.faq2;

import org.jetbrains.annotations.NotNull;
import SelvoFen.network6.ApiFactory;
import SelvoFen.faq.MobileAcceptFAQCategory;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.mobileaccept.faq.MobileAcceptFAQProvider;

import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.faq.page.MobileAcceptFAQPage;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface FaqRepository {

    @NotNull
    Single<List<MobileAcceptFAQCategory>> getFaqCategories();

    @NotNull
    Single<List<MobileAcceptFAQPage.Item>> getFaqPageItems(@NotNull MobileAcceptFAQCategory faqCategory);

    @NotNull
    Single<MobileAcceptFAQPage> getFaqPage(@NotNull MobileAcceptFAQCategory faqCategory);

    final class FaqRepositoryFactory {

        public static final FaqRepositoryFactory INSTANCE = new FaqRepositoryFactory();

        @NotNull
        public final FaqRepository create(@NotNull ApiFactory apiProvider, @NotNull MobileAcceptFAQProvider faqProvider) {
            Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
            Intrinsics.checkNotNullParameter(faqProvider, "faqProvider");
            return new FaqRepositoryImpl(apiProvider, faqProvider);
        }
    }

    @NotNull
    FaqRepositoryFactory FACTORY = FaqRepositoryFactory.INSTANCE;
}
