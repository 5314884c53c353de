/*
 * A dialog pinned to the bottom of the screen with two pages, provinces then cities, under a tab
 * strip that follows the ViewPager. Picking a province loads its cities from the saved JSON and
 * turns to the city page. Picking a city reports the province, code and name to SelectAddresFinish
 * and closes. setAddress must be called before the dialog is created, because initView reads
 * provinceStr to open on the city page with the earlier city marked.
 */
package com.jalnelia.order.adress;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnelia.R;
import com.jalnelia.order.model.OrderChoiceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Region choice of an order: the provinces the car is sold in (saved by the order screen in the
 * "dizhchengshi" preferences), then their cities. finish gets the province, the city's code and
 * the city's name.
 */
public class TestAdressPop extends DialogFragment implements AddressCallBack {
    private Context context;
    /**
     * Tab titles, one per page in page order, passed to setTabsText.
     */
    private String[] address = {"省份", "城市"};
    private PagerSlidingTabStrip pagerTab;
    private ViewPager viewPager;
    private SelectAddresFinish mSelectAddresFinish;
    private ProvinceFragment mProvinceFragment;
    private ListView cityListView;
    private CityAdapter cityAdapter;
    /**
     * Rebuilt in place by loadCities. CityAdapter reads this list directly, so a notify is enough
     * to redraw.
     */
    private List<AddressManager.City> cityList = new ArrayList<>();
    private String provinceStr;
    private String cityCode;
    private String cityName;

    public void setSelectAddresFinish(SelectAddresFinish selectAddresFinish) {
        this.mSelectAddresFinish = selectAddresFinish;
    }

    /**
     * The earlier pick, shown as chosen when the dialog opens.
     */
    public void setAddress(String province, String cityCode, String cityName) {
        // Only stores the values. They take effect when onCreateDialog builds the view.
        this.provinceStr = province;
        this.cityCode = cityCode;
        this.cityName = cityName;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The context is taken here, so initView and loadCities can only run once the fragment is
        // attached.
        context = getActivity();
        View view = initView();
        Dialog dialog = new Dialog(context, R.style.CustomDatePickerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        // Bottom gravity and full width stretch the dialog across the bottom of the screen.
        p.gravity = Gravity.BOTTOM;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);
        return dialog;
    }

    private View initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.select_address_pop_layout, null);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        pagerTab = (PagerSlidingTabStrip) view.findViewById(R.id.pagerTab);
        ImageView closeView = (ImageView) view.findViewById(R.id.ivClose);
        FrameLayout popBg = (FrameLayout) view.findViewById(R.id.popBg);
        ((Button) view.findViewById(R.id.queding)).setVisibility(View.GONE);
        // The text size is set before setTabsText, since the strip applies it only to tabs it
        // builds afterwards.
        pagerTab.setTextSize(DensityUtils.sp2px(context, 14));
        pagerTab.setSelectedColor(getResources().getColor(R.color.regis_account_exist));
        pagerTab.setTextColor(getResources().getColor(R.color.qianse));

        mProvinceFragment = new ProvinceFragment(context, this);
        cityListView = (ListView) LayoutInflater.from(context).inflate(R.layout.select_address_pop_listview, null);
        cityAdapter = new CityAdapter();
        cityListView.setAdapter(cityAdapter);
        cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // A city tap goes through selectCity, which also closes the dialog.
                selectCity(cityList.get(position));
            }
        });
        // Page order must match the tab titles: the province list first, then the city list.
        List<View> pages = new ArrayList<>();
        pages.add(mProvinceFragment.getListview());
        pages.add(cityListView);
        viewPager.setAdapter(new AddressListAdapter(pages));
        pagerTab.setTabsText(address);
        // With an earlier province, the province list is given that province, its cities are
        // loaded and the city page opens. Otherwise the province page opens.
        if (provinceStr != null) {
            mProvinceFragment.setCode(provinceStr);
            loadCities(provinceStr);
            viewPager.setCurrentItem(1);
            pagerTab.setCurrentPosition(1);
        } else {
            viewPager.setCurrentItem(0);
            pagerTab.setCurrentPosition(0);
        }
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        closeView.setOnClickListener(close);
        // Tapping the popBg frame closes the dialog, the same as the close icon.
        popBg.setOnClickListener(close);
        // Swipes and tab taps both move the strip's highlight to the shown page.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pagerTab.setCurrentPosition(position);
            }
        });
        pagerTab.setTabOnClickListener(new TabOnClickListener() {
            @Override
            public void onClick(View v, int position) {
                viewPager.setCurrentItem(position);
                pagerTab.setCurrentPosition(position);
            }
        });
        return view;
    }

    /**
     * Cities of one province, from the list the order screen saved.
     */
    private void loadCities(String province) {
        // Cleared first so a second province does not append to the first one's cities.
        cityList.clear();
        // A missing entry yields "", for which Gson returns null, and the null check below handles
        // that.
        String data = context.getSharedPreferences("dizhchengshi", Context.MODE_PRIVATE).getString("data", "");
        List<OrderChoiceBean.DataBean.BrandProvinceListBean> provinces = new Gson().fromJson(data,
                new TypeToken<List<OrderChoiceBean.DataBean.BrandProvinceListBean>>() {
                }.getType());
        if (provinces != null) {
            for (OrderChoiceBean.DataBean.BrandProvinceListBean bean : provinces) {
                // Matches by province name. Every matching entry adds its cities, so two entries
                // with the same name add both lists. Each city becomes a City of its name and
                // number code.
                if (province.equals(bean.getProvince()) && bean.getProvinceCityList() != null) {
                    for (OrderChoiceBean.DataBean.BrandProvinceListBean.ProvinceCityListBean city : bean.getProvinceCityList()) {
                        cityList.add(new AddressManager.City(city.getCity(), city.getNumberCode()));
                    }
                }
            }
        }
        // Notifies even when nothing matched, so the old cities disappear from view.
        cityAdapter.notifyDataSetChanged();
    }

    @Override
    public void selectProvince(AddressManager.Province province) {
        // Keeps the name, which loadCities and finish both use.
        provinceStr = province.getName();
        loadCities(provinceStr);
        viewPager.setCurrentItem(1);
        pagerTab.setCurrentPosition(1);
    }

    @Override
    public void selectCity(AddressManager.City city) {
        cityCode = city.getCode();
        cityName = city.getName();
        // Without a listener the pick is not reported, but the dialog still closes.
        if (mSelectAddresFinish != null) {
            mSelectAddresFinish.finish(provinceStr, cityCode, cityName);
        }
        dismiss();
    }

    @Override
    public void selectDistrict(AddressManager.District district) {
        // This choice ends at the city.
    }

    class CityAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return cityList.size();
        }

        @Override
        public Object getItem(int position) {
            return cityList.get(position);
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
            AddressManager.City city = cityList.get(position);
            tvTextName.setText(city.getName());
            // A row is marked only when both name and code equal the last pick. Before any pick
            // cityName is null and no row is marked.
            boolean chosen = city.getName().equals(cityName) && city.getCode().equals(cityCode);
            ivSelect.setVisibility(chosen ? View.VISIBLE : View.GONE);
            // The chosen colour needs no reset for other rows, because getView inflates a new row
            // on every call.
            if (chosen) {
                tvTextName.setTextColor(context.getResources().getColor(R.color.text_button));
            }
            return item;
        }
    }
}
