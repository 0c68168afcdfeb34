/*
 * A LinearLayout that acts as a ripple-styled button by delegating to one lazily created
 * RippleClickListener per instance. Construction applies ripple styling from the XML attributes.
 * Touches go to the normal LinearLayout handling and then to the ripple manager. Click listeners
 * are routed through the manager, and ripple state is cleared on detach.
 */
package com.sytarix.mbl.pncpay.ui.view;

import SelvoFen.accessibility.RippleClickListener;
import androidx.annotation.NonNull;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class PncpayEnrollButton extends LinearLayout
{
    /**
     * volatile so that the double-checked creation in getRippleManager publishes a fully built
     * instance to other threads.
     */
    public volatile RippleClickListener rippleManager;

    public PncpayEnrollButton(final Context context)
    {
        super(context);
        initialize(context, null, 0, 0);
    }

    public PncpayEnrollButton(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        initialize(context, attrs, 0, 0);
    }

    public PncpayEnrollButton(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);
        initialize(context, attrs, defStyle, 0);
    }

    @TargetApi(21)
    public PncpayEnrollButton(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context, attrs, defStyleAttr, defStyleRes);
    }


    public final void initRipple(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes)
    {
        getRippleManager().applyRippleStyle(this, context, attrs, defStyleAttr, defStyleRes);
    }


    public final void initialize(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes)
    {
        initRipple(context, attrs, defStyleAttr, defStyleRes);
    }

    private RippleClickListener getRippleManager()
    {
        // Double checked locking
        if (rippleManager == null)
        {
            // The lock is the RippleClickListener class object, shared by every button, while each
            // button still gets its own manager instance.
            synchronized (RippleClickListener.class)
            {
                if (rippleManager == null)
                {
                    rippleManager = new RippleClickListener();
                }
            }
        }
        return rippleManager;
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        RippleClickListener.clearRippleState(this);
    }

    @Override
    public boolean onTouchEvent(@NonNull final MotionEvent event)
    {
        if (isEnabled())
        {
            // super runs first so standard press and click handling happen, then the ripple
            // manager sees the same event; the event counts as consumed if either handled it. A
            // disabled button consumes nothing and shows no ripple.
            final boolean ripRet = super.onTouchEvent(event);
            final boolean baseRet = this.getRippleManager().onRippleTouch(this, event);
            return baseRet || ripRet;
        }
        else
        {
            return false;
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener clickListener)
    {
        final RippleClickListener rippleManager = getRippleManager();
        // The recursion ends here: the outer call stores the caller's listener in the manager,
        // then calls this method again with the manager itself, which takes this branch and
        // registers it. Passing null still registers the non-null manager, which makes the view
        // clickable.
        if (clickListener == rippleManager)
        {
            super.setOnClickListener(clickListener);
        }
        else
        {
            // Wrap listener with rippleManager and call setOnClickListener again
            rippleManager.setClickListener(clickListener);
            setOnClickListener(rippleManager);
        }
    }
}
