/*
 * Turns touches into selection changes for a segmented control: each segment is checked against
 * the touch x, and only a touch on a segment other than the stored selected index restyles two
 * segments and updates that index.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.segmentedcontrol;

public class SegmentedControlPresenter implements SegmentedControlContracts.SegmentTouchListener{

    public SegmentedControlContracts.SegmentedControlView view;

    public SegmentedControlPresenter(SegmentedControlContracts.SegmentedControlView view) {
        this.view = view;
    }

    @Override
    public void onSegmentTouch(float x, int currentIndex, int segLeft, int segRight) {
        // The cast truncates x toward zero before it is compared with the integer edges.
        int touchX = (int) x;
        if (isInSegmentBounds(currentIndex, touchX, segLeft, segRight))
            changeSelection(currentIndex);
        else
            view.deselectSegment(currentIndex);

    }

    public final void changeSelection(int index) {
        if (index != view.getSelectedSegmentIndex()){
            view.selectSegment(index, false);
            // Must run before setSelectedSegmentIndex, since it reads the old index to unstyle the
            // previous segment.
            view.deselectSegment(view.getSelectedSegmentIndex());
            view.setSelectedSegmentIndex(index);
        }
    }

    // The first and last segments also accept touches beyond their outer edge.
    public final boolean isInSegmentBounds(final int currentIndex, int touchX, int leftSeg, int rightSeg) {
        switch (currentIndex) {
            case 0:
                return touchX <= rightSeg;
            // 4 is the last index of the view's five-segment array.
            case 4:
                return touchX >= leftSeg;
            default:
                return touchX >= leftSeg && touchX <= rightSeg;
        }
    }
}
