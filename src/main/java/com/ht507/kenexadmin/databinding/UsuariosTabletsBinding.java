/*
 * Wraps one inflated tablet-user layout and exposes a guideline and two text views as typed,
 * non-null fields. Both inflate methods leave attaching out of the inflater's hands and then call
 * bind, which resolves each child once before building the object.
 */
package com.ht507.kenexadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht507.kenexadmin.R;

public final class UsuariosTabletsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvNombre;

  private UsuariosTabletsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline4, @NonNull TextView tvID, @NonNull TextView tvNombre) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.tvID = tvID;
    this.tvNombre = tvNombre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsuariosTabletsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsuariosTabletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; if attachToParent is true and parent is
    // null, the call fails at addView.
    View root = inflater.inflate(R.layout.usuarios_tablets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsuariosTabletsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing child, checked in
    // the order guideline4, tvID, tvNombre.
    missingId: {
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvNombre;
      TextView tvNombre = ViewBindings.findChildViewById(rootView, id);
      if (tvNombre == null) {
        break missingId;
      }

      // All three children were found; the root must itself be a ConstraintLayout for this cast to
      // succeed.
      return new UsuariosTabletsBinding((ConstraintLayout) rootView, guideline4, tvID, tvNombre);
    }
    // Resolves the failed id to its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
