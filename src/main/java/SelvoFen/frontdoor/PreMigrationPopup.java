/*
 * Shows a pre-migration bottom sheet as one node of a popup chain. canHandle checks the
 * repository's status and a feature flag. handle fetches the UI data and on success builds the
 * sheet from a lazily inflated binding, while a failed fetch passes the flow on. The binding and
 * the dialog are each created once per node through kotlin.Lazy, and the dialog wraps the
 * binding's root, so both share one view tree. Each button either finishes the flow or dismisses
 * the sheet and passes to the next node.
 */
package SelvoFen.frontdoor;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.network6.ApiFactory;
import SelvoFen.adobeexperience.PreMigrationRepository;
import SelvoFen.adobeexperience.PreMigrationStatus;
import SelvoFen.premigration.PreMigrationBinding;
import SelvoFen.chain.ChainNode;
import SelvoFen.chain.FlowContext;
import SelvoFen.customtabs.CustomBrowserTabs;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.migration3.PreMigrationPopUpAction;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.mbl.android.component.storage.AppStorage;
import com.sytarix.mbl.android.module.premigration.data.dto.PreMigrationUIDataModel;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

public final class PreMigrationPopup extends ChainNode {

  @Nonnull
  public final AppStorage appStorage;

  @Nonnull
  public final PreMigrationRepository repository;

  /**
   * Inflated on first read by BindingProvider, and the same binding is reused by every later
   * build.
   */
  @Nonnull
  public final Lazy bindingLazy;

  /**
   * Created on first read by BottomSheetProvider, which reads the binding, so the first dialog
   * access also inflates the layout.
   */
  @Nonnull
  public final Lazy bottomSheetDialogLazy;

  public PreMigrationPopup(
      @Nonnull Context context,
      @Nonnull ApiFactory apiProvider,
      @Nonnull AppStorage appStorage,
      @Nullable ChainNode nextNode
  ) {
    super(nextNode);

    this.appStorage = appStorage;
    this.repository = PreMigrationRepository.FACTORY.createRepository(apiProvider, appStorage);
    this.bindingLazy = LazyKt.lazy(new BindingProvider(context));
    this.bottomSheetDialogLazy = LazyKt.lazy(new BottomSheetProvider(context, this));
  }

  @Override
  public void handle(@Nullable FlowContext flowContext) {
    // Results are delivered on the Android main thread, because the success path sets views and
    // shows a dialog.
    repository.fetchPreMigrationData()
  .observeOn(AndroidSchedulers.mainThread())
  .doOnSuccess(new Consumer() {
    public final void handleSuccess(@Nonnull PreMigrationUIDataModel preMigrationUIDataModel) {
      // With a null flow context nothing is shown, and the flow is not passed on either.
      if (flowContext != null) {
        createBottomSheet(PreMigrationPopup.this, flowContext, preMigrationUIDataModel);
      }
    }

    @Override
    public void accept(Object o){
      handleSuccess((PreMigrationUIDataModel) o);
    }
  })
  .doOnError(new Consumer() {
    public final void onError(@Nonnull Throwable it) {
      proceed(PreMigrationPopup.this, flowContext);
    }

    @Override
    public void accept(Object o){
      onError((Throwable) o);
    }
  })
  .subscribe(o -> { }, e -> { });
  }

  @Override
  public void complete() {
    // Reads the lazy, so the dialog is created here if it was never built.
    this.getBottomSheetDialog().dismiss();
  }

  @Override
  public boolean canHandle() {
    // Intrinsics.areEqual is a null-safe equals, so a null status just yields false.
    return Intrinsics.areEqual(repository.getStatus(), PreMigrationStatus.Result.ShowPopUp.INSTANCE) && Feature.SHOP_MIGRATED_CUSTOMER_MESSAGE.isEnabled();
  }

  @Nonnull
  public final AppStorage getAppStorage() {
    return this.appStorage;
  }

  public final PreMigrationBinding inflateBinding() {
    return (PreMigrationBinding) this.bindingLazy.getValue();
  }

  private BottomSheetDialog getBottomSheetDialog() {
    return (BottomSheetDialog) this.bottomSheetDialogLazy.getValue();
  }

  public final BottomSheetDialog buildBottomSheet(FlowContext flowContext, final PreMigrationUIDataModel preMigrationUIDataModel) {
    final PreMigrationBinding binding = inflateBinding();
    binding.setPreMigrationData(preMigrationUIDataModel);
    (binding.actionButton).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
      public final void onClick(View it) {
        PreMigrationPopup.onContinueClick(flowContext, preMigrationUIDataModel, it);
      }
    }));
    (binding.primaryButton).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
      public final void onClick(View it) {
        PreMigrationPopup.onLaterClick(PreMigrationPopup.this, flowContext, it);
      }
    }));
    (binding.infoText).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
      public final void onClick(View it) {
        PreMigrationPopup.onMigrateClick(PreMigrationPopup.this, flowContext, it);
      }
    }));
    this.getBottomSheetDialog().show();
    BottomSheetDialog bottomSheetDialog = this.getBottomSheetDialog();
    return bottomSheetDialog;
  }

  /**
   * Finishes the flow without passing on, then opens the data's button URL in a browser tab using
   * the clicked view's context; the sheet itself is not dismissed here.
   */
  public static final void onContinueClick(FlowContext visitor, PreMigrationUIDataModel preMigrationUIDataModel, View view) {
    visitor.finish();
    Context context = view.getContext();
    CustomBrowserTabs.openUrl(context, preMigrationUIDataModel.getButtonClickUrl());
  }

  public static final void onLaterClick(PreMigrationPopup popup, FlowContext visitor, View view) {
    popup.complete();
    popup.passOn(visitor);
  }

  /**
   * Same steps as the later button, then runs the migration action built from appStorage after the
   * flow has been passed on.
   */
  public static final void onMigrateClick(PreMigrationPopup popup, FlowContext visitor, View view) {
    popup.complete();
    popup.passOn(visitor);
    PreMigrationPopUpAction.FACTORY.create(popup.appStorage).invoke();
  }

  /**
   * Used when the fetch fails; the sheet is never touched on that path.
   */
  public static final void proceed(PreMigrationPopup popup, FlowContext visitor) {
    popup.passOn(visitor);
  }

  /**
   * Gives BottomSheetProvider the popup's shared lazy binding.
   */
  public static final PreMigrationBinding getBinding(PreMigrationPopup popup) {
    return popup.inflateBinding();
  }

  public static final BottomSheetDialog createBottomSheet(PreMigrationPopup popup, FlowContext visitor, PreMigrationUIDataModel preMigrationUIDataModel) {
    return popup.buildBottomSheet(visitor, preMigrationUIDataModel);
  }
}
