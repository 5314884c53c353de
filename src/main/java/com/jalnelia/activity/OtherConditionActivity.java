/*
 * Drives a car-filter screen: price and monthly-payment radio rows plus a grid of vehicle levels,
 * where each price, payment or level change re-queries the server and shows the matching car count
 * in tv_car_num. onCreate reads sort, down-payment, brand and search values from the intent
 * extras, looks up views and wires listeners, then fetches levels with getBrand. That response
 * builds the grid adapter and restores the previous choices from SpUtil keys ("tag", "carPri",
 * "carYG", "carLev", "currentItem") before querying the count. Selections live in fields and are
 * mirrored into SpUtil so a later visit can restore them. ensure hands the chosen bounds and
 * labels back with RESULT_OK, and back returns RESULT_CANCELED.
 */
package com.jalnelia.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.zenbedex.android.shell.utils.LogUtil;

import com.jalnelia.BaseActivity;
import com.jalnelia.R;
import com.jalnelia.adapter.LevelAdapter;
import com.jalnelia.api.CarList;
import com.jalnelia.bean.BrandBean;
import com.jalnelia.bean.CarListResponse;
import com.jalnelia.cofig.MyApplication;
import com.jalnelia.utils.MyGridView;
import com.jalnelia.utils.SpUtil;
import com.jalnelia.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OtherConditionActivity  extends BaseActivity {
    /**
     * Price options split over two rows; the codes "1" to "6" stored as carPri map to these
     * buttons in this order.
     */
    RadioButton rbPriceAll, rbPriceLittleOne, rbPriceOneTwo, rbPriceTwoThree, rbPriceThreeFour, rbPriceMoreforth;
    /**
     * Monthly-payment options; the codes "1" to "6" stored as carYG map to these buttons in this
     * order.
     */
    RadioButton rbMonthlyAll, rbMonthly01, rbMonthly12, rbMonthly23, rbMonthly34, rbMonthly45;
    /**
     * Readable labels returned by ensure; an empty string means that filter is unrestricted.
     */
    String searchPrice,searchLevel,searchYG;
    /**
     * Bounds sent to getList and returned by ensure; they stay null until a radio listener or
     * clearFilters assigns them, and an empty string leaves that side open.
     */
    private String PRICE_MIN,PRICE_MAX,YG_MIN,YG_MAX;
    /**
     * Each filter's buttons sit in two groups, so the listeners clear the other row to keep only
     * one button of a filter checked.
     */
    private RadioGroup rg_price_line_1, rg_price_line_2, rg_monthly_line_1, rg_monthly_line_2;
    // Guards against re-entrant listener calls while clearing the other row of a group
    private boolean changeGroup=false;
    /**
     * Result of the last getList; only its first element's TOTAL is read.
     */
    private List<CarListResponse.DataBean> dataBean;
    private CarList carlist;
    private MyGridView mGridView;
    private LevelAdapter levelAdapter;
    /**
     * Level tags from getBrand; a grid click at position p selects index p-1, so position 0 gives
     * -1, meaning no level.
     */
    private List<BrandBean.DataBean.TAGLEVELBean> tagLevel;
    /**
     * ORD_FS, SFJE_MIN, SFJE_MAX and BARAND_ID come from the intent in onCreate and go unchanged
     * into every getList call; LEVEL_ID is set by grid clicks, restoreFilters and clearFilters.
     */
    private String LEVEL_ID,ORD_FS,SFJE_MIN,SFJE_MAX,BARAND_ID,SearchTJ;
    private String searchStr;
    private TextView tv_car_num;
    private LinearLayout ll_condition;
    Context context;
    private List<String> taglist=new ArrayList<>();
    /**
     * Codes persisted for restoring: "1" for carPri or carYG means the All button, and an empty
     * carLev means no level.
     */
    private String carPri="1",carLev="",carYG="1";
    /**
     * Adapter selection index, where -1 highlights nothing.
     */
    int currentItem=0;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_condition);
        // getExtras() returns null when the launching intent has no extras, so these reads throw
        // unless the caller always supplies a bundle.
        ORD_FS = getIntent().getExtras().getString("ORD_FS");
        SFJE_MIN = getIntent().getExtras().getString("SFJE_MIN");
        SFJE_MAX = getIntent().getExtras().getString("SFJE_MAX");
        BARAND_ID = getIntent().getExtras().getString("BARAND_ID");
        searchStr = getIntent().getExtras().getString("searchStr");
        SearchTJ = getIntent().getExtras().getString("SearchTJ");
        context=this;
        mGridView=(MyGridView)findViewById(R.id.mGridView);
        initView();
        initListener();
       // Runs last because its response calls restoreFilters, which checks radio buttons that
       // initView must already have looked up.
       initLevel();

    }

    private void initListener() {
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Shifts by one: tapping position 0 gives -1 (no level), tapping position 3 gives
                // tagLevel index 2.
                currentItem=position-1;
                // Saved as a string so restoreFilters can restore the highlight on a later visit.
                SpUtil.saveUserInfoString(MyApplication.mContext,"currentItem",String.valueOf(currentItem));
                levelAdapter.setSelectedItem(currentItem);
                levelAdapter.notifyDataSetChanged();
                // -1 clears the level fields; any other index takes the id and name from that tag.
                if (currentItem==-1){
                    LEVEL_ID="";
                    searchLevel="";
                    carLev="";
                }else{
                    LEVEL_ID=tagLevel.get(currentItem).getLEVELID();
                    searchLevel=tagLevel.get(currentItem).getLEVELNAME();
                    carLev=tagLevel.get(currentItem).getLEVELID();
                }
                // Persisted at once, unlike carPri and carYG, because getList reads "carLev" from
                // SpUtil rather than from the field; without this write the refresh would still
                // use the old level.
                SpUtil.saveUserInfoString(MyApplication.mContext,"LevelId",LEVEL_ID);
                SpUtil.saveUserInfoString(MyApplication.mContext,"searchLevel",searchLevel);
                SpUtil.saveUserInfoString(MyApplication.mContext,"carLev",carLev);
                refreshList();
            }
        });
    }

    private void initView() {

        // The groups must be found before initCJ and initYG, which attach listeners to them.
        rg_price_line_1 = findViewById(R.id.rg_price_line_1);
        rg_price_line_2 = findViewById(R.id.rg_price_line_2);
        rg_monthly_line_1 = findViewById(R.id.rg_monthly_line_1);
        rg_monthly_line_2 = findViewById(R.id.rg_monthly_line_2);
        tv_car_num=findViewById(R.id.tv_car_num);
        ll_condition=findViewById(R.id.ll_condition);

        initCJ();
        initYG();
    }

    private void initLevel() {
        // Reuses the Retrofit service if getList already created it.
        if(carlist == null) {
            carlist = getRetrofit().create(CarList.class);
        }
        carlist.getBrand()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BrandBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept in the inherited disposableList together with the getList
                        // subscriptions.
                        disposableList.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BrandBean brandBean) {
                        if (brandBean != null) {
                            // Code 0 is success; only then do the grid and its adapter exist.
                            if (brandBean.getCode() == 0) {
                                tagLevel = brandBean.getData().getTAG_LEVEL();
                                levelAdapter=new LevelAdapter(tagLevel,OtherConditionActivity.this);
                                mGridView.setAdapter(levelAdapter);
                                levelAdapter.notifyDataSetChanged();

                            } else {
                                // On a failure code the count is still queried, and the return
                                // skips restoreFilters, whose levelAdapter would be null on a
                                // first load.
                                ToastUtil.showToast(brandBean.getMsg());
                                getList();
                                return;
                            }
                            // Runs here, after the adapter is set, because restoreFilters
                            // dereferences levelAdapter and tagLevel.
                            restoreFilters();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Transport errors are only logged; the grid stays empty and no count
                        // query follows.
                        String errCode = parseThrowable(e);
                        LogUtil.i("错误信息："+errCode);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void restoreFilters() {
        // "tag" is written by ensure: "1" means every filter was at its default, "2" means
        // something was chosen, and any other value, such as a missing key, just queries the
        // count.
        if (SpUtil.getSp(context).getString("tag","").equals("1")){
            // setChecked fires the group listener, which sets the bounds and calls refreshList, so
            // this branch can send several list requests before the getList below.
            rbPriceAll.setChecked(true);
            levelAdapter.setSelectedItem(-1);
            levelAdapter.notifyDataSetChanged();
            LEVEL_ID="";
            searchLevel="";
            carLev="";
            // Clearing the persisted level matters because getList reads "carLev" from SpUtil.
            SpUtil.saveUserInfoString(MyApplication.mContext,"carLev",carLev);

            rbMonthlyAll.setChecked(true);
           getList();
        }else if (SpUtil.getSp(context).getString("tag","").equals("2")){

            // Each stored code checks one button; a missing or unknown code checks none, so the
            // payment bounds keep their current values, null on a first load.
            if (SpUtil.getSp(context).getString("carYG","").equals("1")){
                rbMonthlyAll.setChecked(true);
            }else   if (SpUtil.getSp(context).getString("carYG","").equals("2")){
                rbMonthly01.setChecked(true);
            }else   if (SpUtil.getSp(context).getString("carYG","").equals("3")){
                rbMonthly12.setChecked(true);
            }else   if (SpUtil.getSp(context).getString("carYG","").equals("4")){
                rbMonthly23.setChecked(true);
            }else   if (SpUtil.getSp(context).getString("carYG","").equals("5")){
                rbMonthly34.setChecked(true);
            }else   if (SpUtil.getSp(context).getString("carYG","").equals("6")){
                rbMonthly45.setChecked(true);
            }

            if (SpUtil.getSp(context).getString("carPri","").equals("1")){
                rbPriceAll.setChecked(true);
            }else   if (SpUtil.getSp(context).getString("carPri","").equals("2")){
                rbPriceLittleOne.setChecked(true);
            }else   if (SpUtil.getSp(context).getString("carPri","").equals("3")){
                rbPriceOneTwo.setChecked(true);
            }else   if (SpUtil.getSp(context).getString("carPri","").equals("4")){
                rbPriceTwoThree.setChecked(true);
            }else   if (SpUtil.getSp(context).getString("carPri","").equals("5")){
                rbPriceThreeFour.setChecked(true);
            }else   if (SpUtil.getSp(context).getString("carPri","").equals("6")){
                rbPriceMoreforth.setChecked(true);
            }

            // Level id and label come back from SpUtil so ensure and later queries keep the
            // earlier choice.
            LEVEL_ID = SpUtil.getSp(MyApplication.mContext).getString("LevelId","");
            searchLevel=SpUtil.getSp(MyApplication.mContext).getString("searchLevel","");
            // "currentItem" holds String.valueOf of an int, or "-1" from onResume, so parseInt
            // gets a number; an empty value skips the highlight.
            if (!SpUtil.getSp(MyApplication.mContext).getString("currentItem","").equals("")){
                levelAdapter.setSelectedItem(Integer.parseInt(SpUtil.getSp(MyApplication.mContext).getString("currentItem","")));
                levelAdapter.notifyDataSetChanged();
            }
            // The tag whose id equals the stored "carLev" then overrides that highlight by its
            // index; for example a stored currentItem "2" and a carLev equal to tagLevel[2]'s id
            // select the same cell.
            for (int i=0;i<tagLevel.size();i++){
                if (SpUtil.getSp(context).getString("carLev","").equals(tagLevel.get(i).getLEVELID())){
                    levelAdapter.setSelectedItem(i);
                    levelAdapter.notifyDataSetChanged();
                }
            }

           getList();
        }else{
            getList();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // With no level persisted, the saved highlight and level label are reset too, so
        // restoreFilters does not highlight a stale grid cell.
        if (SpUtil.getSp(MyApplication.mContext).getString("carLev","").equals("")){
            SpUtil.saveUserInfoString(MyApplication.mContext,"currentItem","-1");
            SpUtil.saveUserInfoString(MyApplication.mContext,"LevelId","");
            SpUtil.saveUserInfoString(MyApplication.mContext,"searchLevel","");
        }

    }

    private void refreshList() {
        getList();
    }

    private void getList() {
        if (carlist==null){
            carlist = getRetrofit().create(CarList.class);
        }
        // Page 1 with size 100. Price and payment bounds are set only by the radio listeners or
        // clearFilters, and an empty string leaves that side unbounded.
        carlist.getList(0, ORD_FS,BARAND_ID, SpUtil.getSp(MyApplication.mContext).getString("carLev","") ,PRICE_MIN, PRICE_MAX ,SFJE_MIN, SFJE_MAX, YG_MIN, YG_MAX,1,100, searchStr,"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CarListResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposableList.add(d);
                    }

                    @Override
                    public void onNext(@NonNull CarListResponse result) {
                        // Only code 0 updates the screen; other codes and a null result leave the
                        // previous count shown.
                        if (result != null){
                            if (result.getCode() == 0){
                                dataBean = result.getData();
                                ll_condition.setVisibility(View.VISIBLE);
                                // The total comes from the first row's TOTAL, not the list size;
                                // an empty list shows 0, and a page of 100 rows whose TOTAL is 250
                                // shows 250.
                                tv_car_num.setText("已选条件共"+ (dataBean.isEmpty() ? "0" : dataBean.get(0).getTOTAL())+"辆车");
                            }
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        String errCode = parseThrowable(e);
                        com.jalnelia.utils.LogUtil.i("错误信息："+errCode);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void initCJ() {
        rbPriceAll = findViewById(R.id.rb_price_all);
        rbPriceLittleOne = findViewById(R.id.rb_price_little_one);
        rbPriceOneTwo = findViewById(R.id.rb_price_one_two);
        rbPriceTwoThree = findViewById(R.id.rb_price_two_three);
        rbPriceThreeFour = findViewById(R.id.rb_price_three_four);
        rbPriceMoreforth = findViewById(R.id.rb_price_moreforth);

        rg_price_line_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if(!changeGroup){
                    changeGroup=true;
                    rg_price_line_2.clearCheck();
                    changeGroup=false;
                }
                switch (checkedId) {
                    case R.id.rb_price_all:
                        // The isChecked test makes the listener act only on the button that just
                        // became checked.
                        if (rbPriceAll.isChecked()){
                            PRICE_MIN = "";
                            PRICE_MAX = "";
                            searchPrice = "";
                            // carPri is kept in the field and persisted only by ensure or
                            // clearFilters.
                            carPri="1";
                            refreshList();
                        }
                        break;
                    case R.id.rb_price_little_one:
                        if (rbPriceLittleOne.isChecked()){
                            PRICE_MIN = "";
                            // The bounds are whole amounts matching the label, so 10万 is sent as
                            // "100000".
                            PRICE_MAX = "100000";
                            searchPrice = "10万以内";
                            carPri="2";
                            refreshList();
                        }
                        break;
                    case R.id.rb_price_one_two:
                        if (rbPriceOneTwo.isChecked()){
                            PRICE_MIN = "100000";
                            PRICE_MAX = "200000";
                            searchPrice = "10-20万";
                            carPri="3";
                            refreshList();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        rg_price_line_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if(!changeGroup){
                    changeGroup=true;
                    rg_price_line_1.clearCheck();
                    changeGroup=false;
                }
                switch (checkedId) {
                    case R.id.rb_price_two_three:
                        if (rbPriceTwoThree.isChecked()){
                            PRICE_MIN = "200000";
                            PRICE_MAX = "300000";
                            searchPrice = "20-30万";
                            carPri="4";
                            refreshList();
                        }
                        break;
                    case R.id.rb_price_three_four:
                        if (rbPriceThreeFour.isChecked()){
                            PRICE_MIN = "300000";
                            PRICE_MAX = "400000";
                            searchPrice = "30-40万";
                            carPri="5";
                            refreshList();
                        }
                        break;
                    case R.id.rb_price_moreforth:
                        if (rbPriceMoreforth.isChecked()){
                            // An empty PRICE_MAX leaves the top of the range open.
                            PRICE_MIN = "400000";
                            PRICE_MAX = "";
                            searchPrice = "40万以上";
                            carPri="6";
                            refreshList();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

    private void initYG() {
        rbMonthlyAll = findViewById(R.id.rb_monthly_all);
        rbMonthly01 = findViewById(R.id.rb_monthly_0_1);
        rbMonthly12 = findViewById(R.id.rb_monthly_1_2);
        rbMonthly23 = findViewById(R.id.rb_monthly_2_3);
        rbMonthly34 = findViewById(R.id.rb_monthly_3_4);
        rbMonthly45 = findViewById(R.id.rb_monthly_4_5);

        rg_monthly_line_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Same guard as the price rows, sharing the one changeGroup flag.
                if(!changeGroup){
                    changeGroup=true;
                    rg_monthly_line_2.clearCheck();
                    changeGroup=false;
                }
                switch (checkedId) {
                    case R.id.rb_monthly_all:
                        if (rbMonthlyAll.isChecked()){
                            YG_MIN = "";
                            YG_MAX = "";
                            searchYG = "";
                            // refreshList runs before carYG is set, which is harmless because
                            // getList does not read carYG.
                            refreshList();
                            carYG="1";
                        }
                        break;
                    case R.id.rb_monthly_0_1:
                        if (rbMonthly01.isChecked()){
                            YG_MIN = "";
                            // Payment bounds follow the labels, so 3千 is sent as "3000".
                            YG_MAX = "3000";
                            searchYG = "3千以内";
                            refreshList();
                            carYG="2";
                        }
                        break;
                    case R.id.rb_monthly_1_2:
                        if (rbMonthly12.isChecked()){
                            YG_MIN = "3000";
                            YG_MAX = "5000";
                            searchYG = "3千-5千";
                            refreshList();
                            carYG="3";
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        rg_monthly_line_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if(!changeGroup){
                    changeGroup=true;
                    rg_monthly_line_1.clearCheck();
                    changeGroup=false;
                }
                switch (checkedId) {
                    case R.id.rb_monthly_2_3:
                        if (rbMonthly23.isChecked()){
                            YG_MIN = "5000";
                            YG_MAX = "8000";
                            searchYG = "5千-8千";
                            refreshList();
                            carYG="4";
                        }
                        break;
                    case R.id.rb_monthly_3_4:
                        if (rbMonthly34.isChecked()){
                            YG_MIN = "8000";
                            YG_MAX = "10000";
                            searchYG = "8千-1万";
                            refreshList();
                            carYG="5";
                        }
                        break;
                    case R.id.rb_monthly_4_5:
                        if (rbMonthly45.isChecked()){
                            YG_MIN = "10000";
                            // An empty YG_MAX leaves the top of the payment range open.
                            YG_MAX = "";
                            searchYG = "1万以上";
                            refreshList();
                            carYG="6";
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * The caller receives no filter values from this path.
     */
    public void back(View view) {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * check() fires the listeners, which may refresh the list. clearFilters then resets every
     * field, persists the defaults and queries once more.
     */
    public void reset(View view) {
        rg_price_line_1.check(R.id.rb_price_all);
        rg_monthly_line_1.check(R.id.rb_monthly_all);
        // -1 gives the same highlight as tapping grid position 0.
        levelAdapter.setSelectedItem(-1);
        levelAdapter.notifyDataSetChanged();
        clearFilters();

    }
    /**
     * Also writes the defaults to SpUtil so a later restoreFilters and ensure() see a cleared
     * state.
     */
    private void clearFilters() {
        YG_MIN = "";
        YG_MAX = "";
        searchYG = "";
        carYG="1";

        PRICE_MIN = "";
        PRICE_MAX = "";
        searchPrice = "";
        carPri="1";

        LEVEL_ID="";
        searchLevel="";
        carLev="";
        SpUtil.saveUserInfoString(MyApplication.mContext,"LevelId",LEVEL_ID);
        SpUtil.saveUserInfoString(MyApplication.mContext,"searchLevel",searchLevel);
        // Clearing "carLev" makes the getList below query without a level.
        SpUtil.saveUserInfoString(context,"carLev",carLev);
        SpUtil.saveUserInfoString(context,"carPri",carPri);
        SpUtil.saveUserInfoString(context,"carYG",carYG);
        // The listeners have already refreshed, so this is one more request with every bound
        // empty.
        getList();
    }

    public void ensure(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("searchPrice",searchPrice);
        bundle.putString("searchLevel", searchLevel);
        bundle.putString("searchYG", searchYG);
        bundle.putString("PRICE_MIN", PRICE_MIN);
        bundle.putString("PRICE_MAX", PRICE_MAX);
        bundle.putString("YG_MIN", YG_MIN);
        bundle.putString("YG_MAX", YG_MAX);
        // LEVEL_ID is read from SpUtil "carLev" rather than the field; grid clicks write both, so
        // after a click they agree.
        bundle.putString("LEVEL_ID", SpUtil.getSp(MyApplication.mContext).getString("carLev",""));

        // Persisted here so restoreFilters can check the same buttons on the next visit.
        SpUtil.saveUserInfoString(context,"carPri",carPri);
        SpUtil.saveUserInfoString(context,"carYG",carYG);
        // "1" only when level is empty and both price and payment codes are "1". restoreFilters
        // then resets the screen on the next visit.
        if (SpUtil.getSp(MyApplication.mContext).getString("carLev","").equals("") &&SpUtil.getSp(MyApplication.mContext).getString("carPri","").equals("1") && SpUtil.getSp(MyApplication.mContext).getString("carYG","").equals("1")){
            SpUtil.saveUserInfoString(MyApplication.mContext,"tag","1");
        }else{
            SpUtil.saveUserInfoString(MyApplication.mContext,"tag","2");
        }


        com.jalnelia.utils.LogUtil.i("aaaaaaaaaaaa:"+PRICE_MIN+"   "+ PRICE_MAX+"   "+YG_MIN+"   "+YG_MAX+"   "+LEVEL_ID+"      "+carLev);
        // The filters are added to the launching intent and delivered with RESULT_OK to the
        // activity that started this one.
        setResult(RESULT_OK, getIntent().putExtras(bundle));
        finish();

    }
}
