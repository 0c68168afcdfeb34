/*
 * Arranges child views into a grid with a fixed number of equal-width columns, filling cells row
 * by row in child order, so child i sits in row i / columnCount and column i % columnCount.
 * onMeasure first calls computeColumnBounds to split the width into columns. It then measures each
 * row's children, takes the tallest cell as the row height and fills rowTops and rowBottoms.
 * onLayout, onDraw and getCellBounds read these four bound arrays, so they depend on a measure
 * pass having run with the current children and column count. The setters store XML or code values
 * and request a new layout or redraw only when a value actually changes.
 */
package com.sytarix.mbl.framework.ux.layouts;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sytarix.mbl.R;

public class UniformColumnGridLayout extends ViewGroup {

    public static final String TAG = "UniformColumnGridLayout";

    /**
     * Scratch rectangle shared by every instance and reused on each onLayout and onDraw call, so
     * its contents hold only what getCellBounds last wrote into it.
     */
    @NonNull public static final Rect cellBounds = new Rect();

    /**
     * Output rectangle for GravityCompat.apply in onLayout, holding where the child lands inside
     * its cell; it is shared like cellBounds.
     */
    @NonNull public static final Rect gravityBounds = new Rect();

    /**
     * Number of columns, used by every index calculation here; cell index i of the children lands
     * in row i / columnCount.
     */
    @IntRange(from = 1)
    public int columnCount;

    /**
     * Gravity used in onLayout for any child whose layout params leave gravity at -1;
     * readAttributes defaults it to START | TOP.
     */
    public int defaultCellGravity;

    public int horizontalCellSpacing;

    public int verticalCellSpacing;

    /**
     * Zero means no cell background: setCellBackgroundColor then drops backgroundPaint and turns
     * drawing off.
     */
    @ColorInt
    public int cellBackgroundColor;

    @Nullable
    public Paint backgroundPaint;

    /**
     * Row and column edges in pixels, padding included; onMeasure writes all four arrays, and
     * getCellBounds, onLayout and onDraw read them.
     */
    public int[] rowTops;

    public int[] rowBottoms;

    public int[] columnLefts;

    public int[] columnRights;

