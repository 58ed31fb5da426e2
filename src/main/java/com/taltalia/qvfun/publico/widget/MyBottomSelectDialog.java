/*
 * A bottom dialog that lists items given as string resource ids and a cancel row; tapping a row
 * passes that row's id, not its position, to the listener and closes the dialog. Both the items
 * and the listener must be set before the first show. Otherwise onCreate stops after setting the
 * content view, leaving the list empty and the cancel row without a click handler. The adapter
 * reports row positions, and the dialog maps each position back to the id.
 */
package com.taltalia.qvfun.publico.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalia.qvfun.R;

public class MyBottomSelectDialog extends Dialog {
    private OnItemClickListener listener;
    private RecyclerView rvMain;
    private ItemAdapter adapter;
    private TextView tvCancel;
    private Context context;

    /**
     * String resource ids, displayed through setText(int) and passed back unchanged on tap.
     */
    private int[] items;

    public MyBottomSelectDialog(Context context) {
        super(context, R.style.CustomDialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publico_dialog_bottom_option2);
        // Without items or a listener, the dialog shows only the raw layout, with no window
        // sizing, list or cancel handling.
        if (items == null || listener == null) {
            return;
        }
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }

        tvCancel = findViewById(R.id.tv_cancel);
        rvMain = findViewById(R.id.rv_main);

        tvCancel.setOnClickListener(v -> dismiss());

        // Maps the tapped position to its id. For example, with items {a, b}, tapping the second
        // row calls onItemClick(b).
        adapter = new ItemAdapter(items, position -> {
            listener.onItemClick(items[position]);
            dismiss();
        });
        rvMain.setAdapter(adapter);
        // Gives a vertical list, with a divider drawn between rows.
        rvMain.setLayoutManager(new LinearLayoutManager(context));
        rvMain.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    public void setItems(int[] items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The varargs form lets callers write setItems(a, b, c) without building an array.
     */
    public void setItems(int... items) {
        this.items = items;
    }

    public static class ItemAdapter extends RecyclerView.Adapter<ViewHolder> {

        private int[] items;
        private OnViewClickListener listener;

        ItemAdapter(int[] items, OnViewClickListener listener) {
            this.items = items;
            this.listener = listener;
        }

        /**
         * items is never null here, because the adapter is only created after the null check in
         * onCreate.
         */
        @Override
        public int getItemCount() {
            return items.length;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // setText(int) treats the value as a string resource id, not as a number to print.
            holder.tvItem.setText(items[position]);
            // The click is bound to the whole row background, not only the text, and reports the
            // position captured at bind time.
            holder.llBackground.setOnClickListener(v -> listener.onClick(position));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.publico_dialog_bottom_item2, parent, false);
            return new ViewHolder(view);
        }

        public interface OnViewClickListener {
            void onClick(int position);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llBackground;
        TextView tvItem;

        /**
         * Looks up the row's child views once per holder, so binding does not call findViewById
         * again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            llBackground = itemView.findViewById(R.id.ll_background);
            tvItem = itemView.findViewById(R.id.tv_item);
        }
    }

    /**
     * Receives the tapped item's resource id, passed in the parameter named title.
     */
    public interface OnItemClickListener {
        void onItemClick(int title);
    }
}
