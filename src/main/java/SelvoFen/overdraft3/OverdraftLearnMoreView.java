/*
 * Builds a scrolling list of collapsible FAQ entries from two parallel string-array resources.
 * init inflates the layout and adds one item per title and description pair. Each item shows its
 * title and holds an HTML WebView answer that starts hidden, with a chevron drawable rotated to
 * match. Clicks on the row, the title or the chevron, and the accessibility expand or collapse
 * actions, all run the same sequence: record analytics, then toggle the answer's visibility and
 * animate the chevron.
 */
package SelvoFen.overdraft3;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.OverdraftAction;
import SelvoFen.tuple.Pair2;
import SelvoFen.animation.RotatingArcDrawable;
import SelvoFen.binding3.OverdraftSolutionLearnMoreItemViewBinding;
import SelvoFen.binding3.OverdraftSolutionsResourcesFaqLayoutBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebView;
import android.widget.ScrollView;

import com.sytarix.ecommerce.mobile.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class OverdraftLearnMoreView extends ScrollView {
    public OverdraftSolutionsResourcesFaqLayoutBinding binding;

    public OverdraftLearnMoreView(final Context context) {
        super(context);

        init();
    }

    private List<Pair2<String, String>> getOverdraftSolutionLeanMoreData() {
        // Titles and descriptions are paired by index, so both arrays must keep the same order.
        String[] titles = getContext().getResources().getStringArray(R.array.overdraft_learn_more_items_views_keys);
        String[] descriptions = getContext().getResources().getStringArray(R.array.overdraft_learn_more_items_views_values);

        List<Pair2<String, String>> pairList = new ArrayList<>();
        // Exactly the first five pairs are used; each array needs at least five entries or this
        // throws, and any extra entries are ignored.
        pairList.add(new Pair2<>(titles[0], descriptions[0]));
        pairList.add(new Pair2<>(titles[1], descriptions[1]));
        pairList.add(new Pair2<>(titles[2], descriptions[2]));
        pairList.add(new Pair2<>(titles[3], descriptions[3]));
        pairList.add(new Pair2<>(titles[4], descriptions[4]));

        return pairList;
    }

    public final void addLearnMoreItem(String title, String description) {
        final OverdraftSolutionLearnMoreItemViewBinding item = OverdraftSolutionLearnMoreItemViewBinding.inflate(LayoutInflater.from(getContext()), binding.faqView, false);

        item.visibleTextView.setText(title);
        item.getRoot().setContentDescription(title);

        // The description is inserted as raw HTML inside a fixed body with 14px text and no margin
        // or padding.
        String content = "<!DOCTYPE html><html><body style=\"font-size:14px; margin:0px; padding:0px\">" + description + "</body></html>";
        // The asset base URL lets relative references in the description resolve against the app's
        // assets folder.
        item.webView.loadDataWithBaseURL("file:///android_asset/", content, "text/html", StandardCharsets.UTF_8.name(), null);
        item.webView.setVisibility(GONE);
        final int size = (int) getResources().getDimension(R.dimen.width_height_24);
        final RotatingArcDrawable arcDrawable = new RotatingArcDrawable(size, size);
        // 180 degrees is the collapsed pose, matching the WebView that starts hidden;
        // toggleContent animates to 0 when expanding.
        arcDrawable.setRotation(180f);
        item.chevronButton.setImageDrawable(arcDrawable);

        item.getRoot().setAccessibilityDelegate(new AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Offers only the action that fits the current state: expand while hidden,
                // collapse while visible.
                if (item.webView.getVisibility() == View.GONE) {
                    info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND);
                } else if (item.webView.getVisibility() == View.VISIBLE) {
                    info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE);
                }
            }

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                // Handles only the action that matches the current state; any other action, such
                // as expand on an open item, goes to the default handling.
                if ((action == AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND.getId() && item.webView.getVisibility() == View.GONE)
                        || (action == AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE.getId() && item.webView.getVisibility() == View.VISIBLE)) {
                    onRootClicked(title, item, arcDrawable, host);
                    return true;
                }
                return super.performAccessibilityAction(host, action, args);
            }
        });

        // Root view, title and chevron each expand or collapse the item
        item.getRoot().setOnClickListener(v -> {
            onRootClicked(title, item, arcDrawable, v);
        });

        item.visibleTextView.setOnClickListener(v -> onTitleClicked(title, item, arcDrawable, v));

        item.chevronButton.setOnClickListener(v -> onArrowClicked(title, item, arcDrawable, v));

        binding.faqView.addView(item.getRoot());
    }

    public final void onRootClicked(final String title, OverdraftSolutionLearnMoreItemViewBinding item, RotatingArcDrawable arcDrawable, View v) {
        trackAnalytics(title, item.webView);
        toggleContent(item.webView, arcDrawable);
    }

    public final void onTitleClicked(final String title, OverdraftSolutionLearnMoreItemViewBinding item, RotatingArcDrawable arcDrawable, View v) {
        trackAnalytics(title, item.webView);
        toggleContent(item.webView, arcDrawable);
    }

    public final void onArrowClicked(final String title, OverdraftSolutionLearnMoreItemViewBinding item, RotatingArcDrawable arcDrawable, View v) {
        trackAnalytics(title, item.webView);
        toggleContent(item.webView, arcDrawable);
    }

    public final void trackAnalytics(final String title, WebView webView){
        // Runs before toggleContent, so GONE means the item is about to open. Only the title
        // equal, ignoring case, to this text is tracked; clicking it while collapsed records the
        // open action, and clicking it while expanded records the close action.
        if ("What are Overdraft Solutions?".equalsIgnoreCase(title)) {
            AdobeAnalytics.trackAction(webView.getVisibility() == GONE ? OverdraftAction.openWhatAreOverdraftSolutions(null)
                                                        : OverdraftAction.closeWhatAreOverdraftSolutions(null));
        }
    }

    public final void toggleContent(WebView webView, RotatingArcDrawable rotatingArcDrawable) {
        if (webView.getVisibility() == View.GONE) {
            // Both directions animate over a 150 duration while visibility switches at once.
            rotatingArcDrawable.animateToWithDuration(0, 150);
            webView.setVisibility(View.VISIBLE);
        } else {
            rotatingArcDrawable.animateToWithDuration(180f, 150);
            webView.setVisibility(View.GONE);
        }
    }

    public final void init() {
        // The binding must exist before items are added, since addLearnMoreItem inflates into and
        // adds to binding.faqView.
        binding = OverdraftSolutionsResourcesFaqLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        List<Pair2<String, String>> lmDataList = getOverdraftSolutionLeanMoreData();

        for (final Pair2<String, String> learnMorePair : lmDataList) {
            addLearnMoreItem(learnMorePair.first, learnMorePair.second);
        }
    }

    public ViewGroup getPageView() {
        // The page view and its child container are both this scroll view, so the fragment places
        // page content directly in it.
        return this;
    }

    public ViewGroup getPageViewChild() {
        return this;
    }

}
