/*
 * A tappable filter label with an arrow icon that switches between an open and a closed look. Its
 * text and clickability come from XML attributes when it is built. Each tap flips the state held
 * in openNow, restyles the label through open() or close(), and then tells the
 * ConditionClickListener. When it closes, the string the listener returns becomes the new label,
 * so the listener decides what the closed condition shows.
 */
package com.jalnelia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalnelia.R;

public class SearchCarConditionView extends LinearLayout {

    private TextView tvCondition;
    private String conditionStr;
    private boolean clickAble;
    private ImageView ivConditionTag;
    /**
     * Starts false, so the first tap opens unless open() was called earlier. open() and the two
     * close methods are the only places that change it.
     */
    private boolean openNow = false;
    private ConditionClickListener conditionClickListener;

    public SearchCarConditionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.view_layout_search_car_condition, this);
        tvCondition = (TextView) view.findViewById(R.id.tv_car_list_condition);
        ivConditionTag = (ImageView) view.findViewById(R.id.iv_car_list_condition_tag);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchCarConditionView);
        // Clickability defaults to true.
        conditionStr = typedArray.getString(R.styleable.SearchCarConditionView_conditionStr);
        clickAble = typedArray.getBoolean(R.styleable.SearchCarConditionView_clickAble, true);
        typedArray.recycle();
        tvCondition.setText(conditionStr);
        // inflate with this as the root returns this view, so the listener covers the whole widget
        // and a tap anywhere on it toggles the state.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // A non-clickable view ignores taps, but open() and close() can still be called
                // from code.
                if (!clickAble) {
                    return;
                }

                if (openNow) {
                    close();
                    if (conditionClickListener != null) {
                        // The listener gets the current label and its return value replaces it.
                        // For example, closing while showing "Any price" and returning "Under 10k"
                        // leaves "Under 10k" on screen.
                        setConditionStr(conditionClickListener.closeCondition(conditionStr));
                    }

                } else {
                    open();
                    if (conditionClickListener != null) {
                        conditionClickListener.openCondition();
                    }
                }
            }
        });



    }
    public void setConditionClickListener(ConditionClickListener conditionClickListener) {
        this.conditionClickListener = conditionClickListener;
    }

    public void open() {
        tvCondition.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTheme));
        ivConditionTag.setImageResource(R.drawable.icon_car_list_search_condition_open);
        openNow=true;


    }

    public void close() {
        tvCondition.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextBlack));
        ivConditionTag.setImageResource(R.drawable.icon_car_list_search_condition_close);
        openNow=false;




    }

    /**
     * Closes with the same styling as close() but sets the label directly, and never calls the
     * listener.
     */
    public void close(String str) {
        tvCondition.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextBlack));
        ivConditionTag.setImageResource(R.drawable.icon_car_list_search_condition_close);
        openNow=false;


        setConditionStr(str);
    }



    public String getConditionStr() {
        return conditionStr;
    }

    public void setConditionStr(String conditionStr) {
        this.conditionStr = conditionStr;
        this.tvCondition.setText(conditionStr);
    }

    /**
     * openCondition runs after the view has switched to the open style. closeCondition runs after
     * the closed style is applied and must return the label to show.
     */
    public interface ConditionClickListener {
        void openCondition();

        String closeCondition(String str);
    }

}
