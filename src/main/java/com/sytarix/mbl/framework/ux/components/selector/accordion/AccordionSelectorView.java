/*
 * Lays out a vertical list whose first child is a selection view showing the chosen item. After it
 * come a divider and a clickable view for each item, plus an optional placeholder row that reveals
 * hidden items and can turn into a footer that hides them again. Item clicks go through
 * selectItem, which records the previous choice and refreshes the selection view and item
 * highlights through updateSelectionView. It then runs a size animation and tells the
 * item-selected listener when that animation starts. Clicking the selection view toggles
 * expansion. Most public setters need a selection view to have been added first, or
 * checkSelectionViewSet throws.
 */
package com.sytarix.mbl.framework.ux.components.selector.accordion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sytarix.mbl.framework.util.AnimatorUtils;
import com.sytarix.mbl.framework.util.Colors;
import SelvoFen.amount2.KeyboardUtils;
import SelvoFen.accessibility.FocusHighlight;
import SelvoFen.accessibility.TypefaceStyle;
import com.sytarix.mbl.framework.ux.components.ItemSelector.AccordionCallbacks.AccordionStateListener;
import com.sytarix.mbl.framework.ux.components.ItemSelector.AccordionCallbacks.AccordionView;
import SelvoFen.accordion2.AccordionItem;
import SelvoFen.accordion2.HintableField;
import SelvoFen.widgets.ViewFactory;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;

import java.util.Collections;
import java.util.List;

/**
 * "Accordion" view that shows simple drop-down style selection capabilities.  Is not a drop-down -- instead it shows all selectable items once they've been populated.  The first child added that implements {@link HintableField} becomes the selection view at the top of the layout.
 */
public class AccordionSelectorView<Model, T extends AccordionItem<Model>, S extends View & HintableField<T>> extends ExpandableLinearLayout implements AccordionView
{
   final static String       TAG         = "AccordionSelectorView";
   /**
    * Created together with this view and drawn in onDraw; it is updated whenever the selection or
    * expansion changes and follows setEnabled.
    */
   final FocusHighlight             sidebar     = new FocusHighlight(this).init();
   protected S                       selectionView;

   protected AccordionStateListener  accordionStateListener;
   protected AccordionCallbacks<Model, T> itemSelectedListener;
   /**
    * Starts as an empty list so getItemCount works before populateItems; setInitiallySelectedItem
    * or setSelection called before then throws IndexOutOfBoundsException.
    */
   protected List<T>                 selectableItems = Collections.emptyList();
   protected T                       selectedItem;
   protected Animator                toggleAnimator;
   /**
    * Number of items currently shown; -1 from attributes means show all, and populateItems
    * replaces it with the real count.
    */
   protected int                     visibleItemCount = -1;
   protected boolean highlightNextSelection = true;
   private String                    hintText;
   private String                    labelText;
   private ColorStateList    labelColor;
   private TypefaceStyle         labelTextStyle = TypefaceStyle.NORMAL;
   private ColorStateList    hintColor;
   private TypefaceStyle         hintTextStyle  = TypefaceStyle.NORMAL;
   private String                    placeholderText;
   private String                    footerText;
   private ColorStateList    placeholderTextColor;
   private ColorStateList    placeholderBackgroundColor;
   private TypefaceStyle         placeholderTextStyle = TypefaceStyle.NORMAL;
   /**
    * Set by setSelectedItem so updateSelectionView can remove the highlight from the item that
    * lost the selection.
    */
   private T                 previouslySelectedItem;
   private T                 initiallySelectedItem;
   /**
    * Count requested by attributes or by the last populateItems call; setItems reuses it and
    * restoreDisplayedItems returns to it.
    */
   private int                       defaultVisibleItemCount;
   /**
    * Holds the placeholder row, which rebuildItemViews reuses as the footer row; null when no such
    * row is attached.
    */
   private TextView                  placeholderView;
   private View                      dividerView;
   /**
    * Background saved while enabled, so setEnabled(true) can put it back after the disabled colour
    * replaced it.
    */
   private Drawable                  background;

   public AccordionSelectorView(Context context)
   {
      super(context);
   }

   public AccordionSelectorView(Context context, AttributeSet attrs)
   {
      super(context, attrs);
   }

   public AccordionSelectorView(Context context, AttributeSet attrs, int defStyleAttr)
   {
      super(context, attrs, defStyleAttr);
   }

   public AccordionSelectorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
   {
      super(context, attrs, defStyleAttr, defStyleRes);
   }

   private void onItemClick(AccordionItem<?> item, View v)
   {
      selectItem(((T)item));
   }

