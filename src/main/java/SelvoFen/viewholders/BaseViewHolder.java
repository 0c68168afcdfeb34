/*
 * Binds one message row in a RecyclerView: it finds the message and timestamp TextViews, sets the
 * message as plain text or parsed HTML, and turns phones, URLs and emails into link spans.
 * setTimestamp stores the time and then calls the subclass's bindData. A refresh loop keeps
 * relative timestamps current: startRefreshTimer posts this holder to the ActionListener, and each
 * run reports the adapter position and schedules itself again while isRefreshDue holds. All
 * scheduling goes through the listener, so with no listener set, posts do nothing and the loop
 * stops.
 */
package SelvoFen.viewholders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import SelvoFen.auth3.DateUtils2;
import SelvoFen.config.FeatureFlags;
import SelvoFen.linkify.BoundaryMatchFilter;
import SelvoFen.linkify.SecondaryBoundaryMatchFilter;
import SelvoFen.linkify.UrlTransformFilter;
import SelvoFen.chat.ChatMessage;
import androidx.core.text.util.LinkifyCompat;
import androidx.core.util.PatternsCompat;
import SelvoFen.resources.AppResources.BoolResources;
import SelvoFen.resources.AppResources.DimenResources;
import SelvoFen.resources.AppResources.IdResources;
import SelvoFen.resources.AppResources.StringResources;
import SelvoFen.utils2.LongUtils;
import SelvoFen.utils2.TextViewUtils;

