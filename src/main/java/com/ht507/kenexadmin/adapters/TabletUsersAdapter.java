/*
 * Binds TabletUsersClass items to list rows that show a user's id and name. A row is inflated only
 * when the list offers none to reuse, and its two text views travel with it in a ViewHolder tag.
 * Alternate rows get a white or pale teal background.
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
import com.ht507.kenexadmin.classes.TabletUsersClass;

import java.util.ArrayList;

/**
 * One tablet user per row. The fragments read tvID and tvNombre back from the tapped row.
 */
public class TabletUsersAdapter extends ArrayAdapter<TabletUsersClass> {
    private Context context;
    private int layoutResourceId;
    private ArrayList<TabletUsersClass> data;

    /**
     * context must be an Activity, since getView casts it to get the inflater.
     */
    public TabletUsersAdapter(Context context, int layoutResourceId, ArrayList<TabletUsersClass> data) {
        super(context, layoutResourceId, data);

        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder;

        // A fresh row is inflated with attachToRoot false and its views are looked up once, so
        // later calls just read the tag.
        if(row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new ViewHolder();
            holder.mTvID = row.findViewById(R.id.tvID);
            holder.mTvNombre = row.findViewById(R.id.tvNombre);
            row.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)row.getTag();
        }

        // The colour is set for every position because recycled rows keep the colour they had
        // before.
        if (position % 2 == 0) {
            row.setBackgroundColor(Color.WHITE);
        } else {
            row.setBackgroundColor(Color.rgb(224, 242, 241));
        }

        TabletUsersClass currentUser = data.get(position);

        holder.mTvID.setText(currentUser.getID());
        holder.mTvNombre.setText(currentUser.getNOMBRE());

        return row;
    }

    static class ViewHolder {
        TextView mTvID;
        TextView mTvNombre;
    }
}
