/*
 * Implements OffersGateway by forwarding each call unchanged to the OffersApiService given at
 * construction. fetchOffers passes scope, request and seen ids straight through, and
 * submitFeedback passes the feedback request through. Both return the service's Single as is, and
 * no state besides the service reference is kept.
 */
package SelvoFen.offers;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.Response;

import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.PncOffersRequest;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.PncOffersResponse;
import com.sytarix.mbl.android.module.models.app.pncautoloan.model.feedback.PncFeedbackRequest;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Offers网关委托实现类
 *
 */
public final class DelegatingOffersGateway implements OffersGateway {
    
    /**
     * Set once in the constructor after a non-null check; every gateway call is delegated to it.
     */
    @NotNull
    public final OffersApiService api;
    
    /**
     * 构造函数
     *
     * @param api API服务实例
     */
    public DelegatingOffersGateway(@NotNull OffersApiService api) {
        // Fails at construction if api is null, rather than on the first call.
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
    
    /**
     * 获取优惠信息
     *
     * @param request 优惠请求数据
     * @return 优惠信息响应单例
     */
    @NotNull
    @Override
    public Single<PncOffersResponse> fetchOffers(
            @Nullable String scope, 
            @Nullable PncOffersRequest request, 
            @Nullable List<String> seenIds) {
        // A null scope, request or seenIds is passed on unchanged, so its handling is left to the
        // service.
        return api.fetchOffers(scope, request, seenIds);
    }
    
    /**
     * 提交反馈信息
     *
     * @param request 反馈请求数据
     * @return 提交结果单例
     */
    @NotNull
    @Override
    public Single<Response<Void>> submitFeedback(@Nullable PncFeedbackRequest request) {
        return api.submitFeedback(request);
    }
}
