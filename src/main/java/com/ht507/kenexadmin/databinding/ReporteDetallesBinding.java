/*
 * Binds the three text views of the reporte_detalles layout under a ConstraintLayout root. inflate
 * builds the tree, and bind checks each id, building the object only when all three are found.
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

public final class ReporteDetallesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFechaRB;

  @NonNull
  public final TextView tvNBRCliente;

  @NonNull
  public final TextView tvNoFactu;

  private ReporteDetallesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFechaRB,
      @NonNull TextView tvNBRCliente, @NonNull TextView tvNoFactu) {
    this.rootView = rootView;
    this.tvFechaRB = tvFechaRB;
    this.tvNBRCliente = tvNBRCliente;
    this.tvNoFactu = tvNoFactu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReporteDetallesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReporteDetallesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which is what bind expects to search
    // and cast.
    View root = inflater.inflate(R.layout.reporte_detalles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReporteDetallesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids in the layout keep their underscores, as tvFecha_RB, while the field drops them, as
      // tvFechaRB; renaming either side has to keep this pairing.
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

      // The cast fails with ClassCastException if the view passed to bind is not a
      // ConstraintLayout, even when all three children were found.
      return new ReporteDetallesBinding((ConstraintLayout) rootView, tvFechaRB, tvNBRCliente,
          tvNoFactu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
