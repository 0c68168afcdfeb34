/*
 * Draws a field of small circles and triangles that drift upward and re-enter from below. The
 * particles are created once, on the first bounds change, with random sizes, positions and
 * rotations. updateParticles moves each one by its size times the elapsed milliseconds and wraps
 * those that leave the top. Time comes from outside, from the TimeAnimator of createAnimator or
 * any caller passing elapsed milliseconds, while draw only paints the current positions.
 */
package SelvoFen.drawables;

import SelvoFen.Helpers.MathUtils;
import SelvoFen.accessibility.DrawableUtils;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.animation.Animator;
import android.animation.TimeAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ParticleDrawable
extends Drawable {
    public static final float BASE_SCALE = 1.0f;
    public static final int FULL_ALPHA = 255;
    /**
     * Upward distance per millisecond per unit of particle size, used in updateParticles.
     */
    public static final float GRAVITY = 0.005f;
    public static final int HALF_ALPHA = 128;
    public static final float MAX_PARTICLE_SIZE = 5.0f;
    @IntRange(from=0L, to=255L)
    public int alpha = 255;
    @Nullable
    public Rect bounds;
    @Nullable
    public ColorFilter colorFilter;
    public final int particleCount;
    @Nullable
    public Particle[] particles;
    public final float particleSize;
    @NonNull
    public final Paint strokePaint = new Paint();
    @NonNull
    public final Paint fillPaint = new Paint();

    public ParticleDrawable(float f, @IntRange(from=1L) int n) {
        // A count below 1 is rejected before any field is set.
        if (n >= 1) {
            this.particleSize = f;
            this.particleCount = n;
            this.strokePaint.setFlags(1);
            this.strokePaint.setStyle(Paint.Style.STROKE);
            this.strokePaint.setColor(-1);
            this.fillPaint.setFlags(1);
            this.fillPaint.setStyle(Paint.Style.FILL);
            this.fillPaint.setColor(-1);
            return;
        }
        throw new IllegalArgumentException("particleCount must be >= 1, was " + n);
    }

    @NonNull
    public static Particle createCircle(float f, @NonNull Paint paint) {
        Particle particle = new Particle(0, f, paint);
        // Paths are built around the origin and drawParticle translates to the particle's
        // position, so moving a particle never rebuilds its path.
        particle.path.addCircle(0.0f, 0.0f, f, Path.Direction.CW);
        return particle;
    }

    @NonNull
    public static Particle createPolygon(@IntRange(from=1L) int n, float f, float rotation, @NonNull Paint paint) {
        Particle particle = new Particle(1, f, paint);
        particle.rotation = rotation;
        particle.path.moveTo(f, 0.0f);
        for (int i = 1; i < n; ++i) {
            // For n = 3 the steps are 2π/3 apart, giving vertices at 0, 120 and 240 degrees, each
            // at distance f from the origin.
            double angle = (float)i * 2.0f * 3.141592653589793 / 3.0;
            float x = (float)((double)f * Math.cos(angle));
            float y = (float)((double)f * Math.sin(angle));
            particle.path.lineTo(x, y);
        }
        particle.path.close();
        return particle;
    }

    @NonNull
    public static Particle createTriangle(float f, float rotation, @NonNull Paint paint) {
        return ParticleDrawable.createPolygon(3, f, rotation, paint);
    }

    @NonNull
    public final Particle[] createParticles(@NonNull Rect rect, float f, int n) {
        Particle[] particleArray = new Particle[n];
        for (int i = 0; i < n; ++i) {
            // Size bounds are 1 and 5 times f, truncated to whole numbers: f = 2 gives 2 to 10, f
            // = 1.5 gives 1 to 7.
            int minSize = (int)(1.0f * f);
            int maxSize = (int)(5.0f * f);
            float size = MathUtils.randomInt(minSize, maxSize);
            Particle particle;
            // Even indices become stroked circles and odd ones filled triangles, so the two kinds
            // alternate.
            if (i % 2 == 0) {
                particle = ParticleDrawable.createCircle(size, this.strokePaint);
            } else {
                particle = ParticleDrawable.createTriangle(size, MathUtils.randomInt(0, 359), this.fillPaint);
            }
            // Positions run from 0 to the width and height, not offset by rect.left and rect.top.
            particle.position.x = MathUtils.randomInt(0, rect.width());
            particle.position.y = MathUtils.randomInt(0, rect.height());
            particle.alpha = (int)MathUtils.remap(particle.size, minSize, maxSize, 128.0f, 255.0f);
            particleArray[i] = particle;
        }
        return particleArray;
    }

    public final void drawParticle(@NonNull Canvas canvas, @NonNull Particle particle) {
        canvas.save();
        // The paint is shared by every particle of its kind, so its alpha is set just before each
        // draw, combining the particle's alpha with the drawable's.
        particle.paint.setAlpha(DrawableUtils.multiplyAlpha(particle.alpha, this.alpha));
        PointF pointF = particle.position;
        canvas.translate(pointF.x, pointF.y);
        canvas.rotate(particle.rotation);
        canvas.drawPath(particle.path, particle.paint);
        canvas.restore();
    }

    public final void drawParticles(@NonNull Canvas canvas) {
        Particle[] particleArray = this.particles;
        // Nothing is drawn until bounds have been set once.
        if (particleArray == null) {
            return;
        }
        for (int i = 0; i < particleArray.length; ++i) {
            this.drawParticle(canvas, particleArray[i]);
        }
    }

    @NonNull
    public Animator createAnimator() {
        TimeAnimator timeAnimator = new TimeAnimator();
        timeAnimator.setTimeListener(new TimeAnimator.TimeListener(){

            @Override
            public void onTimeUpdate(TimeAnimator timeAnimator, long totalTime, long deltaTime) {
                // deltaTime is the milliseconds since the previous frame; the caller must start
                // the returned animator.
                ParticleDrawable.this.updateParticles(deltaTime);
            }
        });
        return timeAnimator;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        this.drawParticles(canvas);
    }

    @Override
    public int getOpacity() {
        return -3;
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // Particles are created only the first time; later bounds keep the existing particles but
        // wrap them against the new bounds.
        this.bounds = rect;
        if (this.particles == null) {
            this.particles = this.createParticles(rect, this.particleSize, this.particleCount);
        }
    }

    @Override
    public void setAlpha(@IntRange(from=0L, to=255L) int n) {
        if (this.alpha != n) {
            this.alpha = n;
            this.invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        if (this.colorFilter != colorFilter) {
            this.colorFilter = colorFilter;
            // The filter goes on both shared paints, so it reaches every particle at once.
            this.strokePaint.setColorFilter(colorFilter);
            this.fillPaint.setColorFilter(colorFilter);
            this.invalidateSelf();
        }
    }

    public void updateParticles(long l) {
        if (this.particles != null && this.bounds != null) {
            for (int i = 0; i < this.particles.length; ++i) {
                Particle particle = this.particles[i];
                float size = particle.size;
                PointF pointF = particle.position;
                // Moves up by size times 0.005 times elapsed milliseconds, so a size-4 particle
                // over 16 ms rises 0.32 and larger particles rise faster; particleBottom is the
                // position plus size.
                float particleBottom = size + (pointF.y -= size * 0.005f * (float)l);
                Rect rect = this.bounds;
                // particles that left the top edge restart below the bottom edge
                if (particleBottom < (float)rect.top) {
                    // Re-entry is one size below the bottom edge at a random x across the bounds,
                    // so the particle starts just out of view.
                    particle.position.x = MathUtils.randomInt(rect.left, rect.right);
                    particle.position.y = (float)this.bounds.bottom + particle.size;
                }
            }
            // One invalidate per call covers every particle moved.
            this.invalidateSelf();
        }
    }

    /**
     * A path in its own coordinates, plus the position, rotation in degrees, base alpha and shared
     * paint used to draw it.
     */
    public static class Particle {
        @FloatRange(from=0.0, to=360.0)
        public float rotation;
        @NonNull
        public final PointF position = new PointF();
        @NonNull
        public final Path path = new Path();
        @IntRange(from=0L, to=255L)
        public int alpha = 255;
        public final int type;
        @FloatRange(from=0.0)
        public final float size;
        @NonNull
        public final Paint paint;

        public Particle(int type, float size, @NonNull Paint paint) {
            this.type = type;
            this.size = size;
            this.paint = paint;
        }
    }

    @Retention(value=RetentionPolicy.SOURCE)
    public static @interface ParticleType {
        /**
         * Match the type passed by createCircle (0) and createPolygon (1); createPolygon passes 1
         * for any vertex count.
         */
        public static final int CIRCLE = 0;
        public static final int TRIANGLE = 1;
    }

}
