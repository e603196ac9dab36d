/*
 * Binds the fragment_summary layout to typed fields: a filter field, a clear icon, a refresh
 * button, five guidelines, a progress bar, a status text and four ListViews, each sharing a name
 * stem with three TextViews. The inflate overloads create the tree and hand it to bind, and bind
 * can also take an existing root. bind resolves each view by ID in a fixed order, except home,
 * which it takes from the root itself, and it stops at the first absent view with an exception
 * naming it. The private constructor sets every field once, and none is changed afterwards.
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

public final class FragmentSummaryBinding implements ViewBinding {
  /**
   * Holds the same object as home, because bind passes one cast root for both; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFilter;

  @NonNull
  public final FloatingActionButton fabRefresh;

  /**
   * The guidelines take part in the all-or-nothing check just like the visible views, so a layout
   * without any one of the five fails to bind.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  /**
   * Not found by ID: bind assigns the root view itself here, so home and getRoot() always refer to
   * one object, and anything set on home, such as padding or visibility, affects the whole tree.
   */
  @NonNull
  public final ConstraintLayout home;

  @NonNull
  public final ImageView ivClear;

  /**
   * The four ListViews are checked before any of the TextViews, so a section missing only one of
   * its labels fails after all four lists have passed.
   */
  @NonNull
  public final ListView lvLista;

  @NonNull
  public final ListView lvPreparacion;

  @NonNull
  public final ListView lvRecibido;

  @NonNull
  public final ListView lvRevisado;

  @NonNull
  public final ProgressBar progBar;

  @NonNull
  public final TextView tvLista;

  @NonNull
  public final TextView tvListaQty;

  @NonNull
  public final TextView tvListaView;

  @NonNull
  public final TextView tvPreparacion;

  @NonNull
  public final TextView tvPreparacionQty;

  @NonNull
  public final TextView tvPreparacionView;

  @NonNull
  public final TextView tvRecibido;

  @NonNull
  public final TextView tvRecibidoQty;

  @NonNull
  public final TextView tvRecibidoView;

  @NonNull
  public final TextView tvRevisado;

  @NonNull
  public final TextView tvRevisadoQty;

  @NonNull
  public final TextView tvRevisadoView;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so that instances exist only after bind has found every view; rootView and home arrive
   * as the same object.
   */
  private FragmentSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etFilter,
      @NonNull FloatingActionButton fabRefresh, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull ConstraintLayout home, @NonNull ImageView ivClear,
      @NonNull ListView lvLista, @NonNull ListView lvPreparacion, @NonNull ListView lvRecibido,
      @NonNull ListView lvRevisado, @NonNull ProgressBar progBar, @NonNull TextView tvLista,
      @NonNull TextView tvListaQty, @NonNull TextView tvListaView, @NonNull TextView tvPreparacion,
      @NonNull TextView tvPreparacionQty, @NonNull TextView tvPreparacionView,
      @NonNull TextView tvRecibido, @NonNull TextView tvRecibidoQty,
      @NonNull TextView tvRecibidoView, @NonNull TextView tvRevisado,
      @NonNull TextView tvRevisadoQty, @NonNull TextView tvRevisadoView,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.etFilter = etFilter;
    this.fabRefresh = fabRefresh;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.home = home;
    this.ivClear = ivClear;
    this.lvLista = lvLista;
    this.lvPreparacion = lvPreparacion;
    this.lvRecibido = lvRecibido;
    this.lvRevisado = lvRevisado;
    this.progBar = progBar;
    this.tvLista = tvLista;
    this.tvListaQty = tvListaQty;
    this.tvListaView = tvListaView;
    this.tvPreparacion = tvPreparacion;
    this.tvPreparacionQty = tvPreparacionQty;
    this.tvPreparacionView = tvPreparacionView;
    this.tvRecibido = tvRecibido;
    this.tvRecibidoQty = tvRecibidoQty;
    this.tvRecibidoView = tvRecibidoView;
    this.tvRevisado = tvRevisado;
    this.tvRevisadoQty = tvRevisadoQty;
    this.tvRevisadoView = tvRevisadoView;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the same instance as home on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root's XML layout_ attributes are not applied until a
   * parent adds it with its own parameters.
   */
  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for building the root's layout parameters; attaching is
   * left to the addView step below, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    // Adding the view here rather than letting the inflater attach keeps root as the layout's own
    // root; the inflater would otherwise return parent, and bind would search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in declaration order, from etFilter to tvStatus. The first one that returns
   * null ends the block, so at most one missing view is reported per call, and no binding is built
   * from a partial set.
   */
  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it names the view just searched for;
      // e.g. with guideline3 absent, id is R.id.guideline3 at the break and guideline4 onward are
      // never checked.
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

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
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

      // home needs neither a lookup nor a null check because it is the root. Because the cast sits
      // here, a root that is not a ConstraintLayout throws ClassCastException after the five
      // guidelines are found but before ivClear and the later views are checked.
      ConstraintLayout home = (ConstraintLayout) rootView;

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.lvLista;
      ListView lvLista = ViewBindings.findChildViewById(rootView, id);
      if (lvLista == null) {
        break missingId;
      }

      id = R.id.lvPreparacion;
      ListView lvPreparacion = ViewBindings.findChildViewById(rootView, id);
      if (lvPreparacion == null) {
        break missingId;
      }

      id = R.id.lvRecibido;
      ListView lvRecibido = ViewBindings.findChildViewById(rootView, id);
      if (lvRecibido == null) {
        break missingId;
      }

      id = R.id.lvRevisado;
      ListView lvRevisado = ViewBindings.findChildViewById(rootView, id);
      if (lvRevisado == null) {
        break missingId;
      }

      // progBar is checked after the lists and before the labels, so its absence is reported only
      // when all four ListViews are present.
      id = R.id.progBar;
      ProgressBar progBar = ViewBindings.findChildViewById(rootView, id);
      if (progBar == null) {
        break missingId;
      }

      id = R.id.tvLista;
      TextView tvLista = ViewBindings.findChildViewById(rootView, id);
      if (tvLista == null) {
        break missingId;
      }

      id = R.id.tvListaQty;
      TextView tvListaQty = ViewBindings.findChildViewById(rootView, id);
      if (tvListaQty == null) {
        break missingId;
      }

      id = R.id.tvListaView;
      TextView tvListaView = ViewBindings.findChildViewById(rootView, id);
      if (tvListaView == null) {
        break missingId;
      }

      id = R.id.tvPreparacion;
      TextView tvPreparacion = ViewBindings.findChildViewById(rootView, id);
      if (tvPreparacion == null) {
        break missingId;
      }

      id = R.id.tvPreparacionQty;
      TextView tvPreparacionQty = ViewBindings.findChildViewById(rootView, id);
      if (tvPreparacionQty == null) {
        break missingId;
      }

      id = R.id.tvPreparacionView;
      TextView tvPreparacionView = ViewBindings.findChildViewById(rootView, id);
      if (tvPreparacionView == null) {
        break missingId;
      }

      id = R.id.tvRecibido;
      TextView tvRecibido = ViewBindings.findChildViewById(rootView, id);
      if (tvRecibido == null) {
        break missingId;
      }

      id = R.id.tvRecibidoQty;
      TextView tvRecibidoQty = ViewBindings.findChildViewById(rootView, id);
      if (tvRecibidoQty == null) {
        break missingId;
      }

      id = R.id.tvRecibidoView;
      TextView tvRecibidoView = ViewBindings.findChildViewById(rootView, id);
      if (tvRecibidoView == null) {
        break missingId;
      }

      id = R.id.tvRevisado;
      TextView tvRevisado = ViewBindings.findChildViewById(rootView, id);
      if (tvRevisado == null) {
        break missingId;
      }

      id = R.id.tvRevisadoQty;
      TextView tvRevisadoQty = ViewBindings.findChildViewById(rootView, id);
      if (tvRevisadoQty == null) {
        break missingId;
      }

      id = R.id.tvRevisadoView;
      TextView tvRevisadoView = ViewBindings.findChildViewById(rootView, id);
      if (tvRevisadoView == null) {
        break missingId;
      }

      // tvStatus is the last lookup; reaching the return below proves that all twenty-seven views
      // were found.
      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and as home, so the two fields always
      // hold the same instance.
      return new FragmentSummaryBinding((ConstraintLayout) rootView, etFilter, fabRefresh,
          guideline1, guideline2, guideline3, guideline4, guideline5, home, ivClear, lvLista,
          lvPreparacion, lvRecibido, lvRevisado, progBar, tvLista, tvListaQty, tvListaView,
          tvPreparacion, tvPreparacionQty, tvPreparacionView, tvRecibido, tvRecibidoQty,
          tvRecibidoView, tvRevisado, tvRevisadoQty, tvRevisadoView, tvStatus);
    }
    // For example, if lvRecibido is missing, id equals R.id.lvRecibido here, getResourceName turns
    // it into its package:type/entry name, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
