/*
 * Binds PaginaUsuarioClass items to list rows with three text views: page, user id and user name.
 * Rows are inflated once and then reused through a ViewHolder kept in the view's tag. Even and odd
 * positions are tinted differently, so the list reads as stripes.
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
import com.ht507.kenexadmin.classes.PaginaUsuarioClass;

import java.util.ArrayList;

/**
 * One page per row with the user it is assigned to; an unassigned page shows empty user fields.
 * The fragments read the page number back from tvID.
 */
public class PaginaUsersAdapter extends ArrayAdapter<PaginaUsuarioClass> {
    private Context context;
    private int layoutResourceId;
    private ArrayList<PaginaUsuarioClass> data;

    /**
     * context must be an Activity, because getView casts it to reach a layout inflater. data is
     * the same list handed to ArrayAdapter, and getView indexes it by position.
     */
    public PaginaUsersAdapter(Context context, int layoutResourceId, ArrayList<PaginaUsuarioClass> data) {
        super(context, layoutResourceId, data);

        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder;

        // A null convertView means a new row: it is inflated without attaching to the parent,
        // which the list does itself, and its three views are looked up once and kept in the tag.
        if(row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new ViewHolder();
            holder.mTvID = row.findViewById(R.id.tvID);
            holder.mTvUserID = row.findViewById(R.id.tvUserID);
            holder.mTvNombre = row.findViewById(R.id.tvNombre);
            row.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)row.getTag();
        }

        // Even positions are white and odd ones a pale teal. The colour is set on every call
        // because a recycled row keeps the colour of its previous position.
        if (position % 2 == 0) {
            row.setBackgroundColor(Color.WHITE);
        } else {
            row.setBackgroundColor(Color.rgb(224, 242, 241));
        }

        PaginaUsuarioClass currentPage = data.get(position);

        // Each text is set on every call, so a reused row never shows the previous item's values.
        holder.mTvID.setText(currentPage.getPAGINA());
        holder.mTvUserID.setText(currentPage.getUSUARIO());
        holder.mTvNombre.setText(currentPage.getNOMBRE());

        return row;
    }

    static class ViewHolder {
        TextView mTvID;
        TextView mTvUserID;
        TextView mTvNombre;
    }
}
