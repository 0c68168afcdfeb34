package com.sytarix.mbl.functionality.ux.va.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;

import butterknife.BindDrawable;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.MovableFloatingActionButton;

/**
 * View used to represent the main button to open the chat thread.
 */
public class VirtualAssistantActionButton extends MovableFloatingActionButton {
    @BindDrawable(R.drawable.va_chat_bubble_unread)
    Drawable unread;
    @BindDrawable(R.drawable.va_chat_bubble)
    Drawable read;

    /**
     * This is passed as the end radius of the hide animation, so the circle shrinks to zero.
     */
    private final float hiddenAlpha = 0f;
    private final long revealDurationMs = 250;
    private final float dimAlpha = .5f;
    private final float opaqueAlpha = 1f;

    private boolean showingUnread = false;

    private Handler handler = new Handler();

    public VirtualAssistantActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public VirtualAssistantActionButton(Context context, boolean movable) {
        super(context, movable);
        setup(context);
    }

    public VirtualAssistantActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    private void setup(Context context) {
        ButterKnife.bind(this);
    }

    private void refreshIcon() {
        setImageDrawable(showingUnread ? unread : read);
    }

    /**
     * Clears every pending callback on this handler first, so repeated touches or reveals leave a
     * single dim timer. The delay comes from a resource integer.
     */
    private void scheduleDim() {
        handler.removeCallbacksAndMessages(null);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dim();
            }
        }, getResources().getInteger(R.integer.va_icon_transparency_delay));
    }

    private void dim() {
        setAlpha(dimAlpha);
    }

    private void brighten() {
        setAlpha(opaqueAlpha);
    }

    @SuppressLint("RestrictedApi")
    public void revealIcon(boolean skipAnim) {
        refreshIcon();
        if (!skipAnim) {
            int cx = getWidth() / 2;
            int cy = getHeight() / 2;
            // Grows from radius 0 at the centre to the half-diagonal. A 100x60 button gives cx 50,
            // cy 30 and a radius of about 58.3, which reaches the corners.
            Animator reveal = ViewAnimationUtils.createCircularReveal(this, cx, cy, 0,
                    (float) Math.hypot(cx, cy));

            reveal.setDuration(revealDurationMs);
            // Made visible before start so the reveal is drawn.
            setVisibility(View.VISIBLE);
            reveal.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    invalidate();
                }
            });
            reveal.start();

            // Starts fully opaque and dims after the resource delay.
            brighten();
            scheduleDim();
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("RestrictedApi")
    public void hideIcon() {
        refreshIcon();
        // A circular reveal cannot be created on a detached view. A detached button is therefore
        // neither animated nor set to GONE.
        if (isAttachedToWindow()) {
            int cx = getWidth() / 2;
            int cy = getHeight() / 2;
            Animator reveal = ViewAnimationUtils.createCircularReveal(this, cx, cy,
                    (float) Math.hypot(cx, cy), hiddenAlpha);

            reveal.setDuration(revealDurationMs);
            reveal.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // GONE is applied only when the shrink ends, so the animation stays on screen
                    // while it runs.
                    setVisibility(View.GONE);
                    invalidate();
                }
            });
            reveal.start();
        }
    }

    /**
     * Passes false, so the icon is not redrawn until the next reveal or hide.
     */
    public void clearUnread() {
        showingUnread = false;
        setRead(false);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any touch brings back full opacity. The dim timer restarts only on lift, so the button
        // stays bright while it is held.
        brighten();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            scheduleDim();
        }
        return super.onTouch(v, event);
    }

    /**
     * With refresh false this only records the flag, and the drawable changes on the next
     * refreshIcon.
     */
    public void setRead(boolean refresh) {
        showingUnread = false;
        if (refresh) {
            refreshIcon();
        }
    }

    public void setUnread(boolean refresh) {
        showingUnread = true;
        if (refresh) {
            refreshIcon();
        }
    }
}
