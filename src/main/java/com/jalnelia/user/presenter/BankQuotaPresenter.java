/*
 * Loads the banks the backend supports and gives them to a BankQuotaView ordered by name.
 * supportBank posts the string body through a signed DataApi on the io scheduler. On the main
 * thread, a code of "1" first sorts the bean's support list in place and then calls
 * getBankQuotaSuccess. Other codes and stream errors go to onFailed.
 */
package com.jalnelia.user.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.model.BankQuotaBean;
import com.jalnelia.user.view.BankQuotaView;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BankQuotaPresenter extends BasePresenter<BankQuotaView, LifecycleProvider> {

    private BankQuotaView bankQuotaView;
    /**
     * Reassigned on each supportBank call, so every request builds its own signed service.
     */
    private DataApi mDataApi;

    public BankQuotaPresenter(BankQuotaView view) {
        super(view);
        bankQuotaView = view;
    }

    public void supportBank(String fileJson) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.supportBank(RequestBody.create(MediaType.parse(Constants.Mediatypes), fileJson)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BankQuotaBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BankQuotaBean data) {
                // Sorting happens before the view callback, so the view only ever receives the
                // ordered list; the list inside the bean is reordered rather than copied.
                if (data.getCode().equals("1")) {
                    //对支持的列表进行排序
                    Collections.sort(data.getData().getSupportBankList(), new Comparator<BankQuotaBean.DataBean.SupportBankListBean>() {
                        // Collections.sort is stable, so two banks with identical names keep the
                        // order the server sent.
                        @Override
                        public int compare(BankQuotaBean.DataBean.SupportBankListBean o1, BankQuotaBean.DataBean.SupportBankListBean o2) {
                            // The Collator applies Chinese-locale collation rules instead of
                            // String.compareTo's UTF-16 code-unit order; a new instance is fetched
                            // for every pairwise comparison.
                            Comparator<Object> cmp = Collator.getInstance(Locale.CHINESE);
                            return cmp.compare(o1.getBankName(), o2.getBankName());
                        }
                    });
                    bankQuotaView.getBankQuotaSuccess(data);
                } else {
                    bankQuotaView.onFailed(data.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors with no message are passed on by their description.
                bankQuotaView.onFailed(errorText(e));
            }

            @Override
            public void onComplete() {

            }
        });

    }

}
