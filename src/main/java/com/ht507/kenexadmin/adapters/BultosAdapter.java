/*
 * Fills list rows from BultosClass records, each showing a reference count, a total quantity and
 * the first and last bulto values. Like the other adapters, getView reuses a recycled row and its
 * tagged ViewHolder when it is given one, or inflates a row and looks up its views otherwise, and
 * then resets the background and texts on every call. The two verification fields are looked up
 * but always hidden here.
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
import com.ht507.kenexadmin.classes.BultosClass;

import java.util.ArrayList;

public class BultosAdapter extends ArrayAdapter<BultosClass> {
    /**
     * Cast to Activity in getView to get the inflater, so it must be one or the first inflation
     * throws.
     */
    private Context context;
    private int layoutResourceId;
    private ArrayList<BultosClass> data;

    public BultosAdapter(Context context, int layoutResourceId, ArrayList<BultosClass> data) {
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
            row = inflater.inflate(layoutResourceId, parent, false   );

            holder = new ViewHolder();
            holder.mTvTotalRef = row.findViewById(R.id.tvTotalRef);
            holder.mTvCant = row.findViewById(R.id.tvCant);
            holder.mTvBultoIni = row.findViewById(R.id.tvBultoIni);
            holder.mTvBultoFin = row.findViewById(R.id.tvBultoFin);
            holder.mTvVerificado = row.findViewById(R.id.tvVerificado);
            holder.mTvVerifDate = row.findViewById(R.id.tvVerifDate);
            row.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)row.getTag();
        }

        // Striping by position parity: 0 white, 1 tinted, 2 white; both colours are set on every
        // call because recycled rows keep their old colour.
        if (position % 2 == 0) {
            row.setBackgroundColor(Color.WHITE);
        } else {
            row.setBackgroundColor(Color.rgb(224, 242, 241));
        }

        BultosClass currentBulto = data.get(position);

        // The counts go through String.valueOf so setText gets text, not an int that it would
        // treat as a resource id.
        holder.mTvTotalRef.setText(String.valueOf(currentBulto.getREFERENCIAS()));
        holder.mTvCant.setText(String.valueOf(currentBulto.getTOTALCANT()));
        holder.mTvBultoIni.setText(currentBulto.getBULTOINI());
        holder.mTvBultoFin.setText(currentBulto.getBULTOFIN());
        // INVISIBLE rather than GONE, so both hidden fields still take up their space in the row
        // layout.
        holder.mTvVerificado.setVisibility(View.INVISIBLE);
        holder.mTvVerifDate.setVisibility(View.INVISIBLE);

        return row;
    }

    static class ViewHolder {
        TextView mTvTotalRef;
        TextView mTvCant;
        TextView mTvBultoIni;
        TextView mTvBultoFin;
        TextView mTvVerificado;
        TextView mTvVerifDate;
    }
}
