/*
 * Wraps the progress_dialoag resource, whose top view is a RelativeLayout with no child views
 * exposed, so the binding holds only that root. inflate builds the tree and bind wraps it.
 */
package com.selsadex.pakeservicessiminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsadex.pakeservicessiminfo.R;

public final class ProgressDialoagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ProgressDialoagBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialoagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialoagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_dialoag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialoagBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is that rootView itself is non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be a RelativeLayout or this cast throws ClassCastException.
    return new ProgressDialoagBinding((RelativeLayout) rootView);
  }
}
