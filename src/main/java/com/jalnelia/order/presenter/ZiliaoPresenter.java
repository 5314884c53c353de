/*
 * Each public call wraps its JSON text in a body and goes through request, which runs the call on
 * the IO scheduler and records its Disposable in one shared CompositeDisposable that Ondelese
 * empties. The two reads pass on only code "1" and otherwise toast the message through failed. The
 * saves and the submit hand the whole reply to the view, which must judge its code itself.
 */
package com.jalnelia.order.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.order.model.BaocunJiBeanBean;
import com.jalnelia.order.model.ChaKanInfo;
import com.jalnelia.order.model.CommitZiliaoBean;
import com.jalnelia.order.model.SaveInfoBean;
import com.jalnelia.order.model.ZiliaoBean;
import com.jalnelia.order.view.Ziliaoview;
import com.jalnelia.utils.ToastXutil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The credit-documents form: its option lists, the saved data, the three saves and the final
 * submit. Every body is the JSON text given; replies go to the view on the main thread.
 */
public class ZiliaoPresenter {
    private Ziliaoview mView;
    private DataApi mDataApi;
    private CompositeDisposable disposables = new CompositeDisposable();

    public ZiliaoPresenter(Ziliaoview view) {
        mView = view;
        // One signed DataApi is built per presenter and reused by every call.
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
    }

    /**
     * The text is wrapped unchanged; nothing here builds or checks the JSON.
     */
    private RequestBody body(String json) {
        return RequestBody.create(MediaType.parse(Constants.Mediatypes), json);
    }

    private <T> void request(Observable<T> observable, final Consumer<T> onNext) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is kept so that Ondelese can dispose this request if the
                        // screen closes before the reply arrives.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(T t) {
                        // An exception from the handler, such as one thrown by a view callback, is
                        // routed to onError, so the view gets onerror instead of the error
                        // escaping the observer.
                        try {
                            onNext.accept(t);
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A throwable with no message becomes the text "null", because string
                        // concatenation prints a null that way.
                        mView.onerror("" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /** Shows the server's message and tells the view the request failed. */
    private void failed(String msg) {
        ToastXutil.getToast(BaseApplication.getContext(), msg);
        mView.onerror("" + msg);
    }

    /** 婚姻、学历、地址选项 */
    public void getziliao(String content) {
        request(mDataApi.getMyinfotpe(body(content)), bean -> {
            // Any code other than "1", null included, goes to failed, and the view gets onerror
            // instead of getZiliao.
            if ("1".equals(bean.getCode())) mView.getZiliao(bean);
            else failed(bean.getMsg());
        });
    }

    /** 查看已填写的资料 */
    public void getChakanQuanbu(String content) {
        request(mDataApi.ChankanMyInfo(body(content)), bean -> {
            if ("1".equals(bean.getCode())) mView.chakanInfo(bean);
            else failed(bean.getMsg());
        });
    }

    /** 保存基本资料 */
    public void Baocunjibean(String json) {
        // There is no code check here: the view receives every reply that parses, whether it
        // succeeded or not.
        request(mDataApi.BaocunJIBeanInfo(body(json)), mView::baoucnJiBean);
    }

    /** 保存联系人 */
    public void getbaocunPeople(String json) {
        request(mDataApi.getsavepeople(body(json)), mView::savePeople);
    }

    /** 保存征信资料 */
    public void getzhengxin(String json) {
        request(mDataApi.getsavezhengxin(body(json)), mView::savezhengxin);
    }

    /** 提交全部资料; the view shows the result by its code */
    public void getCommit(String json) {
        request(mDataApi.CommitZiliao(body(json)), mView::CommitInFo);
    }

    /** Ends the running requests (the screen is closing). */
    public void Ondelese() {
        // Unlike dispose, clear leaves the container usable, so requests started afterwards are
        // tracked again.
        disposables.clear();
    }
}
