/*
 * Combines a header that shows either a label or the chosen security question with a RecyclerView
 * list of questions below it, inside an expandable layout that animates open and shut.
 * readAttributes builds both children and must run before setItems, which loads the list into the
 * adapter, refreshes the header and collapses. A tapped row stores its item in selectedItem and
 * redraws the header; when a listener is set, it is notified once an animation ends. The same
 * selectedItem drives each row's spoken description. The state field only feeds accessibility text
 * and is changed by toggleState, setState and row taps; collapse and createToggleAnimator leave it
 * unchanged.
 */
package com.sytarix.mbl.framework.ux.components.itemselector;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.FocusHighlight;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accordion2.AccordionSupport;
import SelvoFen.accountselector.AccordionState;
import SelvoFen.adapter.BaseViewHolder;
import SelvoFen.adapter.ItemListAdapter;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.securityquestions.SecurityQuestionItem;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.ftu.SecurityQuestion;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionGroup;

import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;

import java.util.List;

/**
 * An UI element that enables selecting one item from a list of items presented in an expandable
 * section. The element supports toggling the state of expansion.
 */
public class QuestionSelectorAccordionView extends ExpandableLinearLayout
        implements AccordionGroup.AccordionComponent2 {

    public static final String TAG = "QuestionSelectorAccordionView";

    /**
     * Both colors are set from resources by ButterKnife.bind in readAttributes, so they read 0
     * before then.
     */
    @ColorInt
    @BindColor(R.color.pnc_orange_medium_light)
    int selectedColor;

    /**
     * Painted on every row's container at bind time.
     */
    @ColorInt
    @BindColor(R.color.pnc_orange_light)
    int unselectedColor;

    /**
     * Created in setupRecyclerView and added below the header; its height becomes a fixed pixel
     * sum whenever updateRecyclerHeight runs.
     */
    public RecyclerView recyclerView;

    /**
     * How many leading rows updateRecyclerHeight sizes the list for; left at 0, the list gets
     * height 0 on the next toggleAfterDelay.
     */
    public int displayChildViewCount = 0;

    public QuestionSelectorView selectorView;

    public QuestionAdapter adapter;

    /**
     * Bound to the looper of the thread that constructs the view; toggleAfterDelay posts the
     * delayed toggle through it.
     */
    public Handler handler = new Handler();

    public String labelText;

    /**
     * Kept by reference for setSelection(int) and getItemCount; setItems also adds each entry to
     * the adapter.
     */
    public List<SecurityQuestionItem> items;

    /**
     * Shared by the header, row taps and each row's accessibility text; null means nothing is
     * chosen.
     */
    public SecurityQuestionItem selectedItem;

    public OnItemSelectedListener itemSelectedListener;
    /**
     * Last animator started by toggleAfterDelay; null before the first one.
     */
    public Animator animator;

    /**
     * Told when a collapsing toggle animator is built; null means there is no group to notify.
     */
    public AccordionGroup.GroupStateListener accordionStateListener;

    /**
     * Spoken with the label in the content description and announced by toggleState.
     */
    public AccordionState state = AccordionState.COLLAPSED;

    /**
     * Focus highlight bound to this view and enabled at construction; onDraw paints it, and
     * toggles and taps show it.
     */
    public final FocusHighlight sidebar = new FocusHighlight(this).enable();

    public QuestionSelectorAccordionView( final Context context ) {

        super( context );
    }

    public QuestionSelectorAccordionView( final Context context, final AttributeSet attrs ) {

        super( context, attrs );
    }

    public QuestionSelectorAccordionView(
            final Context context, final AttributeSet attrs, final int defStyleAttr ) {

        super( context, attrs, defStyleAttr );
    }

    public QuestionSelectorAccordionView(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int defStyleRes ) {

        super( context, attrs, defStyleAttr, defStyleRes );
    }

    /**
     * These static accessors let the accessibility delegate and the row tap listener reach the
     * outer view's fields.
     */
    public static String getLabel( final QuestionSelectorAccordionView accordionView ) {

        return accordionView.labelText;
    }

    public static AccordionState getState( final QuestionSelectorAccordionView accordionView ) {

        return accordionView.state;
    }

    public static void setState(
            final QuestionSelectorAccordionView accordionView,
            final AccordionState accordionState ) {

        accordionView.state = accordionState;
    }

    @Override
    public void collapse(){

        // Passes false, so the group listener is not notified, and starts the animator at once.
        createToggleAnimator(false).start();
    }

    public SecurityQuestionItem getSelectedItem(){
        return selectedItem;
    }

    @NonNull
    public FocusHighlight getSidebar() {

        return sidebar;
    }

    @Override
    public void readAttributes(final Context context, final AttributeSet attrs) {

        // The steps run in order: the colors are bound, the header is created, then
        // setupRecyclerView creates the list and its adapter before either is added.
        super.readAttributes( context, attrs );

        ButterKnife.bind( this );

        setOrientation( LinearLayout.VERTICAL );

        selectorView = new QuestionSelectorView( context );

        setupRecyclerView();

        TypedArray ta =
                context.obtainStyledAttributes( attrs, com.sytarix.mbl.android.module.uicomponents.R.styleable.ItemSelectorAccordionView );
        // Read by position in the ItemSelectorAccordionView styleable (as ItemSelectorAccordionView reads it), so reordering that array
        // changes which attribute becomes the label. A missing attribute gives a null label.
        labelText = ta.getString( 2 );
        ta.recycle();

        // Pushes the label read above into the header, replacing whatever label the header set up
        // itself.
        selectorView.setLabelText(labelText);

        setupAccessibility();

        // The header is added first and the list second, which is their top-to-bottom order in
        // this vertical layout.
        addView( selectorView );
        addView( recyclerView );
    }

    public void clearSelection() {

        // Does not notify the item listener or change state; the header goes back to showing the
        // label.
        selectedItem = null;
        selectorView.clear();
    }

    public void animateAndResetScroll() {

        // Passes 1, the same value createToggleAnimator uses when not collapsing; the scroll reset
        // waits for the end of the animation, so the list shows its first row once it finishes.
        final ValueAnimator transitionAnimator = createExpandAnimator(1);
        transitionAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                recyclerView.scrollToPosition(0);
            }
        });
        transitionAnimator.start();
        sidebar.show();
    }

    public Animator createToggleAnimator( final boolean willCollapse ) {

        // The only difference between the two directions here is -1 when collapsing and 1
        // otherwise.
        final ValueAnimator transitionAnimator = createExpandAnimator(willCollapse ? -1 : 1);

        // The group listener hears about collapses only, and hears before the caller starts the
        // animator.
        if( willCollapse && accordionStateListener != null ){

            accordionStateListener.onStateChanged();
        }

        // Every caller in this class calls start on the result.
        return AnimationUtil.playTogetherIgnoringNull( transitionAnimator );
    }

    @Override
    public void setHeaderLabelTextColor( final int textColor ) {

        AccordionSupport.setItemState(
                this,
                textColor );
    }

    /**
     * Unlike setSelection(int), this does not notify itemSelectedListener.
     */
    public void setSelectedItem( final SecurityQuestionItem selectedItem ) {

        this.selectedItem = selectedItem;

        updateSelectionView();
    }

    public final void setupRecyclerView() {

        recyclerView = new RecyclerView( getContext() );
        // Width fills the parent; height starts as wrap content until updateRecyclerHeight
        // replaces it with a fixed sum.
        recyclerView.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ) );

        final LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager( getContext() );
        recyclerView.setLayoutManager( linearLayoutManager );

        // The local named adapter is the divider decoration, drawn between rows in the manager's
        // orientation, which is vertical for this default LinearLayoutManager.
        final DividerItemDecoration adapter =
                new DividerItemDecoration(
                        getContext(),
                        linearLayoutManager.getOrientation() );

        recyclerView.addItemDecoration( adapter );

        // setItems and the tap handling depend on this adapter existing, so this method must have
        // run first.
        this.adapter = new QuestionAdapter();
        recyclerView.setAdapter( this.adapter );
    }

    public boolean isAnimating() {

        // Only covers the animator stored by toggleAfterDelay; animators started by collapse or a
        // row tap are not seen here.
        return animator != null && animator.isRunning();
    }

    public void toggleAfterDelay() {

        // Hides the soft keyboard for the header before resizing the list and showing the
        // highlight.
        PhoneUtils.hideKeyboardForView(getContext(), getItemSelectorView());

        updateRecyclerHeight();

        sidebar.show();

        // The toggle runs 50 ms later, after the new height has been set, and the direction is
        // chosen when the runnable fires: it collapses when getDisplayChildCount returns 1.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                animator =
                        createToggleAnimator(getDisplayChildCount() == 1);
                animator.start();
            }
        }, 50 );
    }

    public void setupAccessibility() {

        setAccessibilityDelegate(
                new View.AccessibilityDelegate() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(
                            final View host,
                            final AccessibilityNodeInfo info ) {

                        super.onInitializeAccessibilityNodeInfo( host, info );

                        // Label and state are read each time the node info is built, as the label,
                        // a space, then state.toString(); a null label prints as null. For
                        // example, label "Q1" with a state printing as COLLAPSED reads "Q1
                        // COLLAPSED".
                        info.setContentDescription(
                                String.format(
                                        "%s %s",
                                        getLabel( QuestionSelectorAccordionView.this ),
                                        getState( QuestionSelectorAccordionView.this ) ) );

                    }
                } );
    }

    public final void updateRecyclerHeight() {

        int totalHeightToDisplay = 0;

        // Sums the measured heights of the first displayChildViewCount positions; positions not
        // currently laid out return null and add nothing. For 3 rows measuring 48, 48 and 60 px
        // the list becomes 156 px; if only the first two are laid out, it becomes 96 px.
        for( int i = 0 ; i < displayChildViewCount; ++ i) {
            View view = recyclerView.getLayoutManager().findViewByPosition( i );
            if (view != null) {

                totalHeightToDisplay += view.getMeasuredHeight();
            }
        }

        // Writes a fixed height into the same params object and sets it back, so the list lays out
        // again at that size.
        ViewGroup.LayoutParams recyclerCardLp = recyclerView.getLayoutParams();
        recyclerCardLp.height = totalHeightToDisplay;
        recyclerView.setLayoutParams( recyclerCardLp );
    }

    public void toggleState() {

        // Any state other than COLLAPSED flips to COLLAPSED.
        if (state == AccordionState.COLLAPSED) {

            state = AccordionState.EXPANDED;
        } else {

            state = AccordionState.COLLAPSED;
        }

        // Announces state.toString() without the label.
        announceForAccessibility( state.toString() );
    }

    public void updateSelectionView() {

        // A null selection goes through clearSelection, which also resets the header to its label.
        if (selectedItem != null ) {

            new StringBuilder().append("updateSelectedItemView: Selected ")
                    .append(selectedItem.toString()).append("!");

            selectorView.setSelection(selectedItem);
        } else {

            clearSelection();
        }
    }

    /**
     * Adapter whose rows are QuestionSelectorViewHolders; a click on a row selects the item bound
     * to it.
     */
    public class QuestionAdapter extends ItemListAdapter {

        @Override
        public void onBindViewHolder( final BaseViewHolder holder, final int position ) {

            super.onBindViewHolder( holder, position );

            // The adapter's items must be SecurityQuestionItems, or this cast throws
            // ClassCastException.
            final SecurityQuestionItem item = (SecurityQuestionItem) getItems().get(position);
            // The tag carries the item to the click listener, which reads it back from the view
            // instead of using the bound position.
            holder.itemView.setTag( item );

            holder.itemView.setOnClickListener( new OnClickListener() {
                @Override
                public void onClick( final View view ) {

                    selectedItem = (SecurityQuestionItem) view.getTag();
                    updateSelectionView();

                    // With a listener, the view animates with 1 and, after the animation ends,
                    // notifies, scrolls to the top and marks COLLAPSED, in that order. Without a
                    // listener, the plain toggle animator runs and state is left as it is.
                    if (itemSelectedListener != null) {
                        final ValueAnimator transitionAnimator = createExpandAnimator(1);
                        transitionAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // selectedItem is read only when the animation ends, so another
                                // tap before then changes which item is reported.
                                itemSelectedListener.onItemSelected(selectedItem);
                                recyclerView.scrollToPosition(0);
                                // setState does not announce the change, unlike toggleState.
                                setState(QuestionSelectorAccordionView.this,
                                        AccordionState.COLLAPSED);
                            }
                        });
                        transitionAnimator.start();
                    } else {
                        createToggleAnimator( false ).start();
                    }

                    // Runs right after the animation starts, not when it ends.
                    sidebar.show();
                }
            });
        }

        @Override
        public BaseViewHolder onCreateViewHolder( final ViewGroup parent, final int viewType ) {

            // viewType is used directly as the layout resource to inflate, so it must be a layout
            // id.
            final View itemView =
                    LayoutInflater.from( parent.getContext() )
                            .inflate(
                                    viewType,
                                    parent,
                                    false );

            return new QuestionSelectorViewHolder( itemView );
        }
    }

    @Override
    public void onDraw( final Canvas canvas ) {

        // The highlight is painted after the layout's own drawing, so it sits on top.
        super.onDraw( canvas );

        sidebar.draw( canvas );
    }

    @Override
    public void setAccordionStateListener( final AccordionGroup.GroupStateListener groupStateListener ) {

        this.accordionStateListener = groupStateListener;
    }

    public void setDisplayChildViewCount( final int displayChildViewCount ) {

        this.displayChildViewCount = displayChildViewCount;
    }

    @Override
    public void setEnabled( final boolean enabled ) {

        super.setEnabled( enabled );

        // Every call, enabling or disabling, runs collapse first.
        collapse();

        sidebar.setEnabled( enabled );
        getItemSelectorView().setClickable( enabled );
        // 0 is a fully transparent color int, which clears the disabled background.
        getItemSelectorView().setBackgroundColor( enabled ? 0 : ThemeColors.DISABLED_BACKGROUND_COLOR );
    }

    public void setItemSelectedListener( final OnItemSelectedListener itemSelectedListener ) {

        this.itemSelectedListener = itemSelectedListener;
    }

    public void setItems( final List<SecurityQuestionItem> items ) {

        // items must be non-null, or the loop below throws.
        this.items = items;

        adapter.clearItems();

        for( final SecurityQuestionItem item : items ) {

            adapter.addItem( item );
        }

        adapter.notifyDataSetChanged();

        // The previous selection stays and is redrawn even if it is not in the new list.
        updateSelectionView();

        collapse();
    }

    public void setLabelText( final String labelText ) {

        this.labelText = labelText;

        selectorView.setLabelText(this.labelText);
    }

    public void setSelection( final int index) {

        // Throws for an index outside 0 to size minus 1, or if setItems has not been called yet,
        // because items is then null.
        final SecurityQuestionItem item = items.get(index);
        setSelectedItem(item);

        // Unlike setSelectedItem, this notifies the listener straight away, without an animation.
        if (itemSelectedListener != null) {
            itemSelectedListener.onItemSelected(item);
        }
    }

    public QuestionSelectorView getItemSelectorView() {

        return selectorView;
    }

    public int getItemCount() {

        // Counts the list last passed to setItems, and 0 before that.
        return (items == null) ? 0 : items.size();
    }

    public class QuestionSelectorViewHolder extends BaseViewHolder<SecurityQuestion> {

        @BindView( R.id.question )
        TextView questionView;

        @BindView( R.id.selector_container_layout )
        LinearLayout containerLayout;

        public QuestionSelectorViewHolder( @NonNull View itemView ) {

            super( itemView );
        }

        @Override
        public void bind( @NonNull final SecurityQuestion securityQuestion ) {

            // Reset on each bind because holders are reused for other positions.
            containerLayout.setBackgroundColor(unselectedColor);

            questionView.setText( securityQuestion.questionText() );

            containerLayout.setAccessibilityDelegate(
                    new View.AccessibilityDelegate() {
                        @Override
                        public void onInitializeAccessibilityNodeInfo(
                                final View host,
                                final AccessibilityNodeInfo info ) {

                            super.onInitializeAccessibilityNodeInfo( host, info );

                            // Read when the node info is built, so the spoken text follows the
                            // current selection. With no selection the default description is left
                            // alone; otherwise rows are matched by question text, so two questions
                            // with equal text both read as selected.
                            final SecurityQuestionItem item = selectedItem;
                            if (item != null) {
                                info.setContentDescription(
                                        item.getSecurityQuestion().questionText().equals(
                                                securityQuestion.questionText())
                                                ? getContext().getString(
                                                    R.string.accessibility_text_selected,
                                                    securityQuestion.questionText())
                                                : securityQuestion.questionText());
                            }
                        }
                    } );
        }
    }

    /**
     * Called after a row tap's animation ends, and directly from setSelection(int).
     */
    public interface OnItemSelectedListener {

        void onItemSelected( @NonNull SecurityQuestionItem item );
    }

    /**
     * Implemented by QuestionSelectorView, the header this accordion shows.
     */
    public interface SelectionView {
        /**
         * @return The selected item or <c>null</c> if there is no selection
         */
        @Nullable
        SecurityQuestionItem getSelection();

        /**
         * Clears the current selection.
         */
        void clear();

        /**
         * @return The currently set label text or <c>null</c> if no label is set.
         */
        @Nullable
        CharSequence getLabelText();

        /**
         * Sets the label text for this view.  Pass <c>null</c> to clear the label.
         *
         * @param text The text to set or <c>null</c> to clear.
         */
        void setLabelText( @Nullable CharSequence text );

        /**
         * Sets the specified item as the selection.
         */
        void setSelection( @NonNull SecurityQuestionItem item );
    }

    public interface ItemRenderer {
        /**
         * Creates a view used to render this item.
         *
         * @return The created view.
         */
        @NonNull
        View createView( @NonNull ViewGroup container );

        /**
         * @return The value associated with this renderer.
         */
        @NonNull
        SecurityQuestionItem getValue();

        /**
         * @return An optional placeholder view or <c>null</c>.
         */
        @Nullable
        View getPlaceholderView();
    }
}
