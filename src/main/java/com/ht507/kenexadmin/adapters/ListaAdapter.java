/*
 * Shows ListaClass records as list rows with reference, alternate code, quantity, description and
 * bulto range. A row is inflated and its six TextViews are looked up only when getView gets no
 * view to recycle. The lookups are kept in a ViewHolder set as the row's tag, and each call
 * rewrites the background and all six texts, so a reused row carries nothing over.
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
import com.ht507.kenexadmin.classes.ListaClass;

import java.util.ArrayList;

public class ListaAdapter extends ArrayAdapter<ListaClass> {
    /**
     * Must be an Activity, because getView casts it to get the layout inflater.
     */
    private Context context;
    private int layoutResourceId;
    private ArrayList<ListaClass> data;

    public ListaAdapter(Context context, int layoutResourceId, ArrayList<ListaClass> data) {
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
            holder.mTvRef = row.findViewById(R.id.tvRef);
            holder.mTvCodAlt = row.findViewById(R.id.tvCodAlt);
            holder.mTvCant = row.findViewById(R.id.tvCant);
            holder.mTvDescrip = row.findViewById(R.id.tvDescrip);
            holder.mTvBultoIni = row.findViewById(R.id.tvBultoIni);
            holder.mTvBultoFin = row.findViewById(R.id.tvBultoFin);
            row.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)row.getTag();
        }

        // Alternating rows: even positions white, odd ones a pale tint, reset on each call so
        // recycled rows pick up the right one.
        if (position % 2 == 0) {
            row.setBackgroundColor(Color.WHITE);
        } else {
            row.setBackgroundColor(Color.rgb(224, 242, 241));
        }

        // Reads the list passed to the constructor by position, so position must be below its
        // size.
        ListaClass currentData = data.get(position);

        holder.mTvRef.setText(currentData.getREFERENCIA());
        holder.mTvCodAlt.setText(currentData.getCODIGO());
        // Only the quantity goes through String.valueOf; the other getters are passed to setText
        // as they are.
        holder.mTvCant.setText(String.valueOf(currentData.getCANTIDAD()));
        holder.mTvDescrip.setText(currentData.getDESCRIPCION());
        holder.mTvBultoIni.setText(currentData.getBULTOINI());
        holder.mTvBultoFin.setText(currentData.getBULTOFIN());

        return row;
    }

    static class ViewHolder {
        TextView mTvRef;
        TextView mTvCodAlt;
        TextView mTvCant;
        TextView mTvDescrip;
        TextView mTvBultoIni;
        TextView mTvBultoFin;
    }
}
