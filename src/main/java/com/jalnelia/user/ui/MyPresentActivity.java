/*
 * Loads the user's prizes on every resume through MyPresentPresenter and shows them in a
 * RecyclerView, or shows an empty message when the data or the list is null. Each successful load
 * builds a new adapter. Each row picks its text, state image and action label from the prize type,
 * combined with either the state or the mail flag. A row tap shows PresentCardPwdAndOilNumDialog
 * or opens ExpressInformationActivity. For an unissued fuel card it instead stores the prize id in
 * id and asks for oil info, and getOilInfoSuccess then opens AwardInformationActivity with that
 * id.
 */
package com.jalnelia.user.ui;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.user.model.MyPresentBean;
import com.jalnelia.user.model.OilBean;
import com.jalnelia.user.presenter.MyPresentPresenter;
import com.jalnelia.user.view.MyPresentView;
import com.jalnelia.utils.ToastUtils;
import com.jalnelia.widget.DensityUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Lists the member's prizes. Tapping an entry shows a card password, a fuel card number or an
 * express number, or opens the form for fuel card or mailing details.
 */
public class MyPresentActivity extends BaseActivity implements MyPresentView {

    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rv)
    RecyclerView rv;
    private MyPresentPresenter mPresenter;
    /**
     * Holds the prize id of the last tapped row that needs a form. getOilInfoSuccess reads it only
     * after the oilInfo reply arrives, so another tap before that reply replaces it.
     */
    private String id;

    @Override
    public void initView() {
        setTitle("我的奖品");
        hideBottomLine();
        mPresenter = new MyPresentPresenter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so returning from an information form reloads the list with
        // the prizes' new state.
        mPresenter.getMyPresent("");
        // The loading view is hidden again in getMyPresentSuccess or in onFailed.
        showLoadView();
    }

    @Override
    public void getMyPresentSuccess(MyPresentBean myPresentBean) {
        hideLoadView();
        // A non-null but empty list still takes the else branch: the empty text is hidden and an
        // adapter with no rows is set.
        if (myPresentBean.getData() == null || myPresentBean.getData().getMemberPrizeList() == null) {
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            CommonAdapter<MyPresentBean.DataBean.MemberPrizeListBean> commonAdapter =
                    new CommonAdapter<MyPresentBean.DataBean.MemberPrizeListBean>(this, R.layout.item_present,
                            myPresentBean.getData().getMemberPrizeList()) {
                        @Override
                        protected void convert(ViewHolder holder, MyPresentBean.DataBean.MemberPrizeListBean memberPrizeListBean, int position) {
                            // The placeholder image shows until the prize image has loaded.
                            Glide.with(mContext)
                                    .load(memberPrizeListBean.getPrizeImg())
                                    .apply(new RequestOptions().placeholder(R.mipmap.present_placeholder))
                                    .into((ImageView) holder.getView(R.id.iv_style));
                            RecyclerView.LayoutParams layoutParam = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                            // The top margin is 15dp for the first row and the bottom margin 30dp
                            // for the last; every other row gets 0, which also clears margins a
                            // recycled row had. With 3 prizes, row 0 gets the top margin, row 2
                            // the bottom one and row 1 neither. A single prize gets both.
                            layoutParam.topMargin = position == 0 ? DensityUtil.dip2px(thisActivity, 15) : 0;
                            layoutParam.bottomMargin = position == myPresentBean.getData().getMemberPrizeList().size() - 1
                                    ? DensityUtil.dip2px(thisActivity, 30) : 0;
                            holder.itemView.setLayoutParams(layoutParam);

                            // A reused row drops the texts of the prize it showed before.
                            holder.setText(R.id.tv_content, "");
                            holder.setText(R.id.tv_content1, "");
                            // An unlisted type, or a state other than "0" or "1" for types "1" and
                            // "2", sets neither tv_more nor iv_state. A reused row then keeps
                            // whatever it showed before.
                            if ("1".equals(memberPrizeListBean.getPrizeType())) {
                                //京东
                                if ("0".equals(memberPrizeListBean.getPrizeState())) {
                                    holder.getView(R.id.tv_more).setVisibility(View.GONE);
                                    // A tap on this row matches no branch in the row listener
                                    // below, so it does nothing.
                                    holder.getView(R.id.tv_more).setClickable(false);
                                    holder.setText(R.id.tv_content, memberPrizeListBean.getPrizeRule());
                                    holder.getView(R.id.iv_state).setBackgroundResource(R.mipmap.present_item_jd_stay_out);
                                } else if ("1".equals(memberPrizeListBean.getPrizeState())) {
                                    holder.getView(R.id.tv_more).setVisibility(View.VISIBLE);
                                    // An issued type "1" row shows its card number, and tapping it
                                    // shows the password.
                                    holder.setText(R.id.tv_more, "查看卡密");
                                    holder.setText(R.id.tv_content, "卡号：" + memberPrizeListBean.getJdCardNo());
                                    holder.getView(R.id.iv_state).setBackgroundResource(R.mipmap.present_item_issued);
                                }
                            } else if ("2".equals(memberPrizeListBean.getPrizeType())) {
                                //油卡
                                if ("0".equals(memberPrizeListBean.getPrizeState())) {
                                    // Fuel card rows never set tv_content, so it keeps the empty
                                    // text set above.
                                    holder.getView(R.id.tv_more).setVisibility(View.GONE);
                                    holder.getView(R.id.iv_state).setBackgroundResource(R.mipmap.present_item_oil_stay_out);
                                } else if ("1".equals(memberPrizeListBean.getPrizeState())) {
                                    holder.getView(R.id.tv_more).setVisibility(View.GONE);
                                    holder.getView(R.id.iv_state).setBackgroundResource(R.mipmap.present_item_issued);
                                }
                            } else if ("3".equals(memberPrizeListBean.getPrizeType())) {
                                //实物
                                holder.getView(R.id.iv_state).setBackgroundResource(R.mipmap.present_item_bg);
                                holder.getView(R.id.tv_more).setVisibility(View.VISIBLE);
                                // With mailInfo "0", the row shows the prize rule and a tap opens
                                // the form. With "1", it shows receiver and phone, and a tap shows
                                // the express number if there is one.
                                if ("0".equals(memberPrizeListBean.getMailInfo())) {
                                    holder.setText(R.id.tv_more, "填写信息");
                                    holder.setText(R.id.tv_content, memberPrizeListBean.getPrizeRule());
                                } else if ("1".equals(memberPrizeListBean.getMailInfo())) {
                                    holder.setText(R.id.tv_more, "查看快递单号");
                                    holder.setText(R.id.tv_content, "收件人：" + memberPrizeListBean.getMailReceiver());
                                    holder.setText(R.id.tv_content1, "联系方式：" + memberPrizeListBean.getMailReceiverPhone());
                                }
                            } else if ("5".equals(memberPrizeListBean.getPrizeType())) {
                                // Type "5" is rendered exactly like type "3".
                                holder.getView(R.id.iv_state).setBackgroundResource(R.mipmap.present_item_bg);
                                holder.getView(R.id.tv_more).setVisibility(View.VISIBLE);
                                if ("0".equals(memberPrizeListBean.getMailInfo())) {
                                    holder.setText(R.id.tv_more, "填写信息");
                                    holder.setText(R.id.tv_content, memberPrizeListBean.getPrizeRule());
                                } else if ("1".equals(memberPrizeListBean.getMailInfo())) {
                                    holder.setText(R.id.tv_more, "查看快递单号");
                                    holder.setText(R.id.tv_content, "收件人：" + memberPrizeListBean.getMailReceiver());
                                    holder.setText(R.id.tv_content1, "联系方式：" + memberPrizeListBean.getMailReceiverPhone());
                                }
                            }
                            // The title is set for every type, listed or not.
                            holder.setText(R.id.tv_title, memberPrizeListBean.getPrizeName());
                            // The tap reads the bound bean at tap time. A fuel card not yet issued
                            // opens its form (after oilInfo), an issued one shows its card number.
                            // Combinations not listed below do nothing.
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Types "1" and "2" are tested against prizeState, while types
                                    // "3" and "5" are tested against mailInfo.
                                    if ("1".equals(memberPrizeListBean.getPrizeType()) && "1".equals(memberPrizeListBean.getPrizeState())) {
                                        //京东有内容显示京东卡密
                                        showCardPwdAndOilNumDialog("1", memberPrizeListBean.getJdCardPwd());
                                    } else if ("2".equals(memberPrizeListBean.getPrizeType()) && "0".equals(memberPrizeListBean.getPrizeState())) {
                                        //油卡未发放：取已有油卡信息后去填表
                                        id = memberPrizeListBean.getId();
                                        // The reply arrives in getOilInfoSuccess. On failure it
                                        // arrives in onFailed, which only logs, so no form opens.
                                        mPresenter.oilInfo("");
                                    } else if ("2".equals(memberPrizeListBean.getPrizeType()) && "1".equals(memberPrizeListBean.getPrizeState())) {
                                        //油卡已发放显示油卡卡号
                                        showCardPwdAndOilNumDialog("2", memberPrizeListBean.getFuelCardNo());
                                    } else if ("3".equals(memberPrizeListBean.getPrizeType()) && "0".equals(memberPrizeListBean.getMailInfo())) {
                                        //实物没填过信息：去填表
                                        id = memberPrizeListBean.getId();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", id);
                                        // ExpressInformationActivity receives the prize id under
                                        // the key "id".
                                        startActivity(ExpressInformationActivity.class, bundle);
                                    } else if ("3".equals(memberPrizeListBean.getPrizeType()) && "1".equals(memberPrizeListBean.getMailInfo())) {
                                        //实物填过信息：
                                        if (!TextUtils.isEmpty(memberPrizeListBean.getMailNo())) {//有快递单号显示快递单号
                                            showCardPwdAndOilNumDialog("3", memberPrizeListBean.getMailNo());
                                        } else {
                                            // Type "4" matches no setter in
                                            // showCardPwdAndOilNumDialog, so the dialog opens
                                            // without a value.
                                            showCardPwdAndOilNumDialog("4", "");
                                        }
                                    } else if ("5".equals(memberPrizeListBean.getPrizeType()) && "0".equals(memberPrizeListBean.getMailInfo())) {
                                        //没填过信息：去填表
                                        id = memberPrizeListBean.getId();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", id);
                                        startActivity(ExpressInformationActivity.class, bundle);
                                    }else if ("5".equals(memberPrizeListBean.getPrizeType()) && "1".equals(memberPrizeListBean.getMailInfo())) {
                                        if (!TextUtils.isEmpty(memberPrizeListBean.getMailNo())) {//有快递单号显示快递单号
                                            showCardPwdAndOilNumDialog("3", memberPrizeListBean.getMailNo());
                                        } else {
                                            showCardPwdAndOilNumDialog("4", "");
                                        }
                                    }

                                }
                            });
                        }

                    };

            // Setting the adapter on each success discards the previous adapter and its rows.
            rv.setAdapter(commonAdapter);
        }
    }

    /**
     * With oil details, those are passed on together with the stored id. Without them, the form
     * opens with only the stored id.
     */
    @Override
    public void getOilInfoSuccess(OilBean oilBean) {
        if(oilBean.getData()!=null){
            Bundle bundle = new Bundle();
            bundle.putString("fuelCardNo",oilBean.getData().getFuelCardNo());
            bundle.putString("fuelCardType",oilBean.getData().getFuelCardType());
            bundle.putString("idCard",oilBean.getData().getIdCard());
            bundle.putString("name",oilBean.getData().getName());
            bundle.putString("id",id);
            // Both branches open AwardInformationActivity; they differ only in the extra fuel card
            // fields.
            startActivity(AwardInformationActivity.class, bundle);
        }else{
            Bundle bundle = new Bundle();
            bundle.putString("id",id);
            startActivity(AwardInformationActivity.class, bundle);
        }
    }


    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * type picks the setter: "1" sets the card password, "2" the fuel card number and "3" the
     * express number. Any other type, such as "4", shows the dialog with none of them set. copyPwd
     * copies whatever text the dialog hands it.
     */
    public void showCardPwdAndOilNumDialog(String type, String str) {
        PresentCardPwdAndOilNumDialog dialog = new PresentCardPwdAndOilNumDialog();
        if ("1".equals(type)) {
            dialog.setCardPwd(str);
        } else if ("2".equals(type)) {
            dialog.setOilNumber(str);
        } else if ("3".equals(type)) {
            dialog.setExpressNumber(str);
        }
        dialog.setListener(new PresentCardPwdAndOilNumDialog.PresentCardPwdAndOilNumListener() {
            @Override
            public void copyPwd(String str) {
                // The text goes to the system clipboard through android.content.ClipboardManager,
                // and a toast confirms the copy.
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cm.setText(str);
                ToastUtils.showShort(thisActivity, "复制成功！");
            }
        });
        // The simple class name is used as the fragment tag.
        dialog.show(getSupportFragmentManager(), PresentCardPwdAndOilNumDialog.class.getSimpleName());
    }

    @Override
    public void onFailed(String msg) {
        // A failure only hides the loading view and logs the message. The list keeps its last
        // adapter, and no toast is shown.
        hideLoadView();
        Log.e("onFailed: ", msg);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_present;
    }
}
