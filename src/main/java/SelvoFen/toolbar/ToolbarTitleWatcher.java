/*
 * Watches a Toolbar's title TextView and reports each new non-blank, trimmed title to
 * GlassboxComponent as the screen name, skipping repeats. The constructor attaches two
 * TextWatchers: one saves the toolbar's title before each change, and the other acts after it.
 * Instances come from createWatcher or create, which both pass through the factory's null check.
 */
package SelvoFen.toolbar;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.Helpers.TextFormatter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.sytarix.mbl.android.lib.glassbox.GlassboxComponent;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

@SourceDebugExtension("SMAP\nToolbarTitleWatcher.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ToolbarTitleWatcher.kt\ncom/pnc/mbl/android/module/uicomponents/navigation/toolbar/ToolbarTitleWatcher\n+ 2 TextView.kt\nandroidx/core/widget/TextViewKt\n*L\n1#1,102:1\n35#2:103\n65#2:104\n77#2,4:105\n93#2,3:109\n58#2,23:112\n93#2,3:135\n*S KotlinDebug\n*F\n+ 1 ToolbarTitleWatcher.kt\ncom/pnc/mbl/android/module/uicomponents/navigation/toolbar/ToolbarTitleWatcher\n*L\n59#1:103\n59#1:104\n59#1:105,4\n59#1:109,3\n72#1:112,23\n72#1:135,3\n*E\n")
public final class ToolbarTitleWatcher {
  @NotNull
  public static final ToolbarTitleWatcherFactory FACTORY = new ToolbarTitleWatcherFactory();
  @NotNull
  public final Toolbar toolbar;

  @NotNull
  public String lastEditedText;

  @NotNull
  public String lastToolbarTitle;

  public ToolbarTitleWatcher(Toolbar toolbar) {
    this.toolbar = toolbar;
    String string = "";
    lastEditedText = string;
    lastToolbarTitle = string;
    // A toolbar without a title view fails here with an exception, before any watcher is attached.
    TextView editText = toolbar.getTitleTextView();
    Intrinsics.checkNotNull(editText);
    final TextWatcher toolbarWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
        // Stores the title as it was before the edit. A null title is recorded as a fixed
        // placeholder string, so the field never holds null.
        String title = toolbar.getTitle();
        if (title == null) {
          title = "Toolbar#getTitle is null";
        } else {
          Intrinsics.checkNotNull(title);
        }
        lastToolbarTitle = title;
      }

      @Override
      public void afterTextChanged(@Nullable Editable s) {
      }
    };
    editText.addTextChangedListener(toolbarWatcher);
    editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(@Nullable Editable editTextEditable) {
        // Null or whitespace-only text is ignored and leaves lastEditedText unchanged.
        if (editTextEditable != null && !StringsKt.isBlank(editTextEditable)) {
          String currentEditText = editTextEditable.toString().trim();
          // The comparison uses trimmed text. Changing Accounts to Accounts with a trailing space
          // reports nothing, while changing Accounts to Transfers sends Transfers and stores it.
          if (!Intrinsics.areEqual(currentEditText, lastEditedText)) {
            GlassboxComponent.Companion.getInstance().setScreenName(currentEditText);
            lastEditedText = currentEditText;
          }
        }
      }

      @Override
      public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
      }
    });
  }

  @JvmStatic
  @NotNull
  public static final ToolbarTitleWatcher createWatcher(@NotNull Toolbar toolbar) {
    // Goes through the factory, so the null check on toolbar always runs.
    return FACTORY.createWatcher(toolbar);
  }

  @NotNull
  public static ToolbarTitleWatcher create(@NotNull Toolbar toolbar) {
    return createWatcher(toolbar);
  }

  /**
   * The marker argument is ignored; it only gives the factory a separate constructor signature.
   */
  public ToolbarTitleWatcher(Toolbar toolbar, DefaultConstructorMarker defaultConstructorMarker) {
    this(toolbar);
  }

  public static final class ToolbarTitleWatcherFactory {
    public ToolbarTitleWatcherFactory() {
    }

    public ToolbarTitleWatcherFactory(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    @JvmStatic
    @NotNull
    public final ToolbarTitleWatcher createWatcher(@NotNull Toolbar toolbar) {
      // A null toolbar is rejected here with an exception, before construction.
      Intrinsics.checkNotNullParameter(toolbar, "toolbar");
      return new ToolbarTitleWatcher(toolbar, null);
    }
  }
}
