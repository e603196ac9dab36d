/*
 * Inflates the bultos_detalles layout and exposes its ConstraintLayout root through getRoot, the
 * same root again as relativeLayout, and ten text views through public final fields. The inflate
 * overloads produce the tree and delegate to bind. bind looks up the ten children in a fixed order
 * and constructs the binding only if every one is found. The first missing id is reported in a
 * NullPointerException.
 */
package com.ht507.kenexadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.ht507.kenexadmin.R;

public final class BultosDetallesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: the layout's root carries this id, so bind obtains it by casting the
   * root, since the child search never examines the root itself.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView tvBultoFin;

  @NonNull
  public final TextView tvBultoIni;

  /**
   * Declared as MaterialTextView, so the view with id tvCant must be that class or a subclass; a
   * plain TextView there makes the lookup's implicit cast throw ClassCastException.
   */
  @NonNull
  public final MaterialTextView tvCant;

  @NonNull
  public final TextView tvTBultos;

  @NonNull
  public final TextView tvTSep;

  @NonNull
  public final TextView tvTotalRef;

  @NonNull
  public final TextView tvVerifDate;

  @NonNull
  public final TextView tvVerificado;

  @NonNull
  public final TextView tvtCant;

  @NonNull
  public final TextView tvtTotalRef;

  private BultosDetallesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relativeLayout, @NonNull TextView tvBultoFin,
      @NonNull TextView tvBultoIni, @NonNull MaterialTextView tvCant, @NonNull TextView tvTBultos,
      @NonNull TextView tvTSep, @NonNull TextView tvTotalRef, @NonNull TextView tvVerifDate,
      @NonNull TextView tvVerificado, @NonNull TextView tvtCant, @NonNull TextView tvtTotalRef) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.tvBultoFin = tvBultoFin;
    this.tvBultoIni = tvBultoIni;
    this.tvCant = tvCant;
    this.tvTBultos = tvTBultos;
    this.tvTSep = tvTSep;
    this.tvTotalRef = tvTotalRef;
    this.tvVerifDate = tvVerifDate;
    this.tvVerificado = tvVerificado;
    this.tvtCant = tvtCant;
    this.tvtTotalRef = tvtTotalRef;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BultosDetallesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BultosDetallesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is deferred so the inflater returns the
    // layout root for bind rather than the parent.
    View root = inflater.inflate(R.layout.bultos_detalles, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BultosDetallesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, ahead of any missing-view error.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.tvBultoFin;
      TextView tvBultoFin = ViewBindings.findChildViewById(rootView, id);
      if (tvBultoFin == null) {
        break missingId;
      }

      id = R.id.tvBultoIni;
      TextView tvBultoIni = ViewBindings.findChildViewById(rootView, id);
      if (tvBultoIni == null) {
        break missingId;
      }

      id = R.id.tvCant;
      MaterialTextView tvCant = ViewBindings.findChildViewById(rootView, id);
      if (tvCant == null) {
        break missingId;
      }

      id = R.id.tvTBultos;
      TextView tvTBultos = ViewBindings.findChildViewById(rootView, id);
      if (tvTBultos == null) {
        break missingId;
      }

      id = R.id.tvTSep;
      TextView tvTSep = ViewBindings.findChildViewById(rootView, id);
      if (tvTSep == null) {
        break missingId;
      }

      id = R.id.tvTotalRef;
      TextView tvTotalRef = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRef == null) {
        break missingId;
      }

      id = R.id.tvVerifDate;
      TextView tvVerifDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifDate == null) {
        break missingId;
      }

      id = R.id.tvVerificado;
      TextView tvVerificado = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificado == null) {
        break missingId;
      }

      id = R.id.tvtCant;
      TextView tvtCant = ViewBindings.findChildViewById(rootView, id);
      if (tvtCant == null) {
        break missingId;
      }

      id = R.id.tvtTotalRef;
      TextView tvtTotalRef = ViewBindings.findChildViewById(rootView, id);
      if (tvtTotalRef == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed twice, once as the root and
      // once as relativeLayout, in constructor order.
      return new BultosDetallesBinding((ConstraintLayout) rootView, relativeLayout, tvBultoFin,
          tvBultoIni, tvCant, tvTBultos, tvTSep, tvTotalRef, tvVerifDate, tvVerificado, tvtCant,
          tvtTotalRef);
    }
    // Example: if tvBultoFin is missing, the first check breaks with id set to R.id.tvBultoFin.
    // The message then ends with id/tvBultoFin even if later views are also absent, because
    // lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
