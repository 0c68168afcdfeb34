/*
 * Wraps one inflated tile layout as typed view references, so callers reach the edit icon,
 * subtitle and title without repeated lookups. Both inflate overloads end in bind, which finds
 * each child by id in a fixed order and only then builds the instance. The fields are final, so
 * one binding stays tied to one view tree. The root view is also used as the content layout.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OverdraftSolutionEnrolledAccountTileBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final AppCompatTextView subtitleTextview;

  /**
   * This is not a separate child. bind passes the root itself here, so osContentLayout and
   * rootView are the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout osContentLayout;

  @NonNull
  public final EllipsizeAccountTextView titleTextview;

  public OverdraftSolutionEnrolledAccountTileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView editIcon, @NonNull AppCompatTextView subtitleTextview,
      @NonNull RelativeLayout osContentLayout, @NonNull EllipsizeAccountTextView titleTextview) {
    this.rootView = rootView;
    this.editIcon = editIcon;
    this.subtitleTextview = subtitleTextview;
    this.osContentLayout = osContentLayout;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverdraftSolutionEnrolledAccountTileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container to build layout params from, and the caller must
    // add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverdraftSolutionEnrolledAccountTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater can still use parent for the
    // root's layout params while returning the layout's own root rather than parent. parent must
    // be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.overdraft_solution_enrolled_account_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverdraftSolutionEnrolledAccountTileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_icon;
      // findChildViewById searches only below rootView, so the root's own id can never satisfy
      // this lookup.
      AppCompatImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.subtitle_textview;
      AppCompatTextView subtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextview == null) {
        break missingId;
      }

      // This is a cast, not a lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, after edit_icon and subtitle_textview were already found.
      RelativeLayout osContentLayout = (RelativeLayout) rootView;

      id = R.id.title_textview;
      EllipsizeAccountTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      return new OverdraftSolutionEnrolledAccountTileBinding((RelativeLayout) rootView, editIcon,
          subtitleTextview, osContentLayout, titleTextview);
    }
    // This line is reached only by break. For example, if title_textview is absent, id still holds
    // R.id.title_textview, and the message names it in package:id/title_textview form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
