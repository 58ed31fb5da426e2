/*
 * Shows a list of App entries in a RecyclerView, each row inflated from share_item with the app's
 * icon and label, and reports taps on an icon to one optional listener as the row position. The
 * adapter keeps the list reference it is given, so getItemCount and binding always read that same
 * list.
 */
package com.taltalia.qvfun.publico.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltalia.qvfun.R;

import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter {

    private List<App> list;
    private Context mContext;
    private ShareAdapter.OnClickListener onClickListener;

    public ShareAdapter(List<App> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.appIcon.setImageDrawable(list.get(position).getAppIcon());
        viewHolder.appName.setText(list.get(position).getLoadLabel());
        // A new click listener is attached on every bind and passes the position captured at that
        // bind.
        viewHolder.appIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setOnClickListener is called are ignored.
                if (onClickListener != null) {
                    onClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the row's layout params without
        // adding it to the parent, which RecyclerView does itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.share_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the icon and label views once per row so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView appName;
        private ImageView appIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            appIcon = itemView.findViewById(R.id.iv_appIcon);
            appName = itemView.findViewById(R.id.tv_appName);
        }
    }

    public interface OnClickListener {
        void onClick(int position);
    }

    public void setOnClickListener(ShareAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
