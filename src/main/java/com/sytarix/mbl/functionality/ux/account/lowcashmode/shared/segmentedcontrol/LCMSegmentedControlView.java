/*
 * Draws a five-segment selector, styles the selected segment, keeps each segment's accessibility
 * description current and reports touch selections to an optional listener. Touch events go from
 * onTouchEvent to a SegmentedControlPresenter, which checks the touch against each segment and
 * calls back selectSegment, deselectSegment and the index getter and setter here. selectedIndex is
 * the only selection state and is shared through those calls; selectSegment styles a segment but
 * does not change that index, so any caller must also call setSelectedSegmentIndex.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.segmentedcontrol;

import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;

import java.util.List;

public class LCMSegmentedControlView extends LinearLayout implements SegmentedControlContracts.SegmentedControlView {

    @BindView(R.id.lcm_segmented_control_layout) public LinearLayout segmentControl;
    @BindView(R.id.lcm_segmented_control_0) public TextView firstSegment;
    @BindView(R.id.lcm_segmented_control_1) public TextView secondSegment;
    @BindView(R.id.lcm_segmented_control_2) public TextView thirdSegment;
    @BindView(R.id.lcm_segmented_control_3) public TextView fourthSegment;
    @BindView(R.id.lcm_segmented_control_4) public TextView fifthSegment;

    /**
     * Holds the five bound segments in id order 0 to 4; a segment's place here is the index passed
     * to the presenter, the listener and the descriptions.
     */
    public TextView[] segments;
    public Context context;
    public SegmentSelectionListener callback;
    public SegmentedControlContracts.SegmentTouchListener touchHandler;
    /**
     * Starts at 0, but segment 0 is not styled as selected until selectSegment is called on it.
     */
    public int selectedIndex;

    public LCMSegmentedControlView(Context context) {
        super(context);
        this.context = context;
        initialize(context);
    }

    public LCMSegmentedControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initialize(context);
    }

    public LCMSegmentedControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initialize(context);
    }

    public final void initialize(final Context context) {
        View.inflate(context, R.layout.lcm_segmented_control_view, this);
        ButterKnife.bind(this);
        touchHandler = new SegmentedControlPresenter(this);
        segments = new TextView[]{firstSegment, secondSegment, thirdSegment, fourthSegment, fifthSegment};
        callback = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_UP is left unconsumed by returning false; any other action, such as down or move,
        // sends the touch x to the presenter once per segment, so each such event restyles every
        // segment it lands outside.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            return false;
        } else {
            // The loop runs from index 0 up, so a touch exactly on the shared edge of two segments
            // ends on the higher index: with x equal to segment 1's right and segment 2's left,
            // segment 1 is selected first, then segment 2 replaces it.
            for (int i = 0; i < segments.length; i++) {
                TextView segment = segments[i];
                touchHandler.onSegmentTouch(event.getX(), i, segment.getLeft(), segment.getRight());
            }
        }
        return true;
    }

    @Override
    public void selectSegment(final int index, boolean suppress) {
        segments[index].setBackground(ContextCompat.getDrawable(context, R.drawable.lcm_seg_selected));
        segments[index].setTextColor(context.getResources().getColor(R.color.pnc_white));
        updateSegmentDescription(index, true);

        // With suppress true, or no listener set, the segment is styled without a callback;
        // touches from the presenter always pass false.
        if (callback != null && !suppress) {
            callback.onSegmentSelected(index);
        }
    }

    @Override
    public void deselectSegment(final int index) {
        segments[index].setBackground(ContextCompat.getDrawable(context, R.drawable.lcm_seg_regular));
        segments[index].setTextColor(context.getResources().getColor(R.color.pnc_seg_default_text));
        updateSegmentDescription(index, false);
    }

    @Override
    public int getSelectedSegmentIndex() {
        return selectedIndex;
    }

    @Override
    public void setSelectedSegmentIndex(int index) {
        selectedIndex = index;
    }

    @Override
    public void setLabels(final List<String> labels) {
        // A list of any size other than five is ignored without error, leaving the old texts.
        if (labels.size() != segments.length)
            return;
        for (int i = 0; i < labels.size(); i++) {
            segments[i].setText(labels.get(i));
            updateSegmentDescription(i, i == selectedIndex);
        }
    }

    public void setCallback(SegmentSelectionListener callback) {
        this.callback = callback;
    }

    public final void updateSegmentDescription(int index, boolean selected) {
        final String title = context.getString(R.string.lcm_threshold_title_text);
        final int selectedSegment = selected ? R.string.lcm_threshold_segment_content_description_selected
                : R.string.lcm_threshold_segment_content_description;

        // Fills the chosen format with the title, the segment's text, its 1-based position and the
        // count, so index 2 gives position 3 of 5.
        final String accessibilityDesc = String.format(context.getString(selectedSegment), title, segments[index].getText(),
                (index + 1), segments.length);
        segments[index].setContentDescription(accessibilityDesc);
    }

    public interface SegmentSelectionListener {
        void onSegmentSelected(int index);
    }
}
