/*
 * Lists ReporteClass records with invoice number, client name and a date, reading the record's
 * public fields directly. Unlike the striped adapters, getView colours each row by whether its
 * record is assigned, and it does so on every call, so a recycled row never keeps another record's
 * colour.
 */
package com.ht507.kenexadmin.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ht507.kenexadmin.R;
import com.ht507.kenexadmin.classes.ReporteClass;

import java.util.ArrayList;

public class ReporteAdapter extends ArrayAdapter<ReporteClass> {
    /**
     * Cast to Activity in getView; any other Context type fails on the first inflation.
     */
    private Context context;
    private int layoutResourceId;
    private ArrayList<ReporteClass> data;

    public ReporteAdapter(Context context, int layoutResourceId, ArrayList<ReporteClass> data) {
        super(context, layoutResourceId, data);

        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this .data = data;
    }

    @Override
    public View getView(int position, View currentView, ViewGroup parent) {
        View row = currentView;
        ViewHolder holder;

        if(row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false   );

            holder = new ViewHolder();
            holder.mTvNoFactu = row.findViewById(R.id.tvNoFactu);
            holder.mTvNBR_Cliente = row.findViewById(R.id.tvNBR_Cliente);
            holder.mTvFecha_RB = row.findViewById(R.id.tvFecha_RB);
            row.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) row.getTag();
        }

        ReporteClass currentPedido = data.get(position);

        // Trimmed for display, so a null NO_FACTU throws a NullPointerException.
        String pedido = currentPedido.NO_FACTU;
        holder.mTvNoFactu.setText(pedido.trim());
        holder.mTvNBR_Cliente.setText(currentPedido.NBR_CLIENTE);
        holder.mTvFecha_RB.setText(currentPedido.FECHA_RB);
        // Only the exact text "1" counts as assigned and gets the blue tint; null, "0" or anything
        // else gets the near-white background. The null check comes first so equals is never
        // called on null.
        if (currentPedido.ASIGNADO != null && currentPedido.ASIGNADO.equals("1"))
            row.setBackgroundColor(Color.parseColor("#90CAF9"));
        else
            row.setBackgroundColor(Color.parseColor("#FFFEFEFE"));

        return row;
    }

    static class ViewHolder {
        TextView mTvNoFactu;
        TextView mTvNBR_Cliente;
        TextView mTvFecha_RB;
    }
}