   private void onFooterClick(View v)
   {
      restoreDisplayedItems();
   }

   private void onPlaceholderClick(View v)
   {
      rebuildItemViews();
   }

   private void onSelectionViewClick(View v)
   {
      // hide the keyboard
      KeyboardUtils.hideKeyboard(getContext(), selectionView);
      // Exactly one displayed child means only the selection view is showing, so true is passed;
      // otherwise false.
      toggleAnimator = createToggleAnimator(getDisplayChildCount() == 1);
      toggleAnimator.start();
      sidebar.update();
   }

   private void selectItem(final T item)
   {
      setSelectedItem(item);
      updateSelectionView();
      sidebar.update();

      if(itemSelectedListener == null)
      {
         // collapse the selector without callback notification
         createToggleAnimator(false).start();
      }
      else
      {
         // The listener runs when the size animation starts, not after it ends, and by then the
         // new selection has already been applied.
         AnimatorListenerAdapter animatorListenerAdapter = new AnimatorListenerAdapter()
         {
            @Override public void onAnimationStart(Animator animation)
            {
               itemSelectedListener.itemSelected(item);
            }
         };

         // collapse the selector and notify the listener when the animation starts
         Animator animator = createSizeAnimator(1);
         animator.addListener(animatorListenerAdapter);
         animator.start();
      }
   }

   public void clearSelection()
   {
      checkSelectionViewSet();
      // Passing null makes updateSelectionView clear the selection view and remove the highlight
      // from the item that was selected.
      setSelectedItem(null);
   }

   @Override protected void readAttributes(Context context, AttributeSet attrs)
   {
      super.readAttributes(context, attrs);
      // Binding and vertical orientation happen here, so they apply whether or not attributes were
      // supplied.
      ButterKnife.bind(this);
      setOrientation(LinearLayout.VERTICAL);
      if(attrs != null)
      {
         // read attributes specific to SelectorView
         TypedArray a = context.obtainStyledAttributes(attrs, com.sytarix.mbl.R.styleable.AccordionSelectorView);
         // Indices are positions in the AccordionSelectorView styleable; each value falls back to
         // null, -1, true or NORMAL when unset.
         hintText = a.getString(6);
         labelText = a.getString(9);
         labelColor = a.getColorStateList(10);
         labelTextStyle = TypefaceStyle.fromValue(a.getInt(11, TypefaceStyle.NORMAL.value));
         hintColor = a.getColorStateList(7);
         hintTextStyle = TypefaceStyle.fromValue(a.getInt(8, TypefaceStyle.NORMAL.value));
         visibleItemCount = a.getInteger(12, -1);
         placeholderText = a.getString(17);
         footerText = a.getString(13);
         placeholderTextColor = a.getColorStateList(15);
         placeholderBackgroundColor = a.getColorStateList(14);
         placeholderTextStyle = TypefaceStyle.fromValue(a.getInt(16, TypefaceStyle.NORMAL.value));
         highlightNextSelection = a.getBoolean(5, true);
         a.recycle();
      }
      // Captured after the superclass has read its attributes, so setEnabled has a background to
      // restore.
      background = getBackground();
      defaultVisibleItemCount = visibleItemCount;
   }

   public void populateItems(List<T> selectableItems, int defaultVisibleItemCount)
   {
      checkSelectionViewSet();
      // Child 0 is the selection view, and each item adds two children (a divider and its item
      // view), plus a divider and placeholder when some items are hidden. This removes every child after the selection view.
      removeViews(1, getChildCount() - 1);
      placeholderView = null;
      // Example: 10 items with a default of 4 add four divider and item pairs plus a placeholder;
      // 3 items with a default of 5, or any count with -1, show every item and add no placeholder.
      visibleItemCount = this.defaultVisibleItemCount = defaultVisibleItemCount;
      this.selectableItems = selectableItems;
      if(visibleItemCount == -1 || selectableItems.size() < visibleItemCount)
      {
         // if we've set to show all items OR if we have less items than were configured to be shown in this view, show them all, no need for a placeholder view
         visibleItemCount = selectableItems.size();
      }

      // layout items
      for(int i = 0; i < visibleItemCount; i++)
      {
         addView(ViewFactory.createDivider(getContext()));
         addView(sumChildrenSize(i));
      }

      if(visibleItemCount < selectableItems.size())
      {
         setupPlaceholder();
      }

      // Reapplies the current selection to the new item views, then collapse runs its size
      // animation.
      updateSelectionView();
      collapse();
   }

