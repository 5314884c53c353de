/*
 * Collects feedback text, a phone number and optional pictures from the album or camera, uploads
 * each picture, then posts the feedback with the returned picture URLs. Picked picture paths live
 * in filePathList, which the grid adapter also displays; the adapter's add and delete callbacks
 * and onActivityResult edit it. On submit, submitNow validates the input, then upLoadImgs sends
 * the pictures one at a time, each success starting the next. After the last picture it calls
 * feedBack, which joins the collected serverUrlList into one comma list and sends it. Permissions
 * are requested one at a time when the screen opens, and the screen closes if one is refused.
 */
package com.jalnelia.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnelia.BaseActivity;
import com.jalnelia.R;
import com.jalnelia.adapter.SetImagesAdapter;
import com.jalnelia.api.IFeedBack;
import com.jalnelia.api.IUploadFileApi;
import com.jalnelia.bean.NormalResponse;
import com.jalnelia.bean.UploadFileResponse;
import com.jalnelia.utils.PictureUtils;
import com.jalnelia.utils.StringUtil;
import com.jalnelia.utils.ToastUtil;
import com.jalnelia.view.SelectPicDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedBackActivity extends BaseActivity {
    private SetImagesAdapter mAdapter;
    /**
     * Local paths of the picked pictures, in display and upload order; the adapter is given this
     * same list, so every change is followed by setFilePathList and notifyDataSetChanged.
     */
    private List<String> filePathList;
    /**
     * Path of the latest camera or album picture; the camera branch sets it before the result
     * arrives, so onActivityResult can add it.
     */
    private String filePath;

    private IUploadFileApi uploadFileApi;
    /**
     * Server URLs of the uploaded pictures, filled in upload order by upLoadImgs and read by
     * feedBack; created lazily on the first valid-length submit.
     */
    private List<String> serverUrlList;
    private IFeedBack feedBack;

    private EditText etContent, etPhone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        initTitle();
        initView();
        // Runs after initView so the picture grid exists even if the screen later closes for a
        // refused permission.
        checkPermission();
    }

    private void initTitle() {
        ImageView imgBack = findViewById(R.id.img_title_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("意见反馈");
    }

    private void initView() {
        etContent = findViewById(R.id.et_content);
        etPhone = findViewById(R.id.et_phone);
        // A logged-in user cannot edit the number, which is prefilled from the account; guests
        // type their own.
        etPhone.setEnabled(getCurrentUser() == null);
        etPhone.setText(getCurrentUser() == null ? "" : getCurrentUser().getZC_TEL());
        RecyclerView rvAddImg = findViewById(R.id.rv_add_img);
        // Three picture thumbnails per row.
        rvAddImg.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new SetImagesAdapter(this);
        rvAddImg.setAdapter(mAdapter);

        filePathList = new ArrayList<>();
        mAdapter.setFilePathList(filePathList);
        mAdapter.setItemClickListener(new SetImagesAdapter.ItemClickListener() {
            @Override
            public void addFile() {
                SelectPicDialog selectPicDialog = new SelectPicDialog();
                selectPicDialog.setSelectPicListener(new SelectPicDialog.SelectPicListener() {
                    @Override
                    public void album() {
                        openAlbum();
                    }

                    @Override
                    public void camera() {
                        openCamera();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                selectPicDialog.show(getSupportFragmentManager(), "SelectPicDialog");
            }

            @Override
            public void deleteFile(int position) {
                // position comes from the adapter, so it indexes the same shared list.
                filePathList.remove(position);
                mAdapter.setFilePathList(filePathList);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Asks for only the first missing permission; onRequestPermissionsResult calls this again
     * after each grant, so storage read, storage write and camera are requested in that order
     * until none is missing.
     */
    private void checkPermission() {
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 9);
            ToastUtil.showToast("该功能需要开启存储设备读写权限，请您允许读写");
        } else if (ContextCompat.checkSelfPermission(this, permissions[1]) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
            ToastUtil.showToast("该功能需要开启存储设备读写权限，请您允许读写");
        } else if (ContextCompat.checkSelfPermission(this, permissions[permissions.length - 1]) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 9);
            ToastUtil.showToast("该功能需要开启相机权限，请您允许读写");
        }
    }

    private void openAlbum() {
        // The PICK action is replaced by ACTION_GET_CONTENT on the next lines, keeping the image
        // type and the media store URI; the result comes back under code 17.
        Intent intent = new Intent("android.intent.action.PICK", null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, 17);
    }

    private void openCamera() {
        // The camera writes into the public pictures folder, so storage must be mounted first;
        // otherwise filePath is cleared and nothing is started.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent();
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);

            File outDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!outDir.exists()) {
                outDir.mkdirs();
            }
            // A millisecond timestamp names the file, for example 1700000000000.jpg, so two photos
            // taken at different moments do not overwrite each other.
            File outFile = new File(outDir, System.currentTimeMillis() + ".jpg");
            Uri uri;
            // From Android N a plain file URI cannot be handed to another app, so a FileProvider
            // content URI is used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(getApplicationContext(), "com.jalnelia.fileprovider", outFile);
            } else {
                uri = Uri.fromFile(outFile);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
            startActivityForResult(intent, 16);
            // Remembered here because the camera returns no path; case 16 in onActivityResult adds
            // this path when the result is OK.
            filePath = outFile.getAbsolutePath();
        } else {
            ToastUtil.showToast("请确认您已插入SD卡");
            filePath = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // All three permission requests share code 9, so one handler covers them; an empty or
            // denied result closes the screen.
            case 9:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkPermission();
                } else {
                    ToastUtil.showToast("您拒绝了打开相机读写存储设备权限，将不能使用该功能");
                    finish();
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 16:
                if (resultCode == RESULT_OK) {
                    // The photo was written to the file chosen in openCamera, so the stored
                    // filePath is added as is.
                    filePathList.add(filePath);
                    Log.d("FeedBackActivity", filePath);
                    mAdapter.setFilePathList(filePathList);
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case 17:
                if (resultCode == RESULT_OK) {
                    try {
                        // The returned content URI is turned into a file path by PictureUtils,
                        // using a different method before and after KitKat.
                        Uri uri = data.getData();
                        if (Integer.valueOf(Build.VERSION.SDK) >= Build.VERSION_CODES.KITKAT) {
                            filePath = uri.getPath();
                            filePath = PictureUtils.getPath_above19(this, uri);
                        } else {
                            filePath = PictureUtils.getFilePath_below19(this, uri);
                        }
                        filePathList.add(filePath);
                        mAdapter.setFilePathList(filePathList);
                        mAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

        }
    }

    //=========================================================================上传图片
    private void upLoadImgs(final int position) {
        // Called once per picture and once more at the end; each path out of this method dismisses
        // the dialog.
        showProgressDialog();
        // Recursion ends when position passes the last index; for two pictures the calls go 0, 1,
        // 2, and call 2 sends the feedback.
        if (position < filePathList.size()) {
            if (uploadFileApi == null) {
                uploadFileApi = getCrmRetrofit().create(IUploadFileApi.class);
            }
            File file = new File(filePathList.get(position));
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse(guessMimeType("cardImg.jpg")), file);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("image", file.getName(), requestFile);
            String descriptionString = "file";
            RequestBody description =
                    RequestBody.create(MediaType.parse(guessMimeType("cardImg.jpg")), descriptionString);
            uploadFileApi.uploadFile(description, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UploadFileResponse>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            // Kept in the BaseActivity list together with other subscriptions of
                            // this screen.
                            disposableList.add(d);
                        }

                        @Override
                        public void onNext(@NonNull UploadFileResponse responseBody) {
                            if (responseBody.getCode() >= 0) {
                                // The stored URL is the server folder followed by the file name;
                                // only after it is added does the next picture start, so URL order
                                // matches filePathList.
                                serverUrlList.add(responseBody.getData().getUPLOAD_PATH() + responseBody.getData().getFILE_NAME());
                                int next = position + 1;
                                upLoadImgs(next);
                            } else {
                                // A negative code stops the chain: later pictures are not sent and
                                // feedBack is not called.
                                ToastUtil.showToast("图片上传失败");
                                dismissProgressDialog();
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            ToastUtil.showToast(parseThrowable(e));
                            dismissProgressDialog();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } else {
            dismissProgressDialog();
            //上传数据
            feedBack();
        }
    }

    /**
     * Looks up the content type from the file name's extension, falling back to
     * application/octet-stream when none is known.
     */
    private String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = null;
        try {
            contentTypeFor = fileNameMap.getContentTypeFor(URLEncoder.encode(path, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }

    //======================================================================================意见反馈
    public void submitNow(View view) {
        // Counts characters in the field, so four characters are rejected before any other check.
        if (etContent.length() < 5) {
            ToastUtil.showToast("反馈内容不可少于5个汉字");
        } else {
            if (serverUrlList == null) {
                serverUrlList = new ArrayList<>();
            }
            String contentStr = etContent.getText().toString();
            String phoneStr = etPhone.getText().toString();

            if (TextUtils.isEmpty(contentStr)) {
                ToastUtil.showToast("请输入内容");
            } else if (TextUtils.isEmpty(phoneStr)) {
                ToastUtil.showToast("请输入手机号");
            } else if (!StringUtil.isMobileNO(phoneStr)) {
                ToastUtil.showToast("请输入正确的手机号");
            } else {
                // Drop urls left over from an earlier attempt before uploading again
                serverUrlList.clear();
                // With no pictures the feedback is sent at once with an empty file list.
                if (filePathList.size() > 0) {
                    upLoadImgs(0);
                } else {
                    feedBack();
                }
            }
        }
    }

    /**
     * Checks the fields again because it is also reached at the end of the upload chain, after the
     * user may have edited them.
     */
    private void feedBack() {
        String contentStr = etContent.getText().toString();
        String phoneStr = etPhone.getText().toString();
        if (TextUtils.isEmpty(contentStr)) {
            ToastUtil.showToast("请输入内容");
        } else if (TextUtils.isEmpty(phoneStr)) {
            ToastUtil.showToast("请输入手机号");
        } else if (!StringUtil.isMobileNO(phoneStr)) {
            ToastUtil.showToast("请输入正确的手机号");
        } else {
            if (feedBack == null) {
                feedBack = getCrmRetrofit().create(IFeedBack.class);
            }
            // Joins the URLs with commas and none after the last, e.g. [a, b] gives "a,b"; with no
            // pictures files stays empty.
            String files = "";
            for (int i = 0; i < serverUrlList.size(); i++) {
                if (i == serverUrlList.size() - 1) {
                    files = files + serverUrlList.get(i);
                } else {
                    files = files + serverUrlList.get(i) + ",";
                }
            }
            showProgressDialog();
            feedBack.sendFeedBack(phoneStr, contentStr, files, "1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<NormalResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposableList.add(d);
                        }

                        @Override
                        public void onNext(NormalResponse normalResponse) {
                            // Only a code of 1 closes the screen; any other reply leaves it open,
                            // with no message.
                            if (normalResponse != null && normalResponse.getCode() == 1) {
                                finish();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.showToast(parseThrowable(e));
                            dismissProgressDialog();
                        }

                        @Override
                        public void onComplete() {
                            // The dialog is closed here or in onError, so it is also closed when
                            // the reply does not finish the screen.
                            dismissProgressDialog();
                        }
                    });
        }
    }
}
