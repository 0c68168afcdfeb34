/*
 * Pages through a user's Zelle enrollments, one QR code per page, in a pager that wraps its
 * height, with a dot indicator added below when there is more than one page. setAdapterData,
 * called directly or through the data constructor, fills the sorted enrollments list that the
 * sharing and reset paths read, so it must run first. To share, the current page is rebuilt
 * off-screen at a fixed size, drawn into a bitmap and written to a PNG. The bitmap and file then
 * go to a bottom sheet of share options. Failures while drawing or saving are logged and end the
 * share without showing the sheet.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.qrcode

import SelvoFen.accessibility.ThemeColors
import SelvoFen.accessibility.ViewUtil
import SelvoFen.customtabs.FileUtils.deleteTempFiles
import SelvoFen.customtabs.FileUtils.downloadFile
import SelvoFen.customtabs.FileUtils.saveBitmapAsPng
import SelvoFen.customtabs.FileUtils.shareBitmap
import SelvoFen.customtabs.FileUtils.shareFile
import SelvoFen.logging.Logger2
import SelvoFen.qrscan.ZelleEnrollment
import SelvoFen.rxerrors.UndeliverableErrorLogger
import SelvoFen.theme2.getColorAttr
import SelvoFen.widgets.BottomSheetDialogs.showPdfImageOptions
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.framework.ux.components.WrapHeightViewPager
import com.sytarix.mbl.pncpay.ui.view.PncpayCirclePageIndicator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import androidx.core.view.setPadding
import java.io.File

/**
 * For showing the user's Zelle QR Code when there are multiple
 */
class ZelleQRCodeViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * The share image uses these fixed pixel sizes, not the pager's on-screen size.
     */
    private val qrCodeWidth by lazy {
        context.resources.getDimensionPixelSize(R.dimen.zelle_share_qr_code_view_width)
    }

    private val qrCodeHeight by lazy {
        context.resources.getDimensionPixelSize(R.dimen.zelle_share_qr_code_view_height)
    }

    /**
     * Created lazily but first read in init, so it exists before any adapter data arrives. It has
     * no margins except the bottom one, which spaces it from the indicator.
     */
    private val viewPager by lazy {
        WrapHeightViewPager(context).apply {
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                val margin = context.resources.getDimensionPixelSize(R.dimen.dimen_0)
                setMargins(margin, margin, margin, context.resources.getDimensionPixelSize(R.dimen.dimen_16))
            }

            setHeightSpec(1)
        }
    }

    /**
     * Reading this before setAdapterData throws UninitializedPropertyAccessException; resetAdapter
     * does not catch it.
     */
    private lateinit var enrollments: List<ZelleEnrollment>

    /**
     * Delegating to the primary constructor runs init first, so the pager is already attached when
     * the data is set.
     */
    constructor(
        context: Context,
        data: List<ZelleEnrollment>,
        scrollTo: ZelleEnrollment? = null,
        qrCodeStyle: ZelleQRCodeView.QRCodeStyle
    ) : this(context) {
        setAdapterData(data, scrollTo, qrCodeStyle)
    }

    init {
        orientation = VERTICAL
        setPadding(context.resources.getDimensionPixelSize(R.dimen.dimen_16))
        addView(viewPager)
    }

    fun setAdapterData(
        data: List<ZelleEnrollment>,
        scrollTo: ZelleEnrollment? = null,
        qrCodeStyle: ZelleQRCodeView.QRCodeStyle
    ) {
        // compareValues orders false before true, so non-email tokens come first and email tokens
        // last. sortedWith is stable, so [email A, other B, email C] becomes [B, A, C].
        enrollments = data.sortedWith { g1, g2 ->
            compareValues(g1.enrolledToken.isEmail(), g2.enrolledToken.isEmail())
        }
        viewPager.adapter = QRCodePagerAdapter(enrollments, qrCodeStyle)

        // Request a layout of the pager after a short delay
        postDelayed({ viewPager.requestLayout() }, DELAY_MILLIS)

        // With a single enrollment no indicator is added, so only the pager is shown.
        if (enrollments.size > 1) {
            val indicator = PncpayCirclePageIndicator(context).apply {
                layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
                setFillColor(context.getColorAttr(R.attr.pageCarouselActiveDotBlueColor, ThemeColors.defaultActiveDotColor))
                setPageColor(context.getColorAttr(R.attr.pageCarouselInactiveDotColor, ThemeColors.defaultInactiveDotColor))
                setRadius(resources.getDimension(R.dimen.dimen_3))
                setSelectedRadius(resources.getDimension(R.dimen.dimen_5))
                setViewPager(viewPager)
            }
            addView(indicator)
        }

        if (scrollTo != null) {
            // The index is taken in the sorted list, so it matches the adapter's pages.
            // indexOfFirst returns -1 when no token matches, and the guard below then leaves the
            // current page unchanged.
            val scrollPosition =
                enrollments.indexOfFirst { it.enrolledToken.equalsToken(scrollTo.enrolledToken) }
            if (scrollPosition >= 0 && scrollPosition < enrollments.size) {
                viewPager.setCurrentItem(scrollPosition)
            }
        }
    }

    /**
     * Share the user's QR Codes as a PNG image
     */
    fun shareQrCode() {
        // Each step returns null on failure, so a failed render or save stops before the sheet
        // appears.
        getBitmapForDisplay(qrCodeWidth, qrCodeHeight)?.let { bitmap ->
            saveBitmapToFile(bitmap)?.let { showShareSheet(bitmap, it) }
        }
    }

    /**
     * Get the Bitmap that can be printed or shared as a singular QR Code (not QR Codes in a viewPager)
     * @param width the width of the QR Code view
     * @param height the height of the QR Code view
     */
    private fun getBitmapForDisplay(
        width: Int = qrCodeWidth,
        height: Int = qrCodeHeight
    ): Bitmap? = runSafely {
        // ARGB_8888 stores four bytes per pixel, so a 300 by 400 image takes 480,000 bytes.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        createPageView(width, height).draw(Canvas(bitmap))
        bitmap
    }

    private fun saveBitmapToFile(bitmap: Bitmap): File? = runSafely {
        deleteTempFiles()
        saveBitmapAsPng(context, bitmap, "QR-Code")
    }

    private fun showShareSheet(
        bitmapToDisplay: Bitmap,
        fileToShare: File
    ) {
        // The lambdas act, in order, on the file's content URI and MIME type, on a download copy
        // of the PNG, on the bitmap itself, and on a log line; which option triggers each is
        // decided by showPdfImageOptions.
        showPdfImageOptions(
            context,
            { shareFile(context, fileToShare.getFileUri(), fileToShare.getFileUri().getMimeType()) },
            { downloadFile(context, fileToShare, "QR-Code", ".png") },
            { shareBitmap(context, bitmapToDisplay, "Printing QR-Code.png") },
            { Logger2.tag(ZelleQRCodeViewPager::class.java.simpleName).log("We are showing the custom PDF sharing sheet") }
        )
    }

    /**
     * Resolves the MIME type through the content resolver; it may be null when the resolver knows
     * no type.
     */
    fun Uri.getMimeType(): String? {
        return context.contentResolver.getType(this)
    }

    private fun File.getFileUri(): Uri {
        // The authority must match a FileProvider declared by the app, otherwise getUriForFile
        // throws IllegalArgumentException. This call runs outside runSafely.
        return FileProvider.getUriForFile(
            context,
            "com.sytarix.ecommerce.mobile",
            this
        )
    }

    /**
     * Creates the view of the current page at the given size
     */
    private fun createPageView(width: Int, height: Int): View {
        // A new detached view is built for the current item in read-only style, so the image holds
        // one code without the pager or the indicator.
        val layout = FrameLayout(context).apply {
            this.layoutParams = LinearLayout.LayoutParams(width, height)
        }

        layout.addView(
            ZelleQRCodeView(
                layout.context,
                enrollments[viewPager.currentItem],
                ZelleQRCodeView.QRCodeStyle.ReadOnlyStyle.INSTANCE
            )
        )

        // Let the layout measure and lay out itself
        ViewUtil.measureAndLayout(layout)

        return layout
    }

    private companion object {
        /**
         * Delay before the pager is asked to lay out again
         */
        const val DELAY_MILLIS = 200L
    }

    /**
     * Run the Exception capable block and send errors to UndeliverableErrorLogger
     */
    private fun <T> runSafely(thingToTry: () -> T): T? {
        // Only Exception is caught, so errors such as OutOfMemoryError still propagate.
        return try {
            thingToTry()
        } catch (e: Exception) {
            UndeliverableErrorLogger.logUndeliverable(e)
            null
        }
    }

    /**
     * Reset the pager adapter to show the QR codes in the unenroll style
     */
    fun resetAdapter() {
        // Reuses the already sorted enrollments and swaps only the display style.
        viewPager.adapter =
            QRCodePagerAdapter(enrollments, ZelleQRCodeView.QRCodeStyle.UnenrollStyle.INSTANCE)
    }
}
