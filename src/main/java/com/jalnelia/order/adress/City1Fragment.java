/*
 * Lists the cities of one province in a ListView, marks the last tapped city and reports each tap
 * to a DistrictCallBack. The constructor's initView call binds an adapter over cityList. setData
 * refills that list in place and refreshes the adapter. A tap stores the city's value in code and
 * refreshes, so getView highlights the rows whose value equals code.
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

public class City1Fragment implements AdapterView.OnItemClickListener {

    private Context context;
    private ListView listview;
    private DistrictBean.DataBean mProvince;

    /**
     * The adapter holds this same list instance, so clearing and refilling it here changes what
     * the ListView shows without a new adapter.
     */
    private List<DistrictBean.DataBean.ChildrenBeanX> cityList = new ArrayList<>();

    /**
     * Value of the last tapped city; it stays null until the first tap, so no row is marked before
     * then.
     */
    private String code;
    private DistrictCallBack callBack;

    public City1Fragment(Context context, DistrictCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        initView();
    }

    /**
     * 调用该方法来设置地址数据
     */
    public void setData(DistrictBean.DataBean mProvince) {
        this.mProvince = mProvince;
        // code is not reset here, so a city in the new province with the same value as the
        // previous pick stays marked.
        cityList.clear();
        cityList.addAll(mProvince.getChildren());
        adapter.notifyDataSetChanged();
    }

    public ListView getListview() {
        return listview;
    }

    public View initView() {
        listview = (ListView) LayoutInflater.from(context).inflate(R.layout.select_address_pop_listview, null);
        // mProvince is still null when the constructor calls this, so the list starts empty until
        // setData runs.
        if (mProvince != null) {
            cityList.addAll(mProvince.getChildren());
        }
        adapter = new AddressAdapter(cityList);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        return listview;

    }

    private AddressAdapter adapter;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        code = cityList.get(position).getValue();
        if (callBack != null) {
            callBack.selectCity(cityList.get(position));
        }
        adapter.notifyDataSetChanged();
    }

    class AddressAdapter extends BaseAdapter {

        private List<DistrictBean.DataBean.ChildrenBeanX> list;

        public AddressAdapter(List<DistrictBean.DataBean.ChildrenBeanX> list) {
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
            // A new row is inflated on every call, so rows that don't match code keep the layout's
            // default colour and icon without an explicit reset.
            View v = LayoutInflater.from(context).inflate(
                    R.layout.address_listiew_item_textview, null);
            TextView textView = (TextView) v
                    .findViewById(R.id.tvTextName);
            ImageView ivselect = (ImageView) v.findViewById(R.id.ivSelect);
            textView.setText(list.get(position).getLabel());
            if (list.get(position).getValue().equals(code)) {
                textView.setTextColor(context.getResources().getColor(R.color.text_button));
                ivselect.setVisibility(View.VISIBLE);
            }
            return v;
        }
    }
}
