/*
 * Collects and edits a user's profile for an order across three tabs (basic details, contact
 * people and document images), then saves each tab or submits everything through ZiliaoPresenter.
 * On start it asks the presenter for the marriage, education and mailing-address options and for
 * the data already on file. Those replies arrive in getZiliao and chakanInfo, which fill the
 * fields and seed six SharedPreferences keys with comma-joined image lists. Picking images runs
 * from showPopwindow to TakePhoto to takeSuccess, which hands local paths to
 * UpLoadeImagePensenter; each upload reply in UpImageSucess appends the returned path to the key
 * chosen by ChouceType, so ChouceType must be set before the picker opens. The field type picks
 * what the save button sends, baocunleixing tells an explicit save from a save on leaving, and
 * onDestroy blanks all six keys so the next visit starts again from server data.
 */
package com.jalnelia.order.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.base.Viewable;
import com.jalnelia.order.model.BaoCunJiBeanPama;
import com.jalnelia.order.model.BaocunJiBeanBean;
import com.jalnelia.order.model.ChaKanInfo;
import com.jalnelia.order.model.CommitInfoPama;
import com.jalnelia.order.model.CommitZiliaoBean;
import com.jalnelia.order.model.MessageEvent;
import com.jalnelia.order.model.SaveInfoBean;
import com.jalnelia.order.model.SaveLinkPeoPle;
import com.jalnelia.order.model.TijiaoZhengXinBean;
import com.jalnelia.order.model.ZiliaoBean;
import com.jalnelia.order.model.shanchuanBean;
import com.jalnelia.order.presenter.UpLoadeImagePensenter;
import com.jalnelia.order.presenter.ZiliaoPresenter;
import com.jalnelia.order.ui.fragment.TongYongFragment;
import com.jalnelia.order.view.SelectFinish;
import com.jalnelia.order.view.Ziliaoview;
import com.jalnelia.order.view.uoImageView;
import com.jalnelia.utils.JInzhiUtils;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.ToastXutil;
import com.jalnelia.widget.BoHuiDialog;
import com.jalnelia.widget.MyAlertDialog;
import com.jalnelia.widget.MyEditTextView;
import com.jalnelia.widget.OnebuttonDialog;
import com.jalnelia.widget.ProcessImageView;
import com.jalnelia.widget.UpZhengXInDialog;
import com.jalnelia.widget.Validator;
import com.jalnelia.widget.ZhengXinZiliaoDialog;
import com.jalnelia.widget.ZiliaoChoice;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The screen behind the profile form. It is the view the two presenters call back with load, save,
 * commit, upload and progress results, and it is also the TakePhoto result listener and the
 * permission InvokeListener. getLayout returns the same layout resource as this annotation.
 */
