/*
 * Wraps the upgradedialog resource, rooted at a RelativeLayout, and exposes a TextView, a
 * LinearLayoutCompat and two LinearLayouts as final fields. inflate builds the tree and hands it
 * to bind, which finds the four descendants by ID and alone calls the private constructor.
 */
package com.selsadex.pakeservicessiminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsadex.pakeservicessiminfo.R;

public final class UpgradedialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Uses the same firstrel ID as other dialog layouts but as a LinearLayoutCompat, so the type
   * expected depends on which layout's root is bound.
   */
  @NonNull
  public final LinearLayoutCompat firstrel;

  @NonNull
  public final LinearLayout sademoji;

  @NonNull
  public final LinearLayout smileemoji;

  /**
   * Only bind calls this, with all four views found.
   */
  private UpgradedialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView description,
      @NonNull LinearLayoutCompat firstrel, @NonNull LinearLayout sademoji,
      @NonNull LinearLayout smileemoji) {
    this.rootView = rootView;
    this.description = description;
    this.firstrel = firstrel;
    this.sademoji = sademoji;
    this.smileemoji = smileemoji;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradedialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens next and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.upgradedialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradedialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Checked in the order description, firstrel, sademoji, smileemoji; the first absent one ends
    // the block with id still holding its ID.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.firstrel;
      LinearLayoutCompat firstrel = ViewBindings.findChildViewById(rootView, id);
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

      // Needs rootView to be a RelativeLayout for this cast to succeed.
      return new UpgradedialogBinding((RelativeLayout) rootView, description, firstrel, sademoji,
          smileemoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
