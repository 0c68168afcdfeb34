/*
 * Builds an account picker: it lists transfer destinations as colored rows in a collapsible
 * drop-down, or shows a lone account directly, and reports the chosen account and its position to
 * the presenter. setAccounts rebuilds everything, asking the presenter for each row's badge state
 * and optional balance label; a label turns the row into a balance header whose free balance fills
 * in when that LiveData first emits. The view is its own LifecycleOwner for those observations,
 * starting a registry when a header needs one and destroying it once every pending label has
 * arrived or the view is detached.
 */
package SelvoFen.zelle3;

import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.ThemeColors;
import androidx.annotation.AnyRes;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import SelvoFen.animation.RotatingArcDrawable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.lifecycle.LifecycleOwner;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.theme2.ThemeUtilsKt;
import kotlin.Pair;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.ViewFactory;
import SelvoFen.zelle3.ZelleRecipientContract.RecipientBadgeState;
import SelvoFen.zelle3.ZelleRecipientContract.ZelleRecipientPresenter;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SourceDebugExtension("SMAP\nZelleAccountSelectorView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZelleAccountSelectorView.kt\ncom/pnc/mbl/functionality/ux/zelle/features/transaction/amount/ZelleAccountSelectorView\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,372:1\n1864#2,3:373\n1855#2,2:376\n*S KotlinDebug\n*F\n+ 1 ZelleAccountSelectorView.kt\ncom/pnc/mbl/functionality/ux/zelle/features/transaction/amount/ZelleAccountSelectorView\n*L\n103#1:373,3\n119#1:376,2\n*E\n")
@SuppressLint("ViewConstructor")
public final class ZelleAccountSelectorView extends LinearLayout implements LifecycleOwner {
   /**
    * Created by startLifecycle and replaced there once it reaches DESTROYED; it stays null until
    * the first balance header is built, and getLifecycle throws while it is null.
    */
   public LifecycleRegistry lifecycleRegistry;
   /**
    * Drop-down rows in the order setAccounts added them, so entry i belongs to index i of the
    * accounts list; showSelectedAccount looks rows up by that index.
    */
   @NotNull
   public final ArrayList<View> accountViews;
   /**
    * Supplies each row's badge state and balance label and receives the chosen account through
    * onUpdate$default.
    */
   @NotNull
   public final ZelleRecipientPresenter presenter;
   /**
    * Labels still waiting for their first value under the current registry; reset to 0 with each
    * new registry, and the registry is destroyed when it falls to 0.
    */
   private int pendingLabels;

