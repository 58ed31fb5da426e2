/*
 * Fragment base that finds the shared title bar in onLayoutComplete and offers setters for its
 * title, background, left back icon and right button or text. Every setter reads mTitlebar, so
 * they must run after onLayoutComplete; before that the field is null and they throw a
 * NullPointerException. The setTitlebar overloads funnel into setTitleName and setTitlebarBg and
 * then configure the left button.
 */
package com.taltalia.qvfun.publico.base;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.velvelix.mvpart.mvp.IPresenter;
import com.taltalia.qvfun.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class TitlebarBaseFragment<P extends IPresenter> extends BaseFragment<P> {
    /**
     * Public and set only once layout is complete; it stays null if the layout has no
     * publico_titlebar view.
     */
    public CommonTitleBar mTitlebar;

    @Override
    public void onLayoutComplete(View mainView) {
        super.onLayoutComplete(mainView);
        mTitlebar = mainView.findViewById(R.id.publico_titlebar);
    }

    public void setRightBtn(int id, View.OnClickListener listener) {
        ImageButton rightImageButton = mTitlebar.getRightImageButton();
        // Does nothing when the title bar offers no right image button.
        if (rightImageButton == null) {
            return;
        }
        rightImageButton.setImageResource(id);
        rightImageButton.setOnClickListener(listener);
    }

    public void setRightBtnDrawable(int id) {
        ImageButton rightImageButton = mTitlebar.getRightImageButton();
        if (rightImageButton == null) {
            return;
        }
        rightImageButton.setImageResource(id);
    }

    public void setRightTv(String text, View.OnClickListener listener) {
        // Uses a fixed default text color when the caller gives none.
        setRightTv(text, Color.parseColor("#666666"), listener);
    }

    public void setRightTv(String text, int textColorInt, View.OnClickListener listener) {
        TextView tv = mTitlebar.getRightTextView();
        if (tv == null) {
            return;
        }
        tv.setText(text);
        tv.setTextColor(textColorInt);
        tv.setOnClickListener(listener);
    }

    public void setTitleName(String name) {
        // A null or empty name leaves the existing center text and its visibility untouched.
        if(!TextUtils.isEmpty(name)) {
            TextView tv_center = mTitlebar.getCenterTextView();
            tv_center.setVisibility(View.VISIBLE);
            tv_center.setText(name);
        }
    }

    /**
     * @param titleName 标题名称
     */
    protected void setTitlebar(String titleName) {
        // Defaults to the appTitleColor background with the back button shown.
        setTitlebar(titleName, R.color.appTitleColor, true);
    }

    /**
     * @param bgColorId 背景颜色ID
     */
    public void setTitlebarBg(int bgColorId) {
        // A zero or negative id falls back to appTitleColor. In either case the center text color
        // is reset to titleText.
        if (bgColorId > 0) {
            mTitlebar.setBackgroundColor(getResources().getColor(bgColorId));
        } else {
            mTitlebar.setBackgroundColor(getResources().getColor(R.color.appTitleColor));
        }
        mTitlebar.getCenterTextView().setTextColor(getResources().getColor(R.color.titleText));
    }

    protected void setTitlebar(String titleName, int bgColorId) {
        setTitlebar(titleName, bgColorId, true);
    }

    protected void setTitlebar(String titleName, boolean isBack) {
        setTitlebar(titleName, R.color.appTitleColor, isBack);
    }

    protected void setTitlebar(String titleName, int bgColorId, boolean isBack) {
        setTitleName(titleName);
        setTitlebarBg(bgColorId);
        if (isBack) {
            ImageButton imageButton = mTitlebar.getLeftImageButton();
            if (bgColorId == Color.WHITE) {
                imageButton.setImageResource(R.drawable.publico_title_back_arrow);
            } else {
                imageButton.setImageResource(R.drawable.publico_title_back_arrow_white);
            }
            mTitlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
                @Override
                public void onClicked(View v, int action, String extra) {
                }
            });
        } else {
            // GONE hides the left button so that it takes no space in the bar.
            mTitlebar.getLeftImageButton().setVisibility(View.GONE);
        }
    }

    protected void setTitlebar(String title, int leftIconId, View.OnClickListener listener) {
        setTitlebar(title, Color.WHITE, leftIconId, listener);
    }

    protected void setTitlebar(String title, int bgColorId, int leftIconId, View.OnClickListener listener) {
        setTitleName(title);
        setTitlebarBg(bgColorId);

        // Unlike the back-arrow overloads, this one lets the caller choose the left icon and its
        // click handler, and it leaves the button's visibility unchanged.
        ImageButton leftImageButton = mTitlebar.getLeftImageButton();
        leftImageButton.setImageResource(leftIconId);
        leftImageButton.setOnClickListener(listener);
    }
}
