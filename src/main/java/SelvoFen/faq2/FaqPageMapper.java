/*
 * Maps an FAQ page response to a MobileAcceptFAQPage titled with the response title, localized by
 * the repository's FAQ provider and upper-cased; only the response title is used from the data.
 */
package SelvoFen.faq2;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.mobileaccept.faq.MobileAcceptFAQProvider;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.data.api.faq.page.MobileAcceptFAQPageResponseData;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.faq.page.MobileAcceptFAQPage;

import io.reactivex.rxjava3.functions.Function;

import java.util.Locale;

public final class FaqPageMapper<T, R> implements Function {
    public final FaqRepositoryImpl repository;

    public FaqPageMapper(FaqRepositoryImpl repository) {
        this.repository = repository;
    }

    @NotNull
    public final MobileAcceptFAQPage mapPage(@NotNull ResponseDto<MobileAcceptFAQPageResponseData> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        
        // Access faqProvider from the repository
        MobileAcceptFAQProvider provider = FaqRepositoryImpl.getFaqProvider(repository);
        String title = provider.titleForLanguage(it.getData().getTitle());
        // Locale.ROOT keeps the upper-casing independent of the device language, so a lowercase i
        // never becomes a dotted capital as it would under a Turkish locale.
        String upper = title.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
        
        return new MobileAcceptFAQPage(upper, null, 2, null);
    }

    @Override
    public Object apply(Object o) {
        return mapPage((ResponseDto) o);
    }
}
