/*
 * Renders PreparacionClass records as rows with order, client, country, state, user count,
 * priority, company, centre, date and pages. getView recycles rows through a tagged ViewHolder,
 * stripes the background by position and fills the texts. It then reads the state back from its
 * TextView to pick a text colour. A flag field shows or hides a country marker, and a missing page
 * value clears the pages text, so every view in a reused row is set on every call.
 */
package com.ht507.kenexadmin.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ht507.kenexadmin.R;
import com.ht507.kenexadmin.classes.PreparacionClass;

import java.util.ArrayList;

public class PreparacionAdapter extends ArrayAdapter<PreparacionClass> {
    /**
     * Cast to Activity in getView to inflate rows; passing any other Context type throws a
     * ClassCastException.
     */
    private Context context;
    private int layoutResourceId;
    private ArrayList<PreparacionClass> data;

    public PreparacionAdapter(Context context, int layoutResourceId, ArrayList<PreparacionClass> data) {
        super(context, layoutResourceId, data);

        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder;

        if(row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new ViewHolder();
            holder.mTvPedido = row.findViewById(R.id.tvPedido);
            holder.mTvNombre = row.findViewById(R.id.tvNombre);
            holder.mTvPais = row.findViewById(R.id.tvPais);
            holder.mTvEstado = row.findViewById(R.id.tvEstado);
            holder.mTvUserQty = row.findViewById(R.id.tvUserQty);
            holder.mTvPrioridad = row.findViewById(R.id.tvPrioridad);
            holder.mTvNoCia = row.findViewById(R.id.tvNoCia);
            holder.mTvCentroD = row.findViewById(R.id.tvCentroD);
            holder.mTvFecha = row.findViewById(R.id.tvFecha);
            holder.mTvPaginas = row.findViewById(R.id.tvPaginas);
            holder.mTvCountryRequired = row.findViewById(R.id.tvCountryRequired);
            row.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)row.getTag();
        }

        // Even positions white, odd ones a pale tint; both are set so a recycled row does not keep
        // the previous colour.
        if (position % 2 == 0) {
            row.setBackgroundColor(Color.WHITE);
        } else {
            row.setBackgroundColor(Color.rgb(224, 242, 241));
        }

        PreparacionClass currentData = data.get(position);

        // Trimmed before display; a null order value would throw here, so each record needs one.
        String pedido = currentData.getPEDIDO();
        holder.mTvPedido.setText(pedido.trim());
        holder.mTvNombre.setText(currentData.getCLIENTE());
        holder.mTvPais.setText(currentData.getPAIS());
        holder.mTvEstado.setText(currentData.getESTADO());
        holder.mTvUserQty.setText(String.valueOf(currentData.getUSUARIOS()));
        holder.mTvPrioridad.setText(String.valueOf(currentData.getPRIORIDAD()));
        holder.mTvNoCia.setText(currentData.getNO_CIA());
        holder.mTvCentroD.setText(currentData.getCENTROD());
        // The state is read back from the TextView just filled, so the colour test sees exactly
        // the shown text; it is also written to the error log for every row drawn.
        String estado = holder.mTvEstado.getText().toString();
        Log.e("Estado", estado);
        // Only these three states get a colour; any other state takes the row's plain text colour,
        // so a recycled row does not keep its old one.
        if (estado.equals("PREPARACIÓN"))
            holder.mTvEstado.setTextColor(Color.RED);
        else if (estado.equals("REVISIÓN"))
            holder.mTvEstado.setTextColor(Color.BLUE);
        else if (estado.equals("REVISADO"))
            holder.mTvEstado.setTextColor(Color.parseColor("#FF25A062"));
        else
            holder.mTvEstado.setTextColor(holder.mTvNombre.getTextColors());

        // The marker shows only when the flag is exactly "S"; null or any other value hides it
        // with GONE, which frees its space in the row.
        if (currentData.getIND_PAIS_ORIGEN() != null) {
            if (currentData.getIND_PAIS_ORIGEN().equals("S"))
                holder.mTvCountryRequired.setVisibility(View.VISIBLE);
            else
                holder.mTvCountryRequired.setVisibility(View.GONE);
        } else
            holder.mTvCountryRequired.setVisibility(View.GONE);
        holder.mTvFecha.setText(currentData.getFECHA());
        // Null and empty page values both end as an empty string, which clears any text a recycled
        // row had.
        if (currentData.getPAGINAS() != null && !TextUtils.isEmpty(currentData.getPAGINAS()))
            holder.mTvPaginas.setText(currentData.getPAGINAS());
        else
            holder.mTvPaginas.setText("");

        return row;
    }

    /**
     * Caches the eleven TextViews looked up at inflation; it is stored as the row tag and read
     * back for recycled rows.
     */
    static class ViewHolder {
        TextView mTvPedido;
        TextView mTvNombre;
        TextView mTvPais;
        TextView mTvEstado;
        TextView mTvUserQty;
        TextView mTvPrioridad;
        TextView mTvNoCia;
        TextView mTvCentroD;
        TextView mTvCountryRequired;
        TextView mTvFecha;
        TextView mTvPaginas;
    }
}
