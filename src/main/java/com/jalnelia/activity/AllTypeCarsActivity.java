/*
 * Lets the user pick a car entry. It lists brands with an index bar and section titles, and
 * tapping a brand loads that brand's entries into a card. Both requests go to the same endpoint
 * through the private Retrofit interface, with CMD_CX "0" for brands and "1" plus the brand ID for
 * details. Each response carries an array whose first element is a JSON object of arrays, and
 * every value array is decoded and appended to one flat list. Picking a detail row returns it as a
 * Serializable "BrandDetail" extra with RESULT_OK and closes the activity.
 */
package com.jalnelia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.jalnelia.BaseActivity;
import com.jalnelia.R;
import com.jalnelia.adapter.BrandDetailAdapter;
import android.support.v7.widget.DividerItemDecoration;
import com.jalnelia.adapter.TitleItemDecoration;
import com.jalnelia.bean.BrandDetail;
import com.jalnelia.bean.NormalResponse;
import com.jalnelia.cofig.Config;
import com.jalnelia.module.IndexBar.bean.BaseIndexPinyinBean;
import com.jalnelia.module.IndexBar.widget.IndexBar;
import com.jalnelia.utils.JsonUtils;
import com.jalnelia.utils.LogUtil;
import com.jalnelia.utils.PinyinComparator;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class AllTypeCarsActivity extends BaseActivity {

    private TextView mTvSideBarHint;
    private IndexBar mIndexBar;
    private RecyclerView mRv;
    private AllTypeAdapter mAdapter;
    private LinearLayoutManager mManager;
    private PinyinComparator pinyinComparator;
    private CardView cbBrandDetail;
    private RecyclerView rvDetail;
    private BrandDetailAdapter brandDetailAdapter;
    private List<BrandDetail> brandDetailList = new ArrayList<>();
    private List<BrandItem> brandItemList = new ArrayList<>();
    private getList getlist;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_type_cars);
        cbBrandDetail = findViewById(R.id.cb_brand_detail);
        rvDetail = findViewById(R.id.rv_detail);
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        brandDetailAdapter = new BrandDetailAdapter(R.layout.item_brand_detail, brandDetailList);
        rvDetail.setAdapter(brandDetailAdapter);
        // The chosen BrandDetail goes back to the activity that started this one for a result. The
        // row is read by position from brandDetailList, the same list the adapter shows.
        brandDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("BrandDetail",brandDetailList.get(position));
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });

        mRv = (RecyclerView) findViewById(R.id.rv);
        // mManager is kept in a field so it can be handed to the index bar once brands arrive.
        mRv.setLayoutManager(mManager = new LinearLayoutManager(this));
        mAdapter = new AllTypeAdapter(R.layout.item_city, brandItemList);
        mRv.setAdapter(mAdapter);
        // getBrand also creates the getlist service that getBrandDetail relies on. Brand clicks
        // are wired up only after getBrand succeeds, so getlist is set before any detail request.
        getBrand();
    }

    /**
     * Retrofit service for both requests. The two methods hit the same path and differ only in the
     * extra ID and SXBZ query parameters.
     */
    private interface getList{
        @GET("/ah/selectAhGroup")
        Observable<NormalResponse> getList(@Query("CMD_CX") String CMD_CX);

        @GET("/ah/selectAhGroup")
        Observable<NormalResponse> getList2(@Query("CMD_CX") String CMD_CX, @Query("ID") String ID, @Query("SXBZ") String SXBZ);
    }
    /**
     * Brand row built by JsonUtils.jsonToArrayList from each element of a response array; the
     * upper-case fields are kept exactly as named.
     */
    public class BrandItem extends BaseIndexPinyinBean{
        private String PINYIN;
        private String LOGO;
        private String ID;
        private String L;
        private String NAME;

        public String getPINYIN() {
            return PINYIN;
        }

        public void setPINYIN(String PINYIN) {
            this.PINYIN = PINYIN;
        }

        public String getLOGO() {
            return LOGO;
        }

        public void setLOGO(String LOGO) {
            this.LOGO = LOGO;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getL() {
            return L;
        }

        public void setL(String l) {
            L = l;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        /**
         * Supplies NAME as the target string for the BaseIndexPinyinBean base class.
         */
        @Override
        public String getTarget() {
            return NAME;
        }
    }

    private void getBrand(){
        if(getlist == null) getlist = getRetrofit().create(getList.class);
        Observable<NormalResponse> observable = getlist.getList("0");
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NormalResponse>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(@NonNull NormalResponse normalResponse) {
                JsonArray jsonArray = normalResponse.getData();
                // Only the first array element is read. Its object's keys are iterated in the
                // order Gson keeps them, which is insertion order, and each value must be a JSON
                // array or getAsJsonArray throws. For example, {"A":[2 brands],"B":[1 brand]}
                // yields three BrandItems in A, B order.
                Set<Map.Entry<String,JsonElement>> entrySet = jsonArray.get(0).getAsJsonObject().entrySet();
                for (Iterator<Map.Entry<String,JsonElement>> it = entrySet.iterator();it.hasNext();){
                    Map.Entry<String,JsonElement> entry = it.next();
                    JsonArray hotBrand = entry.getValue().getAsJsonArray();
                    List<BrandItem> mList = JsonUtils.jsonToArrayList(hotBrand,BrandItem.class);
                    //刷新主列表数据
                    brandItemList.addAll(mList);
                }
                // The decorations and the index bar are set up only after data arrives, since
                // TitleItemDecoration and IndexBar are both given brandItemList. getBrand runs
                // only from onCreate, so they are added once.
                mAdapter.notifyDataSetChanged();
                mRv.addItemDecoration(new TitleItemDecoration(AllTypeCarsActivity.this, brandItemList));
                // The 1 is DividerItemDecoration.VERTICAL, which draws a line between rows.
                mRv.addItemDecoration(new DividerItemDecoration(AllTypeCarsActivity.this, 1));
                //侧边导航
                mIndexBar = (IndexBar) findViewById(R.id.indexBar);
                mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                        .setNeedRealIndex(true)//设置需要真实的索引
                        .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                        .setmSourceDatas(brandItemList);//设置数据


                // Registered here, after the first successful load, so rows cannot be tapped
                // before brands exist.
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        getBrandDetail(brandItemList.get(position));
                    }
                });

            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A failed brand load is only logged; the list stays empty and no message is shown
                // to the user.
                String errcode = parseThrowable(e);
                LogUtil.i("错误信息：" + errcode);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void back(View view) {
        // The caller gets no selection.
        setResult(RESULT_CANCELED);
        finish();
    }

    private void getBrandDetail(BrandItem item){
        // The progress dialog is closed in onError or in onComplete, whichever ends the request.
        showProgressDialog();
        // "1", the brand ID and "1" are sent as CMD_CX, ID and SXBZ.
        Observable<NormalResponse> observable = getlist.getList2("1",item.getID(),"1");
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NormalResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(NormalResponse normalResponse) {
                // Cleared first so picking another brand replaces the previous brand's details
                // instead of appending to them.
                brandDetailList.clear();
                JsonArray jsonArray = normalResponse.getData();
                Set<Map.Entry<String,JsonElement>> entrySet = jsonArray.get(0).getAsJsonObject().entrySet();
                for (Iterator<Map.Entry<String,JsonElement>> it = entrySet.iterator();it.hasNext();){
                    Map.Entry<String,JsonElement> entry = it.next();
                    JsonArray hotBrand = entry.getValue().getAsJsonArray();
                    List<BrandDetail> mList = JsonUtils.jsonToArrayList(hotBrand,BrandDetail.class);
                    brandDetailList.addAll(mList);
                }
                // The card is hidden when the brand has no details, so an empty card is never
                // shown.
                if (brandDetailList.size() > 0) cbBrandDetail.setVisibility(View.VISIBLE);
                else cbBrandDetail.setVisibility(View.GONE);

                brandDetailAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                String errcode = parseThrowable(e);
                LogUtil.i("错误信息：" + errcode);
                // onError ends the stream without onComplete, so the dialog must also be dismissed
                // here.
                dismissProgressDialog();
            }

            @Override
            public void onComplete() {
                dismissProgressDialog();
            }
        });
    }

    private class AllTypeAdapter extends BaseQuickAdapter<BrandItem, BaseViewHolder>{

        public AllTypeAdapter(@LayoutRes int layoutResId, @Nullable List<BrandItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BrandItem item) {
            helper.setText(R.id.tvCity,item.getNAME());
            // The logo URL is Config.imageUrl() with the item's LOGO appended, and Glide loads it
            // into the row's image view.
            Glide.with(mContext).load(Config.imageUrl() + item.getLOGO()).into((ImageView) helper.getView(R.id.iv_carLog));
        }
    }
}
