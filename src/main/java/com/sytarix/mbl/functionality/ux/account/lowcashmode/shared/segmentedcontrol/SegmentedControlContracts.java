/*
 * Declares the calls a segmented control's view offers its presenter and the single touch callback
 * the presenter takes from the view.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.segmentedcontrol;

import java.util.List;

public class SegmentedControlContracts {

    public interface SegmentedControlView {
        void selectSegment(int index, boolean suppress);
        void setSelectedSegmentIndex(int index);
        void deselectSegment(int index);
        int getSelectedSegmentIndex();
        void setLabels(List<String> labels);
    }

    public interface SegmentTouchListener {
        /**
         * x is the touch position; segLeft and segRight are the edges of the segment at
         * currentIndex.
         */
        void onSegmentTouch(float x, int currentIndex, int segLeft, int segRight);
    }

}
