/*
 * Binds the activity_splahascreen layout to its progress bar and start button. inflate builds the
 * tree detached, optionally adds it to a parent, then calls bind. bind looks the views up in a
 * fixed order: animateProgressBar first, then startapp. When a view is missing, only the first
 * missing ID in that order is reported, and it is reported by its resource name in a
 * NullPointerException. A binding is built only when both views are found, so its two public
 * fields are never null.
 */
package com.selsadex.pakeservicessiminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daasuu.ahp.AnimateHorizontalProgressBar;
import com.selsadex.pakeservicessiminfo.R;

/**
 * Binding for activity_splahascreen: the animated progress bar and the start button, which the
 * layout keeps hidden until the ad load ends.
 */
public final class ActivitySplahascreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimateHorizontalProgressBar animateProgressBar;

  @NonNull
  public final Button startapp;

  private ActivitySplahascreenBinding(@NonNull LinearLayout rootView,
      @NonNull AnimateHorizontalProgressBar animateProgressBar, @NonNull Button startapp) {
    this.rootView = rootView;
    this.animateProgressBar = animateProgressBar;
    this.startapp = startapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplahascreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplahascreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false so the root bind receives is the
    // layout's own; adding it afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splahascreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplahascreenBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // This is checked first, so if both views are missing the error names animateProgressBar.
      id = R.id.animateProgressBar;
      AnimateHorizontalProgressBar animateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (animateProgressBar == null) {
        break missingId;
      }

      id = R.id.startapp;
      Button startapp = ViewBindings.findChildViewById(rootView, id);
      if (startapp == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivitySplahascreenBinding((LinearLayout) rootView, animateProgressBar, startapp);
    }
    // id holds whichever of the two IDs failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
