/*
 * Lists the districts under one city in a ListView, marks the last tapped district and reports
 * each tap to a DistrictCallBack. The constructor runs initView, which binds an adapter over
 * districtsList. setData replaces that list's contents and refreshes. A tap saves the district's
 * value in code and then refreshes, so getView colours the matching rows with new_redbg and shows
 * their ivSelect image.
 */
package com.jalnelia.order.adress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnelia.R;

import java.util.ArrayList;
import java.util.List;

public class District1Fragment implements AdapterView.OnItemClickListener {

    private Context context;
    private ListView listview;
    private DistrictBean.DataBean.ChildrenBeanX mDistrict;
    /**
     * This is shared by reference with the adapter, so setData's clear and addAll take effect on
     * the next refresh.
     */
    private List<DistrictBean.DataBean.ChildrenBeanX.ChildrenBean> districtsList = new ArrayList<>();
    /**
     * Value of the last tapped district; null before any tap, so equals never matches and no row
     * is marked.
     */
    private String code;
    private DistrictCallBack callBack;

    public District1Fragment(Context context, DistrictCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        initView();
    }

    public void setData(DistrictBean.DataBean.ChildrenBeanX mDistrict) {
        this.mDistrict = mDistrict;
        districtsList.clear();
        // The old code survives this refill, so a district in the new city whose value equals the
        // previous pick is drawn as selected.
        districtsList.addAll(mDistrict.getChildren());
        adapter.notifyDataSetChanged();
    }

    public ListView getListview() {
        return listview;
    }

    private AddressAdapter adapter;

    public View initView() {
        listview = (ListView) LayoutInflater.from(context).inflate(R.layout.select_address_pop_listview, null);
        // When called from the constructor, mDistrict is still null, so the list starts empty.
        if (mDistrict != null)
            districtsList.addAll(mDistrict.getChildren());
        adapter = new AddressAdapter(districtsList);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        return listview;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Example: tapping row 3 stores that district's value, and the refresh below redraws every
        // row, so only rows with that same value get the red text and icon.
        code = districtsList.get(position).getValue();
        if (callBack != null) {
            callBack.selectDistrict(districtsList.get(position));
        }
        adapter.notifyDataSetChanged();
    }

    class AddressAdapter extends BaseAdapter {
        private List<DistrictBean.DataBean.ChildrenBeanX.ChildrenBean> list;

        public AddressAdapter(List<DistrictBean.DataBean.ChildrenBeanX.ChildrenBean> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list != null ? list.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each row is inflated fresh, so unmatched rows show the layout's default look without
            // being reset.
            View v = LayoutInflater.from(context).inflate(
                    R.layout.address_listiew_item_textview, null);
            TextView textView = (TextView) v
                    .findViewById(R.id.tvTextName);
            ImageView ivselect = (ImageView) v.findViewById(R.id.ivSelect);
            textView.setText(list.get(position).getLabel());
            if (list.get(position).getValue().equals(code)) {
                textView.setTextColor(context.getResources().getColor(R.color.new_redbg));
                ivselect.setVisibility(View.VISIBLE);
            }
            return v;
        }
    }
}
