/*
 * Lists devices that can be bound, each with a checkbox, and keeps the selection in each
 * BindStorageDeviceBean's isSelected flag. A row tap calls toggleSelectState. It asks the
 * OnItemSelectListener whether a select is allowed, or tells it about an unselect, then stores the
 * new state. It then rebinds that row so the checkbox image updates. Until a listener is set, taps
 * change nothing.
 */
package com.taltalia.qvfun.storage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltalia.qvfun.R
import com.taltalia.qvfun.publico.entity.Device
import com.taltalia.qvfun.publico.sdk.DeviceHelper
import com.taltalia.qvfun.storage.model.bean.BindStorageDeviceBean

/**
 * 云存储设备列表适配器
 */
class SelectDeviceAdapter(private val mData: List<BindStorageDeviceBean>) : RecyclerView.Adapter<SelectDeviceAdapter.ViewHolder>() {

    /**
     * Stays null until setOnItemSelectListener is called, which disables toggling.
     */
    private var mListener: OnItemSelectListener? = null

    /**
     * 切换选中和未选中状态
     */
    private fun toggleSelectState(position: Int, bean: BindStorageDeviceBean) {
        if (mListener != null) {
            var toSelected = !bean.isSelected
            // If the listener refuses a select, the bean stays unselected; an unselect is always
            // accepted.
            if (toSelected) {
                if (!mListener!!.onItemSelect(bean.device)) {
                    toSelected = false
                }
            } else {
                mListener!!.onItemUnselected(bean.device)
            }
            bean.isSelected = toSelected
            // The row is rebound even when a refused select leaves the state unchanged.
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int = mData.size

    fun setOnItemSelectListener(listener: OnItemSelectListener) {
        mListener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = mData[position]
        val device = bean.device
        holder.ivDevice.setImageResource(DeviceHelper.getInstance().getCategoryImageRes2(device))
        holder.tvDeviceName.text = device.deviceName
        holder.ivCheckState.setImageResource(if (bean.isSelected) R.drawable.check_box_selected else R.drawable.check_box_normal)
        // Captures this bind's position and bean; a rebind replaces the listener with fresh
        // values.
        holder.llBg.setOnClickListener {
            toggleSelectState(position, bean)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_device_bind_storage, parent, false)
        return ViewHolder(view)
    }

    /**
     * Returning false from onItemSelect keeps the device unselected; onItemUnselected cannot stop
     * an unselect.
     */
    interface OnItemSelectListener {
        /**
         * 选中绑定设备时的回调，返回true表示可以选中，false则不能选中
         */
        fun onItemSelect(device: Device): Boolean

        /**
         * 取消选中设备的回调
         */
        fun onItemUnselected(device: Device)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivDevice: ImageView = itemView.findViewById(R.id.storage_iv_device)
        var tvDeviceName: TextView = itemView.findViewById(R.id.storage_tv_dev_name)
        var ivCheckState: ImageView = itemView.findViewById(R.id.storage_iv_check_state)
        var llBg: LinearLayout = itemView.findViewById(R.id.storage_ll_bg)
    }
}
