/*
 * Row holder shared by both list adapters; it looks up the row's text view once so that binds can
 * set the name and selected state directly.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;

public class ChoiceCityHolder extends RecyclerView.ViewHolder {
    public TextView tv_cicy;

    public ChoiceCityHolder(@NonNull View itemView) {
        super(itemView);
        tv_cicy = (TextView) itemView.findViewById(R.id.tv_city);

    }
}
