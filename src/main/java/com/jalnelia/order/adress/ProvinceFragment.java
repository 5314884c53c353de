/*
 * Builds a province list page, a plain ListView holder rather than an Android Fragment, from JSON
 * stored in the "dizhchengshi" shared preferences under the key "data". That JSON is parsed with
 * Gson into BrandProvinceListBean entries, and each province name becomes an
 * AddressManager.Province row. A tap records the row's name as the selected code, passes the
 * Province to AddressCallBack.selectProvince and redraws, so rows whose names equal the saved name
 * show the highlight.
 */
package com.jalnelia.order.adress;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnelia.R;
import com.jalnelia.order.model.OrderChoiceBean;
import com.jalnelia.utils.EmptyUtil;

import java.util.ArrayList;
import java.util.List;

public class ProvinceFragment implements AdapterView.OnItemClickListener {
    private ListView listview;
    private Context context;
    private String code;
    private AddressCallBack callBack;
    private AddressAdapter adapter;
    /**
     * Created empty up front, so the adapter always gets a list even when no provinces are stored.
     */
    private List<AddressManager.Province> list = new ArrayList<>();
    private List<String> shengfenlist;
    private List<OrderChoiceBean.DataBean.BrandProvinceListBean> cityselist;
    public ProvinceFragment(Context context ,AddressCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        initView();
    }

    /**
     * Preselects rows by province name, since names are the key compared when rows are drawn.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public ListView getListview() {
        return listview;
    }

    public View initView() {
        listview = (ListView) LayoutInflater.from(context).inflate(R.layout.select_address_pop_listview,null);
        SharedPreferences sharedPreferences =context.getSharedPreferences("dizhchengshi", Context.MODE_PRIVATE);
        // A missing entry gives an empty string, for which Gson returns null rather than a list.
        String data=sharedPreferences.getString("data","");
        cityselist = new Gson().fromJson(data, new TypeToken<List<OrderChoiceBean.DataBean.BrandProvinceListBean>>(){}.getType());
        if (!EmptyUtil.isEmpty(cityselist)){
            for (int i = 0;i<cityselist.size();i++){
                String sheng = cityselist.get(i).getProvince();
                // Every row gets the same code "0", so names rather than codes tell the rows
                // apart.
                AddressManager.Province provinces = new AddressManager.Province(sheng, "0");
                list.add(provinces);
            }
        }

        adapter = new AddressAdapter(list);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        return listview;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The name is the selection key; if two provinces share a name, both rows are highlighted.
        code = list.get(position).getName();
        if (callBack != null) {
            callBack.selectProvince(list.get(position));
        }
        adapter.notifyDataSetChanged();
    }


    class AddressAdapter extends BaseAdapter {
        private List<AddressManager.Province> list;

        public AddressAdapter(List<AddressManager.Province> list) {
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
            View item = LayoutInflater.from(context).inflate(R.layout.address_listiew_item_textview, null);
            TextView tvTextName = (TextView) item.findViewById(R.id.tvTextName);
            ImageView ivSelect = (ImageView) item.findViewById(R.id.ivSelect);
            tvTextName.setText(list.get(position).getName());
            Log.e("shenfen",list.get(0).getCode());
            // Each row is inflated fresh, so only rows whose name matches the saved code show the
            // highlight colour and tick; a null code matches none.
            if (list.get(position).getName().equals(code)) {
                tvTextName.setTextColor(context.getResources().getColor(R.color.text_button));
                ivSelect.setVisibility(View.VISIBLE);
            }
            return item;
        }
    }
}
