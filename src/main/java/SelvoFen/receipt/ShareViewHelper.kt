/*
 * Renders receipt views to a bitmap and hands the saved image to the share flow. shareView forces
 * a layout and draws the view onto a canvas directly. prepareShareView hides all but the header
 * views and defers the capture with post; shareAndRestoreVisibility then captures and puts back
 * each child's earlier visibility. Both paths save through saveBitmap, turn the file into a
 * content Uri and pass its MIME type to FileUtility.shareFile.
 */
package SelvoFen.receipt

import androidx.viewbinding.ViewBinding as LayoutBinding
import SelvoFen.Helpers.FileUtility
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

fun ReceiptViewGenerator.getRootViewGroup(binding: LayoutBinding): ViewGroup {
    return binding.root as ViewGroup
}

fun ReceiptViewGenerator.getEmptyViews(): List<View> { return emptyList() }

fun ReceiptViewGenerator.getEmptyRows(): List<View> { return emptyList() }

fun ReceiptViewGenerator.getEmptyItems(): List<View> { return emptyList() }

/**
 * Only direct children are checked, so RecyclerViews nested deeper are not returned.
 */
fun ReceiptViewGenerator.getRecyclerViews(receiptView: ViewGroup) : List<RecyclerView> {
    return (receiptView.children.filterIsInstance(RecyclerView::class.java)).toList()
}

fun ReceiptViewGenerator.shareView(viewToShare: ViewGroup) {
    // reset() runs both before and after sharing, and primaryViews are visible only while the
    // bitmap is drawn.
    reset()
    primaryViews.forEach { view -> view.isVisible = true }

    // Calculate the size of the bitmap
    val bitmapWidth: Int = viewToShare.getChildAt(0).width
    val bitmapHeight: Int = viewToShare.getChildAt(0).height
    // The first child's laid-out size sets the bitmap size, and laying the container out to that
    // box lines the drawing up with the bitmap. A first child with zero width or height gives a
    // zero dimension, which createBitmap rejects.
    viewToShare.layout(0, 0, bitmapWidth, bitmapHeight)

    // Create a bitmap
    val bitmap = Bitmap.createBitmap(
        bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)

    // Draw the view and its children on the canvas
    viewToShare.draw(canvas)

    val pngFile = ReceiptViewGenerator.COMPANION.saveBitmap(bitmap, viewToShare.context)
    // When saveBitmap returns null nothing is shared, but the reset and hiding below still run.
    pngFile?.let { file ->
        with(viewToShare) {
            val uri: Uri = ReceiptViewGenerator.COMPANION.toContentUri(file, context)
            FileUtility.shareFile(context, uri, ReceiptViewGenerator.COMPANION.getMimeType(uri, context))
        }
    }

    // Reset original state of views after sharing
    reset()
    primaryViews.forEach { view -> view.isVisible = false }
}

fun ReceiptViewGenerator.prepareShareView(viewGroup: ViewGroup) {
    val currentViewVisibilityMap = viewGroup.children
        .associateWith { view -> view.isVisible }

    viewGroup.children.toList().forEach { view ->
        view.isVisible = false
        // The net effect is that a child stays visible only if it is in headerViews.
        view.isVisible = view in headerViews
    }

    // Posting runs the capture after the visibility changes are applied, using the map taken
    // before anything was hidden.
    viewGroup.post { shareAndRestoreVisibility(viewGroup, currentViewVisibilityMap) }
}

fun ReceiptViewGenerator.toggleVisibility() {
    // Each secondary view is flipped on its own, so views that started out different stay
    // different.
    secondaryViews.forEach { view -> view.isVisible = view.isVisible.not() }
}

fun shareAndRestoreVisibility(viewGroup: ViewGroup, currentViewVisibilityMap: Map<View, Boolean>) {
    val viewToShare = viewGroup.drawToBitmap(Bitmap.Config.ARGB_8888)

    val pngFile = ReceiptViewGenerator.COMPANION.saveBitmap(viewToShare, viewGroup.context)
    pngFile?.let { file ->
        with(viewGroup) {
            val uri: Uri = ReceiptViewGenerator.COMPANION.toContentUri(file, context)
            FileUtility.shareFile(context, uri, ReceiptViewGenerator.COMPANION.getMimeType(uri, context))
        }
    }

    // A child missing from the map, for example one added after the capture, ends up hidden.
    viewGroup.children.toList().forEach { view ->
        view.isVisible = currentViewVisibilityMap[view] ?: false
    }
}
