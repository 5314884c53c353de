/*
 * Runs a car search screen whose result goes back to the activity that started it. Each edit of
 * the input field sends a signed suggestion request, and the reply fills a suggestion list.
 * Tapping a suggestion, history entry or hot brand, or pressing the keyboard's search key, writes
 * the text into the field and passes it to SearchQueryCarPresenter.searchNow. The presenter
 * reports back through the SearchCarQueryView callbacks. Its searchNow callback returns the
 * keyword as an extra, and goQueryCarBrand opens QueryCarTypeActivity, whose RESULT_OK also closes
 * this screen.
 */
package com.jalnelia.car.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnelia.R;
import com.jalnelia.api.DataApi;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.car.model.CarModleBean;
import com.jalnelia.car.model.HotQueryCarBean;
import com.jalnelia.car.presenter.SearchQueryCarPresenter;
import com.jalnelia.car.view.SearchCarQueryView;
import com.jalnelia.home.model.SearchResultBean;
import com.jalnelia.home.model.SuggestParameter;
import com.jalnelia.home.model.SuggestResultBean;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.utils.ToastUtils;
import com.jalnelia.utils.ToastXutil;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchQueryCarActivity extends BaseActivity implements SearchCarQueryView {
    @BindView(R.id.ll_search)
    RelativeLayout rlSearch;

    @BindView(R.id.et_input)
    EditText etSearch;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.rv_hot)
    RecyclerView rvHot;

    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    @BindView(R.id.rv_history)
    RecyclerView rvHistory;

    @BindView(R.id.rv_suggest)
    RecyclerView rvSuggest;

    @BindView(R.id.img_clear)
    ImageView imgClear;

    @BindView(R.id.ll_search_history)
    LinearLayout llSearchHistory;

    /**
     * Created in initView. Every tap handler and editor-action listener calls it, so they depend
     * on initView having run.
     */
    private SearchQueryCarPresenter searchPresenter;

    /**
     * Backing list shared with suggestAdapter. getSuggest clears and refills it in place, then
     * notifies the adapter; the adapter keeps this same list reference.
     */
    ArrayList<SuggestResultBean.SuggestItem> suggestList;
    private CommonAdapter<SuggestResultBean.SuggestItem> suggestAdapter;

    private CommonAdapter hotWordAdapter;

    /**
     * Read from the launching intent's extras in initView and forwarded unchanged to
     * QueryCarTypeActivity in goQueryCarBrand.
     */
    private String orderType = "1";

    /**
     * Extra key under which searchNow hands the chosen keyword back to the caller.
     */
    public static final String KeyWordStr = "KeyWordStr";

    /**
     * Copy of the last list passed to initHotCarBrandRecycle. The hot adapter itself is built on
     * the passed list, not on this copy.
     */
    private List<HotQueryCarBean.DataBean.CarLibBrandListBean> mHotBrandData = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_search_query_car;
    }

    @Override
    public void initView() {

        //订单类型
        if (getIntent().getExtras() != null) {
            // Read only when extras exist. If the extras lack "orderType", the default "1" is kept
            // and passed on to QueryCarTypeActivity.
            orderType = getIntent().getExtras().getString("orderType", orderType);
        }


        // The clear button is made visible from the start, whether or not the field holds text.
        imgClear.setVisibility(View.VISIBLE);

        etSearch.setFocusable(true);
        // Handles the IME search key. initHistory later replaces this listener, and after that
        // IME_ACTION_SEARCH, IME_ACTION_SEND or Enter start a search.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                    String inputKeyword = etSearch.getText().toString();

                    searchPresenter.searchNow(inputKeyword);

                    return true;
                }

                return false;
            }
        });

        suggestList = new ArrayList<>();
        // Each change, including typing, the empty text set by the clear button and the text set
        // when an item is tapped, fires a suggestion request for the whole current text.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                getSuggest(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        searchPresenter = new SearchQueryCarPresenter(this);

        // Two separate GridLayoutManager instances are needed because one layout manager cannot be
        // attached to two RecyclerViews at once.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        GridLayoutManager manager1 = new GridLayoutManager(this, 4);

        rvHot.setLayoutManager(manager);
        rvHistory.setLayoutManager(manager1);

        rvSuggest.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        rvSuggest.addItemDecoration(new DividerItemDecoration(getBaseContext(), DividerItemDecoration.VERTICAL));
        // Each row shows the suggestion text. A tap puts that text in the field, which also fires
        // the text watcher, and then searches for it.
        suggestAdapter = new CommonAdapter<SuggestResultBean.SuggestItem>(this, R.layout.item_search_suggest, suggestList) {


            @Override
            protected void convert(ViewHolder holder, final SuggestResultBean.SuggestItem suggestItem, int position) {
                holder.setText(R.id.tv_suggest, suggestItem.getText());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //改变输入框中文字
                        etSearch.setText(suggestItem.getText());

                        //发完请求查询车型

                        searchPresenter.searchNow(suggestItem.getText());
                    }
                });


            }
        };
        rvSuggest.setAdapter(suggestAdapter);

        // Focus is forced onto the input field and the soft keyboard is always shown when the
        // window opens, so the user can type at once.
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }



    /**
     * Fills the history grid with the given strings and replaces the editor-action listener set in
     * initView with a broader one. Tapping an entry writes it into the field and searches for it.
     */
    @Override
    public void initHistory(final List<String> list) {
        CommonAdapter commonAdapter = new CommonAdapter<String>(this, R.layout.item_search_car, list) {




            @Override
            protected void convert(ViewHolder holder, final String s, int position) {
                holder.setText(R.id.tv_name, s);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        etSearch.setText(s);
                        searchPresenter.searchNow(s);
                    }
                });
            }
        };
        rvHistory.setAdapter(commonAdapter);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions often arrive with a null KeyEvent, so the Enter-key check tests
                // event for null first. A hardware Enter with any other actionId also searches.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    searchPresenter.searchNow(etSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }



    /**
     * Click handler for the back, delete-history and clear buttons. The binding class routes all
     * three through this one method.
     */
    @OnClick({R.id.iv_back, R.id.iv_delete, R.id.img_clear})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_delete:
                // Clearing is left to the presenter, which may then report back through
                // showOrHideHistory or initHistory.
                searchPresenter.clearHistoryNow();
                break;
            case R.id.img_clear:
                // Setting empty text fires the text watcher, so getSuggest is also called with "".
                etSearch.setText("");
                break;
        }
    }

    @Override
    public void getSearchDataSuccess(SearchResultBean resultBean) {

    }

    @Override
    public void onFailed(String msg) {

    }

    /**
     * Ends the screen and returns the keyword to the caller as RESULT_OK with the keyword under
     * KeyWordStr.
     */
    @Override
    public void searchNow(String keyWord) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(KeyWordStr, keyWord);
        setResult(RESULT_OK, intent.putExtras(bundle));
        finish();
    }

    /**
     * Builds the hot-brand grid. Each cell shows the brand name, or blank text when the name is
     * empty. A tap on a named brand writes it into the field and searches; a tap on a blank one
     * shows a toast instead.
     */
    @Override
    public void initHotCarBrandRecycle(List<HotQueryCarBean.DataBean.CarLibBrandListBean> list) {
        mHotBrandData.clear();
        mHotBrandData.addAll(list);
        hotWordAdapter = new CommonAdapter<HotQueryCarBean.DataBean.CarLibBrandListBean>(this, R.layout.item_search_car, list) {
            @Override
            protected void convert(ViewHolder holder, final HotQueryCarBean.DataBean.CarLibBrandListBean carLibBrandListBean, int position) {
                if (!TextUtils.isEmpty(carLibBrandListBean.getCarBrandName())) {
                    holder.setText(R.id.tv_name, carLibBrandListBean.getCarBrandName());
                } else {
                    holder.setText(R.id.tv_name, "");
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(carLibBrandListBean.getCarBrandName())) {

                            etSearch.setText(carLibBrandListBean.getCarBrandName());
                            //查询车型
                            searchPresenter.searchNow(carLibBrandListBean.getCarBrandName());

                        } else {
                            ToastXutil.getToast(getApplicationContext(), "暂无数据");


                        }
                    }
                });

            }
        };
        rvHot.setAdapter(hotWordAdapter);
        // Replaces the layout manager set in initView with a new four-column grid bound to the
        // application context.
        rvHot.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
    }






    @Override
    public void shortToast(String toast) {
        ToastUtils.showShort(getBaseContext(), toast);
    }

    /**
     * Returns "" once etSearch is null, so callers such as getSuggest's stale check never get
     * null.
     */
    @Override
    public String getKeyWord() {
        if (null != etSearch) {
            String keyWordStr = etSearch.getText().toString();
            return keyWordStr;
        } else {
            return "";
        }

    }


    /**
     * Sends the keyword as a signed request body. The call runs on the io scheduler and is
     * delivered on the main thread, and the subscription ends at onDestroy, so no reply reaches a
     * destroyed activity. Errors are ignored and leave the current suggestions as they are.
     */
    private void getSuggest(String keyword) {
        SuggestParameter parameter = new SuggestParameter();
        parameter.setKeyword(keyword);
        RequestBody body = parameter.createRequestBody();
        DataApi api = HttpHelper.getInstance().withSign().create(DataApi.class);
        api.searchSuggest(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<SuggestResultBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<SuggestResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SuggestResultBean resultBean) {
                        // Drops replies that no longer match the field. For example, typing "ab"
                        // and then "abc" starts two requests; if the "ab" reply comes back after
                        // "abc" was typed, it is discarded so it cannot overwrite newer
                        // suggestions.
                        if (!keyword.equals(getKeyWord())) {
                            return;
                        }
                        // The list is replaced only when the code is 1 and the data is non-null.
                        // Any other reply leaves the previous suggestions showing.
                        if (resultBean.getCode() == 1) {
                            if (resultBean.getData() != null) {
                                suggestList.clear();
                                suggestList.addAll(resultBean.getData());

                                suggestAdapter.notifyDataSetChanged();
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void showOrHideHistory(boolean visible) {
        if (visible) {
            llSearchHistory.setVisibility(View.VISIBLE);
        } else {
            llSearchHistory.setVisibility(View.GONE);
        }

    }

    /**
     * Opens QueryCarTypeActivity with the model list and orderType, expecting a result. The list
     * object must itself be Serializable (for example an ArrayList), or the cast throws
     * ClassCastException.
     */
    @Override
    public void goQueryCarBrand(List<CarModleBean.DataBean> list) {
        Intent intent = new Intent(this, QueryCarTypeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) list);
        bundle.putString("orderType", orderType);
        intent.putExtras(bundle);
        startActivityForResult(intent, FOR_QUERY_CAR_TYPE);

    }

    /**
     * Request code that matches the QueryCarTypeActivity launch in goQueryCarBrand to its result
     * in onActivityResult.
     */
    private final int FOR_QUERY_CAR_TYPE = 1;

    /**
     * When QueryCarTypeActivity finishes with RESULT_OK, this screen also returns RESULT_OK, with
     * no data, and closes. Other results keep the search screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FOR_QUERY_CAR_TYPE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }

    }
}
