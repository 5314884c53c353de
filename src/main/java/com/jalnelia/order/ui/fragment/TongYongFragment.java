/*
 * Shows a ListView with one row per down-payment group, and each row holds a nested RecyclerView
 * given the single shared mFenqiAdepter. Two flag lists track taps, each rebuilt in place with a 1
 * at the chosen index and 0 elsewhere: intelist for outer rows and inte for inner plans. An outer
 * tap rebuilds intelist, sets type and shows a toast with the position. An inner tap compares the
 * group position reported by the adapter with the row's own position, then either marks one plan
 * or clears every flag. The static div helper does rounded decimal division and is also called by
 * FenQiFragment.
 */
package com.jalnelia.order.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.order.adepter.FenqiAdepter;
import com.jalnelia.order.model.OrderChoiceBean;
import com.jalnelia.order.view.CallBackInfo;
import com.jalnelia.utils.ListDataSave;
import com.jalnelia.utils.ToastXutil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TongYongFragment implements AdapterView.OnItemClickListener {
    private ListView listview;
    private Context context;
    private CallBackInfo callBack;
    private AddressAdapter adapter;
    private List<String> shengfenlist;
    private List<String> list = new ArrayList<>();
    private List<String> qishuList = new ArrayList<>();
    private List<Integer> inte = new ArrayList<>();
    private List<Integer> intelist = new ArrayList<>();
    /**
     * Set in onItemClick from the tapped row's flag in intelist.
     */
    private int type;
    private FenqiAdepter mFenqiAdepter;

    private List<OrderChoiceBean.DataBean.CarPeriodListBean> fenqiList;

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    /**
     * initView runs here and calls fenqiList.size(), so the list passed in must not be null.
     */
    public TongYongFragment(Context context, CallBackInfo callBack, List<OrderChoiceBean.DataBean.CarPeriodListBean> fenqiList) {
        this.context = context;
        this.callBack = callBack;
        this.fenqiList = fenqiList;
        initView();
    }

    public ListView getListview() {
        return listview;
    }

    public View initView() {
        listview = (ListView) LayoutInflater.from(context).inflate(R.layout.select_address_pop_listview, null);

        // Loads a stored string list through ListDataSave under fixed keys and keeps it in
        // shengfenlist.
        shengfenlist = new ListDataSave(context, "adress").getDataList("dizhi");

        //分期：每项初始为未选中
        for (int i = 0; i < fenqiList.size(); i++) {
            intelist.add(0);
        }

        // inte is still empty at this point. getView pads it with zeros to the plan count of each
        // row.
        mFenqiAdepter = new FenqiAdepter(context, inte);
        adapter = new AddressAdapter(fenqiList);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        return listview;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        // Marks only the tapped row. Example: 3 groups with position 1 gives intelist [0,1,0].
        getfenleilist(fenqiList.size(), position);
        if (intelist.get(position) == 0) {
            type = 0;
        } else {
            if (intelist.get(position) == 1) {
                type = 1;
            }
        }
        ToastXutil.getToast(context, position + "list");
        adapter.notifyDataSetChanged();

    }

    // 精确除法，保留 scale 位小数，四舍五入
    public static double div(double v1, double v2, int scale) {
        // A negative scale is rejected before any division. A scale of 0 rounds to a whole number.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Rebuilds inte in place with a 1 at arrayId. An arrayId outside 0..number-1 leaves every flag
     * at 0.
     */
    public void getfenlei(int number, int arrayId) {

        inte.clear();
        for (int i = 0; i < number; i++) {
            if (i == arrayId) {
                inte.add(1);
            } else {
                inte.add(0);
            }
        }
    }

    public void getfenleilist(int number, int arrayId) {

        intelist.clear();
        for (int i = 0; i < number; i++) {
            if (i == arrayId) {
                intelist.add(1);
            } else {
                intelist.add(0);
            }
        }
    }

    /**
     * Clears the inner selection by turning inte into number zeros.
     */
    public void getlists(int number) {

        inte.clear();
        for (int i = 0; i < number; i++) {

            inte.add(0);
        }
    }


    class AddressAdapter extends BaseAdapter {
        private List<OrderChoiceBean.DataBean.CarPeriodListBean> list;

        public AddressAdapter(List<OrderChoiceBean.DataBean.CarPeriodListBean> list) {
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
            View view = LayoutInflater.from(context).inflate(R.layout.fenqifangan_item, null);
            TextView textView = (TextView) view.findViewById(R.id.numberfangan);
            // Starts from inte's current size, so inte only grows. Example: a row with 4 plans
            // after one with 2 adds two zeros, while a shorter row adds none.
            for (int i = inte.size(); i < list.get(position).getCarPeriodParamList().size(); i++) {
                inte.add(0);
            }

            RecyclerView waiterYunyun = (RecyclerView) view.findViewById(R.id.fenqireceyview);
            waiterYunyun.setLayoutManager(new LinearLayoutManager(context));
            // Every row's RecyclerView is given the same mFenqiAdepter instance, backed by the
            // same inte flags.
            waiterYunyun.setAdapter(mFenqiAdepter);

            // Each getView call installs a new listener on the shared adapter, replacing the
            // previous one, and that listener captures this row's position.
            mFenqiAdepter.setOnItemClickListener(new FenqiAdepter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position1, int position2) {

                    ToastXutil.getToast(context, position2 + "  " + position + "  " + position1);
                    // position2 is the group position the adapter reports. When it equals this
                    // row's position, inte gets a 1 at position1; otherwise every flag is cleared.
                    if (position2 == position) {
                        getfenlei(list.get(position).getCarPeriodParamList().size(), position1);
                        mFenqiAdepter.notifyDataSetChanged();
                    } else {
                        getlists(list.get(position).getCarPeriodParamList().size());
                        mFenqiAdepter.notifyDataSetChanged();
                    }
                }
            });
            return view;
        }
    }

}
