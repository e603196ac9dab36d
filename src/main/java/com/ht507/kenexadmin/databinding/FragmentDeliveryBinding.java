/*
 * Binds the fragment_delivery layout to typed fields, so callers reach its views without doing
 * their own lookups. A caller either inflates the layout through one of the inflate overloads,
 * which end in bind, or passes an already inflated root straight to bind. bind looks up each of
 * the sixteen child views by ID in a fixed order. Only when every one is found does it call the
 * private constructor, which stores them in final fields. The object holds no other state and is
 * never modified after construction.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ht507.kenexadmin.R;

public final class FragmentDeliveryBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind casts the view it receives to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFilter;

  @NonNull
  public final FloatingActionButton fabShow;

  /**
   * The three Guideline fields are bound like any other view, so removing one from the layout
   * makes bind fail even if the guideline is never read.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ListView lvBilledDocs;

  @NonNull
  public final ListView lvReadyDocs;

  @NonNull
  public final ProgressBar progBarDel;

  @NonNull
  public final TextView tvDespacharQty;

  @NonNull
  public final TextView tvDespacharShow;

  @NonNull
  public final TextView tvTerminadoQty;

  @NonNull
  public final TextView tvTerminadoShow;

  @NonNull
  public final TextView tvtTerminado;

  @NonNull
  public final TextView tvtTitle;

  @NonNull
  public final TextView txtDespachar;

  private FragmentDeliveryBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etFilter,
      @NonNull FloatingActionButton fabShow, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull ImageView ivClear,
      @NonNull ListView lvBilledDocs, @NonNull ListView lvReadyDocs,
      @NonNull ProgressBar progBarDel, @NonNull TextView tvDespacharQty,
      @NonNull TextView tvDespacharShow, @NonNull TextView tvTerminadoQty,
      @NonNull TextView tvTerminadoShow, @NonNull TextView tvtTerminado, @NonNull TextView tvtTitle,
      @NonNull TextView txtDespachar) {
    this.rootView = rootView;
    this.etFilter = etFilter;
    this.fabShow = fabShow;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.ivClear = ivClear;
    this.lvBilledDocs = lvBilledDocs;
    this.lvReadyDocs = lvReadyDocs;
    this.progBarDel = progBarDel;
    this.tvDespacharQty = tvDespacharQty;
    this.tvDespacharShow = tvDespacharShow;
    this.tvTerminadoQty = tvTerminadoQty;
    this.tvTerminadoShow = tvTerminadoShow;
    this.tvtTerminado = tvtTerminado;
    this.tvtTitle = tvtTitle;
    this.txtDespachar = txtDespachar;
  }

  /**
   * Returns the same ConstraintLayout instance on every call; the bound views are all descendants
   * of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root's XML layout_ attributes are not turned into
   * LayoutParams; a container that later adds the root gives it default parameters.
   */
  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout parameters are built for that
   * container, while the inflater is always told not to attach. parent must be non-null whenever
   * attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delivery, parent, false);
    // Attaching here rather than through the inflater keeps root equal to the inflated layout
    // itself; inflating with attach set to true would return parent instead, and bind would then
    // search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on its own for a root that already holds the fragment_delivery views. Each lookup
   * goes through ViewBindings.findChildViewById, which returns null when no view with that ID is
   * found.
   */
  @NonNull
  public static FragmentDeliveryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.etFilter;
      // id is assigned before each lookup so that after a break it names exactly the view that was
      // missing; for example, if the guideline5 lookup returns null, id equals R.id.guideline5 and
      // the views found earlier are dropped.
      EditText etFilter = ViewBindings.findChildViewById(rootView, id);
      if (etFilter == null) {
        break missingId;
      }

      id = R.id.fabShow;
      FloatingActionButton fabShow = ViewBindings.findChildViewById(rootView, id);
      if (fabShow == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.lvBilledDocs;
      ListView lvBilledDocs = ViewBindings.findChildViewById(rootView, id);
      if (lvBilledDocs == null) {
        break missingId;
      }

      id = R.id.lvReadyDocs;
      ListView lvReadyDocs = ViewBindings.findChildViewById(rootView, id);
      if (lvReadyDocs == null) {
        break missingId;
      }

      id = R.id.progBarDel;
      ProgressBar progBarDel = ViewBindings.findChildViewById(rootView, id);
      if (progBarDel == null) {
        break missingId;
      }

      id = R.id.tvDespacharQty;
      TextView tvDespacharQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDespacharQty == null) {
        break missingId;
      }

      id = R.id.tvDespacharShow;
      TextView tvDespacharShow = ViewBindings.findChildViewById(rootView, id);
      if (tvDespacharShow == null) {
        break missingId;
      }

      id = R.id.tvTerminadoQty;
      TextView tvTerminadoQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminadoQty == null) {
        break missingId;
      }

      id = R.id.tvTerminadoShow;
      TextView tvTerminadoShow = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminadoShow == null) {
        break missingId;
      }

      id = R.id.tvtTerminado;
      TextView tvtTerminado = ViewBindings.findChildViewById(rootView, id);
      if (tvtTerminado == null) {
        break missingId;
      }

      id = R.id.tvtTitle;
      TextView tvtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtTitle == null) {
        break missingId;
      }

      id = R.id.txtDespachar;
      TextView txtDespachar = ViewBindings.findChildViewById(rootView, id);
      if (txtDespachar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast requires the layout's root element
      // to be a ConstraintLayout; any other root type throws ClassCastException here instead of
      // the missing-view error.
      return new FragmentDeliveryBinding((ConstraintLayout) rootView, etFilter, fabShow,
          guideline4, guideline5, guideline6, ivClear, lvBilledDocs, lvReadyDocs, progBarDel,
          tvDespacharQty, tvDespacharShow, tvTerminadoQty, tvTerminadoShow, tvtTerminado, tvtTitle,
          txtDespachar);
    }
    // Only the first missing ID is reported, because the block is left at that point; once it is
    // restored, the next missing view in lookup order, if any, shows up. getResourceName yields
    // the package:type/entry form, so the message names the view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
