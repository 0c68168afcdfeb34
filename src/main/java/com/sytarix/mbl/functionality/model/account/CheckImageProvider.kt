package com.sytarix.mbl.functionality.model.account

/**
 * Provides the front and back check images
 */
interface CheckImageProvider {
    /**
     * fromCheckImageProvider always places this image first, labelled as the front.
     */
    val frontImage: String
    val backImage: String
}
