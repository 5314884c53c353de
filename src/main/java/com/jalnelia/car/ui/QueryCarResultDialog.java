/*
 * Shows a price quote as a bottom-anchored dialog, 420 dp tall and the full width of the screen.
 * The host sets the quote and a type with setData and setType before showing it; onCreateView
 * binds the views and showQueryData fills the price list and validity line. The host must
 * implement GoBuyCarInter, because onAttach casts it. The quote and type are kept across rebuilds
 * as a JSON string and a plain string in the saved state. With type "1", closing also calls the
 * host's goCarDetail.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jalnelia.R;
import com.jalnelia.car.model.InqueryCarResultDataBean;
import com.jalnelia.car.view.GoBuyCarInter;

public class QueryCarResultDialog extends DialogFragment {
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.rl_query_result)
    RecyclerView rlQueryResult;
    @BindView(R.id.tv_go_buy)
    TextView tvGoBuy;
    @BindView(R.id.ll_car)
    LinearLayout llCar;
    @BindView(R.id.tv_query_result)
    TextView tvQueryResult;
    @BindView(R.id.con_result)
    ConstraintLayout conResult;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Set from the host activity in onAttach.
     */
    private GoBuyCarInter inter;
    Unbinder unbinder;
    private CarQueryResultAdapter resultAdapter;
    private InqueryCarResultDataBean.DataBean data;
    /**
     * "1" is the only value that changes behaviour, in the close handler.
     */
    private String type = "";
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window animation and gravity are set before the layout is inflated; size is set later in
        // onResume.
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.windowAnimations = R.style.bottomSheet_animation;//添加动画
        attributes.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getDialog().getWindow().setAttributes(attributes);
        getDialog().setCanceledOnTouchOutside(false);
        // Inflated with no parent, so the window settings here and in onResume control placement.
        View view = inflater.inflate(R.layout.layout_query_result, null);
        unbinder = ButterKnife.bind(this,view);
        // A dialog the system rebuilds (after rotation, say) gets its quote back from the state.
        if (savedInstanceState != null) {
            data = new Gson().fromJson(savedInstanceState.getString("data"), InqueryCarResultDataBean.DataBean.class);
            type = savedInstanceState.getString("type");
        }
        showQueryData();
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For type "1", goCarDetail runs before dismiss.
                if(type.equals("1")){
                    inter.goCarDetail();
                    dismiss();
                }else {
                    dismiss();
                }
            }
        });
        return view;
    }

    /**
     * Requires data to be set, through setData or the saved state.
     */
    private void showQueryData() {
        // The validity line shows only when both start and end are non-empty, and otherwise keeps
        // the layout's text.
        if(!TextUtils.isEmpty(data.getGmtVaildStart())&&!TextUtils.isEmpty(data.getGmtVaildEnd())){
            tvTime.setText("价格有效期："+data.getGmtVaildStart()+"-"+data.getGmtVaildEnd());
        }
        // The adapter is created once and reused if this runs again.
        if(resultAdapter == null){
            resultAdapter = new CarQueryResultAdapter();
        }
        if (data.getPriceList()!=null){
            resultAdapter.cleaData();
            resultAdapter.setData(data.getPriceList());
            resultAdapter.notifyDataSetChanged();
            // This listener replaces the one bound from the tv_go_buy @OnClick, and only dismisses
            // while a host is attached; without a price list the bound one stays.
            tvGoBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(inter!=null){
                        dismiss();
                    }
                }
            });
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext().getApplicationContext());
        rlQueryResult.setLayoutManager(layoutManager);
        rlQueryResult.setAdapter(resultAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must come before the dialog is built, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ChoiceCityDialog);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement GoBuyCarInter throws a ClassCastException here.
        inter = (GoBuyCarInter) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.width =  ViewGroup.LayoutParams.MATCH_PARENT;    // 宽度填充父布局
        // 420 dp converted to pixels, e.g. density 3.0 gives 1260 px; it is applied on every
        // resume, after the window exists.
        attributes.height =  (int) (420 * getContext().getResources().getDisplayMetrics().density);    // 高度固定，使用dp与px转换；
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) attributes);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Gson stores the quote as JSON text, which onCreateView reads back into the same type.
        outState.putString("data", new Gson().toJson(data));
        outState.putString("type", type);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view bindings once the view is gone, so the fields do not keep stale views.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_go_buy)
    public void onViewClicked() {

    }

    /**
     * Must be called before the dialog's view is created, because showQueryData reads this value.
     */
    public void setData(InqueryCarResultDataBean.DataBean  data) {
        this.data = data;
    }

    public void setType(String type){
        this.type = type;
    }
}
