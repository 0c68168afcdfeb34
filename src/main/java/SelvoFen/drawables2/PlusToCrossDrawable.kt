/*
 * Draws a stroked square in a 500 by 500 viewport through a plus-shaped mask of two bars, and
 * rotates both about the center as progress changes. setProgress calls updateGeometry, which
 * transforms the stored paths in place by only the change in angle. This keeps the square and the
 * mask aligned.
 */
package SelvoFen.drawables2

import SelvoFen.Helpers.MathUtils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange

internal class PlusToCrossDrawable : ShapeDrawable(), ColorProgressDrawable {
    companion object {
        private val DEFAULT_BOUNDS = RectF(0f, 0f, 500f, 500f)
        /**
         * Shared by all instances and rewritten by each init, which is the only place it is read.
         */
        private val innerBounds = RectF()
    }

    private var progress = 0f
    private val clipPath: Path
    private var matrix: Matrix
    private var hasAccentPaint = false
    private var accentPaint: Paint? = null
    private var rotation = 45f
    @FloatRange(from = 0.0, to = 1.0)
    fun getProgress(): Float {
        return progress
    }

    private fun updateGeometry() {
        // The rotation is applied to the existing paths, so steps accumulate. this.rotation holds
        // what remains of the 45 degree turn, and each step moves to the target for progress.
        val target = MathUtils.lerp(progress, 0f, 45f)
        // Example: with this.rotation 35 and a target of 30, the step is 30 - (45 - 35) = 20
        // degrees, and this.rotation becomes 15.
        val rotation = target - (45f - this.rotation)
        this.rotation = 45f - target
        matrix = Matrix()
        // A negative angle turns counterclockwise about (250, 250).
        matrix.postRotate(-rotation, DEFAULT_BOUNDS.centerX(), DEFAULT_BOUNDS.centerY())
        (shape as PathShape).path.transform(matrix)
        clipPath.transform(matrix)
    }

    public override fun draw(canvas: Canvas) {
        // save and restore keep the clip from reaching later drawing on the canvas.
        canvas.save()
        if (hasAccentPaint) {
            canvas.drawPath((shape as PathShape).path, paint)
            canvas.drawPath(clipPath, requireNotNull(accentPaint))
        } else {
            canvas.clipPath(clipPath)
            canvas.drawPath((shape as PathShape).path, paint)
        }
        canvas.restore()
    }

    override fun setProgress(@FloatRange(from = 0.0, to = 1.0) progress: Float) {
        if (progress != getProgress()) {
            this.progress = progress
            updateGeometry()
            invalidateSelf()
        }
    }

    override fun setColor(@ColorInt color: Int) {
        if (color != paint.color) {
            paint.color = color
            invalidateSelf()
        }
    }

    init {
        shape = PathShape(Path(), DEFAULT_BOUNDS.width(), DEFAULT_BOUNDS.height())
        intrinsicWidth = DEFAULT_BOUNDS.width().toInt()
        intrinsicHeight = DEFAULT_BOUNDS.height().toInt()
        innerBounds.set(DEFAULT_BOUNDS)
        // A 100 inset leaves a 300 square running from 100 to 400 on both axes.
        innerBounds.inset(100f, 100f)
        (shape as PathShape).path.addRect(innerBounds, Path.Direction.CCW)

        // build mask path
        clipPath = Path()
        val padding = 25f
        // Each bar is 160 wide about the center and reaches 25 past the square, beyond the 15 half
        // width of the 30 stroke, so clipping keeps a 160 long segment from the middle of each
        // side.
        clipPath.addRect(innerBounds.centerX() - 80, innerBounds.top - padding,
                innerBounds.centerX() + 80, innerBounds.bottom + padding,
                Path.Direction.CW)
        clipPath.addRect(innerBounds.left - padding, innerBounds.centerY() - 80,
                innerBounds.right + padding, innerBounds.centerY() + 80,
                Path.Direction.CW)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 30f
        paint.color = Color.WHITE
        // Setting paint.color also sets the paint's alpha, so this line must follow it; setColor
        // later replaces it with the new color's alpha.
        paint.alpha = 155
        alpha = 155
        if (hasAccentPaint) {
            accentPaint = Paint()
            accentPaint!!.color = Color.RED
            accentPaint!!.strokeWidth = 40f
            accentPaint!!.style = Paint.Style.FILL
            accentPaint!!.alpha = 255
            accentPaint!!.isAntiAlias = true
        }

        // rotate for cross initial position
        matrix = Matrix()
        matrix.postRotate(-45f, DEFAULT_BOUNDS.centerX(), DEFAULT_BOUNDS.centerY())
        updateGeometry()
        invalidateSelf()
    }
}