    public UniformColumnGridLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public UniformColumnGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public UniformColumnGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public UniformColumnGridLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
    }

    /**
     * Splits the spec's width, less padding, into columnCount columns separated by
     * horizontalCellSpacing. Example: width 1000, no padding, 3 columns and spacing 10 give
     * columnWidth (1000 - 20) / 3 = 326.67, rounded to 327, and spacing round(20 / 2) = 10. That
     * yields lefts 0, 337, 674 and rights 327, 664, 1001, before the last right is pinned to 1000.
     * A zero size in the spec throws.
     */
    public final void computeColumnBounds(int widthMeasureSpec) {
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (measuredWidth == 0) {
            throw new IllegalStateException("Unable to determine column width");
        }
        int availableWidth = measuredWidth - getPaddingLeft() - getPaddingRight();

        float columnWidth = (float) (availableWidth - horizontalCellSpacing * (columnCount - 1)) / columnCount;
        int columnWidthInt = Math.round(columnWidth);
        // The spacing is recomputed from the unrounded width. With one column the float division
        // is 0 / 0, giving NaN, which Math.round turns into 0, and the loop below never uses it.
        int columnSpacing = Math.round((availableWidth - columnWidth * columnCount) / (columnCount - 1));

        // The arrays are reused across measures and are only reallocated when the column count
        // changes.
        if (columnLefts == null || columnLefts.length != columnCount) {
            columnLefts = new int[columnCount];
        }
        if (columnRights == null || columnRights.length != columnCount) {
            columnRights = new int[columnCount];
        }
        columnLefts[0] = getPaddingLeft();
        columnRights[0] = columnLefts[0] + columnWidthInt;
        for (int i = 1; i < columnCount; i++) {
            columnLefts[i] = columnRights[i - 1] + columnSpacing;
            columnRights[i] = columnLefts[i] + columnWidthInt;
        }
        // Use exact column width for the last column since rounding errors can cause it
        // to be maybe 1 pixel short or wide
        columnRights[columnCount - 1] = measuredWidth - getPaddingRight();
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only GridLayoutParams pass this check, so children added with other params are converted
        // through generateLayoutParams.
        return p instanceof GridLayoutParams;
    }

    @ColorInt
    public int getCellBackgroundColor() {
        return cellBackgroundColor;
    }

    @Override
    public GridLayoutParams generateDefaultLayoutParams() {
        // Children added without params fill their cell in both directions.
        return new GridLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public GridLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new GridLayoutParams(getContext(), attrs);
    }

    @Override
    public GridLayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Margin params go through the margin constructor so their margins carry over; plain
        // params get zero margins.
        if (p instanceof MarginLayoutParams) {
            return new GridLayoutParams((MarginLayoutParams) p);
        }
        return new GridLayoutParams(p);
    }

    @IntRange(from = 1)
    public int getColumnCount() {
        return columnCount;
    }

    /**
     * Copies one cell's edges from the arrays filled in onMeasure; indices outside the measured
     * rows or columns throw ArrayIndexOutOfBoundsException.
     */
    public final void getCellBounds(int rowIndex, int columnIndex, @NonNull Rect output) {
        output.set(
                columnLefts[columnIndex],
                rowTops[rowIndex],
                columnRights[columnIndex],
                rowBottoms[rowIndex]
        );
    }

    @Nullable
    public final View getCellView(int rowIndex, int columnIndex) {
        // Cells are numbered row-major, so a cell past the last child returns null, and callers
        // use that null to stop scanning.
        int index = getCellIndex(rowIndex, columnIndex);
        if (index < getChildCount()) {
            return getChildAt(index);
        }
        return null;
    }

    public final int getCellIndex(int rowIndex, int columnIndex) {
        return rowIndex * columnCount + columnIndex;
    }

    @IntRange(from = 0)
    public int getHorizontalCellSpacing() {
        return horizontalCellSpacing;
    }

    public int getRowCount() {
        // Ceiling division: 7 children in 3 columns gives (7 + 2) / 3 = 3 rows, with the last
        // holding one child; no children gives 0.
        return (getChildCount() + columnCount - 1) / columnCount;
    }

    @IntRange(from = 0)
    public int getVerticalCellSpacing() {
        return verticalCellSpacing;
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Index 0 holds the column count, 1 the cell background color, 2 the gravity, 3 the
        // horizontal spacing and 4 the vertical spacing. The defaults are 1 column, START | TOP,
        // no spacing and color 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UniformColumnGridLayout);
        int columnCount = typedArray.getInt(0, 1);
        int gravity = typedArray.getInt(2, Gravity.START | Gravity.TOP);
        int horizontalCellSpacing = typedArray.getDimensionPixelSize(3, 0);
        int verticalCellSpacing = typedArray.getDimensionPixelSize(4, 0);
        int cellBackgroundColor = typedArray.getColor(1, 0);
        typedArray.recycle();

        // The values go through the setters, which act only on change. Since the fields start at
        // 0, a color of 0 leaves backgroundPaint null and drawing as it was.
        setColumnCount(columnCount);
        setDefaultCellLayoutGravity(gravity);
        setHorizontalCellSpacing(horizontalCellSpacing);
        setVerticalCellSpacing(verticalCellSpacing);
        setCellBackgroundColor(cellBackgroundColor);
    }

    // Measures the child with its margins taken into account, but not this layout's padding
    public void measureCellChild(@NonNull View view, int widthMeasureSpec, int widthUsed,
                                 int heightMeasureSpec, int heightUsed) {
        MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        // getChildMeasureSpec subtracts both margins plus the used amount from the parent's size,
        // so the child's spec leaves room for its margins.
        view.measure(
                getChildMeasureSpec(widthMeasureSpec,
                        layoutParams.leftMargin + layoutParams.rightMargin + widthUsed, layoutParams.width),
                getChildMeasureSpec(heightMeasureSpec,
                        layoutParams.topMargin + layoutParams.bottomMargin + heightUsed, layoutParams.height)
        );
    }

    @Override
    public void onDraw(Canvas canvas) {
        // backgroundPaint is non-null only for a non-zero color. Only cells that hold a child,
        // visible or not, get the background, so the empty cells of a short last row stay bare.
        if (backgroundPaint != null) {
            for (int rowIndex = 0; rowIndex < getRowCount(); rowIndex++) {
                for (int columnIndex = 0; columnIndex < columnCount; columnIndex++) {
                    int cellIndex = getCellIndex(rowIndex, columnIndex);
                    if (cellIndex < getChildCount()) {
                        getCellBounds(rowIndex, columnIndex, cellBounds);
                        canvas.drawRect(cellBounds, backgroundPaint);
                    }
                }
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Positions come from the bounds stored by onMeasure, not from l, t, r and b.
        for (int rowIndex = 0; rowIndex < getRowCount(); rowIndex++) {
            for (int columnIndex = 0; columnIndex < columnCount; columnIndex++) {
                View childView = getCellView(rowIndex, columnIndex);
                if (childView != null) {
                    // Child params are read as FrameLayout.LayoutParams, the parent class of
                    // GridLayoutParams, to get their gravity and margins.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childView.getLayoutParams();

                    // -1 means no gravity was set on the child
                    int childGravity = layoutParams.gravity;
                    if (childGravity == -1) {
                        childGravity = defaultCellGravity;
                    }

                    // Define the child rectangle, adjusted for layout margins
                    getCellBounds(rowIndex, columnIndex, cellBounds);
                    cellBounds.left += layoutParams.leftMargin;
                    cellBounds.top += layoutParams.topMargin;
                    cellBounds.right -= layoutParams.rightMargin;
                    cellBounds.bottom -= layoutParams.bottomMargin;

                    // Align the child, placing it in the frame of the cell if necessary
                    int childWidth = childView.getMeasuredWidth();
                    int childHeight = childView.getMeasuredHeight();
                    // GravityCompat.apply places the child's measured size inside the
                    // margin-shrunk cell according to the gravity, resolving START and END against
                    // the child's layout direction.
                    GravityCompat.apply(childGravity, childWidth, childHeight, cellBounds, gravityBounds, ViewCompat.getLayoutDirection(childView));
                    childView.layout(gravityBounds.left, gravityBounds.top, gravityBounds.right, gravityBounds.bottom);
                } else {
                    // If we encounter a null child view then there are no more child views to process
                    return;
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // Column bounds come first because each child's width spec below is built from its
        // column's width.
        computeColumnBounds(widthMeasureSpec);

        int rowCount = getRowCount();
        // The row arrays are reallocated only when the row count changes. Each row is written in
        // the loop below before onLayout or onDraw reads it.
        if (rowTops == null || rowTops.length != rowCount) {
            rowTops = new int[rowCount];
        }
        if (rowBottoms == null || rowBottoms.length != rowCount) {
            rowBottoms = new int[rowCount];
        }

        // Padding plus the heights and spacing of the rows already measured are passed as height
        // used, so the height limit a child gets from the parent spec shrinks as rows stack up.
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int combinedRowHeight = 0;

        for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
            int rowHeight = 0;
            boolean differingHeights = false;
            for (int columnIndex = 0; columnIndex < columnCount; columnIndex++) {
                View view = getCellView(rowIndex, columnIndex);

                if (view != null) {
                    if (view.getVisibility() != GONE) {
                        int columnWidth = columnRights[columnIndex] - columnLefts[columnIndex];
                        // Each child's width spec is its column's width in the parent's width
                        // mode, so under EXACTLY every child is forced to its column width.
                        int boundColumnWidth = MeasureSpec.makeMeasureSpec(columnWidth, widthMode);
                        GridLayoutParams layoutParams = (GridLayoutParams) view.getLayoutParams();
                        int boundHeightMeasureSpec;

                        if (layoutParams.height == LayoutParams.MATCH_PARENT) {
                            /*
                            MATCH_PARENT children are measured unconstrained here and stretched
                            to the row height afterwards.
                             */
                            boundHeightMeasureSpec = 0;
                        } else {
                            boundHeightMeasureSpec = heightMeasureSpec;
                        }

                        // For MATCH_PARENT children the 0 spec is UNSPECIFIED mode, so
                        // getChildMeasureSpec lets them take their content height. Other children
                        // get the parent's height spec minus the used height.
                        measureCellChild(
                                view,
                                boundColumnWidth,
                                0,
                                boundHeightMeasureSpec,
                                verticalPadding + combinedRowHeight
                        );

                        // cellHeight counts the vertical margins, so the row height is the tallest
                        // child plus its margins.
                        @SuppressWarnings("ConstantConditions")
                        int cellHeight = layoutParams.topMargin + view.getMeasuredHeight() + layoutParams.bottomMargin;
                        // differingHeights turns on when a later column's cell differs from the
                        // tallest so far. Heights of 40 then 60 set it at column 1, and rowHeight
                        // becomes 60; equal heights skip the second pass.
                        if (columnIndex != 0 && cellHeight != rowHeight) {
                            differingHeights = true;
                        }
                        rowHeight = Math.max(rowHeight, cellHeight);
                    }
                } else {
                    // A null cell means the children have run out, which can only happen in the
                    // last row.
                    break;
                }
            }

            // Second pass: MATCH_PARENT children whose measured height is not rowHeight are
            // measured again with EXACTLY rowHeight, and getChildMeasureSpec takes their margins
            // off. In the 40/60 example, such a child with no margins grows to 60.
            if (differingHeights) {
                for (int columnIndex = 0; columnIndex < columnCount; columnIndex++) {
                    View view = getCellView(rowIndex, columnIndex);
                    if (view != null) {
                        if (view.getLayoutParams().height == LayoutParams.MATCH_PARENT &&
                                view.getMeasuredHeight() != rowHeight) {
                            int boundWidthMeasureSpec = MeasureSpec.makeMeasureSpec(columnRights[columnIndex] - columnLefts[columnIndex], widthMode);
                            int boundHeightMeasureSpec = MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY);
                            measureCellChild(view, boundWidthMeasureSpec, 0, boundHeightMeasureSpec, 0);
                        }
                    } else {
                        break;
                    }
                }
            }

            // Each row starts at the previous row's bottom. Spacing is added only before a row
            // with non-zero height, so a row whose children are all GONE takes no space and adds
            // no gap.
            rowTops[rowIndex] = rowIndex == 0 ? getPaddingTop() : rowBottoms[rowIndex - 1];
            if (rowIndex != 0 && rowHeight != 0) {
                rowTops[rowIndex] += verticalCellSpacing;
                combinedRowHeight += verticalCellSpacing;
            }
            rowBottoms[rowIndex] = rowTops[rowIndex] + rowHeight;
            combinedRowHeight += rowHeight;
        }

        int heightSize;
        // With no children the row arrays are empty, so the height falls back to the spec size
        // instead of reading rowBottoms. Otherwise it is the last row's bottom plus the bottom
        // padding, whatever the height mode.
        if (getChildCount() == 0) {
            heightSize = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            heightSize = rowBottoms[rowBottoms.length - 1] + getPaddingBottom();
        }

        // The width is always the spec size, whatever its mode.
        setMeasuredDimension(widthSize, heightSize);
    }

    private void setDefaultCellLayoutGravity(int gravity) {
        // Like the other setters, this does nothing when the value is unchanged.
        if (defaultCellGravity != gravity) {
            defaultCellGravity = gravity;
            requestLayout();
        }
    }

    @SuppressWarnings("WeakerAccess")
    public void setCellBackgroundColor(@ColorInt int cellBackgroundColor) {
        if (this.cellBackgroundColor != cellBackgroundColor) {
            this.cellBackgroundColor = cellBackgroundColor;
            // A ViewGroup skips onDraw while willNotDraw is set, so drawing is turned on only when
            // there is a color to paint; color 0 counts as no background.
            if (cellBackgroundColor == 0) {
                backgroundPaint = null;
            } else {
                backgroundPaint = new Paint();
                backgroundPaint.setColor(cellBackgroundColor);
            }
            setWillNotDraw(cellBackgroundColor == 0);
            invalidate();
        }
    }

    @SuppressWarnings("WeakerAccess")
    public void setColumnCount(@IntRange(from = 1) int columnCount) {
        if (this.columnCount != columnCount) {
            // The check runs only for a changed value and before the field is written, so a
            // rejected count leaves the previous one in place.
            if (columnCount < 1) {
                throw new IllegalArgumentException("Column count cannot be less than 1");
            }
            this.columnCount = columnCount;
            requestLayout();
        }
    }

    @SuppressWarnings("WeakerAccess")
    public void setHorizontalCellSpacing(@IntRange(from = 0) int horizontalCellSpacing) {
        if (this.horizontalCellSpacing != horizontalCellSpacing) {
            this.horizontalCellSpacing = horizontalCellSpacing;
            requestLayout();
        }
    }

    @SuppressWarnings("WeakerAccess")
    public void setVerticalCellSpacing(@IntRange(from = 0) int verticalCellSpacing) {
        if (this.verticalCellSpacing != verticalCellSpacing) {
            this.verticalCellSpacing = verticalCellSpacing;
            requestLayout();
        }
    }

    /**
     * Children carry FrameLayout's params, so each one has margins and a gravity that onLayout
     * applies inside its cell.
     */
    public static class GridLayoutParams extends FrameLayout.LayoutParams {

        public GridLayoutParams(int width, int height) {
            super(width, height);
        }

        public GridLayoutParams(int width, int height, int gravity) {
            super(width, height, gravity);
        }

        public GridLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public GridLayoutParams(LayoutParams source) {
            super(source);
        }

        public GridLayoutParams(MarginLayoutParams source) {
            super(source);
        }

        @TargetApi(Build.VERSION_CODES.KITKAT)
        public GridLayoutParams(FrameLayout.LayoutParams source) {
            super(source);
        }
    }
}
