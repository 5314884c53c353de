/*
 * Drives a car-listing screen. It loads the available filters from the server, keeps the user's
 * chosen filters in a SelectedConditionBean that is persisted through the context, and pages
 * search results into a list it shares with the view. initConditionList must succeed first: it
 * creates carApi, stores mConditionResult and then starts the first refreshCarList, and the entry
 * points fed from the home screen fall back to initConditionList while mConditionResult is still
 * null. Search results arrive on the main thread and either replace or extend carList, depending
 * on pageState, and an empty or failed search also asks for recommended cars. Every request is
 * bound to the fragment's DESTROY_VIEW event, so no response is delivered after that point.
 */
package com.jalnelia.car.presenter;

import android.util.Log;

import com.jalnelia.app.Constants;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.car.api.ICarApi;
import com.jalnelia.car.model.BaseResponse;
import com.jalnelia.car.model.CarBean;
import com.jalnelia.car.model.CarBrand;
import com.jalnelia.car.model.CarListConditionBean;
import com.jalnelia.car.model.ConditionResult;
import com.jalnelia.car.model.RecommendCarDataBean;
import com.jalnelia.car.model.SearchCarListParameter;
import com.jalnelia.car.model.SelectedConditionBean;
import com.jalnelia.car.model.SubmitIntentBrandParameter;
import com.jalnelia.car.view.ICarFragmentView;
import com.jalnelia.home.model.HomeBean;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.common.util.LogUtil;

public class CarFragmentPresenter {


    /**
     * The two values of pageState: a refresh replaces the contents of carList, and a load-more
     * appends to it and rolls curPage back if it fails.
     */
    private final int PageStateRefresh = 0;
    private final int PageStateLoadMore = 1;
    /**
     * This is the same object as iView, cast so that every request can be bound to the fragment
     * lifecycle.
     */
    private RxFragment rxFragment;
    private ICarFragmentView iView;
    /**
     * This list instance is given to the view once in the constructor and is only changed in
     * place. It is never reassigned, so the view keeps seeing the current rows.
     */
    private ArrayList<CarBean.DataBean.RowsBean> carList;
    /**
     * The page number starts at 1. A refresh resets it to 1, a load-more raises it before the
     * request is sent, and a failed load-more lowers it again.
     */
    private int curPage = 1;
    private int pageSize = 20;
    /**
     * loadMoreCarList compares this with curPage right after sending each load-more request.
     */
    private int totalPage = 0;
    /**
     * Holds the handle of the filter-list request, so the home-screen entry points can cancel a
     * pending one before they ask again.
     */
    private Disposable requestListDisposable;
    private ICarApi carApi;
    /**
     * This stays null until the first successful filter response arrives. The home-screen entry
     * points use it to tell whether the filters have loaded yet.
     */
    private ConditionResult mConditionResult;
    private List<CarListConditionBean.ConditionValueBean> sortCondition, firstPayCondition;
    private SelectedConditionBean selectedConditionBean;
    private int pageState = PageStateRefresh;
    /**
     * refreshCarList disposes this handle so that an older search still in flight cannot deliver
     * its page after the new one.
     */
    private Disposable searchRequestDisposable;

    /**
     * iView must also be an RxFragment, because the constructor casts it. Any other view
     * implementation fails with a ClassCastException.
     */
    public CarFragmentPresenter(ICarFragmentView iView) {
        this.iView = iView;
        rxFragment = (RxFragment) iView;
        carList = new ArrayList<>();
        // Stores an empty intent brand, so submitIntentBrandType finds no brand left over from an
        // earlier session until the user picks one.
        CarBrand.saveIntentBrandType(new CarBrand.IntentBrandType(), iView.getContext());
        iView.initCarList(carList);
        selectedConditionBean = new SelectedConditionBean();
        // clear and save overwrite any filters persisted from an earlier visit before init runs
        // and the view receives the bean.
        selectedConditionBean
                .clear(iView.getContext())
                .save(iView.getContext());
        selectedConditionBean.init(iView.getContext());
        iView.initSelectedCondition(selectedConditionBean);
    }

