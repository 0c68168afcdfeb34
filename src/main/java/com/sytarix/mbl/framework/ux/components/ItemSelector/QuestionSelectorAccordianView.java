/*
 * Builds a vertical accordion whose header is a QuestionSelectorView and whose body is a
 * RecyclerView of rows, both created in readAttributes. setItems copies a list into the adapter. A
 * tap on a row stores that row's item as selectedItem and shows it in the header. It then either
 * runs a size animation and reports the item to the OnItemSelectedListener when the animation
 * ends, or collapses when no listener is set. setSelection picks an item by index and reports it
 * at once, without animating. expand sizes the list to the heights of its first
 * displayChildViewCount laid-out rows and starts the animation 50 ms later on the view's Handler.
 */
package com.sytarix.mbl.framework.ux.components.ItemSelector;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import SelvoFen.resources.ResourceIds;
import com.sytarix.mbl.framework.util.AnimatorUtils;
import com.sytarix.mbl.framework.util.Colors;
import SelvoFen.amount2.KeyboardUtils;
import SelvoFen.accessibility.FocusHighlight;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;
import com.sytarix.mbl.framework.ux.recyclerview.BaseRecyclerAdapter;
import com.sytarix.mbl.framework.ux.recyclerview.BaseViewHolder;
import com.sytarix.mbl.functionality.model.question.Question;
import SelvoFen.items.SelectableItem;

import java.util.List;

/**
 * An accordion view for question selection.
 *
 * This view consists of a QuestionSelectorView which is the "header", above a RecyclerView
 * with the list of questions.  When a SelectableItem is selected, the selection is passed to the
 * header.  When an item has been selected, a callback is fired with the selected item.
 */
public class QuestionSelectorAccordianView extends ExpandableLinearLayout implements AccordionCallbacks.AccordionView {

  private static final String LOG_TAG = QuestionSelectorAccordianView.class.getSimpleName();

  public interface OnItemSelectedListener {
    void itemSelected(SelectableItem item);
  }

  protected List<SelectableItem> items;
  protected SelectableItem selectedItem;
  /**
   * Number of leading rows whose heights updateRecyclerHeight adds up; it stays 0, which gives a
   * zero-height list, until setDisplayChildViewCount is called.
   */
  private int displayChildViewCount = 0;
  protected QuestionSelectorView selectorView;
  protected AccordionCallbacks.AccordionStateListener accordionStateListener;
  protected OnItemSelectedListener itemSelectedListener;

  protected RecyclerView recyclerView;
  protected Animator expandAnimator;

  /**
   * Created with the looper of the thread that constructs the view, so the delayed expand runs on
   * that thread.
   */
  private Handler handler = new Handler();
  final FocusHighlight sidebar = new FocusHighlight(this).initialize();

  private QuestionSelectorAdapter adapter;

  @BindColor(com.sytarix.ecommerce.mobile.R.color.pnc_orange_medium_light)
  int selectedColor;

  @BindColor(com.sytarix.ecommerce.mobile.R.color.pnc_orange_light)
  int unselectedColor;

  public QuestionSelectorAccordianView(Context context) {
    super(context);
  }

  public QuestionSelectorAccordianView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public QuestionSelectorAccordianView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public QuestionSelectorAccordianView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  private void setupRecyclerView() {
    recyclerView = new RecyclerView(getContext());
    // The WRAP_CONTENT height is only a starting value; updateRecyclerHeight later replaces it
    // with a fixed pixel height.
    recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(layoutManager);

    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
        getContext(),
        layoutManager.getOrientation());
    recyclerView.addItemDecoration(dividerItemDecoration);

