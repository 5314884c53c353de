/*
 * Shows a dialog anchored to the bottom of the screen that lists colour rows handed in through
 * setData, remembers the name and id of the row the user taps, and passes them to the host
 * activity when the confirm view is pressed. onCreateView styles the window, binds the views and
 * calls initRecycle, which gives the list to ChooseCarInnerColorAdapter and records taps in
 * carInnerColorName and carInnerColorId. onViewClicked reads those two fields and reports them
 * through the ChooseCarBrandResultInter taken from the host in onAttach. onResume sizes the window
 * each time the dialog comes back into view.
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
import com.jalnelia.car.model.CarBodyColorData;

import java.util.ArrayList;
import java.util.List;

public class ChooseCarInnerColorDialog extends DialogFragment {
    @BindView(R.id.tv_table1)
    TextView tvTable1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rv_car_brand)
    RecyclerView rvCarBrand;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the binding
     * throws IllegalStateException if unbind is called a second time.
     */
    Unbinder unbinder;

    private ChooseCarInnerColorAdapter chooseCarInnerColorAdapter;
    private List<CarBodyColorData.DataBean.ColorObjListBean> carTypeList;
    /**
     * Together with carInnerColorId, holds the last tapped row's values; both stay null until a
     * row with a non-empty value is tapped.
     */
    private String carInnerColorName;
    private String carInnerColorId;

    private ChooseCarBrandResultInter carBrandResultInter;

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
        chooseCarInnerColorAdapter = new ChooseCarInnerColorAdapter();
        initRecycle();
        return view;
    }

    private void initRecycle() {
        rvCarBrand.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
        rvCarBrand.setAdapter(chooseCarInnerColorAdapter);
        // carTypeList must be set through setData before the view is built. It is passed to the
        // adapter as the same reference. A recreated dialog has no list, so it gets an empty one.
        if (carTypeList == null) {
            carTypeList = new ArrayList<>();
        }
        chooseCarInnerColorAdapter.setData(carTypeList);
        chooseCarInnerColorAdapter.notifyDataSetChanged();
        chooseCarInnerColorAdapter.setiRecyclerViewItemClickListener(new IRecyclerViewItemClickListener() {
            @Override
            public void itemClick(int i) {
                // Each tap overwrites the stored values with that row's values, but an empty name
                // leaves the earlier name in place.
                if (!TextUtils.isEmpty(carTypeList.get(i).getColorName())) {
                    carInnerColorName = carTypeList.get(i).getColorName();
                }
                if (!TextUtils.isEmpty(String.valueOf(carTypeList.get(i).getCarColorId()))) {
                    carInnerColorId = String.valueOf(carTypeList.get(i).getCarColorId());
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement ChooseCarBrandResultInter; any other context makes this
        // cast throw ClassCastException, so the dialog cannot attach.
        carBrandResultInter = (ChooseCarBrandResultInter) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog window is built, so the title bar is
        // dropped and the ChoiceCityDialog theme applies.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ChoiceCityDialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is 420 dp converted to pixels and then truncated. At density 2.625 that is
        // 1102.5, which is stored as 1102. The width fills the screen.
        attributes.height = (int) (420 * getContext().getResources().getDisplayMetrics().density);
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) attributes);
    }


    /**
     * Only stores the reference and refreshes nothing. A list passed after the view exists is not
     * seen by the adapter, which keeps the list it was given in initRecycle.
     */
    public void setData(List<CarBodyColorData.DataBean.ColorObjListBean> carTypeList) {
        this.carTypeList = carTypeList;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and removes the confirm view's click listener through the
        // binding's unbind.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // Each value is sent only when it is non-empty, so confirming before any row is tapped
        // sends nothing; the dialog closes either way.
        if (carBrandResultInter != null) {
            if (!TextUtils.isEmpty(carInnerColorName)) {
                carBrandResultInter.getCarInnerColorName(carInnerColorName);
            }
            if (!TextUtils.isEmpty(carInnerColorId)) {
                carBrandResultInter.getCarInnerColorId(carInnerColorId);
            }
        }
        dismiss();
    }
}
