/*
 * Wraps the recyclerlayout resource, rooted at a LinearLayoutCompat, and exposes two
 * AppCompatImageViews, two TextViews, a CardView and the root once more as the layout field.
 * inflate builds the tree and calls bind, which resolves the descendants by ID and only then calls
 * the private constructor.
 */
package com.selsadex.pakeservicessiminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsadex.pakeservicessiminfo.R;

public final class RecyclerlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView adImgView;

  /**
   * Same object as rootView, so changes made through layout are changes to the root.
   */
  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final CardView layoutAd;

  @NonNull
  public final TextView recyclertext;

  @NonNull
  public final AppCompatImageView recylerimg;

  @NonNull
  public final TextView textLoading;

  /**
   * Only bind calls this, with every view already found.
   */
  private RecyclerlayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView adImgView, @NonNull LinearLayoutCompat layout,
      @NonNull CardView layoutAd, @NonNull TextView recyclertext,
      @NonNull AppCompatImageView recylerimg, @NonNull TextView textLoading) {
    this.rootView = rootView;
    this.adImgView = adImgView;
    this.layout = layout;
    this.layoutAd = layoutAd;
    this.recyclertext = recyclertext;
    this.recylerimg = recylerimg;
    this.textLoading = textLoading;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built detached, with parent only supplying layout params; attaching afterwards requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // These IDs use underscores, such as ad_img_view and layout_ad, and are different R.id entries
    // from the adImgView and layoutAd IDs that mainlayout uses.
    missingId: {
      id = R.id.ad_img_view;
      AppCompatImageView adImgView = ViewBindings.findChildViewById(rootView, id);
      if (adImgView == null) {
        break missingId;
      }

      // The root view itself is the "layout" view.
      LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

      // The root is cast rather than searched because findChildViewById looks only below the root;
      // that cast runs before this lookup, so a root that is not a LinearLayoutCompat throws
      // ClassCastException even when layout_ad or later views are missing.
      id = R.id.layout_ad;
      CardView layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.recyclertext;
      TextView recyclertext = ViewBindings.findChildViewById(rootView, id);
      if (recyclertext == null) {
        break missingId;
      }

      id = R.id.recylerimg;
      AppCompatImageView recylerimg = ViewBindings.findChildViewById(rootView, id);
      if (recylerimg == null) {
        break missingId;
      }

      id = R.id.text_loading;
      TextView textLoading = ViewBindings.findChildViewById(rootView, id);
      if (textLoading == null) {
        break missingId;
      }

      // The root is cast again here and passed as both rootView and layout.
      return new RecyclerlayoutBinding((LinearLayoutCompat) rootView, adImgView, layout, layoutAd,
          recyclertext, recylerimg, textLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
