/*
 * A bottom-anchored dialog that lists car series and reports the one the user picks to the host
 * activity. The list comes in through setData and is read once, when onCreateView builds the
 * adapter, so setData has to be called before the view exists. A row tap reaches the dialog
 * through the adapter's item click listener, which copies that row's name and id into fields.
 * Tapping confirm passes any non-empty values to the ChooseCarBrandResultInter host taken in
 * onAttach, then dismisses the dialog.
 */
package com.jalnelia.car.ui;

import android.annotation.SuppressLint;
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
import com.jalnelia.car.model.CarSeriesDataBean;
import com.jalnelia.widget.NameBean;
import com.jalnelia.widget.SectionDecoration;

import java.util.ArrayList;
import java.util.List;

public class ChooseCarAudiDialog extends DialogFragment {
    @BindView(R.id.tv_table1)
    TextView tvTable1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rv_car_brand)
    RecyclerView rvCarBrand;

    /**
     * Holds the result of ButterKnife.bind in onCreateView and is released in onDestroyView;
     * unbinding it a second time throws IllegalStateException.
     */
    Unbinder unbinder;
    private ChooseCarAudidAdapter chooseCarAudiAdapter;
    private SectionDecoration brandDecoration;
    private ArrayList<NameBean> brandNameList;
    /**
     * Rows shown by the adapter, in display order; positions from the item click listener index
     * into this same list.
     */
    private List<CarSeriesDataBean.DataBean> carAudiList;
    /**
     * Last non-empty series name picked; stays null until a row with a name is tapped.
     */
    private String carAudiName;
    private ChooseCarBrandResultInter carBrandResultInter;
    /**
     * Id of the last tapped row as a string; null until the first tap.
     */
    private String carAudiId;

    @SuppressLint("WrongConstant")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window is placed at the bottom centre and given its animation style before the
        // content is inflated.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.windowAnimations = R.style.bottomSheet_animation;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getDialog().getWindow().setAttributes(layoutParams);
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.dialog_choose_car_brand, null);

        unbinder = ButterKnife.bind(this, view);
        chooseCarAudiAdapter = new ChooseCarAudidAdapter();
        initRecycle();
        return view;
    }

    private void initRecycle() {
        // A missing list becomes an empty one, so the adapter and the loop below get zero rows
        // instead of failing.
        if (carAudiList == null) {
            carAudiList = new ArrayList<>();
        }
        rvCarBrand.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
        rvCarBrand.setAdapter(chooseCarAudiAdapter);
        // Handing over the list also resets the adapter's selection flags to one false per row.
        chooseCarAudiAdapter.setData(carAudiList);
        chooseCarAudiAdapter.notifyDataSetChanged();

        chooseCarAudiAdapter.setiRecyclerViewItemClickListener(new IRecyclerViewItemClickListener() {
            @Override
            public void itemClick(int postion) {
                // Name and id are checked separately, so tapping a row with an empty name keeps
                // the earlier name while the id still moves to the new row.
                if (!TextUtils.isEmpty(carAudiList.get(postion).getCarSeriesName())) {
                    carAudiName = carAudiList.get(postion).getCarSeriesName();
                }

                if (!TextUtils.isEmpty(String.valueOf(carAudiList.get(postion).getCarSeriesId()))) {
                    carAudiId = String.valueOf(carAudiList.get(postion).getCarSeriesId());
                }
            }
        });

        // Builds one NameBean per row in the same order, holding the row's factory or an empty
        // string, so entry i describes row i for SectionDecoration.bindDataAndView.
        brandNameList = new ArrayList<>();
        for (int i = 0; i < carAudiList.size(); i++) {
            NameBean nameBean = new NameBean();
            if (!TextUtils.isEmpty(carAudiList.get(i).getFactory())) {
                nameBean.setName(carAudiList.get(i).getFactory());
            } else {
                nameBean.setName("");
            }
            brandNameList.add(nameBean);
        }

        SectionDecoration.bindDataAndView(brandNameList, rvCarBrand, brandDecoration, getContext().getApplicationContext());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement ChooseCarBrandResultInter; otherwise this cast throws
        // ClassCastException when the dialog attaches.
        carBrandResultInter = (ChooseCarBrandResultInter) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ChoiceCityDialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is 420 dp in pixels: at density 2.0 that is 840 px, at 2.75 it is 1155 px, with
        // any fraction dropped by the int cast.
        layoutParams.height = (int) (420 * getContext().getResources().getDisplayMetrics().density);
        getDialog().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and the confirm listener, so those fields are null after this
        // point.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_confirm})
    public void onViewClicked() {
        // If no row was tapped both values are empty, so neither callback runs, but the dialog is
        // still dismissed.
        if (carBrandResultInter != null) {
            if (!TextUtils.isEmpty(carAudiName)) {
                carBrandResultInter.getCarAudiName(carAudiName);
            }

            if (!TextUtils.isEmpty(carAudiId)) {
                carBrandResultInter.getCarAudiId(carAudiId);
            }
        }
        dismiss();
    }

    /**
     * Only stores the reference; the list is read when onCreateView runs, so call this before the
     * dialog is shown.
     */
    public void setData(List<CarSeriesDataBean.DataBean> carData) {
        carAudiList = carData;
    }
}
