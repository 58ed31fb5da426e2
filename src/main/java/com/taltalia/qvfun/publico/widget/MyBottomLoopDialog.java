/*
 * A dialog anchored to the bottom of the screen and spanning its full width, with three scroll
 * wheels, each showing one list of strings; on confirm it reports the three selected indices.
 * setData, and optionally setCurrent, must be called before the first show, because onCreate reads
 * the lists and starting positions when it builds the wheels. Wheel listeners keep current1 to
 * current3 updated while the user scrolls, and show reapplies these positions each time the dialog
 * opens.
 */
package com.taltalia.qvfun.publico.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.taltalia.qvfun.R;
import com.weigan.loopview.LoopView;

import java.util.List;

public class MyBottomLoopDialog extends Dialog {
    private LoopView lvMain1;
    private LoopView lvMain2;
    private LoopView lvMain3;
    private Button btOk;
    private Button btCancel;
    private Context context;
    /**
     * Selected index for each wheel. setCurrent seeds these, scrolling updates them, onConfirm
     * receives them, and show reapplies them.
     */
    private int current1 = 0;
    private int current2 = 0;
    private int current3 = 0;
    private List<String> dataList1;
    private List<String> dataList2;
    private List<String> dataList3;
    private MyBottomLoopDialog.OnClickListener onClickListener;
    private OnItemSelectedListener onItemSelectedListener;

    public MyBottomLoopDialog(Context context) {
        super(context, R.style.CustomDialogTheme);
        this.context = context;
    }

    /**
     * setInitPosition sets the row the wheel starts on when it is first laid out.
     */
    private void initLoopView(LoopView lvMain, List<String> dataList, int current) {
        lvMain.setTextSize(15);
        lvMain.setItems(dataList);
        lvMain.setInitPosition(current);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publico_dialog_bottom_loop);
        Window window = getWindow();
        // getWindow can return null, so the bottom gravity and full-width sizing are applied only
        // when a window exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
        btOk = findViewById(R.id.tv_ok);
        btCancel = findViewById(R.id.tv_cancel);
        lvMain1 = findViewById(R.id.lv_main1);
        lvMain2 = findViewById(R.id.lv_main2);
        lvMain3 = findViewById(R.id.lv_main3);

        // A transparent colour makes the wheels' divider lines invisible.
        lvMain1.setDividerColor(context.getResources().getColor(R.color.transparent));
        lvMain2.setDividerColor(context.getResources().getColor(R.color.transparent));
        lvMain3.setDividerColor(context.getResources().getColor(R.color.transparent));

        initLoopView(lvMain1, dataList1, current1);
        lvMain1.setListener(index -> current1 = index);

        initLoopView(lvMain2, dataList2, current2);
        lvMain2.setListener(index -> current2 = index);

        initLoopView(lvMain3, dataList3, current3);
        lvMain3.setListener(index -> current3 = index);

        // Confirm reports the indices and then dismisses; with no listener set it only closes.
        btOk.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onConfirm(current1, current2, current3);
            }
            dismiss();
        });
        btCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * These take effect at the next show, which calls setCurrentPosition, or at onCreate if the
     * dialog has not yet been created.
     */
    public void setCurrent(int current1, int current2, int current3) {
        this.current1 = current1;
        this.current2 = current2;
        this.current3 = current3;
    }

    /**
     * The lists are read only in onCreate, so calling this after the first show does not refresh
     * wheels that are already built.
     */
    public void setData(List<String> dataList1, List<String> dataList2, List<String> dataList3) {
        this.dataList1 = dataList1;
        this.dataList2 = dataList2;
        this.dataList3 = dataList3;
    }

    public void setOnClickListener(MyBottomLoopDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public void show() {
        // The first super.show() triggers onCreate, so the wheel fields are set before
        // setCurrentPosition uses them.
        super.show();
        lvMain1.setCurrentPosition(current1);
        lvMain2.setCurrentPosition(current2);
        lvMain3.setCurrentPosition(current3);
    }

    public interface OnClickListener {
        void onConfirm(int index1, int index2, int index3);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int item);
    }
}
