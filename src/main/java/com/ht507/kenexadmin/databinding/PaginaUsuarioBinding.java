/*
 * Binds the pagina_usuario layout, rooted in a ConstraintLayout, to seven required views: one
 * Guideline and six TextViews. Callers either inflate the layout through inflate or pass an
 * existing tree to bind. Both paths end in bind, which looks up each view by ID and throws a
 * NullPointerException naming the first one that is absent.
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

public final class PaginaUsuarioBinding implements ViewBinding {
    
    @NonNull private final ConstraintLayout rootView;
    
    /**
     * Guideline is a ConstraintLayout positioning helper, yet bind still requires it. Removing it
     * from the layout makes every bind call fail.
     */
    @NonNull public final Guideline guideline4;
    
    @NonNull public final TextView tvID;
    
    @NonNull public final TextView tvNombre;
    
    @NonNull public final TextView tvUserID;
    
    @NonNull public final TextView tvtNombre;
    
    @NonNull public final TextView tvtPagina;
    
    @NonNull public final TextView tvtUserID;
    
    private PaginaUsuarioBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline4,
            @NonNull TextView tvID, @NonNull TextView tvNombre, @NonNull TextView tvUserID,
            @NonNull TextView tvtNombre, @NonNull TextView tvtPagina, @NonNull TextView tvtUserID) {
        this.rootView = rootView;
        this.guideline4 = guideline4;
        this.tvID = tvID;
        this.tvNombre = tvNombre;
        this.tvUserID = tvUserID;
        this.tvtNombre = tvtNombre;
        this.tvtPagina = tvtPagina;
        this.tvtUserID = tvtUserID;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaginaUsuarioBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must add getRoot() to a container if the layout is to
        // be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaginaUsuarioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned View is the layout root, not the parent. That
        // root is what bind searches and casts.
        View root = inflater.inflate(R.layout.pagina_usuario, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaginaUsuarioBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup assigns id first. A break therefore leaves id at the view that was not found
        // and skips the return.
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

            id = R.id.tvUserID;
            TextView tvUserID = ViewBindings.findChildViewById(rootView, id);
            if (tvUserID == null) {
                break missingId;
            }

            id = R.id.tvtNombre;
            TextView tvtNombre = ViewBindings.findChildViewById(rootView, id);
            if (tvtNombre == null) {
                break missingId;
            }

            id = R.id.tvtPagina;
            TextView tvtPagina = ViewBindings.findChildViewById(rootView, id);
            if (tvtPagina == null) {
                break missingId;
            }

            id = R.id.tvtUserID;
            TextView tvtUserID = ViewBindings.findChildViewById(rootView, id);
            if (tvtUserID == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new PaginaUsuarioBinding((ConstraintLayout) rootView, guideline4, tvID, tvNombre,
                    tvUserID, tvtNombre, tvtPagina, tvtUserID);
        }
        // The resource name comes from the ID the failed lookup left in id. A missing tvNombre
        // gives a message ending in id/tvNombre.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
