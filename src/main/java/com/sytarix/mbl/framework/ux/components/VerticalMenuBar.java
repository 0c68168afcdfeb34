/*
 * A RadioGroup used as a vertical navigation menu, with buttons built from plugins registered for
 * a menu item class. Each button gets the item's icon, HTML label, accessibility description, and
 * an id taken from the item's navigation level. Checking a button plays a combined color and icon
 * animation. The item's click listener fires only when the user checks the button, not when code
 * checks it through selectButton. Colors come from theme attributes with ThemeColors fallbacks,
 * and refreshColors reapplies them without animation after each selection or color change.
 */
package com.sytarix.mbl.framework.ux.components;

import androidx.core.content.ContextCompat;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.Plugins.PluginRegistry;
import androidx.core.view.ViewCompat;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.bootstrap.ComponentRegistrar;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.drawables.AnimatedProgressDrawable;
import SelvoFen.drawables.BaseTintedDrawable;
import SelvoFen.navigation4.MenuItemBase;
import SelvoFen.progress2.ReversedInterpolator;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.theme2.ThemeUtilsKt;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.sytarix.ecommerce.mobile.R;

import java.util.List;

public class VerticalMenuBar extends RadioGroup {

    @ColorInt
    public int defaultButtonColor;             // color of unselected button
    @ColorInt
    public int selectedButtonColor;    // color of selected button
    public int textColor;                      //color of unselected text
    public int selectedTextColor;              //color selected text

    /**
     * True only while selectButton calls setChecked. onButtonChecked reads it to skip the item's
     * listener for checks made by code.
     */
    public boolean programmaticCheck;
    public static final String DEPOSIT_ITEM_TAG = "DEPOSIT";

