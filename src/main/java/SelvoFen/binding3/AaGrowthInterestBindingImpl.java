/*
 * Drives a two-tab interest summary card. Each setter stores its value, marks a dirty bit under
 * the lock and requests a rebind; executeBindings later applies only the parts whose bits are set.
 * The position value picks which tab's views are shown or bolded and which formatted header string
 * goes into the disclaimer text view, while subtitle, title and accessibility label go straight
 * into text views. Six click listeners share one callback that routes by source id to the
 * presenter held when the click happens. Two included child bindings get the same lifecycle owner,
 * are invalidated and executed with this one, and their changes mark bits 0x1 and 0x2.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;

import SelvoFen.callback.IndexedClickListener;
import SelvoFen.presenter.InterestSummaryPresenter;
import SelvoFen.helpers.WalletUtils;

/**
 * Implements the callback interface so that every IndexedClickListener created in the constructor
 * sends its clicks to _internalCallbackOnItemClick, tagged with its source id.
 */
public class AaGrowthInterestBindingImpl extends AaGrowthInterestBinding implements IndexedClickListener.Callback {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout purchaseContainer;

    @NonNull
    public final LinearLayout directDepositContainer;

    @NonNull
    public final AppCompatTextView currentMonthTitle;

    @NonNull
    public final AppCompatTextView nextMonthTitle;

