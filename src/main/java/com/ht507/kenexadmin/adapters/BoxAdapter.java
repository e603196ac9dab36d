/*
 * Binds a list of BoxesClass records to rows of a list view, one row per box with its number,
 * totals and brands. getView inflates a row only when it gets no view to recycle, keeps the
 * looked-up TextViews in a ViewHolder set as the row's tag, and then on every call reapplies the
 * striped background and the record's values, so a recycled row never shows data from its former
 * position.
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
import com.ht507.kenexadmin.classes.BoxesClass;

import java.util.ArrayList;

public class BoxAdapter extends ArrayAdapter<BoxesClass> {
    /**
     * Must be an Activity: getView casts it to one to get the layout inflater, and any other
     * Context throws a ClassCastException on the first new row.
     */
    private Context context;
    private int layoutResourceId;
    private ArrayList<BoxesClass> data;

    public BoxAdapter(Context context, int layoutResourceId, ArrayList<BoxesClass> data) {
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
            holder.mTvBoxNumber = row.findViewById(R.id.tvBoxNumber);
            holder.mTvTotalBoxes = row.findViewById(R.id.tvTotalBoxes);
            holder.mTvTotalRef = row.findViewById(R.id.tvTotalRef);
            holder.mTvTotalQty = row.findViewById(R.id.tvTotalQty);
            holder.mTvBrands = row.findViewById(R.id.tvBrands);
            row.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)row.getTag();
        }

        // Even positions are white and odd ones a pale tint; both branches set a colour because a
        // recycled row keeps whatever background it had.
        if (position % 2 == 0) {
            row.setBackgroundColor(Color.WHITE);
        } else {
            row.setBackgroundColor(Color.rgb(224, 242, 241));
        }

        BoxesClass currentBox = data.get(position);

        holder.mTvBoxNumber.setText(currentBox.getBOXNUMBER());
        // String.valueOf turns the counts into text, so setText never gets a bare int, which it
        // would read as a string resource id.
        holder.mTvTotalBoxes.setText(String.valueOf(currentBox.getTOTALBOXES()));
        holder.mTvTotalRef.setText(String.valueOf(currentBox.getTOTALREF()));
        holder.mTvTotalQty.setText(String.valueOf(currentBox.getTOTALQTY()));
        holder.mTvBrands.setText(currentBox.getBRANDS());

        return row;
    }

    /**
     * Holds the row's TextViews, found once at inflation and carried on the row as its tag.
     */
    static class ViewHolder {
        TextView mTvBoxNumber;
        TextView mTvTotalBoxes;
        TextView mTvTotalRef;
        TextView mTvTotalQty;
        TextView mTvBrands;
    }
}