@Viewable(layout = R.layout.my_ziliao_layout)
public class MyInfoActivity extends BaseActivity implements Ziliaoview, TakePhoto.TakeResultListener, InvokeListener, uoImageView {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right_1)
    ImageView mIvRight1;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_right_2)
    ImageView mIvRight2;
    @BindView(R.id.rl_title)
    LinearLayout mRlTitle;
    @BindView(R.id.kb)
    ImageView mKb;
    @BindView(R.id.toubu)
    RelativeLayout mToubu;
    @BindView(R.id.jibeninfo)
    Button mJibeninfo;
    @BindView(R.id.lianxipeopleinfo)
    Button mLianxipeopleinfo;
    @BindView(R.id.zxinfo)
    Button mZxinfo;
    @BindView(R.id.name)
    TextView mName;
    /**
     * Phone field. initView fills it from the stored "telephone" value, chakanInfo overwrites it
     * with the server's frequent phone, and the edit icon clears it for retyping. Every save and
     * submit path checks it against isPhoneNumber or IsTelephone.
     */
    @BindView(R.id.phone)
    MyEditTextView mPhone;
    @BindView(R.id.xingming)
    TextView mXingming;
    @BindView(R.id.tv_zheng)
    TextView mTvZheng;
    @BindView(R.id.myyouxiang)
    MyEditTextView mMyyouxiang;
    @BindView(R.id.dbrxm)
    TextView mDbrxm;
    @BindView(R.id.dw)
    TextView mDw;
    @BindView(R.id.danweiname)
    MyEditTextView mDanweiname;
    @BindView(R.id.xm)
    TextView mXm;
    @BindView(R.id.gl)
    TextView mGl;
    @BindView(R.id.xl)
    TextView mXl;
    @BindView(R.id.xueli)
    TextView mXueli;
    @BindView(R.id.yuemoney)
    MyEditTextView mYuemoney;
    @BindView(R.id.hunyin)
    RelativeLayout mHunyin;
    @BindView(R.id.hy)
    TextView mHy;
    @BindView(R.id.merry)
    TextView mMerry;
    @BindView(R.id.adress)
    MyEditTextView mAdress;
    @BindView(R.id.shfen)
    TextView mShfen;
    @BindView(R.id.shengfenzhenghao)
    TextView mShengfenzhenghao;
    @BindView(R.id.sfzx)
    TextView mSfzx;
    /**
     * Sent as the company phone in saves and commits and validated with the two phone patterns;
     * its content is a phone number, not a count of years.
     */
    @BindView(R.id.workyear)
    MyEditTextView mWorkyear;
    @BindView(R.id.dz)
    TextView mDz;
    @BindView(R.id.danweiAdress)
    MyEditTextView mDanweiAdress;
    @BindView(R.id.txdz)
    TextView mTxdz;
    @BindView(R.id.wodexueli)
    RelativeLayout mWodexueli;
    @BindView(R.id.zhexinst)
    TextView mZhexinst;
    @BindView(R.id.cyphone)
    TextView mCyphone;
    @BindView(R.id.friand)
    TextView mFriand;
    @BindView(R.id.ysr)
    TextView mYsr;
    @BindView(R.id.yuans)
    TextView mYuans;
    @BindView(R.id.lin_one)
    LinearLayout mLinOne;
    @BindView(R.id.table_tenis)
    RadioButton mTableTenis;
    @BindView(R.id.badminton)
    RadioButton mBadminton;
    @BindView(R.id.basketball)
    RadioButton mBasketball;
    /**
     * Radio group for the mailing address. Its change listener is installed only in getZiliao, and
     * it maps the checked button's text to adresstype.
     */
    @BindView(R.id.hobby)
    RadioGroup mHobby;
    @BindView(R.id.zfdz)
    TextView mZfdz;
    /**
     * Free-text other mailing address, shown only while adresstype is "3". The tab saves include
     * it only for that code, while the final commit always sends it.
     */
    @BindView(R.id.qitaadress)
    MyEditTextView mQitaadress;
    @BindView(R.id.le_fcz)
    RelativeLayout mLeFcz;
    @BindView(R.id.liushuidizhi)
    TextView mLiushuidizhi;
    @BindView(R.id.baocun)
    Button mBaocun;
    @BindView(R.id.tijiao)
    Button mTijiao;
    @BindView(R.id.re_ziliao)
    RelativeLayout mReZiliao;
    @BindView(R.id.sw_jiben)
    ScrollView mSwJiben;
    @BindView(R.id.qsname)
    MyEditTextView mQsname;
    @BindView(R.id.qsdanwei)
    MyEditTextView mQsdanwei;
    @BindView(R.id.qsadress)
    MyEditTextView mQsadress;
    @BindView(R.id.qsphone)
    MyEditTextView mQsphone;
    @BindView(R.id.sw_lxr)
    ScrollView mSwLxr;
    @BindView(R.id.pyxm)
    TextView mPyxm;
    @BindView(R.id.pydw)
    TextView mPydw;
    @BindView(R.id.pydh)
    TextView mPydh;
    @BindView(R.id.pydz)
    TextView mPydz;
    @BindView(R.id.tsxm)
    TextView mTsxm;
    @BindView(R.id.tsdw)
    TextView mTsdw;
    @BindView(R.id.tsdh)
    TextView mTsdh;
    @BindView(R.id.tsdz)
    TextView mTsdz;
    /**
     * Holds the guarantor's ID-card number: every path checks it with Validator.isIDCard and sends
     * it as the guarantor idCard.
     */
    @BindView(R.id.dbrdanwei)
    MyEditTextView mDbrdanwei;
    @BindView(R.id.dbrname)
    MyEditTextView mDbrname;
    @BindView(R.id.dbrphone)
    MyEditTextView mDbrphone;
    @BindView(R.id.dbradress)
    MyEditTextView mDbradress;
    @BindView(R.id.dbryouxiang)
    MyEditTextView mDbryouxiang;
    @BindView(R.id.dbrdh)
    TextView mDbrdh;
    @BindView(R.id.dbrdw)
    TextView mDbrdw;
    @BindView(R.id.dbrdz)
    TextView mDbrdz;
    @BindView(R.id.lin_dbr)
    LinearLayout mLinDbr;
    @BindView(R.id.lin_ts)
    LinearLayout mLinTs;
    @BindView(R.id.lin_pengyou)
    LinearLayout mLinPengyou;
    @BindView(R.id.lin_peiou)
    LinearLayout mLinPeiou;
    @BindView(R.id.sw_zhengxin)
    ScrollView mSwZhengxin;
    @BindView(R.id.dh)
    TextView mDh;
    @BindView(R.id.qsfou)
    RadioButton mQsfou;
    @BindView(R.id.qsis)
    RadioButton mQsis;
    /**
     * Yes/no group for whether the relative knows of the application; its listener sets qsisKnow
     * from the checked button's text.
     */
    @BindView(R.id.panduan)
    RadioGroup mPanduan;
    @BindView(R.id.zhixiyingcangs)
    LinearLayout mZhixiyingcangs;
    @BindView(R.id.wodepyqsis)
    RadioButton mWodepyqsis;
    @BindView(R.id.pyqsfou)
    RadioButton mPyqsfou;
    @BindView(R.id.pyqsis)
    RadioButton mPyqsis;
    @BindView(R.id.tsqsfou)
    RadioButton mTsqsfou;
    @BindView(R.id.pengyouwancheng)
    TextView mPengyouwancheng;
    @BindView(R.id.tongshiwancheng)
    TextView mTongshiwancheng;
    @BindView(R.id.qinshuwancheng)
    TextView mQinshuwancheng;
    @BindView(R.id.danbaorenwancheng)
    TextView mDanbaorenwancheng;
    @BindView(R.id.peiouyear)
    TextView mPeiouyear;
    @BindView(R.id.peiouname)
    MyEditTextView mPeiouname;
    @BindView(R.id.peioushenfenzheng)
    MyEditTextView mPeioushenfenzheng;
    @BindView(R.id.peiouworkyear)
    MyEditTextView mPeiouworkyear;
    @BindView(R.id.peiouphone)
    MyEditTextView mPeiouphone;
    @BindView(R.id.peioudanweinaa)
    MyEditTextView mPeioudanweinaa;
    @BindView(R.id.peioudanweadress)
    MyEditTextView mPeioudanweadress;
    @BindView(R.id.peioudianwei)
    TextView mPeioudianwei;
    @BindView(R.id.pyadress)
    MyEditTextView mPyadress;
    @BindView(R.id.pydanwei)
    MyEditTextView mPydanwei;
    @BindView(R.id.pyphone)
    MyEditTextView mPyphone;
    @BindView(R.id.pyname)
    MyEditTextView mPyname;
    @BindView(R.id.tsname)
    MyEditTextView mTsname;
    @BindView(R.id.tsdanwei)
    MyEditTextView mTsdanwei;
    @BindView(R.id.tsadress)
    MyEditTextView mTsadress;
    @BindView(R.id.tsphone)
    MyEditTextView mTsphone;
    @BindView(R.id.tongshi)
    TextView mTongshi;
    @BindView(R.id.tspanduan)
    RadioGroup mTspanduan;
    @BindView(R.id.jsznumber)
    TextView mJsznumber;
    @BindView(R.id.jszshangchuan)
    TextView mJszshangchuan;
    @BindView(R.id.image_sm)
    ImageView mImageSm;
    @BindView(R.id.image_xuanze)
    ImageView mImageXuanze;
    @BindView(R.id.image_cuowusuoming)
    ImageView mImageCuowusuoming;
    @BindView(R.id.jiantou)
    ImageView mJiantou;
    @BindView(R.id.re_jsz)
    RelativeLayout mReJsz;
    @BindView(R.id.tv_sfz)
    TextView mTvSfz;
    @BindView(R.id.sdenzheng)
    TextView mSdenzheng;
    @BindView(R.id.re_sfz)
    RelativeLayout mReSfz;
    @BindView(R.id.tv_zhengxin)
    TextView mTvZhengxin;
    @BindView(R.id.zxqs)
    TextView mZxqs;
    @BindView(R.id.re_yhls)
    RelativeLayout mReYhls;
    @BindView(R.id.tv_kb)
    TextView mTvKb;
    @BindView(R.id.tv_liushui)
    TextView mTvLiushui;
    @BindView(R.id.tv_yinhanliushui)
    TextView mTvYinhanliushui;
    @BindView(R.id.re_liushui)
    RelativeLayout mReLiushui;
    @BindView(R.id.tv_fcz)
    TextView mTvFcz;
    @BindView(R.id.textfangchan)
    TextView mTextfangchan;
    @BindView(R.id.fanchang)
    TextView mFanchang;
    @BindView(R.id.jiantouc)
    ImageView mJiantouc;
    @BindView(R.id.re_fcz)
    RelativeLayout mReFcz;
    @BindView(R.id.tv_qt)
    TextView mTvQt;
    @BindView(R.id.textqita)
    TextView mTextqita;
    @BindView(R.id.qitas)
    TextView mQitas;
    @BindView(R.id.re_qt)
    RelativeLayout mReQt;
    @BindView(R.id.image_jsz)
    ImageView mImageJsz;
    @BindView(R.id.image_zngxin)
    ImageView mImageZngxin;
    @BindView(R.id.image_liushui)
    ImageView mImageLiushui;
    @BindView(R.id.image_fcz)
    ImageView mImageFcz;
    @BindView(R.id.image_qt)
    ImageView mImageQt;
    @BindView(R.id.image_sfz)
    ImageView mImageSfz;
    @BindView(R.id.tv_jiashizheng)
    TextView mTvJiashizheng;
    @BindView(R.id.processsfz)
    ProcessImageView mProcesssfz;
    @BindView(R.id.processzx)
    ProcessImageView mProcesszx;
    @BindView(R.id.processliushui)
    ProcessImageView mProcessliushui;
    @BindView(R.id.pricessjsz)
    ProcessImageView mPricessjsz;
    @BindView(R.id.processqita)
    ProcessImageView mProcessqita;
    @BindView(R.id.processhetong)
    ProcessImageView mProcesshetong;
    @BindView(R.id.re_zhengxin)
    RelativeLayout mReZhengxin;
    @BindView(R.id.re_dabren)
    RelativeLayout mReDabren;
    @BindView(R.id.re_jszces)
    RelativeLayout mReJszces;
    @BindView(R.id.re_shuoming)
    RelativeLayout mReShuoming;
    @BindView(R.id.re_zxqs)
    RelativeLayout mReZxqs;
    @BindView(R.id.re_pengyou)
    RelativeLayout mRePengyou;
    @BindView(R.id.re_tongshi)
    RelativeLayout mReTongshi;
    @BindView(R.id.re_fsfz)
    RelativeLayout mReFsfz;
    @BindView(R.id.jiantou1)
    ImageView mJiantou1;
    @BindView(R.id.jiantoupy)
    ImageView mJiantoupy;
    @BindView(R.id.jiantoupyts)
    ImageView mJiantoupyts;
    @BindView(R.id.jiantoupydbr)
    ImageView mJiantoupydbr;
    @BindView(R.id.xiandanwemingcheng)
    TextView mXiandanwemingcheng;
    @BindView(R.id.xiandanweidizhi)
    TextView mXiandanweidizhi;
    @BindView(R.id.txdizhi)
    TextView mTxdizhi;
    /**
     * Edit icon beside the phone; its click clears mPhone, makes it focusable and opens the
     * keyboard on it.
     */
    @BindView(R.id.bianji_image)
    ImageView mBianjiImage;
    @BindView(R.id.butongguoyuanyin)
    TextView mButongguoyuanyin;
    @BindView(R.id.re_butongguoyuanyin)
    RelativeLayout mReButongguoyuanyin;
    /**
     * Root layout used as the anchor when showPopwindow opens the photo-source popup at the bottom
     * of the screen.
     */
    @BindView(R.id.ac_parent)
    RelativeLayout mAcParent;
    @BindView(R.id.danbaopeople)
    TextView mDanbaopeople;
    @BindView(R.id.dbr_yx)
    TextView mDbrYx;
    @BindView(R.id.lin_jbxx)
    LinearLayout mLinJbxx;
    @BindView(R.id.line_lianxren)
    LinearLayout mLineLianxren;
    @BindView(R.id.peiou)
    TextView mPeiou;
    @BindView(R.id.peioudianhua)
    TextView mPeioudianhua;
    @BindView(R.id.peioudianweidizih)
    TextView mPeioudianweidizih;
    @BindView(R.id.pypanduan)
    RadioGroup mPypanduan;
    @BindView(R.id.pysfzx)
    TextView mPysfzx;
    @BindView(R.id.re_l)
    RelativeLayout mReL;
    @BindView(R.id.re_liushuis)
    RelativeLayout mReLiushuis;
    @BindView(R.id.re_qita)
    RelativeLayout mReQita;
    @BindView(R.id.tssfzx)
    TextView mTssfzx;
    @BindView(R.id.tv_yx)
    TextView mTvYx;

    private String dizhileixing;
    private String[] jiashizengarray;//驾驶证
    private String[] zhengxinarray;//征信数组
    private String[] liushuiarray;//流水数组
    private String[] FczArray;//房产证数组
    private String[] QtArray;//其他数组
    private String[] idCartArray;//身份证数组
    private String hunyinstate;
    private String peioumarry;//婚姻状态文字
    private String xuelistate;
    private TakePhoto takePhoto;
    /**
     * Image category that the next picker result and upload reply belong to: 1 driver licence
     * ("xiangce"), 2 credit report ("zhengxin"), 3 bank statement ("liushui"), 4 property
     * ("fangchan"), 5 other ("qita"), 6 ID card ("shengengzheng"). It is set on each row tap and
     * again by each dialog's back action, and OnField indexes an array with it, so it must be 1 to
     * 6 before an upload reply comes back.
     */
    private int ChouceType;//那种类型的选择
    private InvokeParam invokeParam;
    private Uri imageUri;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;
    /**
     * Set to "1" when the user takes a photo and "2" when picking from the gallery.
     */
    private String isPhont;
    private View popupView;
    private PopupWindow popupWindow;
    private TranslateAnimation animation;
    private ProgressDialog mProgressDialog;

    /**
     * Sends picked images to the server; its replies come back in UpImageSucess or OnField.
     * Released in onDestroy.
     */
    private UpLoadeImagePensenter mUpLoadeImagePensenter;
    /**
     * Loads the option lists and saved data, saves each tab and sends the final commit; released
     * in onDestroy.
     */
    private ZiliaoPresenter mZiliaoPresenter;
    /**
     * Order id from the launching intent; it is passed on only to the result screen in CommitInFo.
     */
    private String orderid;
    private int ischakan = 0;//是否查看信息
    /**
     * Each flag is set true by its save reply, and onKeyDown skips the save prompt only when all
     * three are true. Nothing in this class sets them back to false.
     */
    private boolean jibenBaocun = false;//基本信息是否保存
    private boolean lxrBaocun = false;//联系人信息是否保存
    private boolean zhengxinBaocun = false;//征信信息是否保存
    /**
     * Expanded state of the relative, friend, colleague and guarantor sections. initView sets all
     * four false to match the collapsed views, and each row tap flips one of them.
     */
    private boolean qinshu = true;
    private boolean pengyou = true;
    private boolean tongshi = true;
    private boolean danbaoren = true;

    /**
     * Current tab: "1" basic, "2" contacts, "3" documents. The save button branches on it, so it
     * must change together with the visible scroll view.
     */
    private String type = "1";
    /**
     * Mailing-address code sent as postalAddrType: "1", "2" or "3" from the radio group or the
     * server data. An empty code blocks submission.
     */
    private String adresstype = "";// 通信地址默认为空
    private String assureState;// 担保人是否必须填写

    /**
     * Sent as knowFlag, 1 or 0. All three start at 1 and change through the yes/no groups or the
     * server's knownState.
     */
    private int qsisKnow = 1;//亲属是否知道本次申请。
    private int pyisKnow = 1;//朋友是否知道本次申请。
    private int tsisKnow = 1;//同事是否知道本次申请。
    /**
     * Option lists from getZiliao. The marriage and education lists go to ZiliaoChoice, and the
     * address list maps a radio button's text to its server value.
     */
    private List<ZiliaoBean.DataBean.MarriageObjsBean> MarryList;
    private List<ZiliaoBean.DataBean.EduObjsBean> XueLiList;
    private List<ZiliaoBean.DataBean.PostalAddrObjsBean> AdressList;
    /**
     * Also read by BaoCunCg, which finishes the screen after a save on leaving, and by savePeople
     * and savezhengxin, which show their own dialog only for explicit saves.
     */
    private int baocunleixing = 0;// 1表示退出保存，0代表点击保存按钮

    /**
     * Read only for the initial driver-licence count in initView, where it is still empty.
     */
    private List<String> list = new ArrayList<>();//驾驶证结果
    private List<String> zhengxinlist = new ArrayList<>();//征信结果
    private List<String> LiuShuilist = new ArrayList<>();//流水结果
    private List<String> Houselist = new ArrayList<>();//房产证结果
    private List<String> Qtlist = new ArrayList<>();//其他结果
    private List<String> IdCardList = new ArrayList<>();//身份证结果
    /**
     * jszString and zhengxinString must be non-empty for submission. They are set from chakanInfo,
     * from takeSuccess (driver licence only, as local paths) and from each upload reply.
     */
    private String jszString = "";//保存本次上传的图片用，
    private String zhengxinString = "";//保存本次上传的图片用，
    private String liushuiString = "";//保存本次上传的图片用，
    private String fczString = "";//保存本次上传的图片用，
    private String qtString = "";//保存本次上传的图片用，
    /**
     * Local paths of driver-licence picks not yet confirmed by an upload. takeSuccess adds to it
     * and uploads the whole list; UpImageSucess or OnField empties it.
     */
    private List<String> jszlisttuji = new ArrayList<>();//驾驶证结果
    /**
     * Same role as jszlisttuji, for ID-card picks.
     */
    private List<String> idCardlist = new ArrayList<>();//身份证结果
    private String idCardString;//身份证
    private List<String> jisshiceshi = new ArrayList<>();

    /**
     * Reads the order id, wires the presenters, EventBus, TakePhoto and the field listeners,
     * starts the two data requests, and shows the basic tab with every contact section collapsed.
     * The TakePhoto instance must exist before onEnableCompress is called on it, which is why
     * getTakePhoto runs first.
     */
    @Override
    public void initView() {
        orderid = getIntent().getStringExtra("orderid");
        mUpLoadeImagePensenter = new UpLoadeImagePensenter(this);
        // This registration pairs with the unregister in onDestroy; MessageEventBus receives the
        // category refresh events.
        EventBus.getDefault().register(this);

        mTvTitle.setText("我的资料");
        MobclickAgent.onEvent(BaseApplication.applicationInstants, "InfoComplete");

        // Prefilled from stored values with "" as the default; chakanInfo may overwrite the phone
        // later.
        mName.setText(((String) SPUtils.get(this, "realName", "")));//设置真实姓名
        mPhone.setText((String) SPUtils.get(this, "telephone", ""));//手机号

        // Not cancelable, so only progressDialogDismiss closes it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        getTakePhoto();
        cropOptions = new CropOptions.Builder()
                .setAspectX(2)
                .setAspectY(2)
                .setWithOwnCrop(false)
                .create();
        // Compression limits are 10 * 1024 = 10240 for size and 800 for pixels, in the library's
        // units; every picked or captured image is compressed with them.
        compressConfig = new CompressConfig.Builder()
                .setMaxSize(10 * 1024)
                .setMaxPixel(800).create();
        takePhoto.onEnableCompress(compressConfig, true);
        Log.e("time", System.currentTimeMillis() + "");
        mZiliaoPresenter = new ZiliaoPresenter(this);
        // The options reply arrives in getZiliao and the saved-data reply in chakanInfo;
        // onReNetRefreshData repeats only the second request.
        mZiliaoPresenter.getziliao("");//获取婚姻、学历、地址选项
        mZiliaoPresenter.getChakanQuanbu("");//查看信息

        // Hidden until adresstype becomes "3".
        mQitaadress.setVisibility(View.GONE);
        //修改

        mBianjiImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPhone.setText("");
                mPhone.setFocusable(true);
                mPhone.setFocusableInTouchMode(true);
                mPhone.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mPhone, 0);
            }
        });
        // Each yes/no group reads the checked button's text: "是" gives 1, "否" gives 0, and any
        // other text leaves the flag unchanged. The setChecked calls in chakanInfo also fire these
        // listeners.
        mPanduan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = group.getCheckedRadioButtonId();
                RadioButton radioButton = findViewById(radioButtonId);
                String checkednammes = radioButton.getText().toString();
                if (checkednammes.equals("是")) {
                    qsisKnow = 1;
                } else if (checkednammes.equals("否")) {
                    qsisKnow = 0;
                }
            }
        });
        // Same mapping for the friend flag pyisKnow.
        mPypanduan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = group.getCheckedRadioButtonId();
                RadioButton radioButton = findViewById(radioButtonId);
                String checkednammes = radioButton.getText().toString();
                if (checkednammes.equals("是")) {
                    pyisKnow = 1;
                } else if (checkednammes.equals("否")) {
                    pyisKnow = 0;
                }
            }
        });
        // Same mapping for the colleague flag tsisKnow.
        mTspanduan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = group.getCheckedRadioButtonId();
                RadioButton radioButton = findViewById(radioButtonId);
                String checkednammes = radioButton.getText().toString();
                if (checkednammes.equals("是")) {
                    tsisKnow = 1;
                } else if (checkednammes.equals("否")) {
                    tsisKnow = 0;
                }
            }
        });
        // One watcher per section is shared by that section's four fields. Any edit rechecks all
        // four and switches the section label between "已完成" and "未完成"; the guarantor email is not
        // among the watched fields.
        mQsname.addTextChangedListener(mTextWatcher);
        mQsdanwei.addTextChangedListener(mTextWatcher);
        mQsadress.addTextChangedListener(mTextWatcher);
        mQsphone.addTextChangedListener(mTextWatcher);

        mPyname.addTextChangedListener(mTextWatcherPengyou);
        mPydanwei.addTextChangedListener(mTextWatcherPengyou);
        mPyadress.addTextChangedListener(mTextWatcherPengyou);
        mPyphone.addTextChangedListener(mTextWatcherPengyou);

        mTsname.addTextChangedListener(mTextWatcherTongshi);
        mTsdanwei.addTextChangedListener(mTextWatcherTongshi);
        mTsadress.addTextChangedListener(mTextWatcherTongshi);
        mTsphone.addTextChangedListener(mTextWatcherTongshi);

        mDbrname.addTextChangedListener(mTextWatcherDanBaoRen);
        mDbrdanwei.addTextChangedListener(mTextWatcherDanBaoRen);
        mDbrphone.addTextChangedListener(mTextWatcherDanBaoRen);
        mDbradress.addTextChangedListener(mTextWatcherDanBaoRen);

        // size() + "" is never an empty string, so the else branch always runs and shows list's
        // size, which is 0 here.
        if (TextUtils.isEmpty(list.size() + "")) {
            mJsznumber.setText("0");
        } else {
            mJsznumber.setText(list.size() + "");
        }
        if (mLinPengyou.getVisibility() == View.VISIBLE) {

        }
        // The arrows start turned 180 degrees, the collapsed look that the toggle cases in
        // onViewClicked also use.
        mJiantouc.setRotation(180);
        mJiantoupy.setRotation(180);
        mJiantoupyts.setRotation(180);
        mJiantoupydbr.setRotation(180);
        if (mLinDbr.getVisibility() == View.VISIBLE) {

        }

        // Same visual state as tapping the basic tab, with type "1".
        mJibeninfo.setTextColor(getResources().getColor(R.color.jiashen));//字体变色
        type = "1";//基本信息
        mSwJiben.setVisibility(View.VISIBLE);
        mSwLxr.setVisibility(View.GONE);
        mSwZhengxin.setVisibility(View.GONE);
        mJibeninfo.setBackgroundResource(R.drawable.info_bgtrue);
        mLianxipeopleinfo.setBackgroundResource(R.drawable.info_bgces);
        mZxinfo.setBackgroundResource(R.drawable.info_bgces);
        mZxinfo.setTextColor(getResources().getColor(R.color.qianse));
        mLianxipeopleinfo.setTextColor(getResources().getColor(R.color.qianse));
        mZhixiyingcangs.setVisibility(View.GONE);
        // Each flag is set false while its section is hidden. The toggle cases read the flag to
        // decide whether to open or close, so flag and visibility must agree.
        qinshu = false;
        mLinPengyou.setVisibility(View.GONE);
        pengyou = false;
        mLinTs.setVisibility(View.GONE);
        tongshi = false;
        mLinDbr.setVisibility(View.GONE);
        danbaoren = false;
        // The spouse section follows the current marriage text. At this point mMerry holds its
        // layout text; chakanInfo and the marriage picker redo this check later.
        if (mMerry.getText().toString().equals("已婚")) {
            mLinPeiou.setVisibility(View.VISIBLE);
        } else {
            mLinPeiou.setVisibility(View.GONE);
        }
        // Puts the cursor after the prefilled phone.
        mPhone.setSelection(mPhone.getText().toString().length());
    }

    /**
     * Stores the marriage, education and address option lists and enables the pickers. If the
     * reply's toString is empty the pickers stay disabled and show an error toast when tapped.
     */
    @Override
    public void getZiliao(ZiliaoBean mBean) {
        Log.e("ziliao", mBean.toString());
        if (!TextUtils.isEmpty(mBean.toString())) {
            MarryList = mBean.getData().getMarriageObjs();
            XueLiList = mBean.getData().getEduObjs();
            AdressList = mBean.getData().getPostalAddrObjs();
            MarryAndStudent = true;
            // The address listener is installed only here, so radio changes before this reply
            // arrives leave adresstype alone. If chakanInfo runs after this, its setChecked calls
            // go through this listener and produce the same code.
            mHobby.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    int radioButtonId = group.getCheckedRadioButtonId();
                    //根据ID获取RadioButton的实例
                    RadioButton radioButton = findViewById(radioButtonId);
                    String string = radioButton.getText().toString();
                    // First the button text is looked up in the server list and its value copied;
                    // then the three known texts override that value with fixed codes. Example:
                    // checking "其他地址" yields "3" and shows mQitaadress, while a text outside the
                    // three keeps the looked-up value or the previous one.
                    boolean iscunzai = AdressList != null && AdressList.size() != 0;
                    if (iscunzai){
                        for (int i = 0; i < AdressList.size(); i++) {
                            if (string.equals(AdressList.get(i).getText())) {
                                adresstype = AdressList.get(i).getValue() + "";
                            }
                        }
                    }
                    mTxdizhi.setText(string);
                    if (string.equals("现住房地址")) {//2
                        mQitaadress.setVisibility(View.GONE);
                        adresstype = "2";
                    } else if (string.equals("现单位地址")) {//1
                        mQitaadress.setVisibility(View.GONE);
                        adresstype = "1";
                    } else if (string.equals("其他地址")) {//3
                        mQitaadress.setVisibility(View.VISIBLE);
                        adresstype = "3";
                    }
                    Log.e("xuanzedeshihou", adresstype);
                }
            });
        } else {
            MarryAndStudent = false;
        }
    }

    /**
     * Reply to the basic save. An explicit save shows "保存基本资料成功"; a save on leaving shows "保存成功",
     * whose confirm finishes the screen through BaoCunCg.
     */
    @Override
    public void baoucnJiBean(BaocunJiBeanBean beanjiben) {
        if (baocunleixing == 0) {
            BaoCunCg("保存基本资料成功");
        } else {
            BaoCunCg("保存成功");
        }
        jibenBaocun = true;
        Log.e("baocunjiben", beanjiben.getMsg());
        Log.e("yijian", beanjiben.getData().getLastedMemo() + "kong");
    }

    /**
     * Reply to the contact save. On leaving no dialog is shown here, so the basic save's dialog is
     * the one that closes the screen.
     */
    @Override
    public void savePeople(SaveInfoBean saveInfoBean) {
        if (baocunleixing == 0) {
            BaoCunCg("保存联系人信息成功");
        }
        lxrBaocun = true;
        Log.e("savepeople", saveInfoBean.getMsg());
        Log.e("savepeople++++", saveInfoBean.getData().getLastedMemo() + "meiyou");
    }


    /**
     * Clears both the base load view and the progress dialog; the saved flags stay as they were.
     */
    @Override
    public void onerror(String message) {
        hideLoadView();
        progressDialogDismiss();
        Log.e("onerror", message);
    }

    /**
     * True once getZiliao has stored the option lists; the marriage and education rows open their
     * pickers only while it is true.
     */
    private boolean MarryAndStudent = false;

    /**
     * Time of the last back press that showed the save prompt; a second press within 2000 ms
     * finishes the screen.
     */
    private long mExitTime;

    /**
     * Central click handler for the tabs, the save and submit buttons, the section toggles and the
     * six document rows.
     */
    @OnClick({R.id.iv_back, R.id.hunyin, R.id.wodexueli, R.id.baocun, R.id.jibeninfo, R.id.lianxipeopleinfo, R.id.zxinfo, R.id.re_zxqs, R.id.re_pengyou, R.id.re_tongshi, R.id.re_dabren, R.id.tijiao, R.id.re_jsz, R.id.re_sfz, R.id.re_yhls, R.id.re_liushui, R.id.re_fcz, R.id.re_qt, R.id.re_shuoming})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Shows the dialog that explains the credit documents.
            case R.id.re_shuoming://征信资料说明
                ZhengXinZiliaoDialog bob = new ZhengXinZiliaoDialog(thisActivity).builder();
                bob.show();
                break;
            // Saves only the visible tab. Each filled field is validated first, and the first
            // failure shows a toast and returns; empty fields pass, so partial data can be saved.
            case R.id.baocun://保存当前页资料
                if (type.equals("1")) {
                    baocunleixing = 0;
                    if (!TextUtils.isEmpty(mPhone.getText().toString())) {
                        if (!isPhoneNumber(mPhone.getText().toString()) && !IsTelephone(mPhone.getText().toString())) {
                            ToastXutil.getToast(thisActivity, "请填写正确的手机或座机号码");
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(mMyyouxiang.getText().toString())) {
                        if (!Validator.isEmail(mMyyouxiang.getText().toString())) {
                            ToastXutil.getToast(thisActivity, "请填写正确的邮箱");
                            return;
                        }
                    }
                    // The company phone field, checked with the same two patterns.
                    if (!TextUtils.isEmpty(mWorkyear.getText().toString())) {
                        if (!isPhoneNumber(mWorkyear.getText().toString()) && !IsTelephone(mWorkyear.getText().toString())) {
                            ToastXutil.getToast(thisActivity, "请填写正确的手机或座机号码");
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(mPeiouphone.getText().toString())) {
                        if (!isPhoneNumber(mPeiouphone.getText().toString()) && !IsTelephone(mPeiouphone.getText().toString())) {
                            ToastXutil.getToast(thisActivity, "请填写正确的手机或座机号码-配偶");
                            return;
                        }
                    }
                    // A filled spouse ID card must pass Validator.isIDCard even when the marriage
                    // status does not need spouse details.
                    if (!TextUtils.isEmpty(mPeioushenfenzheng.getText().toString())){
                        if (!Validator.isIDCard(mPeioushenfenzheng.getText().toString())) {
                            ToastXutil.getToast(thisActivity, "填写配偶正确的身份证");
                            return;
                        }

                    }

                    // Built from the field text. xuelistate and hunyinstate are null unless the
                    // server data or a picker set them.
                    BaoCunJiBeanPama mBaoCunJiBeanPama = new BaoCunJiBeanPama();
                    BaoCunJiBeanPama.PersonalObjBean mPersonalObjBean = new BaoCunJiBeanPama.PersonalObjBean();
                    mPersonalObjBean.setName(mName.getText().toString());
                    mPersonalObjBean.setTelephone(mPhone.getText().toString());
                    mPersonalObjBean.setEduValue(xuelistate);
                    mPersonalObjBean.setHousingAddress(mAdress.getText().toString());
                    mPersonalObjBean.setMarriageValue(hunyinstate);
                    mPersonalObjBean.setMonthlyIncome(mYuemoney.getText().toString());
                    mPersonalObjBean.setPersonalEmail(mMyyouxiang.getText().toString());
                    BaoCunJiBeanPama.MarriageObjBean MarriageObjBean = new BaoCunJiBeanPama.MarriageObjBean();
                    MarriageObjBean.setName(mPeiouname.getText().toString() + "");
                    MarriageObjBean.setPhone(mPeiouphone.getText().toString() + "");
                    MarriageObjBean.setCompanyName(mPeioudanweinaa.getText().toString() + "");
                    MarriageObjBean.setCompanyAddress(mPeioudanweadress.getText().toString() + "");
                    MarriageObjBean.setIdCard(mPeioushenfenzheng.getText().toString() + "");
                    MarriageObjBean.setWorkAge(mPeiouworkyear.getText().toString());
                    // peioumarry is set only by the marriage picker, so after loading from the
                    // server without picking, the text sent here is null.
                    MarriageObjBean.setText(peioumarry);
                    MarriageObjBean.setValue(hunyinstate);

                    BaoCunJiBeanPama.CompanyObjBean companyObj = new BaoCunJiBeanPama.CompanyObjBean();
                    companyObj.setCompanyName(mDanweiname.getText().toString());
                    companyObj.setCompanyAddress(mDanweiAdress.getText().toString());
                    companyObj.setCompanyPhone(mWorkyear.getText().toString());
                    mBaoCunJiBeanPama.setPersonalObj(mPersonalObjBean);
                    mBaoCunJiBeanPama.setCompanyObj(companyObj);
                    mBaoCunJiBeanPama.setMarriageObj(MarriageObjBean);
                    // The other address is attached only for code "3"; postalAddrType is sent in
                    // every case, even when empty.
                    if (adresstype.equals("3")) {
                        mBaoCunJiBeanPama.setOtherAddress(mQitaadress.getText().toString());
                    }
                    Log.e("baocunceshi", adresstype);
                    mBaoCunJiBeanPama.setPostalAddrType(adresstype);
                    // The presenter receives the bean's string form; the reply goes to
                    // baoucnJiBean or onerror.
                    mZiliaoPresenter.Baocunjibean(mBaoCunJiBeanPama.toString());
                } else if (type.equals("2")) {//保存联系人
                    baocunleixing = 0;
                    if (!TextUtils.isEmpty(mQsphone.getText().toString())) {
                        if (!isPhoneNumber(mQsphone.getText().toString()) && !IsTelephone(mQsphone.getText().toString())) {
                            ToastXutil.getToast(thisActivity, "请填写正确的手机或座机号码-亲属");
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(mPyphone.getText().toString())) {
                        if (!isPhoneNumber(mPyphone.getText().toString()) && !IsTelephone(mPyphone.getText().toString())) {
                            ToastXutil.getToast(thisActivity, "请填写正确的手机或座机号码-朋友");
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(mTsphone.getText().toString())) {
                        if (!isPhoneNumber(mTsphone.getText().toString()) && !IsTelephone(mTsphone.getText().toString())) {
                            ToastXutil.getToast(thisActivity, "请填写正确的手机或座机号码-同事");
                            return;
                        }
                    }

                    if (!TextUtils.isEmpty(mDbrdanwei.getText().toString())) {
                        if (!Validator.isIDCard(mDbrdanwei.getText().toString())) {
                            ToastXutil.getToast(thisActivity, "填写担保人正确的身份证");
                            return;
                        }

                    }
                    if (!TextUtils.isEmpty(mDbrphone.getText().toString())) {
                        if (!isPhoneNumber(mDbrphone.getText().toString()) && !IsTelephone(mDbrphone.getText().toString())) {
                            ToastXutil.getToast(thisActivity, "请填写正确的手机或座机号码-担保人");
                            return;
                        }

                    }
                    if (!TextUtils.isEmpty(mDbryouxiang.getText().toString())) {
                        if (!Validator.isEmail(mDbryouxiang.getText().toString())) {
                            ToastXutil.getToast(thisActivity, "请填写正确的担保人邮箱");
                            return;
                        }

                    }
                    // Each contact carries its knowFlag from the matching yes/no group.
                    SaveLinkPeoPle saveLinkPeoPle = new SaveLinkPeoPle();

                    SaveLinkPeoPle.ImmediateFamilyObjBean immediateFamilyObjBean = new SaveLinkPeoPle.ImmediateFamilyObjBean();
                    immediateFamilyObjBean.setName(mQsname.getText().toString());
                    immediateFamilyObjBean.setCompanyName(mQsdanwei.getText().toString());
                    immediateFamilyObjBean.setCommunicationAddr(mQsadress.getText().toString());
                    immediateFamilyObjBean.setPhone(mQsphone.getText().toString());
                    immediateFamilyObjBean.setKnowFlag(qsisKnow);

                    SaveLinkPeoPle.FriendObjBean pengyou = new SaveLinkPeoPle.FriendObjBean();
                    pengyou.setName(mPyname.getText().toString());
                    pengyou.setCompanyName(mPydanwei.getText().toString());
                    pengyou.setCommunicationAddr(mPyadress.getText().toString());
                    pengyou.setPhone(mPyphone.getText().toString());
                    pengyou.setKnowFlag(pyisKnow);

                    SaveLinkPeoPle.ColleagueObjBean tongshi = new SaveLinkPeoPle.ColleagueObjBean();
                    tongshi.setName(mTsname.getText().toString() + "");
                    tongshi.setCompanyName(mTsdanwei.getText().toString() + "");
                    tongshi.setCommunicationAddr(mTsadress.getText().toString());
                    tongshi.setPhone(mTsphone.getText().toString());
                    tongshi.setKnowFlag(tsisKnow);

                    SaveLinkPeoPle.GuaranteeObjBean guaranteeObjBean = new SaveLinkPeoPle.GuaranteeObjBean();
                    guaranteeObjBean.setName(mDbrname.getText().toString() + "");
                    guaranteeObjBean.setPhone(mDbrphone.getText().toString() + "");
                    guaranteeObjBean.setIdCard(mDbrdanwei.getText().toString() + "");
                    guaranteeObjBean.setHouseAddr(mDbradress.getText().toString() + "");
                    guaranteeObjBean.setPersonalEmail(mDbryouxiang.getText().toString());

                    saveLinkPeoPle.setImmediateFamilyObj(immediateFamilyObjBean);
                    saveLinkPeoPle.setFriendObj(pengyou);
                    saveLinkPeoPle.setColleagueObj(tongshi);
                    saveLinkPeoPle.setGuaranteeObj(guaranteeObjBean);
                    mZiliaoPresenter.getbaocunPeople(saveLinkPeoPle.toString());
                } else if (type.equals("3")) {

                    // Documents tab: each category's comma list is read from SharedPreferences,
                    // one trailing comma is removed, and the value is set only when non-empty.
                    // Example: "A,B," becomes "A,B", and an empty key leaves that image field
                    // unset.
                    TijiaoZhengXinBean bean = new TijiaoZhengXinBean();

                    String liushuiimage = (String) SPUtils.get(thisActivity, "liushui", "");
                    if (!TextUtils.isEmpty(liushuiimage)) {
                        // The non-empty check above keeps length - 1 at zero or more.
                        String substring = liushuiimage.substring(liushuiimage.length() - 1, liushuiimage.length());
                        if (substring.equals(",")) {
                            liushuiimage = liushuiimage.substring(0, liushuiimage.length() - 1);
                        }
                        bean.setBankImgs(liushuiimage);
                    }
                    Log.e("bank", liushuiimage);

                    String zhengxinimage = (String) SPUtils.get(thisActivity, "zhengxin", "");
                    Log.e("creditImag", zhengxinimage);
                    if (!TextUtils.isEmpty(zhengxinimage)) {
                        String substringzeng = zhengxinimage.substring(zhengxinimage.length() - 1, zhengxinimage.length());
                        if (substringzeng.equals(",")) {
                            zhengxinimage = zhengxinimage.substring(0, zhengxinimage.length() - 1);
                        }
                        bean.setCreditImgs(zhengxinimage);
                    }
                    String xiangceimage = (String) SPUtils.get(thisActivity, "xiangce", "");
                    Log.e("jiashizheng", xiangceimage);
                    if (!TextUtils.isEmpty(xiangceimage)) {
                        String jsz = xiangceimage.substring(xiangceimage.length() - 1, xiangceimage.length());
                        if (jsz.equals(",")) {
                            xiangceimage = xiangceimage.substring(0, xiangceimage.length() - 1);
                        }
                        bean.setDriverImgs(xiangceimage);
                    }
                    String fangchnimage = (String) SPUtils.get(thisActivity, "fangchan", "");
                    Log.e("fancheng", fangchnimage);
                    if (!TextUtils.isEmpty(fangchnimage)) {
                        String fcz = fangchnimage.substring(fangchnimage.length() - 1, fangchnimage.length());
                        if (fcz.equals(",")) {
                            fangchnimage = fangchnimage.substring(0, fangchnimage.length() - 1);
                        }
                        bean.setHouseImgs(fangchnimage);
                    }
                    String qtimage = (String) SPUtils.get(thisActivity, "qita", "");
                    Log.e("otherImag", qtimage);
                    if (!TextUtils.isEmpty(qtimage)) {
                        String qt = qtimage.substring(qtimage.length() - 1, qtimage.length());
                        if (qt.equals(",")) {
                            qtimage = qtimage.substring(0, qtimage.length() - 1);
                        }
                        bean.setOtherImgs(qtimage);
                    }
                    String identity = (String) SPUtils.get(thisActivity, "shengengzheng", "");
                    if (!TextUtils.isEmpty(identity)) {
                        String shengfonzheng = identity.substring(identity.length() - 1, identity.length());
                        if (shengfonzheng.equals(",")) {
                            identity = identity.substring(0, identity.length() - 1);
                        }
                        bean.setIdCardImgs(identity);
                    }

                    // The reply arrives in savezhengxin, which shows "保存成功！" for an explicit save.
                    mZiliaoPresenter.getzhengxin(bean.toString());
                }

                break;
            // Marriage picker; without option lists it only shows a toast.
            case R.id.hunyin://选择婚姻 弹窗
                if (MarryAndStudent) {
                    ZiliaoChoice ziliaoChoice = new ZiliaoChoice("婚姻", MarryList, XueLiList);
                    ziliaoChoice.setSelectFinish(new SelectFinish() {
                        @Override
                        public void finish(String content, String SatateCode) {
                            // content is the displayed text and SatateCode the code sent as
                            // marriageValue; "已婚" shows the spouse section.
                            peioumarry = content;
                            mMerry.setText(content);
                            if (content.equals("已婚")) {
                                mLinPeiou.setVisibility(View.VISIBLE);
                            } else {
                                mLinPeiou.setVisibility(View.GONE);
                            }
                            hunyinstate = SatateCode;
                        }
                    });
                    ziliaoChoice.show(getFragmentManager(), "address");
                } else {
                    ToastXutil.getToast(thisActivity, "婚姻学历信息出错");
                }

                break;
            // Education picker; the code goes into xuelistate and is sent as eduValue.
            case R.id.wodexueli://选择我的学历
                if (MarryAndStudent) {
                    ZiliaoChoice ziliaoChoice = new ZiliaoChoice("学历", MarryList, XueLiList);
                    ziliaoChoice.setSelectFinish(new SelectFinish() {
                        @Override
                        public void finish(String content, String SatateCode) {
                            mXueli.setText(content);
                            xuelistate = SatateCode;
                        }
                    });
                    ziliaoChoice.show(getFragmentManager(), "address");
                } else {
                    ToastXutil.getToast(thisActivity, "婚姻学历信息出错");
                }

                break;
            // The back icon opens the save prompt. Confirming saves all three tabs and the basic
            // reply's dialog then closes the screen; cancelling closes it at once.
            case R.id.iv_back:
                getBaoucnJibean("是否保存数据？", 0);
                break;
            // Tab switch: sets type, shows one of the three scroll views and restyles the three
            // buttons. Switching tabs saves nothing.
            case R.id.jibeninfo://基本信息
                mJibeninfo.setTextColor(getResources().getColor(R.color.jiashen));//字体变色
                type = "1";
                mSwJiben.setVisibility(View.VISIBLE);
                mSwLxr.setVisibility(View.GONE);
                mSwZhengxin.setVisibility(View.GONE);
                mJibeninfo.setBackgroundResource(R.drawable.info_bgtrue);
                mLianxipeopleinfo.setBackgroundResource(R.drawable.info_bgces);
                mZxinfo.setBackgroundResource(R.drawable.info_bgces);
                mZxinfo.setTextColor(getResources().getColor(R.color.qianse));
                mLianxipeopleinfo.setTextColor(getResources().getColor(R.color.qianse));
                break;
            // Contacts tab, type "2".
            case R.id.lianxipeopleinfo://联系人信息
                mLianxipeopleinfo.setTextColor(getResources().getColor(R.color.jiashen));//字体变色
                mJibeninfo.setTextColor(getResources().getColor(R.color.qianse));
                mZxinfo.setTextColor(getResources().getColor(R.color.qianse));

                type = "2";

                mSwLxr.setVisibility(View.VISIBLE);
                mSwZhengxin.setVisibility(View.GONE);
                mSwJiben.setVisibility(View.GONE);
                mJibeninfo.setBackgroundResource(R.drawable.info_bgces);
                mLianxipeopleinfo.setBackgroundResource(R.drawable.info_bgtrue);
                mZxinfo.setBackgroundResource(R.drawable.info_bgces);
                break;
            // Documents tab, type "3".
            case R.id.zxinfo:
                mZxinfo.setTextColor(getResources().getColor(R.color.jiashen));//字体变色
                mLianxipeopleinfo.setTextColor(getResources().getColor(R.color.qianse));
                mJibeninfo.setTextColor(getResources().getColor(R.color.qianse));
                type = "3";

                mSwJiben.setVisibility(View.GONE);
                mSwLxr.setVisibility(View.GONE);
                mSwZhengxin.setVisibility(View.VISIBLE);
                mJibeninfo.setBackgroundResource(R.drawable.info_bgces);
                mLianxipeopleinfo.setBackgroundResource(R.drawable.info_bgces);
                mZxinfo.setBackgroundResource(R.drawable.info_bgtrue);
                break;
            // Section toggle. When open, it turns the arrow 180 degrees and hides the section;
            // when closed, it resets the rotation to 0 and shows the section; then it flips the
            // flag.
            case R.id.re_zxqs://直系亲属
                if (qinshu) {
                    mJiantouc.setImageResource(R.drawable.danw);
                    mJiantouc.setPivotX(mJiantoupy.getWidth() / 2);
                    mJiantouc.setPivotY(mJiantoupy.getHeight() / 2);
                    mJiantouc.setRotation(180);
                    mZhixiyingcangs.setVisibility(View.GONE);
                    qinshu = false;
                } else if (!qinshu) {
                    mJiantouc.setImageResource(R.drawable.danw);
                    mJiantouc.setRotation(0);
                    mZhixiyingcangs.setVisibility(View.VISIBLE);
                    qinshu = true;
                }
                break;
            // Same toggle for the friend section.
            case R.id.re_pengyou://朋友
                if (pengyou) {
                    mJiantoupy.setImageResource(R.drawable.danw);
                    mJiantoupy.setPivotX(mJiantoupy.getWidth() / 2);
                    mJiantoupy.setPivotY(mJiantoupy.getHeight() / 2);
                    mJiantoupy.setRotation(180);
                    mLinPengyou.setVisibility(View.GONE);
                    pengyou = false;
                } else if (!pengyou) {
                    mJiantoupy.setImageResource(R.drawable.danw);
                    mJiantoupy.setRotation(0);
                    mLinPengyou.setVisibility(View.VISIBLE);
                    pengyou = true;
                }
                break;
            // Same toggle for the colleague section.
            case R.id.re_tongshi://同事
                if (tongshi) {
                    mJiantoupyts.setImageResource(R.drawable.danw);
                    mJiantoupyts.setPivotX(mJiantoupyts.getWidth() / 2);
                    mJiantoupyts.setPivotY(mJiantoupyts.getHeight() / 2);
                    mJiantoupyts.setRotation(180);
                    mLinTs.setVisibility(View.GONE);
                    tongshi = false;
                } else if (!tongshi) {
                    mJiantoupyts.setImageResource(R.drawable.danw);
                    mJiantoupyts.setRotation(0);
                    mLinTs.setVisibility(View.VISIBLE);
                    tongshi = true;
                }
                break;
            // Same toggle for the guarantor section.
            case R.id.re_dabren://担保人
                if (danbaoren) {
                    mJiantoupydbr.setImageResource(R.drawable.danw);
                    mJiantoupydbr.setPivotX(mJiantoupydbr.getWidth() / 2);
                    mJiantoupydbr.setPivotY(mJiantoupydbr.getHeight() / 2);
                    mJiantoupydbr.setRotation(180);
                    mLinDbr.setVisibility(View.GONE);
                    danbaoren = false;
                } else if (!danbaoren) {
                    mJiantoupydbr.setImageResource(R.drawable.danw);
                    mJiantoupydbr.setRotation(0);
                    mLinDbr.setVisibility(View.VISIBLE);
                    danbaoren = true;
                }
                break;
            // Submit runs every check in order and stops at the first failure with a toast. Only
            // when all pass does getijiaodialog ask for the final confirmation.
            case R.id.tijiao:
                if (TextUtils.isEmpty(mName.getText().toString())) {
                    ToastXutil.getToast(thisActivity, "请输入名字-基本信息");
                    return;
                }
                if (TextUtils.isEmpty(mPhone.getText().toString())) {
                    ToastXutil.getToast(thisActivity, "请输入电话-基本信息");
                    return;
                }
                if (!isPhoneNumber(mPhone.getText().toString())
                        && !IsTelephone(mPhone.getText().toString())) {
                    ToastXutil.getToast(thisActivity, "请填写正确的手机或座机号码");
                    return;
                }
                // The email is mandatory on this path: an empty email skips the whole nested chain
                // and lands in the final else with "填写邮箱-基本信息".
                if (!TextUtils.isEmpty(mMyyouxiang.getText().toString())) {
                    if (!Validator.isEmail(mMyyouxiang.getText().toString())) {
                        ToastXutil.getToast(thisActivity, "请填写正确的邮箱");
                        return;
                    } else {
                        if (TextUtils.isEmpty(mAdress.getText().toString())) {
                            ToastXutil.getToast(thisActivity, "请输入现住房地址-基本信息");
                            return;
                        } else {
                            if (TextUtils.isEmpty(mYuemoney.getText().toString())) {
                                ToastXutil.getToast(thisActivity, "请输入月收入-基本信息");
                                return;
                            } else {
                                if (TextUtils.isEmpty(hunyinstate)) {
                                    ToastXutil.getToast(thisActivity, "请选择婚姻状况-基本信息");
                                    return;
                                } else {
                                    if (TextUtils.isEmpty(xuelistate)) {
                                        ToastXutil.getToast(thisActivity, "请选最高学历-基本信息");
                                        return;
                                    } else {
                                        if (TextUtils.isEmpty(mDanweiname.getText().toString())) {
                                            ToastXutil.getToast(thisActivity, "填写单位名称-基本信息");
                                            return;
                                        } else {
                                            if (TextUtils.isEmpty(mDanweiAdress.getText().toString())) {
                                                ToastXutil.getToast(thisActivity, "填写单位地址-基本信息");
                                                return;
                                            } else {
                                                if (TextUtils.isEmpty(mWorkyear.getText().toString())) {
                                                    ToastXutil.getToast(thisActivity, "填写办公电话-基本信息");
                                                    return;
                                                } else {
                                                    if (!isPhoneNumber(mWorkyear.getText().toString())
                                                            && !IsTelephone(mWorkyear.getText().toString())) {
                                                        ToastXutil.getToast(thisActivity, "请填写正确的手机或座机号码");
                                                        return;
                                                    }
                                                    // Spouse fields are required only when the marriage
                                                    // code is "1", and the spouse ID card must then also
                                                    // pass Validator.isIDCard.
                                                    if (hunyinstate.equals("1")) {
                                                        if (TextUtils.isEmpty(mPeiouname.getText().toString())) {
                                                            ToastXutil.getToast(thisActivity, "请输入配偶名字");
                                                            return;
                                                        }
                                                        if (TextUtils.isEmpty(mPeioushenfenzheng.getText().toString())) {
                                                            ToastXutil.getToast(thisActivity, "请输入配偶身份证号码");
                                                            return;
                                                        }
                                                        if (!Validator.isIDCard(mPeioushenfenzheng.getText().toString())){
                                                            ToastXutil.getToast(thisActivity, "请输入配偶正确的身份证号码");
                                                            return;
                                                        }

                                                        if (TextUtils.isEmpty(mPeiouphone.getText().toString())) {
                                                            ToastXutil.getToast(thisActivity, "填写配偶电话");
                                                            return;
                                                        } else {
                                                            if (!isPhoneNumber(mPeiouphone.getText().toString())
                                                                    && !IsTelephone(mPeiouphone.getText().toString())) {
                                                                ToastXutil.getToast(thisActivity, "请填写正确的手机或座机号码");
                                                                return;
                                                            }
                                                            if (TextUtils.isEmpty(mPeioudanweinaa.getText().toString())) {
                                                                ToastXutil.getToast(thisActivity, "请输入配偶单位名称");
                                                                return;
                                                            }
                                                            if (TextUtils.isEmpty(mPeioudanweadress.getText().toString())) {
                                                                ToastXutil.getToast(thisActivity, "请输入配偶单位地址");
                                                                return;
                                                            }
                                                            if (TextUtils.isEmpty(mPeiouworkyear.getText().toString())) {
                                                                ToastXutil.getToast(thisActivity, "请输入配偶工龄");
                                                                return;
                                                            }
                                                        }
                                                    }

                                                    //通信邮寄地址
                                                    if (TextUtils.isEmpty(adresstype)) {
                                                        ToastXutil.getToast(thisActivity, "请选择通信邮寄地址");
                                                        return;
                                                    }
                                                    // Code "3" also needs the other-address text. After
                                                    // this, the relative, friend and colleague each need
                                                    // a name, company, address and a phone that matches
                                                    // a pattern.
                                                    if (adresstype.equals("3")) {
                                                        if (TextUtils.isEmpty(mQitaadress.getText().toString())) {
                                                            ToastXutil.getToast(thisActivity, "填写其他地址-基本信息");
                                                            return;
                                                        }
                                                    }
                                                    // 联系人信息
                                                    if (TextUtils.isEmpty(mQsname.getText().toString())) {
                                                        ToastXutil.getToast(thisActivity, "请输入亲属名字");
                                                        return;
                                                    }

                                                    if (TextUtils.isEmpty(mQsdanwei.getText().toString())) {
                                                        ToastXutil.getToast(thisActivity, "请输入亲属单位名称");
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(mQsadress.getText().toString())) {
                                                        ToastXutil.getToast(thisActivity, "请输入亲属单位地址");
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(mQsphone.getText().toString())) {
                                                        ToastXutil.getToast(thisActivity, "请输入亲属联系电话");
                                                        return;
                                                    } else {
                                                        if (!isPhoneNumber(mQsphone.getText().toString())
                                                                && !IsTelephone(mQsphone.getText().toString())) {
                                                            ToastXutil.getToast(thisActivity, "请填写正确的手机或座机号码-亲属");
                                                            return;
                                                        }
                                                    }
                                                    // 朋友信息
                                                    if (TextUtils.isEmpty(mPyname.getText().toString())) {
                                                        ToastXutil.getToast(thisActivity, "请输入朋友名字");
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(mPydanwei.getText().toString())) {
                                                        ToastXutil.getToast(thisActivity, "请输入朋友单位名称");
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(mPyadress.getText().toString())) {
                                                        ToastXutil.getToast(thisActivity, "请输入朋友通讯地址");
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(mPyphone.getText().toString())) {
                                                        ToastXutil.getToast(thisActivity, "请输入朋友联系电话");
                                                        return;
                                                    } else {
                                                        if (!isPhoneNumber(mPyphone.getText().toString())
                                                                && !IsTelephone(mPyphone.getText().toString())) {
                                                            ToastXutil.getToast(thisActivity, "请填写正确的手机或座机号码-朋友");
                                                            return;
                                                        }
                                                    }
                                                    // 同事信息信息
                                                    if (TextUtils.isEmpty(mTsname.getText().toString())) {
                                                        ToastXutil.getToast(thisActivity, "请输入同事姓名");
                                                        return;
                                                    }

                                                    if (TextUtils.isEmpty(mTsdanwei.getText().toString())) {
                                                        ToastXutil.getToast(thisActivity, "请输入同事单位名称");
                                                        return;
                                                    }

                                                    if (TextUtils.isEmpty(mTsadress.getText().toString())) {
                                                        ToastXutil.getToast(thisActivity, "请输入同事通讯地址");
                                                        return;
                                                    }
                                                    // An empty colleague phone stops here with its own
                                                    // message; a filled one must match a pattern.
                                                    if (!TextUtils.isEmpty(mTsphone.getText().toString())) {
                                                        if (!isPhoneNumber(mTsphone.getText().toString())
                                                                && !IsTelephone(mTsphone.getText().toString())) {
                                                            ToastXutil.getToast(thisActivity, "请填写正确的手机或座机号码-同事");
                                                            return;
                                                        }
                                                    } else {
                                                        ToastXutil.getToast(thisActivity, "请填写手机或座机号码-同事");
                                                        return;
                                                    }
                                                    //担保人填写完整性验证
                                                    String mPrice = "" + SPUtils.get(thisActivity, "carpirce", "");
                                                    // The guarantor becomes required when the stored
                                                    // "carpirce" value, passed to TongYongFragment.div
                                                    // with 10000 and 2, gives more than 15. An empty
                                                    // value leaves it optional, and the stored value
                                                    // must parse as a double or Double.valueOf throws.
                                                    boolean pricebig = false;
                                                    if (!TextUtils.isEmpty(mPrice)) {
                                                        pricebig = TongYongFragment.div(Double.valueOf(mPrice), 10000, 2) > 15;
                                                    }
                                                    if (pricebig) {
                                                        if (TextUtils.isEmpty(mDbrname.getText().toString())) {
                                                            ToastXutil.getToast(thisActivity, "填写担保人姓名");
                                                            return;
                                                        }
                                                        if (TextUtils.isEmpty(mDbrdanwei.getText().toString())) {
                                                            ToastXutil.getToast(thisActivity, "填写担保人身份证号码");
                                                            return;
                                                        } else {
                                                            if (!Validator.isIDCard(mDbrdanwei.getText().toString())) {
                                                                ToastXutil.getToast(thisActivity, "填写担保人正确的身份证");
                                                                return;
                                                            }
                                                        }
                                                        if (TextUtils.isEmpty(mDbrphone.getText().toString())) {
                                                            ToastXutil.getToast(thisActivity, "填写担保人电话");
                                                            return;
                                                        } else {
                                                            if (!isPhoneNumber(mDbrphone.getText().toString())
                                                                    && !IsTelephone(mDbrphone.getText().toString())) {
                                                                ToastXutil.getToast(thisActivity, "请填写正确的手机或座机号码");
                                                                return;
                                                            }
                                                        }
                                                        if (TextUtils.isEmpty(mDbryouxiang.getText().toString())) {
                                                            ToastXutil.getToast(thisActivity, "请填写担保人邮箱");
                                                            return;
                                                        } else {
                                                            if (!Validator.isEmail(mDbryouxiang.getText().toString())) {
                                                                ToastXutil.getToast(thisActivity, "请填写正确的担保人邮箱");
                                                                return;
                                                            }
                                                        }

                                                        if (TextUtils.isEmpty(mDbradress.getText().toString())) {
                                                            ToastXutil.getToast(thisActivity, "请填写担保人地址");
                                                            return;
                                                        }
                                                    }

                                                    //征信资料验证
                                                    if (TextUtils.isEmpty(jszString)) {
                                                        ToastXutil.getToast(thisActivity, "请上传驾驶证图片");
                                                        return;
                                                    }


                                                    // Both jszString and zhengxinString must be set.
                                                    // jszString can already hold local paths from
                                                    // takeSuccess before their upload finishes, so the
                                                    // SharedPreferences counts below are the stricter
                                                    // test.
                                                    if (TextUtils.isEmpty(zhengxinString)) {
                                                        ToastXutil.getToast(thisActivity, "请上传央行征信报告图片");
                                                        return;
                                                    }
                                                    // assureState is assigned only in chakanInfo and
                                                    // stays null until that reply arrives. A
                                                    // value of "1" makes the guarantor mandatory
                                                    // whatever the price. These checks match the
                                                    // price-based block above.
                                                    if ("1".equals(assureState)) {
                                                        if (TextUtils.isEmpty(mDbrname.getText().toString())) {
                                                            ToastXutil.getToast(thisActivity, "填写担保人姓名");
                                                            return;
                                                        }
                                                        if (TextUtils.isEmpty(mDbrdanwei.getText().toString())) {
                                                            ToastXutil.getToast(thisActivity, "填写担保人身份证号码");
                                                            return;
                                                        } else {
                                                            if (!Validator.isIDCard(mDbrdanwei.getText().toString())) {
                                                                ToastXutil.getToast(thisActivity, "填写担保人正确的身份证");
                                                                return;
                                                            }
                                                        }
                                                        if (TextUtils.isEmpty(mDbrphone.getText().toString())) {
                                                            ToastXutil.getToast(thisActivity, "填写担保人电话");
                                                            return;
                                                        } else {
                                                            if (!isPhoneNumber(mDbrphone.getText().toString())
                                                                    && !IsTelephone(mDbrphone.getText().toString())) {
                                                                ToastXutil.getToast(thisActivity, "请填写正确的手机或座机号码");
                                                                return;
                                                            }
                                                        }
                                                        if (TextUtils.isEmpty(mDbryouxiang.getText().toString())) {
                                                            ToastXutil.getToast(thisActivity, "请填写担保人邮箱");
                                                            return;
                                                        } else {
                                                            if (!Validator.isEmail(mDbryouxiang.getText().toString())) {
                                                                ToastXutil.getToast(thisActivity, "请填写正确的担保人邮箱");
                                                                return;
                                                            }
                                                        }

                                                        if (TextUtils.isEmpty(mDbradress.getText().toString())) {
                                                            ToastXutil.getToast(thisActivity, "请填写担保人地址");
                                                            return;
                                                        }
                                                    }
                                                    // The driver licence and the ID card each need
                                                    // exactly two stored entries, and split drops
                                                    // trailing empty parts. Example: "A,B" and "A,B,"
                                                    // both give 2, while "" gives one empty part and
                                                    // fails.
                                                    String jszstring = (String) SPUtils.get(thisActivity, "xiangce", "");
                                                    String[] jsz = jszstring.split(",");
                                                    if (jsz.length != 2) {
                                                        ToastXutil.getToast(thisActivity, "驾驶证必须为2张");
                                                        return;
                                                    }
                                                    String shengengzheng = (String) SPUtils.get(thisActivity, "shengengzheng", "");
                                                    String[] identity = shengengzheng.split(",");
                                                    if (identity.length != 2) {
                                                        ToastXutil.getToast(thisActivity, "身份证必须为2张");
                                                        return;
                                                    }
                                                    // The credit-report key must also be non-empty in
                                                    // SharedPreferences.
                                                    String zhengxinimage = (String) SPUtils.get(thisActivity, "zhengxin", "");
                                                    if (TextUtils.isEmpty(zhengxinimage)) {
                                                        ToastXutil.getToast(thisActivity, "请上传央行征信报告");
                                                        return;
                                                    }
                                                    // Opens the confirmation dialog; the commit is sent
                                                    // only from its positive button.
                                                    getijiaodialog();

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    ToastXutil.getToast(thisActivity, "填写邮箱-基本信息");
                }

                break;
            // Driver-licence row: ChouceType is set first so the picker result and the upload
            // reply go to this category. With nothing stored, the picker opens with a limit of 2;
            // otherwise a dialog shows the stored images, and its add action opens the picker for
            // the remaining slots.
            case R.id.re_jsz://驾驶证
                ChouceType = 1;
                String xiangce = (String) SPUtils.get(thisActivity, "xiangce", "");
                boolean isEmptyXiangce = TextUtils.isEmpty(xiangce);
                if (isEmptyXiangce) {
                    showPopwindow(mAcParent, 2);
                } else {
                    UpZhengXInDialog ces = new UpZhengXInDialog(thisActivity, null, "驾驶证").builder().setback(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog's back action sets ChouceType to this category again.
                            ChouceType = 1;
                        }
                    }).addimage(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String xiangce = (String) SPUtils.get(thisActivity, "xiangce", "");
                            String[] jsz = xiangce.split(",");

                            // Two entries fill the category. Otherwise the limit is 2 minus the
                            // count, so one stored entry gives 2 - 1 = 1.
                            if (jsz.length == 2) {
                                ToastXutil.getToast(thisActivity, "驾驶证不得超过2张");
                            } else {
                                int zhangNumber = 2 - jsz.length;
                                Log.e("zhangNumbernokong", zhangNumber + "");
                                if (zhangNumber == 2) {
                                    showPopwindow(mAcParent, 2);
                                } else {
                                    if (zhangNumber == 0) {
                                        showPopwindow(mAcParent, 2);
                                    } else {
                                        showPopwindow(mAcParent, zhangNumber);
                                    }
                                }
                            }
                        }
                    });
                    ces.show();
                }
                break;
            // ID-card row: ChouceType 6 and key "shengengzheng", with the same two-image limit as
            // the driver licence.
            case R.id.re_sfz://身份证
                ChouceType = 6;
                String shengfenzheng = (String) SPUtils.get(thisActivity, "shengengzheng", "");
                boolean shengfenzheng1 = TextUtils.isEmpty(shengfenzheng);
                if (shengfenzheng1) {
                    showPopwindow(mAcParent, 2);
                } else {
                    // The dialog gets IdCardList, while the driver-licence dialog gets null.
                    UpZhengXInDialog ces = new UpZhengXInDialog(thisActivity, IdCardList, "身份证").builder().setback(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChouceType = 6;
                        }
                    }).addimage(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String xiangce = (String) SPUtils.get(thisActivity, "shengengzheng", "");
                            String[] jsz = xiangce.split(",");

                            if (jsz.length == 2) {
                                ToastXutil.getToast(thisActivity, "身份证不得超过2张");
                            } else {
                                int zhangNumber = 2 - jsz.length;
                                if (zhangNumber == 2) {
                                    showPopwindow(mAcParent, 2);
                                } else {
                                    if (zhangNumber == 0) {
                                        showPopwindow(mAcParent, 2);
                                    } else {
                                        showPopwindow(mAcParent, zhangNumber);
                                    }
                                }
                            }
                        }
                    });
                    ces.show();
                }
                break;
            // Credit-report row: ChouceType 2 and key "zhengxin". The picker allows up to 9 images
            // each time, whatever is already stored.
            case R.id.re_yhls://征信报告
                ChouceType = 2;
                String zhengxin = (String) SPUtils.get(thisActivity, "zhengxin", "");
                boolean zhengxins = TextUtils.isEmpty(zhengxin);
                if (zhengxins) {
                    showPopwindow(mAcParent, 9);
                } else {
                    UpZhengXInDialog ces = new UpZhengXInDialog(thisActivity, zhengxinlist, "征信报告").builder().setback(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ChouceType = 2;
                                }
                            }
                    ).addimage(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showPopwindow(mAcParent, 9);
                                }
                            });
                    ces.show();
                }
                break;
            // Bank-statement row: ChouceType 3 and key "liushui", with the same limit of 9.
            case R.id.re_liushui://银行流水
                ChouceType = 3;
                String liushuii = (String) SPUtils.get(thisActivity, "liushui", "");
                boolean liushuiblean = TextUtils.isEmpty(liushuii);
                if (liushuiblean) {
                    showPopwindow(mAcParent, 9);
                } else {
                    UpZhengXInDialog ces = new UpZhengXInDialog(thisActivity, LiuShuilist, "银行流水").builder().setback(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ChouceType = 3;
                                }
                            }
                    ).addimage(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showPopwindow(mAcParent, 9);
                                }
                            });
                    ces.show();
                }

                break;

            // Property row: ChouceType 4 and key "fangchan", with the same limit of 9.
            case R.id.re_fcz://房产证
                ChouceType = 4;
                String fangchanstring = (String) SPUtils.get(thisActivity, "fangchan", "");
                boolean fangchan = TextUtils.isEmpty(fangchanstring);
                if (fangchan) {
                    showPopwindow(mAcParent, 9);
                } else {
                    UpZhengXInDialog ces = new UpZhengXInDialog(thisActivity, Houselist, "房产证").builder().setback(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ChouceType = 4;
                                }
                            }
                    ).addimage(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showPopwindow(mAcParent, 9);
                                }
                            });
                    ces.show();
                }

                break;
            // Other-documents row: ChouceType 5 and key "qita", with the same limit of 9.
            case R.id.re_qt://其他
                ChouceType = 5;
                String qita = (String) SPUtils.get(thisActivity, "qita", "");
                boolean qitableean = TextUtils.isEmpty(qita);
                if (qitableean) {
                    showPopwindow(mAcParent, 9);
                } else {
                    UpZhengXInDialog ces = new UpZhengXInDialog(thisActivity, Qtlist, "其他").builder().setback(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ChouceType = 5;
                                }
                            }
                    ).addimage(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showPopwindow(mAcParent, 9);
                                }
                            });
                    ces.show();
                }

                break;
        }
    }

    /**
     * Opens the bottom popup for choosing camera or gallery; limt caps the number of gallery
     * picks. A popup already showing makes this call do nothing; otherwise a new popup is inflated
     * on each call.
     */
    private void showPopwindow(View view, final int limt) {
        if (this.popupWindow != null && this.popupWindow.isShowing()) {

        } else {
            popupView = View.inflate(this, R.layout.pop_choose_photo, null);

            popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Dismissing the popup by any route calls lighton.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lighton();
                }
            });
            // A background drawable together with focusable and outside-touchable lets touches
            // outside the popup and the back key dismiss it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // Slides the content up from one parent height below into place over 200 ms,
            // accelerating.
            animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0F, Animation
                    .RELATIVE_TO_PARENT, 0.0f, Animation
                    .RELATIVE_TO_PARENT, 1.0f, Animation
                    .RELATIVE_TO_PARENT, 0.0f);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(200);

            popupView.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Camera: the photo is written to the file from getImageCropUri, and the
                    // result comes back through takeSuccess for the category in ChouceType.
                    isPhont = "1";
                    popupWindow.dismiss();
                    imageUri = getImageCropUri();
                    takePhoto.onPickFromCapture(imageUri);
                }
            });
            popupView.findViewById(R.id.tv_select_photo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    isPhont = "2";
                    imageUri = getImageCropUri();
                    // Gallery: up to limt images, returned through takeSuccess.
                    takePhoto.onPickMultiple(limt);
                }
            });
            popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                lighton();
            }
            popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            popupView.startAnimation(animation);


        }
    }

    /**
     * 拍照图片的保存位置
     */
    private Uri getImageCropUri() {
        // A new file under temp in the external storage root, named by the current milliseconds so
        // each capture gets a fresh name; the folder is created when missing.
        File file = new File(Environment.getExternalStorageDirectory(),
                "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    /**
     * Creates the TakePhoto instance on first use. The invocation handler wraps TakePhotoImpl so
     * that each call first asks invoke() about permissions; initView, onSaveInstanceState and
     * onActivityResult all go through this getter.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Handles picked or captured images for the category in ChouceType: it records the local
     * paths, starts their upload, updates the count label and previews the first image.
     * result.getImages() must hold at least one image, because get(0) is read.
     */
    @Override
    public void takeSuccess(TResult result) {
        Log.e("iconPath", result.getImages() + "");

        if (ChouceType == 1) {  //驾驶证
            String xiangce = (String) SPUtils.get(thisActivity, "xiangce", "");
            Log.e("hahahes", xiangce + "");
            List<String> list1 = new ArrayList<>();
            // Driver licence: new paths join jszlisttuji, which still holds earlier picks until an
            // upload reply clears it, and the whole list is uploaded. Example: an unconfirmed pick
            // P1 and a new pick P2 give "P1,P2," and a count of 2.
            for (int i = 0; i < result.getImages().size(); i++) {
                jszlisttuji.add(result.getImages().get(i).getOriginalPath());
                Log.e("odian7", result.getImages().get(i).getOriginalPath() + "");
            }
            String url = "";
            for (int i = 0; i < jszlisttuji.size(); i++) {
                String path = jszlisttuji.get(i);
                url += path + ",";
            }
            if (jszlisttuji.size() != 0) {
                mUpLoadeImagePensenter.getUpImages(jszlisttuji);
            }
            Log.e("xuliechuli", url + xiangce);
            String combination = url + "";//组合好的
            String[] array = combination.split(",");
            // jszString now holds local paths with a trailing comma, which already satisfies the
            // submit check on it.
            jszString = url;
            mJsznumber.setText(array.length + "");
            if (!TextUtils.isEmpty(result.getImages().get(0).getOriginalPath())) {
                Glide.with(this).load(result.getImages().get(0).getOriginalPath()).into(mImageJsz);
            }
        } else if (ChouceType == 2) {    //征信
            // The credit report and the three categories after it upload only this result's paths,
            // and the count adds the stored entries. Example: stored "A,B" and one new path P give
            // "P,A,B" and a count of 3.
            String zhengxin = (String) SPUtils.get(thisActivity, "zhengxin", "");
            Log.e("hahahes", zhengxin + "");
            List<String> list1 = new ArrayList<>();
            String url = "";
            for (int i = 0; i < result.getImages().size(); i++) {
                list1.add(result.getImages().get(i).getOriginalPath());
                Log.e("odian7", result.getImages().get(i).getOriginalPath() + "");
                url += result.getImages().get(i).getOriginalPath() + ",";
            }
            if (list1.size() != 0) {
                Log.e("jszlistsize", list1.size() + "");
                mUpLoadeImagePensenter.getUpImages(list1);
            }
            Log.e("xuliechuli", url + zhengxin);
            String combination = url + zhengxin;//组合好的
            String[] array = combination.split(",");
            mTvZhengxin.setText(array.length + "");
            if (!TextUtils.isEmpty(result.getImages().get(0).getOriginalPath())) {
                Glide.with(this).load(result.getImages().get(0).getOriginalPath()).into(mImageZngxin);
            }
        } else if (ChouceType == 3) {  //流水
            String liushui = (String) SPUtils.get(thisActivity, "liushui", "");
            // A stored lone comma counts as no entries before the join.
            if (liushui.equals(",")) {
                liushui = "";
            }
            List<String> listurl = new ArrayList<>();
            String url = "";
            for (int i = 0; i < result.getImages().size(); i++) {
                listurl.add(result.getImages().get(i).getOriginalPath());
                Log.e("zhengxin", result.getImages().get(i).getOriginalPath() + "");
                url += result.getImages().get(i).getOriginalPath() + ",";
            }
            if (listurl.size() != 0) {
                mUpLoadeImagePensenter.getUpImages(listurl);
            }
            Log.e("xuliechuli", url + liushui);
            String combination = url + liushui;//组合好的
            String[] array = combination.split(",");

            if (!TextUtils.isEmpty(result.getImages().get(0).getOriginalPath())) {
                Glide.with(this).load(result.getImages().get(0).getOriginalPath()).into(mImageLiushui);
            }
            mTvYinhanliushui.setText(array.length + "");
        } else if (ChouceType == 4) {    //房子
            List<String> listurl = new ArrayList<>();
            String fcz = (String) SPUtils.get(thisActivity, "fangchan", "");
            if (fcz.equals(",")) {
                fcz = "";
            }
            String url = "";
            for (int i = 0; i < result.getImages().size(); i++) {
                listurl.add(result.getImages().get(i).getOriginalPath());
                Log.e("zhengxin", result.getImages().get(i).getOriginalPath() + "");
                url += result.getImages().get(i).getOriginalPath() + ",";
            }
            if (listurl.size() != 0) {
                mUpLoadeImagePensenter.getUpImages(listurl);
            }
            Log.e("xuliechuli", url + fcz);
            String combination = url + fcz;//组合好的
            String[] array = combination.split(",");
            mFanchang.setText(array.length + "");
            if (!TextUtils.isEmpty(result.getImages().get(0).getOriginalPath())) {
                Glide.with(this).load(result.getImages().get(0).getOriginalPath()).into(mImageFcz);
            }
        } else if (ChouceType == 5) {    //其他
            String qita = (String) SPUtils.get(thisActivity, "qita", "");
            if (qita.equals(",")) {
                qita = "";
            }
            List<String> listurl = new ArrayList<>();
            String url = "";
            for (int i = 0; i < result.getImages().size(); i++) {
                listurl.add(result.getImages().get(i).getOriginalPath());
                Log.e("zhengxin", result.getImages().get(i).getOriginalPath() + "");
                url += result.getImages().get(i).getOriginalPath() + ",";
            }
            if (listurl.size() != 0) {
                mUpLoadeImagePensenter.getUpImages(listurl);
            }
            Log.e("xuliechuli", url + qita);
            String combination = url + qita;//组合好的
            String[] array = combination.split(",");
            mQitas.setText(array.length + "");
            if (!TextUtils.isEmpty(result.getImages().get(0).getOriginalPath())) {
                Glide.with(this).load(result.getImages().get(0).getOriginalPath()).into(mImageQt);
            }
        } else if (ChouceType == 6) { //身份证

            // ID card, handled like the driver licence, with idCardlist holding unconfirmed picks.
            for (int i = 0; i < result.getImages().size(); i++) {
                idCardlist.add(result.getImages().get(i).getOriginalPath());
                Log.e("odian7", result.getImages().get(i).getOriginalPath() + "");
            }
            String url = "";
            for (int i = 0; i < idCardlist.size(); i++) {
                String path = idCardlist.get(i);
                url += path + ",";
            }
            if (idCardlist.size() != 0) {
                mUpLoadeImagePensenter.getUpImages(idCardlist);
            }
            Log.e("xuliechuli", url + "");
            String combination = url + "";//组合好的
            String[] array = combination.split(",");
            mSdenzheng.setText(array.length + "");
            if (!TextUtils.isEmpty(result.getImages().get(0).getOriginalPath())) {
                Glide.with(this).load(result.getImages().get(0).getOriginalPath()).into(mImageSfz);
            }
        }
    }

    /**
     * A picker failure shows the library's message in a toast; no state changes.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        Toast.makeText(this, "Error:" + msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Cancelling shows a toast; ChouceType stays as it was.
     */
    @Override
    public void takeCancel() {
        Toast.makeText(this, "取消", Toast.LENGTH_SHORT).show();
    }

    /**
     * TakePhoto saves its own state into the bundle before the superclass call, so a capture in
     * progress survives recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding every result lets TakePhoto recognise its camera and gallery requests and
        // call takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Permission check for a TakePhoto call; on WAIT the call is kept in invokeParam so
     * onRequestPermissionsResult can resume it.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the answer and the saved call back to TakePhoto, which then continues or reports
        // the failure.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Refreshes one category's count from SharedPreferences on the main thread. The event code is
     * the category label, and OnField also calls this directly. An empty key resets the count to 0
     * and the preview to the add icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageEvent event) {
        if (event.getCode().equals("驾驶证")) {//驾驶证的
            String xiangce = (String) SPUtils.get(thisActivity, "xiangce", "");
            boolean jiashizeng = TextUtils.isEmpty(xiangce);
            if (jiashizeng) {
                mJsznumber.setText("0");
                mImageJsz.setImageResource(R.drawable.icon_addb);
            } else {
                // A trailing comma is cut before splitting. split already drops trailing empty
                // parts, so "A,B," and "A,B" both count 2.
                String shu = xiangce.substring(xiangce.length() - 1, xiangce.length());

                if (!shu.equals(",")) {
                    String[] ss = xiangce.split(",");
                    mJsznumber.setText(ss.length + "");
                } else {

                    String mishu = xiangce.substring(0, xiangce.length() - 1);
                    String[] ass = mishu.split(",");

                    mJsznumber.setText(ass.length + "");
                }

            }
        } else if (event.getCode().equals("征信报告")) {//征信报告的
            // Same refresh for the credit report; the bank statement, property, other and ID-card
            // branches below repeat it on their own keys.
            String zhengxin = (String) SPUtils.get(thisActivity, "zhengxin", "");
            boolean isEmptyzhengxin = TextUtils.isEmpty(zhengxin);
            if (isEmptyzhengxin) {
                mTvZhengxin.setText("0");
                mImageZngxin.setImageResource(R.drawable.icon_addb);
            } else {
                String shu = zhengxin.substring(zhengxin.length() - 1, zhengxin.length());

                if (!shu.equals(",")) {
                    String[] ss = zhengxin.split(",");
                    mTvZhengxin.setText(ss.length + "");
                } else {
                    String mishu = zhengxin.substring(0, zhengxin.length() - 1);
                    String[] ass = mishu.split(",");
                    mTvZhengxin.setText(ass.length + "");

                }
            }
        } else if (event.getCode().equals("银行流水")) {//流水的
            String liushui = (String) SPUtils.get(thisActivity, "liushui", "");
            boolean isempty = TextUtils.isEmpty(liushui);
            if (isempty) {
                mTvYinhanliushui.setText("0");
                mImageLiushui.setImageResource(R.drawable.icon_addb);
            } else {
                String shu = liushui.substring(liushui.length() - 1, liushui.length());

                if (!shu.equals(",")) {
                    String[] ss = liushui.split(",");
                    mTvYinhanliushui.setText(ss.length + "");
                } else {

                    String mishu = liushui.substring(0, liushui.length() - 1);
                    String[] ass = mishu.split(",");

                    mTvYinhanliushui.setText(ass.length + "");
                }
            }

        } else if (event.getCode().equals("房产证")) {//房子的
            String fangchan = (String) SPUtils.get(thisActivity, "fangchan", "");
            boolean isempy = TextUtils.isEmpty(fangchan);
            if (isempy) {
                mFanchang.setText("0");
                mImageFcz.setImageResource(R.drawable.icon_addb);
            } else {
                String shu = fangchan.substring(fangchan.length() - 1, fangchan.length());

                if (!shu.equals(",")) {
                    String[] ss = fangchan.split(",");
                    mFanchang.setText(ss.length + "");
                } else {
                    String mishu = fangchan.substring(0, fangchan.length() - 1);
                    String[] ass = mishu.split(",");

                    mFanchang.setText(ass.length + "");
                }
            }
        } else if (event.getCode().equals("其他")) {//其他
            String qita = (String) SPUtils.get(thisActivity, "qita", "");
            boolean isempy = TextUtils.isEmpty(qita);
            if (isempy) {
                mQitas.setText("0");
                mImageQt.setImageResource(R.drawable.icon_addb);

            } else {
                String shu = qita.substring(qita.length() - 1, qita.length());
                if (!shu.equals(",")) {
                    String[] ss = qita.split(",");
                    mQitas.setText(ss.length + "");
                } else {
                    String mishu = qita.substring(0, qita.length() - 1);
                    String[] ass = mishu.split(",");

                    mQitas.setText(ass.length + "");
                }
            }
        } else if (event.getCode().equals("身份证")) {//身份证
            String shengfenzheng = (String) SPUtils.get(thisActivity, "shengengzheng", "");
            boolean isempty = TextUtils.isEmpty(shengfenzheng);
            if (isempty) {
                mSdenzheng.setText("0");
                mImageSfz.setImageResource(R.drawable.icon_addb);
            } else {
                String shu = shengfenzheng.substring(shengfenzheng.length() - 1, shengfenzheng.length());
                if (!shu.equals(",")) {
                    String[] ss = shengfenzheng.split(",");
                    mSdenzheng.setText(ss.length + "");
                } else {
                    String mishu = shengfenzheng.substring(0, shengfenzheng.length() - 1);
                    String[] ass = mishu.split(",");

                    mSdenzheng.setText(ass.length + "");
                }
            }

        }
    }

    /**
     * Upload reply for one image: rebuilds the category's stored list from its entries that
     * contain "http", appends the returned path, and stores the result under the key for
     * ChouceType.
     */
    @Override
    public void UpImageSucess(shanchuanBean beans) {
        Log.e("imagepath", beans.getData().getImgPath());
        if (ChouceType == 1) {//驾驶证图片

            // Clearing the pending driver-licence paths means the next pick uploads only new
            // images.
            jszlisttuji.clear();
            String jsz = (String) SPUtils.get(thisActivity, "xiangce", "");
            List<String> array = new ArrayList<>();
            String ceshi = "";
            String[] jshi = jsz.split(",");
            for (int i = 0; i < jshi.length; i++) {
                if (jshi[i].contains("http")) {
                    array.add(jshi[i]);
                }
            }
            // Earlier URLs are kept only when there is exactly one, so the stored list never
            // exceeds two. Example: one earlier URL A gives "A,P", while two earlier URLs give
            // just "P" and the count drops to 1.
            if (array.size() != 0&& array.size()<2) {
                for (int n = 0; n < array.size(); n++) {
                    String mm = array.get(n) + ",";
                    ceshi += mm;
                }

            }
            // jszString and the stored value now match, both without a trailing comma.
            jszString = ceshi + beans.getData().getImgPath();

            SPUtils.put(thisActivity, "xiangce", ceshi + beans.getData().getImgPath());

            String[] ss = jszString.split(",");
            mJsznumber.setText(ss.length + "");
            Log.e("shangchuanbaocun", jszString);
        } else if (ChouceType == 2) {//征信报告
            // The credit report keeps every earlier entry that contains "http" and appends the new
            // path; other entries and an empty key contribute nothing. Example: "A,B" becomes
            // "A,B,P".
            String zhengxin = (String) SPUtils.get(thisActivity, "zhengxin", "");
            List<String> array = new ArrayList<>();
            String ceshi = "";
            String[] Jinzhi = zhengxin.split(",");
            for (int i = 0; i < Jinzhi.length; i++) {
                if (Jinzhi[i].contains("http")){
                    array.add(Jinzhi[i]);
                }
            }
            if (array.size()!=0){
                for (int n = 0; n < array.size(); n++) {
                    String mm = array.get(n) + ",";
                    ceshi += mm;
                }
            }
            // zhengxinString then satisfies the submit check.
            zhengxinString = ceshi + beans.getData().getImgPath();
            SPUtils.put(thisActivity, "zhengxin", ceshi + beans.getData().getImgPath());

        } else if (ChouceType == 3) {//流水
            // The bank statement follows the same keep-all-and-append rule.
            String liushui = (String) SPUtils.get(thisActivity, "liushui", "");

            List<String> array = new ArrayList<>();
            String ceshi = "";
            String[] Jinzhi = liushui.split(",");
            for (int i = 0; i < Jinzhi.length; i++) {
                if (Jinzhi[i].contains("http")){
                    array.add(Jinzhi[i]);
                }
            }
            if (array.size()!=0){
                for (int n = 0; n < array.size(); n++) {
                    String mm = array.get(n) + ",";
                    ceshi += mm;
                }
            }

            liushuiString = ceshi + beans.getData().getImgPath();
            SPUtils.put(thisActivity, "liushui", ceshi + beans.getData().getImgPath());
            Log.e("httpliushui", ceshi + beans.getData().getImgPath());
        } else if (ChouceType == 4) {//房产图片
            // The property category follows the same keep-all-and-append rule.
            String fangchan = (String) SPUtils.get(thisActivity, "fangchan", "");
            List<String> array = new ArrayList<>();
            String ceshi = "";
            String[] Jinzhi = fangchan.split(",");
            for (int i = 0; i < Jinzhi.length; i++) {
                if (Jinzhi[i].contains("http")){
                    array.add(Jinzhi[i]);
                }
            }
            if (array.size()!=0){
                for (int n = 0; n < array.size(); n++) {
                    String mm = array.get(n) + ",";
                    ceshi += mm;
                }
            }

            fczString = ceshi + beans.getData().getImgPath();
            SPUtils.put(thisActivity, "fangchan", ceshi + beans.getData().getImgPath());

        } else if (ChouceType == 5) {//其他图片
            // The other-documents category follows the same keep-all-and-append rule.
            String qita = (String) SPUtils.get(thisActivity, "qita", "");
            List<String> array = new ArrayList<>();
            String ceshi = "";
            String[] Jinzhi = qita.split(",");
            for (int i = 0; i < Jinzhi.length; i++) {
                if (Jinzhi[i].contains("http")){
                    array.add(Jinzhi[i]);
                }
            }
            if (array.size()!=0){
                for (int n = 0; n < array.size(); n++) {
                    String mm = array.get(n) + ",";
                    ceshi += mm;
                }
            }

            qtString = ceshi + beans.getData().getImgPath();
            SPUtils.put(thisActivity, "qita", ceshi + beans.getData().getImgPath());

        } else if (ChouceType == 6) {//身份证图片
            // The ID card follows the driver-licence rule and keeps at most one earlier URL.
            idCardlist.clear();
            String shengfenzheng = (String) SPUtils.get(thisActivity, "shengengzheng", "");
            List<String> array = new ArrayList<>();
            String ceshi = "";
            String[] shengfen = shengfenzheng.split(",");
            for (int i = 0; i < shengfen.length; i++) {
                if (shengfen[i].contains("http")) {
                    array.add(shengfen[i]);
                }
            }
            if (array.size()!=0&& array.size()<2) {
                for (int n = 0; n < array.size(); n++) {
                    String mm = array.get(n) + ",";
                    ceshi += mm;
                }
            }


            String combination = ceshi + beans.getData().getImgPath();
            Log.e("sh", combination);
            SPUtils.put(thisActivity, "shengengzheng", combination);

            String[] ss = combination.split(",");
            mSdenzheng.setText(ss.length + "");
        }

    }

    /**
     * The upload of the last pick failed, and the uploader has shown why. The picked paths are
     * dropped, and the category's count and icon go back to its stored list.
     */
    @Override
    public void OnField(String error) {
        Log.e("imagerror", "" + error);
        // Dropping the pending lists means a retry uploads only newly picked images.
        jszlisttuji.clear();
        idCardlist.clear();
        // jszString goes back to the stored value, so local paths no longer satisfy the submit
        // check.
        jszString = (String) SPUtils.get(thisActivity, "xiangce", "");
        // ChouceType 1 to 6 selects the matching label; for example, 3 picks "银行流水", and
        // MessageEventBus then redraws that category from its key.
        MessageEventBus(new MessageEvent(new String[]{"驾驶证", "征信报告", "银行流水", "房产证", "其他", "身份证"}[ChouceType - 1], "jc"));
    }

    /**
     * Reply to the documents save; it hides the load view that the leaving path shows.
     */
    @Override
    public void savezhengxin(SaveInfoBean saveInfoBean) {
        hideLoadView();
        zhengxinBaocun = true;
        if (baocunleixing == 0) {
            BaoCunCg("保存成功！");
        }
    }

    /**
     * The commit succeeded: opens the result screen with the reply code, message and order id,
     * then closes this screen, whose onDestroy clears the stored image lists.
     */
    @Override
    public void CommitInFo(CommitZiliaoBean combean) {
        hideLoadView();
        MobclickAgent.onEvent(BaseApplication.applicationInstants, "InfoCommitSuccess");
        Log.e("CommitInFo", combean.toString());
        Intent intent = new Intent(thisActivity, TijiaoZiliaoStateActivity.class);
        intent.putExtra("code", combean.getCode() + "");
        intent.putExtra("orderid", orderid);
        intent.putExtra("msg", combean.getMsg() + "");
        startActivity(intent);
        thisActivity.finish();

    }

    @Override
    public void chakanInfo(ChaKanInfo chakanInfo) {
        //回显已填写的资料
        if (!TextUtils.isEmpty(chakanInfo.toString())) {
            // Fills every field from the saved profile and seeds the six image keys; an empty
            // toString skips all of it.
            Log.e("heiheihei", chakanInfo.toString());
            // A non-empty rejection memo shows a row that opens the memo in a dialog; otherwise
            // the row is hidden.
            if (!TextUtils.isEmpty(chakanInfo.getData().getLastedMemo())) {
                mReButongguoyuanyin.setVisibility(View.VISIBLE);
                mReButongguoyuanyin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BoHuiDialog bohui = new BoHuiDialog(thisActivity, "审核不通过原因", chakanInfo.getData().getLastedMemo()).builder()
                                .setback(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View v) {

                                             }
                                         }
                                );

                        bohui.show();
                    }
                });
            } else {
                mReButongguoyuanyin.setVisibility(View.GONE);
            }
            // assureState is assigned only here; the submit checks compare it with "1".equals, so
            // null counts as not required.
            assureState = chakanInfo.getData().getContactInformation().getAssureState();

            //获取基本资料信息
            mMyyouxiang.setText(chakanInfo.getData().getEssentialInformation().getPersonalEmail());
            // These basic fields have no watchers, so setting them changes only the text.
            mPhone.setText(chakanInfo.getData().getEssentialInformation().getFrequentlyPhone());
            mAdress.setText(chakanInfo.getData().getEssentialInformation().getCurrentAddress());
            mYuemoney.setText(chakanInfo.getData().getEssentialInformation().getMonthlyIncome());
            // An empty marriage description shows "未选择" and hides the spouse section; "已婚" shows
            // the section.
            boolean isDataServer = TextUtils.isEmpty(orEmpty(chakanInfo.getData().getEssentialInformation().getMaritalStatusDesc()));
            if (isDataServer) {
                mMerry.setText("未选择");
                mLinPeiou.setVisibility(View.GONE);
            } else {
                mMerry.setText(chakanInfo.getData().getEssentialInformation().getMaritalStatusDesc() + "");
                if (chakanInfo.getData().getEssentialInformation().getMaritalStatusDesc().equals("已婚")) {
                    mLinPeiou.setVisibility(View.VISIBLE);
                } else {
                    mLinPeiou.setVisibility(View.GONE);
                }
            }
            // The codes pass through orEmpty, so a missing code becomes "" rather than null, and
            // the submit checks treat it as not chosen.
            hunyinstate = orEmpty(chakanInfo.getData().getEssentialInformation().getMaritalStatusType());
            mXueli.setText(orEmpty(chakanInfo.getData().getEssentialInformation().getEducationDesc()));
            xuelistate = orEmpty(chakanInfo.getData().getEssentialInformation().getEducationType());
            mDanweiname.setText(chakanInfo.getData().getEssentialInformation().getCurrentUnitName());
            mDanweiAdress.setText(chakanInfo.getData().getEssentialInformation().getCurrentUnitAddress());
            mWorkyear.setText(chakanInfo.getData().getEssentialInformation().getCurrentUnitPhone());


            mPeiouname.setText(orEmpty(chakanInfo.getData().getEssentialInformation().getSpouseName()));
            mPeioushenfenzheng.setText(orEmpty(chakanInfo.getData().getEssentialInformation().getSpouseIdNumber()));
            mPeiouphone.setText(orEmpty(chakanInfo.getData().getEssentialInformation().getSpousePhone()));
            mPeioudanweinaa.setText(orEmpty(chakanInfo.getData().getEssentialInformation().getSpouseCurrentUnitName()));
            mPeioudanweadress.setText(orEmpty(chakanInfo.getData().getEssentialInformation().getSpouseCurrentUnitAddress()));
            mPeiouworkyear.setText(orEmpty(chakanInfo.getData().getEssentialInformation().getSpouseCurrentUnitWorkYear()));

            mQitaadress.setText(orEmpty(chakanInfo.getData().getEssentialInformation().getMailingAddress()));//外填
            // The code checks the matching radio button: "2" checks mBasketball, "1" checks
            // mTableTenis, and "3" checks mBadminton and shows the other address. Any other code,
            // including "", leaves the buttons alone.
            adresstype=orEmpty(chakanInfo.getData().getEssentialInformation().getMailingAddressType());
            Log.e("adresstype",adresstype+"");
            if (adresstype.equals("2")){
                mBasketball.setChecked(true);
                mTableTenis.setChecked(false);
                mBadminton.setChecked(false);
                mQitaadress.setVisibility(View.GONE);//外填
                mTxdizhi.setText("现住房地址");
            }else if (adresstype.equals("1")){
                mQitaadress.setVisibility(View.GONE);//外填
                mBasketball.setChecked(false);
                mTableTenis.setChecked(true);
                mBadminton.setChecked(false);
                mTxdizhi.setText("现单位地址");
            } else if (adresstype.equals("3")){
                mBasketball.setChecked(false);
                mTableTenis.setChecked(false);
                mBadminton.setChecked(true);
                mQitaadress.setVisibility(View.VISIBLE);//外填
                mTxdizhi.setText("其他地址");
            }


            //联系人信息


            mQsname.setText(orEmpty(chakanInfo.getData().getContactInformation().getDirectRelatives().getName()));
            // Setting the contact fields runs their watchers, so the completion labels match the
            // loaded data.
            mQsdanwei.setText(chakanInfo.getData().getContactInformation().getDirectRelatives().getUnitName());
            mQsadress.setText(chakanInfo.getData().getContactInformation().getDirectRelatives().getPostalAddress());
            mQsphone.setText(orEmpty(chakanInfo.getData().getContactInformation().getDirectRelatives().getTelephone()));
            // A present knownState must be numeric for Integer.valueOf; an absent one keeps the
            // default of 1. The radio buttons are then set to match the flag.
            if (!TextUtils.isEmpty(orEmpty(chakanInfo.getData().getContactInformation().getDirectRelatives().getKnownState()))) {
                qsisKnow = Integer.valueOf(orEmpty(chakanInfo.getData().getContactInformation().getDirectRelatives().getKnownState()));
            }
            if (qsisKnow == 0) {
                mQsis.setChecked(false);
                mQsfou.setChecked(true);
            } else if (qsisKnow == 1) {
                mQsis.setChecked(true);
                mQsfou.setChecked(false);
            }


            mPyname.setText(chakanInfo.getData().getContactInformation().getFriend().getName());
            mPydanwei.setText(chakanInfo.getData().getContactInformation().getFriend().getUnitName());
            mPyadress.setText(chakanInfo.getData().getContactInformation().getFriend().getPostalAddress());
            mPyphone.setText(chakanInfo.getData().getContactInformation().getFriend().getTelephone());
            // Same parse and radio update for the friend, then for the colleague below.
            if (!TextUtils.isEmpty(chakanInfo.getData().getContactInformation().getFriend().getKnownState())) {
                pyisKnow = Integer.valueOf(chakanInfo.getData().getContactInformation().getFriend().getKnownState());
            }
            if (pyisKnow == 0) {
                mWodepyqsis.setChecked(false);
                mPyqsfou.setChecked(true);
            } else if (pyisKnow == 1) {
                mWodepyqsis.setChecked(true);
                mPyqsfou.setChecked(false);
            }

            mTsname.setText(chakanInfo.getData().getContactInformation().getColleague().getName());
            mTsdanwei.setText(chakanInfo.getData().getContactInformation().getColleague().getUnitName());
            mTsadress.setText(chakanInfo.getData().getContactInformation().getColleague().getPostalAddress());
            mTsphone.setText(chakanInfo.getData().getContactInformation().getColleague().getTelephone());
            if (!TextUtils.isEmpty(chakanInfo.getData().getContactInformation().getColleague().getKnownState())) {
                tsisKnow = Integer.valueOf(chakanInfo.getData().getContactInformation().getColleague().getKnownState());
            }
            if (tsisKnow == 0) {
                mPyqsis.setChecked(false);
                mTsqsfou.setChecked(true);
            } else if (tsisKnow == 1) {
                mPyqsis.setChecked(true);
                mTsqsfou.setChecked(false);
            }

            // Guarantor fields; the ID number goes into mDbrdanwei.
            mDbrname.setText(chakanInfo.getData().getContactInformation().getGuarantee().getName());
            mDbrdanwei.setText(chakanInfo.getData().getContactInformation().getGuarantee().getIdNumber());
            mDbrphone.setText(chakanInfo.getData().getContactInformation().getGuarantee().getTelephone());
            mDbradress.setText(chakanInfo.getData().getContactInformation().getGuarantee().getCurrentAddress());
            mDbryouxiang.setText(chakanInfo.getData().getContactInformation().getGuarantee().getPersonalEmail());


            //征信资料
            if (!TextUtils.isEmpty(chakanInfo.getData().getCreditMaterial().getDriverLicense())) {
                // Each stored document value is converted with JInzhiUtils.toStringHex2 into a
                // comma list. The list is written to its key so later uploads append to it, the
                // first entry is previewed and the entries are counted. An empty value sets the
                // count to 0 and leaves the key as it was.
                String driverLicense = chakanInfo.getData().getCreditMaterial().getDriverLicense();
                String dizhi = JInzhiUtils.toStringHex2(driverLicense);
                jszString = JInzhiUtils.toStringHex2(driverLicense);
                Log.e("chakancarzheng", jszString);
                Log.e("jiashixiangce", dizhi);
                SPUtils.put(thisActivity, "xiangce", jszString);
                String[] ss = jszString.split(",");
                if (ss.length > 0) {
                    Glide.with(this).load(ss[0]).into(mImageJsz);
                }
                mJsznumber.setText(ss.length + "");
            } else {
                mJsznumber.setText("0");
            }

            // The credit report follows the same pattern on key "zhengxin", and the three
            // categories after it on their own keys.
            if (!TextUtils.isEmpty(chakanInfo.getData().getCreditMaterial().getCentralBankCredit())) {
                zhengxinString = JInzhiUtils.toStringHex2(chakanInfo.getData().getCreditMaterial().getCentralBankCredit());
                zhengxinarray = JInzhiUtils.toStringHex2(chakanInfo.getData().getCreditMaterial().getCentralBankCredit()).split(",");
                SPUtils.put(thisActivity, "zhengxin", zhengxinString);
                String[] ss = zhengxinString.split(",");
                if (ss.length > 0) {
                    Glide.with(this).load(ss[0]).into(mImageZngxin);
                }
                mTvZhengxin.setText(ss.length + "");
            } else {
                mTvZhengxin.setText("0");
            }

            if (!TextUtils.isEmpty(chakanInfo.getData().getCreditMaterial().getBankFlow())) {
                liushuiString = JInzhiUtils.toStringHex2(chakanInfo.getData().getCreditMaterial().getBankFlow());
                liushuiarray = JInzhiUtils.toStringHex2(chakanInfo.getData().getCreditMaterial().getBankFlow()).split(",");
                SPUtils.put(thisActivity, "liushui", liushuiString);
                String[] ss = liushuiString.split(",");
                if (ss.length > 0) {
                    Glide.with(this).load(ss[0]).into(mImageLiushui);
                }
                mTvYinhanliushui.setText(ss.length + "");
            } else {
                mTvYinhanliushui.setText("0");
            }


            if (!TextUtils.isEmpty(chakanInfo.getData().getCreditMaterial().getRealEstate())) {
                fczString = JInzhiUtils.toStringHex2(chakanInfo.getData().getCreditMaterial().getRealEstate());
                FczArray = JInzhiUtils.toStringHex2(chakanInfo.getData().getCreditMaterial().getRealEstate()).split(",");
                SPUtils.put(thisActivity, "fangchan", fczString);
                String[] ss = fczString.split(",");
                if (ss.length > 0) {
                    Glide.with(this).load(ss[0]).into(mImageFcz);
                }
                mFanchang.setText(ss.length + "");
            } else {
                mFanchang.setText("0");
            }

            if (!TextUtils.isEmpty(chakanInfo.getData().getCreditMaterial().getOtherProve())) {
                qtString = JInzhiUtils.toStringHex2(chakanInfo.getData().getCreditMaterial().getOtherProve());
                QtArray = JInzhiUtils.toStringHex2(chakanInfo.getData().getCreditMaterial().getOtherProve()).split(",");
                SPUtils.put(thisActivity, "qita", qtString);
                String[] ss = qtString.split(",");
                if (ss.length > 0) {
                    Glide.with(this).load(ss[0]).into(mImageQt);
                }
                mQitas.setText(ss.length + "");
            } else {
                mQitas.setText("0");
            }

            // The ID card follows the same pattern on key "shengengzheng", so submit can count its
            // two entries.
            if (!TextUtils.isEmpty(chakanInfo.getData().getCreditMaterial().getIdCard())) {
                idCardString = JInzhiUtils.toStringHex2(chakanInfo.getData().getCreditMaterial().getIdCard());
                Log.e("huoqude", idCardString + "");
                idCartArray = JInzhiUtils.toStringHex2(chakanInfo.getData().getCreditMaterial().getIdCard()).split(",");
                SPUtils.put(thisActivity, "shengengzheng", idCardString);
                String[] ss = idCardString.split(",");
                if (ss.length > 0) {
                    Glide.with(this).load(ss[0]).into(mImageSfz);
                }
                mSdenzheng.setText(ss.length + "");
            } else {
                mSdenzheng.setText("0");
            }
        }

    }

    /**
     * Shows the final confirmation. Its positive button builds one commit holding all three tabs
     * and sends it; its negative button runs no code.
     */
    public void getijiaodialog() {
        MyAlertDialog myAlertDialog = new MyAlertDialog(thisActivity).builder().setTitle("您的资料已填写完成,").setMsg("提交资料后将不可进行更改").setPositiveButton("确认提交",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The load view is hidden by CommitInFo or onerror.
                        showLoadView();
                        CommitInfoPama commitPama = new CommitInfoPama();
                        CommitInfoPama.IntentionOrderSaveBasicInformationVOBean mSaveBasicInformationVOBean = new CommitInfoPama.IntentionOrderSaveBasicInformationVOBean();
                        CommitInfoPama.IntentionOrderSaveBasicInformationVOBean.PersonalObjBean personalObjBean1 = new CommitInfoPama.IntentionOrderSaveBasicInformationVOBean.PersonalObjBean();
                        personalObjBean1.setName(mName.getText().toString());
                        personalObjBean1.setEduValue(xuelistate);
                        personalObjBean1.setHousingAddress(mAdress.getText().toString());
                        personalObjBean1.setMarriageValue(hunyinstate);
                        personalObjBean1.setMonthlyIncome(mYuemoney.getText().toString());
                        personalObjBean1.setTelephone(mPhone.getText().toString());
                        personalObjBean1.setPersonalEmail(mMyyouxiang.getText().toString());
                        mSaveBasicInformationVOBean.setPersonalObj(personalObjBean1);

                        CommitInfoPama.IntentionOrderSaveBasicInformationVOBean.CompanyObjBean companyObjBean = new CommitInfoPama.IntentionOrderSaveBasicInformationVOBean.CompanyObjBean();
                        companyObjBean.setCompanyName(mDanweiname.getText().toString());
                        companyObjBean.setCompanyAddress(mDanweiAdress.getText().toString());
                        companyObjBean.setCompanyPhone(mWorkyear.getText().toString());
                        mSaveBasicInformationVOBean.setCompanyObj(companyObjBean);

                        CommitInfoPama.IntentionOrderSaveBasicInformationVOBean.MarriageObjBean marriageObjBean = new CommitInfoPama.IntentionOrderSaveBasicInformationVOBean.MarriageObjBean();
                        marriageObjBean.setName(mPeiouname.getText().toString());
                        marriageObjBean.setIdCard(mPeioushenfenzheng.getText().toString());
                        marriageObjBean.setPhone(mPeiouphone.getText().toString());
                        marriageObjBean.setCompanyName(mPeioudanweinaa.getText().toString());
                        marriageObjBean.setCompanyAddress(mPeioudanweadress.getText().toString());
                        // Here the marriage text comes from the mMerry label, unlike the tab save,
                        // which uses peioumarry.
                        marriageObjBean.setText(mMerry.getText().toString());
                        marriageObjBean.setValue(hunyinstate);
                        marriageObjBean.setWorkAge(mPeiouworkyear.getText().toString());
                        mSaveBasicInformationVOBean.setMarriageObj(marriageObjBean);

                        // The other address is sent whatever the code, unlike the tab save.
                        mSaveBasicInformationVOBean.setOtherAddress(mQitaadress.getText().toString());
                        mSaveBasicInformationVOBean.setPostalAddrType(adresstype);
                        Log.e("tijiaos",adresstype);
                        commitPama.setIntentionOrderSaveBasicInformationVO(mSaveBasicInformationVOBean);

                        CommitInfoPama.IntentionOrderSaveConcatInformationVOBean mSaveConcatInformationVOBean = new CommitInfoPama.IntentionOrderSaveConcatInformationVOBean();
                        CommitInfoPama.IntentionOrderSaveConcatInformationVOBean.ImmediateFamilyObjBean immediateFamilyObjBean1 = new CommitInfoPama.IntentionOrderSaveConcatInformationVOBean.ImmediateFamilyObjBean();
                        immediateFamilyObjBean1.setName(mQsname.getText().toString());
                        immediateFamilyObjBean1.setCompanyName(mQsdanwei.getText().toString());
                        immediateFamilyObjBean1.setCommunicationAddr(mQsadress.getText().toString());
                        immediateFamilyObjBean1.setPhone(mQsphone.getText().toString());
                        immediateFamilyObjBean1.setKnowFlag(qsisKnow);
                        mSaveConcatInformationVOBean.setImmediateFamilyObj(immediateFamilyObjBean1);

                        CommitInfoPama.IntentionOrderSaveConcatInformationVOBean.FriendObjBean friendObjBean = new CommitInfoPama.IntentionOrderSaveConcatInformationVOBean.FriendObjBean();
                        friendObjBean.setName(mPyname.getText().toString());
                        friendObjBean.setCompanyName(mPydanwei.getText().toString());
                        friendObjBean.setCommunicationAddr(mPyadress.getText().toString());
                        friendObjBean.setPhone(mPyphone.getText().toString());
                        friendObjBean.setKnowFlag(pyisKnow);
                        mSaveConcatInformationVOBean.setFriendObj(friendObjBean);

                        CommitInfoPama.IntentionOrderSaveConcatInformationVOBean.ColleagueObjBean colleagueObjBean = new CommitInfoPama.IntentionOrderSaveConcatInformationVOBean.ColleagueObjBean();
                        colleagueObjBean.setName(mTsname.getText().toString());
                        colleagueObjBean.setCompanyName(mTsdanwei.getText().toString());
                        colleagueObjBean.setCommunicationAddr(mTsadress.getText().toString());
                        colleagueObjBean.setPhone(mTsphone.getText().toString());
                        colleagueObjBean.setKnowFlag(tsisKnow);
                        mSaveConcatInformationVOBean.setColleagueObj(colleagueObjBean);

                        CommitInfoPama.IntentionOrderSaveConcatInformationVOBean.GuaranteeObjBean guaranteeObjBean = new CommitInfoPama.IntentionOrderSaveConcatInformationVOBean.GuaranteeObjBean();
                        guaranteeObjBean.setName(mDbrname.getText().toString());
                        guaranteeObjBean.setIdCard(mDbrdanwei.getText().toString());
                        guaranteeObjBean.setPhone(mDbrphone.getText().toString());
                        guaranteeObjBean.setHouseAddr(mDbradress.getText().toString());
                        guaranteeObjBean.setPersonalEmail(mDbryouxiang.getText().toString());
                        // The guarantor goes into the commit only when assureState is "1", even
                        // when the price rule made it required.
                        if ("1".equals(assureState)) {
                            mSaveConcatInformationVOBean.setGuaranteeObj(guaranteeObjBean);
                        }
                        commitPama.setIntentionOrderSaveConcatInformationVO(mSaveConcatInformationVOBean);

                        CommitInfoPama.IntentionOrderSaveCreditInformationVOBean mSaveCreditInformationVOBean = new CommitInfoPama.IntentionOrderSaveCreditInformationVOBean();
                        Log.e("jszStringbaocun", jszString + "");
                        // Each image key loses one trailing comma and is sent only when non-empty,
                        // as in the documents save.
                        String bankFlow = (String) SPUtils.get(thisActivity, "liushui", "");//流水
                        if (!TextUtils.isEmpty(bankFlow)) {
                            String substring = bankFlow.substring(bankFlow.length() - 1, bankFlow.length());
                            if (substring.equals(",")) {
                                bankFlow = bankFlow.substring(0, bankFlow.length() - 1);
                                mSaveCreditInformationVOBean.setBankImgs(bankFlow);
                            } else {
                                mSaveCreditInformationVOBean.setBankImgs(bankFlow);
                            }
                        }

                        String centralBankCredit = (String) SPUtils.get(thisActivity, "zhengxin", "");//征信
                        if (!TextUtils.isEmpty(centralBankCredit)) {
                            String substring = centralBankCredit.substring(centralBankCredit.length() - 1, centralBankCredit.length());
                            if (substring.equals(",")) {
                                centralBankCredit = centralBankCredit.substring(0, centralBankCredit.length() - 1);
                                mSaveCreditInformationVOBean.setCreditImgs(centralBankCredit);
                            } else {
                                mSaveCreditInformationVOBean.setCreditImgs(centralBankCredit);
                            }
                        }
                        String jiashizheng = (String) SPUtils.get(thisActivity, "xiangce", "");
                        if (!TextUtils.isEmpty(jiashizheng)) {
                            String subjs = jiashizheng.substring(jiashizheng.length() - 1, jiashizheng.length());
                            if (subjs.equals(",")) {
                                jiashizheng = jiashizheng.substring(0, jiashizheng.length() - 1);
                                mSaveCreditInformationVOBean.setDriverImgs(jiashizheng);
                            } else {
                                mSaveCreditInformationVOBean.setDriverImgs(jiashizheng);

                            }
                        }


                        String realEstate = (String) SPUtils.get(thisActivity, "fangchan", "");//房产证
                        if (!TextUtils.isEmpty(realEstate)) {
                            String substring = realEstate.substring(realEstate.length() - 1, realEstate.length());
                            if (substring.equals(",")) {
                                realEstate = realEstate.substring(0, realEstate.length() - 1);
                                mSaveCreditInformationVOBean.setHouseImgs(realEstate);
                            } else {
                                mSaveCreditInformationVOBean.setHouseImgs(realEstate);
                            }
                        }
                        String otherImgs = (String) SPUtils.get(thisActivity, "qita", "");//其他
                        if (!TextUtils.isEmpty(otherImgs)) {
                            String substring = otherImgs.substring(otherImgs.length() - 1, otherImgs.length());
                            if (substring.equals(",")) {
                                otherImgs = otherImgs.substring(0, otherImgs.length() - 1);
                                mSaveCreditInformationVOBean.setOtherImgs(otherImgs);
                            } else {
                                mSaveCreditInformationVOBean.setOtherImgs(otherImgs);
                            }
                        }
                        String idcards = (String) SPUtils.get(thisActivity, "shengengzheng", "");//身份证
                        if (!TextUtils.isEmpty(idcards)) {
                            String substring = idcards.substring(idcards.length() - 1, idcards.length());
                            if (substring.equals(",")) {
                                idcards = idcards.substring(0, idcards.length() - 1);
                                mSaveCreditInformationVOBean.setIdCardImgs(idcards);
                            } else {
                                mSaveCreditInformationVOBean.setIdCardImgs(idcards);
                            }
                        }

                        commitPama.setIntentionOrderSaveCreditInformationVO(mSaveCreditInformationVOBean);
                        // The reply arrives in CommitInFo or onerror.
                        mZiliaoPresenter.getCommit(commitPama.toString());
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        myAlertDialog.show();

    }

    /**
     * One-button notice; its confirm finishes the screen only after a save on leaving.
     */
    public void BaoCunCg(String message) {
        OnebuttonDialog myAlertDialog = new OnebuttonDialog(thisActivity).builder().setTitle("").setMsg(message).setPositiveButton("确认",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (baocunleixing == 1) {
                            thisActivity.finish();
                        }

                    }
                });
        myAlertDialog.show();

    }

    /**
     * Leave prompt. The positive button validates filled fields as the tab saves do, then sends
     * all three saves in a row, and the basic reply's "保存成功" dialog closes the screen; the
     * negative button finishes without saving.
     */
    public void getBaoucnJibean(String message, final int flag) {

        MyAlertDialog myAlertDialog = new MyAlertDialog(thisActivity).builder().setTitle("").setMsg(message).setPositiveButton("确认",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set first so every reply from this path is handled as a save on leaving.
                        baocunleixing = 1;
                        if (!TextUtils.isEmpty(mPhone.getText().toString())) {
                            if (!isPhoneNumber(mPhone.getText().toString()) && !IsTelephone(mPhone.getText().toString())) {
                                ToastXutil.getToast(thisActivity, "请填写正确的手机或座机号码");
                                return;
                            }
                        }
                        if (!TextUtils.isEmpty(mMyyouxiang.getText().toString())) {
                            if (!Validator.isEmail(mMyyouxiang.getText().toString())) {
                                ToastXutil.getToast(thisActivity, "请填写正确的邮箱");
                                return;
                            }
                        }
                        if (!TextUtils.isEmpty(mWorkyear.getText().toString())) {
                            if (!isPhoneNumber(mWorkyear.getText().toString()) && !IsTelephone(mWorkyear.getText().toString())) {
                                ToastXutil.getToast(thisActivity, "请填写正确的手机或座机号码");
                                return;
                            }
                        }
                        if (!TextUtils.isEmpty(mPeiouphone.getText().toString())) {
                            if (!isPhoneNumber(mPeiouphone.getText().toString()) && !IsTelephone(mPeiouphone.getText().toString())) {
                                ToastXutil.getToast(thisActivity, "请填写正确的手机或座机号码-配偶");
                                return;
                            }
                        }
                        if (!TextUtils.isEmpty(mPeioushenfenzheng.getText().toString())) {
                            if (!Validator.isIDCard(mPeioushenfenzheng.getText().toString())) {
                                ToastXutil.getToast(thisActivity, "填写配偶正确的身份证");
                                return;
                            }
                        }

                        if (!TextUtils.isEmpty(mQsphone.getText().toString())) {
                            if (!isPhoneNumber(mQsphone.getText().toString()) && !IsTelephone(mQsphone.getText().toString())) {
                                ToastXutil.getToast(thisActivity, "请填写正确的手机或座机号码-亲属");
                                return;
                            }
                        }
                        if (!TextUtils.isEmpty(mPyphone.getText().toString())) {
                            if (!isPhoneNumber(mPyphone.getText().toString()) && !IsTelephone(mPyphone.getText().toString())) {
                                ToastXutil.getToast(thisActivity, "请填写正确的手机或座机号码-朋友");
                                return;
                            }
                        }
                        if (!TextUtils.isEmpty(mTsphone.getText().toString())) {
                            if (!isPhoneNumber(mTsphone.getText().toString()) && !IsTelephone(mTsphone.getText().toString())) {
                                ToastXutil.getToast(thisActivity, "请填写正确的手机或座机号码-同事");
                                return;
                            }
                        }

                        if (!TextUtils.isEmpty(mDbrdanwei.getText().toString())) {
                            if (!Validator.isIDCard(mDbrdanwei.getText().toString())) {
                                ToastXutil.getToast(thisActivity, "填写担保人正确的身份证");
                                return;
                            }
                        }


                        if (!TextUtils.isEmpty(mDbrphone.getText().toString())) {
                            if (!isPhoneNumber(mDbrphone.getText().toString()) && !IsTelephone(mDbrphone.getText().toString())) {
                                ToastXutil.getToast(thisActivity, "请填写正确的手机或座机号码-担保人");
                                return;
                            }
                        }
                        if (!TextUtils.isEmpty(mDbryouxiang.getText().toString())) {
                            if (!Validator.isEmail(mDbryouxiang.getText().toString())) {
                                ToastXutil.getToast(thisActivity, "请填写正确的担保人邮箱");
                                return;
                            }
                        }

                        BaoCunJiBeanPama mBaoCunJiBeanPama = new BaoCunJiBeanPama();
                        BaoCunJiBeanPama.PersonalObjBean mPersonalObjBean = new BaoCunJiBeanPama.PersonalObjBean();
                        mPersonalObjBean.setName(mName.getText().toString());
                        mPersonalObjBean.setTelephone(mPhone.getText().toString());
                        mPersonalObjBean.setEduValue(xuelistate);
                        mPersonalObjBean.setHousingAddress(mAdress.getText().toString());
                        mPersonalObjBean.setMarriageValue(hunyinstate);
                        mPersonalObjBean.setMonthlyIncome(mYuemoney.getText().toString());
                        mPersonalObjBean.setPersonalEmail(mMyyouxiang.getText().toString());

                        BaoCunJiBeanPama.MarriageObjBean MarriageObjBean = new BaoCunJiBeanPama.MarriageObjBean();
                        MarriageObjBean.setName(mPeiouname.getText().toString() + "");
                        MarriageObjBean.setPhone(mPeiouphone.getText().toString() + "");
                        MarriageObjBean.setCompanyName(mPeioudanweinaa.getText().toString() + "");
                        MarriageObjBean.setCompanyAddress(mPeioudanweadress.getText().toString() + "");
                        MarriageObjBean.setIdCard(mPeioushenfenzheng.getText().toString() + "");
                        MarriageObjBean.setWorkAge(mPeiouworkyear.getText().toString());
                        MarriageObjBean.setText(peioumarry);
                        MarriageObjBean.setValue(hunyinstate);

                        BaoCunJiBeanPama.CompanyObjBean companyObj = new BaoCunJiBeanPama.CompanyObjBean();
                        companyObj.setCompanyName(mDanweiname.getText().toString());
                        companyObj.setCompanyAddress(mDanweiAdress.getText().toString());
                        companyObj.setCompanyPhone(mWorkyear.getText().toString());
                        mBaoCunJiBeanPama.setPersonalObj(mPersonalObjBean);
                        mBaoCunJiBeanPama.setCompanyObj(companyObj);
                        mBaoCunJiBeanPama.setMarriageObj(MarriageObjBean);
                        if (adresstype.equals("3")) {
                            mBaoCunJiBeanPama.setOtherAddress(mQitaadress.getText().toString());
                        }
                        mBaoCunJiBeanPama.setPostalAddrType(adresstype);
                        // The three requests go out one after another without waiting for each
                        // other, and their replies arrive independently.
                        mZiliaoPresenter.Baocunjibean(mBaoCunJiBeanPama.toString());

                        SaveLinkPeoPle saveLinkPeoPle = new SaveLinkPeoPle();
                        SaveLinkPeoPle.ImmediateFamilyObjBean immediateFamilyObjBean = new SaveLinkPeoPle.ImmediateFamilyObjBean();
                        immediateFamilyObjBean.setName(mQsname.getText().toString());
                        immediateFamilyObjBean.setCompanyName(mQsdanwei.getText().toString());
                        immediateFamilyObjBean.setCommunicationAddr(mQsadress.getText().toString());
                        immediateFamilyObjBean.setPhone(mQsphone.getText().toString());
                        immediateFamilyObjBean.setKnowFlag(qsisKnow);

                        SaveLinkPeoPle.FriendObjBean pengyou = new SaveLinkPeoPle.FriendObjBean();
                        pengyou.setName(mPyname.getText().toString());
                        pengyou.setCompanyName(mPydanwei.getText().toString());
                        pengyou.setCommunicationAddr(mPyadress.getText().toString());
                        pengyou.setPhone(mPyphone.getText().toString());
                        pengyou.setKnowFlag(pyisKnow);

                        SaveLinkPeoPle.ColleagueObjBean tongshi = new SaveLinkPeoPle.ColleagueObjBean();
                        tongshi.setName(mTsname.getText().toString() + "");
                        tongshi.setCompanyName(mTsdanwei.getText().toString() + "");
                        tongshi.setCommunicationAddr(mTsadress.getText().toString());
                        tongshi.setPhone(mTsphone.getText().toString());
                        tongshi.setKnowFlag(tsisKnow);

                        SaveLinkPeoPle.GuaranteeObjBean guaranteeObjBean = new SaveLinkPeoPle.GuaranteeObjBean();
                        guaranteeObjBean.setName(mDbrname.getText().toString() + "");
                        guaranteeObjBean.setPhone(mDbrphone.getText().toString());
                        guaranteeObjBean.setIdCard(mDbrdanwei.getText().toString() + "");
                        guaranteeObjBean.setHouseAddr(mDbradress.getText().toString() + "");
                        guaranteeObjBean.setPersonalEmail(mDbryouxiang.getText().toString());

                        saveLinkPeoPle.setImmediateFamilyObj(immediateFamilyObjBean);
                        saveLinkPeoPle.setFriendObj(pengyou);
                        saveLinkPeoPle.setColleagueObj(tongshi);
                        saveLinkPeoPle.setGuaranteeObj(guaranteeObjBean);
                        mZiliaoPresenter.getbaocunPeople(saveLinkPeoPle.toString());

                        TijiaoZhengXinBean bean = new TijiaoZhengXinBean();

                        String liushuiimage = (String) SPUtils.get(thisActivity, "liushui", "");
                        if (!TextUtils.isEmpty(liushuiimage)) {
                            String substring = liushuiimage.substring(liushuiimage.length() - 1, liushuiimage.length());
                            if (substring.equals(",")) {
                                liushuiimage = liushuiimage.substring(0, liushuiimage.length() - 1);
                            }
                            bean.setBankImgs(liushuiimage);
                        }

                        String zhengxinimage = (String) SPUtils.get(thisActivity, "zhengxin", "");
                        if (!TextUtils.isEmpty(zhengxinimage)) {
                            String substringzeng = zhengxinimage.substring(zhengxinimage.length() - 1, zhengxinimage.length());
                            if (substringzeng.equals(",")) {
                                zhengxinimage = zhengxinimage.substring(0, zhengxinimage.length() - 1);
                            }
                            bean.setCreditImgs(zhengxinimage);
                        }
                        String xiangceimage = (String) SPUtils.get(thisActivity, "xiangce", "");
                        if (!TextUtils.isEmpty(xiangceimage)) {
                            String jsz = xiangceimage.substring(xiangceimage.length() - 1, xiangceimage.length());
                            if (jsz.equals(",")) {
                                xiangceimage = xiangceimage.substring(0, xiangceimage.length() - 1);
                            }
                            bean.setDriverImgs(xiangceimage);
                        }
                        String fangchnimage = (String) SPUtils.get(thisActivity, "fangchan", "");
                        if (!TextUtils.isEmpty(fangchnimage)) {
                            String fcz = fangchnimage.substring(fangchnimage.length() - 1, fangchnimage.length());
                            if (fcz.equals(",")) {
                                fangchnimage = fangchnimage.substring(0, fangchnimage.length() - 1);
                            }
                            bean.setHouseImgs(fangchnimage);
                        }
                        String qtimage = (String) SPUtils.get(thisActivity, "qita", "");
                        if (!TextUtils.isEmpty(qtimage)) {
                            String qt = qtimage.substring(qtimage.length() - 1, qtimage.length());
                            if (qt.equals(",")) {
                                qtimage = qtimage.substring(0, qtimage.length() - 1);
                            }
                            bean.setOtherImgs(qtimage);
                        }
                        String identity = (String) SPUtils.get(thisActivity, "shengengzheng", "");
                        Log.e("baocun9", identity + "ceshi");


                        if (!TextUtils.isEmpty(identity)) {
                            String shengfonzheng = identity.substring(identity.length() - 1, identity.length());
                            if (shengfonzheng.equals(",")) {
                                identity = identity.substring(0, identity.length() - 1);
                            }
                            bean.setIdCardImgs(identity);
                        }
                        Log.e("idCazhengxin", idCardString + "");

                        mZiliaoPresenter.getzhengxin(bean.toString());
                        // Shown after the requests are sent; savezhengxin or onerror hides it.
                        showLoadView();


                    }


                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thisActivity.finish();
            }
        });
        myAlertDialog.show();


    }

    /**
     * Back key: with fragments on the back stack, all of them are popped. Otherwise the first
     * press asks to save unless all three tabs are saved, and a second press within 2000 ms
     * finishes. Example: a press at time T and another at T + 1500 finish; a second press at T +
     * 2500 shows the prompt again.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        FragmentManager fm = getSupportFragmentManager();
        int count = 0;
        count = fm.getBackStackEntryCount();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (count > 0) {  //判断是否有fragment
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    baocunleixing = 1;
                    // The bitwise & evaluates all three flags and gives the same result as &&.
                    if (!(jibenBaocun & lxrBaocun & zhengxinBaocun)) {
                        getBaoucnJibean("是否保存数据？", 0);
                    }
                    mExitTime = System.currentTimeMillis();
                } else {
                    finish();
                }
            }

            // The back key is always consumed here, so the base class never receives it.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Releases the presenters, blanks the six image keys so the next opening starts from server
     * data, and unregisters from EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUpLoadeImagePensenter != null) {
            mUpLoadeImagePensenter.Ondelese();
        }
        if (mZiliaoPresenter != null) {
            mZiliaoPresenter.Ondelese();
        }
        SPUtils.put(thisActivity, "xiangce", "");
        SPUtils.put(thisActivity, "zhengxin", "");
        SPUtils.put(thisActivity, "liushui", "");
        SPUtils.put(thisActivity, "fangchan", "");
        SPUtils.put(thisActivity, "qita", "");
        SPUtils.put(thisActivity, "shengengzheng", "");
        EventBus.getDefault().unregister(this);

    }

    /**
     * 验证手机格式
     */
    public static boolean isPhoneNumber(String num) {
        // Mobile check: 11 digits starting with 1, where the next two digits must be 30 to 39, 50
        // to 59, 80 to 89, 45, 47, 49, 66, 70, 71, 73, 75 to 78, 98 or 99. Example: "13000000000"
        // matches. An empty or null value gives false.
        if (TextUtils.isEmpty(num)) {
            return false;
        } else {
            String telRegex = "^1([358][0-9]|4[579]|66|7[0135678]|9[89])[0-9]{8}$";
            return Pattern.compile(telRegex).matcher(num).matches();
        }
    }


    public static boolean IsTelephone(String num) {

        // Landline check: 0 plus two digits, an optional "_" or "-", then 8 digits; or 0 plus
        // three digits, an optional separator, then 7 or 8 digits. Example: "010-00000000" matches
        // the first form and "0000-0000000" the second. Callers pass field text.
        String landlineRegex = "^(0[0-9]{2})([_-]?)\\d{8}$|^(0[0-9]{3}([_-]?)(\\d{7,8}))$";
        return java.util.regex.Pattern.matches(landlineRegex, num);
    }

    /**
     * Turns null into "" and anything else into its string form, so server values can go straight
     * to setText and equals.
     */
    private static String orEmpty(Object value) {
        return value == null ? "" : value + "";
    }

    /**
     * Watches the four relative fields; the label reads "已完成" only when all four are non-empty,
     * and & evaluates every check.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!TextUtils.isEmpty(mQsname.getText().toString())
                    & !TextUtils.isEmpty(mQsdanwei.getText().toString())
                    & !TextUtils.isEmpty(mQsadress.getText().toString())
                    & !TextUtils.isEmpty(mQsphone.getText().toString())) {
                mQinshuwancheng.setText("已完成");
            } else {
                mQinshuwancheng.setText("未完成");
            }

        }
    };
    /**
     * Same completion rule for the four friend fields.
     */
    private TextWatcher mTextWatcherPengyou = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!TextUtils.isEmpty(mPyname.getText().toString())
                    & !TextUtils.isEmpty(mPydanwei.getText().toString())
                    & !TextUtils.isEmpty(mPyadress.getText().toString())
                    & !TextUtils.isEmpty(mPyphone.getText().toString())) {
                mPengyouwancheng.setText("已完成");
            } else {
                mPengyouwancheng.setText("未完成");
            }

        }
    };
    /**
     * Same completion rule for the four colleague fields.
     */
    private TextWatcher mTextWatcherTongshi = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!TextUtils.isEmpty(mTsname.getText().toString())
                    & !TextUtils.isEmpty(mTsdanwei.getText().toString())
                    & !TextUtils.isEmpty(mTsadress.getText().toString())
                    & !TextUtils.isEmpty(mTsphone.getText().toString())) {
                mTongshiwancheng.setText("已完成");
            } else {
                mTongshiwancheng.setText("未完成");
            }

        }
    };
    /**
     * Guarantor completion counts name, ID card, phone and address; the email does not count.
     */
    private TextWatcher mTextWatcherDanBaoRen = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!TextUtils.isEmpty(mDbrname.getText().toString())
                    & !TextUtils.isEmpty(mDbrdanwei.getText().toString())
                    & !TextUtils.isEmpty(mDbrphone.getText().toString())
                    & !TextUtils.isEmpty(mDbradress.getText().toString())) {
                mDanbaorenwancheng.setText("已完成");
            } else {
                mDanbaorenwancheng.setText("未完成");
            }

        }
    };
    private final int SUCCESS = 0;

    int progress = 0;

    /**
     * Shows the progress dialog. Both helpers post to the UI thread, so they may be called from
     * any thread.
     */
    private void showProgressDialog() {

        runOnUiThread(new Runnable() {
            public void run() {
                // The null check covers calls made before initView creates the dialog.
                if (null != mProgressDialog) {
                    mProgressDialog.show();
                }
            }
        });
    }


    private void progressDialogDismiss() {

        runOnUiThread(new Runnable() {
            public void run() {
                if (null != mProgressDialog) {
                    mProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * The presenter's progress callbacks drive this progress dialog, which is separate from the
     * base load view that saves use.
     */
    @Override
    public void showPopDialog() {
        showProgressDialog();
    }

    @Override
    public void dissmissDialog() {
        progressDialogDismiss();
    }

    /**
     * A retry after a network error reloads only the saved profile, not the option lists, so
     * MarryAndStudent keeps whatever value the options reply left.
     */
    @Override
    public void onReNetRefreshData() {
        super.onReNetRefreshData();
        mZiliaoPresenter.getChakanQuanbu("");
    }

    @Override
    public int getLayout() {
        return R.layout.my_ziliao_layout;
    }
}
