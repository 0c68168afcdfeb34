/*
 * Wraps the personal-information and phone-number endpoints as RxJava Singles that emit result
 * values. The add, verify and delete phone calls each send a request through
 * apiProvider.executeCall on the io scheduler. A private mapper object turns each response into
 * NumberResult success or OtherError, and toErrorResult turns any stream error into a typed
 * failure. Customer info comes from a CustomerInfoApi built once at construction and is delivered
 * on the Android main thread. The phone getters read fields of the mailing address chosen by
 * MailingAddresses.find, and normalizeCustomerInfo caches the info passed to it.
 */
package SelvoFen.personalinfo

import SelvoFen.Helpers.TextFormatter
import SelvoFen.network6.ApiFactory
import SelvoFen.customersegment.NumberResult
import SelvoFen.customersegment.Result
import SelvoFen.personalinfo2.CustomerInfoApi
import SelvoFen.personalinfo2.PhoneNumberApi
import SelvoFen.errorcodes.AddPhoneErrorCode
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.personalinfo.model.CustomerPersonalInformation
import com.sytarix.mbl.android.module.personalinfo.model.request.VerifyPhoneNumberOuterRequest
import com.sytarix.mbl.android.module.personalinfo.model.response.AddPhoneNumberOuterResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers

class PersonalInfoRepository(
    private val apiProvider: ApiFactory, private val isRemovePhoneNumberFeatureFlagEnabled: Boolean
) : PersonalInfoService {
    /**
     * Built once when the repository is constructed, and used only by getCustomerInfo; the phone
     * calls go through executeCall instead.
     */
    private val personalInfoApi: CustomerInfoApi = apiProvider.api(CustomerInfoApi::class.java)
    /**
     * Set only by normalizeCustomerInfo, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var customerPersonalInformation: CustomerPersonalInformation
    /**
     * Because of onErrorReturn, a failed request reaches subscribers as a Failure value rather
     * than an error signal, unless toErrorResult itself throws. There is no observeOn, so results
     * arrive on an io thread.
     */
    override fun addPhoneNumber(mobileNumber: String): Single<NumberResult<ResponseDto<AddPhoneNumberOuterResponse>>> {
        return apiProvider.executeCall(PhoneNumberApi::class.java) {
            initiatePhoneVerification(
                mobileNumber
            )
        }.map(
            AddPhoneNumberMapper
        ).onErrorReturn { throwable -> toErrorResult(throwable).asResultOf() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Verify and delete follow the same chain as addPhoneNumber and differ only in the request
     * sent and the mapper applied.
     */
    override fun verifyPhoneNumber(phoneVerifyRequestOuter: VerifyPhoneNumberOuterRequest): Single<NumberResult<ResponseDto<Void>>> {
        return apiProvider.executeCall(PhoneNumberApi::class.java) {
            verifyPhoneNumber(
                phoneVerifyRequestOuter
            )
        }.map(
            VerifyPhoneNumberMapper
        ).onErrorReturn { throwable -> toErrorResult(throwable).asResultOf() }
            .subscribeOn(Schedulers.io())
    }

    override fun deletePhoneNumber(mobileNumber: String): Single<NumberResult<ResponseDto<Void>>> {
        return apiProvider.executeCall(PhoneNumberApi::class.java) {
            deletePhoneNumber(
                mobileNumber
            )
        }.map(
            DeletePhoneNumberMapper
        ).onErrorReturn { throwable -> toErrorResult(throwable).asResultOf() }
            .subscribeOn(Schedulers.io())
    }


    // Maps the service error code of a failed phone request to a failure result.
    fun toErrorResult(throwable: Throwable): NumberResult.Failure {

        // Failures of all three phone calls, including network errors, end up here, parsed with
        // the provider's default error parser.
        val error = AddPhoneErrorCode.parse(
            throwable,
            apiProvider.defaultErrorParser()
        )

        val code = error.code

        // Branches are checked top to bottom and the first match wins. For example, codes 1201 and
        // 1203 both give ExpiredOTP, and 1202 and 1102 both give InvalidNumber. A code with no
        // branch falls through to ServiceUnavailable, and every branch passes the parsed message
        // through unchanged.
        return when {
            code == AddPhoneErrorCode.ADDPHONE_1202.errorCode -> NumberResult.Failure.InvalidNumber(error.message)
            code == AddPhoneErrorCode.ADDPHONE_1101.errorCode ->
                NumberResult.Failure.MaxLimitReached(error.message)
            code == AddPhoneErrorCode.ADDPHONE_1102.errorCode ->
                NumberResult.Failure.InvalidNumber(error.message)
            code == AddPhoneErrorCode.ADDPHONE_1103.errorCode -> NumberResult.Failure.ExistingNumber(error.message)
            code == AddPhoneErrorCode.ADDPHONE_1200.errorCode -> NumberResult.Failure.InvalidOTP(error.message)
            code == AddPhoneErrorCode.ADDPHONE_1201.errorCode -> NumberResult.Failure.ExpiredOTP(error.message)
            code == AddPhoneErrorCode.ADDPHONE_1203.errorCode -> NumberResult.Failure.ExpiredOTP(error.message)
            code == AddPhoneErrorCode.ADDPHONE_1204.errorCode ->
                NumberResult.Failure.OTPMaxLimit(error.message)
            code == AddPhoneErrorCode.ADDPHONE_9999.errorCode ->
                NumberResult.Failure.ServiceUnavailable(error.message)
            code == AddPhoneErrorCode.ADDPHONE_1000.errorCode ->
                NumberResult.Failure.ServiceUnavailable(error.message)
            code == AddPhoneErrorCode.ADDPHONE_1001.errorCode -> NumberResult.Failure.ServiceUnavailable(error.message)
            code == AddPhoneErrorCode.ADDPHONE_1004.errorCode -> NumberResult.Failure.ServiceUnavailable(error.message)
            code == AddPhoneErrorCode.ADDPHONE_1003.errorCode ->
                NumberResult.Failure.ServiceUnavailable(error.message)
            code == AddPhoneErrorCode.ADDPHONE_1002.errorCode -> NumberResult.Failure.UnableToAddNumber(error.message)
            code == AddPhoneErrorCode.ADDPHONE_1207.errorCode -> NumberResult.Failure.InvalidCanadianNumber(error.message)
            else -> NumberResult.Failure.ServiceUnavailable(error.message)
        }

    }

    /**
     * Unlike the phone calls, this chain has no onErrorReturn, so network errors reach subscribers
     * as errors. A response with null data becomes an ErrorResult through CustomerInfoMapper.
     */
    override fun getCustomerInfo(): Single<Result<ResponseDto<CustomerPersonalInformation>>> {
        return personalInfoApi.getPersonalInformation().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).map(
                CustomerInfoMapper
            )
    }


    /**
     * Returns the zipCode of the address picked by find. If find returns null or zipCode is null,
     * the cast to String throws; only a null address list yields the empty string.
     */
    override fun getPrimaryPhoneNumber(personalInfo: CustomerPersonalInformation): String =
        if (personalInfo.mailingAddresses != null) {
            CustomerPersonalInformation.MailingAddresses.find(personalInfo.mailingAddresses)?.zipCode as String
        } else {
            ""
        }


    /**
     * Returns the city of the found address, with the same null behaviour as
     * getPrimaryPhoneNumber.
     */
    override fun getAlternatePhoneNumber(personalInfo: CustomerPersonalInformation): String =
        if (personalInfo.mailingAddresses != null) {

            CustomerPersonalInformation.MailingAddresses.find(personalInfo.mailingAddresses)?.city as String
        } else {
            ""
        }

    /**
     * Returns the state of the found address, with the same null behaviour as
     * getPrimaryPhoneNumber.
     */
    override fun getHomePhoneNumber(personalInfo: CustomerPersonalInformation): String =
        if (personalInfo.mailingAddresses != null) {

            CustomerPersonalInformation.MailingAddresses.find(personalInfo.mailingAddresses)?.state as String

        } else {
            ""
        }

    override fun getWorkPhoneNumber(personalInfo: CustomerPersonalInformation): String {

        return if (personalInfo.mailingAddresses != null) {



            val addresses = CustomerPersonalInformation.MailingAddresses.find(personalInfo.mailingAddresses)
            // line1 must be present or the cast throws, while a missing line2 becomes "". The
            // result is both lines title-cased and joined by a newline.
            val line1 = addresses?.line1 as String
            val line2 = addresses?.line2 ?: ""
            TextFormatter.toTitleCase(line1) + "\n" + TextFormatter.toTitleCase(line2)
        } else {
            ""
        }
    }

    /**
     * Caches the given instance in customerPersonalInformation and returns that same instance
     * unchanged.
     */
    override fun normalizeCustomerInfo(customerPersonalInfo: CustomerPersonalInformation): CustomerPersonalInformation {
        customerPersonalInformation = customerPersonalInfo
        return customerPersonalInfo

    }

    private object AddPhoneNumberMapper :
        Function<ResponseDto<AddPhoneNumberOuterResponse>, NumberResult<ResponseDto<AddPhoneNumberOuterResponse>>> {
        override fun apply(responseDto: ResponseDto<AddPhoneNumberOuterResponse>): NumberResult<ResponseDto<AddPhoneNumberOuterResponse>> {
            // Success depends on a non-null data payload. Failures carry the errors field as a
            // string, and a null errors field becomes the text "null".
            return if (responseDto.data != null) {
                NumberResult.Success<ResponseDto<AddPhoneNumberOuterResponse>>(responseDto)
            } else {
                NumberResult.Failure.OtherError(("" + responseDto.errors)).asResultOf()
            }
        }
    }

    private object VerifyPhoneNumberMapper : Function<ResponseDto<Void>, NumberResult<ResponseDto<Void>>> {
        override fun apply(responseDto: ResponseDto<Void>): NumberResult<ResponseDto<Void>> {
            // A Void body carries no data, so success is judged by a status string exactly equal
            // to "SUCCESS". Any other status, including a lowercase one, gives OtherError.
            return if (responseDto.status == "SUCCESS") {
                NumberResult.Success(responseDto)
            } else {
                NumberResult.Failure.OtherError("" + responseDto.errors).asResultOf()
            }
        }
    }

    private object DeletePhoneNumberMapper : Function<ResponseDto<Void>, NumberResult<ResponseDto<Void>>> {
        override fun apply(responseDto: ResponseDto<Void>): NumberResult<ResponseDto<Void>> {
            // Uses the same status test as VerifyPhoneNumberMapper.
            if (responseDto.status == "SUCCESS") {
                return NumberResult.Success(responseDto)
            } else {
                return NumberResult.Failure.OtherError("" + responseDto.errors).asResultOf()
            }
        }
    }

    private object CustomerInfoMapper :
        Function<ResponseDto<CustomerPersonalInformation>, Result<ResponseDto<CustomerPersonalInformation>>> {
        override fun apply(responseDto: ResponseDto<CustomerPersonalInformation>):
                Result<ResponseDto<CustomerPersonalInformation>> {
            // A missing data payload is reported with the fixed message "Customer not found",
            // whatever the response's errors say.
            return if (responseDto.data != null) {
                Result.SuccessResult(responseDto)
            } else {
                Result.ErrorResult("Customer not found").asResultOf()
            }
        }
    }
}

/**
 * The Java results' failures extend the raw result types, so (as their Java side says) a failure stands for a
 * result of any type: the unchecked conversion Java makes implicitly.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> NumberResult.Failure.asResultOf(): NumberResult<T> = this as NumberResult<T>

/**
 * Performs the same unchecked cast for ErrorResult, which lets CustomerInfoMapper return it as a
 * Result of the response type.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Result.ErrorResult.asResultOf(): Result<T> = this as Result<T>
