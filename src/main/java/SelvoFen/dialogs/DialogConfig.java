/*
 * Models dialog settings as immutable value objects that DialogBuilder setters accept: button text
 * and action, title and message, message gravity and color, a custom view, and an icon. Most types
 * offer field getters, positional componentN accessors, copy, and a static copy$default in which a
 * set mask bit keeps the current field instead of the passed one. Text comes from either a string
 * resource id or a literal string, and the resolve methods use the literal when the id is 0 and
 * otherwise ask the Context. Equality and hashCode cover every field, so two configs match only
 * when all their fields do.
 */
package SelvoFen.dialogs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.StringRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

import android.content.Context;
import android.view.View;

/**
 * Root of the config types. Every subclass is nested here, and each builder setter accepts one
 * concrete subclass.
 */
public abstract class DialogConfig {
  public DialogConfig() {}
  
  /**
   * The marker argument is ignored; this simply delegates to the no-argument constructor.
   */
  public DialogConfig(DefaultConstructorMarker marker) {
    this();
  }
  
  /**
   * Describes one button: a string resource id or literal text, and an action that takes the
   * dialog view. The action is only stored here, never invoked.
   */
  public static final class ButtonConfig extends DialogConfig {
    /**
     * A textRes of 0 makes resolveText fall back to buttonText.
     */
    public final int textRes;
    
    @NotNull
    public final String buttonText;
    
    @NotNull
    public final kotlin.jvm.functions.Function1<AlertDialogView, Unit> dismissAction;
    
    public ButtonConfig(@StringRes int textRes, @NotNull String buttonText, @NotNull kotlin.jvm.functions.Function1<? super AlertDialogView, Unit> dismissAction) {
      Intrinsics.checkNotNullParameter(buttonText, "buttonText");
      Intrinsics.checkNotNullParameter(dismissAction, "dismissAction");
      this.textRes = textRes;
      this.buttonText = buttonText;
      // The cast drops the wildcard from the parameter type. A function that accepts any supertype
      // of AlertDialogView can still be called with an AlertDialogView.
      this.dismissAction = (kotlin.jvm.functions.Function1<AlertDialogView, Unit>)dismissAction;
    }
    
    // Default-argument constructor: set mask bits pick the default value
    public ButtonConfig(int textRes, String buttonText, kotlin.jvm.functions.Function1 dismissAction, int mask, DefaultConstructorMarker marker) {
      // Example: mask 3 gives ButtonConfig(0, "", dismissAction), whatever textRes and buttonText
      // were passed. No bit defaults dismissAction, so a null action still fails the null check in
      // the main constructor.
      this((mask & 1) != 0 ? 0 : textRes, (mask & 2) != 0 ? "" : buttonText, dismissAction);
    }
    
    /**
     * Here a set bit keeps this config's field, the opposite sense from the constructor. Example:
     * mask 6 with textRes 5 yields copy(5, config.buttonText, config.dismissAction). The marker
     * argument is never read.
     */
    public static ButtonConfig copy$default(ButtonConfig config, int textRes, String buttonText, kotlin.jvm.functions.Function1 dismissAction, int mask, Object marker) {
      return config.copy((mask & 1) != 0 ? config.textRes : textRes, (mask & 2) != 0 ? config.buttonText : buttonText, (mask & 4) != 0 ? config.dismissAction : dismissAction);
    }
    
    /**
     * component1 to component3 return the fields in constructor order for positional unpacking.
     */
    public final int component1() {
      return this.textRes;
    }
    
    @NotNull
    public final String component2() {
      return this.buttonText;
    }
    
    @NotNull
    public final kotlin.jvm.functions.Function1<AlertDialogView, Unit> component3() {
      return this.dismissAction;
    }
    
    @NotNull
    public final ButtonConfig copy(@StringRes int textRes, @NotNull String buttonText, @NotNull kotlin.jvm.functions.Function1<? super AlertDialogView, Unit> dismissAction) {
      Intrinsics.checkNotNullParameter(buttonText, "buttonText");
      Intrinsics.checkNotNullParameter(dismissAction, "dismissAction");
      return new ButtonConfig(textRes, buttonText, dismissAction);
    }
    
    public final int getTextResValue() {
      return this.textRes;
    }
    
    @NotNull
    public final String getButtonTextValue() {
      return this.buttonText;
    }
    
    @NotNull
    public final kotlin.jvm.functions.Function1<AlertDialogView, Unit> getDismissActionValue() {
      return this.dismissAction;
    }
    
