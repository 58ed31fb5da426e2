/*
 * Finds the shared title bar once the layout is ready and styles it when asked. mTitlebar is null
 * until onLayoutComplete has run, so every setter here depends on that call coming first. Only
 * setTitlebar installs the back-button listener, and setTransparentTitleBar does so through it.
 */
package com.taltalia.qvfun.publico.base;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;

import com.taltalia.qvfun.R;
import com.velvelix.mvpart.mvp.IPresenter;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Base of the screens with the publico_titlebar title bar: its title, its back button (which goes
 * back) and its right button.
 */
public abstract class TitlebarBaseActivity<P extends IPresenter> extends BaseActivity<P> {
    public CommonTitleBar mTitlebar;

    @Override
    protected void onLayoutComplete(View mainView) {
        super.onLayoutComplete(mainView);
        mTitlebar = mainView.findViewById(R.id.publico_titlebar);
    }

    protected void setTitlebar(String titleName) {
        mTitlebar.getCenterTextView().setText(titleName);
        mTitlebar.getCenterTextView().setTextColor(getResources().getColor(R.color.titleText));
        mTitlebar.setBackgroundColor(getResources().getColor(R.color.appTitleColor));
        mTitlebar.getLeftImageButton().setImageResource(R.drawable.publico_title_back_arrow);
        mTitlebar.setListener((v, action, extra) -> {
            // Only the left button is handled here; the right button's clicks come from the
            // listener that setRightBtn sets.
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressed();
            }
        });
    }

    protected void setTitleNameColor(int colorId) {
        mTitlebar.getCenterTextView().setTextColor(getResources().getColor(colorId));
    }

    /**
     * The bar over the screen's own background, with a back button.
     */
    protected void setTransparentTitleBar() {
        // The title is empty, but setTitlebar still sets the back arrow and its listener. The
        // transparent colour comes after it so that it overrides appTitleColor.
        setTitlebar("");
        mTitlebar.setBackgroundColor(Color.TRANSPARENT);
    }

    public void setRightBtn(int id, View.OnClickListener listener) {
        ImageButton rightImageButton = mTitlebar.getRightImageButton();
        rightImageButton.setImageResource(id);
        rightImageButton.setOnClickListener(listener);
    }

    /**
     * Changes only the icon, so any listener already set by setRightBtn stays in place.
     */
    public void setRightBtnDrawable(int id) {
        mTitlebar.getRightImageButton().setImageResource(id);
    }
}
