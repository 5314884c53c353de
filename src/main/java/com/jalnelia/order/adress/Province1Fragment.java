/*
 * Builds the province page for the address dialog; it is a plain holder of a ListView, not an
 * Android Fragment. On construction it reads the district.json asset, parses it with Gson into a
 * DistrictBean and lists each province label. A tap stores the province value as the selected
 * code, reports the province through DistrictCallBack.selectProvince and redraws, so only the row
 * whose value equals that code shows the highlight.
 */
package com.jalnelia.order.adress;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalnelia.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class Province1Fragment implements AdapterView.OnItemClickListener {
    private ListView listview;
    private Context context;
    private String code;
    private DistrictCallBack callBack;
    private AddressAdapter adapter;
    private List<DistrictBean.DataBean> list;
    public Province1Fragment(Context context ,DistrictCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        initView();
    }

    /**
     * Preselects a row by its value; it takes effect on the next redraw of the list.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public ListView getListview() {
        return listview;
    }

    public View initView() {
        listview = (ListView) LayoutInflater.from(context).inflate(R.layout.select_address_pop_listview,null);
        String jsonFile = getJson(context,"district.json");
        // If the asset cannot be read, getJson returns an empty string, for which Gson returns
        // null, and the next line then has no DistrictBean to read.
        DistrictBean districtBean = new Gson().fromJson(jsonFile,DistrictBean.class);
        list = districtBean.getData();
        // The adapter shares this same list, so positions from onItemClick index the rows that
        // were drawn.
        adapter = new AddressAdapter(list);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        return listview;
    }
    //读取assets中的json文件
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // Lines are joined without breaks, which JSON parsing does not need, and
        // try-with-resources closes the asset stream on both success and error.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Any partial text is discarded, so callers get an empty string rather than truncated
            // JSON.
            stringBuilder.delete(0, stringBuilder.length());
        }
        return stringBuilder.toString().trim();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The code is updated before the callback and the redraw so the tapped row is the one
        // highlighted.
        code = list.get(position).getValue();
        if (callBack != null) {
            callBack.selectProvince(list.get(position));
        }
        adapter.notifyDataSetChanged();
    }


    class AddressAdapter extends BaseAdapter {
        private List<DistrictBean.DataBean> list;

        public AddressAdapter(List<DistrictBean.DataBean> list) {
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
            tvTextName.setText(list.get(position).getLabel());
            // Rows are inflated fresh each time, so only a row whose value matches code gets the
            // highlight colour and tick; a null code matches no row, and each value must be
            // non-null.
            if (list.get(position).getValue().equals(code)) {
                tvTextName.setTextColor(context.getResources().getColor(R.color.text_button));
                ivSelect.setVisibility(View.VISIBLE);
            }
            return item;
        }
    }
}