    /**
     * The six listeners are created once in the constructor, each with its own source id, and are
     * attached only on a pass that carries the full-invalidation bit.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    @Nullable
    public final View.OnClickListener mCallback2;

    @Nullable
    public final View.OnClickListener mCallback3;

    @Nullable
    public final View.OnClickListener mCallback4;

    @Nullable
    public final View.OnClickListener mCallback5;

    @Nullable
    public final View.OnClickListener mCallback6;

    static {
        // 35 is the total number of view slots and matches the count passed to mapBindings; the
        // containers in slots 10 and 12 hold included layouts that land in slots 17 and 18, which
        // the constructor casts to the two child binding types.
        sIncludes = new IncludedLayouts(35);
        sIncludes.setIncludes(10, new String[]{"vw_aa_growth_purchase_activity_horizantal_line_view"}, new int[]{17}, new int[]{R.layout.vw_aa_growth_purchase_activity_horizantal_line_view});
        sIncludes.setIncludes(12, new String[]{"vw_aa_growth_direct_deposit_horizontal_line_view"}, new int[]{18}, new int[]{R.layout.vw_aa_growth_direct_deposit_horizontal_line_view});
        // Views that have an id but no binding expression, each mapped to a fixed slot from 19 to
        // 34 so the constructor can pull it out of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vw_aa_growth_interest_tab_layout, 19);
        sViewsWithIds.put(R.id.vw_aa_growth_interest_current_month_tab, 20);
        sViewsWithIds.put(R.id.vw_aa_growth_interest_next_month_tab, 21);
        sViewsWithIds.put(R.id.current_interest_rate, 22);
        sViewsWithIds.put(R.id.interest_rate_slab_list, 23);
        sViewsWithIds.put(R.id.meet_the_goal_text, 24);
        sViewsWithIds.put(R.id.last_month_activity_container, 25);
        sViewsWithIds.put(R.id.purchase_header_text, 26);
        sViewsWithIds.put(R.id.purchase_recycler_view, 27);
        sViewsWithIds.put(R.id.divider, 28);
        sViewsWithIds.put(R.id.purchase_actvity_unavailable_txt, 29);
        sViewsWithIds.put(R.id.direct_deposit_container, 30);
        sViewsWithIds.put(R.id.direct_deposit_header_text, 31);
        sViewsWithIds.put(R.id.direct_deposit_recycler_view, 32);
        sViewsWithIds.put(R.id.dd_divider, 33);
        sViewsWithIds.put(R.id.direct_deposit_unavailable_txt, 34);
    }

    public AaGrowthInterestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 35-slot array using the include and id
        // tables above; the other constructor then picks the views out by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    public AaGrowthInterestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 2 is the number of observed local fields, matching the two cases handled in
        // onFieldChange; the remaining arguments are slots cast in the order the base class
        // constructor takes them.
        super(bindingComponent, root, 2
                , (AppCompatTextView) objects[22]
                , (AppCompatTextView) objects[1]
                , (View) objects[33]
                , (DirectDepositHorizontalLineBinding) objects[18]
                , (CardView) objects[30]
                , (RelativeLayout) objects[12]
                , (TooltipTextView) objects[31]
                , (RecyclerView) objects[32]
                , (RippleButton) objects[13]
                , (AppCompatTextView) objects[34]
                , (View) objects[28]
                , (RippleButton) objects[8]
                , (CardView) objects[14]
                , (AppCompatImageButton) objects[16]
                , (AppCompatTextView) objects[15]
                , (RecyclerView) objects[23]
                , (CardView) objects[25]
                , (AppCompatTextView) objects[24]
                , (AppCompatTextView) objects[9]
                , (AppCompatTextView) objects[3]
                , (GrowthPurchaseLineBinding) objects[17]
                , (AppCompatTextView) objects[29]
                , (RelativeLayout) objects[10]
                , (TooltipTextView) objects[26]
                , (RippleButton) objects[11]
                , (RecyclerView) objects[27]
                , (LinearLayout) objects[20]
                , (LinearLayout) objects[21]
                , (LinearLayout) objects[19]
                , (View) objects[2]
                , (View) objects[4]
        );

        this.currentInterestRateMonthNameTv.setTag(null);
        // Registers the included child binding as part of this one, so its pending state and
        // lifecycle are handled together with this binding.
        setContainedBinding(this.interestSection);
        this.interestRateAndList.setTag(null);
        this.learnMoreLink.setTag(null);
        this.mBoundView1.setTag(null);
        this.mCloseBtnContainer.setTag(null);
        this.mTitle.setTag(null);
        this.closeBtnText.setTag(null);
        this.purchaseContainer = (LinearLayout) objects[0];
        this.purchaseContainer.setTag(null);
        this.directDepositContainer = (LinearLayout) objects[5];
        this.directDepositContainer.setTag(null);
        this.currentMonthTitle = (AppCompatTextView) objects[6];
        this.currentMonthTitle.setTag(null);
        this.nextMonthTitle = (AppCompatTextView) objects[7];
        this.nextMonthTitle.setTag(null);
        this.npcpDisclaimerTextView.setTag(null);
        this.npcpLearnMore.setTag(null);
        setContainedBinding(this.npcpShowOverTimeContainer);
        this.npcpTopLayout.setTag(null);
        this.npcpTopLayoutContinueBtn.setTag(null);
        this.purchaseAndDepositHeaderText.setTag(null);
        this.purchaseAndDepositMainLayout.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        mCallback1 = new IndexedClickListener(this, 4);
        mCallback2 = new IndexedClickListener(this, 1);
        mCallback3 = new IndexedClickListener(this, 2);
        mCallback4 = new IndexedClickListener(this, 6);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback6 = new IndexedClickListener(this, 3);
        // Sets the full-invalidation bit so the first executeBindings applies every value and
        // wires the click listeners.
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Same pattern in every setter: store the value, set its bit under the lock (title is
        // 0x40), notify the property id, then request a rebind, which runs executeBindings later
        // and not inline.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        // Subtitle uses bit 0x20 and is written into mBoundView1.
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String Description) {
        // Description uses bit 0x80 and feeds only the header string shown when the position is
        // not 1.
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setButtonText(@Nullable String ButtonText) {
        // Button text uses bit 0x8 and feeds only the header string shown at position 1.
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included bindings receive the same owner so they follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.npcpShowOverTimeContainer.setLifecycleOwner(lifecycleOwner);
        this.interestSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPosition(int Position) {
        // Position uses bit 0x4; 1 and 2 select a tab, and any other value shows neither tab's
        // main content.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setDisclaimer(@Nullable String Disclaimer) {
        // Disclaimer uses bit 0x100 and, like description, feeds the header string shown when the
        // position is not 1.
        this.mDisclaimer = Disclaimer;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable InterestSummaryPresenter Model) {
        // Bit 0x10 is set here, but the click callbacks read mModel at the moment of the click, so
        // a new model takes effect on the next click.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setAccessibilityLabel(@Nullable String AccessibilityLabel) {
        // Accessibility label uses bit 0x200 and is written into currentMonthTitle.
        this.mAccessibilityLabel = AccessibilityLabel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any own bit is set or if either child binding still has pending
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.npcpShowOverTimeContainer.hasPendingBindings()) {
            return true;
        }
        if (this.interestSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1024 is 0x400, a bit that every mask in executeBindings includes, so the next pass
            // reapplies all values and also wires the listeners, which are attached only under
            // this bit.
            mDirtyFlags = 1024L;
        }
        this.npcpShowOverTimeContainer.invalidateAll();
        this.interestSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            // The cast unboxes the value, so a null passed for this id throws
            // NullPointerException.
            setPosition((Integer) variable);
        }
        else if (53 == variableId) {
            setButtonText((String) variable);
        }
        else if (78 == variableId) {
            setModel((InterestSummaryPresenter) variable);
        }
        else if (11 == variableId) {
            setSubtitle((String) variable);
        }
        else if (7 == variableId) {
            setTitle((String) variable);
        }
        else if (21 == variableId) {
            setDescription((String) variable);
        }
        else if (65 == variableId) {
            setDisclaimer((String) variable);
        }
        else if (6 == variableId) {
            setAccessibilityLabel((String) variable);
        }
        else {
            // Unknown ids return false so the caller knows this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 and 1 are the two observed child bindings; any other id is ignored and
        // returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDepositModel((GrowthPurchaseLineBinding) object, fieldId);
            case 1 :
                return onChangePurchaseModel((DirectDepositHorizontalLineBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeDepositModel(GrowthPurchaseLineBinding DepositModel, int fieldId) {
        // Only fieldId 0 marks the child bit and returns true; other field ids leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePurchaseModel(DirectDepositHorizontalLineBinding PurchaseModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnItemClick(int sourceId , android.view.View callbackArg_0) {
        // With a null model every click is dropped. Source 1 is the subtitle view, 2 the continue
        // button, 3 the learn-more link, and 4, 5 and 6 the close container, title and close text,
        // which all call onCardClicked.
        InterestSummaryPresenter model = this.mModel;
        boolean modelJavaLangObjectNull = false;
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    model.onContinueClicked();
                    break;
                }
                case 2: {
                    model.onFooterButtonClicked();
                    break;
                }
                case 3: {
                    model.onLearnMoreClicked();
                    break;
                }
                case 4: {
                    model.onCardClicked();
                    break;
                }
                case 5: {
                    model.onCardClicked();
                    break;
                }
                case 6: {
                    model.onCardClicked();
                    break;
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called while this pass runs sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = this.mPosition;
        String buttonText = this.mButtonText;
        String subtitle = this.mSubtitle;
        String title = this.mTitle;
        String description = this.mDescription;
        String disclaimer = this.mDisclaimer;
        String accessibilityLabel = this.mAccessibilityLabel;
        boolean isPositionOne;
        boolean isPositionTwo;
        int positionTwoVisibility;
        int directDepositVisibility;
        int positionOneVisibility;
        boolean positionOneSelected;
        // 0x58c is the union of full invalidation 0x400, disclaimer 0x100, description 0x80,
        // button text 0x8 and position 0x4, the inputs to tab visibility and header text.
        if ((dirtyFlags & 0x58cL) != 0L) {
            // Computed whenever any of those bits is set, so the header choice stays right even
            // when only the description or disclaimer changed.
            isPositionOne = position == 1;
            if ((dirtyFlags & 0x404L) != 0L) {
                dirtyFlags |= isPositionOne ? 1118208L : 559104L;
            }
            if ((dirtyFlags & 0x58cL) != 0L) {
                // Marks which header string to build: 0x400000 for the position-1 string, 0x200000
                // for the other.
                if (isPositionOne) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            long positionDirty = dirtyFlags & 0x404L;
            // Visibility values are recomputed only when position or full invalidation is dirty;
            // the zero placeholders in the other branch are never applied, because the block that
            // applies them is guarded by the same mask.
            if (positionDirty != 0L) {
                // Example: position 1 gives the deposit container VISIBLE, the header text VISIBLE
                // and the main layout INVISIBLE; position 2 gives GONE, INVISIBLE and VISIBLE;
                // position 0 gives GONE, INVISIBLE and INVISIBLE.
                directDepositVisibility = isPositionOne ? View.VISIBLE : View.GONE;
                positionOneVisibility = isPositionOne ? View.VISIBLE : View.INVISIBLE;
                positionOneSelected = isPositionOne;
            } else {
                directDepositVisibility = 0;
                positionOneVisibility = 0;
                positionOneSelected = false;
            }
            if (positionDirty != 0L) {
                isPositionTwo = position == 2;
                if (positionDirty != 0L) {
                    dirtyFlags |= isPositionTwo ? 278528L : 139264L;
                }
                positionTwoVisibility = isPositionTwo ? View.VISIBLE : View.INVISIBLE;
            } else {
                isPositionTwo = false;
                positionTwoVisibility = 0;
            }
        } else {
            isPositionTwo = false;
            isPositionOne = false;
            positionTwoVisibility = 0;
            directDepositVisibility = 0;
            positionOneVisibility = 0;
            positionOneSelected = false;
        }
        // Each of these masks includes 0x400, so a full invalidation refreshes all three text
        // views.
        long subtitleDirty = dirtyFlags & 0x420L;
        long titleDirty = dirtyFlags & 0x440L;
        long accessibilityLabelDirty = dirtyFlags & 0x600L;
        // Formats the resource string with buttonText, only when the position-1 marker bit was
        // set; otherwise it stays null.
        String lastMonthName = (dirtyFlags & 0x400000L) != 0L
                ? String.format(this.npcpDisclaimerTextView.getResources().getString(R.string.vw_account_activity_growth_last_month_name), buttonText)
                : null;
        // Formats the other resource string with description and disclaimer as its two arguments,
        // only when the non-position-1 marker bit was set.
        String nextMonthActivity = (dirtyFlags & 0x200000L) != 0L
                ? String.format(this.npcpDisclaimerTextView.getResources().getString(R.string.vw_account_activity_growth_next_month_activity),
                description, disclaimer) : null;
        long headerDirty = 0x58cL & dirtyFlags;
        // At position 1 the header is lastMonthName; for every other position it is
        // nextMonthActivity, and it stays null when no header input is dirty.
        String headerText = headerDirty != 0L ? isPositionOne ? lastMonthName : nextMonthActivity : null;
        if ((dirtyFlags & 0x404L) != 0L) {
            // Bold styling follows the selected tab: the month-name view for position 1 and the
            // learn-more view for position 2.
            WalletUtils.setBold(this.currentInterestRateMonthNameTv, positionOneSelected);
            this.directDepositContainer.setVisibility(directDepositVisibility);
            WalletUtils.setBold(this.npcpLearnMore, isPositionTwo);
            this.purchaseAndDepositHeaderText.setVisibility(positionOneVisibility);
            this.purchaseAndDepositMainLayout.setVisibility(positionTwoVisibility);
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            // The listeners never change after construction, so they are attached only on a full
            // invalidation pass.
            this.learnMoreLink.setOnClickListener(mCallback6);
            this.mBoundView1.setOnClickListener(mCallback2);
            this.mCloseBtnContainer.setOnClickListener(mCallback1);
            this.mTitle.setOnClickListener(mCallback4);
            this.closeBtnText.setOnClickListener(mCallback5);
            this.npcpTopLayoutContinueBtn.setOnClickListener(mCallback3);
        }
        if (subtitleDirty != 0L) {
            TextViewBindingAdapter.setText(this.mBoundView1, subtitle);
        }
        if (accessibilityLabelDirty != 0L) {
            TextViewBindingAdapter.setText(this.currentMonthTitle, accessibilityLabel);
        }
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.nextMonthTitle, title);
        }
        if (headerDirty != 0L) {
            TextViewBindingAdapter.setText(this.npcpDisclaimerTextView, headerText);
        }
        // The child bindings are run after this binding's own updates on every pass.
        executeBindingsOn(npcpShowOverTimeContainer);
        executeBindingsOn(interestSection);
    }

    // One bit per pending binding; every bit is set until the first bind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
