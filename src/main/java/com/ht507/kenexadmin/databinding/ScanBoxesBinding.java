/*
 * Gives typed access to the twelve child views of the scan_boxes layout, among them three buttons,
 * an edit text, an image button and a list view, all under a ConstraintLayout root. inflate builds
 * the view tree and defers to bind. bind looks up every child by id in declaration order and
 * builds the binding only when all are present; getRoot then returns the bound root.
 */
package com.ht507.kenexadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht507.kenexadmin.R;

public final class ScanBoxesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btCloseScan;

  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText etCodigoBarra;

  /**
   * Typed ImageButton here while ReporteCompletoBinding types its ivClear as ImageView; each
   * binding's lookup requires the type declared here, so the two layouts can use the same id name
   * for different view classes.
   */
  @NonNull
  public final ImageButton ivClear;

  @NonNull
  public final ListView lvRef;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLastBox;

  @NonNull
  public final TextView tvLastFactu;

  @NonNull
  public final TextView tvtLastBox;

  @NonNull
  public final TextView tvtLastFactu;

  /**
   * Twelve positional parameters, several of the same type, so their order must match the call in
   * bind exactly.
   */
  private ScanBoxesBinding(@NonNull ConstraintLayout rootView, @NonNull Button btBack,
      @NonNull Button btCloseScan, @NonNull Button btNext, @NonNull EditText etCodigoBarra,
      @NonNull ImageButton ivClear, @NonNull ListView lvRef, @NonNull TextView textView9,
      @NonNull TextView tvConfirm, @NonNull TextView tvLastBox, @NonNull TextView tvLastFactu,
      @NonNull TextView tvtLastBox, @NonNull TextView tvtLastFactu) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btCloseScan = btCloseScan;
    this.btNext = btNext;
    this.etCodigoBarra = etCodigoBarra;
    this.ivClear = ivClear;
    this.lvRef = lvRef;
    this.textView9 = textView9;
    this.tvConfirm = tvConfirm;
    this.tvLastBox = tvLastBox;
    this.tvLastFactu = tvLastFactu;
    this.tvtLastBox = tvtLastBox;
    this.tvtLastFactu = tvtLastFactu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanBoxesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent-derived layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root rather than parent is what lets bind cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.scan_boxes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanBoxesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // A layout missing both lvRef and tvLastBox fails on lvRef, the sixth lookup, since later ones
    // never run.
    missingId: {
      id = R.id.btBack;
      Button btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btCloseScan;
      Button btCloseScan = ViewBindings.findChildViewById(rootView, id);
      if (btCloseScan == null) {
        break missingId;
      }

      id = R.id.btNext;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.etCodigoBarra;
      EditText etCodigoBarra = ViewBindings.findChildViewById(rootView, id);
      if (etCodigoBarra == null) {
        break missingId;
      }

      id = R.id.ivClear;
      // The lookup yields whatever view has this id; if that view is not an ImageButton, the
      // assignment throws ClassCastException before the null check.
      ImageButton ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.lvRef;
      ListView lvRef = ViewBindings.findChildViewById(rootView, id);
      if (lvRef == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLastBox;
      TextView tvLastBox = ViewBindings.findChildViewById(rootView, id);
      if (tvLastBox == null) {
        break missingId;
      }

      id = R.id.tvLastFactu;
      TextView tvLastFactu = ViewBindings.findChildViewById(rootView, id);
      if (tvLastFactu == null) {
        break missingId;
      }

      id = R.id.tvtLastBox;
      TextView tvtLastBox = ViewBindings.findChildViewById(rootView, id);
      if (tvtLastBox == null) {
        break missingId;
      }

      id = R.id.tvtLastFactu;
      TextView tvtLastFactu = ViewBindings.findChildViewById(rootView, id);
      if (tvtLastFactu == null) {
        break missingId;
      }

      // All twelve locals are non-null here because each null check above leaves the block.
      return new ScanBoxesBinding((ConstraintLayout) rootView, btBack, btCloseScan, btNext,
          etCodigoBarra, ivClear, lvRef, textView9, tvConfirm, tvLastBox, tvLastFactu, tvtLastBox,
          tvtLastFactu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the full resource name, so the failing id can be
    // read straight from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
