/*
 * Binds the pedidos_prep layout, rooted in a ConstraintLayout, to sixteen required TextView
 * fields. Both inflate overloads create the view tree and pass its root to bind, and bind can also
 * be called on a tree that already exists. bind checks the sixteen IDs one by one in a fixed order
 * and builds the instance only when every one resolves. Otherwise it throws a NullPointerException
 * whose message carries the resource name of the first ID not found. All fields are final and are
 * assigned once in the private constructor.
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

public final class PedidosPrepBinding implements ViewBinding {
    
    /**
     * Returned by getRoot. It is the view bind was given, cast to ConstraintLayout.
     */
    @NonNull private final ConstraintLayout rootView;
    
    @NonNull public final TextView ktvBlan;
    
    @NonNull public final TextView tvCentroD;
    
    @NonNull public final TextView tvCountryRequired;
    
    @NonNull public final TextView tvEstado;
    
    @NonNull public final TextView tvFecha;
    
    @NonNull public final TextView tvNoCia;
    
    @NonNull public final TextView tvNombre;
    
    @NonNull public final TextView tvPaginas;
    
    @NonNull public final TextView tvPais;
    
    @NonNull public final TextView tvPedido;
    
    @NonNull public final TextView tvPrioridad;
    
    @NonNull public final TextView tvUserQty;
    
    @NonNull public final TextView tvtPaginas;
    
    @NonNull public final TextView tvtPrioridad;
    
    @NonNull public final TextView tvtUsers;
    
    @NonNull public final TextView txtCia;
    
    /**
     * Takes the root plus the sixteen views in the same order bind finds them. bind has already
     * rejected nulls, so this constructor only stores them.
     */
    private PedidosPrepBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ktvBlan,
            @NonNull TextView tvCentroD, @NonNull TextView tvCountryRequired,
            @NonNull TextView tvEstado, @NonNull TextView tvFecha, @NonNull TextView tvNoCia,
            @NonNull TextView tvNombre, @NonNull TextView tvPaginas, @NonNull TextView tvPais,
            @NonNull TextView tvPedido, @NonNull TextView tvPrioridad, @NonNull TextView tvUserQty,
            @NonNull TextView tvtPaginas, @NonNull TextView tvtPrioridad,
            @NonNull TextView tvtUsers, @NonNull TextView txtCia) {
        this.rootView = rootView;
        this.ktvBlan = ktvBlan;
        this.tvCentroD = tvCentroD;
        this.tvCountryRequired = tvCountryRequired;
        this.tvEstado = tvEstado;
        this.tvFecha = tvFecha;
        this.tvNoCia = tvNoCia;
        this.tvNombre = tvNombre;
        this.tvPaginas = tvPaginas;
        this.tvPais = tvPais;
        this.tvPedido = tvPedido;
        this.tvPrioridad = tvPrioridad;
        this.tvUserQty = tvUserQty;
        this.tvtPaginas = tvtPaginas;
        this.tvtPrioridad = tvtPrioridad;
        this.tvtUsers = tvtUsers;
        this.txtCia = txtCia;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so layout-specific calls need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PedidosPrepBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root comes back detached. Placing it in a
        // container is up to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PedidosPrepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Passing true would make inflate return the parent
        // instead of the layout root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.pedidos_prep, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true. A null parent then throws
            // NullPointerException on this call, before bind is reached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PedidosPrepBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the exception
        // code. id is set before each lookup, so it always holds the ID that failed.
        missingId: {
            // The order of these checks decides which view is reported when several are absent.
            // With both tvFecha and txtCia missing, the message names tvFecha because it is
            // checked earlier.
            id = R.id.ktvBlan;
            TextView ktvBlan = ViewBindings.findChildViewById(rootView, id);
            if (ktvBlan == null) {
                break missingId;
            }

            id = R.id.tvCentroD;
            TextView tvCentroD = ViewBindings.findChildViewById(rootView, id);
            if (tvCentroD == null) {
                break missingId;
            }

            id = R.id.tvCountryRequired;
            TextView tvCountryRequired = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryRequired == null) {
                break missingId;
            }

            id = R.id.tvEstado;
            TextView tvEstado = ViewBindings.findChildViewById(rootView, id);
            if (tvEstado == null) {
                break missingId;
            }

            id = R.id.tvFecha;
            TextView tvFecha = ViewBindings.findChildViewById(rootView, id);
            if (tvFecha == null) {
                break missingId;
            }

            id = R.id.tvNoCia;
            TextView tvNoCia = ViewBindings.findChildViewById(rootView, id);
            if (tvNoCia == null) {
                break missingId;
            }

            id = R.id.tvNombre;
            TextView tvNombre = ViewBindings.findChildViewById(rootView, id);
            if (tvNombre == null) {
                break missingId;
            }

            id = R.id.tvPaginas;
            TextView tvPaginas = ViewBindings.findChildViewById(rootView, id);
            if (tvPaginas == null) {
                break missingId;
            }

            id = R.id.tvPais;
            TextView tvPais = ViewBindings.findChildViewById(rootView, id);
            if (tvPais == null) {
                break missingId;
            }

            id = R.id.tvPedido;
            TextView tvPedido = ViewBindings.findChildViewById(rootView, id);
            if (tvPedido == null) {
                break missingId;
            }

            id = R.id.tvPrioridad;
            TextView tvPrioridad = ViewBindings.findChildViewById(rootView, id);
            if (tvPrioridad == null) {
                break missingId;
            }

            id = R.id.tvUserQty;
            TextView tvUserQty = ViewBindings.findChildViewById(rootView, id);
            if (tvUserQty == null) {
                break missingId;
            }

            id = R.id.tvtPaginas;
            TextView tvtPaginas = ViewBindings.findChildViewById(rootView, id);
            if (tvtPaginas == null) {
                break missingId;
            }

            id = R.id.tvtPrioridad;
            TextView tvtPrioridad = ViewBindings.findChildViewById(rootView, id);
            if (tvtPrioridad == null) {
                break missingId;
            }

            id = R.id.tvtUsers;
            TextView tvtUsers = ViewBindings.findChildViewById(rootView, id);
            if (tvtUsers == null) {
                break missingId;
            }

            // This is the last of the sixteen checks. If it passes, every argument the constructor
            // needs is non-null.
            id = R.id.txtCia;
            TextView txtCia = ViewBindings.findChildViewById(rootView, id);
            if (txtCia == null) {
                break missingId;
            }

            // The cast runs after all lookups. A root that is not a ConstraintLayout therefore
            // fails with ClassCastException only once every child has been found.
            return new PedidosPrepBinding((ConstraintLayout) rootView, ktvBlan, tvCentroD,
                    tvCountryRequired, tvEstado, tvFecha, tvNoCia, tvNombre, tvPaginas, tvPais,
                    tvPedido, tvPrioridad, tvUserQty, tvtPaginas, tvtPrioridad, tvtUsers, txtCia);
        }
        // getResourceName returns the package:type/entry form, so a missing tvPais yields a
        // message ending in id/tvPais rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
