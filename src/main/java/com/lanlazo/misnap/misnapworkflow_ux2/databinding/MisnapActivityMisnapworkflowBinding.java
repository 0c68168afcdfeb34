/*
 * Binds the workflow activity layout, which has a FrameLayout root and one required FrameLayout
 * child used as a container. bind finds that child by id. If it is absent, bind throws
 * NullPointerException with the resource name; otherwise it pairs the child with the root.
 */
package com.lanlazo.misnap.misnapworkflow_ux2.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanlazo.misnap.misnapworkflow_ux2.R;

public final class MisnapActivityMisnapworkflowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout misnapWorkflowFragmentContainer;

  private MisnapActivityMisnapworkflowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout misnapWorkflowFragmentContainer) {
    this.rootView = rootView;
    this.misnapWorkflowFragmentContainer = misnapWorkflowFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view is created with no parent and left detached.
   */
  @NonNull
  public static MisnapActivityMisnapworkflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout parameters. When attachToParent is true, the
   * parent must be non-null for addView.
   */
  @NonNull
  public static MisnapActivityMisnapworkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.misnap_activity_misnapworkflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MisnapActivityMisnapworkflowBinding bind(@NonNull View rootView) {
    // There is only one required child, so the check throws directly instead of using a labeled
    // block.
    int id = R.id.misnapWorkflowFragmentContainer;
    FrameLayout misnapWorkflowFragmentContainer = ViewBindings.findChildViewById(rootView, id);
    if (misnapWorkflowFragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast requires a FrameLayout root. The container is a separate descendant, not the
    // root itself.
    return new MisnapActivityMisnapworkflowBinding((FrameLayout) rootView,
        misnapWorkflowFragmentContainer);
  }
}