/**
 * An abstract Android ViewHolder class that manages a single message view. It shows a timestamp
 * and schedules its refresh through an <code>ActionListener</code>.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements Runnable {

    public static final String TAG = "BaseViewHolder";

    /**
     * 21 minutes, or 1,260,000 ms; once a timestamp is this far from now, refreshing stops.
     */
    public static final long RECENT_WINDOW_MILLIS = TimeUnit.MINUTES.toMillis((long) 21);
    /**
     * 15,000 ms between refresh ticks while a refresh is due.
     */
    public static final long REFRESH_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(15);
    /**
     * These static filters are shared by every holder; detectLinks passes phoneMatchFilter only
     * for the built-in phone pattern, and urlMatchFilter for both URL paths.
     */
    public static Linkify.TransformFilter transformFilter = new UrlTransformFilter();
    public static Linkify.MatchFilter urlMatchFilter = new SecondaryBoundaryMatchFilter();
    public static Linkify.MatchFilter phoneMatchFilter = new BoundaryMatchFilter();
    /**
     * Epoch milliseconds, read by formatTimestamp callers and by isRefreshDue.
     */
    public long timestamp;
    public TextView messageView;

    /**
     * The Timestamp view.
     */
    public TextView timestampView;
    /**
     * Set by detectLinks to the last kind found, so when several kinds are present, email replaces
     * URL and URL replaces phone; it is not reset when nothing is found.
     */
    public LinkType linkType;
    public ActionListener listener;

    public BaseViewHolder(View view) {
        super(view);
        this.messageView = (TextView) view.findViewById(IdResources.message_text);
        this.timestampView = (TextView) view.findViewById(IdResources.timestamp_text);
        // Applies the show_timestamp flag as soon as the views are found.
        updateTimestampVisibility();
    }

    public void restoreFromBundle(Bundle bundle, ChatMessage chatMessage) {
        // Missing or empty text leaves the view unchanged and skips onTextRestored.
        String text = bundle.getString("EXTRA_MESSAGE_TEXT", null);
        if (!TextUtils.isEmpty(text)) {
            setMessageText(text);
            onTextRestored();
        }
    }

    public final void postToListener(Runnable runnable) {
        if (this.listener != null) {
            this.listener.post(runnable);
        }
    }

    public void clearSelection() {
        CharSequence text = this.messageView.getText();
        // Only Spannable text can hold a selection, so other text is left alone.
        if (text instanceof Spannable) {
            Selection.removeSelection((Spannable) text);
        }
    }

    public LinkType getLinkType() {
        return linkType;
    }

    public String getText2() {
        return this.messageView.getText().toString();
    }

    /**
     * Formats a timestamp as "now", as minutes ago or as a time of day.
     *
     * @param time the time in milliseconds
     *
     * @return the formatted timestamp
     */
    @SuppressLint({"StringFormatMatches"})
    public String formatTimestamp(long time) {
        Context context = this.itemView.getContext();
        // With relative timestamps, 45,000 ms elapsed gives "now" and 300,000 ms gives minutes-ago
        // with 5. A future time has negative elapsed and also gives "now". From 20 minutes on, or
        // with absolute timestamps, the time-of-day format is used.
        if (!FeatureFlags.getBoolean(BoolResources.absolute_timestamps)) {
            long elapsedMillis = System.currentTimeMillis() - time;
            if (elapsedMillis < 60000) {
                return context.getString(StringResources.timestamp_now);
            }
            if (elapsedMillis < 20 * 60000) {
                return String.format(context.getString(StringResources.timestamp_minutes_ago), elapsedMillis / 60000);
            }
        }
        return DateUtils2.formatTime(context.getString(StringResources.timestamp_time_format), 3, time);
    }

    /**
     * Updates the view for the current timestamp.
     */
    public abstract void bindData();

    public int getTimestampColor() {
        // The value comes from converting the timestamp with LongUtils.toInt, not from any color
        // lookup.
        return LongUtils.toInt(timestamp);
    }

    public Long getRefreshInterval() {
        return REFRESH_INTERVAL_MILLIS;
    }

    public boolean isLinkingDisabled() {
        return !FeatureFlags.getBoolean(BoolResources.links_enabled);
    }

    /**
     * Is timestamp visible boolean.
     *
     * @return the boolean
     */
    public boolean isTimestampVisible() {
        return FeatureFlags.getBoolean(BoolResources.show_timestamp);
    }

    /**
     * Detect links boolean.
     *
     * @param textView the text view
     *
     * @return the boolean
     */
    public boolean detectLinks(TextView textView) {
        // Each pattern string is optional; an empty resource selects the built-in pattern for that
        // kind.
        String phonePattern = textView.getContext().getString(StringResources.phone_link_pattern);
        String urlPattern = textView.getContext().getString(StringResources.url_link_pattern);
        String emailPattern = textView.getContext().getString(StringResources.email_link_pattern);
        // Every pass casts the view's text to Spannable, so the text must already be Spannable, or
        // the cast throws.
        boolean result = true;
        // Only bit 1 is ever set, so found works as a flag meaning at least one pass added a link.
        int found = 0;
        if (TextUtils.isEmpty(phonePattern)) {
            // addLinks returns true only when it added at least one link; a custom phone pattern
            // is applied without phoneMatchFilter.
            if (LinkifyCompat.addLinks((Spannable) textView.getText(), Patterns.PHONE, "tel:", phoneMatchFilter, transformFilter)) {
                found |= 1;
                this.linkType = LinkType.PHONE;
            }
        } else if (LinkifyCompat.addLinks((Spannable) textView.getText(), Pattern.compile(phonePattern), "tel:", null, transformFilter)) {
            found |= 1;
            this.linkType = LinkType.PHONE;
        }
        if (!TextUtils.isEmpty(urlPattern)) {
            if (LinkifyCompat.addLinks((Spannable) textView.getText(), Pattern.compile(urlPattern), null, urlMatchFilter, transformFilter)) {
                found |= 1;
                this.linkType = LinkType.URL;
            }
        } else if (LinkifyCompat.addLinks((Spannable) textView.getText(), PatternsCompat.WEB_URL, "http://", new String[]{"https://"}, urlMatchFilter, transformFilter)) {
            found |= 1;
            this.linkType = LinkType.URL;
        }
        if (!TextUtils.isEmpty(emailPattern)) {
            if (LinkifyCompat.addLinks((Spannable) textView.getText(), Pattern.compile(emailPattern), "mailto:", null, transformFilter)) {
                found |= 1;
                this.linkType = LinkType.EMAIL;
            }
        } else if (LinkifyCompat.addLinks((Spannable) textView.getText(), Patterns.EMAIL_ADDRESS, "mailto:", null, transformFilter)) {
            found |= 1;
            this.linkType = LinkType.EMAIL;
        }
        // Any hit from the three passes returns at once and skips the Linkify fallback.
        if ((found & 1) != 0) {
            return true;
        }
        // Fallback masks 1 and 2 are Linkify.WEB_URLS and Linkify.EMAIL_ADDRESSES; email is tried
        // only when no web URL was linked.
        if (LinkifyCompat.addLinks((Spannable) textView.getText(), 1)) {
            this.linkType = LinkType.URL;
        } else if (LinkifyCompat.addLinks((Spannable) textView.getText(), 2)) {
            this.linkType = LinkType.EMAIL;
        } else {
            result = false;
        }
        return result;
    }

    public void startRefreshTimer() {
        // Posts one run right away, then adds a zero-delay run when a refresh is due; each run
        // schedules the next.
        postToListener(this);
        if (isRefreshDue()) {
            postDelayedOnListener(0, this);
        }
    }

    public void onRecycled() {
    }

    public Context getContext() {
        return this.itemView.getContext();
    }

    public void onHide() {

    }

    /**
     * Clear link spans.
     */
    public void clearLinkSpans() {
        CharSequence text = this.messageView.getText();
        if (text instanceof Spannable) {
            Spannable spannable = (Spannable) text;
            // Removes only URLSpan links over the whole text; other styling spans stay.
            URLSpan[] spans = (URLSpan[]) spannable.getSpans(0, spannable.length(), URLSpan.class);
            if (spans != null) {
                for (URLSpan span : spans) {
                    spannable.removeSpan(span);
                }
            }
        }
    }

    public void setAccessibilityLabel(String label) {
        this.itemView.setContentDescription(label);
        // Replaces any earlier delegate on itemView; the node is reported as not
        // accessibility-focused every time it is initialized.
        this.itemView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setAccessibilityFocused(false);
            }
        });
    }

    public void performItemClick(View.OnClickListener onClickListener) {
        this.itemView.setClickable(true);
        // Calls the listener directly with itemView, so it need not be registered on the view.
        onClickListener.onClick(this.itemView);
    }

    public boolean performItemLongClick(View.OnLongClickListener onLongClickListener) {
        this.itemView.setLongClickable(true);
        return onLongClickListener.onLongClick(this.itemView);
    }

    /**
     * Sets click listener.
     *
     * @param onClickListener the on click listener
     */
    public void setClickListener(View.OnClickListener onClickListener) {
        // Attaches to the message text only; setItemClickListener covers the whole row.
        this.messageView.setOnClickListener(onClickListener);
    }

    /**
     * Sets long click listener.
     *
     * @param onLongClickListener the on long click listener
     */
    public void setLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.messageView.setOnLongClickListener(onLongClickListener);
    }

    /**
     * Sets message text.
     *
     * @param text the text, plain or HTML
     */
    public void setMessageText(String text) {
        TextView textView;
        CharSequence content = text;
        // HTML is parsed only when a style tag is found; API 24 and later pass flags 0, older
        // versions use the one-argument fromHtml.
        if (TextViewUtils.containsStyleTag(text)) {
            if (Build.VERSION.SDK_INT >= 24) {
                textView = this.messageView;
                content = Html.fromHtml(text, 0);
            } else {
                textView = this.messageView;
                content = Html.fromHtml(text);
            }
        } else {
            textView = this.messageView;
        }
        textView.setText(content);
    }

    /**
     * Sets click listener.
     *
     * @param onClickListener the on click listener
     */
    public void setItemClickListener(View.OnClickListener onClickListener) {
        this.itemView.setClickable(true);
        this.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public void run() {
        // Without a listener the tick does nothing and the loop ends.
        if (this.listener != null) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not
            // bound to a position.
            this.listener.onPositionClicked(getAdapterPosition());
            // Reschedules after getRefreshInterval, 15 s by default, until the timestamp leaves
            // the 21-minute window; an override returning null would throw when the value is
            // unboxed.
            if (isRefreshDue()) {
                postDelayedOnListener(getRefreshInterval(), this);
            }
        }
    }

    /**
     * Sets long click listener.
     *
     * @param onLongClickListener the on long click listener
     */
    public void setItemLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.itemView.setLongClickable(true);
        this.itemView.setOnLongClickListener(onLongClickListener);
    }

    public void setListener(ActionListener actionListener) {
        this.listener = actionListener;
    }

    /**
     * Sets timestamp.
     *
     * @param timestamp the timestamp
     */
    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        // The field is stored first because bindData reads it.
        bindData();
    }

    /**
     * Update timestamp visibility.
     */
    public void updateTimestampVisibility() {
        if (this.timestampView != null) {
            if (isTimestampVisible()) {
                this.timestampView.setVisibility(View.VISIBLE);
                // The one-argument setTextSize treats the value as scaled pixels.
                this.timestampView.setTextSize(FeatureFlags.getDimension(DimenResources.timestamp_text_size, 2));
                return;
            }
            this.timestampView.setVisibility(View.GONE);
        }
    }

    /**
     * Is refresh due boolean.
     *
     * @return the boolean
     */
    public boolean isRefreshDue() {
        boolean relativeTimestamps = !FeatureFlags.getBoolean(BoolResources.absolute_timestamps);
        // A time 10 minutes away gives 600,000 < 1,260,000, so a refresh is due; at 30 minutes it
        // is not. The absolute value also lets times up to 21 minutes in the future qualify.
        if (!isTimestampVisible() || !relativeTimestamps || Math.abs(System.currentTimeMillis() - this.timestamp) >= RECENT_WINDOW_MILLIS) {
            return false;
        }
        return true;
    }

    public void release() {
        // The post must come before the listener is cleared, because postToListener skips when it
        // is null.
        postToListener(this);
        this.listener = null;
    }

    /**
     * Post delayed on listener.
     *
     * @param delayMillis the delay in milliseconds
     * @param runnable    the runnable
     */
    public final void postDelayedOnListener(long delayMillis, Runnable runnable) {
        if (this.listener != null) {
            this.listener.postDelayed(delayMillis, runnable);
        }
    }

    /**
     * Called only after restoreFromBundle has set non-empty text.
     */
    public abstract void onTextRestored();

    /**
     * post and postDelayed run the given runnable later; onPositionClicked gets the adapter
     * position from each refresh tick.
     */
    public interface ActionListener {
        void onPositionClicked(int position);

        void post(Runnable runnable);

        void postDelayed(long delayMillis, Runnable runnable);
    }

    /**
     * detectLinks assigns URL, PHONE or EMAIL.
     */
    public enum LinkType {
        URL,
        PHONE,
        EMAIL,
        NAVIGATION
    }
}
