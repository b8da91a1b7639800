/*
 * Shows TwoTypeOneBean entries in a grid and routes each row tap either to an RxBus event or to a
 * settings dialog opened through the view model. originalList keeps every entry, while submitList
 * receives only those with visibleCfg true. The mutators' index arguments therefore address
 * originalList, not screen position. setOriginalData must run before any mutator and before a row
 * is tapped, because the dialog path uses the viewModel it stores.
 */
package com.jaltetor.bms.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.jaltetor.bms.R
import com.jaltetor.bms.bean.BusPostBean
import com.jaltetor.bms.bean.TwoTypeOneBean
import com.jaltetor.bms.dialog.SetTingDialogFragment
import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel
import me.frame.mvvm.bus.RxBus

class GridAdapter : ListAdapter<TwoTypeOneBean, GridAdapter.GridViewHolder>(diffCallback) {

    /**
     * hideItem, showItem and amendName index this list. It shares its bean objects with the list
     * submitted to the ListAdapter.
     */
    private var originalList: List<TwoTypeOneBean> = emptyList() // 原始数据备份
    var viewModel: ThreeFragmentViewModel? = null

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<TwoTypeOneBean>() {
            override fun areItemsTheSame(oldItem: TwoTypeOneBean, newItem: TwoTypeOneBean) =
                oldItem.name == newItem.name

            override fun areContentsTheSame(oldItem: TwoTypeOneBean, newItem: TwoTypeOneBean) =
                oldItem == newItem
        }
    }

    // 批量设置数据（自动触发动画）
    fun setOriginalData(list: List<TwoTypeOneBean>,viewModel: ThreeFragmentViewModel) {
        this.viewModel = viewModel
        // Only the list is copied. The beans stay shared with the caller.
        originalList = list.toMutableList()
        updateVisibleList()
    }

    // 3. 隐藏 Item（使用符合条件的筛选）
    fun hideItem(originalPosition: Int, visibleCfg: Boolean) {
        // Indexes at or past the end are ignored. No full redraw follows here. Only the submitted
        // list changes, so rows that stay visible keep their bound content.
        if (originalPosition >= originalList.size) return
        originalList[originalPosition].visibleCfg = visibleCfg
        updateVisibleList()
    }

    fun showItem(originalPosition: Int, isEdit: Boolean) {
        originalList[originalPosition].isEdit = isEdit
        notifyDataSetChanged()
    }

    fun amendName(originalPosition: Int, name: String) {
        // The new name also changes which drawable and which tap action the row gets, since both
        // branch on name.
        originalList[originalPosition].name = name
        notifyDataSetChanged()
    }

    // 4. 更新显示列表（通过 submitList 触发动画）
    private fun updateVisibleList() {
        // Order is kept. For example, visibleCfg values [false,true,true] submit two rows, and
        // originalList index 1 becomes adapter position 0.
        val newList = originalList.filter { it.visibleCfg }
        submitList(newList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_two_type_one_viewmodel, parent, false)
        return GridViewHolder(v)
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        // 通过 getItem(position) 获取数据
        val item = getItem(position)
        holder.tvContent.text = item.name

        // The name is matched against string resources. Rows named two_string_1, two_string_2 or
        // two_string_3 get selector_main9 on the right, and two_string_4 gets selector_main6. Any
        // other name clears the drawable, so a recycled view does not keep a previous row's icon.
        when (item.name) {
            StringUtils.getString(R.string.two_string_1) -> {
                val drawable2 =
                    ContextCompat.getDrawable(holder.tvContent.context, R.drawable.selector_main9)
                holder.tvContent.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable2, null)
            }
            StringUtils.getString(R.string.two_string_2) -> {
                val drawable2 =
                    ContextCompat.getDrawable(holder.tvContent.context, R.drawable.selector_main9)
                holder.tvContent.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable2, null)
            }
            StringUtils.getString(R.string.two_string_3) -> {
                val drawable2 =
                    ContextCompat.getDrawable(holder.tvContent.context, R.drawable.selector_main9)
                holder.tvContent.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable2, null)
            }
            StringUtils.getString(R.string.two_string_4) -> {
                val drawable2 =
                    ContextCompat.getDrawable(holder.tvContent.context, R.drawable.selector_main6)
                holder.tvContent.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable2, null)
            }
            else -> holder.tvContent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        // isEdit true hides tvView, and false shows it.
        if (item.isEdit) {
            holder.tvView.visibility = View.GONE
        } else {
            holder.tvView.visibility = View.VISIBLE
        }

        // The checks run in order and the first match wins. Four names post fixed event types, and
        // two_string_527 does nothing. Any other name opens a SetTingDialogFragment filled with
        // that row's name, code and length.
        holder.tvLayout.setOnClickListener {
            if (item.name == StringUtils.getString(R.string.two_string_4)) {
                val bean1 = BusPostBean()
                bean1.type = "授权设置3"
                RxBus.getDefault().post(bean1)
            } else if (item.name == StringUtils.getString(R.string.two_string_86)) {
                val bean1 = BusPostBean()
                bean1.type = "设置密码3"
                RxBus.getDefault().post(bean1)
            } else if (item.name == StringUtils.getString(R.string.two_string_5)) {
                val bean1 = BusPostBean()
                bean1.type = "导入"
                RxBus.getDefault().post(bean1)
            } else if (item.name == StringUtils.getString(R.string.two_string_6)) {
                val bean1 = BusPostBean()
                bean1.type = "导出"
                RxBus.getDefault().post(bean1)
            } else if (item.name != StringUtils.getString(R.string.two_string_527)) {
                val fragment = SetTingDialogFragment()
                fragment.content = item.name.toString()
                fragment.code = item.code
                fragment.length = item.length
                // The dialog is shown through the view model, so setOriginalData must have set
                // viewModel before this tap.
                viewModel!!.showCustomDialogFragment(fragment)
            }
        }

        holder.tvView.setOnClickListener {
        }
    }

    inner class GridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvContent: TextView = itemView.findViewById(R.id.name)
        val tvLayout: LinearLayout = itemView.findViewById(R.id.layout)
        val tvView: View = itemView.findViewById(R.id.view)
    }
}
