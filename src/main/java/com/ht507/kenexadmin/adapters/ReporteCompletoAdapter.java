/*
 * Shows the full ReporteClass record in one row: invoice, client, dates, pages, approval, transfer
 * and an assigned marker. getView reuses a recycled row with its tagged ViewHolder or inflates a
 * new one, stripes the background by position, and then writes every field. Missing optional
 * values become empty text, so no reused row shows stale data. Assignment here toggles a marker
 * view instead of recolouring the row.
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

public class ReporteCompletoAdapter extends ArrayAdapter<ReporteClass> {
    /**
     * Must be an Activity, because getView casts it to reach the layout inflater.
     */
    private Context context;
    private int layoutResourceId;
    private ArrayList<ReporteClass> data;

    public ReporteCompletoAdapter(Context context, int layoutResourceId, ArrayList<ReporteClass> data) {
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
            holder.mTvPaginas = row.findViewById(R.id.tvPaginas);
            holder.mTvApr = row.findViewById(R.id.tvApr);
            holder.mTvTraspaso_Salida = row.findViewById(R.id.tvTraspaso_Salida);
            holder.mTvFecha_DT = row.findViewById(R.id.tvFecha_DT);
            holder.mTvAsignado = row.findViewById(R.id.tvAsignado);
            row.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) row.getTag();
        }

        // Even rows white, odd rows a pale tint: positions 0 and 2 are white, position 1 is
        // tinted.
        if (position % 2 == 0) {
            row.setBackgroundColor(Color.WHITE);
        } else {
            row.setBackgroundColor(Color.rgb(224, 242, 241));
        }

        ReporteClass currentPedido = data.get(position);

        // Trimmed before display, so each record needs a non-null NO_FACTU.
        String pedido = currentPedido.NO_FACTU;
        holder.mTvNoFactu.setText(pedido.trim());
        holder.mTvNBR_Cliente.setText(currentPedido.NBR_CLIENTE);
        holder.mTvFecha_RB.setText(currentPedido.FECHA_RB);
        holder.mTvPaginas.setText(currentPedido.PAGINAS);
        holder.mTvApr.setText(currentPedido.APROB_FACT);
        // Null transfer and DT date values become empty strings, which clears any text left by the
        // row's previous record.
        if (currentPedido.TRASPASO_SALIDA != null)
            holder.mTvTraspaso_Salida.setText(currentPedido.TRASPASO_SALIDA);
        else
            holder.mTvTraspaso_Salida.setText("");
        if (currentPedido.FECHA_DT != null)
            holder.mTvFecha_DT.setText(currentPedido.FECHA_DT);
        else
            holder.mTvFecha_DT.setText("");
        // The marker shows only when ASIGNADO is exactly "1"; otherwise INVISIBLE hides it but
        // keeps its space, so the other columns do not shift.
        if (currentPedido.ASIGNADO != null && currentPedido.ASIGNADO.equals("1"))
            holder.mTvAsignado.setVisibility(View.VISIBLE);
        else
            holder.mTvAsignado.setVisibility(View.INVISIBLE);

        return row;
    }

    /**
     * Keeps the eight TextViews found at inflation, stored as the row's tag.
     */
    static class ViewHolder {
        TextView mTvNoFactu;
        TextView mTvNBR_Cliente;
        TextView mTvFecha_RB;
        TextView mTvPaginas;
        TextView mTvApr;
        TextView mTvTraspaso_Salida;
        TextView mTvFecha_DT;
        TextView mTvAsignado;
    }
}
