/*
 * Shows a full-screen, title-less, transparent dialog that collects a phone number for an
 * appointment and reports the outcome to a ReservationDialogHandler. When the stored login flag is
 * set and a telephone is saved, the field is prefilled and locked; otherwise it is editable and
 * empty. The close and appointment taps both arrive at onViewClicked, which calls the handler and
 * dismisses the dialog. setHandler must be called before the user taps, because with no handler
 * neither button does anything and the dialog stays open.
 */
package com.jalnelia.car.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalnelia.R;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.ToastUtils;

public class ReservationDialog extends DialogFragment {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_appointment)
    TextView tvAppointment;
    @BindView(R.id.tv_phone_tag)
    TextView tvPhoneTag;
    @BindView(R.id.v_divider_line)
    View vDividerLine;
    public Unbinder unbinder;
    /**
     * Set only through setHandler; when it is null, taps on both buttons are ignored.
     */
    private ReservationDialogHandler handler;

    public ReservationDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_reservation_consultation, container, false);
        // The no-title request and the transparent background are applied to the dialog window
        // here, while the view is being created and before the dialog is shown.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        unbinder = ButterKnife.bind(this, view);

        // The values come from shared preferences as Objects, so they are cast; a missing login
        // flag counts as logged out.
        boolean isLogin = (boolean) SPUtils.get(getContext(),
                "isLogin",
                false);
        if (isLogin) {
            String phone =  (String)SPUtils.get(getContext(),
                    "telephone",
                    "");
            if (!TextUtils.isEmpty(phone+"")){
                // A logged-in user with a saved number cannot edit it, so that number is the one
                // sent with the appointment.
                etPhone.setEnabled(false);
                etPhone.setText(phone+"");
            }else {
                etPhone.setEnabled(true);
                etPhone.setText("");
            }



        }else {
            etPhone.setEnabled(true);
            //未登录时可编辑，内容为空
            etPhone.setText("");
        }


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        // The window size and animation are set in onStart, when the dialog window exists; the
        // size is the full display width and height read from the activity.
        getDialog().getWindow().setWindowAnimations(R.style.ReservationConsultationBottomDialog_Animation);
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, dm.heightPixels);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; using etPhone after this point would hit null fields.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_close, R.id.tv_appointment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                //关闭Dialog
                if (handler != null) {
                    // The handler is told before the dialog is dismissed.
                    handler.close();
                    dismiss();
                }
                break;
            case R.id.tv_appointment:
                //预约咨询
                if (handler != null) {
                    // Only emptiness is checked, so any non-empty text is passed on as the phone
                    // number.
                    if (TextUtils.isEmpty(etPhone.getText().toString())) {
                        ToastUtils.showShort(getContext(), "请输入手机号");
                        // Returning before dismiss keeps the dialog open so the user can type a
                        // number.
                        return;
                    }
                    handler.makeAppointment(etPhone.getText().toString());
                    dismiss();
                }
                break;
        }
    }

    public void setHandler(ReservationDialogHandler handler) {
        this.handler = handler;
    }

    /**
     * Callbacks for the two outcomes: makeAppointment receives the non-empty text from the field,
     * and close reports the close icon.
     */
    public interface ReservationDialogHandler {
        void makeAppointment(@NonNull String phone);

        void close();
    }
}
