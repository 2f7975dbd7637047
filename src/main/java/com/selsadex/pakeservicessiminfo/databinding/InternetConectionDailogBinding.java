/*
 * Wraps the internet_conection_dailog resource, rooted at a LinearLayoutCompat, and exposes its
 * two LinearLayout descendants with IDs retrybtn and secoundbtn. Either inflate overload builds
 * the tree and passes it to bind, which looks both up and is the only way to construct the
 * binding.
 */
package com.selsadex.pakeservicessiminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsadex.pakeservicessiminfo.R;

public final class InternetConectionDailogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout retrybtn;

  @NonNull
  public final LinearLayout secoundbtn;

  /**
   * Private; only bind calls it, once both views have been found.
   */
  private InternetConectionDailogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout retrybtn, @NonNull LinearLayout secoundbtn) {
    this.rootView = rootView;
    this.retrybtn = retrybtn;
    this.secoundbtn = secoundbtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetConectionDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetConectionDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params shape the root; attaching is done separately
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.internet_conection_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetConectionDailogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // If retrybtn is missing the block breaks before secoundbtn is searched, so only the first
    // absent ID appears in the exception.
    missingId: {
      id = R.id.retrybtn;
      LinearLayout retrybtn = ViewBindings.findChildViewById(rootView, id);
      if (retrybtn == null) {
        break missingId;
      }

      id = R.id.secoundbtn;
      LinearLayout secoundbtn = ViewBindings.findChildViewById(rootView, id);
      if (secoundbtn == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat for this cast to succeed.
      return new InternetConectionDailogBinding((LinearLayoutCompat) rootView, retrybtn,
          secoundbtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
