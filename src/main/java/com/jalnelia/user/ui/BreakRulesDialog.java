/*
 * Explains where violation data comes from. onCreateView inflates the shared explain layout, sets
 * a fixed title and body, then binds the view with ButterKnife. The Unbinder kept from that call
 * is released in onDestroyView.
 */
package com.jalnelia.user.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalnelia.R;

/**
 * Explains where the violation records come from; the close icon dismisses it.
 */
public class BreakRulesDialog extends DialogFragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and used once in onDestroyView.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_user_explain, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) view.findViewById(R.id.tv_title)).setText("违章查询说明");
        ((TextView) view.findViewById(R.id.tv_content)).setText("违章数据来自交通管理部门，仅供参考，请以交管部门公布的结果为准。");
        // Binding runs after the texts are set, on the same inflated view; this connects the close
        // icon to onViewClicked.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Bound to iv_close by BreakRulesDialog_ViewBinding.
     */
    public void onViewClicked(View view) {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases what bind attached, so the fragment does not keep references into the destroyed
        // view.
        unbinder.unbind();
    }
}
