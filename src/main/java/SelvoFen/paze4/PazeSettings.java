/*
 * Reads and writes named boolean flags in a Paze storage object that is created on the first flag
 * read or write, not when the settings object is built. Each flag has a key string field with a
 * plain getter, a reader that passes a default to readBoolean, and a writer calling writeBoolean
 * under the same key. Readers for the hub intro popup, show profile, no eligible card, remove card
 * success and bank checkout banner flags pass true as default; readers for add card fail,
 * ineligible user and service unavailable pass false.
 */
package SelvoFen.paze4;

import SelvoFen.PazeStorage.PazeStorageHolder;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;

/**
 * Paze flags kept in the Paze settings store.
 */
public final class PazeSettings {
   /**
    * Simple class name, exposed through getTag.
    */
   @NotNull
   public final String tag = PazeSettings.class.getSimpleName();
   /**
    * Wraps a PazeSettingsProvider; the store is built from the constructor's context on the first
    * getSettings call and reused afterwards.
    */
   @NotNull
   public final Lazy settings;

   /**
    * These key strings are the identifiers flags are stored under, so renaming one leaves values
    * written under the old key unread.
    */
   @NotNull
   public final String addCardFailKey = "PAZE_ADD_CARD_FAIL";
   @NotNull
   public final String hubIntroPopupKey = "PAZE_HUB_NEW_WALLET_INTRO_POPUP";
   @NotNull
   public final String ineligibleUserKey = "PAZE_INELIGIBLE_USER";
   @NotNull
   public final String noEligibleCardKey = "PAZE_NO_ELIGIBLE_CARD";
   @NotNull
   public final String removeCardSuccessKey = "PAZE_REMOVE_CARD_SUCCESS";

   @NotNull
   public final String serviceUnavailableKey = "PAZE_SERVICE_UNAVAILABLE";

   @NotNull
   public final String showProfileKey = "PAZE_SHOW_PROFILE";

   @NotNull
   public final String bankCheckoutBannerKey = "BANK_WALLET_CHECKOUT_BANNER";

   /**
    * Returned unchanged by both getEncodedValue and getEncodedString; nothing in this class reads
    * it otherwise.
    */
   @NotNull
   public final String encodedValue =
         "ea6f79406eba15c558217dc9601309f6c94410fe9b43a8798eec1941dabbf3066d1ffd61004975d0437e1ce59a4a6e79";

   public PazeSettings(@NotNull Context context) {
      super();
      // Only the context is captured here; no storage is touched until the first flag access.
      this.settings = LazyKt.lazy(new PazeSettingsProvider(context));
   }

   public final boolean isHubIntroPopupEnabled() {
      return this.getSettings().readBoolean(this.hubIntroPopupKey, true);
   }

   public final boolean isShowProfileEnabled() {
      return this.getSettings().readBoolean(this.showProfileKey, true);
   }

   @NotNull
   public final String getBankCheckoutBannerKey() {
      return this.bankCheckoutBannerKey;
   }

   @NotNull
   public final String getAddCardFailKey() {
      return this.addCardFailKey;
   }

   @NotNull
   public final String getHubIntroPopupKey() {
      return this.hubIntroPopupKey;
   }

   @NotNull
   public final String getIneligibleUserKey() {
      return this.ineligibleUserKey;
   }

   @NotNull
   public final String getNoEligibleCardKey() {
      return this.noEligibleCardKey;
   }

   @NotNull
   public final String getRemoveCardSuccessKey() {
      return this.removeCardSuccessKey;
   }

   @NotNull
   public final String getServiceUnavailableKey() {
      return this.serviceUnavailableKey;
   }

   @NotNull
   public final String getShowProfileKey() {
      return this.showProfileKey;
   }

   /**
    * Every flag reader and writer goes through this getter, so the first flag access triggers
    * store creation.
    */
   public final PazeStorageHolder.PazeStorage getSettings() {
      return (PazeStorageHolder.PazeStorage)this.settings.getValue();
   }

   @NotNull
   public final String getTag() {
      return this.tag;
   }

   @NotNull
   public final String getEncodedValue() {
      return this.encodedValue;
   }

   @NotNull
   public final String getEncodedString() {
      return this.encodedValue;
   }

   public final boolean isAddCardFailed() {
      return this.getSettings().readBoolean(this.addCardFailKey, false);
   }

   public final boolean isIneligibleUser() {
      return this.getSettings().readBoolean(this.ineligibleUserKey, false);
   }

   public final boolean isNoEligibleCardEnabled() {
      return this.getSettings().readBoolean(this.noEligibleCardKey, true);
   }

   public final boolean isServiceUnavailable() {
      return this.getSettings().readBoolean(this.serviceUnavailableKey, false);
   }


   public final boolean isRemoveCardSuccessEnabled() {
      return this.getSettings().readBoolean(this.removeCardSuccessKey, true);
   }

   public final void setBankCheckoutBannerEnabled(boolean value) {
      this.getSettings().writeBoolean(this.bankCheckoutBannerKey, value);
   }

   public final void setAddCardFailed(boolean value) {
      this.getSettings().writeBoolean(this.addCardFailKey, value);
   }

   public final void setIneligibleUser(boolean value) {
      this.getSettings().writeBoolean(this.ineligibleUserKey, value);
   }

   /**
    * Writes the same key that isHubIntroPopupEnabled reads, so storing true makes that reader
    * return true.
    */
   public final void setHubIntroPopupShown(boolean value) {
      this.getSettings().writeBoolean(this.hubIntroPopupKey, value);
   }

   public final void setNoEligibleCardEnabled(boolean value) {
      this.getSettings().writeBoolean(this.noEligibleCardKey, value);
   }

   public final void setShowProfile(boolean value) {
      this.getSettings().writeBoolean(this.showProfileKey, value);
   }

   public final void setServiceUnavailable(boolean value) {
      this.getSettings().writeBoolean(this.serviceUnavailableKey, value);
   }

   public final void setRemoveCardSuccessEnabled(boolean value) {
      this.getSettings().writeBoolean(this.removeCardSuccessKey, value);
   }

   public final boolean isBankCheckoutBannerEnabled() {
      return this.getSettings().readBoolean(this.bankCheckoutBannerKey, true);
   }
}
