/*
 * Shows a bottom-sheet dialog that lists car brands with section headers and an index bar, and
 * hands the chosen brand's name and id to the hosting context. The host calls setData before the
 * view is created. onCreateView styles the window, binds the views and builds the list; item
 * clicks store the name and id, and the confirm button passes them to the host through
 * ChooseCarBrandResultInter before dismissing. The same data list object is shared with the
 * adapter and is indexed by position in the click callback.
 */
package com.jalnelia.car.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalnelia.R;
import com.jalnelia.base.IRecyclerViewItemClickListener;
import com.jalnelia.car.model.CarBrandsBean;
import com.jalnelia.widget.NameBean;
import com.jalnelia.widget.SectionDecoration;
import com.jalnelia.widget.indexbar.IndexBar;

import java.util.ArrayList;
import java.util.List;

public class ChooseCarBrandDialog extends DialogFragment {
    @BindView(R.id.tv_table1)
    TextView tvTable1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rv_car_brand)
    RecyclerView rvCarBrand;
    @BindView(R.id.bar_guide)
    IndexBar indexBar;
    Unbinder unbinder;
    private ChooseCarBrandResultInter carBrandResultInter;
    private String carBrandName;
    private String carBrandId;
    private List<CarBrandsBean.DataBean> data;
    private ChooseCarBrandAdapter chooseCarBrandAdapter;
    private SectionDecoration brandDecoration;
    private List<NameBean> brandNameList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Window attributes are set before inflating so the dialog opens at the bottom with the
        // sheet animation, and tapping outside cancels it.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.windowAnimations = R.style.bottomSheet_animation;
        params.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        getDialog().getWindow().setAttributes(params);
        getDialog().setCanceledOnTouchOutside(true);

        View view =inflater.inflate(R.layout.dialog_choose_car_brand,null);
        unbinder = ButterKnife.bind(this,view);
        // The adapter must exist before initRecycle, which attaches it and feeds it data.
        chooseCarBrandAdapter = new ChooseCarBrandAdapter();
        indexBar.setVisibility(View.VISIBLE);
        initRecycle();
        return view;
    }

    private void initRecycle() {
        // Without data from setData the list is empty rather than null, so the adapter and the
        // index building can still iterate it.
        if (data == null) {
            data = new ArrayList<>();
        }
        rvCarBrand.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
        rvCarBrand.setAdapter(chooseCarBrandAdapter);
        chooseCarBrandAdapter.setData(data);
        chooseCarBrandAdapter.notifyDataSetChanged();
        chooseCarBrandAdapter.setiRecyclerViewItemClickListener(new IRecyclerViewItemClickListener() {
            @Override
            public void itemClick(int i) {
                // Name and id are kept only when non-empty, so a row with a blank name leaves the
                // previous name in place; the values wait here until confirm.
                if (!TextUtils.isEmpty(data.get(i).getCarBrandName())){
                    carBrandName = data.get(i).getCarBrandName();
                }
                if (!TextUtils.isEmpty(String.valueOf(data.get(i).getCarBrandId()))){
                    carBrandId = String.valueOf(data.get(i).getCarBrandId());
                }

            }
        });
        initIndexData(data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ChooseCarBrandResultInter; any other context makes this cast
        // throw ClassCastException.
        carBrandResultInter = (ChooseCarBrandResultInter) context;

    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE,R.style.ChoiceCityDialog);

    }
    @Override
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽度按照父控件
        // Sets a fixed height of 420 dp converted to pixels, so a density of 2.0 gives 840 px;
        // this runs again on every resume.
        params.height =(int)(420 * getContext().getResources().getDisplayMetrics().density);
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references after the view is destroyed.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // Nothing is sent for a value that was never recorded, so confirming without a click only
        // dismisses the dialog.
        if (carBrandResultInter != null){
            if (!TextUtils.isEmpty(carBrandName)){
                carBrandResultInter.getCarBrandName(carBrandName);
            }
            if (!TextUtils.isEmpty(carBrandId)){
                carBrandResultInter.getCarBrandId(carBrandId);
            }
        }
        this.dismiss();
    }
    public void setData(List<CarBrandsBean.DataBean> data) {
        this.data = data;

    }
    private void initIndexData(List<CarBrandsBean.DataBean> data) {
        // Builds one NameBean per brand, in the same order, holding the first letter or an empty
        // string, so header positions line up with rows.
        brandNameList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            NameBean nameBean1 = new NameBean();
            if (!TextUtils.isEmpty(data.get(i).getCarBrandFirstLetter())) {
                nameBean1.setName(data.get(i).getCarBrandFirstLetter());
            } else {
                nameBean1.setName("");
            }
            brandNameList.add(nameBean1);
        }
        SectionDecoration.bindDataAndView(brandNameList, rvCarBrand, brandDecoration, getContext().getApplicationContext());

        // The cast holds because initRecycle set a LinearLayoutManager before this runs.
        indexBar.setNeedRealIndex(true).setmLayoutManager((LinearLayoutManager) rvCarBrand.getLayoutManager())
                .setmSourceDatas(data);
    }
}
