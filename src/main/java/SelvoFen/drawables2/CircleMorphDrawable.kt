/*
 * Draws a white filled circle in a 500 by 500 viewport whose size and alpha follow setProgress.
 * While shrinking is set, each change rebuilds the path. Once progress hits 1 the flag flips, and
 * in the other phase the circle keeps its last shape while alpha follows 1 - progress.
 */
package SelvoFen.drawables2

import SelvoFen.Helpers.MathUtils

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange

internal class CircleMorphDrawable : ShapeDrawable(), ColorProgressDrawable {
    private val innerBounds: RectF
    private val minRadius: Float
    private val maxRadius: Float
    private val midRadius: Float
    private var progress = 0f
    private var shrinking = true
    private fun updatePath() {
        if (shrinking) {
            (shape as PathShape).path.rewind()
            var radius = MathUtils.lerp(progress, minRadius, maxRadius)
            // Radii past midRadius fold back below it: with minRadius 134.4, maxRadius 256 and
            // midRadius 195.2, a radius of 256 becomes 195.2 - 60.8 = 134.4.
            if (radius > midRadius) {
                val distance = radius - midRadius
                radius = midRadius - distance
            }
            (shape as PathShape).path
                    .addCircle(innerBounds.centerX(), innerBounds.centerY(), radius, Path.Direction.CW)
        }
        // Alpha comes from progress while shrinking and from 1 - progress otherwise, remapped with
        // 155 and 255 as its ends.
        alpha = MathUtils.remap(if (shrinking) progress else 1f - progress, 0f, 1f, 155f, 255f).toInt()
        // Exact equality, checked after this frame's values are applied, so only a progress of
        // exactly 1f switches phase.
        if (progress == 1f) {
            shrinking = !shrinking
        }
    }

    @FloatRange(from = 0.0, to = 1.0)
    fun getProgress(): Float {
        return progress
    }

    override fun setProgress(@FloatRange(from = 0.0, to = 1.0) progress: Float) {
        if (progress != getProgress()) {
            this.progress = progress
            updatePath()
            invalidateSelf()
        }
    }

    override fun setColor(@ColorInt color: Int) {
        if (color != paint.color) {
            paint.color = color
            invalidateSelf()
        }
    }

    companion object {
        private val DEFAULT_BOUNDS = RectF(0f, 0f, 500f, 500f)
    }

    init {
        shape = PathShape(Path(), DEFAULT_BOUNDS.width(), DEFAULT_BOUNDS.height())
        intrinsicWidth = DEFAULT_BOUNDS.width().toInt()
        intrinsicHeight = DEFAULT_BOUNDS.height().toInt()
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
        alpha = 155
        innerBounds = RectF(DEFAULT_BOUNDS)
        innerBounds.inset(90f, 90f)
        // A 90 inset leaves innerBounds 320 wide, so minRadius is 134.4 and maxRadius is 256.
        minRadius = innerBounds.width() * 0.42f
        maxRadius = innerBounds.width() * 0.8f
        midRadius = minRadius + (maxRadius - minRadius) / 2
        (shape as PathShape).path.addCircle(innerBounds.centerX(), innerBounds.centerY(), minRadius, Path.Direction.CW)
        invalidateSelf()
    }
}
