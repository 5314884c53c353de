/*
 * Lets the user search car listings by brand, by one of four fixed car levels, or by free text,
 * and keeps a history of past queries. On creation the views are wired up and the brand list is
 * fetched; the brand names plus four level names become the recommendation chips. The search
 * button, the keyboard search key and a recommendation chip all save the query to a JSON list in
 * shared preferences and then call searchNow. searchNow classifies the text, requests the car
 * list, and either opens MainActivity with the chosen filter or shows an empty state. History
 * chips only refill the search box.
 */
package com.jalnelia.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.jalnelia.BaseActivity;
import com.jalnelia.MainActivity;
import com.jalnelia.R;
import com.jalnelia.adapter.SearchHistoryAdapter;
import com.jalnelia.adapter.SearchItemAdapter;
import com.jalnelia.api.CarList;
import com.jalnelia.api.ISearchApi;
import com.jalnelia.bean.CarListResponse;
import com.jalnelia.bean.CarType;
import com.jalnelia.bean.SearchBrandResponse;
import com.jalnelia.utils.JsonUtils;
import com.jalnelia.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SearchActivity extends BaseActivity {

    private ImageView imgTitleBack;

    private EditText etSearch;
    private TextView tvSearch;

    private RecyclerView rvRecommend;
    private SearchItemAdapter recommendAdapter;

    private List<String> recommendItemList = new ArrayList<>();

    private RecyclerView rvHistory;
    private TextView tvDeleteHistory;
    private SearchHistoryAdapter historyAdapter;
    /**
     * Level_id, brandSearch and levelSearch are set by searchNow and read again in its response
     * callback to choose which extra goes to MainActivity; after a non-empty query at most one of
     * the two flags is true.
     */
    private String Level_id="";
    private boolean brandSearch=false;//品牌搜索
    private boolean levelSearch=false;//级别
    /**
     * Backing list of historyAdapter, filled once from preferences in initView; saveHistory writes
     * only to preferences, so a new query shows up here only when the activity is created again.
     */
    private List<HistoryData> historyList = new ArrayList<>();
    /**
     * Used both as the shared preferences file name and as the key of the JSON string stored
     * inside it.
     */
    public static final String SEARCH_HISTORY = "searchHistory";

    /**
     * Id of the carTypeList entry whose name matched the query. It keeps its old value when no
     * brand matches and is sent only when brandSearch is true.
     */
    private String brandId="";
    /**
     * Text of the current query, passed to MainActivity as the "searchTJ" extra for all three
     * kinds of search.
     */
    private String searchTJ;

    private ImageView iv_car_list_not_found;
    private TextView tvEmptyTip, tvEmptyBtn;
    private RelativeLayout rl_history;

    List<String> taglist=new ArrayList<>();
    /**
     * Brand list from getBrand. It feeds the recommendation chips and is also the lookup table
     * searchNow uses to turn a typed brand name into brandId. It stays empty until the brand
     * request succeeds, so queries made before then fall through to free-text search.
     */
    private List<CarType> carTypeList = new ArrayList<>();
    private ISearchApi searchApi;
    private CarList carlist;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // initView must run before getBrand, because the brand callback calls bindData, which
        // notifies the recommendAdapter created in initView.
        initView();
        getBrand();
    }

    private void initView(){

        rl_history = findViewById(R.id.rl_history);
        tvEmptyBtn =  findViewById(R.id.tv_empty_btn);
        iv_car_list_not_found = findViewById(R.id.iv_car_list_not_found);
        // The empty-state button, made visible by noData, opens CarModuleActivity.
        tvEmptyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SearchActivity.this,CarModuleActivity.class));
            }
        });
        tvEmptyTip = (TextView) findViewById(R.id.tv_empty_tip);
        imgTitleBack = (ImageView) findViewById(R.id.img_title_back);
        imgTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//返回
                onBackPressed();
            }
        });

        tvSearch = (TextView) findViewById(R.id.tv_search);//搜索按钮
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点击
                // Blank input is ignored here, so nothing is saved or requested.
                if(!TextUtils.isEmpty(etSearch.getText().toString())){
                    saveHistory(etSearch.getText().toString());
                    searchNow();
                }
            }
        });


        etSearch = (EditText) findViewById(R.id.et_search_view);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {//监听软键盘按键
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed by returning true; every other
                // action returns false so default handling still runs. The keyboard is hidden even
                // when the text is blank.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){//软键盘搜索按钮
                    InputMethodManager imm= (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // v is the same EditText as etSearch, so this reads the query text.
                    if(!TextUtils.isEmpty(v.getText().toString())){
                        saveHistory(v.getText().toString());
                        searchNow();
                    }
                    return true;
                }
                return false;
            }
        });


        //热门搜索
        rvRecommend = (RecyclerView) findViewById(R.id.rv_recommend_search);
        // Row direction with wrapping lays out the variable-width chips left to right and starts
        // new lines as needed; the history list below uses the same setup.
        FlexboxLayoutManager recommendManager = new FlexboxLayoutManager(this);
        recommendManager.setFlexDirection(FlexDirection.ROW);
        recommendManager.setFlexWrap(FlexWrap.WRAP);
        recommendManager.setAlignItems(AlignItems.STRETCH);
        rvRecommend.setLayoutManager(recommendManager);
        recommendAdapter = new SearchItemAdapter(R.layout.item_search_item, recommendItemList);
        rvRecommend.setAdapter(recommendAdapter);


        //历史搜索
        rvHistory = (RecyclerView) findViewById(R.id.rv_history_search);
        FlexboxLayoutManager historyManager = new FlexboxLayoutManager(this);
        historyManager.setFlexDirection(FlexDirection.ROW);
        historyManager.setFlexWrap(FlexWrap.WRAP);
        historyManager.setAlignItems(AlignItems.STRETCH);
        rvHistory.setLayoutManager(historyManager);
        historyAdapter = new SearchHistoryAdapter(R.layout.item_search_item, historyList);
        rvHistory.setAdapter(historyAdapter);

        // History is loaded after the adapter is attached, so the notifyDataSetChanged call below
        // is what makes the saved items appear.
        historyList.addAll(getHistoryList());

        // With saved history, the history section is shown and the empty-state button hidden; with
        // none, the whole section is hidden.
        if(historyList.size()>0){
            rvHistory.setVisibility(View.VISIBLE);
            rl_history.setVisibility(View.VISIBLE);
            tvEmptyBtn.setVisibility(View.GONE);
        }else {
            rl_history.setVisibility(View.GONE);
            rvHistory.setVisibility(View.GONE);
        }
        historyAdapter.notifyDataSetChanged();



        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a history chip only refills the search box and moves the cursor to its
                // end; the user still has to start the search.
                etSearch.setText(historyList.get(position).getItem());
                etSearch.setSelection(historyList.get(position).getItem().length());
            }
        });

        tvDeleteHistory = (TextView) findViewById(R.id.tv_delete_history);
        tvDeleteHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//清除历史搜索
                // Clears the stored history (and hides the section), then the in-memory list, so
                // both the stored and the displayed history become empty.
                cleanHistory();
                historyList.clear();
                historyAdapter.notifyDataSetChanged();
            }
        });

        // A recommendation chip fills the box and searches at once. bindData adds the four level
        // names as chips, so tapping one of those always takes the level branch in searchNow.
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                etSearch.setText(recommendItemList.get(position));
                etSearch.setSelection(recommendItemList.get(position).length());
                if(!TextUtils.isEmpty(etSearch.getText().toString())){
                    saveHistory(etSearch.getText().toString());
                    searchNow();
                }
            }
        });
    }

    private void initRecommendTestData() {
        recommendItemList.add("奔驰");
        recommendItemList.add("宝马");
        recommendItemList.add("奥迪");
        recommendItemList.add("标致");
        recommendItemList.add("别克");
        recommendItemList.add("凯迪拉克");
        recommendItemList.add("5200");
        recommendAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the stored JSON string and converts it to HistoryData objects, in the newest-first
     * order saveHistory stored them.
     */
    private List<HistoryData> getHistoryList(){
        SharedPreferences preferences = getSharedPreferences(SEARCH_HISTORY, MODE_PRIVATE);
        List<HistoryData> list = new ArrayList<>();
        String result = preferences.getString(SEARCH_HISTORY, "");
        list = JsonUtils.jsonToArrayList(result, HistoryData.class);
        return list;
    }
    /**
     * Read-modify-write of the stored list: the first earlier entry with the same text is removed,
     * the new entry is put at index 0, and the whole list is written back as JSON. Example: stored
     * [A, B, C], saving B gives [B, A, C]; saving D gives [D, A, B, C]. apply() writes to disk
     * asynchronously but updates the in-memory preferences at once, so the next read sees the
     * change.
     */
    private void saveHistory(String item) {//存取历史搜索
        HistoryData bean = new HistoryData();
        bean.setItem(item);
        bean.setTime(Calendar.getInstance().getTime().toString());

        SharedPreferences preferences = getSharedPreferences(SEARCH_HISTORY, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        List<HistoryData> list = new ArrayList<>();
        String result = preferences.getString(SEARCH_HISTORY, "");
        list = JsonUtils.jsonToArrayList(result, HistoryData.class);
        for(int i = 0; i < list.size(); i++){
            if(item.equals(list.get(i).getItem())){
                list.remove(i);
                break;
            }
        }
        list.add(0, bean);
        String json = new Gson().toJson(list);
        editor.putString(SEARCH_HISTORY, json);
        editor.apply();
    }

    /**
     * Overwrites the stored list with an empty string instead of removing the key, and hides the
     * history section; callers clear historyList themselves.
     */
    private void cleanHistory() {
        rl_history.setVisibility(View.GONE);
        SharedPreferences preferences = getSharedPreferences(SEARCH_HISTORY, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(SEARCH_HISTORY, "");
        editor.apply();
    }

    /**
     * Element type of the stored JSON list. Gson serializes it by field name, so renaming item or
     * time changes the stored format; time holds the Date.toString() text from when the query was
     * saved.
     */
    public static class HistoryData{
        private String item;
        private String time;

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Fetches the brand list on an IO thread and handles the result on the main thread. Only a
     * response with code 0 and a non-null brand list replaces carTypeList and rebuilds the chips;
     * any other response keeps the current list. The progress dialog is closed in onError or
     * onComplete, not in onNext.
     */
    private void getBrand() {
        if(searchApi == null){
            searchApi = getRetrofit().create(ISearchApi.class);
        }
        showProgressDialog();
        Observable<SearchBrandResponse> observable = searchApi.getSearchBrand();//请求品牌
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchBrandResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposableList.add(d);
                    }

                    @Override
                    public void onNext(SearchBrandResponse searchBrandResponse) {
                        if(searchBrandResponse!=null){
                            if(searchBrandResponse.getCode()==0){
                                if(searchBrandResponse.getData()!=null&&searchBrandResponse.getData().getSearchBrand()!=null){
                                    carTypeList.clear();
                                    carTypeList.addAll(searchBrandResponse.getData().getSearchBrand());
                                    bindData();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Rebuilds recommendItemList in place, because recommendAdapter holds the same list object.
     * Brand names come first, in carTypeList order, then the four level names that searchNow
     * recognises. Example: brands [X, Y] give chips X, Y, 紧凑型车, 中型车, 紧凑型SUV, 中型SUV.
     */
    private void bindData() {
        if(recommendItemList==null){
            recommendItemList=new ArrayList<>();
        }else {
            recommendItemList.clear();
        }
        if(carTypeList!=null){
            for(int i=0;i<carTypeList.size();i++){
                recommendItemList.add(carTypeList.get(i).getCarTypeName());
            }
            recommendItemList.add("紧凑型车");
            recommendItemList.add("中型车");
            recommendItemList.add("紧凑型SUV");
            recommendItemList.add("中型SUV");

            recommendAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Classifies the query in a fixed order: the four level names first, then an exact brand-name
     * match in carTypeList, otherwise free text. Example: "中型SUV" sets Level_id "18" and
     * levelSearch, so getList2 receives ("", "18", ""). A name equal to a carTypeList entry whose
     * id is "7" gives ("7", "", ""). Any other text gives ("", "", text).
     */
    private void searchNow() {
        if(!TextUtils.isEmpty(searchTJ= etSearch.getText().toString())){
            if(searchTJ.equals("紧凑型车")){
                Level_id="3";
                searchTJ="紧凑型车";
                levelSearch=true;
                brandSearch=false;
            }else if(searchTJ.equals("中型车")){
                Level_id="4";
                searchTJ="中型车";
                levelSearch=true;
                brandSearch=false;
            }else if(searchTJ.equals("紧凑型SUV")){
                Level_id="17";
                searchTJ="紧凑型SUV";
                levelSearch=true;
                brandSearch=false;
            }else if(searchTJ.equals("中型SUV")){
                Level_id="18";
                searchTJ="中型SUV";
                levelSearch=true;
                brandSearch=false;
            }else if(carTypeList.size()>0&&carTypeList!=null){
                brandSearch=false;
                levelSearch=false;
                for(int i=0;i<carTypeList.size();i++){
                    if(searchTJ.equals(carTypeList.get(i).getCarTypeName())){
                        brandId=carTypeList.get(i).getId();
                        brandSearch=true;
                        levelSearch=false;
                    }
                }
            }else {
                brandSearch=false;
                levelSearch=false;
            }
        }else {
            // Blank text shows a toast and leaves the flags, brandId and Level_id as they were.
            ToastUtil.showToast("请输入要搜索的内容");
        }

        // The CarList service is created on first use and reused for later searches.
        if(carlist==null){
            carlist = getRetrofit().create(CarList.class);       //访问网络接口列表
        }
        showProgressDialog();

        // The keyword argument is empty for brand and level searches, so the typed text is sent
        // only for free-text searches. brandId and Level_id are sent only for their own kind of search.
        carlist.getList2(brandSearch?brandId:"",levelSearch?Level_id:"",brandSearch==true?"":levelSearch==true?"":searchTJ)//请求返回具体列表
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CarListResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposableList.add(d);
                    }

                    @Override
                    public void onNext(@NonNull CarListResponse carListResponse) {
                        // Only code 0 with a non-empty data list counts as a hit; every other
                        // outcome shows the empty state. A hit opens MainActivity with one filter
                        // extra ("brand", "level" or "serch") plus "searchTJ", then finishes this
                        // screen, so Back from MainActivity does not return here.
                        if(carListResponse!=null){
                            if(carListResponse.getCode()==0){
                                if(carListResponse.getData()!=null){
                                    if(carListResponse.getData().size()>0){
                                        Intent intent = new Intent(SearchActivity.this, MainActivity.class); // 将要跳转的界面
                                        Bundle bundle = new Bundle();
                                        if (brandSearch){
                                            bundle.putString("brand", brandId); // 配置传递的数据
                                        }else if (levelSearch){
                                            bundle.putString("level", Level_id); // 配置传递的数据
                                        }else {
                                            bundle.putString("serch", etSearch.getText().toString());
                                        }
                                        bundle.putString("searchTJ", searchTJ);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                          finish();
                                    }else {
                                        noData();
                                    }
                                }else {
                                    noData();
                                }
                            }else {
                                noData();
                            }
                        }else {
                            noData();
                        }
                    }

                    // On error the dialog is only closed; no empty state or message is shown.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 没有数据
     */
    private void noData() {
        // Shows the not-found image, a tip quoting the current box text and the button to
        // CarModuleActivity, and hides the history section.
        iv_car_list_not_found.setVisibility(View.VISIBLE);
        tvEmptyTip.setVisibility(View.VISIBLE);
        tvEmptyTip.setText("未找到\"" + etSearch.getText().toString() + "\"相关车型");
       tvEmptyBtn.setVisibility(View.VISIBLE);
        rl_history.setVisibility(View.GONE);
        rvHistory.setVisibility(View.GONE);
    }

}
