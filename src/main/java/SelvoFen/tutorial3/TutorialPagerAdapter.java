/*
 * Supplies one tutorial page per TutorialPage entry, each inflated from the same layout.
 * instantiateItem fills the icon, title and text only when the page's resource id for that element
 * is non-zero. It adds the view to the container and returns that same view as the page key.
 * isViewFromObject therefore matches by identity, and destroyItem removes the view it receives. A
 * title also becomes an accessibility heading, takes focus and sends accessibility events, so each
 * new page's title can be announced.
 */
package SelvoFen.tutorial3;

import javax.annotation.Nonnull;
import SelvoFen.pager.PagerAdapterBase;
import SelvoFen.view.ViewUtils2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import java.util.List;

/**
 * A tutorial pager adapter which uses tutorial pages to show content
 */
public class TutorialPagerAdapter extends PagerAdapterBase {

    /**
     * Used both for string resources and to look up the accessibility service.
     */
    public Context context;
    public final List<TutorialPage> pages;
    public final LayoutInflater inflater;
    /**
     * Inflated for every page; it must contain views with the icon, title and text ids whenever a
     * page supplies a non-zero id for them, because findViewById results are used without null
     * checks.
     */
    public int layoutResId;

    /**
     * Instantiates a new Tutorial pager adapter.
     *
     * @param context      the context
     * @param pages        the pages
     * @param layoutResId  the layout res id
     */
    public TutorialPagerAdapter(@Nonnull final Context context,
                                @Nonnull final List<TutorialPage> pages,
                                final int layoutResId) {
        this.context = context;
        this.pages = pages;
        this.layoutResId = layoutResId;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // One pager item per list entry; an empty list gives zero pages.
        return pages.size();
    }

    @Override
    @Nonnull
    public Object instantiateItem(@Nonnull final ViewGroup container, final int position) {
        // Inflated without attaching to the container so that it can be added explicitly below,
        // once.
        final View content = inflater.inflate(layoutResId, container, false);

        final int iconId = pages.get(position).getIconResId();
        final int titleId = pages.get(position).getTitleResId();
        final int textId = pages.get(position).getTextResId();

        // A zero icon id skips the icon entirely, leaving the icon view with whatever visibility
        // the layout declares.
        if (iconId != 0) {
            final ImageView iconView = content.findViewById(R.id.lcm_tutorial_icon);
            applyIconWeight(iconView);
            iconView.setImageResource(iconId);
            iconView.setVisibility(View.VISIBLE);
        }

        // The view is added before the title requests focus, and is returned as its own key.
        // destroyItem removes this same view.
        container.addView(content);

        if (titleId != 0) {
            final TextView titleView = content.findViewById(R.id.lcm_tutorial_title);
            titleView.setText(context.getResources().getString(titleId));
            ViewUtils2.setAccessibilityHeading(titleView, true);

            // The event is only built here; it is sent below, and only when accessibility is
            // enabled.
            AccessibilityEvent ae = AccessibilityEvent.obtain();
            ae.setEventType(16384);
            ae.getText().add(titleView.getText());

            // Focus is requested first, then event type 8 goes through the normal send path. The
            // prepared event is sent unchecked only if the manager exists and is enabled.
            titleView.requestFocus();
            titleView.sendAccessibilityEvent(8);
            final AccessibilityManager am =
                    (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (am != null && am.isEnabled()) {
                titleView.sendAccessibilityEventUnchecked(ae);
            }
        }

        // A zero text id leaves the text view as the layout defines it.
        if (textId != 0) {
            final TextView textView = content.findViewById(R.id.lcm_tutorial_text);
            textView.setText(context.getResources().getString(textId));
        }

        return content;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast relies on the key being the View that instantiateItem returned.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@Nonnull View view, @Nonnull Object object) {
        // Identity comparison works because each page's key is its own root view.
        return view == object;
    }

    /**
     * Casts the icon's layout params to LinearLayout.LayoutParams, so the icon must sit directly
     * inside a LinearLayout or this throws ClassCastException. The params are set back onto the
     * view so the new weight takes effect.
     */
    public final void applyIconWeight(ImageView iconView) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
        layoutParams.weight = 2.9f;
        iconView.setLayoutParams(layoutParams);
    }
}
