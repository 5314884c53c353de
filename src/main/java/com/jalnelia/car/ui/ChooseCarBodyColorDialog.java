/*
 * A bottom-anchored dialog that lists body colours and reports the chosen colour name and id to
 * the host activity. The colour list comes in through setData and is handed to a new adapter once,
 * in onCreateView. Row taps reach the dialog through the adapter's item click listener, which
 * records that colour's name and id. Tapping confirm sends any non-empty values to the
 * ChooseCarBrandResultInter host taken from the context in onAttach, then dismisses.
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
import com.jalnelia.car.model.CarBodyColorData;

import java.util.ArrayList;
import java.util.List;

public class ChooseCarBodyColorDialog extends DialogFragment {

    @BindView(R.id.tv_table1)
    TextView tvTable1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rv_car_brand)
    RecyclerView rvCarBrand;

    /**
     * Result of ButterKnife.bind in onCreateView, unbound in onDestroyView; a second unbind throws
     * IllegalStateException.
     */
    Unbinder unbinder;
    private ChooseCarBodyColorAdapter chooseCarBodyColorAdapter;
    /**
     * Colours shown by the adapter; positions from the item click listener index into this list.
     */
    private List<CarBodyColorData.DataBean.ColorObjListBean> carTypeList;
    /**
     * Last non-empty colour name picked; null until such a row is tapped.
     */
    private String carBodyColorName;
    private ChooseCarBrandResultInter carBrandResultInter;
    /**
     * Id of the last tapped colour as a string; null until the first tap.
     */
    private String carBodYColorId;

    @SuppressLint("WrongConstant")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Anchors the window to the bottom centre and sets its animation style before the layout
        // is inflated.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.windowAnimations = R.style.bottomSheet_animation;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getDialog().getWindow().setAttributes(layoutParams);
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.dialog_choose_car_brand, null);

        unbinder = ButterKnife.bind(this, view);

        chooseCarBodyColorAdapter = new ChooseCarBodyColorAdapter();

        initRecycle();
        return view;
    }

    private void initRecycle() {
        // A missing list is replaced by an empty one, so the dialog opens with no rows rather than
        // failing in the adapter.
        if (carTypeList == null) {
            carTypeList = new ArrayList<>();
        }
        rvCarBrand.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
        rvCarBrand.setAdapter(chooseCarBodyColorAdapter);
        // Giving the adapter the list also creates its selection flags, all false.
        chooseCarBodyColorAdapter.setData(carTypeList);
        chooseCarBodyColorAdapter.notifyDataSetChanged();

        chooseCarBodyColorAdapter.setiRecyclerViewItemClickListener(new IRecyclerViewItemClickListener() {
            @Override
            public void itemClick(int postion) {
                // Name and id are updated independently, so a colour with an empty name keeps the
                // previously picked name while the id changes.
                if (!TextUtils.isEmpty(carTypeList.get(postion).getColorName())) {
                    carBodyColorName = carTypeList.get(postion).getColorName();
                }

                if (!TextUtils.isEmpty(String.valueOf(carTypeList.get(postion).getCarColorId()))) {
                    carBodYColorId = String.valueOf(carTypeList.get(postion).getCarColorId());
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement ChooseCarBrandResultInter, or this cast throws
        // ClassCastException on attach.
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
        // Sets the height to 420 dp in pixels, e.g. 420 × 3.0 = 1260 px; at density 1.5 it is 630
        // px.
        layoutParams.height = (int) (420 * getContext().getResources().getDisplayMetrics().density);
        getDialog().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null and the confirm listener is removed.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // If no colour was tapped, neither callback fires, but the dialog still closes.
        if (carBrandResultInter != null) {
            if (!TextUtils.isEmpty(carBodyColorName)) {
                carBrandResultInter.getCarBodyColorName(carBodyColorName);
            }

            if (!TextUtils.isEmpty(carBodYColorId)) {
                carBrandResultInter.getCarBodyColorId(carBodYColorId);
            }
        }
        dismiss();
    }

    /**
     * Takes effect only when onCreateView builds the list, so call it before showing the dialog.
     */
    public void setData(List<CarBodyColorData.DataBean.ColorObjListBean> carTypeList) {
        this.carTypeList = carTypeList;
    }
}
