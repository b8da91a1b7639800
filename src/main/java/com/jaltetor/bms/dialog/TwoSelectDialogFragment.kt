/*
 * Shows a full-screen dialog listing TwoDialogBean rows, where the user picks one row. Callers
 * fill list, content, code and selectIndex and set the listener before the view is created,
 * because onViewCreated reads them only once. onViewCreated marks the row at selectIndex as
 * selected and hands the same list to the nested Adapter. A tap on an editable row moves the
 * selection, reports the choice through monitorListener and closes the dialog. The Adapter draws
 * each row from the isEdit and isSelect flags that the click handler changes in place on those
 * shared objects.
 */
package com.jaltetor.bms.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaltetor.bms.R
import com.jaltetor.bms.bean.TwoDialogBean
import com.jaltetor.bms.util.MonitorListener

import me.frame.mvvm.utils.Utils

class TwoSelectDialogFragment  : DialogFragment() {

    lateinit var tvTitle : TextView

    lateinit var layout1 : LinearLayout

    lateinit var recycler : RecyclerView

    /**
     * Text placed in tv_title when the view is created; changing it later does not update the
     * title.
     */
    var content = ""

    /**
     * Not read here; it is passed back unchanged as the third argument of the selection callback.
     */
    var code = ""

    /**
     * The Adapter gets this same list instance, so flag changes made in the click handler are what
     * it redraws.
     */
    var list  = arrayListOf<TwoDialogBean>()

    var monitorListener: MonitorListener<Boolean>? = null
    fun setMonitor(monitorListener: MonitorListener<Boolean>?) {
        this.monitorListener = monitorListener
    }

    /**
     * Index of the row marked selected when the view is built; an index outside the list leaves
     * every row unselected.
     */
    var selectIndex = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.dialog_two_select, null)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    var provinceAdapter: Adapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recycler = view.findViewById(R.id.recyclerView)
        // A one-column grid, so rows stack vertically like a plain list.
        recycler.layoutManager = GridLayoutManager(Utils.getContext(), 1)
        list.forEachIndexed { index, twoDialogBean ->
            twoDialogBean.isSelect = index == selectIndex
        }
        provinceAdapter = Adapter(R.layout.item_select_dialog_list, list)
        recycler.adapter = provinceAdapter
        provinceAdapter!!.setOnItemClickListener { adapter, _, position ->
            if (list[position].isEdit == "1") {
                list[position].isSelect = true
                // Clears every other row, so exactly one row is selected after the tap.
                list.forEachIndexed { index, twoDialogBean ->
                    if (position != index)
                        twoDialogBean.isSelect = false
                }
                // Redraws before dismissing so the adapter shows the new selection.
                adapter?.notifyDataSetChanged()
                // Reports true, the row's name, the caller's code, the row's number and the tapped
                // position.
                monitorListener?.monitor(
                    true,
                    list[position].name.toString(),
                    code,
                    list[position].number.toString(),
                    position
                )
                dismiss()
            }
        }
        provinceAdapter?.notifyDataSetChanged()
        tvTitle = view.findViewById(R.id.tv_title)
        tvTitle.text = content
        layout1 = view.findViewById(R.id.layout1)
        // Tapping layout1 closes the dialog without calling monitorListener.
        layout1.setOnClickListener {
            dismiss()
        }
    }

    //设置全屏的时候
    override fun onResume() {
        // Runs after onCreateView's setLayout, so the window ends up MATCH_PARENT in both
        // directions, replacing the WRAP_CONTENT height set there.
        super.onResume()
        val window: Window? = dialog?.window
        if (window != null) {
            //获取dialogWindow的布局参数
            val lp: WindowManager.LayoutParams = window.attributes
            //设置宽度为全屏
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            //设置屏幕显示于中间
            lp.gravity = Gravity.CENTER
            //设置生效
            window.attributes = lp
        }
    }

    /**
     * Binds one row per TwoDialogBean, splitting its name across two text views and styling the
     * row from its isEdit and isSelect flags.
     */
    class Adapter(layoutResId: Int,data: MutableList<TwoDialogBean>?) :
        BaseQuickAdapter<TwoDialogBean, BaseViewHolder>(layoutResId,data) {
        override fun convert(helper: BaseViewHolder,item: TwoDialogBean) {
            val  tv1 = helper.getView<TextView>(R.id.text_name)
            val  tv2 = helper.getView<TextView>(R.id.text_num)
            tv1.text = item.name.toString()
            // name 以 " - " 分隔：前段显示在 text_num，后段显示在 text_name
            tv2.text = item.name!!.split(" - ")[0]+" - "
            // name must be non-null and contain " - "; for "A - B" text_num shows "A - " and
            // text_name shows "B", and for "A - B - C" text_name shows only "B".
            tv1.text = item.name!!.split(" - ")[1]
            val icon = helper.getView<ImageView>(R.id.img)
            val mLinearLayout = helper.getView<LinearLayout>(R.id.layout)
            // Rows with isEdit "0" are drawn in grey whatever their selection; all other rows are
            // drawn in white with a background that reflects isSelect.
            if (item.isEdit == "0"){
                tv2.setTextColor(Color.parseColor("#5D5C61"))
                tv1.setTextColor(Color.parseColor("#5D5C61"))
                icon.setBackgroundResource(R.drawable.gradient_636267_000000_100)
                mLinearLayout.setBackgroundResource(R.drawable.round_c_000000_12_0_12_0)
            }else{
                tv2.setTextColor(Color.parseColor("#ffffff"))
                tv1.setTextColor(Color.parseColor("#ffffff"))
                // A null isSelect is not equal to true, so it is drawn as unselected.
                if (item.isSelect == true){
                    icon.setBackgroundResource(R.mipmap.icon_main_bg21)
                    mLinearLayout.setBackgroundResource(R.drawable.round_c_4f4e54)
                }else{
                    icon.setBackgroundResource(R.drawable.gradient_999999_000000_100)
                    mLinearLayout.setBackgroundResource(R.drawable.round_c_000000_12_0_12_0)
                }
            }
        }
    }
}
