/*
 * Immutable value holder for a create-group review screen: a recipient list, an icon list, a
 * back-navigation flag and an optional group being edited. The constructor checks both lists for
 * null. editZelleGroup may be null, and equals and hashCode handle that case separately.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;

import java.util.List;

abstract class $AutoValue_CreateGroupReviewPageData extends CreateGroupReviewPageData {

  private final List<ZelleRecipient> zelleRecipientList;

  private final List<String> icons;

  private final boolean canGoBackToPreviousScreen;

  /**
   * Null is allowed here; equals treats two nulls as equal, and hashCode maps null to 0.
   */
  private final ZelleGroup editZelleGroup;

  public $AutoValue_CreateGroupReviewPageData(
      List<ZelleRecipient> zelleRecipientList,
      List<String> icons,
      boolean canGoBackToPreviousScreen,
      @Nullable ZelleGroup editZelleGroup) {
    if (zelleRecipientList == null) {
      throw new NullPointerException("Null zelleRecipientList");
    }
    this.zelleRecipientList = zelleRecipientList;
    if (icons == null) {
      throw new NullPointerException("Null icons");
    }
    this.icons = icons;
    this.canGoBackToPreviousScreen = canGoBackToPreviousScreen;
    this.editZelleGroup = editZelleGroup;
  }

  @Nonnull
  @Override public List<ZelleRecipient> zelleRecipientList() {
    return zelleRecipientList;
  }

  @Nonnull
  @Override public List<String> icons() {
    return icons;
  }

  @Override public boolean canGoBackToPreviousScreen() {
    return canGoBackToPreviousScreen;
  }

  @Nullable
  @Override public ZelleGroup editZelleGroup() {
    return editZelleGroup;
  }

  @Override
  public String toString() {
    return "CreateGroupReviewPageData{"
        + "zelleRecipientList=" + zelleRecipientList + ", "
        + "icons=" + icons + ", "
        + "canGoBackToPreviousScreen=" + canGoBackToPreviousScreen + ", "
        + "editZelleGroup=" + editZelleGroup
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateGroupReviewPageData) {
      CreateGroupReviewPageData that = (CreateGroupReviewPageData) o;
      // Compares against any CreateGroupReviewPageData through its accessors, so another subclass
      // holding the same four values also counts as equal.
      return this.zelleRecipientList.equals(that.zelleRecipientList())
          && this.icons.equals(that.icons())
          && this.canGoBackToPreviousScreen == that.canGoBackToPreviousScreen()
          && (this.editZelleGroup == null ? that.editZelleGroup() == null : this.editZelleGroup.equals(that.editZelleGroup()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, so the order of
    // the fields affects the result.
    h$ *= 1000003;
    h$ ^= zelleRecipientList.hashCode();
    h$ *= 1000003;
    h$ ^= icons.hashCode();
    h$ *= 1000003;
    // Booleans hash to 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= canGoBackToPreviousScreen ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (editZelleGroup == null) ? 0 : editZelleGroup.hashCode();
    return h$;
  }

}