    @NotNull
    public final String resolveText(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Example: textRes 0 returns buttonText even when it is empty. Any other id goes to
      // Context.getString, which throws Resources.NotFoundException for an id the app lacks;
      // buttonText is ignored in that case.
      return (this.textRes == 0) ? this.buttonText : context.getString(this.textRes);
    }
    
    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other)
        return true; 
      if (!(other instanceof ButtonConfig))
        return false; 
      ButtonConfig config = (ButtonConfig)other;
      // Fields are compared in the order textRes, buttonText, dismissAction, stopping at the first
      // mismatch. Function objects that do not override equals compare by identity, so configs
      // built with separate but identical lambdas are unequal.
      return (this.textRes != config.textRes) ? false : ((!Intrinsics.areEqual(this.buttonText, config.buttonText)) ? false : ((Intrinsics.areEqual(this.dismissAction, config.dismissAction))));
    }
    
    @Override
    public int hashCode() {
      // Folds the fields with multiplier 31, consistent with equals, and int overflow wraps
      // silently. Example: textRes 1 and buttonText "" (hash 0) give (1*31+0)*31 = 961, plus the
      // action's hash.
      return (this.textRes * 31 + this.buttonText.hashCode()) * 31 + this.dismissAction.hashCode();
    }
    
    @Override
    @NotNull
    public String toString() {
      // The text label shows the raw resource id, not the resolved text.
      return "ButtonConfig(text=" + this.textRes + ", buttonText=" + this.buttonText + ", dismissAction=" + this.dismissAction + ')';
    }
  }
  
  /**
   * Groups the visual settings. Both constructors reach DialogConfig through its marker
   * constructor with null.
   */
  public static abstract class AppearanceConfig extends DialogConfig {
    public AppearanceConfig() {
      super(null);
    }
    
    public AppearanceConfig(DefaultConstructorMarker marker) {
      this();
    }
    
    /**
     * Groups the settings that shape dialog text: ContentAppearance holds what is shown, and
     * FormatAppearance holds how the message looks.
     */
    public static abstract class TextAppearance extends AppearanceConfig {
      public TextAppearance() {
        super(null);
      }
      
      public TextAppearance(DefaultConstructorMarker marker) {
        this();
      }
      
      /**
       * Holds a title and a message, each as a string resource id plus a literal. resolveTitle and
       * resolveMessage choose per field, so the title can come from a resource while the message
       * is a literal.
       */
      public static final class ContentAppearance extends TextAppearance {
        public final int titleRes;
        
        public final int messageRes;
        
        @NotNull
        public final String titleText;
        
        @NotNull
        public final String messageText;
        
        public ContentAppearance() {
          // The value 15 sets mask bits 1, 2, 4 and 8, so every field takes its default: both ids
          // become 0 and both strings become empty. The nulls passed here are replaced before the
          // main constructor checks them, and resolving this instance yields two empty strings.
          this(0, 0, null, null, 15, null);
        }
        
        public ContentAppearance(@StringRes int titleRes, @StringRes int messageRes, @NotNull String titleString, @NotNull String messageString) {
          Intrinsics.checkNotNullParameter(titleString, "titleString");
          Intrinsics.checkNotNullParameter(messageString, "messageString");
          this.titleRes = titleRes;
          this.messageRes = messageRes;
          this.titleText = titleString;
          this.messageText = messageString;
        }
        
        // Default-argument constructor: set mask bits pick the default value
        public ContentAppearance(int titleRes, int messageRes, String titleString, String messageString, int mask, DefaultConstructorMarker marker) {
          // Example: mask 4 with titleString null yields an empty title, while titleRes,
          // messageRes and messageString keep the passed values. A null string whose bit is clear
          // fails the null check.
          this((mask & 1) != 0 ? 0 : titleRes, (mask & 2) != 0 ? 0 : messageRes, (mask & 4) != 0 ? "" : titleString, (mask & 8) != 0 ? "" : messageString);
        }
        
        public static ContentAppearance copy$default(ContentAppearance content, int titleRes, int messageRes, String titleString, String messageString, int mask, Object marker) {
          // Set bits keep this instance's fields. For example, mask 12 keeps both strings and
          // takes both ids from the arguments.
          return content.copy((mask & 1) != 0 ? content.titleRes : titleRes, (mask & 2) != 0 ? content.messageRes : messageRes, (mask & 4) != 0 ? content.titleText : titleString, (mask & 8) != 0 ? content.messageText : messageString);
        }
        
        public final int component1() {
          return this.titleRes;
        }
        
        public final int component2() {
          return this.messageRes;
        }
        
        @NotNull
        public final String component3() {
          return this.titleText;
        }
        
        @NotNull
        public final String component4() {
          return this.messageText;
        }
        
        @NotNull
        public final ContentAppearance copy(@StringRes int titleRes, @StringRes int messageRes, @NotNull String titleString, @NotNull String messageString) {
          Intrinsics.checkNotNullParameter(titleString, "titleString");
          Intrinsics.checkNotNullParameter(messageString, "messageString");
          return new ContentAppearance(titleRes, messageRes, titleString, messageString);
        }
        
        public final int getTitleResValue() {
          return this.titleRes;
        }
        
        public final int getMessageResValue() {
          return this.messageRes;
        }
        
        @NotNull
        public final String getTitleTextValue() {
          return this.titleText;
        }
        
        @NotNull
        public final String getMessageTextValue() {
          return this.messageText;
        }
        
        @NotNull
        public final String resolveTitle(@NotNull Context context) {
          Intrinsics.checkNotNullParameter(context, "context");
          // A nonzero titleRes takes precedence over titleText. With titleRes 0 this returns
          // titleText, which is empty for the no-argument instance.
          return (this.titleRes == 0) ? this.titleText : context.getString(this.titleRes);
        }
        
        @NotNull
        public final String resolveMessage(@NotNull Context context) {
          Intrinsics.checkNotNullParameter(context, "context");
          return (this.messageRes == 0) ? this.messageText : context.getString(this.messageRes);
        }
        
        @Override
        public boolean equals(@Nullable Object other) {
          if (this == other)
            return true; 
          if (!(other instanceof ContentAppearance))
            return false; 
          ContentAppearance content = (ContentAppearance)other;
          return (this.titleRes != content.titleRes) ? false : ((this.messageRes != content.messageRes) ? false : ((!Intrinsics.areEqual(this.titleText, content.titleText)) ? false : ((Intrinsics.areEqual(this.messageText, content.messageText)))));
        }
        
        @Override
        public int hashCode() {
          // Example: titleRes 1, messageRes 2 and two empty strings give ((1*31+2)*31+0)*31+0 =
          // 31713.
          return ((this.titleRes * 31 + this.messageRes) * 31 + this.titleText.hashCode()) * 31 + this.messageText.hashCode();
        }
        
        @Override
        @NotNull
        public String toString() {
          return "Content(title=" + this.titleRes + ", message=" + this.messageRes + ", titleString=" + this.titleText + ", messageString=" + this.messageText + ')';
        }
      }
      
      /**
       * Holds message gravity and a message color. It has no default-argument constructor and no
       * null checks, since both fields are ints.
       */
      public static final class FormatAppearance extends TextAppearance {
        public final int gravity;
        
        public final int messageColor;
        
        public FormatAppearance(int gravity, @ColorRes int messageColor) {
          this.gravity = gravity;
          this.messageColor = messageColor;
        }
        
        public static FormatAppearance copy$default(FormatAppearance format, int gravity, int messageColor, int mask, Object marker) {
          // A set bit 1 keeps gravity, and a set bit 2 keeps messageColor.
          return format.copy((mask & 1) != 0 ? format.gravity : gravity, (mask & 2) != 0 ? format.messageColor : messageColor);
        }
        
        public final int component1() {
          return this.gravity;
        }
        
        public final int component2() {
          return this.messageColor;
        }
        
        @NotNull
        public final FormatAppearance copy(int gravity, @ColorRes int messageColor) {
          return new FormatAppearance(gravity, messageColor);
        }
        
        public final int getGravityValue() {
          return this.gravity;
        }
        
        public final int getMessageColorValue() {
          return this.messageColor;
        }
        
        @Override
        public boolean equals(@Nullable Object other) {
          if (this == other)
            return true; 
          if (!(other instanceof FormatAppearance))
            return false; 
          FormatAppearance format = (FormatAppearance)other;
          return (this.gravity != format.gravity) ? false : ((this.messageColor == format.messageColor));
        }
        
        @Override
        public int hashCode() {
          // Example: gravity 2 and messageColor 3 hash to 2*31+3 = 65.
          return this.gravity * 31 + this.messageColor;
        }
        
        @Override
        @NotNull
        public String toString() {
          return "Format(gravity=" + this.gravity + ", messageColor=" + this.messageColor + ')';
        }
      }
    }
    
    /**
     * Wraps a caller-supplied View held by reference, so the view stays reachable as long as this
     * config is.
     */
    public static final class CustomViewAppearance extends AppearanceConfig {
      @NotNull
      public final View view;
      
      public CustomViewAppearance(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
      }
      
      public static CustomViewAppearance copy$default(CustomViewAppearance appearance, View view, int mask, Object marker) {
        return appearance.copy((mask & 1) != 0 ? appearance.view : view);
      }
      
      /**
       * getCustomView and getView both return the same field.
       */
      @NotNull
      public final View getCustomView() {
        return this.view;
      }
      
      @NotNull
      public final CustomViewAppearance copy(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new CustomViewAppearance(view);
      }
      
      @NotNull
      public final View getView() {
        return this.view;
      }
      
      @Override
      public boolean equals(@Nullable Object other) {
        if (this == other)
          return true; 
        if (!(other instanceof CustomViewAppearance))
          return false; 
        CustomViewAppearance appearance = (CustomViewAppearance)other;
        // Equality is decided entirely by the view's own equals.
        return Intrinsics.areEqual(this.view, appearance.view);
      }
      
      @Override
      public int hashCode() {
        return this.view.hashCode();
      }
      
      @Override
      @NotNull
      public String toString() {
        return "CustomView(view=" + this.view + ')';
      }
    }
    
    /**
     * Describes an icon by drawable id, width, height and a content-description string id. The
     * constructor marks width and height as dimension resource ids, and getWidthPx and getHeightPx
     * return them as stored, with no conversion here.
     */
    public static final class IconAppearance extends AppearanceConfig {
      public final int drawableRes;
      
      public final int width;
      
      public final int height;
      
      public final int contentDescriptionRes;
      
      public IconAppearance(@DrawableRes int drawableRes, @DimenRes int width, @DimenRes int height, @StringRes int contentDescriptionRes) {
        this.drawableRes = drawableRes;
        this.width = width;
        this.height = height;
        this.contentDescriptionRes = contentDescriptionRes;
      }
      
      public static IconAppearance copy$default(IconAppearance icon, int drawableRes, int width, int height, int contentDescriptionRes, int mask, Object marker) {
        // Bits 1, 2, 4 and 8 keep drawableRes, width, height and contentDescriptionRes
        // respectively.
        return icon.copy((mask & 1) != 0 ? icon.drawableRes : drawableRes, (mask & 2) != 0 ? icon.width : width, (mask & 4) != 0 ? icon.height : height, (mask & 8) != 0 ? icon.contentDescriptionRes : contentDescriptionRes);
      }
      
      public final int component1() {
        return this.drawableRes;
      }
      
      public final int component2() {
        return this.width;
      }
      
      public final int component3() {
        return this.height;
      }
      
      public final int component4() {
        return this.contentDescriptionRes;
      }
      
      @NotNull
      public final IconAppearance copy(@DrawableRes int drawableRes, @DimenRes int width, @DimenRes int height, @StringRes int contentDescriptionRes) {
        return new IconAppearance(drawableRes, width, height, contentDescriptionRes);
      }
      
      public final int getDrawableResId() {
        return this.drawableRes;
      }
      
      public final int getWidthPx() {
        return this.width;
      }
      
      public final int getHeightPx() {
        return this.height;
      }
      
      public final int getDescriptionResId() {
        return this.contentDescriptionRes;
      }
      
      @Override
      public boolean equals(@Nullable Object other) {
        if (this == other)
          return true; 
        if (!(other instanceof IconAppearance))
          return false; 
        IconAppearance icon = (IconAppearance)other;
        return (this.drawableRes != icon.drawableRes) ? false : ((this.width != icon.width) ? false : ((this.height != icon.height) ? false : ((this.contentDescriptionRes == icon.contentDescriptionRes))));
      }
      
      @Override
      public int hashCode() {
        // Example: all four fields set to 1 give ((1*31+1)*31+1)*31+1 = 30784.
        return ((this.drawableRes * 31 + this.width) * 31 + this.height) * 31 + this.contentDescriptionRes;
      }
      
      @Override
      @NotNull
      public String toString() {
        return "Icon(drawable=" + this.drawableRes + ", width=" + this.width + ", height=" + this.height + ", contentDescription=" + this.contentDescriptionRes + ')';
      }
    }
  }
}