   public ZelleAccountSelectorView(@NotNull Context context, @NotNull ZelleRecipientPresenter presenter) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      this.presenter = presenter;
      this.accountViews = new ArrayList<>();
      // Inflates the selector layout straight into this view, so every later findViewById looks
      // inside that layout.
      LayoutInflater.from(context).inflate(R.layout.zelle_enter_amount_account_selector, this, true);
   }

   public final int resolveColor(@AnyRes int colorRes) {
      // Context.getColor resolves the resource against the context's theme and throws
      // Resources.NotFoundException for an unknown id.
      return this.getContext().getColor(colorRes);
   }

   // Bit 2 of the mask asks for the presenter's state, bit 4 for the presenter's balance label.
   public static View createAccountRowWithDefaults$default(ZelleAccountSelectorView selector, TransferDestination destination, RecipientBadgeState state, LiveData label, int mask, Object marker) {
      if ((mask & 2) != 0) {
         state = selector.presenter.getRecipientState(destination);
      }

      if ((mask & 4) != 0) {
         label = selector.presenter.getRecipientLabel(destination);
      }

      // setAccounts passes mask 6 to take both values from the presenter; showSelectedAccountRow
      // passes mask 4 with an explicit state to take only the label.
      return selector.createAccountRow(destination, state, label);
   }

   public final View createAccountRow(TransferDestination destination, RecipientBadgeState state, LiveData<CharSequence> label) {
      // A non-null label picks the balance-header layout, whose free balance arrives later from
      // the LiveData; without one a static enrolled-account row is inflated.
      if (label != null) {
         return this.createBalanceHeader(destination, state, label);
      }
      // attachToRoot is false: the caller decides where the row goes, while this view still
      // supplies its layout params.
      View row = LayoutInflater.from(this.getContext()).inflate(R.layout.zelle_selector_enrolled_account_row, this, false);
      int backgroundColor;
      // Eligible rows take their background from a theme attribute with a fallback color; every
      // other state uses its own background color resource.
      if (state.name().equals("Eligible")) {
         Context context = this.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         backgroundColor = ThemeUtilsKt.getColorAttr(context, R.attr.pncBlueBaseTextViewColor, ThemeColors.defaultColor);
      } else {
         backgroundColor = this.resolveColor(state.getBackgroundColorRes());
      }

      row.setBackgroundColor(backgroundColor);
      // The tag holds the state's background color resource, not the state; showSelectedAccount
      // compares it with Ineligible's resource to leave those rows uncolored, so any state sharing
      // that resource is skipped as well.
      row.setTag(Integer.valueOf(state.getBackgroundColorRes()));
      TextView accountName = (TextView) row.findViewById(R.id.account_name);
      TextView accountNumber = (TextView) row.findViewById(R.id.account_number);
      Intrinsics.checkNotNull(accountName);
      Intrinsics.checkNotNull(accountNumber);
      this.bindAccountNames(destination, accountName, accountNumber);
      TextView balance = (TextView) row.findViewById(R.id.zelle_enter_amount_balance);
      balance.setText(this.getContext()
            .getString(R.string.zelle_enter_amount_available_balance, ModelViewUtil.formatBalanceCurrency(destination.balance())));
      ImageView businessIcon = (ImageView) row.findViewById(R.id.icon_right);
      if (destination.isBusinessAccount()) {
         businessIcon.setVisibility(View.VISIBLE);
         // SRC_ATOP tints only the icon's opaque pixels with the state's briefcase color.
         businessIcon.setColorFilter(new PorterDuffColorFilter(this.resolveColor(state.getBriefcaseColorRes()), PorterDuff.Mode.SRC_ATOP));
      } else {
         businessIcon.setVisibility(View.GONE);
      }

      // Balance, name and account-number text all share the state's text color.
      int textColor = this.resolveColor(state.getTextColorRes());
      balance.setTextColor(textColor);
      accountName.setTextColor(textColor);
      accountNumber.setTextColor(textColor);
      Intrinsics.checkNotNull(row);
      return row;
   }

   public final View createBalanceHeader(TransferDestination destination, RecipientBadgeState state, LiveData<CharSequence> label) {
      // The header is inflated with this view as parent and carries a loader that stands in for
      // the free balance until the label emits.
      View header = ViewFactory.createGenericAccountSelectorItemWithLoader(LayoutInflater.from(this.getContext()), this, destination);
      header.setBackgroundColor(this.resolveColor(state.getBackgroundColorRes()));
      header.setTag(Integer.valueOf(state.getBackgroundColorRes()));
      int textColor = this.resolveColor(state.getTextColorRes());
      TextView labelView = (TextView) header.findViewById(R.id.label);
      labelView.setTextColor(textColor);
      labelView.setAllCaps(true);
      ((TextView) header.findViewById(R.id.value)).setTextColor(textColor);
      ((TextView) header.findViewById(R.id.free_balance_value)).setTextColor(textColor);
      ((TextView) header.findViewById(R.id.value))
            .setText(this.getContext().getResources()
            .getString(R.string.zelle_enter_amount_available_balance, ModelViewUtil.formatBalanceCurrency(destination.balance())));
      Intrinsics.checkNotNull(header);
      // Starts observing the label; updateFreeBalance fills free_balance_value when the first
      // value arrives.
      this.startLifecycle(header, label);
      return header;
   }

   // Bit 1 of the mask drops the accounts, bit 2 the disclaimer text.
   public static void setAccountsWithDefaults$default(ZelleAccountSelectorView selector, List accounts, String disclaimerText, int mask, Object marker) {
      if ((mask & 1) != 0) {
         accounts = null;
      }

      if ((mask & 2) != 0) {
         disclaimerText = null;
      }

      selector.setAccounts(accounts, disclaimerText);
   }

   private final void setupDropDown(View accountsContainer) {
      // The prompt label shows while the list is in drop-down mode; showSelectedAccountRow hides
      // it again once an account is chosen.
      this.findViewById(R.id.select_account_label).setVisibility(View.VISIBLE);
      int size = this.getResources().getDimensionPixelSize(R.dimen.account_selector_button_drawable_size);
      // Rotation 180 and an animator to 180 leave the chevron at the collapsed angle that the
      // click handler tests for.
      RotatingArcDrawable drawable = new RotatingArcDrawable(size, size);
      drawable.setRotation(180.0F);
      Context context = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      drawable.setColor(ThemeUtilsKt.getColorAttr(context, R.attr.chevronArrowTintColor, ThemeColors.defaultColor));
      ImageButton chevron = (ImageButton) this.findViewById(R.id.account_selector_chevron);
      chevron.setVisibility(View.VISIBLE);
      chevron.setImageDrawable(drawable);
      chevron.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.pnc_white_smoke));
      // Both animators are built once here and replayed by the click handler on every collapse.
      ValueAnimator collapse = AnimationUtil.buildCollapseAnimator(accountsContainer);
      Intrinsics.checkNotNullExpressionValue(collapse, "buildCollapseAnimator(...)");
      ValueAnimator rotate = drawable.animateTo(180.0F);
      chevron.setOnClickListener(clicked -> setupDropDown$lambda$11$lambda$10(drawable, accountsContainer, collapse, rotate, clicked));
      // Playing collapse and rotate at once over 100 ms leaves the freshly filled list closed.
      AnimationUtil.playTogetherIgnoringNull(collapse, rotate).setDuration(100L).start();
   }

   @Override
   @NotNull
   public Lifecycle getLifecycle() {
      // Reading the lifecycle before startLifecycle has made a registry throws
      // UninitializedPropertyAccessException; LiveData.observe(this, ...) calls this, so the
      // registry must exist before observing.
      LifecycleRegistry registry = this.lifecycleRegistry;
      if (registry == null) {
         Intrinsics.throwUninitializedPropertyAccessException("lifecycleRegistry");
         registry = null;
      }

      return registry;
   }

   public final void startLifecycle(View header, LiveData<CharSequence> label) {
      // Created when missing or destroyed. Later headers reuse the same registry while it lives.
      if (this.lifecycleRegistry == null || this.lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
         (this.lifecycleRegistry = new LifecycleRegistry(this)).setCurrentState(Lifecycle.State.CREATED);
         // A fresh registry starts with no pending labels; LiveData has already removed the
         // observers bound to the destroyed one, so their counts are dropped.
         this.pendingLabels = 0;
      }

      LifecycleRegistry registry = this.lifecycleRegistry;
      if (registry == null) {
         Intrinsics.throwUninitializedPropertyAccessException("lifecycleRegistry");
         registry = null;
      }

      // LiveData delivers values only to observers whose owner is at least STARTED, so the
      // registry is moved there before observing.
      registry.setCurrentState(Lifecycle.State.STARTED);
      ZelleAccountSelectorView self = this;
      // Counted before observe(): LiveData can call onChanged inside observe() when a value is
      // already set, and decrementing first would take the count from 0 to -1 and destroy the
      // registry early.
      this.pendingLabels++;
      label.observe(this, new Observer<CharSequence>() {
         @Override
         public void onChanged(CharSequence sequence) {
            // Removing itself first means each label updates its header at most once.
            label.removeObserver(this);
            updateFreeBalance(header, self, sequence);
         }
      });
   }

   public final void showSelectedAccount(@NotNull Pair<? extends TransferDestination, Integer> accountAndIndex) {
      Intrinsics.checkNotNullParameter(accountAndIndex, "accountAndIndex");
      // Does nothing when no drop-down rows exist or the pair has no index, as in the
      // single-account path of setAccounts.
      if (!this.accountViews.isEmpty() && accountAndIndex.getSecond() != null) {
         for (View row : this.accountViews) {
            // Every row not tagged with Ineligible's background resource is reset to the base row
            // color before the chosen row is highlighted.
            if (!Intrinsics.areEqual(row.getTag(), RecipientBadgeState.Ineligible.getBackgroundColorRes())) {
               Context context = this.getContext();
               Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
               row.setBackgroundColor(ThemeUtilsKt.getColorAttr(context, R.attr.pncBlueBaseTextViewColor,
                     this.resolveColor(R.color.zelle_account_selector_selected_blue)));
            }
         }

         Integer index = accountAndIndex.getSecond();
         Intrinsics.checkNotNull(index);
         // The index must lie within accountViews or get() throws IndexOutOfBoundsException.
         // Example: with three rows and index 1, rows 0 and 2 get the base color and row 1 the
         // selected color.
         View selectedRow = this.accountViews.get(index.intValue());
         Context context = this.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         selectedRow.setBackgroundColor(ThemeUtilsKt.getColorAttr(context, R.attr.pncZelleSelectedAccountBackgroundColor, ThemeColors.defaultColor));
         // The chosen account is also rebuilt as a Selected row above the list with the chevron
         // kept, then the chevron click toggles the list, closing it when it was open.
         this.showSelectedAccountRow(accountAndIndex.getFirst(), false);
         ((ImageButton) this.findViewById(R.id.account_selector_chevron)).performClick();
      }
   }

   public final void showSelectedAccountRow(TransferDestination destination, boolean hideChevron) {
      // Mask 4 keeps the Selected state as given and asks the presenter for the label, so the row
      // may come back as a balance header.
      View row = createAccountRowWithDefaults$default(this, destination, RecipientBadgeState.Selected, null, 4, null);
      // Color 0 makes the row transparent, so whatever lies behind it shows through.
      row.setBackgroundColor(0);
      FrameLayout container = (FrameLayout) this.findViewById(R.id.selected_zelle_account);
      this.findViewById(R.id.select_account_label).setVisibility(View.GONE);
      // The container only ever holds the latest selected row.
      container.removeAllViews();
      container.setVisibility(View.VISIBLE);
      container.addView(row);
      if (hideChevron) {
         this.findViewById(R.id.account_selector_chevron).setVisibility(View.GONE);
      }

   }

   // Bit 2 of the mask hides the chevron.
   public static void showSelectedAccountRowWithDefaults$default(ZelleAccountSelectorView selector, TransferDestination destination, boolean hideChevron, int mask, Object marker) {
      // setAccounts passes false with mask 2, so its single-account row ends up with the chevron
      // hidden.
      if ((mask & 2) != 0) {
         hideChevron = true;
      }

      selector.showSelectedAccountRow(destination, hideChevron);
   }

   /**
    * Called from the label observer in startLifecycle, on the main thread where LiveData delivers
    * values.
    */
   public static final void updateFreeBalance(View dropDownView, ZelleAccountSelectorView selector, CharSequence balance) {
      Intrinsics.checkNotNullParameter(dropDownView, "$dropDownView");
      Intrinsics.checkNotNullParameter(selector, "this$0");
      View loader = dropDownView.findViewById(R.id.free_balance_loader);
      // A null label leaves the value text unchanged and only hands the loader to
      // runExpandOrCollapse.
      if (balance == null) {
         AnimationUtil.runExpandOrCollapse(loader, true);
      } else {
         TextView value = (TextView) dropDownView.findViewById(R.id.free_balance_value);
         value.setText(balance);
         // The loader and the value fade in opposite directions together.
         AnimationUtil.playTogetherIgnoringNull(AnimationUtil.fade(loader, true), AnimationUtil.fade(value, false)).start();
      }

      LifecycleRegistry registry = selector.lifecycleRegistry;
      if (registry == null) {
         Intrinsics.throwUninitializedPropertyAccessException("lifecycleRegistry");
         registry = null;
      }

      // Example: two headers under one registry leave the count at 2; the first label brings it to
      // 1, the second to 0 and destroys the registry, so the next header gets a fresh one.
      selector.pendingLabels--;
      if (selector.pendingLabels <= 0) {
         registry.setCurrentState(Lifecycle.State.DESTROYED);
      }
   }

   // Names longer than five characters show their last five characters on the second line.
   public final void bindAccountNames(TransferDestination destination, TextView nameView, TextView suffixView) {
      // Both views start hidden, so a null display name shows neither.
      nameView.setVisibility(View.GONE);
      suffixView.setVisibility(View.GONE);
      String name = destination.zelleDisplayName();
      String suffix = null;
      // Example: "Savings-12345" (13 characters) leaves "Savings-" for the name view and formats
      // "12345" into the suffix string; names of five characters or fewer show whole with the
      // suffix view hidden.
      if (name != null && name.length() > 5) {
         String prefix = name.substring(0, name.length() - 5);
         Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
         Context context = this.getContext();
         String lastCharacters = name.substring(name.length() - 5);
         Intrinsics.checkNotNullExpressionValue(lastCharacters, "substring(...)");
         suffix = context.getString(R.string.zelle_selector_display_name, lastCharacters);
         name = prefix;
      }

      if (name != null) {
         // Locale.ROOT keeps the uppercasing independent of the device language.
         Locale locale = Locale.ROOT;
         Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
         String upperName = name.toUpperCase(locale);
         Intrinsics.checkNotNullExpressionValue(upperName, "toUpperCase(...)");
         nameView.setText(upperName);
         nameView.setVisibility(View.VISIBLE);
      }

      if (suffix != null) {
         Intrinsics.checkNotNull(suffix);
         String upperSuffix = suffix.toUpperCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(upperSuffix, "toUpperCase(...)");
         suffixView.setText(upperSuffix);
         suffixView.setVisibility(View.VISIBLE);
      }

   }

   public final void setAccounts(@Nullable List<? extends TransferDestination> accounts, @Nullable String disclaimerText) {
      AccountsHiddenDisclaimerView disclaimer = (AccountsHiddenDisclaimerView) this.findViewById(R.id.accounts_hidden_disclaimer);
      // Every call first clears the previous content: the disclaimer, the selector and its
      // children are hidden and all drop-down rows are dropped.
      disclaimer.setVisibility(View.GONE);
      LinearLayout selector = (LinearLayout) this.findViewById(R.id.account_selector);
      int childCount = selector.getChildCount();
      int index = 0;
      for (int child = 0; child < childCount; child++) {
         selector.getChildAt(child).setVisibility(View.GONE);
      }

      selector.setVisibility(View.GONE);
      ViewGroup dropDown = (LinearLayout) this.findViewById(R.id.zelle_enrolled_accounts_dropdown_view);
      dropDown.removeAllViews();
      this.accountViews.clear();
      // A null list leaves everything hidden and empty.
      if (accounts != null) {
         if (disclaimerText != null) {
            disclaimer.setDisclaimerText(disclaimerText);
            disclaimer.setVisibility(View.VISIBLE);
         }

         // Any non-empty list shows the selector; an empty list still reaches the drop-down branch
         // below with no rows.
         if (!accounts.isEmpty()) {
            selector.setVisibility(View.VISIBLE);
         }

         // One account skips the drop-down: it is shown directly and reported to the presenter
         // with a null index, which showSelectedAccount ignores.
         if (accounts.size() == 1) {
            TransferDestination account = accounts.get(0);
            showSelectedAccountRowWithDefaults$default(this, account, false, 2, null);
            ZelleRecipientPresenterKt.onUpdate$default(this.presenter, null, null, new Pair<>(account, null), 3, null);
         } else {
            for (TransferDestination account : accounts) {
               int nextIndex = index + 1;
               // throwIndexOverflow raises ArithmeticException once the counter wraps negative.
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
               }

               // Mask 6 takes both the badge state and the label from the presenter for each row.
               View row = createAccountRowWithDefaults$default(this, account, null, null, 6, null);
               ZelleAccountSelectorView self = this;
               // The position is copied into a local so each click reports its own row's index,
               // which equals the row's place in accountViews.
               int position = index;
               row.setOnClickListener(clicked -> onAccountRowClicked(self, account, position, clicked));
               this.accountViews.add(row);
               dropDown.addView(row);
               index = nextIndex;
            }

            Intrinsics.checkNotNull(dropDown);
            // Sets up the chevron and starts the list collapsed.
            this.setupDropDown(dropDown);
         }

      }
   }

   public static final void onAccountRowClicked(ZelleAccountSelectorView selector, TransferDestination account, int index, View clicked) {
      Intrinsics.checkNotNullParameter(selector, "this$0");
      Intrinsics.checkNotNullParameter(account, "$account");
      // Reports the clicked account and its drop-down position to the presenter.
      ZelleRecipientPresenterKt.onUpdate$default(selector.presenter, null, null, new Pair<>(account, index), 3, null);
   }

   @Override
   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // Destroying the registry on detach makes LiveData drop every label observer, so no header
      // updates after the view leaves the window; a later header creates a new registry.
      LifecycleRegistry registry = this.lifecycleRegistry;
      if (registry != null) {
         if (registry == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lifecycleRegistry");
            registry = null;
         }

         registry.setCurrentState(Lifecycle.State.DESTROYED);
      }
   }

   public static final void setupDropDown$lambda$11$lambda$10(RotatingArcDrawable drawable, View accountsContainer, ValueAnimator collapse, ValueAnimator rotate, View clicked) {
      Intrinsics.checkNotNullParameter(drawable, "$drawable");
      Intrinsics.checkNotNullParameter(accountsContainer, "$accountsContainer");
      Intrinsics.checkNotNullParameter(collapse, "$collapse");
      AnimatorSet set;
      // A chevron turned to 180 degrees means the list is collapsed.
      if (180.0F == drawable.getToAngle()) {
         // Expanding builds fresh animators each time, while collapsing replays the pair built in
         // setupDropDown.
         ValueAnimator expand = AnimationUtil.buildExpandAnimator(accountsContainer);
         Intrinsics.checkNotNullExpressionValue(expand, "buildExpandAnimator(...)");
         set = AnimationUtil.playTogetherIgnoringNull(expand, drawable.animateTo(0.0F));
      } else {
         set = AnimationUtil.playTogetherIgnoringNull(collapse, rotate);
      }

      set.setDuration(100L).start();
   }

   public static final void showErrorDialog$lambda$13(GenericDialog dialog) {
      Intrinsics.checkNotNullParameter(dialog, "d");
      dialog.dismiss();
   }

   /**
    * Shows a dialog naming the recipients that back press and outside touches cannot close; only
    * its OK button dismisses it.
    */
   public final void showErrorDialog(@NotNull String recipients) {
      Intrinsics.checkNotNullParameter(recipients, "recipients");
      new GenericDialog.Builder(getContext()).setTitle(R.string.zelle_vsa_mca_card_message_title).setTitleLayoutType(1)
            .setMessage(getContext().getString(R.string.zelle_vsa_mca_card_message_description, recipients))
            .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, dialog -> showErrorDialog$lambda$13(dialog))
            .setButtonMode(1).setCancelable(false).setCanceledOnTouchOutside(false).show();
   }

}
