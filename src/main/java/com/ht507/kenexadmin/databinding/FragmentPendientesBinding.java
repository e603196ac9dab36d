/*
 * Binds the fragment_pendientes layout to six typed view fields plus its root, so callers use
 * etFilter, lvItems and the rest directly. The inflate overloads build the tree and delegate to
 * bind, and bind can also be called alone on a root that is already inflated. Lookups run in field
 * order and stop at the first absent view, which is reported by resource name in a
 * NullPointerException. Only a complete set of views reaches the constructor.
 */
package com.ht507.kenexadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ht507.kenexadmin.R;

public final class FragmentPendientesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFilter;

  @NonNull
  public final FloatingActionButton fabRefresh;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ListView lvItems;

  @NonNull
  public final ProgressBar progBarRep;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentPendientesBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etFilter,
      @NonNull FloatingActionButton fabRefresh, @NonNull ImageView ivClear,
      @NonNull ListView lvItems, @NonNull ProgressBar progBarRep, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.etFilter = etFilter;
    this.fabRefresh = fabRefresh;
    this.ivClear = ivClear;
    this.lvItems = lvItems;
    this.progBarRep = progBarRep;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no container, the root keeps no layout parameters from the XML until whoever adds it to a
   * parent supplies them.
   */
  @NonNull
  public static FragmentPendientesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it. The
   * inflater itself never attaches, so the binding's root is always the layout's own root view and
   * never parent.
   */
  @NonNull
  public static FragmentPendientesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pendientes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendientesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.etFilter;
      EditText etFilter = ViewBindings.findChildViewById(rootView, id);
      if (etFilter == null) {
        break missingId;
      }

      id = R.id.fabRefresh;
      FloatingActionButton fabRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fabRefresh == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.lvItems;
      ListView lvItems = ViewBindings.findChildViewById(rootView, id);
      if (lvItems == null) {
        break missingId;
      }

      id = R.id.progBarRep;
      ProgressBar progBarRep = ViewBindings.findChildViewById(rootView, id);
      if (progBarRep == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this binding only fits a layout whose root
      // element is of that type; any other type throws ClassCastException.
      return new FragmentPendientesBinding((ConstraintLayout) rootView, etFilter, fabRefresh,
          ivClear, lvItems, progBarRep, tvStatus);
    }
    // id still holds the ID set just before the failed lookup; for example, with lvItems absent
    // the message ends in lvItems' resource name, and progBarRep and tvStatus are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
