/*
 * Holds thirteen text views of the reporte_detalles_completo layout, all typed TextView, under a
 * ConstraintLayout root. It looks up tvFecha_RB, tvNBR_Cliente and tvNoFactu just as
 * ReporteDetallesBinding does, but each binding searches only the root it is handed. inflate
 * creates the tree and passes it to bind. bind returns a binding only after every lookup has
 * succeeded; otherwise it throws, naming the first absent id.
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

import com.ht507.kenexadmin.R;

public final class ReporteDetallesCompletoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvApr;

  @NonNull
  public final TextView tvAsignado;

  @NonNull
  public final TextView tvFechaDT;

  @NonNull
  public final TextView tvFechaRB;

  @NonNull
  public final TextView tvNBRCliente;

  @NonNull
  public final TextView tvNoFactu;

  @NonNull
  public final TextView tvPaginas;

  @NonNull
  public final TextView tvTraspasoSalida;

  @NonNull
  public final TextView tvtApr;

  @NonNull
  public final TextView tvtFechaDT;

  @NonNull
  public final TextView tvtPaginas;

  @NonNull
  public final TextView tvtSpace;

  @NonNull
  public final TextView tvtTraspaso;

  /**
   * All thirteen parameters share the type TextView, so the compiler cannot catch two arguments
   * swapped at the call in bind; the order must match the field each value is stored in.
   */
  private ReporteDetallesCompletoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvApr,
      @NonNull TextView tvAsignado, @NonNull TextView tvFechaDT, @NonNull TextView tvFechaRB,
      @NonNull TextView tvNBRCliente, @NonNull TextView tvNoFactu, @NonNull TextView tvPaginas,
      @NonNull TextView tvTraspasoSalida, @NonNull TextView tvtApr, @NonNull TextView tvtFechaDT,
      @NonNull TextView tvtPaginas, @NonNull TextView tvtSpace, @NonNull TextView tvtTraspaso) {
    this.rootView = rootView;
    this.tvApr = tvApr;
    this.tvAsignado = tvAsignado;
    this.tvFechaDT = tvFechaDT;
    this.tvFechaRB = tvFechaRB;
    this.tvNBRCliente = tvNBRCliente;
    this.tvNoFactu = tvNoFactu;
    this.tvPaginas = tvPaginas;
    this.tvTraspasoSalida = tvTraspasoSalida;
    this.tvtApr = tvtApr;
    this.tvtFechaDT = tvtFechaDT;
    this.tvtPaginas = tvtPaginas;
    this.tvtSpace = tvtSpace;
    this.tvtTraspaso = tvtTraspaso;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReporteDetallesCompletoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReporteDetallesCompletoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards gives bind the layout root whether or not a parent
    // was passed.
    View root = inflater.inflate(R.layout.reporte_detalles_completo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReporteDetallesCompletoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each check runs only if the ones before it passed. If tvtSpace were the only absent view,
    // eleven lookups would succeed and id would then hold R.id.tvtSpace. tvtTraspaso would never
    // be searched, and the message would name tvtSpace.
    missingId: {
      id = R.id.tvApr;
      TextView tvApr = ViewBindings.findChildViewById(rootView, id);
      if (tvApr == null) {
        break missingId;
      }

      id = R.id.tvAsignado;
      TextView tvAsignado = ViewBindings.findChildViewById(rootView, id);
      if (tvAsignado == null) {
        break missingId;
      }

      // tvFecha_DT and tvtFecha_DT are distinct ids, stored in tvFechaDT and tvtFechaDT; the same
      // split holds for tvApr and tvtApr and for tvPaginas and tvtPaginas.
      id = R.id.tvFecha_DT;
      TextView tvFechaDT = ViewBindings.findChildViewById(rootView, id);
      if (tvFechaDT == null) {
        break missingId;
      }

      id = R.id.tvFecha_RB;
      TextView tvFechaRB = ViewBindings.findChildViewById(rootView, id);
      if (tvFechaRB == null) {
        break missingId;
      }

      id = R.id.tvNBR_Cliente;
      TextView tvNBRCliente = ViewBindings.findChildViewById(rootView, id);
      if (tvNBRCliente == null) {
        break missingId;
      }

      id = R.id.tvNoFactu;
      TextView tvNoFactu = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFactu == null) {
        break missingId;
      }

      id = R.id.tvPaginas;
      TextView tvPaginas = ViewBindings.findChildViewById(rootView, id);
      if (tvPaginas == null) {
        break missingId;
      }

      id = R.id.tvTraspaso_Salida;
      TextView tvTraspasoSalida = ViewBindings.findChildViewById(rootView, id);
      if (tvTraspasoSalida == null) {
        break missingId;
      }

      id = R.id.tvtApr;
      TextView tvtApr = ViewBindings.findChildViewById(rootView, id);
      if (tvtApr == null) {
        break missingId;
      }

      id = R.id.tvtFecha_DT;
      TextView tvtFechaDT = ViewBindings.findChildViewById(rootView, id);
      if (tvtFechaDT == null) {
        break missingId;
      }

      id = R.id.tvtPaginas;
      TextView tvtPaginas = ViewBindings.findChildViewById(rootView, id);
      if (tvtPaginas == null) {
        break missingId;
      }

      id = R.id.tvtSpace;
      TextView tvtSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvtSpace == null) {
        break missingId;
      }

      id = R.id.tvtTraspaso;
      TextView tvtTraspaso = ViewBindings.findChildViewById(rootView, id);
      if (tvtTraspaso == null) {
        break missingId;
      }

      // Every local here is non-null, as each null check above exits the block.
      return new ReporteDetallesCompletoBinding((ConstraintLayout) rootView, tvApr, tvAsignado,
          tvFechaDT, tvFechaRB, tvNBRCliente, tvNoFactu, tvPaginas, tvTraspasoSalida, tvtApr,
          tvtFechaDT, tvtPaginas, tvtSpace, tvtTraspaso);
    }
    // id still holds the lookup that broke out, and getResourceName expands it to a name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
