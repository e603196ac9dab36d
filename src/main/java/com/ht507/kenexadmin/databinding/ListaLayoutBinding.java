/*
 * Gives typed access to the eight required child views of the lista_layout resource, which has a
 * ConstraintLayout root. The inflate overloads build the view tree and defer to bind. bind finds
 * every child by ID in the order listed and stops at the first absent one with a
 * NullPointerException naming it; otherwise it builds the instance. The fields are public and
 * final and are set once in the private constructor, so they are never reassigned.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ht507.kenexadmin.R;

public final class ListaLayoutBinding implements ViewBinding {
    
    @NonNull private final ConstraintLayout rootView;
    
    @NonNull public final Button btCloseLayout;
    
    @NonNull public final Button btShowAll;
    
    @NonNull public final EditText etFilter;
    
    @NonNull public final FloatingActionButton fabRefresh;
    
    @NonNull public final ImageView ivClear;
    
    @NonNull public final ListView lvItems;
    
    @NonNull public final ProgressBar progBarLista;
    
    @NonNull public final TextView tvStatus;
    
    /**
     * Only bind calls this, after confirming that all eight views exist. That is why every field
     * can be marked NonNull.
     */
    private ListaLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCloseLayout,
            @NonNull Button btShowAll, @NonNull EditText etFilter,
            @NonNull FloatingActionButton fabRefresh, @NonNull ImageView ivClear,
            @NonNull ListView lvItems, @NonNull ProgressBar progBarLista,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.btCloseLayout = btCloseLayout;
        this.btShowAll = btShowAll;
        this.etFilter = etFilter;
        this.fabRefresh = fabRefresh;
        this.ivClear = ivClear;
        this.lvItems = lvItems;
        this.progBarLista = progBarLista;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListaLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attachToRoot false lets the inflater derive layout
        // params from it. The call still returns the layout root that bind expects.
        View root = inflater.inflate(R.layout.lista_layout, parent, false);
        if (attachToParent) {
            // Attaching is done by hand, so the binding is built from the same root whether or not
            // it ends up in the parent. The parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListaLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break from any check below jumps past the return to the exception code. id is left
        // holding the ID of the failed lookup.
        missingId: {
            id = R.id.btCloseLayout;
            Button btCloseLayout = ViewBindings.findChildViewById(rootView, id);
            if (btCloseLayout == null) {
                break missingId;
            }

            // The checks run in declaration order. If btShowAll and lvItems were both absent, the
            // exception would name only btShowAll.
            id = R.id.btShowAll;
            Button btShowAll = ViewBindings.findChildViewById(rootView, id);
            if (btShowAll == null) {
                break missingId;
            }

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

            id = R.id.ivClear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.lvItems;
            ListView lvItems = ViewBindings.findChildViewById(rootView, id);
            if (lvItems == null) {
                break missingId;
            }

            id = R.id.progBarLista;
            ProgressBar progBarLista = ViewBindings.findChildViewById(rootView, id);
            if (progBarLista == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after every lookup succeeds, so a missing child
            // is reported before a wrong root type.
            return new ListaLayoutBinding((ConstraintLayout) rootView, btCloseLayout, btShowAll,
                    etFilter, fabRefresh, ivClear, lvItems, progBarLista, tvStatus);
        }
        // Converts the ID to its full resource name, so the message identifies the layout element
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
