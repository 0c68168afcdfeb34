/*
 * Holds the four text fields of a merchant tile and fills them from TargetManager content. A load
 * runs a Single on the io scheduler and turns the returned string into a model with Gson. The
 * result goes to a DataCallback on the Android main thread. Parse failures and stream errors are
 * logged rather than thrown.
 */
package com.sytarix.mbl.functionality.ux.account.data

import SelvoFen.mbox.MboxContent
import SelvoFen.rxerrors.UndeliverableErrorLogger
import SelvoFen.target.TargetManager
import androidx.annotation.Keep
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers

@Keep
data class MerchantTileDataModel @JvmOverloads constructor(
    var title: String = "",
    var description: String = "",
    var icon: String = "",
    var link: String = "",
) {

    /**
     * True only when none of the four fields is empty or whitespace-only, so a model whose fetch
     * or parse failed and kept its empty defaults returns false.
     */
    fun hasAllNecessaryData(): Boolean =
        title.isNotBlank() && description.isNotBlank() && icon.isNotBlank() && link.isNotBlank()

    interface DataCallback {
        fun onDataLoaded(merchantTileDataModel: MerchantTileDataModel)
    }

    companion object {

        /**
         * Bridges the Rx stream to the callback: success is forwarded unchanged, while errors are
         * only logged and never reach the callback.
         */
        private class DataLoadObserver(private val dataCallback: DataCallback) :
            DisposableSingleObserver<MerchantTileDataModel>() {
            override fun onSuccess(merchantTileDataModel: MerchantTileDataModel) {
                dataCallback.onDataLoaded(merchantTileDataModel)
            }

            override fun onError(e: Throwable) {
                UndeliverableErrorLogger.logUndeliverable(e)
            }
        }

        @JvmStatic
        fun loadMerchantTileDataModel(dataCallback: DataCallback) {
            loadAsync(dataCallback)
        }

        @JvmStatic
        fun fromJsonString(jsonString: String): MerchantTileDataModel? {
            return parseJson(jsonString)
        }

        /**
         * Shared by the public entry point and the fetch path; any exception from Gson is logged
         * and turned into null, so callers only need a null check.
         */
        private fun parseJson(jsonString: String): MerchantTileDataModel? {
            return try {
                Gson().fromJson(jsonString, MerchantTileDataModel::class.java)
            } catch (e: Exception) {
                UndeliverableErrorLogger.logUndeliverable(e)
                null
            }
        }

        private fun loadAsync(dataCallback: DataCallback) {
            // The model is built inside the content callback, so a null or unparseable response
            // still emits an empty model rather than an error.
            Single.create<MerchantTileDataModel> { emitter ->
                TargetManager.loadContent(
                    MboxContent.MboxName.MERCHANT_SERVICE.value,
                    null,
                    300400
                ) { s -> emitter.onSuccess(MerchantTileDataModel().apply { applyFetchedData(this, s) }) }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DataLoadObserver(dataCallback))
        }

        private fun applyFetchedData(
            thisApply: MerchantTileDataModel,
            s: String?
        ) {
            s?.let { parseJson(it) }?.let {
                thisApply.description = it.description
                thisApply.title = it.title
                thisApply.icon = it.icon
                thisApply.link = it.link
            }
        }
    }
}
