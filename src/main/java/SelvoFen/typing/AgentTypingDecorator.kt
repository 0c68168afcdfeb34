/*
 * Draws an agent typing indicator, an avatar with an animated ellipsis, just below the last
 * adapter item of a RecyclerView. The first onDraw inflates, measures and lays out the indicator
 * view, then invalidates decorations so getItemOffsets can reserve space under the last item.
 * While typing is on, each onDraw steps the ellipsis frame, draws the view at the last item's
 * bottom and invalidates the list to keep animating. setAgentTyping changes the state and reloads
 * the avatar once the view exists.
 */
package SelvoFen.typing

import androidx.core.content.ContextCompat
import SelvoFen.transformation.ImageTransformation
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso

class AgentTypingDecorator : RecyclerView.ItemDecoration() {
    companion object {
        const val TAG = "AgentIsTypingDecorator"
    }

    /**
     * Stays null until the first onDraw, which also assigns the lateinit views and drawable below,
     * so any code touching them must run after that.
     */
    private var typingIndicatorRoot: View? = null
    private lateinit var avatarView: ImageView
    private lateinit var ellipsisView: ImageView
    private var agentAvatarUrl = ""
    private var isAgentTyping = false
    private lateinit var ellipsisDrawable: AnimationDrawable
    /**
     * The frame index and the uptime at which it was shown are used to step the ellipsis animation
     * by hand rather than running the drawable.
     */
    private var currentFrame = 0
    private var lastFrameTime = 0L

    // Advances the ellipsis animation frame once its duration has elapsed, then draws the indicator.
    fun drawTypingIndicator(canvas: Canvas) {
        val uptimeMillis = SystemClock.uptimeMillis()
        // For example, with a 300 ms frame shown at uptime 1000, the next frame is taken once
        // uptime passes 1300, wrapping to frame 0 after the last one.
        if (lastFrameTime + ellipsisDrawable.getDuration(currentFrame) < uptimeMillis) {
            lastFrameTime = uptimeMillis
            currentFrame = (currentFrame + 1) % ellipsisDrawable.numberOfFrames
            ellipsisView.setImageDrawable(ellipsisDrawable.getFrame(currentFrame))
        }
        // Draws at the canvas origin; the caller translates the canvas to the target position
        // first.
        typingIndicatorRoot!!.draw(canvas)
    }

    /**
     * Measures the view against the list's size minus its padding, honoring the view's layout
     * parameters, and lays it out at the origin, because positioning is done by translating the
     * canvas.
     */
    fun measureAndLayout(view: View, recyclerView: RecyclerView) {
        // getChildMeasureSpec reads layoutParams, so a view without them gets default ones first.
        if (view.layoutParams == null) {
            view.layoutParams = ViewGroup.LayoutParams(-2, -2)
        }
        val makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.width, 1073741824)
        val makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(recyclerView.height, 0)
        view.measure(ViewGroup.getChildMeasureSpec(makeMeasureSpec, recyclerView.paddingLeft + recyclerView.paddingRight, view.layoutParams.width), ViewGroup.getChildMeasureSpec(makeMeasureSpec2, recyclerView.paddingTop + recyclerView.paddingBottom, view.layoutParams.height))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    override fun getItemOffsets(rect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(rect, view, recyclerView, state)
        if (recyclerView.adapter == null) {
            return
        }
        val position = recyclerView.getChildAdapterPosition(view)
        // Only the last adapter item gets extra bottom space: the indicator height plus 2 px, for
        // example 50 for a 48 px indicator. Before inflation, or when not typing, the offset is 0.
        if (isAgentTyping && typingIndicatorRoot != null && position == recyclerView.adapter!!.itemCount - 1) {
            rect.bottom = typingIndicatorRoot!!.height + 2
        } else {
            rect.bottom = 0
        }
    }

    override fun onDraw(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, recyclerView, state)
        val adapter = recyclerView.adapter ?: return
        if (typingIndicatorRoot == null) {
            val inflate = LayoutInflater.from(recyclerView.context).inflate(com.evdedex.infra.messaging_ui.a.l.C0, recyclerView, false)
            typingIndicatorRoot = inflate
            avatarView = typingIndicatorRoot!!.findViewById(com.evdedex.infra.messaging_ui.a.i.W3)
            if (agentAvatarUrl.length > 0) {
                loadAvatar(avatarView, agentAvatarUrl)
            }
            ellipsisView = typingIndicatorRoot!!.findViewById(com.evdedex.infra.messaging_ui.a.i.X3)
            ellipsisDrawable = ellipsisView.drawable as AnimationDrawable
            measureAndLayout(typingIndicatorRoot!!, recyclerView)
            // Offsets were computed before the indicator existed, so decorations are invalidated
            // to rerun getItemOffsets with its height.
            recyclerView.invalidateItemDecorations()
        }
        // When typing is off, the ellipsis is hidden, nothing is drawn, and no further redraw is
        // requested.
        if (!isAgentTyping) {
            ellipsisView.setVisibility(8)
            return
        }
        ellipsisView.setVisibility(0)
        val layoutManager = recyclerView.layoutManager
        // The indicator is drawn only while the last item's view is attached; if that item has
        // scrolled off, nothing is drawn this pass.
        val lastView = if (layoutManager != null) layoutManager.findViewByPosition(adapter.itemCount - 1) else null
        if (lastView != null) {
            canvas.save()
            canvas.translate(0.0f, lastView.bottom.toFloat())
            drawTypingIndicator(canvas)
            canvas.restore()
        }
        // Requesting another draw on every typing pass is what keeps the ellipsis frames
        // advancing.
        recyclerView.invalidate()
    }

    fun setAgentTyping(isAgentTyping: Boolean, agentAvatarUrl: String) {
        this.isAgentTyping = isAgentTyping
        this.agentAvatarUrl = agentAvatarUrl
        // Before the first onDraw the URL is only stored; onDraw loads it after inflating, and
        // only if it is non-empty.
        if (typingIndicatorRoot != null && isAgentTyping) {
            loadAvatar(avatarView, agentAvatarUrl)
        }
    }

    fun loadAvatar(imageView: ImageView, url: String) {
        // An empty URL shows the bundled image tinted by multiplying with a color resource.
        // Otherwise the same image, untinted, stays visible until Picasso delivers the transformed
        // download, because noPlaceholder stops it from being cleared.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(com.evdedex.infra.messaging_ui.a.h.G1)
            imageView.setColorFilter(ContextCompat.getColor(imageView.context, com.evdedex.infra.messaging_ui.a.f.C), PorterDuff.Mode.MULTIPLY)
            return
        }
        imageView.setImageResource(com.evdedex.infra.messaging_ui.a.h.G1)
        imageView.setColorFilter(null)
        Picasso.get().load(url).noPlaceholder().transform(ImageTransformation()).into(imageView)
    }
}
