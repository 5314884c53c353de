/*
 * Supplies tag cells for an AdapterView from a list of CXKCXFQBean options, showing either SFBL as
 * a percentage or QX with a period suffix, depending on num. The cell at selectedItem gets the
 * selected styling. setSelectedItem only stores the index, so the caller must refresh the view
 * afterwards for the highlight to move.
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

public class DialogTwoAdapter extends BaseAdapter {

    /**
     * Fixed at construction: 1 selects the SFBL display with a percent sign; any other value
     * selects QX followed by the 期 suffix.
     */
    int num;
    private List<CarDetailResponse.DataBean.CXKCXFQBean> listBean;
    private Context context;
    /**
     * Starts at -1, which equals no position, so every cell starts unselected.
     */
    private int selectedItem = -1;

    public DialogTwoAdapter(CarDetailActivity carDetailActivity, List<CarDetailResponse.DataBean.CXKCXFQBean> fenQiBean, int num) {
        this.context = carDetailActivity;
        this.listBean = fenQiBean;
        this.num = num;
    }

    @Override
    public int getCount() {
        // listBean must be non-null; an empty list yields zero cells.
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
            // Inflated with a null parent, and the result is reused on later calls. Each call
            // below resets the styling and text, so a recycled cell never keeps an old highlight.
            convertView = LayoutInflater.from(context).inflate(R.layout.tag_item_cx, null);
        }
        TextView tv_tag = (TextView) convertView.findViewById(R.id.tv_tag);
        // For example, with selectedItem 2, only position 2 gets the selected shape and white
        // text; positions 0, 1 and 3 get the plain shape and black text.
        if (position == selectedItem) {
            tv_tag.setBackgroundResource(R.drawable.shape_other_condition_selected);
            tv_tag.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            tv_tag.setBackgroundResource(R.drawable.shape_fitst_page_search_view);
            tv_tag.setTextColor(context.getResources().getColor(R.color.black));
        }
        final CarDetailResponse.DataBean.CXKCXFQBean bean = listBean.get(position);

        if (num == 1) {
            tv_tag.setText(bean.getSFBL() + "%");

        } else {
            tv_tag.setText(listBean.get(position).getQX() + "期");

        }

        return convertView;
    }
}
