/*
 * Builds a tab row with a content frame below it, both created in code, and keeps at most one menu
 * open. setDropDownMenu fills both with children in the same order, so tab i and content child i
 * belong together. switchMenu and closeMenu rely on that index match to show, hide and recolour
 * them, and currentTabPosition holds the open index.
 */
package com.taltalia.qvfun.publico.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltalia.qvfun.R;

import java.util.List;

/**
 * Row of drop-down filter menus: a tab per menu, and under the tabs the content view of the open
 * menu. Tapping a tab opens its menu, tapping the open one closes it.
 */
public class DropDownMenu extends LinearLayout {
    private LinearLayout tabMenuView;
    private FrameLayout popupMenuViews;
    /**
     * Index of the open menu, or -1 when none is open; every open and close check tests against
     * -1.
     */
    private int currentTabPosition = -1;

    public DropDownMenu(Context context) {
        super(context);
        init(context);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(getResources().getColor(R.color.white));
        // The tab row is added first and the content frame second, so in this vertical layout the
        // open content appears under the tabs.
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        popupMenuViews = new FrameLayout(context);
        popupMenuViews.setBackgroundColor(getResources().getColor(R.color.white));
        // The frame starts hidden, so nothing shows below the tabs until a tab is tapped.
        popupMenuViews.setVisibility(GONE);
        addView(popupMenuViews, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * One tab per text, opening the content view of the same index.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        int tabHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        // tabTexts drives the loop, so popupViews needs at least as many entries; each call
        // appends to the children added by earlier calls instead of replacing them.
        for (int i = 0; i < tabTexts.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(padding, 0, padding, 0);
            tab.setMinHeight(tabHeight);
            tab.setTextColor(getResources().getColor(R.color.textcolor));
            tab.setOnClickListener(v -> switchMenu(position));
            // Width 0 with weight 1 gives every tab an equal share of the row; three tabs get a
            // third each.
            tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            // Each content view starts hidden, so only the one switchMenu picks becomes visible.
            popupViews.get(i).setVisibility(GONE);
            popupMenuViews.addView(popupViews.get(i), new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Sets the text of the open menu's tab.
     */
    public void setTabText(String text) {
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setText(text);
        }
    }

    /**
     * Sets the text of the tab at the position.
     */
    public void setTabText(int position, String text) {
        ((TextView) tabMenuView.getChildAt(position)).setText(text);
    }

    public void closeMenu() {
        if (currentTabPosition != -1) {
            setTabSelected(currentTabPosition, false);
            // Hides both the open child and the frame, then resets the index so that a second call
            // does nothing.
            popupMenuViews.getChildAt(currentTabPosition).setVisibility(GONE);
            popupMenuViews.setVisibility(GONE);
            currentTabPosition = -1;
        }
    }

    private void switchMenu(int position) {
        if (position == currentTabPosition) {
            closeMenu();
            return;
        }
        // Closing first restores the old tab's colour and hides its content before the new index
        // is set; a tap on the already open tab only closes it.
        closeMenu();
        currentTabPosition = position;
        setTabSelected(position, true);
        popupMenuViews.getChildAt(position).setVisibility(VISIBLE);
        popupMenuViews.setVisibility(VISIBLE);
    }

    private void setTabSelected(int position, boolean isSelected) {
        TextView tab = (TextView) tabMenuView.getChildAt(position);
        tab.setTextColor(getResources().getColor(isSelected ? R.color.colorAccent : R.color.textcolor));
    }
}