    adapter = new QuestionSelectorAdapter();
    recyclerView.setAdapter(adapter);
  }

  /**
   * Adds the measured heights of positions 0 to displayChildViewCount-1 that the layout manager
   * currently holds; a position with no view adds nothing. With a count of 3 and rows of 48, 48
   * and 60 px, the list is set to 156 px.
   */
  private void updateRecyclerHeight() {
    int height = 0;
    for (int i = 0; i < displayChildViewCount; i++) {
      View child = recyclerView.getLayoutManager().findViewByPosition(i);
      if (child != null) {
        height += child.getMeasuredHeight();
      }
    }
    ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
    layoutParams.height = height;
    recyclerView.setLayoutParams(layoutParams);
  }

  public Animator createExpandAnimator(boolean expand) {

    // expand passes -1 to createSizeAnimator and collapse passes 1; onExpand fires here, when the
    // animator is built, not when it starts or ends.
    ValueAnimator sizeAnimator = createSizeAnimator(expand ? -1 : 1);
    if (expand) {
      if (accordionStateListener != null) {
        accordionStateListener.onExpand();
      }
    }
    return AnimatorUtils.combine(new Animator[]{sizeAnimator});
  }

  /**
   * Hides the keyboard, resizes the list and animates the accordion after a short delay.
   */
  public void expand() {
    KeyboardUtils.hideKeyboard(getContext(), getItemSelectorView());

    updateRecyclerHeight();

    sidebar.refresh();

    // Runs 50 ms after the keyboard is hidden and the height is set; the animation direction is
    // expand only when getDisplayChildCount() returns 1.
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        expandAnimator = createExpandAnimator(getDisplayChildCount() == 1);
        expandAnimator.start();
      }
    }, 50);
  }

  @Override
  protected void readAttributes(Context context, AttributeSet attrs) {
    super.readAttributes(context, attrs);

    // Binding here fills selectedColor and unselectedColor before any row can be bound.
    ButterKnife.bind(this);

    // Set the orientation to vertical.
    setOrientation(LinearLayout.VERTICAL);

    selectorView = new QuestionSelectorView(context);

    setupRecyclerView();

    // The header label is the string at index 1 of the ItemSelectorAccordionView styleable; the
    // TypedArray is recycled right after that single read.
    final TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.ItemSelectorAccordionView);
    String labelText = a.getString(1);
    a.recycle();

    selectorView.setLabelText(labelText);

    // Adding selectorView first places the header above the list in this vertical layout.
    addView(selectorView);
    addView(recyclerView);
  }

  @Override
  public void collapse() {
    // Passing false builds a shrinking animator and skips onExpand.
    createExpandAnimator(false).start();
  }

  /**
   * A null selection also resets the header through clearSelection; otherwise the header shows
   * selectedItem.
   */
  public void updateSelectedView() {
    if (selectedItem != null) {
      Log.d(LOG_TAG, "updateSelectedItemView: Selected "  + selectedItem.toString() + "!");
      selectorView.setSelection(selectedItem);
    } else {
      Log.d(LOG_TAG, "updateSelectedItemView: Nothing is selected!");
      clearSelection();
    }
  }

  public void clearSelection() {
    selectedItem = null;
    selectorView.clearSelection();
  }

  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  public QuestionSelectorView getItemSelectorView() {
    return selectorView;
  }

  public SelectableItem getSelectedItem() {
    return selectedItem;
  }

  public FocusHighlight getSidebar() {
    return sidebar;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    sidebar.draw(canvas);
  }

  @Override
  public void setAccordionStateListener(AccordionCallbacks.AccordionStateListener accordionStateListener) {
    this.accordionStateListener = accordionStateListener;
  }

  public void setDisplayChildViewCount(int count) {
    this.displayChildViewCount = count;
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);

    // Any call, whether enabling or disabling, collapses the list.
    collapse();

    sidebar.setEnabled(enabled);
    getItemSelectorView().setClickable(enabled);
    // 0 is a fully transparent color, so an enabled header has no fill; a disabled header uses
    // Colors.DISABLED_BACKGROUND.
    getItemSelectorView().setBackgroundColor(enabled ? 0 : Colors.DISABLED_BACKGROUND);
  }

  public void setItemSelectedListener(OnItemSelectedListener listener) {
    this.itemSelectedListener = listener;
  }

  /**
   * Sets the new list of items for the item selector.
   */
  public void setItems(List<SelectableItem> items) {
    // items must not be null, since the loop walks it directly; setSelection and getItemCount read
    // this list, not the adapter's copy.
    this.items = items;
    adapter.clearItems();

    // Replace the list within the adapter's data with the new list.
    for (SelectableItem item : items) {
      adapter.addItem(item);
    }
    // There is one full refresh after all the adds. The current selection is kept and redrawn in
    // the header even if it is not in the new list, and then the list collapses.
    adapter.notifyDataSetChanged();

    updateSelectedView();
    collapse();
  }

  public void setLabelText(String labelText) {
    selectorView.setLabelText(labelText);
  }

  public void setSelectedItem(SelectableItem selectableItem) {
    this.selectedItem = selectableItem;
    updateSelectedView();
  }

  public void setSelection(int selection) {
    // Throws if items is unset or the index lies outside 0 to size-1. Unlike a tap, this calls the
    // listener at once, with no animation.
    SelectableItem selectableItem = items.get(selection);
    setSelectedItem(selectableItem);

    if (itemSelectedListener != null) {
      itemSelectedListener.itemSelected(selectableItem);
    }
  }

  public class QuestionSelectorViewHolder extends BaseViewHolder {

    @BindView
    LinearLayout containerLayout;

    @BindView
    TextView questionView;

    public QuestionSelectorViewHolder(View itemView) {
      super(itemView);
    }

    /**
     * The bound object must be a Question, or the cast throws ClassCastException.
     */
    @Override
    public void bind(Object question) {
      bindQuestion((Question) question);
    }

    public void bindQuestion(Question question) {
      // Every row is painted unselectedColor whatever the current selection is.
      containerLayout.setBackgroundColor(unselectedColor);
      questionView.setText(question.getText());
    }

  }

  private class QuestionSelectorAdapter extends BaseRecyclerAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
      super.onBindViewHolder(holder, position);

      // The item is kept as the row's tag, so the click reads it from the view itself. The
      // listener is set again on each bind because holders are reused for other positions.
      final SelectableItem selectableItem = (SelectableItem)getItems().get(position);

      holder.itemView.setTag(selectableItem);
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          selectedItem = (SelectableItem)view.getTag();
          updateSelectedView();

          if (itemSelectedListener != null) {
            // With a listener, the list shrinks first and the item is reported only when that
            // animation ends; the list then scrolls back to its first row.
            ValueAnimator animator = createSizeAnimator(1);

            animator.addListener(new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                itemSelectedListener.itemSelected(selectedItem);

                recyclerView.scrollToPosition(0);
              }
            });

            animator.start();
          } else {
            // Without a listener, the list just collapses.
            createExpandAnimator(false).start();
          }
          // Runs right after the tap, not after the animation.
          sidebar.refresh();
        }
      });
    }

    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
      // viewType is used directly as the layout resource to inflate; attachToRoot is false because
      // the RecyclerView adds the row itself.
      final View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
      return new QuestionSelectorViewHolder(view);
    }
  }
}
