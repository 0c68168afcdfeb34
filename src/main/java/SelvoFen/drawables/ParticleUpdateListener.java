package SelvoFen.drawables;

import android.animation.ValueAnimator;
import android.view.animation.AnimationUtils;

public class ParticleUpdateListener
implements ValueAnimator.AnimatorUpdateListener {
    public long currentTime;
    public long lastTime;
    public final ParticleDrawable particleDrawable;

    public ParticleUpdateListener(ParticleDrawable particleDrawable) {
        this.particleDrawable = particleDrawable;
        this.lastTime = -1L;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Elapsed time is measured on the animation clock between consecutive updates, not taken
        // from the animator. The first update, while lastTime is still -1, gives no movement.
        this.currentTime = AnimationUtils.currentAnimationTimeMillis();
        long previous = this.lastTime;
        long elapsed = previous > 0L ? this.currentTime - previous : 0L;
        this.particleDrawable.updateParticles(elapsed);
        this.lastTime = this.currentTime;
    }
}
