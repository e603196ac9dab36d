/*
 * Wraps the reporte_completo layout so callers reach its seven child views through public final
 * fields instead of repeated lookups. Either inflate overload creates the view tree and hands its
 * root to bind, which resolves the children in a fixed order. getRoot returns that same root for
 * placing on screen.
 */
package com.ht507.kenexadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ReporteCompletoBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btClose;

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

  private ReporteCompletoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btClose,
      @NonNull EditText etFilter, @NonNull FloatingActionButton fabRefresh,
      @NonNull ImageView ivClear, @NonNull ListView lvItems, @NonNull ProgressBar progBarRep,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btClose = btClose;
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

  @NonNull
  public static ReporteCompletoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into layout params, and
    // the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReporteCompletoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reporte_completo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReporteCompletoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The first absent view ends the search, so a layout missing both etFilter and lvItems reports
    // only etFilter, the earlier lookup.
    missingId: {
      id = R.id.btClose;
      Button btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.etFilter;
      EditText etFilter = ViewBindings.findChildViewById(rootView, id);
      if (etFilter == null) {
        break missingId;
      }

      id = R.id.fabRefresh;
      // The lookup's return type follows the assignment, so a view with this id that is not a
      // FloatingActionButton raises ClassCastException here instead of reaching the null check.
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

      // Reaching this line means all seven lookups returned non-null, which is what the
      // constructor's @NonNull parameters rely on.
      return new ReporteCompletoBinding((ConstraintLayout) rootView, btClose, etFilter, fabRefresh,
          ivClear, lvItems, progBarRep, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no null was dereferenced; callers catching it
    // should expect the message to carry the missing id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
