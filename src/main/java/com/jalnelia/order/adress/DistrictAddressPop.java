/*
 * Shows a bottom-anchored dialog in which the user picks a province, then a city, then a district
 * from three list pages in a ViewPager, with a tab strip kept on the same page. The three list
 * holders report taps back through DistrictCallBack. Each pick moves to the next page and loads
 * the chosen item's children into it. When a level has no children, or a district is picked, the
 * saved labels go to SelectAddresFinish and the dialog closes. The province, city and district
 * fields hold the picks, so a rebuilt dialog on the same instance can reopen at the city page.
 */
package com.jalnelia.order.adress;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalnelia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地址界面
 */
public class DistrictAddressPop extends DialogFragment implements DistrictCallBack {
    private Context context;
    //选择地址标题
    private String[] address = {"省份", "城市", "地区"};
    //选择工具栏
    private PagerSlidingTabStrip pagerTab;
    /**
     * Receiver of the final province, city and district labels; it must be set before the user can
     * finish a pick, since the select methods call it without a null check.
     */
    private SelectAddresFinish mSelectAddresFinish;
    private LinearLayout contentView;
    private ViewPager viewPager;
    private View view;
    private Button queding;
    private City1Fragment mCityFragment;
    private District1Fragment mDistrictFragment;
    private Province1Fragment mProvinceFragment;
    private FrameLayout popBg;
    private String title;
    private TextView tvTitle;
    private String provinceStr;//选中的省份
    private String cityStr;//选中的城市
    public void setSelectAddresFinish(SelectAddresFinish selectAddresFinish) {
        this.mSelectAddresFinish = selectAddresFinish;
    }

    private String defutText;
    /**
     * Last picked items, compared by reference in the select methods to decide when lower levels
     * must be cleared.
     */
    private DistrictBean.DataBean province;
    private DistrictBean.DataBean.ChildrenBeanX city;
    private DistrictBean.DataBean.ChildrenBeanX.ChildrenBean district;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view is built here, after setExpress, because initView reads title only once.
        context = getActivity();
        initView();
        Dialog dialog = new Dialog(context, R.style.CustomDatePickerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        // Bottom gravity with full width makes the dialog sit as a sheet along the bottom edge; a
        // tap outside cancels it.
        p.gravity = Gravity.BOTTOM;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);

        return dialog;
    }

    public void setExpress(String express) {
        this.title = express;
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.select_address_pop_layout, null);
        tvTitle = (TextView) view.findViewById(R.id.titles);
        // A null-safe comparison; any other title leaves the layout's own heading text unchanged.
        if ("express".equals(title)){
            tvTitle.setText("请选择收货地址");
        }
        ImageView closeView = (ImageView) view.findViewById(R.id.ivClose);
        contentView = (LinearLayout) view.findViewById(R.id.contentView);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        pagerTab = (PagerSlidingTabStrip) view.findViewById(R.id.pagerTab);
        popBg = (FrameLayout) view.findViewById(R.id.popBg);
        queding = (Button) view.findViewById(R.id.queding);
        queding.setVisibility(View.GONE);
        defutText = context.getString(R.string.selset_birthday);
        //设置标签文字大小
        pagerTab.setTextSize(DensityUtils.sp2px(context, 14));
        pagerTab.setSelectedColor(getResources().getColor(R.color.regis_account_exist));
        pagerTab.setTextColor(getResources().getColor(R.color.qianse));
        // Page order is fixed as province 0, city 1, district 2, and every page index used by the
        // tabs and select methods relies on it.
        List<View> list = new ArrayList<>();
        mProvinceFragment = new Province1Fragment(context,this);
        mCityFragment = new City1Fragment(context,this);
        mDistrictFragment = new District1Fragment(context,this);
        list.add(mProvinceFragment.getListview());
        list.add(mCityFragment.getListview());
        list.add(mDistrictFragment.getListview());
        viewPager.setAdapter(new AddressListAdapter(list));
        // Only true when earlier picks on this same instance survive into a rebuilt dialog; the
        // saved province is highlighted by value and its cities are reloaded onto page 1.
        if (province!=null&&city!=null){

            mProvinceFragment.setCode(province.getValue());
            mCityFragment.setData(province);
            viewPager.setCurrentItem(1);
            pagerTab.setTabsText(address);
            pagerTab.setCurrentPosition(1);

        }else {
            viewPager.setCurrentItem(0);
            pagerTab.setTabsText(address);
            pagerTab.setCurrentPosition(0);
        }


        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        popBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //viewpager滑动，之前点击的文字颜色进行更换
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step when the user swipes instead of tapping a tab.
                pagerTab.setCurrentPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        pagerTab.setTabOnClickListener(new TabOnClickListener() {

            @Override
            public void onClick(View v, int position) {
                viewPager.setCurrentItem(position);
                pagerTab.setCurrentPosition(position);
                switch (position) {
                    case 0:
                        viewPager.setCurrentItem(0);
                        pagerTab.setCurrentPosition(0);
                        break;
                    case 1:
                        viewPager.setCurrentItem(1);
                        pagerTab.setCurrentPosition(1);
                        break;
                    case 2:
                        viewPager.setCurrentItem(2);
                        pagerTab.setCurrentPosition(2);
                        break;
                }
                // Tab text is reset and then the tapped tab is highlighted again, the same
                // text-then-position order used elsewhere.
                pagerTab.setTabsText(address);
                pagerTab.setCurrentPosition(position);
            }
        });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }


    @Override
    public void selectProvince(DistrictBean.DataBean dataBean) {
        pagerTab.setTabsText(address);
        pagerTab.setCurrentPosition(1);
        viewPager.setCurrentItem(1);
        // A different province object makes the saved city and district stale, so both are
        // dropped; picking province A and then B leaves city null until a city of B is chosen.
        if (dataBean!=province){
            city=null;
            district=null;
        }
        province = dataBean;
        provinceStr = dataBean.getLabel();
        mCityFragment.setData(dataBean);
        // A province with no cities ends the choice at once with empty city and district labels;
        // getChildren must not return null here.
        if (dataBean.getChildren().size()==0){
            mSelectAddresFinish.finish(provinceStr,"","");
            dismiss();
        }
    }

    @Override
    public void selectCity(DistrictBean.DataBean.ChildrenBeanX dataBean) {
        pagerTab.setTabsText(address);
        pagerTab.setCurrentPosition(2);
        viewPager.setCurrentItem(2);
        // Choosing another city invalidates only the district; the province pick is kept.
        if (dataBean!=city){
            district=null;
        }
        city = dataBean;
        cityStr = dataBean.getLabel();
        mDistrictFragment.setData(dataBean);
        // A city with no districts finishes with an empty district label, using provinceStr saved
        // by the earlier province pick.
        if (dataBean.getChildren().size()==0){
            mSelectAddresFinish.finish(provinceStr,cityStr,"");
            dismiss();
        }
    }

    @Override
    public void selectDistrict(DistrictBean.DataBean.ChildrenBeanX.ChildrenBean dataBean) {
        pagerTab.setTabsText(address);
        // The district list still holds the previous city's districts until a new city is picked.
        if (city==null){
            return;
        }
        district = dataBean;
        // The district is reported by label together with the province and city labels saved by
        // the two earlier picks, then the dialog closes.
        mSelectAddresFinish.finish(provinceStr,cityStr,dataBean.getLabel());
        dismiss();
    }
}
