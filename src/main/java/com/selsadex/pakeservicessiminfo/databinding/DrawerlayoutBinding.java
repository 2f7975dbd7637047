/*
 * Wraps the drawerlayout resource, whose top view is a ConstraintLayout, and exposes ten of its
 * descendant views as final fields so callers need no findViewById. Callers use either inflate
 * overload, which builds the view tree and hands it to bind, or call bind directly on a tree
 * inflated elsewhere. bind is the only path to an instance because the constructor is private, so
 * a binding either holds all ten views or is never created. getRoot returns the top view for use
 * with setContentView or a container.
 */
package com.selsadex.pakeservicessiminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsadex.pakeservicessiminfo.R;

public final class DrawerlayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, kept private and handed out only through getRoot; it is not one
   * of the public descendant fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout disclaimer;

  @NonNull
  public final ImageView homeiconiconimg;

  @NonNull
  public final ImageView icDisclaimer;

  @NonNull
  public final RelativeLayout moreapps;

  @NonNull
  public final RelativeLayout privacy;

  @NonNull
  public final ImageView privacyimg;

  @NonNull
  public final ImageView rateiconimg;

  @NonNull
  public final RelativeLayout rateus;

  @NonNull
  public final ImageView shareiconimg;

  @NonNull
  public final RelativeLayout sharelayout;

  /**
   * Private so that bind, after every lookup has succeeded, is the only caller; each argument is
   * stored as given.
   */
  private DrawerlayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout disclaimer,
      @NonNull ImageView homeiconiconimg, @NonNull ImageView icDisclaimer,
      @NonNull RelativeLayout moreapps, @NonNull RelativeLayout privacy,
      @NonNull ImageView privacyimg, @NonNull ImageView rateiconimg,
      @NonNull RelativeLayout rateus, @NonNull ImageView shareiconimg,
      @NonNull RelativeLayout sharelayout) {
    this.rootView = rootView;
    this.disclaimer = disclaimer;
    this.homeiconiconimg = homeiconiconimg;
    this.icDisclaimer = icDisclaimer;
    this.moreapps = moreapps;
    this.privacy = privacy;
    this.privacyimg = privacyimg;
    this.rateiconimg = rateiconimg;
    this.rateus = rateus;
    this.shareiconimg = shareiconimg;
    this.sharelayout = sharelayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static DrawerlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from the parent without adding it; the add happens below only when asked.
    View root = inflater.inflate(R.layout.drawerlayout, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup break straight to the throw below, with id still
    // set to the ID that was being searched for; reaching the return means all ten were found.
    // Lookups run in field order, so if both privacy and rateus are missing, privacy is reported
    // because it is checked first.
    missingId: {
      id = R.id.disclaimer;
      RelativeLayout disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.homeiconiconimg;
      ImageView homeiconiconimg = ViewBindings.findChildViewById(rootView, id);
      if (homeiconiconimg == null) {
        break missingId;
      }

      id = R.id.ic_disclaimer;
      ImageView icDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (icDisclaimer == null) {
        break missingId;
      }

      id = R.id.moreapps;
      RelativeLayout moreapps = ViewBindings.findChildViewById(rootView, id);
      if (moreapps == null) {
        break missingId;
      }

      id = R.id.privacy;
      RelativeLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacyimg;
      ImageView privacyimg = ViewBindings.findChildViewById(rootView, id);
      if (privacyimg == null) {
        break missingId;
      }

      id = R.id.rateiconimg;
      ImageView rateiconimg = ViewBindings.findChildViewById(rootView, id);
      if (rateiconimg == null) {
        break missingId;
      }

      id = R.id.rateus;
      RelativeLayout rateus = ViewBindings.findChildViewById(rootView, id);
      if (rateus == null) {
        break missingId;
      }

      id = R.id.shareiconimg;
      ImageView shareiconimg = ViewBindings.findChildViewById(rootView, id);
      if (shareiconimg == null) {
        break missingId;
      }

      id = R.id.sharelayout;
      RelativeLayout sharelayout = ViewBindings.findChildViewById(rootView, id);
      if (sharelayout == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; a tree with another root type fails
      // here with ClassCastException after all children were found.
      return new DrawerlayoutBinding((ConstraintLayout) rootView, disclaimer, homeiconiconimg,
          icDisclaimer, moreapps, privacy, privacyimg, rateiconimg, rateus, shareiconimg,
          sharelayout);
    }
    // getResourceName gives the package:type/entry form, so a missing ic_disclaimer yields a
    // message ending in id/ic_disclaimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
