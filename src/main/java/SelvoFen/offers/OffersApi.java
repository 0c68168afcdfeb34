package SelvoFen.offers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.Response;

import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.PncOffersRequest;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.PncOffersResponse;
import com.sytarix.mbl.android.module.models.app.pncautoloan.model.feedback.PncFeedbackRequest;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Offers相关API接口定义
 *
 */
public interface OffersApi {
    /**
     * 获取优惠信息
     *
     * @param request 优惠请求数据
     * @return 优惠信息响应单例
     */
    @NotNull
    Single<PncOffersResponse> fetchOffers(
            @Nullable String scope, 
            @Nullable PncOffersRequest request, 
            @Nullable List<String> seenIds);
    
    /**
     * 提交反馈信息
     *
     * @param request 反馈请求数据
     * @return 提交结果单例
     */
    @NotNull
    Single<Response<Void>> submitFeedback(@Nullable PncFeedbackRequest request);
}
