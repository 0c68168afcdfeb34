/*
 * A ViewGroup that lays out a row with an optional nickname above a label on the start side and an
 * amount on the end side. init inflates and binds the children, then applies four styled
 * attributes, and the nickname is visible only when the virtual-wallet flag is set. onMeasure
 * sizes the amount first and gives the text column what is left, and onSizeChanged stores the
 * padded content box. onLayout places each child inside that box by gravity through
 * layoutChildInRect, and the casts there expect MarginLayoutParams.
 */
package com.sytarix.mbl.framework.ux.components;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.annotation.Px;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accessibility.ViewUtil;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;

import java.math.BigDecimal;
import java.text.NumberFormat;

public class AccountListItemView extends ViewGroup {

    /**
     * Scratch rectangles shared by all instances. Each layout pass overwrites them, so they carry
     * no state from one call to the next.
     */
    public static final Rect layoutRect = new Rect();
    public static final Rect insetRect = new Rect();
    public static final Rect resultRect = new Rect();

    /**
     * Holds the view's bounds minus padding; onSizeChanged sets it and onLayout reads it.
     */
    public final Rect contentRect = new Rect();

    @BindView( R.id.account_list_item_nickname )
    TextView nicknameView;

    @BindView( R.id.account_list_item_label )
    TextView labelView;

    @BindView( R.id.account_list_item_amount )
    TextView amountView;

    //************************************************************************************************************************************
    // View Constructors
    //************************************************************************************************************************************

    public AccountListItemView( Context context ) {
        super( context );
        init( context, null );
    }

    public AccountListItemView( Context context, AttributeSet attrs ) {
        super( context, attrs );
        init( context, attrs );
    }

    public AccountListItemView( Context context, AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
        init( context, attrs );
    }

    @TargetApi( 21 )
    public AccountListItemView( Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes ) {
        super( context, attrs, defStyleAttr, defStyleRes );
        init( context, attrs );
    }

    //************************************************************************************************************************************
    // Static Utilities
    //************************************************************************************************************************************

    @Px
    public static int getHeightWithMargins( @NonNull View view ) {
        // A GONE child counts as 0, so it drops out of the sums in onMeasure and onLayout.
        // Otherwise the result is the measured height plus top and bottom margins.
        if ( view.getVisibility() == View.GONE ) {
            return 0;
        }

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) ViewUtil.getTypedLayoutParams( view );

