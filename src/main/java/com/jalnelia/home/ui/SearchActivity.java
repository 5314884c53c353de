/*
 * Lets the user pick a search keyword and returns it to the screen that started this activity.
 * initView wires the widgets. Hot words and history show in four-column grids, and suggestions
 * fill a vertical list that is refetched on every edit. A tap on any word or suggestion, or the
 * keyboard's search, send or Enter key, passes the text to searchPresenter.searchNow. This
 * activity's own searchNow puts the text in the result Intent and finishes. Suggestion replies
 * land in suggestList, which the suggestion adapter shares, and a reply is dropped unless its
 * keyword still matches the field.
 */
package com.jalnelia.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.api.DataApi;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.car.model.CarModleBean;
import com.jalnelia.home.model.SearchResultBean;
import com.jalnelia.home.model.SuggestParameter;
import com.jalnelia.home.model.SuggestResultBean;
import com.jalnelia.home.presenter.SearchPresenter;
import com.jalnelia.home.view.SearchView;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.utils.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Car search of the home and car tabs: hot words, history and suggestions. The chosen keyword goes
 * back to the caller under KeyWordStr with RESULT_OK.
 */
public class SearchActivity extends BaseActivity implements SearchView {

    /**
     * Extra key for the chosen keyword in the result Intent. The caller reads the keyword back
     * with this same key.
     */
    public static final String KeyWordStr = "KeyWordStr";

    private EditText etSearch;
    private RecyclerView rvHot;
    private RecyclerView rvHistory;
    private RecyclerView rvSuggest;
    private LinearLayout llSearchHistory;

    private SearchPresenter searchPresenter;

    /**
     * This is the same list the suggestion adapter draws from, so getSuggest refills it in place
     * and notifies the adapter instead of building a new one.
     */
    private ArrayList<SuggestResultBean.SuggestItem> suggestList = new ArrayList<>();
    private CommonAdapter<SuggestResultBean.SuggestItem> suggestAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_search_query_car;
    }

    @Override
    public void initView() {
        etSearch = findViewById(R.id.et_input);
        rvHot = findViewById(R.id.rv_hot);
        rvHistory = findViewById(R.id.rv_history);
        rvSuggest = findViewById(R.id.rv_suggest);
        llSearchHistory = findViewById(R.id.ll_search_history);
        ImageView ivBack = findViewById(R.id.iv_back);
        ImageView ivDelete = findViewById(R.id.iv_delete);
        ImageView imgClear = findViewById(R.id.img_clear);
        // One listener serves the back, delete-history and clear icons and picks the action by the
        // clicked view's id. Any other id does nothing.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.iv_back:
                        finish();
                        break;
                    case R.id.iv_delete:
                        searchPresenter.clearHistoryNow();
                        break;
                    case R.id.img_clear:
                        etSearch.setText("");
                        break;
                }
            }
        };
        ivBack.setOnClickListener(clickListener);
        ivDelete.setOnClickListener(clickListener);
        imgClear.setOnClickListener(clickListener);

        rvHot.setLayoutManager(new GridLayoutManager(this, 4));
        rvHistory.setLayoutManager(new GridLayoutManager(this, 4));
        rvSuggest.setLayoutManager(new LinearLayoutManager(this));
        suggestAdapter = new CommonAdapter<SuggestResultBean.SuggestItem>(this, R.layout.item_search_suggest, suggestList) {
            @Override
            protected void convert(ViewHolder holder, final SuggestResultBean.SuggestItem suggestItem, int position) {
                holder.setText(R.id.tv_suggest, suggestItem.getText());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // setText fires the TextWatcher first, so a suggestion request for this
                        // text also starts before searchNow runs.
                        etSearch.setText(suggestItem.getText());
                        searchPresenter.searchNow(suggestItem.getText());
                    }
                });
            }
        };
        rvSuggest.setAdapter(suggestAdapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit sends a new suggestion request for the whole current text, including
                // a deletion down to an empty field. Older replies are filtered out in onNext.
                getSuggest(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search and send cover keyboards that show either key. The event is null for
                // plain IME actions, so the Enter check guards against null. Returning true marks
                // the action as handled, so the keyboard's default does not also run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    searchPresenter.searchNow(etSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });

        // The listeners above read searchPresenter when they fire, not when they are set, so
        // creating it here after them still gives them this instance.
        searchPresenter = new SearchPresenter(this);
    }

    @Override
    public void initHotWord(List<String> hotWords) {
        rvHot.setAdapter(wordAdapter(hotWords));
    }

    @Override
    public void initHistory(List<String> history) {
        rvHistory.setAdapter(wordAdapter(history));
    }

    /**
     * Builds the adapter for a word grid. A null list becomes an empty one. A tap fills the field
     * and searches the word, the same as a suggestion tap.
     */
    private CommonAdapter<String> wordAdapter(List<String> words) {
        return new CommonAdapter<String>(this, R.layout.item_search_car, words == null ? new ArrayList<String>() : words) {
            @Override
            protected void convert(ViewHolder holder, final String word, int position) {
                holder.setText(R.id.tv_name, word);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        etSearch.setText(word);
                        searchPresenter.searchNow(word);
                    }
                });
            }
        };
    }

    @Override
    public void showOrHideHistory(boolean show) {
        // GONE, not INVISIBLE, so the hidden history section takes no space.
        llSearchHistory.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void searchNow(String text) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(KeyWordStr, text);
        setResult(RESULT_OK, intent.putExtras(bundle));
        finish();
    }

    @Override
    public String getKeyWord() {
        // Returns "" until initView has found the field, so callers never get null.
        return etSearch == null ? "" : etSearch.getText().toString();
    }

    @Override
    public void shortToast(String toast) {
        ToastUtils.showShort(getBaseContext(), toast);
    }

    @Override
    public void onFailed(String msg) {
    }

    @Override
    public void getSearchDataSuccess(SearchResultBean searchResultBean) {
    }

    @Override
    public void goQueryCarBrand(List<CarModleBean.DataBean> data) {
    }

    /**
     * Asks the signed DataApi for suggestions for keyword. The request runs on the io scheduler
     * and the reply is handled on the main thread, because the list and adapter may only be
     * touched there. bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed.
     */
    private void getSuggest(final String keyword) {
        SuggestParameter parameter = new SuggestParameter();
        parameter.setKeyword(keyword);
        DataApi api = HttpHelper.getInstance().withSign().create(DataApi.class);
        api.searchSuggest(parameter.createRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<SuggestResultBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<SuggestResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SuggestResultBean resultBean) {
                        // Drops a stale reply. If the user typed on, e.g. "ab" after "a", the
                        // reply for "a" no longer matches the field and is ignored, so a slow
                        // earlier request cannot overwrite newer suggestions.
                        if (!keyword.equals(getKeyWord())) {
                            return;
                        }
                        // Only a code of 1 with non-null data replaces the list. Any other reply,
                        // and any error, leaves the current suggestions shown.
                        if (resultBean.getCode() == 1 && resultBean.getData() != null) {
                            suggestList.clear();
                            suggestList.addAll(resultBean.getData());
                            suggestAdapter.notifyDataSetChanged();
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
}
