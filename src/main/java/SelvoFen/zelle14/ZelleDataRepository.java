package SelvoFen.zelle14;

import SelvoFen.AemContent.AemResponseUiModel;
import javax.annotation.Nonnull;
import SelvoFen.api2.ApiClient;
import SelvoFen.customer.CustomerClassificationAndEligibleAccounts;
import SelvoFen.customtabs.Preconditions2;
import SelvoFen.zelle.enrollment3.EligibleAccountsServiceFactory;
import SelvoFen.logging.Logger2;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.zelle20.ZelleTermsServices;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleSettings;
import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.terms.response.ZelleTermsResponse;
import com.sytarix.mbl.functionality.ux.zelle.data.api.ZelleApi;
import com.sytarix.mbl.functionality.ux.zelle.data.api.deprecated.ZellePncApi;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTerms;
import com.sytarix.mbl.functionality.ux.zelle.data.repository.eligibility.ZelleEligibilityRepositoryImpl;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.List;

import okhttp3.ResponseBody;

public class ZelleDataRepository {
    public static final String TAG = "m";

    /**
     * 为 Zelle 注册获取 Aem 条款和条件。
     * @param host 条款内容所在的主机。
     * @param path 条款内容的路径。
     * @return  一个可观察到的“AemResponseUiModel”，其中包含要显示的AEM书面内容。
     */
    public static Single<AemResponseUiModel> fetchAemTerms(final String host, final String path) {
        // path must contain the content root. The root and the remainder after it are passed to
        // the service as separate parts.
        String[] destructuredPath = ZelleUtils.splitContentPath(path);
        ZelleTermsServices zelleTermsServices = ZelleTermsServices.create(ApiClient.getInstance());
        return zelleTermsServices.fetchTermsContent(host, destructuredPath[0], destructuredPath[1]);
    }

    /***
     * 获取 ZelleTermsResponse。
     * @param customerClassification 客户分类。
     * @return  一个可观察的“ZelleTermsResponse”数据模型。
     */
    public static Single<ZelleTermsResponse> fetchTermsResponse(final String customerClassification) {
        ZelleTermsServices zelleTermsServices = ZelleTermsServices.create(ApiClient.getInstance());
        return zelleTermsServices.fetchTerms(customerClassification);
    }

    /**
     * 获取 Zelle 客户状态数据。
     * @return  一个可观察的 ZelleCustomerStatus。
     */
    public static Single<ZelleCustomerStatus> fetchCustomerStatus() {
        // A new repository is built on each call, using the session's outer-terms flag as it
        // stands at that moment.
        ZelleEligibilityRepositoryImpl zelleEligibilityRepository = new ZelleEligibilityRepositoryImpl(ApiClient.getInstance(), SessionStorageKt.getSessionStorage().isOuterTermsEnabled());
        return zelleEligibilityRepository.getZelleCustomerStatus();
    }

    /**
     * 为 Zelle Hub 获取 ZelleData 实例。
     * 根据会话标志，通过客户状态或 Zelle 设置来构建 ZelleData。
     * @param zellePncApi PNC API 接口，以执行 api 请求。
     * @param zelleApi    Zelle API 接口，以执行 api 请求。
     * @return  一个包含 ZelleData 实例的可观察集。
     */
    public static Single<ZelleData> fetchZelleData(final ZellePncApi zellePncApi, final ZelleApi zelleApi) {
        // The session flag picks the chain. With outer terms the order is status, terms response,
        // AEM terms, accounts. Otherwise it is settings, status, accounts, and terms only if
        // unaccepted. Each step starts only after the previous one succeeds, and any error fails
        // the whole Single.
        if (SessionStorageKt.getSessionStorage().isOuterTermsEnabled()) {
            return fetchCustomerStatus()
                    .flatMap(ZelleDataRepository::fetchDataForStatus);
        }
        return zellePncApi.getSettings().flatMap(s -> buildDataFromSettings(s, zelleApi));
    }

    public static Single<CustomerClassificationAndEligibleAccounts> fetchAccountsRepository() {
        return EligibleAccountsServiceFactory.create(ApiClient.getInstance(), SessionStorageKt.getSessionStorage().isOuterTermsEnabled())
                .getClassifiedAccounts();
    }

    @Nonnull
    public static Single<ZelleData> fetchDefaultZelleData() {
        return fetchZelleData(ApiClient.getInstance().api(ZellePncApi.class), ApiClient.getInstance().api(ZelleApi.class));
    }

    public static SingleSource<ZelleData> buildZelleData(AemResponseUiModel aemResponseUiModel, ZelleTermsResponse zelleTermsResponse, ZelleCustomerStatus tmpZelleCustomerStatus, List elements) throws Throwable {
        ZelleTerms terms = ZelleTerms.create(aemResponseUiModel.getCopyValue(), aemResponseUiModel.getCopyType());
        String aemOuterAndConditionVersion = aemResponseUiModel.getFragmentModel().getElements().getSubtitle().getValue();
        // The AEM subtitle is taken as the terms version. The flag is true only on an exact,
        // case-sensitive match with the version in the terms response.
        boolean aemVersionEquals = aemOuterAndConditionVersion.equals(zelleTermsResponse.getVersion());
        ZelleCustomerStatus zelleCustomerStatus = tmpZelleCustomerStatus.setTermsAndIsTermsOuterAndAemVersionFlag(
                zelleTermsResponse.isSubscribed(),
                aemVersionEquals);

        // Classification comes from the status passed in. customerStatus is the value returned
        // with the terms flags set.
        return Single.just(ZelleData.builder()
                .customerClassification(tmpZelleCustomerStatus.customerClassification())
                .customerStatus(zelleCustomerStatus)
                .accounts(elements)
                .terms(terms)
                .aemOuterTermsAndConditionVersion(aemOuterAndConditionVersion)
                .currentOuterTermsAndConditionVersion(zelleTermsResponse.getVersion())
                .build()
        );
    }

