/*
 * Wraps the rate_dailog_layout resource, rooted at a ConstraintLayout, and exposes five
 * descendants: an ImageView, a TextView, a RelativeLayout and two LinearLayouts. inflate builds
 * the tree and hands it to bind, which finds each view by ID and, only when all five exist, calls
 * the private constructor.
 */
package com.selsadex.pakeservicessiminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsadex.pakeservicessiminfo.R;

public final class RateDailogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * R.id.description is also used by the sendfedback_dailog and upgradedialog bindings; the ID
   * alone does not tie this field to this layout, the root passed to bind does.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout firstrel;

  @NonNull
  public final LinearLayout sademoji;

  @NonNull
  public final LinearLayout smileemoji;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private RateDailogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView description, @NonNull RelativeLayout firstrel,
      @NonNull LinearLayout sademoji, @NonNull LinearLayout smileemoji) {
    this.rootView = rootView;
    this.close = close;
    this.description = description;
    this.firstrel = firstrel;
    this.sademoji = sademoji;
    this.smileemoji = smileemoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDailogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDailogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.rate_dailog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDailogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups follow field order, so with both firstrel and smileemoji absent the exception names
    // firstrel.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.firstrel;
      // firstrel is typed RelativeLayout here but LinearLayoutCompat in the upgradedialog binding,
      // so binding the wrong root can throw ClassCastException at this lookup.
      RelativeLayout firstrel = ViewBindings.findChildViewById(rootView, id);
      if (firstrel == null) {
        break missingId;
      }

      id = R.id.sademoji;
      LinearLayout sademoji = ViewBindings.findChildViewById(rootView, id);
      if (sademoji == null) {
        break missingId;
      }

      id = R.id.smileemoji;
      LinearLayout smileemoji = ViewBindings.findChildViewById(rootView, id);
      if (smileemoji == null) {
        break missingId;
      }

      return new RateDailogLayoutBinding((ConstraintLayout) rootView, close, description, firstrel,
          sademoji, smileemoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