   @Override public void addView(View child, int index, ViewGroup.LayoutParams params)
   {
      // Any child implementing HintableField, including one inflated from XML, goes through
      // setSelectionView. That method re-enters addView with the same child, and the identity
      // check below then lets it reach super.addView at index 0.
      if(HintableField.class.isAssignableFrom(child.getClass()))
      {
         // ensure only one selection view is present at the top of the layout
         if(selectionView != child)
         {
            // Drops any earlier selection view so that only one ever sits at index 0.
            removeView(selectionView);
            setSelectionView((S)child, params);
            return;
         }
      }
      super.addView(child, index, params);
   }

   /**
    * Collapses the selector view.
    */
   @Override
   public void collapse()
   {
      // collapse the selector without callback notification
      createToggleAnimator(false).start();
   }

   public boolean hasSelectionChanged()
   {
      // Compares references, so an item equal to but distinct from the initial one counts as
      // changed; with no initial item, any non-null selection counts as changed.
      return selectedItem != initiallySelectedItem;
   }

   /**
    * @return the item which was initially set to selected as indicated by any call to {@link #setInitiallySelectedItem(int)}
    */
   public T getInitiallySelectedItem()
   {
      return initiallySelectedItem;
   }

   @SuppressWarnings("unused")
   public int getItemCount()
   {
      return selectableItems == null ? 0 : selectableItems.size();
   }

   public List<T> getSelectableItems()
   {
      return selectableItems;
   }

   public T getSelectedItem()
   {
      return selectedItem;
   }

   public HintableField<T> getSelectionView()
   {
      return selectionView;
   }

   public FocusHighlight getSidebar()
   {
      return sidebar;
   }

   @Override protected void onDraw(Canvas canvas)
   {
      super.onDraw(canvas);
      // The sidebar is drawn after the layout's own content, so it appears on top of it.
      sidebar.draw(canvas);
   }

   @Override public void setAccordionStateListener(AccordionStateListener accordionStateListener)
   {
      this.accordionStateListener = accordionStateListener;
   }

   @Override public void setEnabled(boolean enabled)
   {
      checkSelectionViewSet();

      // The background is saved only while still enabled, so a second disable does not overwrite
      // it with the disabled colour. Example: enabled with background B, setEnabled(false) saves B
      // and paints the disabled colour, and setEnabled(true) restores B.
      if (isEnabled())
      {
         background = getBackground();
      }

      if(enabled)
      {
         setBackground(background);
      }
      else
      {
         setBackgroundColor(Colors.DISABLED_BACKGROUND);
      }

      super.setEnabled(enabled);
      // Any enable change also collapses the list and passes the state on to the sidebar and the
      // selection view.
      collapse();
      sidebar.setEnabled(enabled);
      getSelectionView().setEnabled(enabled);
   }

   public void setHighlightNextSelectionInDropdown(boolean highlightNextSelection)
   {
      this.highlightNextSelection = highlightNextSelection;
   }

   public void setHintText(String hint)
   {
      checkSelectionViewSet();
      selectionView.setHintText(hint);
   }

   /**
    * Sets the initially selected item without changing the current selection or the displayed views.
    */
   public void setInitiallySelectedItem(int index)
   {
      // Throws IndexOutOfBoundsException for an index outside the populated list; the current
      // selection is not touched.
      this.initiallySelectedItem = selectableItems.get(index);
   }

   public void setItemSelectedListener(AccordionCallbacks<Model, T> itemSelectedListener)
   {
      this.itemSelectedListener = itemSelectedListener;
   }

   public void setItems(List<T> list)
   {
      populateItems(list, defaultVisibleItemCount);
   }

   public void setLabelText(String labelText)
   {
      checkSelectionViewSet();
      selectionView.setLabelText(labelText);
   }

   public void setSelectedItem(T item)
   {
      // The old item is remembered before it is replaced so updateSelectionView can remove its
      // highlight.
      previouslySelectedItem = this.selectedItem;
      this.selectedItem = item;
      updateSelectionView();
   }

   public void setSelection(int index)
   {
       T item = selectableItems.get(index);
       setSelectedItem(item);
       // Unlike an item click, this notifies the listener at once and runs no size animation.
       if(itemSelectedListener != null)
          itemSelectedListener.itemSelected(item);
   }

