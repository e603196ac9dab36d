/*
 * Inflates the box_details_nocb layout and binds ten TextView children of its ConstraintLayout
 * root to public final fields. inflate creates the tree and passes it to bind, which looks up each
 * id in a fixed order and constructs the binding only when all ten are found. Otherwise bind
 * throws a NullPointerException naming the first missing id. getRoot returns the root view.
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

public final class BoxDetailsNocbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBoxDiv;

  @NonNull
  public final TextView tvBoxNumber;

  @NonNull
  public final TextView tvBrands;

  @NonNull
  public final TextView tvTotalBoxes;

  @NonNull
  public final TextView tvTotalQty;

  @NonNull
  public final TextView tvTotalRef;

  @NonNull
  public final TextView tvtBoxNumber;

  @NonNull
  public final TextView tvtBrands;

  @NonNull
  public final TextView tvtTotalQty;

  @NonNull
  public final TextView tvtTotalRef;

  /**
   * Private; only bind calls it, after confirming every view exists, so no field is ever null.
   */
  private BoxDetailsNocbBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBoxDiv,
      @NonNull TextView tvBoxNumber, @NonNull TextView tvBrands, @NonNull TextView tvTotalBoxes,
      @NonNull TextView tvTotalQty, @NonNull TextView tvTotalRef, @NonNull TextView tvtBoxNumber,
      @NonNull TextView tvtBrands, @NonNull TextView tvtTotalQty, @NonNull TextView tvtTotalRef) {
    this.rootView = rootView;
    this.tvBoxDiv = tvBoxDiv;
    this.tvBoxNumber = tvBoxNumber;
    this.tvBrands = tvBrands;
    this.tvTotalBoxes = tvTotalBoxes;
    this.tvTotalQty = tvTotalQty;
    this.tvTotalRef = tvTotalRef;
    this.tvtBoxNumber = tvtBoxNumber;
    this.tvtBrands = tvtBrands;
    this.tvtTotalQty = tvtTotalQty;
    this.tvtTotalRef = tvtTotalRef;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxDetailsNocbBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root gets no container-specific layout params and the view is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxDetailsNocbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false even when the caller wants it, so the inflater returns the layout
    // root rather than the parent for bind to use; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.box_details_nocb, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxDetailsNocbBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      id = R.id.tvBoxDiv;
      // Searches only rootView's descendants. If rootView is not a ViewGroup, this first lookup
      // returns null and bind reports tvBoxDiv as missing; a view of the wrong class with this id
      // throws ClassCastException on assignment.
      TextView tvBoxDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxDiv == null) {
        break missingId;
      }

      id = R.id.tvBoxNumber;
      TextView tvBoxNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxNumber == null) {
        break missingId;
      }

      id = R.id.tvBrands;
      TextView tvBrands = ViewBindings.findChildViewById(rootView, id);
      if (tvBrands == null) {
        break missingId;
      }

      id = R.id.tvTotalBoxes;
      TextView tvTotalBoxes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBoxes == null) {
        break missingId;
      }

      id = R.id.tvTotalQty;
      TextView tvTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQty == null) {
        break missingId;
      }

      id = R.id.tvTotalRef;
      TextView tvTotalRef = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRef == null) {
        break missingId;
      }

      id = R.id.tvtBoxNumber;
      TextView tvtBoxNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvtBoxNumber == null) {
        break missingId;
      }

      id = R.id.tvtBrands;
      TextView tvtBrands = ViewBindings.findChildViewById(rootView, id);
      if (tvtBrands == null) {
        break missingId;
      }

      id = R.id.tvtTotalQty;
      TextView tvtTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (tvtTotalQty == null) {
        break missingId;
      }

      id = R.id.tvtTotalRef;
      TextView tvtTotalRef = ViewBindings.findChildViewById(rootView, id);
      if (tvtTotalRef == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root is cast here, so a
      // non-ConstraintLayout root throws ClassCastException. All arguments are TextView and
      // positional, so their order must match the constructor's.
      return new BoxDetailsNocbBinding((ConstraintLayout) rootView, tvBoxDiv, tvBoxNumber, tvBrands,
          tvTotalBoxes, tvTotalQty, tvTotalRef, tvtBoxNumber, tvtBrands, tvtTotalQty, tvtTotalRef);
    }
    // Example: with tvBoxDiv through tvtBrands found but tvtTotalQty absent, the ninth check
    // breaks with id set to R.id.tvtTotalQty, and the message ends with id/tvtTotalQty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
