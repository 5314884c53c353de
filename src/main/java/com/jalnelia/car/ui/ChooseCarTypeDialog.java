/*
 * Shows a dialog anchored to the bottom of the screen that lists car models handed in through
 * setData, remembers the name and model id of the tapped row, and passes them to the host through
 * ChooseCarBrandResultInter when confirm is pressed. onCreateView styles the window, binds the
 * views and calls initRecycle. initRecycle wires ChooseCarTypeAdapter to the list and builds one
 * year label per row for SectionDecoration. The host must implement ChooseCarBrandResultInter, and
 * setData must run before the view is built.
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
import com.jalnelia.car.model.CarModleBean;
import com.jalnelia.widget.NameBean;
import com.jalnelia.widget.SectionDecoration;

import java.util.ArrayList;
import java.util.List;

public class ChooseCarTypeDialog extends DialogFragment {
    @BindView(R.id.tv_table1)
    TextView tvTable1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rv_car_brand)
    RecyclerView rvCarBrand;
    Unbinder unbinder;

    private ChooseCarTypeAdapter chooseCarTypeAdapter;
    private List<CarModleBean.DataBean> carTypeList;
    /**
     * Together with carTypeId, holds the last tapped row's values; both stay null until a row with
     * a non-empty value is tapped, and only onViewClicked reads them.
     */
    private String carTypeName;
    private String carTypeId;

    private ChooseCarBrandResultInter carBrandResultInter;

    private SectionDecoration brandDecoration;
    /**
     * One NameBean per model row, in the same order, holding that row's year; it is rebuilt every
     * time initRecycle runs.
     */
    private List<NameBean> brandNameList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window attributes are set before the view is returned, so the dialog opens with the
        // bottomSheet_animation style and sits at the bottom centre.
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.windowAnimations = R.style.bottomSheet_animation;
        attributes.gravity = Gravity.BOTTOM | Gravity.CENTER;
        getDialog().getWindow().setAttributes(attributes);
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.dialog_choose_car_brand, null);
        unbinder = ButterKnife.bind(this, view);
        chooseCarTypeAdapter = new ChooseCarTypeAdapter();
        initRecycle();
        return view;
    }

    private void initRecycle() {
        rvCarBrand.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
        rvCarBrand.setAdapter(chooseCarTypeAdapter);
        // carTypeList should be set through setData before the view is built, because both the
        // adapter and the header loop below read it. When the fragment is rebuilt by the system it
        // is missing, so an empty list is shown instead.
        if (carTypeList == null) {
            carTypeList = new ArrayList<>();
        }
        chooseCarTypeAdapter.setData(carTypeList);
        chooseCarTypeAdapter.notifyDataSetChanged();
        chooseCarTypeAdapter.setiRecyclerViewItemClickListener(new IRecyclerViewItemClickListener() {
            @Override
            public void itemClick(int i) {
                // Adapter positions index carTypeList directly because the adapter was handed this
                // same list.
                if (!TextUtils.isEmpty(carTypeList.get(i).getCarModelName())) {
                    carTypeName = carTypeList.get(i).getCarModelName();
                }
                if (!TextUtils.isEmpty(String.valueOf(carTypeList.get(i).getCarModelId()))) {
                    carTypeId = String.valueOf(carTypeList.get(i).getCarModelId());
                }
            }
        });
        brandNameList = new ArrayList<>();
        for (int i = 0; i < carTypeList.size(); i++) {
            NameBean nameBean = new NameBean();
            // An empty or null year becomes an empty name, so every row still gets an entry and
            // the indexes stay aligned. For example, the years 2019, null, 2020 give the names
            // 2019, empty, 2020.
            if (!TextUtils.isEmpty(carTypeList.get(i).getYear())){
                nameBean.setName(carTypeList.get(i).getYear());
            }else {
                nameBean.setName("");
            }

            brandNameList.add(nameBean);
        }
        // Called after the adapter is attached, with the year labels built above and this dialog's
        // RecyclerView.
        SectionDecoration.bindDataAndView(brandNameList, rvCarBrand, brandDecoration,getContext().getApplicationContext());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement ChooseCarBrandResultInter, or this cast throws
        // ClassCastException during attach.
        carBrandResultInter = (ChooseCarBrandResultInter) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog window is built, so the title bar is dropped and the
        // ChoiceCityDialog theme applies.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ChoiceCityDialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is 420 dp in pixels, truncated: at density 3 it is 1260. This is reapplied on
        // every resume.
        attributes.height = (int) (420 * getContext().getResources().getDisplayMetrics().density);
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) attributes);
    }


    /**
     * Only stores the reference. A list passed after initRecycle has run reaches neither the
     * adapter nor the year labels.
     */
    public void setData(List<CarModleBean.DataBean> carTypeList) {
        this.carTypeList = carTypeList;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and removes the confirm listener; a second unbind throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // Each value is sent only when it is non-empty, so confirming before any row is tapped
        // sends nothing; the dialog closes either way.
        if (carBrandResultInter != null) {
            if (!TextUtils.isEmpty(carTypeName)) {
                carBrandResultInter.getCarTypeName(carTypeName);
            }
            if (!TextUtils.isEmpty(carTypeId)) {
                carBrandResultInter.getCarTypeId(carTypeId);
            }
        }
        dismiss();
    }
}
