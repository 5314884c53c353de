/*
 * Shows a ListView of car color options and notifies a callback when one is picked. Construction
 * saves the context, callback and list and calls initView, which inflates the ListView, sets the
 * inner adapter and makes this object the item-click listener. On a tap the color name goes into
 * name, the name and color id go to the callback, and the rows are redrawn. Each row's check icon
 * is visible only when that row's color name equals name, and setName can mark a color before the
 * user taps.
 */
package com.jalnelia.order.ui.fragment;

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
import com.jalnelia.order.model.OrderChoiceBean;
import com.jalnelia.order.view.CallBackInfo;

import java.util.ArrayList;
import java.util.List;

public class MyCarColorFragment implements AdapterView.OnItemClickListener {
    private ListView listview;
    private Context context;
    private CallBackInfo callBack;
    private List<String> shengfenlist;
    private List<String> list = new ArrayList<>();
    private AddressAdapter adapter;
    private List<OrderChoiceBean.DataBean.CarLibColorListBean.CarLibColorParamListBean> fenqiList;

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    /**
     * initView is invoked from the constructor, so the list view exists right after construction.
     */
    public MyCarColorFragment(Context context, CallBackInfo callBack,List<OrderChoiceBean.DataBean.CarLibColorListBean.CarLibColorParamListBean> fenqiList) {
        this.context = context;
        this.callBack = callBack;
        this.fenqiList=fenqiList;
        initView();
    }

    public ListView getListview() {
        return listview;
    }

    /**
     * Uses a null parent when inflating. Calling it again swaps in a new listview and adapter.
     */
    public View initView() {
        listview = (ListView) LayoutInflater.from(context).inflate(R.layout.select_address_pop_listview, null);

        adapter = new AddressAdapter(fenqiList);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        return listview;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Concatenating with "" gives "null" for a missing name, which matches the text getView
        // compares.
        name = ""+fenqiList.get(position).getColorName();
        if (callBack != null) {
            // The name is passed first and the color id second, the id as a string.
            callBack.SelectInfo(""+fenqiList.get(position).getColorName(),""+fenqiList.get(position).getCarColorId());
        }
        // Refreshes the rows so that only the new choice shows its check icon.
        adapter.notifyDataSetChanged();
    }

    class AddressAdapter extends BaseAdapter {
        private List<OrderChoiceBean.DataBean.CarLibColorListBean.CarLibColorParamListBean> list;

        public AddressAdapter(List<OrderChoiceBean.DataBean.CarLibColorListBean.CarLibColorParamListBean> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            // Returns 0 rows for a null list rather than failing.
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
            View view = LayoutInflater.from(context).inflate(R.layout.address_listiew_item_textview, null);
            TextView textView = (TextView) view.findViewById(R.id.tvTextName);
            ImageView ivSelect = (ImageView) view.findViewById(R.id.ivSelect);
            textView.setText(""+list.get(position).getColorName());
            // GONE takes the icon out of the layout entirely. Example: name "Black" shows the icon
            // only on rows named "Black".
            ivSelect.setVisibility((""+list.get(position).getColorName()).equals(name) ? View.VISIBLE : View.GONE);
            return view;
        }
    }

}
