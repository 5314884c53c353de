/*
 * Turns a list of ShuoMingInFoBean into RecyclerView rows. onCreateViewHolder inflates
 * item_shuoming into the inner ViewHolder, and onBindViewHolder copies name and neirong from the
 * inherited mData at the bound position. The Activity given to the constructor supplies the
 * inflater.
 */
package com.jalnelia.order.ui.fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.order.adepter.BaseAdapters;

/**
 * The explanation cards of the credit-document dialog: a document kind and what to upload for it.
 */
public class shuomingAdepter extends BaseAdapters<ShuoMingInFoBean, RecyclerView.ViewHolder> {
    private Activity mContext;

    public shuomingAdepter(Activity context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView, while RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shuoming, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The casts hold because onCreateViewHolder only ever returns this adapter's ViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).name.setText(mData.get(position).getName());
        ((ViewHolder) holder).neirong.setText(mData.get(position).getNeirong());
    }

    /**
     * Looks up both TextViews once per inflated row, so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView neirong;

        public ViewHolder(@NonNull View view) {
            super(view);
            name = view.findViewById(R.id.name);
            neirong = view.findViewById(R.id.neirong);
        }
    }
}
