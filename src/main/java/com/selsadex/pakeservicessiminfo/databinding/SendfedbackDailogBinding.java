/*
 * Wraps the sendfedback_dailog resource, rooted at a ConstraintLayout, and exposes seven
 * descendants, among them an EditText, a TextView, an ImageView and several layout containers.
 * Either inflate overload builds the tree and passes it to bind; bind resolves each view by ID in
 * field order and only when all seven are present calls the private constructor, so a binding
 * never holds a null view.
 */
package com.selsadex.pakeservicessiminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class SendfedbackDailogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView CloseFeed;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout fed;

  @NonNull
  public final RelativeLayout feedSend;

  @NonNull
  public final EditText feedbacedt;

  @NonNull
  public final LinearLayout feedbaclinear;

  @NonNull
  public final RelativeLayout firstrel;

  /**
   * Private; bind is its only caller, so each field is set only after its lookup succeeded.
   */
  private SendfedbackDailogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView CloseFeed, @NonNull TextView description, @NonNull RelativeLayout fed,
      @NonNull RelativeLayout feedSend, @NonNull EditText feedbacedt,
      @NonNull LinearLayout feedbaclinear, @NonNull RelativeLayout firstrel) {
    this.rootView = rootView;
    this.CloseFeed = CloseFeed;
    this.description = description;
    this.fed = fed;
    this.feedSend = feedSend;
    this.feedbacedt = feedbacedt;
    this.feedbaclinear = feedbaclinear;
    this.firstrel = firstrel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendfedbackDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendfedbackDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params; the root is attached below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sendfedback_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendfedbackDailogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Seven lookups run in order; if, say, feedSend is missing, the block breaks with id set to
    // R.id.feedSend, and feedbacedt, feedbaclinear and firstrel are never searched.
    missingId: {
      id = R.id.CloseFeed;
      ImageView CloseFeed = ViewBindings.findChildViewById(rootView, id);
      if (CloseFeed == null) {
        break missingId;
      }

      id = R.id.description;
      // The description and firstrel IDs are shared with other dialog layouts, so these lookups
      // only find the intended views when rootView is the sendfedback_dailog tree.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fed;
      RelativeLayout fed = ViewBindings.findChildViewById(rootView, id);
      if (fed == null) {
        break missingId;
      }

      id = R.id.feedSend;
      RelativeLayout feedSend = ViewBindings.findChildViewById(rootView, id);
      if (feedSend == null) {
        break missingId;
      }

      id = R.id.feedbacedt;
      EditText feedbacedt = ViewBindings.findChildViewById(rootView, id);
      if (feedbacedt == null) {
        break missingId;
      }

      id = R.id.feedbaclinear;
      LinearLayout feedbaclinear = ViewBindings.findChildViewById(rootView, id);
      if (feedbaclinear == null) {
        break missingId;
      }

      id = R.id.firstrel;
      RelativeLayout firstrel = ViewBindings.findChildViewById(rootView, id);
      if (firstrel == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type fails this cast after all seven
      // views were found.
      return new SendfedbackDailogBinding((ConstraintLayout) rootView, CloseFeed, description, fed,
          feedSend, feedbacedt, feedbaclinear, firstrel);
    }
    // A message for a missing feedSend ends in id/feedSend, since getResourceName returns the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