    public VerticalMenuBar(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public VerticalMenuBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public void populateMenu(@NonNull Class<?> menuItemBaseClass) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The plugins registered for the given class, in registry order; each entry is cast to
        // MenuItemBase.
        List items = PluginRegistry.getPlugins(menuItemBaseClass);
        for (int i = 0; i < items.size(); i++) {
            final MenuItemBase item = (MenuItemBase) items.get(i);
            // Inflated with this as parent only for layout params, then attached by addView.
            RadioButton button = (RadioButton) inflater.inflate(R.layout.vertical_menu_item, this, false);
            addView(button);

            // The icon must be an AnimatedProgressDrawable, since createCheckAnimator reads it
            // back from the button and animates it. A null icon stops population with
            // NotFoundException.
            final AnimatedProgressDrawable icon = (AnimatedProgressDrawable) item.getIcon(getContext());
            if (icon == null) {
                throw new Resources.NotFoundException("Icon for " + item.getLabel(getContext()) + " not found");
            }

            final OnClickListener clickListener = item.getClickListener();
            CharSequence labelChars = item.getLabel(getContext());
            Spanned label = TextFormatter.fromHtml(labelChars.toString());

            // The navigation level becomes the view id, so it is what setVerticalButtonSelected
            // compares against R.id values such as R.id.home.
            button.setId(item.getNavigationLevel());
            button.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            // For icons that report an end state, PhoneUtils turns off the button's hardware
            // layer.
            if (icon.hasEndState()) {
                PhoneUtils.disableHardwareLayer(button);
            }
            button.setText(label);
            ViewCompat.setAccessibilityDelegate(button, new androidx.core.view.AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, androidx.core.view.accessibility.AccessibilityNodeInfoCompat info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);

                    String buttonChecked;
                    // Evaluated each time the node info is built, so the description follows the
                    // current checked state.
                    if (button.isChecked()) {
                        buttonChecked = getContext().getString(R.string.nav_menu_selected_accessibility);
                    } else {
                        buttonChecked = getContext().getString(R.string.nav_menu_not_selected_accessibility);
                    }

                    String contDesc = String.format(getContext().getString(R.string.nav_menu_vertical_content_desc), buttonChecked);
                    // The selection is spoken through the content description, so the node is not
                    // reported as checkable.
                    info.setCheckable(false);
                    info.setContentDescription(contDesc);
                }
            });

            // Captures this item's listener, so each button triggers its own item.
            button.setOnCheckedChangeListener((compoundButton, checked) -> onButtonChecked(clickListener, compoundButton, checked));
        }

        // Checked through selectButton, so the home item's listener does not fire during
        // population.
        setVerticalButtonSelected(R.id.home);
    }

    public void populateFromClassName(@NonNull String menuClassLocation) {
        try {
            Class<?> menuItemClass = Class.forName(menuClassLocation);

            populateMenu(menuItemClass);

        } catch (ClassNotFoundException e) {
            UndeliverableErrorLogger.logUndeliverable(e);
            // The cause is logged first, then rethrown unchecked with only its message.
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * An index out of range makes getChildAt return null, which falls to clearSelection; a child
     * that is not a RadioButton does the same.
     */
    public void selectChildAt(int index) {
        View child = getChildAt(index);
        if (child instanceof RadioButton) {
            selectButton(((RadioButton) child));
        } else {
            clearSelection();
        }
    }

    public void selectButton(@NonNull RadioButton button) {
        // Set around the call because setChecked fires onButtonChecked synchronously. RadioGroup
        // also unchecks the previously checked sibling within that same call.
        programmaticCheck = true;
        button.setChecked(true);
        programmaticCheck = false;
    }

    public void clearSelection() {
        // Each button that actually changes fires onButtonChecked with checked false, which plays
        // that button's reverse animation.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setChecked(false);
            }
        }
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs,
                com.sytarix.mbl.android.module.uicomponents.UiComponentResources.StyleableIds.verticalMenuBarAttrs);

        int defaultColor = ThemeUtilsKt.getColorAttr(
                getContext(),
                R.attr.navigationVerticalMenuBarButtonColor,
                ThemeColors.colorResourceC2);
        int selectedColor = ThemeUtilsKt.getColorAttr(
                getContext(),
                R.attr.navigationVerticalMenuBarSelectedButtonColor,
                ThemeColors.colorResourceA);
        // Index 2 of verticalMenuBarAttrs is a fully qualified class name, used only for the
        // editor preview below.
        String countingMethod = ta.getString(2);

        ta.recycle();

        textColor = ThemeUtilsKt.getColorAttr(
                getContext(),
                R.attr.navigationVerticalMenuBarTextColor,
                ContextCompat.getColor(context, com.qualevik.fidosdklib.R.color.black));

        selectedTextColor = ThemeUtilsKt.getColorAttr(
                getContext(),
                R.attr.navigationVerticalMenuBarSelectedTextColor,
                ContextCompat.getColor(context, R.color.pncpay_page_indicator_light));

        // The setters compare against the field, which starts at 0, so a theme color of 0 skips
        // their refresh. The refreshColors call at the end covers that case.
        setDefaultButtonColor(defaultColor);          //Call Setter to initialize
        setSelectedButtonColor(selectedColor);        // border and fill colors onto all buttons
        if (countingMethod != null && isInEditMode()) {
            // In the layout editor, build the menu from the class named in the XML attributes
            PluginRegistry.clearRegistry();
            // The registry is cleared and refilled before population, so the preview uses only
            // freshly registered plugins.
            ComponentRegistrar.registerComponents();
            populateFromClassName(countingMethod);
        }
        refreshColors();
    }

    public final void onButtonChecked(final View.OnClickListener listener, CompoundButton button, boolean checked) {
        // reverse is the opposite of checked. Checking animates toward the selected colors, and
        // unchecking runs the same animation backward.
        Animator verticalMenuTransition = createCheckAnimator(button, !checked);

        // Unchecking never calls the listener, and neither does a check made through selectButton.
        if (checked && !programmaticCheck) {
            listener.onClick(button);
        }

        verticalMenuTransition.start();
    }

    // Shown when the menu is clicked while disabled
    public final void showSignInToast(View view) {
        Toast.makeText(getContext(), R.string.sign_in_first, Toast.LENGTH_SHORT).show();
    }

    public static void setButtonTextColor(CompoundButton button, ValueAnimator colorChange) {
        int intColor = (Integer) colorChange.getAnimatedValue();
        button.setTextColor(intColor);
    }

    public static void setIconColor(AnimatedProgressDrawable drawable, ValueAnimator changeColor) {
        int intColor = (Integer) changeColor.getAnimatedValue();
        drawable.setColor(intColor);
    }

    @NonNull
    public Animator createCheckAnimator(@NonNull CompoundButton button, boolean reverse) {
        // Index 0 is the start-side drawable that populateMenu set.
        AnimatedProgressDrawable drawable = ((AnimatedProgressDrawable) button.getCompoundDrawables()[0]);

        // Both color animators always run from the unselected to the selected color; only the
        // interpolator below sets the direction.
        ValueAnimator colorEvaluator = ValueAnimator.ofObject(new ArgbEvaluator(), textColor, selectedTextColor);
        colorEvaluator.addUpdateListener(animation -> setButtonTextColor(button, animation));

        ValueAnimator iconColorEvaluator = ValueAnimator.ofObject(new ArgbEvaluator(), defaultButtonColor, selectedButtonColor);
        iconColorEvaluator.addUpdateListener(animation -> setIconColor(drawable, animation));

        ValueAnimator iconAnimator = drawable.getAnimator();

        AnimatorSet toBeReturned = new AnimatorSet();

        // The set's duration is applied to every child animator, the drawable's own animator
        // included.
        toBeReturned.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
        toBeReturned.playTogether(iconColorEvaluator, iconAnimator, colorEvaluator);

        AccelerateDecelerateInterpolator decelerate = new AccelerateDecelerateInterpolator();

        // The typeface switches at once rather than over the animation.
        if (reverse) {
            button.setTypeface(null, Typeface.NORMAL);
            // For the reverse case, the easing curve is wrapped in ReversedInterpolator instead of
            // swapping start and end values.
            toBeReturned.setInterpolator(new ReversedInterpolator(decelerate));
        } else {
            button.setTypeface(null, Typeface.BOLD);
            toBeReturned.setInterpolator(decelerate);
        }
        return toBeReturned;
    }

    public void updateColors() {
        int refreshedDefaultColor = ThemeUtilsKt.getColorAttr(
                getContext(),
                R.attr.navigationVerticalMenuBarButtonColor,
                ThemeColors.colorResourceC2);
        int refreshedSelectedColor = ThemeUtilsKt.getColorAttr(
                getContext(),
                R.attr.navigationVerticalMenuBarSelectedButtonColor,
                ThemeColors.colorResourceA);

        // calls on set to refresh the Colors only when needed
        if (refreshedDefaultColor != defaultButtonColor) {
            setDefaultButtonColor(refreshedDefaultColor);
        }

        if (refreshedSelectedColor != selectedButtonColor) {
            setSelectedButtonColor(refreshedSelectedColor);
        }

        refreshColors();
    }

    /**
     * Example: with R.id.card_hub or R.id.accounts, the all_services button counts as a match
     * through isSpecialSelection. Every non-matching button is unchecked.
     */
    public void setVerticalButtonSelected(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            if (child instanceof RadioButton) {
                RadioButton button = (RadioButton) child;
                if (button.getId() != id && !isSpecialSelection(button.getId(), id)) {
                    button.setChecked(false);
                } else {
                    // Goes through selectButton, so no item listener fires for this selection.
                    selectButton(button);
                }
            }
        }
        // Final colors are applied without animation once the checks are done.
        refreshColors();
    }

    public final boolean isSpecialSelection(int buttonId, int idToBeSelected) {
        // True only for the all_services button when card_hub or accounts is requested.
        return buttonId == R.id.all_services && (idToBeSelected == R.id.card_hub || idToBeSelected == R.id.accounts);
    }

    public void setDefaultButtonColor(@ColorInt int colorInt) {
        // An equal color returns early without a refresh.
        if (defaultButtonColor != colorInt) {
            defaultButtonColor = colorInt;
            refreshColors();
        }
    }

    public void setSelectedButtonColor(@ColorInt int colorInt) {
        if (selectedButtonColor != colorInt) {
            selectedButtonColor = colorInt;
            refreshColors();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        for (int i = 0; i < getChildCount(); i++) {
            // Both enabled and clickable are set on each direct child, whatever its type.
            getChildAt(i).setEnabled(enabled);
            getChildAt(i).setClickable(enabled);
        }

        // while disabled, a click on the menu shows a sign-in toast
        setOnClickListener(enabled ? null : this::showSignInToast);
    }

    public final void refreshColors() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RadioButton) {
                RadioButton button = (RadioButton) child;
                // Index 0 is the start-side icon; only BaseTintedDrawable icons are recolored.
                Drawable icon = button.getCompoundDrawables()[0];

                // A checked button gets the selected fill, selected text color and bold; any other
                // gets the defaults and normal.
                int fill = button.isChecked() ? selectedButtonColor : defaultButtonColor;
                int enabledColor = button.isChecked() ? selectedTextColor : textColor;
                int typeFace = button.isChecked() ? Typeface.BOLD : Typeface.NORMAL;

                if (icon instanceof BaseTintedDrawable) {
                    ((BaseTintedDrawable) icon).setColor(fill);
                }

                button.setTypeface(null, typeFace);
                button.setTextColor(enabledColor);

                // Redraws the button so the new tint shows.
                button.invalidate();
            }
        }
    }
}
