/*
 * Binds the lista_detalles layout, whose root is a RelativeLayout, to nine required TextView
 * fields. inflate builds the tree and passes its root to bind. bind finds each TextView by ID and
 * builds the object only when all nine are present. Otherwise it throws a NullPointerException
 * that names the first ID it cannot find.
 */
package com.ht507.kenexadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht507.kenexadmin.R;

public final class ListaDetallesBinding implements ViewBinding {
    
    /**
     * Typed as RelativeLayout because bind casts the root to that type. Any other root type makes
     * bind throw ClassCastException.
     */
    @NonNull private final RelativeLayout rootView;
    
    @NonNull public final TextView tvBultoFin;
    
    @NonNull public final TextView tvBultoIni;
    
    @NonNull public final TextView tvCant;
    
    @NonNull public final TextView tvCodAlt;
    
    @NonNull public final TextView tvDescrip;
    
    @NonNull public final TextView tvRef;
    
    @NonNull public final TextView tvTBultos;
    
    @NonNull public final TextView tvTSep;
    
    @NonNull public final TextView tvtCant;
    
    private ListaDetallesBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBultoFin,
            @NonNull TextView tvBultoIni, @NonNull TextView tvCant, @NonNull TextView tvCodAlt,
            @NonNull TextView tvDescrip, @NonNull TextView tvRef, @NonNull TextView tvTBultos,
            @NonNull TextView tvTSep, @NonNull TextView tvtCant) {
        this.rootView = rootView;
        this.tvBultoFin = tvBultoFin;
        this.tvBultoIni = tvBultoIni;
        this.tvCant = tvCant;
        this.tvCodAlt = tvCodAlt;
        this.tvDescrip = tvDescrip;
        this.tvRef = tvRef;
        this.tvTBultos = tvTBultos;
        this.tvTSep = tvTSep;
        this.tvtCant = tvtCant;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can
     * use RelativeLayout methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListaDetallesBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers with no parent. The returned root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListaDetallesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given, so inflate returns the layout root
        // itself, which is the view bind needs. Attaching, if requested, happens on the next
        // lines.
        View root = inflater.inflate(R.layout.lista_detalles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListaDetallesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any failed lookup breaks out of this labeled block and jumps straight to the error code
        // below, skipping the constructor call. id always holds the ID of the lookup that failed.
        missingId: {
            id = R.id.tvBultoFin;
            TextView tvBultoFin = ViewBindings.findChildViewById(rootView, id);
            if (tvBultoFin == null) {
                break missingId;
            }

            id = R.id.tvBultoIni;
            TextView tvBultoIni = ViewBindings.findChildViewById(rootView, id);
            if (tvBultoIni == null) {
                break missingId;
            }

            id = R.id.tvCant;
            TextView tvCant = ViewBindings.findChildViewById(rootView, id);
            if (tvCant == null) {
                break missingId;
            }

            id = R.id.tvCodAlt;
            TextView tvCodAlt = ViewBindings.findChildViewById(rootView, id);
            if (tvCodAlt == null) {
                break missingId;
            }

            id = R.id.tvDescrip;
            TextView tvDescrip = ViewBindings.findChildViewById(rootView, id);
            if (tvDescrip == null) {
                break missingId;
            }

            id = R.id.tvRef;
            TextView tvRef = ViewBindings.findChildViewById(rootView, id);
            if (tvRef == null) {
                break missingId;
            }

            id = R.id.tvTBultos;
            TextView tvTBultos = ViewBindings.findChildViewById(rootView, id);
            if (tvTBultos == null) {
                break missingId;
            }

            id = R.id.tvTSep;
            TextView tvTSep = ViewBindings.findChildViewById(rootView, id);
            if (tvTSep == null) {
                break missingId;
            }

            // This is the last of the nine checks. Reaching the return below means every lookup
            // returned a view.
            id = R.id.tvtCant;
            TextView tvtCant = ViewBindings.findChildViewById(rootView, id);
            if (tvtCant == null) {
                break missingId;
            }

            return new ListaDetallesBinding((RelativeLayout) rootView, tvBultoFin, tvBultoIni,
                    tvCant, tvCodAlt, tvDescrip, tvRef, tvTBultos, tvTSep, tvtCant);
        }
        // Reached only after a break. The resource name makes the message readable; for example,
        // it ends in id/tvRef when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
