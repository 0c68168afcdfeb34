package com.sytarix.mbl.functionality.model.account

import androidx.annotation.StringRes
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.models.account.model.TransactionImagesResponse
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAPrimeCheck

/**
 * Holder class for a single check image
 */
data class TransactionCheckImage @JvmOverloads constructor(
    val checkImageString: String = "",

    @StringRes
    val imageContentDescription: Int
) {

    companion object Factory {

        /**
         * Creates a list of [TransactionCheckImage] objects from a [TransactionImagesResponse] object
         *
         * @param transactionImagesResponse The api response containing the check images
         */
        @JvmStatic
        fun fromTransactionImagesResponse(
            transactionImagesResponse: TransactionImagesResponse
        ): List<TransactionCheckImage> {
            // The order is fixed: index 0 is always the front image and index 1 the back, each
            // paired with its description.
            return listOf(
                TransactionCheckImage(transactionImagesResponse.frontImage(), R.string.transaction_check_image_front),
                TransactionCheckImage(transactionImagesResponse.backImage(), R.string.transaction_check_image_back)
            )
        }

        /**
         * Creates a list of [TransactionCheckImage] objects from a [CheckImageProvider] object
         *
         * @param checkImageProvider Provides the front and back check images
         *
         */
        @JvmStatic
        fun fromCheckImageProvider(checkImageProvider: CheckImageProvider): List<TransactionCheckImage> {
            return listOf(
                TransactionCheckImage(checkImageProvider.frontImage, R.string.transaction_check_image_front),
                TransactionCheckImage(checkImageProvider.backImage, R.string.transaction_check_image_back)
            )
        }

        /**
         * Creates the front and back [TransactionCheckImage] objects from a [VWAAPrimeCheck]; a missing page
         * becomes an empty image string
         */
        @JvmStatic
        fun fromVWAAPrimeCheck(
            check: VWAAPrimeCheck
        ): List<TransactionCheckImage> {
            // checkImages() is force-unwrapped, so a check without images throws
            // NullPointerException; only a null page falls back to an empty string.
            return listOf(
                TransactionCheckImage(check.checkImages()!!.imagePage1() ?: "", R.string.transaction_check_image_front),
                TransactionCheckImage(check.checkImages()!!.imagePage2() ?: "", R.string.transaction_check_image_back)
            )
        }
    }
}
