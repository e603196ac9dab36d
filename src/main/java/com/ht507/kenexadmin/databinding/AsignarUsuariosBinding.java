/*
 * Inflates the asignar_usuarios layout and keeps typed references to twenty-seven of its child
 * views, plus the ConstraintLayout root, in public final fields. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up every child by id in a fixed order and calls
 * the private constructor only after all lookups succeed. If any child is absent, bind throws a
 * NullPointerException naming that id, so an instance exists only with every field filled. getRoot
 * hands back the root view for display.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht507.kenexadmin.R;

public final class AsignarUsuariosBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to ConstraintLayout only after
   * every child lookup has succeeded, so a root of another type fails with a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btFive;

  @NonNull
  public final Button btFour;

  @NonNull
  public final Button btOne;

  @NonNull
  public final Button btReset;

  @NonNull
  public final Button btSave;

  @NonNull
  public final Button btTen;

  @NonNull
  public final Button btThree;

  @NonNull
  public final Button btTwo;

  @NonNull
  public final EditText etFilter;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ListView lvAsginados;

  @NonNull
  public final ListView lvNoAsginados;

  @NonNull
  public final ProgressBar progBarUsers;

  @NonNull
  public final Spinner spPrioridad;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvPaginasRef;

  @NonNull
  public final TextView tvPedido;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvUsuarios;

  @NonNull
  public final TextView tvtPaginas;

  @NonNull
  public final TextView tvtPedido;

  @NonNull
  public final TextView tvtPedido2;

  @NonNull
  public final TextView tvtUsuarios;

  private AsignarUsuariosBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCancel,
      @NonNull Button btFive, @NonNull Button btFour, @NonNull Button btOne,
      @NonNull Button btReset, @NonNull Button btSave, @NonNull Button btTen,
      @NonNull Button btThree, @NonNull Button btTwo, @NonNull EditText etFilter,
      @NonNull Guideline guideline2, @NonNull ImageView ivClear, @NonNull ListView lvAsginados,
      @NonNull ListView lvNoAsginados, @NonNull ProgressBar progBarUsers,
      @NonNull Spinner spPrioridad, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView tvPaginasRef, @NonNull TextView tvPedido, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2, @NonNull TextView tvUsuarios, @NonNull TextView tvtPaginas,
      @NonNull TextView tvtPedido, @NonNull TextView tvtPedido2, @NonNull TextView tvtUsuarios) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btFive = btFive;
    this.btFour = btFour;
    this.btOne = btOne;
    this.btReset = btReset;
    this.btSave = btSave;
    this.btTen = btTen;
    this.btThree = btThree;
    this.btTwo = btTwo;
    this.etFilter = etFilter;
    this.guideline2 = guideline2;
    this.ivClear = ivClear;
    this.lvAsginados = lvAsginados;
    this.lvNoAsginados = lvNoAsginados;
    this.progBarUsers = progBarUsers;
    this.spPrioridad = spPrioridad;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvPaginasRef = tvPaginasRef;
    this.tvPedido = tvPedido;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvUsuarios = tvUsuarios;
    this.tvtPaginas = tvtPaginas;
    this.tvtPedido = tvtPedido;
    this.tvtPedido2 = tvtPedido2;
    this.tvtUsuarios = tvtUsuarios;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root has no container to build layout params from and the
   * result is attached nowhere; the caller must place it.
   */
  @NonNull
  public static AsignarUsuariosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AsignarUsuariosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can create layout params that fit that
    // container. Attachment is always passed as false and done by hand below, because inflating
    // with attach set to true would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.asignar_usuarios, parent, false);
    // A true flag requires a non-null parent: addView is called on it directly, so a null parent
    // throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsignarUsuariosBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    // Every lookup in this block sets id before searching and breaks out on null. The block ends
    // in a return, so control reaches the code after it only through a break, that is, only when a
    // lookup failed.
    missingId: {
      id = R.id.btCancel;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null if rootView is not a ViewGroup, so that case fails here on the
      // first id. The result is cast to the variable's type, so a view with this id that is not a
      // Button throws ClassCastException instead of yielding null.
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btFive;
      Button btFive = ViewBindings.findChildViewById(rootView, id);
      if (btFive == null) {
        break missingId;
      }

      id = R.id.btFour;
      Button btFour = ViewBindings.findChildViewById(rootView, id);
      if (btFour == null) {
        break missingId;
      }

      id = R.id.btOne;
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.btReset;
      Button btReset = ViewBindings.findChildViewById(rootView, id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.btSave;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.btTen;
      Button btTen = ViewBindings.findChildViewById(rootView, id);
      if (btTen == null) {
        break missingId;
      }

      id = R.id.btThree;
      Button btThree = ViewBindings.findChildViewById(rootView, id);
      if (btThree == null) {
        break missingId;
      }

      id = R.id.btTwo;
      Button btTwo = ViewBindings.findChildViewById(rootView, id);
      if (btTwo == null) {
        break missingId;
      }

      id = R.id.etFilter;
      EditText etFilter = ViewBindings.findChildViewById(rootView, id);
      if (etFilter == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.lvAsginados;
      ListView lvAsginados = ViewBindings.findChildViewById(rootView, id);
      if (lvAsginados == null) {
        break missingId;
      }

      id = R.id.lvNoAsginados;
      ListView lvNoAsginados = ViewBindings.findChildViewById(rootView, id);
      if (lvNoAsginados == null) {
        break missingId;
      }

      id = R.id.progBarUsers;
      ProgressBar progBarUsers = ViewBindings.findChildViewById(rootView, id);
      if (progBarUsers == null) {
        break missingId;
      }

      id = R.id.spPrioridad;
      Spinner spPrioridad = ViewBindings.findChildViewById(rootView, id);
      if (spPrioridad == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvPaginasRef;
      TextView tvPaginasRef = ViewBindings.findChildViewById(rootView, id);
      if (tvPaginasRef == null) {
        break missingId;
      }

      id = R.id.tvPedido;
      TextView tvPedido = ViewBindings.findChildViewById(rootView, id);
      if (tvPedido == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvUsuarios;
      TextView tvUsuarios = ViewBindings.findChildViewById(rootView, id);
      if (tvUsuarios == null) {
        break missingId;
      }

      id = R.id.tvtPaginas;
      TextView tvtPaginas = ViewBindings.findChildViewById(rootView, id);
      if (tvtPaginas == null) {
        break missingId;
      }

      id = R.id.tvtPedido;
      TextView tvtPedido = ViewBindings.findChildViewById(rootView, id);
      if (tvtPedido == null) {
        break missingId;
      }

      id = R.id.tvtPedido2;
      TextView tvtPedido2 = ViewBindings.findChildViewById(rootView, id);
      if (tvtPedido2 == null) {
        break missingId;
      }

      id = R.id.tvtUsuarios;
      TextView tvtUsuarios = ViewBindings.findChildViewById(rootView, id);
      if (tvtUsuarios == null) {
        break missingId;
      }

      // Arguments are positional and many share the type TextView, so their order must match the
      // constructor's parameter list exactly; a swapped pair would still compile and bind the
      // wrong view to a field.
      return new AsignarUsuariosBinding((ConstraintLayout) rootView, btCancel, btFive, btFour,
          btOne, btReset, btSave, btTen, btThree, btTwo, etFilter, guideline2, ivClear,
          lvAsginados, lvNoAsginados, progBarUsers, spPrioridad, textView, textView2, tvPaginasRef,
          tvPedido, tvTitle, tvTitle2, tvUsuarios, tvtPaginas, tvtPedido, tvtPedido2, tvtUsuarios);
    }
    // Example: if btCancel is found but btFive is not, the second check breaks with id still set
    // to R.id.btFive. getResourceName turns that into a package:type/entry name ending in
    // id/btFive, so the message points at the exact missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers free of null checks; the exception is
    // unchecked and surfaces at the inflate or bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