   private void setSelectionView(S newSelectionView, ViewGroup.LayoutParams params)
   {
      // set the new view in the 0th child position
      selectionView = newSelectionView;
      // Attribute values read in readAttributes are pushed to each new selection view; colours are
      // applied only when set, so otherwise the view keeps its own.
      selectionView.setHintText(hintText);
      selectionView.setLabelText(labelText);
      if(labelColor != null)
      {
         selectionView.setLabelColor(labelColor);
      }
      selectionView.setLabelTextStyle(labelTextStyle);
      if(hintColor != null)
      {
         selectionView.setHintColor(hintColor);
      }
      selectionView.setHintStyle(hintTextStyle);

      selectionView.setOnClickListener(this::onSelectionViewClick);
      // Goes back through addView, which now sees this view as the current selection view and
      // inserts it at index 0.
      addView(selectionView, 0, params);
   }

   private void deselectItem(T previousSelection)
   {
      // The selection view is cleared first, and a null previous item, as on the first clear, is
      // skipped.
      selectionView.clearSelection();

      if(null != previousSelection)
      {
         previousSelection.deselect();
      }
   }

   private void checkSelectionViewSet()
   {
      if(selectionView == null)
      {
         throw new IllegalStateException("SelectorView is not set.");
      }
   }

   private void setupPlaceholder()
   {
      // A row kept by rebuildItemViews as the footer becomes a placeholder again by resetting its
      // text and click handler; otherwise a new divider and placeholder row are appended.
      if(placeholderView != null)
      {
         placeholderView.setText(placeholderText);
      }
      else
      {
         dividerView = ViewFactory.createDivider(getContext());
         addView(dividerView);
         placeholderView = ViewFactory.createTextView(getContext(), placeholderText);
         if(placeholderTextColor != null)
         {
            placeholderView.setTextColor(placeholderTextColor);
         }
         placeholderTextStyle.setFor(placeholderView);
         if(placeholderBackgroundColor != null)
         {
            placeholderView.setBackgroundColor(placeholderBackgroundColor.getDefaultColor());
         }
         // center the placeholder text
         placeholderView.setGravity(Gravity.CENTER);
         addView(placeholderView);
      }
      // Set on both paths because the footer path replaced the handler with onFooterClick.
      placeholderView.setOnClickListener(this::onPlaceholderClick);
   }

   private void rebuildItemViews()
   {
      // The placeholder and its divider are removed before the hidden items are appended, so a
      // footer ends up below them.
      removeView(placeholderView);
      removeView(dividerView);
      // Example: 10 items with 4 shown adds items 4 through 9, each after its own divider.
      for(int i = visibleItemCount; i < selectableItems.size(); i++)
      {
         addView(ViewFactory.createDivider(getContext()));
         addView(sumChildrenSize(i));
      }
      visibleItemCount = selectableItems.size();
      // With no footer text the row is dropped; otherwise the same views are re-added at the end
      // as a footer that hides the extra items again.
      if(TextUtils.isEmpty(footerText))
      {
         placeholderView = null;
      }
      else
      {
         placeholderView.setText(footerText);
         placeholderView.setOnClickListener(this::onFooterClick);
         addView(dividerView);
         addView(placeholderView);
      }

      updateSelectionView();
   }

   private void restoreDisplayedItems()
   {
      visibleItemCount = defaultVisibleItemCount;
      // The selection view is child 0 and item k has its divider at 2k+1 and its view at 2k+2.
      // Example: 10 items with a default of 4 removes indices 20 down to 9, the pairs of items 4
      // through 9. A footer after them shifts down and is reused by setupPlaceholder.
      for(int i = selectableItems.size() * 2; i > visibleItemCount * 2; i--)
      {
         removeViewAt(i);
      }
      setupPlaceholder();

      updateSelectionView();
   }

   private void updateSelectionView()
   {
      checkSelectionViewSet();
      // With no selection the selection view is cleared; otherwise the previous item loses its
      // highlight, and the new one is shown and highlighted according to highlightNextSelection.
      if(selectedItem == null)
      {
         deselectItem(previouslySelectedItem);
      }
      else
      {
         if(previouslySelectedItem != null)
         {
            previouslySelectedItem.deselect();
         }

         selectionView.setSelection(selectedItem);
         selectedItem.setSelected(highlightNextSelection);
      }
   }

   protected Animator createToggleAnimator(boolean animateClose)
   {
      Animator sizeAnimator = createSizeAnimator(animateClose ? -1 : 1);
      // The state listener is told when the animator is created, before it runs, and only when
      // true is passed.
      if(animateClose && accordionStateListener != null)
      {
         accordionStateListener.onStateChanged();
      }

      return AnimatorUtils.combine(sizeAnimator);
   }

   protected View sumChildrenSize(int index)
   {
      checkSelectionViewSet();
      // Each item builds its own clickable view, and a click goes through onItemClick to
      // selectItem.
      final T item = selectableItems.get(index);
      return item.createClickableView(this, (View v) -> onItemClick(item, v));
   }
}
