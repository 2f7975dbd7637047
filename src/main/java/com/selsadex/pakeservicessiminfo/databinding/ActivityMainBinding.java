/*
 * Binds the activity_main layout to typed fields. inflate builds the view tree detached, adds it
 * to the parent only when asked, and hands the root to bind. bind finds the included drawer view
 * and wraps it in its own DrawerlayoutBinding, so a missing view inside the drawer fails there.
 * Instead of returning a partial binding, bind throws a NullPointerException that carries the
 * resource name of the missing ID.
 */
package com.selsadex.pakeservicessiminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsadex.pakeservicessiminfo.R;

/**
 * Binding for activity_main: a DrawerLayout root holding the mainlayout content and the
 * drawerlayout drawer, included as incl_drawer and bound through DrawerlayoutBinding.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerlayoutBinding inclDrawer;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerlayoutBinding inclDrawer) {
    this.rootView = rootView;
    this.inclDrawer = inclDrawer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind receives the layout's own root, not
    // the parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.incl_drawer;
      // The search runs from rootView down through its descendants, so incl_drawer may sit at any
      // depth.
      View inclDrawer = ViewBindings.findChildViewById(rootView, id);
      if (inclDrawer == null) {
        break missingId;
      }
      DrawerlayoutBinding binding_inclDrawer = DrawerlayoutBinding.bind(inclDrawer);

      // The cast requires the layout root to be a DrawerLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityMainBinding((DrawerLayout) rootView, binding_inclDrawer);
    }
    // id still holds the last ID that was looked up, which is the one whose view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
