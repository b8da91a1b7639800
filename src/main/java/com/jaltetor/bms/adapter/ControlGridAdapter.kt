/*
 * Shows ThreeBean entries in a RecyclerView grid and turns icon taps into BusPostBean events
 * posted on RxBus. originalList holds every entry, and only entries whose visibleCfg is true go to
 * the ListAdapter through submitList. Adapter positions therefore differ from originalList indexes
 * once any entry is hidden. setOriginalData must run first, because the other mutators index
 * originalList, which starts empty.
 */
package com.jaltetor.bms.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.jaltetor.bms.R
import com.jaltetor.bms.bean.BusPostBean
import com.jaltetor.bms.bean.ThreeBean
import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel
import me.frame.mvvm.bus.RxBus

/**
 *
 * 控制使用 GridAdapter
 *
 */
class ControlGridAdapter : ListAdapter<ThreeBean, ControlGridAdapter.GridViewHolder>(diffCallback) {

    /**
     * hideItem, showItem and amendName take indexes into this list, not into the filtered list on
     * screen. It holds the same bean objects that are submitted to the ListAdapter.
     */
    private var originalList: List<ThreeBean> = emptyList() // 原始数据备份
    var viewModel: ThreeFragmentViewModel? = null

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ThreeBean>() {
            // Rows are matched by name, so two entries with the same name count as one item when
            // diffing.
            override fun areItemsTheSame(oldItem: ThreeBean, newItem: ThreeBean) =
                oldItem.name == newItem.name

            // The edit methods change beans that the old and new lists share, so this check finds
            // no change for those edits. That is why the explicit notifyDataSetChanged calls are
            // needed to redraw the rows.
            override fun areContentsTheSame(oldItem: ThreeBean, newItem: ThreeBean) =
                oldItem == newItem
        }
    }

    // 批量设置数据（自动触发动画）
    fun setOriginalData(list: List<ThreeBean>, viewModel: ThreeFragmentViewModel) {
        this.viewModel = viewModel
        // Only the list container is copied. The beans are shared with the caller, so later edits
        // here change the caller's objects too.
        originalList = list.toMutableList()
        updateVisibleList()
    }

    // 3. 隐藏 Item（使用符合条件的筛选）
    fun hideItem(originalPosition: Int, visibleCfg: Boolean, isSelect: String, cmd: String) {
        if (originalPosition >= originalList.size) return
        // Setting visibleCfg to false drops the entry from the next submitted list. The entry
        // stays in originalList and can be shown again by passing true.
        originalList[originalPosition].visibleCfg = visibleCfg
        originalList[originalPosition].isSelect = isSelect
        originalList[originalPosition].cmd = cmd
        notifyDataSetChanged()
        // Refilters after the in-place edits. For example, visibleCfg values
        // [true,false,true,true] give three rows, and originalList index 2 appears at adapter
        // position 1.
        updateVisibleList()
    }

    fun showItem(originalPosition: Int, isEdit: Boolean) {
        // Only isEdit changes, so the list is not refiltered. The redraw hides or shows tvView.
        originalList[originalPosition].isEdit = isEdit
        notifyDataSetChanged()
    }

    fun amendName(originalPosition: Int, isSelect: String) {
        originalList[originalPosition].isSelect = isSelect
        notifyDataSetChanged()
    }

    // 4. 更新显示列表（通过 submitList 触发动画）
    private fun updateVisibleList() {
        val newList = originalList.filter { it.visibleCfg }
        submitList(newList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_three_viewmodel, parent, false)
        return GridViewHolder(v)
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        // 通过 getItem(position) 获取数据
        val item = getItem(position)
        holder.tvContent.text = item.name

        if (item.isEdit) {
            holder.tvView.visibility = View.GONE
        } else {
            holder.tvView.visibility = View.VISIBLE
        }

        // Two flags choose one of four icons. cmd "1" with isSelect "1" gives img36, and cmd "1"
        // with any other isSelect gives img37. Any other cmd with isSelect "1" gives img78,
        // otherwise img77.
        if (item.cmd == "1") {
            if (item.isSelect == "1") {
                holder.imgIcon.setBackgroundResource(R.mipmap.icon_jk_img36)
            } else {
                holder.imgIcon.setBackgroundResource(R.mipmap.icon_jk_img37)
            }
        } else {
            if (item.isSelect == "1") {
                holder.imgIcon.setBackgroundResource(R.mipmap.icon_jk_img78)
            } else {
                holder.imgIcon.setBackgroundResource(R.mipmap.icon_jk_img77)
            }
        }

        // The listener captures the bean bound here, so at click time it reads that same object's
        // current fields.
        holder.imgIcon.setOnClickListener {
            // Clicks do nothing unless cmd is "1". index is this row's position in the visible
            // list at click time, not its position in originalList.
            if (item.cmd == "1") {
                // When the two_string_505 row is selected, the event has type "控制" and select "1".
                // Otherwise its type is that row's own name string, and select keeps the bean's
                // default.
                if (item.name == StringUtils.getString(R.string.two_string_505)) {
                    val bean1 = BusPostBean()
                    if (item.isSelect == "1") {
                        bean1.select = "1"
                        bean1.type = "控制"
                    } else {
                        bean1.type = StringUtils.getString(R.string.two_string_505)
                    }
                    bean1.code = item.code
                    bean1.length = item.length
                    bean1.index = holder.adapterPosition
                     RxBus.getDefault().post(bean1)
                } else {
                    // Every other row posts type "控制" and forwards isSelect as select.
                    val bean1 = BusPostBean()
                    bean1.select = item.isSelect
                    bean1.code = item.code
                    bean1.length = item.length
                    bean1.index = holder.adapterPosition
                    bean1.type = "控制"
                     RxBus.getDefault().post(bean1)
                }
            }
        }


        holder.tvView.setOnClickListener {
        }
    }

    inner class GridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        val tvImg: ImageView = itemView.findViewById(R.id.img)
        val tvLayout: LinearLayout = itemView.findViewById(R.id.layout)
        val tvView: View = itemView.findViewById(R.id.tvView)
        val imgIcon: View = itemView.findViewById(R.id.img_Icon)
    }

    fun send(number: Long) {

        // Only type is set on this event.
        val bean1 = BusPostBean()
        bean1.type = "发送数据"
        RxBus.getDefault().post(bean1)
    }
}
