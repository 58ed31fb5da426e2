/*
 * Shows bound storage devices by name and passes a row tap to clickListener with that row's bean.
 * The adapter keeps the list it was given, so outside changes to it only appear after a notify
 * call.
 */
package com.taltalia.qvfun.storage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.taltalia.qvfun.R
import com.taltalia.qvfun.storage.model.bean.BoundStorageDeviceBean
import com.taltalia.qvlib.util.ClickFilter

/**
 * 绑定云存储设备的列表
 */
class BoundStorageDeviceAdapter(private val mData: List<BoundStorageDeviceBean>, private val clickListener: (BoundStorageDeviceBean) -> Unit)
    : RecyclerView.Adapter<BoundStorageDeviceAdapter.ViewHolder>() {

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = mData[position]
        holder.tvDeviceName.text = bean.devName
        // The listener is set again on every bind, so a recycled holder reports the bean it
        // currently shows.
        holder.clBg.setOnClickListener { v ->
            // 过滤重复点击
            if (ClickFilter.filter(v.id)) return@setOnClickListener
            clickListener(bean)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_device_bound_storage, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDeviceName: TextView = itemView.findViewById(R.id.storage_tv_dev_name)
        var clBg: ConstraintLayout = itemView.findViewById(R.id.storage_cl_bg)
    }
}