    public void initConditionList() {
        // carApi is created here, or lazily in getRecommendCarData or submitIntentBrandType.
        // searchCarList uses it directly, so a search needs one of these to have run first.
        carApi = HttpHelper.getInstance().withSign().create(ICarApi.class);
        String body = "";
        // The filter request posts an empty body with the media type from Constants.
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), body);
        carApi.getCondition(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(rxFragment.<ConditionResult>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Observer<ConditionResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so the home-screen entry points can cancel this request if they
                        // need to reload.
                        requestListDisposable = d;
                    }

                    @Override
                    public void onNext(ConditionResult response) {
                        Log.e("chexing", response.toString());
                        // A code of 1 means success, a code of 0 shows the server message as a
                        // toast, and any other code is only logged.
                        if (response.getCode() == 1) {
                            // Brands are sorted by their pinyin with an English Collator, so a
                            // brand with pinyin "benchi" comes before one with "dazhong".
                            Collections.sort(response.getData().getCarBrandList(), new Comparator<CarBrand>() {
                                Collator cmp = Collator.getInstance(java.util.Locale.ENGLISH);

                                public int compare(CarBrand o1, CarBrand o2) {
                                    return cmp.compare(o1.getPinYin(), o2.getPinYin());
                                }
                            });
                            // The order here is: save the response to the context, re-initialise
                            // the selection and persist it, build the sort and first-pay widgets,
                            // and only then run the first search with those defaults.
                            mConditionResult = response;
                            mConditionResult.save(iView.getContext());
                            selectedConditionBean.init(iView.getContext());
                            selectedConditionBean.save(iView.getContext());
                            initSortAndFirstData();

                            refreshCarList();
                        } else if (response.getCode() == 0) {
                            ToastUtils.showShort(iView.getContext(), response.getMsg());
                        } else {
                            LogUtil.e("未知错误:code=" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged. mConditionResult stays null, so the next call
                        // from the home screen requests the filters again.
                        Log.e("getCondition", "请求失败", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 排序条件，首付条件
     */
    private void initSortAndFirstData() {
        // Copies the server lists into new lists, so the widgets get their own lists rather than
        // the lists inside mConditionResult.
        sortCondition = new ArrayList<>();
        sortCondition.addAll(mConditionResult.getData().getSortList());
        firstPayCondition = new ArrayList<>();
        firstPayCondition.addAll(mConditionResult.getData().getDownPaymentList());
        iView.initSortCondition(sortCondition, selectedConditionBean);
        iView.initFirstPayCondition(firstPayCondition, selectedConditionBean);
    }


    /**
     * Only asks the view to redraw the selected-condition display. No search is started here.
     */
    public void selectSort(CarListConditionBean.ConditionValueBean bean) {
        iView.upDateSelectedCondition();
    }

    public void selectFirstPay(CarListConditionBean.ConditionValueBean bean) {
        iView.upDateSelectedCondition();
    }

    /**
     * Reloads the selection from the context so that changes saved elsewhere show up, then brings
     * the sort and first-pay widgets in line with it.
     */
    public void updateSelectedCondition() {
        selectedConditionBean.read(iView.getContext());
        iView.upDateSelectedCondition();
        iView.resetSortCondition(selectedConditionBean);
        iView.restFirstPayCondition(selectedConditionBean);

    }

    public void deleteCondition(int index) {
        int deleteType = 0;
        // The type is read before removeCondition because the index refers to the list as it is
        // before removal. A sort type resets the sort widget, a first-pay type resets the first-pay
        // widget, a keyword type clears the keyword, and any other type is only removed. index
        // must be valid for collectAllCondition().
        if (selectedConditionBean.collectAllCondition().get(index).conditionType() == CarListConditionBean.ConditionValueBean.CONDITION_TYPE_SORT) {
            deleteType = 1;
        } else if (selectedConditionBean.collectAllCondition().get(index).conditionType() == CarListConditionBean.ConditionValueBean.CONDITION_TYPE_FIRST) {
            deleteType = 2;
        } else if (selectedConditionBean.collectAllCondition().get(index).conditionType() == CarListConditionBean.ConditionValueBean.CONDITION_TYPE_KEY_WORD) {
            deleteType = 4;
        } else {
            deleteType = 3;
        }
        // The removal is persisted at once, before the widgets are reset, so each reset reads the
        // bean after the removal.
        selectedConditionBean.removeCondition(index).save(iView.getContext());
        if (deleteType == 1) {
            iView.resetSortCondition(selectedConditionBean);
        } else if (deleteType == 2) {
            iView.restFirstPayCondition(selectedConditionBean);
        } else if (deleteType == 4) {
            selectedConditionBean.setKeyWord("");
        }

        selectedConditionBean.collectAllCondition();
        // The view is told the index after the bean has dropped the entry, so both sides agree on
        // the positions that remain.
        iView.deleteSelectedCondition(index);
        iView.upDateSelectedCondition();
    }

    /**
     * Restores the default filters and persists them. It does not search; callers that need new
     * results call refreshCarList themselves.
     */
    public void resetCondition() {
        selectedConditionBean
                .init(iView.getContext())
                .save(iView.getContext());

        iView.upDateSelectedCondition();
        iView.resetSortCondition(selectedConditionBean);
        iView.restFirstPayCondition(selectedConditionBean);
    }

    /**
     * A refresh always starts again from page 1 and cancels any search still running, so only the
     * newest result fills the list.
     */
    public void refreshCarList() {
        pageState = PageStateRefresh;
        curPage = 1;
        if (searchRequestDisposable != null && !searchRequestDisposable.isDisposed()) {
            searchRequestDisposable.dispose();
        }
        searchCarList();
    }

    public void loadMoreCarList() {
        pageState = PageStateLoadMore;
        // The page number is raised before the request is sent. The callbacks lower it again if
        // the request fails, so the same page can be asked for again.
        curPage++;
        searchCarList();
        // This check runs right after the request is sent, not when its response arrives.
        if (curPage == totalPage) {
            iView.finishLoadMoreWithNoMoreData();
        }
    }

    private void searchCarList() {
        if (selectedConditionBean == null)
            initConditionList();
        // The request is built from the current page, the page size and the selection. With
        // curPage 3 it asks for the third page of 20 rows.
        SearchCarListParameter carListParams = new SearchCarListParameter();
        carListParams
                .parse(curPage, pageSize, selectedConditionBean);
        carApi.searchCarList(carListParams.createRequestBody()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(rxFragment.<CarBean>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Observer<CarBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that the next refreshCarList can cancel this search.
                        searchRequestDisposable = d;
                    }

                    @Override
                    public void onNext(CarBean response) {
                        Log.e("image+++", response.toString());
                        if (response.getCode() == 1) {
                            // An empty page ends load-more and fetches recommendations, but it
                            // still goes through the branch below. On a refresh this leaves
                            // carList empty.
                            if (response.getData().getRows().size() == 0) {
                                iView.finishLoadMoreWithNoMoreData();
                                getRecommendCarData();
                            }
                            // A refresh clears the list before adding rows, so the view shows only
                            // the new page. A load-more appends the rows after the existing ones.
                            if (pageState == PageStateRefresh) {
                                carList.clear();
                                carList.addAll(response.getData().getRows());
                                iView.refreshFinish(response);
                            } else {
                                carList.addAll(response.getData().getRows());
                                iView.loadMoreFinish();
                            }
                        } else {
                            // On a non-success code, a load-more rolls the page back. If curPage
                            // went from 1 to 2, it returns to 1, and the next loadMoreCarList asks
                            // for page 2 again.
                            if (pageState == PageStateLoadMore) {
                                curPage--;
                                iView.loadMoreFinish();
                            } else {
                                iView.refreshFinish(response);
                            }
                            getRecommendCarData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pageState == PageStateLoadMore) {
                            curPage--;
                            iView.loadMoreFinish();
                        } else {
                            // On a network error the view receives null, so refreshFinish must
                            // accept null as well as a response.
                            iView.refreshFinish(null);
                        }
                        getRecommendCarData();
                        LogUtil.e("请求失败", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 根据筛选条件无车型后显示推荐车源数据
     */
    private void getRecommendCarData() {
        // Creates the API lazily, because recommendations can be requested before
        // initConditionList has run.
        if (carApi == null) {
            carApi = HttpHelper.getInstance().withSign().create(ICarApi.class);
        }
        carApi.recommdedCarList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(rxFragment.<RecommendCarDataBean>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Observer<RecommendCarDataBean>() {
                    // The handle is not stored, so refreshCarList does not cancel a recommendation
                    // request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RecommendCarDataBean recommendCarDataBean) {
                        if (recommendCarDataBean.getCode() == 1) {
                            // A success with a null car list leaves the view unchanged and shows
                            // no message.
                            if (recommendCarDataBean.getData().getCarLibList() != null) {
                                Log.e("recommendCarDataBean", recommendCarDataBean.getMsg());
                                iView.setRecommendData(recommendCarDataBean.getData().getCarLibList());
                            }
                        } else {
                            iView.shortToast(recommendCarDataBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.shortToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the brand and series the user chose as a purchase intent. It reads the choice stored
     * in the context and stops with a toast if the stored value, its brand or its series is null.
     */
    public void submitIntentBrandType(String userPhone) {
        BaseApplication baseApplication = (BaseApplication) iView.getContext().getApplicationContext();
        if (carApi == null)
            carApi = HttpHelper.getInstance().withSign().create(ICarApi.class);
        CarBrand.IntentBrandType intentBrandType = CarBrand.readIntentBrandType(iView.getContext());
        if (intentBrandType == null) {
            iView.shortToast("请选择品牌车系");
            return;
        }
        if (intentBrandType.getCarBrand() == null) {
            iView.shortToast("请选择品牌车系");
            return;
        }
        if (intentBrandType.getCarType() == null) {
            iView.shortToast("请选择品牌车系");
            return;
        }
        SubmitIntentBrandParameter intentBrandParameter = new SubmitIntentBrandParameter();
        intentBrandParameter.setCarSeriesId(intentBrandType.getCarType().getId());
        // The numeric brand id is turned into a string by appending "" to it.
        intentBrandParameter.setCarBrandId(intentBrandType.getCarBrand().getBrandId() + "");
        intentBrandParameter.setTelephone(userPhone);
        intentBrandParameter.setBrand(intentBrandType.getCarBrand().getBrandName());
        intentBrandParameter.setSeries(intentBrandType.getCarType().getTypeName());
        // The GPS address is sent as an empty string when the application has no location yet.
        if (baseApplication.getaMapLocation() != null) {
            intentBrandParameter.setGpsAddress(baseApplication.getaMapLocation().getAddress());
        } else {
            intentBrandParameter.setGpsAddress("");
        }
        // The stored name is sent only when the isLogin flag is true. The flag defaults to false
        // when it is absent.
        if ((boolean) SPUtils.get(iView.getContext(), "isLogin", false)) {
            intentBrandParameter.setName((String) SPUtils.get(iView.getContext(), "name", ""));
        } else {
            intentBrandParameter.setName("");
        }


        carApi.submitIntentBrandType(intentBrandParameter.createRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(rxFragment.<BaseResponse>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 1) {
                            // On success the stored choice is reset to an empty intent brand, so
                            // the next submit asks the user to choose again.
                            CarBrand.saveIntentBrandType(new CarBrand.IntentBrandType(), iView.getContext());
                            ToastUtils.showShort(iView.getContext(), response.getMsg());
                            iView.submitIntentBrandSuccess();
                        } else if (response.getCode() == 0) {
                            ToastUtils.showShort(iView.getContext(), response.getMsg());
                        } else {
                            LogUtil.e("未知错误:code=" + response.getCode());
                        }
                    }

                    // Failures are only logged, and the user sees nothing.
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("请求失败", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds a brand from the home-screen item, using its name as both its text and its brand
     * name. If the filters have loaded, it replaces the current filters with just this brand and
     * searches. Otherwise it reloads the filters, and the brand passed in is not applied.
     */
    public void carBrandFromHome(HomeBean.DataBean.PopularBrandListBean data) {
        CarBrand carBrand = new CarBrand();
        carBrand.setText(data.getCarBrandName());
        carBrand.setBrandName(data.getCarBrandName());
        carBrand.setValue(data.getValue());
        if (mConditionResult != null) {

                if (selectedConditionBean == null) {
                    selectedConditionBean = new SelectedConditionBean();
                }
                // resetCondition runs before the brand is set, so the brand replaces the earlier
                // filters instead of adding to them.
                resetCondition();
                selectedConditionBean.setSelectedBrand(carBrand);
                selectedConditionBean.save(iView.getContext());


            iView.upDateSelectedCondition();
            refreshCarList();
        } else {
            // Any pending filter request is disposed first, so two filter requests do not run at
            // once. Both branches then call initConditionList.
            if (requestListDisposable != null) {
                if (!requestListDisposable.isDisposed())
                    requestListDisposable.dispose();
                initConditionList();
            } else {
                initConditionList();
            }
        }
    }

    /**
     * Finds which filter list the home-screen value belongs to and replaces the current filters
     * with that single condition, then searches. The match code is 0 for price, 1 for level, 2 for
     * monthly payment and 4 for down payment.
     */
    public void conditionListFromHome(HomeBean.DataBean.ConditionListBean data) {
        if (mConditionResult != null) {


                // A response with no data returns here without updating the view or searching.
                if (mConditionResult.getData() == null) {
                    return;
                }



                // later lists take precedence; no match falls back to the price condition
                int match = 0;
                for (int index = 0; index < mConditionResult.getData().getPriceList().size(); index++) {
                    if (data.getValue().equals(mConditionResult.getData().getPriceList().get(index).getConditionValue())) {
                        match = 0;
                        break;
                    }
                }
                for (int index = 0; index < mConditionResult.getData().getLevelList().size(); index++) {
                    if (data.getValue().equals(mConditionResult.getData().getLevelList().get(index).getConditionValue())) {
                        match = 1;
                        break;
                    }
                }

                for (int index = 0; index < mConditionResult.getData().getMonthlyPaymentList().size(); index++) {
                    if (data.getValue().equals(mConditionResult.getData().getMonthlyPaymentList().get(index).getConditionValue())) {
                        match = 2;
                        break;
                    }
                }

                // This loop has no break, but any hit sets the same code. A value found in both
                // the level list and the down-payment list ends as 4.
                for (int index = 0; index < mConditionResult.getData().getDownPaymentList().size(); index++) {
                    if (data.getValue().equals(mConditionResult.getData().getDownPaymentList().get(index).getConditionValue())) {
                        match = 4;
                    }
                }




                    // Each case resets the filters first, then sets the one matched condition and
                    // persists it, so only that condition stays selected.
                    switch (match) {
                        case 0:

                            ConditionResult.PriceCondition priceCondition = new ConditionResult.PriceCondition();
                            priceCondition.setConditionValue(data.getValue());
                            priceCondition.setConditionText(data.getText());
                            if (selectedConditionBean != null) {
                                resetCondition();
                                selectedConditionBean.setSelectedPrice(priceCondition);
                                selectedConditionBean.save(iView.getContext());


                            }
                            break;
                        case 1:

                            ConditionResult.LevelCondition levelCondition = new ConditionResult.LevelCondition();
                            levelCondition.setConditionValue(data.getValue());
                            levelCondition.setConditionText(data.getText());
                            if (selectedConditionBean != null) {
                                resetCondition();
                                selectedConditionBean.setSelectedBody(levelCondition);
                                selectedConditionBean.save(iView.getContext());

                            }
                            break;
                        case 2:

                            ConditionResult.MonthlyPaymentCondition monthlyPaymentCondition = new ConditionResult.MonthlyPaymentCondition();
                            monthlyPaymentCondition.setConditionValue(data.getValue());
                            monthlyPaymentCondition.setConditionText(data.getText());
                            if (selectedConditionBean != null) {
                                resetCondition();
                                selectedConditionBean.setSelectedMonthly(monthlyPaymentCondition);
                                selectedConditionBean.save(iView.getContext());

                            }
                            break;

                        case 4:

                            ConditionResult.DownPaymentCondition downPaymentCondition = new ConditionResult.DownPaymentCondition();
                            downPaymentCondition.setConditionValue(data.getValue());
                            downPaymentCondition.setConditionText(data.getText());
                            if (selectedConditionBean != null) {
                                resetCondition();
                                selectedConditionBean.setSelectedFirst(downPaymentCondition);
                                selectedConditionBean.save(iView.getContext());
                                // Only the down-payment case also redraws the first-pay widget
                                // after setting the new value.
                                iView.restFirstPayCondition(selectedConditionBean);
                            }
                            break;
                    }



            iView.upDateSelectedCondition();
            refreshCarList();
        } else {
            if (requestListDisposable != null) {
                if (!requestListDisposable.isDisposed())
                    requestListDisposable.dispose();
                initConditionList();
            } else {
                initConditionList();
            }
        }
    }

    /**
     * Replaces the filters with a single sort condition using the given value, then searches. The
     * label is always the fixed default-sort text, whatever the value is.
     */
    public void sortConditionFromHome(String data) {
        if (mConditionResult != null) {

                if (selectedConditionBean == null) {
                    selectedConditionBean = new SelectedConditionBean();
                }
                ConditionResult.SortCondition sortCondition = new ConditionResult.SortCondition();
                sortCondition.setConditionText("默认排序");
                sortCondition.setConditionValue(data);
                resetCondition();
                selectedConditionBean.setSelectedSort(sortCondition);
                selectedConditionBean.save(iView.getContext());


            iView.upDateSelectedCondition();
            refreshCarList();
        } else {
            if (requestListDisposable != null) {
                if (!requestListDisposable.isDisposed())
                    requestListDisposable.dispose();
                initConditionList();
            } else {
                initConditionList();
            }
        }
    }

    /**
     * Treats the text first as a brand and then as a body level, using exact and case-sensitive
     * matches. Only when neither matches is it stored as a free keyword. When it matches a brand's
     * text, that brand is selected and the keyword is set to empty.
     */
    public void setKeyWord(String data) {
        if (mConditionResult != null) {

                if (selectedConditionBean == null) {
                    selectedConditionBean = new SelectedConditionBean();
                }
                resetCondition();

                // clear runs after resetCondition, so the bean holds no filters before the
                // matching below sets one.
                selectedConditionBean.clear(iView.getContext());
                boolean hasMatch = false;
                for (CarBrand carBrand : mConditionResult.getData().getCarBrandList()) {
                    if (carBrand.getText().equals(data)) {
                        hasMatch = true;
                        selectedConditionBean.setSelectedBrand(carBrand);
                        selectedConditionBean.setKeyWord("");
                        break;
                    }
                }
                // Levels are checked only when no brand matched, so a text that is both a brand
                // and a level selects the brand.
                if (hasMatch == false) {
                    for (ConditionResult.LevelCondition levelCondition : mConditionResult.getData().getLevelList()) {
                        if (levelCondition.getConditionText().equals(data)) {
                            hasMatch = true;
                            selectedConditionBean.setSelectedBody(levelCondition);
                            selectedConditionBean.setKeyWord("");
                            break;
                        }
                    }
                }
                if (!hasMatch) {
                    selectedConditionBean.setKeyWord(data);
                }

                // The selection is persisted once, after matching, so the search below reads the
                // final state.
                selectedConditionBean.save(iView.getContext());


            iView.upDateSelectedCondition();
            refreshCarList();
        } else {
            if (requestListDisposable != null) {
                if (!requestListDisposable.isDisposed())
                    requestListDisposable.dispose();
                initConditionList();
            } else {
                initConditionList();
            }
        }

    }
}
