/*
 * Binds the two buttons and three text views of the retry_assign layout, whose root is a
 * ConstraintLayout. Inflation always goes through bind, so the same id checks apply whether the
 * view tree is new or was inflated elsewhere.
 */
package com.ht507.kenexadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht507.kenexadmin.R;

public final class RetryAssignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btRetry;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSpacer;

  @NonNull
  public final TextView tvTitle;

  private RetryAssignBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCancel,
      @NonNull Button btRetry, @NonNull TextView tvMessage, @NonNull TextView tvSpacer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btRetry = btRetry;
    this.tvMessage = tvMessage;
    this.tvSpacer = tvSpacer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetryAssignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetryAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.retry_assign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetryAssignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The block either returns a binding or falls through to the throw below; there is no path
    // that returns with a view left null.
    missingId: {
      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btRetry;
      Button btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // tvSpacer is required like the others, so a layout without it makes bind throw even though
      // the other four views exist.
      id = R.id.tvSpacer;
      TextView tvSpacer = ViewBindings.findChildViewById(rootView, id);
      if (tvSpacer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all five children are found, so a wrong
      // root type surfaces as ClassCastException, not as a missing id.
      return new RetryAssignBinding((ConstraintLayout) rootView, btCancel, btRetry, tvMessage,
          tvSpacer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, an absent btRetry gives the message Missing required view with ID: followed by
    // its package:id/btRetry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