    public static SingleSource<ZelleData> buildZelleDataWithAccounts(AemResponseUiModel aemResponseUiModel, ZelleTermsResponse zelleTermsResponse, ZelleCustomerStatus tmpZelleCustomerStatus, CustomerClassificationAndEligibleAccounts customerClassificationAndEligibleAccounts) throws Throwable {
        return customerClassificationAndEligibleAccounts.getAccounts().flatMap(s -> buildZelleData(aemResponseUiModel, zelleTermsResponse, tmpZelleCustomerStatus, s));
    }

    public static SingleSource<ZelleData> buildZelleDataWithTerms(ZelleTermsResponse zelleTermsResponse, ZelleCustomerStatus tmpZelleCustomerStatus, AemResponseUiModel aemResponseUiModel) throws Throwable {
        return fetchAccountsRepository().flatMap(s -> buildZelleDataWithAccounts(aemResponseUiModel, zelleTermsResponse, tmpZelleCustomerStatus, s));
    }

    public static SingleSource<ZelleData> fetchTermsAndBuild(ZelleCustomerStatus tmpZelleCustomerStatus, ZelleTermsResponse zelleTermsResponse) throws Throwable {
        return fetchAemTerms(zelleTermsResponse.getHost(), zelleTermsResponse.getPath()).flatMap(s -> buildZelleDataWithTerms(zelleTermsResponse, tmpZelleCustomerStatus, s));
    }

    /**
     * Entry of the outer-terms chain. The methods above it nest in reverse order, ending in
     * buildZelleData.
     */
    public static SingleSource<ZelleData> fetchDataForStatus(ZelleCustomerStatus tmpZelleCustomerStatus) throws Throwable {
        return fetchTermsResponse(tmpZelleCustomerStatus.customerClassification()).flatMap(s -> fetchTermsAndBuild(tmpZelleCustomerStatus, s));
    }

    public static ZelleData buildDataFromTermsBody(CustomerClassificationAndEligibleAccounts customerClassificationAndEligibleAccounts, ZelleCustomerStatus tmpZelleCustomerStatus, ZelleSettings settings, List accounts, ResponseBody s) throws Throwable {
        // The body is read in full here, and a response body can be consumed only once.
        String termsText = s.string();
        Preconditions2.checkNotNull(termsText, "Missing terms.");
        // Falls back to HTML in UTF-8 when the response has no content type.
        String contentType = null != s.contentType() ? s.contentType().toString() : "text/html; charset=UTF-8";
        ZelleTerms terms = ZelleTerms.create(termsText, contentType);
        return ZelleData.builder()
                .customerClassification(customerClassificationAndEligibleAccounts.getClassification())
                .customerStatus(tmpZelleCustomerStatus)
                .terms(terms)
                .settings(settings)
                .accounts(accounts)
                .build();
    }

    public static SingleSource<ZelleData> buildDataForSettings(ZelleSettings tmpSettings, ZelleCustomerStatus tmpZelleCustomerStatus, ZelleApi zelleApi, CustomerClassificationAndEligibleAccounts customerClassificationAndEligibleAccounts, List accounts) throws Throwable {
        // With masterFlag off, no customer status is attached. With it on, terms are fetched and
        // attached only when the customer has not accepted them.
        if (tmpSettings.masterFlag()) {
            if (!tmpZelleCustomerStatus.termsAccepted()) {
                Logger2.tag(TAG).log( "getZelleCustomerStatus Enrolled but terms not accepted.");
                return zelleApi.getZelleTerms().map(s -> buildDataFromTermsBody(customerClassificationAndEligibleAccounts, tmpZelleCustomerStatus, tmpSettings, accounts, s));
            } else {
                return Single.just(ZelleData.builder()
                        .customerClassification(customerClassificationAndEligibleAccounts.getClassification())
                        .customerStatus(tmpZelleCustomerStatus)
                        .settings(tmpSettings)
                        .accounts(accounts)
                        .build());
            }
        } else {
            return Single.just(ZelleData.builder()
                    .customerClassification(customerClassificationAndEligibleAccounts.getClassification())
                    .settings(tmpSettings)
                    .accounts(accounts)
                    .build());
        }
    }

    public static SingleSource<ZelleData> buildDataWithAccounts(ZelleSettings tmpSettings, ZelleCustomerStatus tmpZelleCustomerStatus, ZelleApi zelleApi, CustomerClassificationAndEligibleAccounts customerClassificationAndEligibleAccounts) throws Throwable {
        return customerClassificationAndEligibleAccounts.getAccounts().flatMap(s -> buildDataForSettings(tmpSettings, tmpZelleCustomerStatus, zelleApi, customerClassificationAndEligibleAccounts, s));
    }

    public static SingleSource<ZelleData> buildDataWithSettings(ZelleSettings tmpSettings, ZelleApi zelleApi, ZelleCustomerStatus tmpZelleCustomerStatus) throws Throwable {
        return fetchAccountsRepository().flatMap(s -> buildDataWithAccounts(tmpSettings, tmpZelleCustomerStatus, zelleApi, s));
    }

    /**
     * Entry of the settings chain. Status, then accounts, then the branch on masterFlag.
     */
    public static SingleSource<ZelleData> buildDataFromSettings(ZelleSettings tmpSettings, ZelleApi zelleApi) throws Throwable {
        return fetchCustomerStatus().flatMap(s -> buildDataWithSettings(tmpSettings, zelleApi, s));
    }
}
