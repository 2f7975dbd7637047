/*
 * Wraps the mainlayout resource, whose top view is a ConstraintLayout, and exposes eight
 * descendant views including a RecyclerView, two CardViews and a nested ConstraintLayout. inflate
 * builds the tree and delegates to bind; bind finds each descendant by ID, and only when all eight
 * are present calls the private constructor. getRoot hands back the top view, which is a different
 * object from the constraintLayout field.
 */
package com.selsadex.pakeservicessiminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsadex.pakeservicessiminfo.R;

public final class MainlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adImgView;

  @NonNull
  public final RelativeLayout bannarL;

  /**
   * A descendant found by R.id.constraintLayout; it is a separate view from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView layoutAd;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final CardView loadingdailog;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView toglelines;

  /**
   * Reached only from bind, so each field is non-null as its annotation states.
   */
  private MainlayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adImgView,
      @NonNull RelativeLayout bannarL, @NonNull ConstraintLayout constraintLayout,
      @NonNull CardView layoutAd, @NonNull RelativeLayout linearLayout,
      @NonNull CardView loadingdailog, @NonNull RecyclerView recyclerview,
      @NonNull ImageView toglelines) {
    this.rootView = rootView;
    this.adImgView = adImgView;
    this.bannarL = bannarL;
    this.constraintLayout = constraintLayout;
    this.layoutAd = layoutAd;
    this.linearLayout = linearLayout;
    this.loadingdailog = loadingdailog;
    this.recyclerview = recyclerview;
    this.toglelines = toglelines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent, if any, only supplies layout params, and the root is added
    // afterwards when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.mainlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id naming the view that was
    // not found; for example, if layoutAd is absent the search stops there and linearLayout,
    // loadingdailog, recyclerview and toglelines are never looked up.
    missingId: {
      id = R.id.adImgView;
      ImageView adImgView = ViewBindings.findChildViewById(rootView, id);
      if (adImgView == null) {
        break missingId;
      }

      id = R.id.bannarL;
      RelativeLayout bannarL = ViewBindings.findChildViewById(rootView, id);
      if (bannarL == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // findChildViewById returns whatever type is asked for, so a view with this ID that is not a
      // ConstraintLayout fails with ClassCastException here rather than reaching the missing-ID
      // path.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      CardView layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loadingdailog;
      CardView loadingdailog = ViewBindings.findChildViewById(rootView, id);
      if (loadingdailog == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toglelines;
      ImageView toglelines = ViewBindings.findChildViewById(rootView, id);
      if (toglelines == null) {
        break missingId;
      }

      return new MainlayoutBinding((ConstraintLayout) rootView, adImgView, bannarL, constraintLayout,
          layoutAd, linearLayout, loadingdailog, recyclerview, toglelines);
    }
    // Only reached through a break; the resource name is looked up so the message names the ID
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
