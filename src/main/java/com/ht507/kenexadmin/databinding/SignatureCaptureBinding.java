/*
 * Wraps one inflated signature capture layout and gives typed, non-null references to its three
 * buttons, four text inputs, progress bar, signature view and title text. Callers either inflate
 * the layout or pass an existing view tree to bind. Both paths end in bind, which looks up every
 * child once and builds the object through the private constructor, so a binding stays tied to one
 * view tree.
 */
package com.ht507.kenexadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht507.kenexadmin.R;
import com.ht507.kenexadmin.customViews.SignatureView;

public final class SignatureCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btClearSig;

  @NonNull
  public final Button btSigClose;

  @NonNull
  public final Button btSigSubmit;

  @NonNull
  public final EditText etSigEmail;

  @NonNull
  public final EditText etSigID;

  @NonNull
  public final EditText etSigName;

  @NonNull
  public final EditText etSigPhone;

  @NonNull
  public final ProgressBar progBarSig;

  @NonNull
  public final SignatureView svFirma;

  @NonNull
  public final TextView tvSigTitle;

  private SignatureCaptureBinding(@NonNull ConstraintLayout rootView, @NonNull Button btClearSig,
      @NonNull Button btSigClose, @NonNull Button btSigSubmit, @NonNull EditText etSigEmail,
      @NonNull EditText etSigID, @NonNull EditText etSigName, @NonNull EditText etSigPhone,
      @NonNull ProgressBar progBarSig, @NonNull SignatureView svFirma,
      @NonNull TextView tvSigTitle) {
    this.rootView = rootView;
    this.btClearSig = btClearSig;
    this.btSigClose = btSigClose;
    this.btSigSubmit = btSigSubmit;
    this.etSigEmail = etSigEmail;
    this.etSigID = etSigID;
    this.etSigName = etSigName;
    this.etSigPhone = etSigPhone;
    this.progBarSig = progBarSig;
    this.svFirma = svFirma;
    this.tvSigTitle = tvSigTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a given parent is still used
    // to build the root's layout parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout.signature_capture, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureCaptureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its resource id in id before searching, so a break leaves id holding the
    // missing child's id. Lookups run in a fixed order, so if both btClearSig and svFirma are
    // absent, only btClearSig is reported.
    missingId: {
      id = R.id.btClearSig;
      Button btClearSig = ViewBindings.findChildViewById(rootView, id);
      if (btClearSig == null) {
        break missingId;
      }

      id = R.id.btSigClose;
      Button btSigClose = ViewBindings.findChildViewById(rootView, id);
      if (btSigClose == null) {
        break missingId;
      }

      id = R.id.btSigSubmit;
      Button btSigSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSigSubmit == null) {
        break missingId;
      }

      id = R.id.etSigEmail;
      EditText etSigEmail = ViewBindings.findChildViewById(rootView, id);
      if (etSigEmail == null) {
        break missingId;
      }

      id = R.id.etSigID;
      EditText etSigID = ViewBindings.findChildViewById(rootView, id);
      if (etSigID == null) {
        break missingId;
      }

      id = R.id.etSigName;
      EditText etSigName = ViewBindings.findChildViewById(rootView, id);
      if (etSigName == null) {
        break missingId;
      }

      id = R.id.etSigPhone;
      EditText etSigPhone = ViewBindings.findChildViewById(rootView, id);
      if (etSigPhone == null) {
        break missingId;
      }

      id = R.id.progBarSig;
      ProgressBar progBarSig = ViewBindings.findChildViewById(rootView, id);
      if (progBarSig == null) {
        break missingId;
      }

      id = R.id.svFirma;
      SignatureView svFirma = ViewBindings.findChildViewById(rootView, id);
      if (svFirma == null) {
        break missingId;
      }

      id = R.id.tvSigTitle;
      TextView tvSigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSigTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root itself must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new SignatureCaptureBinding((ConstraintLayout) rootView, btClearSig, btSigClose,
          btSigSubmit, etSigEmail, etSigID, etSigName, etSigPhone, progBarSig, svFirma, tvSigTitle);
    }
    // Turns the id left by the failed lookup into its full resource name so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