        return lp.topMargin + view.getMeasuredHeight() + lp.bottomMargin;
    }

    @Px
    public static int getWidthWithMargins( @NonNull View view ) {
        // This is the horizontal form of the helper, and onMeasure uses it to reserve the amount's
        // width.
        if ( view.getVisibility() == View.GONE ) {
            return 0;
        }

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) ViewUtil.getTypedLayoutParams( view );

        return lp.leftMargin + view.getMeasuredWidth() + lp.rightMargin;
    }

    //************************************************************************************************************************************
    // LayoutParams
    //************************************************************************************************************************************

    @Override
    public MarginLayoutParams generateDefaultLayoutParams() {
        // Both the default and the XML-inflated layout params are MarginLayoutParams, the type the
        // size helpers and layoutChildInRect cast to.
        return new MarginLayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
    }

    @Override
    public MarginLayoutParams generateLayoutParams( AttributeSet attrs ) {
        return new MarginLayoutParams( getContext(), attrs );
    }

    @Override
    public boolean checkLayoutParams( LayoutParams p ) {
        return p instanceof MarginLayoutParams;
    }

    //************************************************************************************************************************************
    // Initialization
    //************************************************************************************************************************************

    public final void init( Context context, AttributeSet attrs ) {
        inflate( context, R.layout.global_account_list_item_view, this );
        ButterKnife.bind(this);

        // Values are read by index into the styleable array. A string attribute that is not set
        // gives null, and the flag defaults to false, which hides the nickname. The array is
        // recycled only after every value has been copied out.
        TypedArray a = context.obtainStyledAttributes( attrs, com.sytarix.mbl.Styleables.ViewAttrs.ACCOUNT_LIST_ITEM_VIEW );
        CharSequence nickname = a.getString( 3 );
        CharSequence label = a.getString( 2 );
        CharSequence amount = a.getString( 0 );
        boolean isVirtualWallet = a.getBoolean( 1, false );
        a.recycle();

        setNickname( nickname );
        setLabel( label );
        setAmount( amount );
        setIsVirtualWallet( isVirtualWallet );
    }

    //************************************************************************************************************************************
    // Measuring and Layout
    //************************************************************************************************************************************

    public final void layoutChildInRect( @NonNull View child, @NonNull Rect rect, int gravity ) {
        // Shrinks rect by the child's margins into insetRect, then GravityCompat places the
        // measured child inside it, mirroring START and END for right-to-left layouts. Example: a
        // rect 0 to 300 wide, margins of 8, and a child 100 wide with END gravity give left 192
        // and right 292.
        int childWidth = child.getMeasuredWidth();
        int childHeight = child.getMeasuredHeight();

        MarginLayoutParams lp = (MarginLayoutParams) ViewUtil.getTypedLayoutParams( child );

        insetRect.set( rect );

        insetRect.left += lp.leftMargin;
        insetRect.top += lp.topMargin;

        insetRect.right -= lp.rightMargin;
        insetRect.bottom -= lp.bottomMargin;

        int layoutDirection = ViewCompat.getLayoutDirection( this );
        GravityCompat.apply( gravity, childWidth, childHeight, insetRect, resultRect, layoutDirection );

        child.layout( resultRect.left, resultRect.top, resultRect.right, resultRect.bottom );
    }

    @Override
    public void onMeasure( int widthMeasureSpec, int heightMeasureSpec ) {
        int widthMeasureMode = MeasureSpec.getMode( widthMeasureSpec );
        int widthMeasureSize = MeasureSpec.getSize( widthMeasureSpec );

        int heightMeasureMode = MeasureSpec.getMode( heightMeasureSpec );
        int heightMeasureSize = MeasureSpec.getSize( heightMeasureSpec );

        // The amount is measured first against the full width. Its width with margins is then
        // passed as used width for the nickname and label, so the text column gets only what
        // remains. A GONE nickname is not measured and adds no height above the label.
        measureChildWithMargins( amountView, widthMeasureSpec, 0, heightMeasureSpec, 0 );

        int amountWidth = getWidthWithMargins( amountView );

        if ( nicknameView.getVisibility() != View.GONE ) {
            measureChildWithMargins( nicknameView, widthMeasureSpec, amountWidth, heightMeasureSpec, 0 );
        }

        int heightUsed = getHeightWithMargins( nicknameView );

        measureChildWithMargins( labelView, widthMeasureSpec, amountWidth, heightMeasureSpec, heightUsed );

        // Example: padding of 16 on each side, nickname 100, label 140 and amount 80 wide give a
        // desired width of 16 + 140 + 80 + 16 = 252. A nickname 20 and a label 24 tall, against an
        // amount 40 tall, give a content height of 44.
        int contentWidth = Math.max( getWidthWithMargins( nicknameView ), getWidthWithMargins( labelView ) );
        int contentHeight = Math.max( getHeightWithMargins( amountView ), getHeightWithMargins( nicknameView ) + getHeightWithMargins( labelView ) );

        int desiredWidth = getPaddingLeft() + contentWidth + getWidthWithMargins( amountView ) + getPaddingRight();
        int desiredHeight = getPaddingTop() + contentHeight + getPaddingBottom();

        int minimumWidth = ViewCompat.getMinimumWidth( this );
        int minimumHeight = ViewCompat.getMinimumHeight( this );

        desiredWidth = Math.max( desiredWidth, minimumWidth );
        desiredHeight = Math.max( desiredHeight, minimumHeight );

        // Only EXACTLY uses the spec size. AT_MOST and UNSPECIFIED both report the desired size,
        // raised to the view's minimum.
        setMeasuredDimension(
            widthMeasureMode == MeasureSpec.EXACTLY ? widthMeasureSize : desiredWidth,
            heightMeasureMode == MeasureSpec.EXACTLY ? heightMeasureSize : desiredHeight );
    }

    @Override
    public void onSizeChanged( int w, int h, int oldw, int oldh ) {
        // contentRect is refreshed only here, when the size changes.
        contentRect.set( 0, 0, w, h );

        contentRect.left += getPaddingLeft();
        contentRect.right -= getPaddingRight();

        contentRect.top += getPaddingTop();
        contentRect.bottom -= getPaddingBottom();
    }

    @Override
    public void onLayout( boolean changed, int l, int t, int r, int b ) {
        // With no nickname, the label and the amount are both centered vertically, at opposite
        // ends.
        if ( nicknameView.getVisibility() == View.GONE ) {
            layoutChildInRect( labelView, contentRect, Gravity.START | Gravity.CENTER_VERTICAL );
            layoutChildInRect( amountView, contentRect, Gravity.END | Gravity.CENTER_VERTICAL );
        } else {
            // With a nickname, the two text views form one block, as wide as the wider view and as
            // tall as both together. The block is centered vertically at the start into
            // layoutRect, with the nickname at its top and the label at its bottom.
            int labelWidth = Math.max( getWidthWithMargins( nicknameView ), getWidthWithMargins( labelView ) );

            int labelHeight = getHeightWithMargins( nicknameView ) + getHeightWithMargins( labelView );

            GravityCompat.apply( Gravity.START | Gravity.CENTER_VERTICAL, labelWidth, labelHeight, contentRect, layoutRect, ViewCompat.getLayoutDirection( this ) );

            layoutChildInRect( nicknameView, layoutRect, Gravity.TOP | Gravity.START );
            layoutChildInRect( labelView, layoutRect, Gravity.BOTTOM | Gravity.START );

            // Widening layoutRect to the content's right edge keeps the block's vertical span. So
            // BOTTOM | END lines up the amount's bottom with the label's bottom.
            layoutRect.right = contentRect.right;

            layoutChildInRect( amountView, layoutRect, Gravity.BOTTOM | Gravity.END );
        }
    }

    //************************************************************************************************************************************
    // Public APIs
    //************************************************************************************************************************************

    public void setAmount( @Nullable CharSequence amount ) {
        amountView.setText( amount );
    }

    public void setAmount( @NonNull BigDecimal amount ) {
        // Uses the default locale's currency format; for example, 12.5 in a US locale shows as
        // $12.50.
        NumberFormat formatter = NumberFormat.getCurrencyInstance();

        setAmount( formatter.format( amount ) );
    }

    public void setIsVirtualWallet( boolean isVirtualWallet ) {
        // The nickname's visibility also decides which branch of onLayout runs.
        nicknameView.setVisibility( isVirtualWallet ? VISIBLE : GONE );
    }

    public void setLabel( @Nullable CharSequence label ) {
        labelView.setText( label );
    }

    public void setNickname( @Nullable CharSequence nickname ) {
        nicknameView.setText( nickname );
    }

}
