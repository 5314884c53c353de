/*
 * Shows a car's full configuration as one scrolling list with group headers. onCreate reads a JSON
 * object passed in the launching Intent and flattens every array value into one list of
 * BasicParameter rows. It then hands that list to setPullAction, which builds a parallel list of
 * group names, one per row. A SectionDecoration reads those names by adapter position to label the
 * groups.
 */
package com.jalnelia.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalnelia.BaseActivity;
import com.jalnelia.R;
import com.jalnelia.adapter.BasicParameterAdapter;
import com.jalnelia.view.SectionDecoration;
import com.jalnelia.bean.BasicParameter;
import com.jalnelia.bean.NameBean;
import com.jalnelia.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 车辆参数详情界面
 */

public class CarParameterDetailActivity extends BaseActivity {

    private RecyclerView rvAllParameter;
    private List<BasicParameter> parameterList = new ArrayList<>();
    private BasicParameterAdapter mAdapter;
    private String carDetail;
    private SectionDecoration sectionDecoration;
    private List<NameBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_parameter_detail);
        initTitle();

        // The Intent must carry a "CarDetail" string holding a JSON object; it is parsed into a
        // JsonObject on the next line.
        carDetail = getIntent().getExtras().getString("CarDetail");

        JsonObject jsonObject = new JsonParser().parse(carDetail).getAsJsonObject();

        rvAllParameter = findViewById(R.id.rv_all_parameter);

        rvAllParameter.setLayoutManager(new LinearLayoutManager(this));

        // The adapter gets the still-empty parameterList; rows are added to it further down, and
        // notifyDataSetChanged then makes the RecyclerView redraw.
        mAdapter = new BasicParameterAdapter(R.layout.item_basic_parameter,parameterList);

        rvAllParameter.setAdapter(mAdapter);

        // Entries are read in the order the keys appear in the JSON; rows from all keys are
        // concatenated into one list, and the key itself is not kept.
        for(Map.Entry<String,JsonElement> entry : jsonObject.entrySet()){
            String key = entry.getKey();
            if(!TextUtils.isEmpty(key)){
                JsonElement jsonParameter = entry.getValue();
                // Each non-empty key's value must be a JSON array, because Gson's getAsJsonArray
                // throws for any other element type.
                parameterList.addAll(JsonUtils.jsonToArrayList(jsonParameter.getAsJsonArray(),BasicParameter.class));
            }
        }

        mAdapter.notifyDataSetChanged();

        // Runs only after all rows are in parameterList, so that dataList gets exactly one group
        // name per adapter position.
        setPullAction(parameterList);
    }

    private void initTitle() {
        ImageView imgBack = findViewById(R.id.img_title_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        TextView tvTitle = findViewById(R.id.tv_title);

        tvTitle.setText("详细配置");
    }

    //按参数分组名构建分组列表，并设置分组标题装饰
    private void setPullAction(List<BasicParameter> comingslist) {

        // dataList is rebuilt from scratch on each call so that its indexes stay aligned with the
        // rows in comingslist.
        dataList.clear();

        for (int i = 0; i < comingslist.size(); i++) {
            NameBean nameBean = new NameBean();

            String name0 = comingslist.get(i).getGP();

            // A row with a null or empty GP gets the name "", so dataList never holds a null name.
            if (TextUtils.isEmpty(name0)) {
                nameBean.setName("");
            } else {
                nameBean.setName(name0);
            }
            dataList.add(nameBean);
        }


        if (comingslist.size() != 0) {
            // Any earlier decoration is removed first, so calling this again does not stack a
            // second set of headers on the list.
            if (sectionDecoration != null)
                rvAllParameter.removeItemDecoration(sectionDecoration);
            sectionDecoration = new SectionDecoration(dataList, this, new SectionDecoration.DecorationCallback() {
                @Override
                public String getGroupId(int position) {

                    // A position equal to dataList.size() is one past the last row; it gets the id
                    // "-1" instead of causing an index exception.
                    if (position != dataList.size() && dataList.get(position).getName() != null) {
                        return dataList.get(position).getName();
                    } else {
                        return "-1";
                    }

                }

                @Override
                public String getGroupFirstLine(int position) {
                    if (position != dataList.size() && dataList.get(position).getName() != null) {
                        return dataList.get(position).getName();
                    } else {
                        return "";
                    }

                }
            });
            rvAllParameter.addItemDecoration(sectionDecoration);
        }
    }
}
