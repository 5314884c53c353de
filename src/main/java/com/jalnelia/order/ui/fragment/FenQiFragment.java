/*
 * Flattens a list of down-payment groups, each holding several plans, into one FenqiZuHeBean row
 * per plan and shows those rows in a RecyclerView through FenqiAdepter. intelist keeps one flag
 * per row, 1 for the chosen row and 0 for all others. The same intelist object is given to the
 * adapter's constructor and is later rewritten in place by getfenlei before notifyDataSetChanged
 * is called. A tap passes the callback a label made of the whole-number rate, "%/", the count and
 * "期", followed by the id, down payment, monthly payment, rate and count.
 */
package com.jalnelia.order.ui.fragment;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.order.adepter.FenqiAdepter;
import com.jalnelia.order.model.FenqiZuHeBean;
import com.jalnelia.order.model.OrderChoiceBean;
import com.jalnelia.order.view.CallBackFenqiinfo;
import com.jalnelia.utils.EmptyUtil;

import java.util.ArrayList;
import java.util.List;

public class FenQiFragment{
    private RecyclerView listview;
    private Context context;
    private CallBackFenqiinfo callBack;
    private List<String> shengfenlist;
    private List<String> list = new ArrayList<>();
    private List<String> qishuList = new ArrayList<>();
    private List<Integer>intelist=new ArrayList<>();
    private List<FenqiZuHeBean>mlist=new ArrayList<>();
    private FenqiAdepter mFenqiAdepter;
    private List<OrderChoiceBean.DataBean.CarPeriodListBean> fenqiList;

    private String name;

    public void setName(String name) {
        this.name = name;
    }
    /**
     * initView runs here, so the rows and adapter exist once the constructor returns.
     */
    public FenQiFragment(Context context, CallBackFenqiinfo callBack, List<OrderChoiceBean.DataBean.CarPeriodListBean> fenqiList) {
        this.context = context;
        this.callBack = callBack;
        this.fenqiList=fenqiList;
        initView();
    }

    public RecyclerView getListview() {
        return listview;
    }

    /**
     * The returned view is the RecyclerView found inside the inflated layout, not the layout root.
     */
    public View initView() {
        View views = LayoutInflater.from(context).inflate(R.layout.fenqi_cerview_layout, null);
        listview = (RecyclerView) views.findViewById(R.id.waireceyview);

        // 将每个首付比例下的各期数方案展开为一维列表
        if (!EmptyUtil.isEmpty(fenqiList)) {
            for (int i=0;i<fenqiList.size();i++){

               // Each plan row copies its group's down-payment ratio. Example: two groups with 3
               // and 2 plans give 5 rows, and the first three rows carry the first group's rate.
               for (int j=0;j<fenqiList.get(i).getCarPeriodParamList().size();j++){
                   FenqiZuHeBean bean=new FenqiZuHeBean();
                   bean.setRate(fenqiList.get(i).getDownPaymentRatio());
                   bean.setCount(""+fenqiList.get(i).getCarPeriodParamList().get(j).getPeriodCnt());
                   bean.setId(""+fenqiList.get(i).getCarPeriodParamList().get(j).getCarPeriodId());
                   String monthlyPayment = fenqiList.get(i).getCarPeriodParamList().get(j).getMonthlyPayment();

                   // Keeps only the digits before the first '.', so "3456.78" becomes "3456"
                   // (truncated, not rounded). With no '.', the whole value is kept.
                   bean.setMonthMoney(monthlyPayment.contains(".") ? monthlyPayment.substring(0,monthlyPayment.indexOf(".")) : monthlyPayment);

                   bean.setPayfirstMoney(fenqiList.get(i).getCarPeriodParamList().get(j).getDownPaymentMoney());
                   mlist.add(bean);
               }
            }
        }

        // Adds one 0 flag per row, so intelist matches mlist in size and no row starts out chosen.
        for (int i=0;i<mlist.size();i++){
            intelist.add(0);
        }
        Log.e("changdu",""+mlist.size());
        mFenqiAdepter = new FenqiAdepter(context,intelist);
        // Rows are added after the adapter has been built with the flag list.
        mFenqiAdepter.addData(mlist);
        listview.setLayoutManager(new LinearLayoutManager(context));
        listview.setAdapter(mFenqiAdepter);

        mFenqiAdepter.setOnItemClickListener(new FenqiAdepter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int lishiid, int position2) {
                // lishiid indexes both mlist and the flags. Example: 5 rows with lishiid 2 gives
                // [0,0,1,0,0].
                getfenlei(mlist.size(),lishiid);
                mFenqiAdepter.notifyDataSetChanged();

                TongYongFragment.div(Double.valueOf(mlist.get(lishiid).getPayfirstMoney()), 10000.0, 2);

                        // Cuts the rate at its first '.', so "30.0" becomes "30" and the label
                        // reads "30%/12期" for 12 periods. A rate without a '.' is used whole.
                        String substring = mlist.get(lishiid).getRate().contains(".") ? mlist.get(lishiid).getRate().substring(0, mlist.get(lishiid).getRate().indexOf(".")) : mlist.get(lishiid).getRate();

                // The argument order is: label, id, down payment, monthly payment, full rate,
                // count. Each value is passed as a string.
                callBack.SelectfenqiInfo(substring
                        +"%/"+mlist.get(lishiid).getCount()+"期",
                        ""+mlist.get(lishiid).getId(),
                        ""+mlist.get(lishiid).getPayfirstMoney(),
                        ""+mlist.get(lishiid).getMonthMoney(),
                        ""+mlist.get(lishiid).getRate(),
                        ""+mlist.get(lishiid).getCount()
                );
            }
        });

        return listview;
    }

    /**
     * Clears the list and refills it rather than assigning a new one, so the object held by the
     * adapter stays the same. An arrayId outside 0..number-1 leaves every flag at 0.
     */
    public void getfenlei(int number, int arrayId) {

        intelist.clear();
        for (int i = 0; i < number; i++) {
            if (i == arrayId) {
                intelist.add(1);
            } else {
                intelist.add(0);
            }
        }
    }
}
