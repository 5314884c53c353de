/*
 * Supplies tag cells for an AdapterView from a list of CXKCXFQBean options and highlights the cell
 * whose position equals selectedItem. num, fixed at construction, picks which field each cell
 * shows. To move the highlight, the caller calls setSelectedItem and then refreshes the view,
 * because the setter alone does not notify anything.
 */
package com.jalnelia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalnelia.R;
import com.jalnelia.car.ui.CarDetailActivity;
import com.jalnelia.bean.CarDetailResponse;

import java.util.List;

public class DialogAdapter extends BaseAdapter {


    private List<CarDetailResponse.DataBean.CXKCXFQBean> listBean;
    private Context context;
    /**
     * -1 matches no position, so no cell is highlighted until setSelectedItem is called.
     */
    private int selectedItem = -1;
    /**
     * When num is 1, each cell shows the option's SFBL followed by a percent sign; any other value
     * shows its QX followed by the 期 suffix.
     */
    int num;

    public DialogAdapter(CarDetailActivity carDetailActivity, List<CarDetailResponse.DataBean.CXKCXFQBean> fenQiBean, int num) {

        this.context = carDetailActivity;
        this.num =num;
        this.listBean = fenQiBean;

    }

    @Override
    public int getCount() {
        // listBean must not be null; an empty list produces no cells.
        return listBean.size();
    }

    @Override
    public Object getItem(int position) {
        return listBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
           // A recycled view is reused as it is. The steps below set its background, text colour
           // and text every time, so nothing from a previous position carries over.
           convertView = LayoutInflater.from(context).inflate(R.layout.tag_item_cx, null);
        }
        TextView tv_tag = (TextView) convertView.findViewById(R.id.tv_tag);
        // Only the cell at the selected position gets the selected shape and white text; every
        // other cell is reset to the plain shape with black text.
        if (position == selectedItem) {
            tv_tag.setBackgroundResource(R.drawable.shape_other_condition_selected);
            tv_tag.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            tv_tag.setBackgroundResource(R.drawable.shape_fitst_page_search_view);
            tv_tag.setTextColor(context.getResources().getColor(R.color.black));
        }

        final CarDetailResponse.DataBean.CXKCXFQBean bean=listBean.get(position);
        if (num==1){
            tv_tag.setText(bean.getSFBL()+"%");
        }else{
            tv_tag.setText(listBean.get(position).getQX()+"期");
        }

        return convertView;
    }
}
