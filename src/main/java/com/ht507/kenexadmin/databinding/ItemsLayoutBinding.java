/*
 * Wraps the view tree of the items_layout resource so callers get its eleven required child views
 * as typed, final fields instead of repeated lookups. Either inflate overload builds the tree and
 * hands the root to bind, which can also be called on a tree that already exists. bind looks up
 * every child by ID in a fixed order and constructs the object only once all eleven are found. The
 * first missing view stops the search and raises a NullPointerException naming its ID.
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

public final class ItemsLayoutBinding implements ViewBinding {
    
    /**
     * Reached through getRoot. bind casts the root to ConstraintLayout, so a layout with any other
     * root type fails with ClassCastException, but only after every child lookup has succeeded.
     */
    @NonNull private final ConstraintLayout rootView;
    
    @NonNull public final Button btCloseLayout;
    
    @NonNull public final Button btRegSig;
    
    @NonNull public final Button btShowAll;
    
    @NonNull public final EditText etFilter;
    
    @NonNull public final FloatingActionButton fabCapture;
    
    @NonNull public final FloatingActionButton fabRefresh;
    
    @NonNull public final ImageView ivClear;
    
    @NonNull public final ListView lvItems;
    
    @NonNull public final ProgressBar progBarItems;
    
    @NonNull public final TextView tvInstructions;
    
    @NonNull public final TextView tvStatus;
    
    /**
     * This constructor is private, so instances come only from bind, which has already checked
     * every argument for null. The fields therefore never hold null.
     */
    private ItemsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCloseLayout,
            @NonNull Button btRegSig, @NonNull Button btShowAll, @NonNull EditText etFilter,
            @NonNull FloatingActionButton fabCapture, @NonNull FloatingActionButton fabRefresh,
            @NonNull ImageView ivClear, @NonNull ListView lvItems,
            @NonNull ProgressBar progBarItems, @NonNull TextView tvInstructions,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.btCloseLayout = btCloseLayout;
        this.btRegSig = btRegSig;
        this.btShowAll = btShowAll;
        this.etFilter = etFilter;
        this.fabCapture = fabCapture;
        this.fabRefresh = fabRefresh;
        this.ivClear = ivClear;
        this.lvItems = lvItems;
        this.progBarItems = progBarItems;
        this.tvInstructions = tvInstructions;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the returned root is detached, and the inflater has
        // no parent to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root rather than
        // the parent. The parent is still passed so it can supply layout params, and attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.items_layout, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true. A null parent in that case throws
            // NullPointerException here, before any binding happens.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemsLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its ID in id before searching. When a break leaves this block, id
        // still names the view that was not found, and the return at the end of the block is
        // skipped.
        missingId: {
            id = R.id.btCloseLayout;
            // The lookups run in this order, so if several views are absent only the first is
            // reported. With both etFilter and tvStatus missing, the message names etFilter.
            Button btCloseLayout = ViewBindings.findChildViewById(rootView, id);
            if (btCloseLayout == null) {
                break missingId;
            }

            id = R.id.btRegSig;
            Button btRegSig = ViewBindings.findChildViewById(rootView, id);
            if (btRegSig == null) {
                break missingId;
            }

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

            id = R.id.fabCapture;
            FloatingActionButton fabCapture = ViewBindings.findChildViewById(rootView, id);
            if (fabCapture == null) {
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

            id = R.id.progBarItems;
            ProgressBar progBarItems = ViewBindings.findChildViewById(rootView, id);
            if (progBarItems == null) {
                break missingId;
            }

            id = R.id.tvInstructions;
            TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
            if (tvInstructions == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            return new ItemsLayoutBinding((ConstraintLayout) rootView, btCloseLayout, btRegSig,
                    btShowAll, etFilter, fabCapture, fabRefresh, ivClear, lvItems, progBarItems,
                    tvInstructions, tvStatus);
        }
        // Turns the numeric ID into its resource name, so the message ends in something like
        // id/tvStatus rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
