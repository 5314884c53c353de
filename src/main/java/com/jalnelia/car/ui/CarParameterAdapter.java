/*
 * Shows a flat list of car parameters that mixes group headers with name/value rows. Each item's
 * getParameterType gives the view type, which selects the layout and holder kind. Binding then
 * casts the item to CarParameterParent or CarParameterChild to match. The list is held by
 * reference, so callers fill it and then notify the adapter.
 */
package com.jalnelia.car.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnelia.R;
import com.jalnelia.car.model.CarParameter;
import com.jalnelia.car.model.CarParameterChild;
import com.jalnelia.car.model.CarParameterParent;

import java.util.List;

public class CarParameterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * View type code for a name/value row; getParameterType must return it for CarParameterChild
     * items.
     */
    public static final int PARAMETER_CHILD_TAG = 0;
    /**
     * View type code for a group header; getParameterType must return it for CarParameterParent
     * items.
     */
    public static final int PARAMETER_GROUP_TAG = 1;
    List<CarParameter> carParameterList;

    public CarParameterAdapter(List<CarParameter> carParameterList) {
        this.carParameterList = carParameterList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type code other than 0 or 1 falls through and returns null.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case PARAMETER_GROUP_TAG:
                return viewHolder = new ParameterGroupView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_parameter_parent, parent, false));
            case PARAMETER_CHILD_TAG:
                return viewHolder = new ParameterChild(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_parameter_child, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class decides the cast. An item whose type code does not match its model
        // class throws ClassCastException here.
        if (holder instanceof ParameterGroupView) {
            ParameterGroupView parameterViewHolder = (ParameterGroupView) holder;
            CarParameterParent carParameterParent = (CarParameterParent) carParameterList.get(position);
            parameterViewHolder.tvParameterGroupName.setText(carParameterParent.getGroupName());
        } else if (holder instanceof ParameterChild) {
            ParameterChild parameterChildViewHolder = (ParameterChild) holder;
            CarParameterChild carParameterChild = (CarParameterChild) carParameterList.get(position);
            parameterChildViewHolder.tvParameterChildName.setText(carParameterChild.getChildName());
            // A null or empty value leaves the value text empty.
            parameterChildViewHolder.tvParameterChildValue.setText("");
            if (!TextUtils.isEmpty(carParameterChild.getChildValue())) {
                // A value containing ^ is shown as one line per part, so "A^B^C" becomes "A", "B"
                // and "C" on three lines. The ^ is escaped because split takes a regex, where ^ is
                // an anchor.
                if (carParameterChild.getChildValue().contains("^")) {
                    String[] strChildValues = carParameterChild.getChildValue().split("\\^");
                    StringBuilder showParameter = new StringBuilder();
                    // A newline goes after every part but the last, so there is no trailing
                    // newline. split also drops trailing empty parts, so "A^" shows as just "A".
                    for (int i = 0; i < strChildValues.length; i++) {
                        if (i == strChildValues.length - 1) {
                            showParameter.append(strChildValues[i]);
                        } else {
                            showParameter.append(strChildValues[i] + "\n");
                        }

                    }
                    parameterChildViewHolder.tvParameterChildValue.setText(showParameter.toString());
                } else {
                    // Without ^, carriage returns and line feeds are removed so the value stays on
                    // one line, e.g. "1.5T\r\n" shows as "1.5T".
                    parameterChildViewHolder.tvParameterChildValue.setText(carParameterChild.getChildValue().replaceAll("\r|\n",""));
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        return carParameterList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Supplies the codes that onCreateViewHolder switches on.
        return carParameterList.get(position).getParameterType();
    }

    /**
     * Header holder whose name field is filled by ButterKnife.bind.
     */
    class ParameterGroupView extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_parameter_group_name)
        TextView tvParameterGroupName;

        public ParameterGroupView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Row holder whose name and value fields are filled by ButterKnife.bind.
     */
    class ParameterChild extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_parameter_child_name)
        TextView tvParameterChildName;
        @BindView(R.id.tv_parameter_child_value)
        TextView tvParameterChildValue;

        public ParameterChild(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
