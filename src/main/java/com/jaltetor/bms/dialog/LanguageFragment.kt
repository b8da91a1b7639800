/*
 * Lets the user switch the app between "zh" and "en" in a dialog and reports the choice to a
 * listener. onViewCreated seeds `language` from the "Language" key of the "CRM" SPUtils store and
 * shows that language's label in tv_4. Tapping `layout` opens a drop-down popup whose two rows set
 * `language`, pass it to LanguageManager.saveLang and update tv_4. Confirm hands the current
 * `language` to monitorListener and closes, while cancel only closes. The window is sized in
 * onCreateView and then resized to full screen in onResume.
 */
package com.jaltetor.bms.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.jaltetor.bms.R
import com.jaltetor.bms.util.LanguageManager
import com.jaltetor.bms.util.MonitorListener

import me.frame.mvvm.utils.SPUtils
import me.frame.mvvm.utils.Utils

class LanguageFragment : DialogFragment() {
    var content: String = ""
    /**
     * Starts as the saved language when the view is created, and changes when a popup row is
     * tapped. So confirming without a pick reports the saved language.
     */
    var language: String = "zh"
    /**
     * Set through setMonitor; when it is null, confirm still closes the dialog but reports
     * nothing.
     */
    var monitorListener: MonitorListener<Boolean>? = null

    lateinit var layout: LinearLayout
    lateinit var tvTongyi: TextView
    lateinit var tvQuxiao: TextView
    lateinit var tv_4: TextView
    lateinit var tv_3: TextView

    fun setMonitor(monitorListener: MonitorListener<Boolean>?) {
        this.monitorListener = monitorListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val _dialog = dialog
        _dialog?.requestWindowFeature(1)
        val root = inflater.inflate(R.layout.language_dialog, null)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(-1, -2)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val savedLanguage =
            SPUtils.getInstance("CRM").getString("Language", "zh")
        language = savedLanguage
        layout = view.findViewById(R.id.layout)
        layout.setOnClickListener {
            showCustomCenterPopup()
        }
        tv_4 = view.findViewById(R.id.tv_4)
        // Any saved value other than "en" shows the two_string_508 label, and that includes a
        // missing key, which falls back to "zh".
        if (savedLanguage == "en") {
            tv_4.text = getString(R.string.two_string_509)
        } else {
            tv_4.text = getString(R.string.two_string_508)
        }
        tv_3 = view.findViewById(R.id.tv_3)
        // tv_3 stays hidden until a row in the popup is picked, which makes it visible.
        tv_3.visibility = View.GONE

        tvTongyi = view.findViewById(R.id.tv_tongyi)
        tvTongyi.setOnClickListener {
            // Reports `language` rather than the value read at startup, so a pick made in the
            // popup is what the listener receives.
            monitorListener?.monitor(true, language)
            dismiss()
        }
        tvQuxiao = view.findViewById(R.id.tv_quxiao)
        tvQuxiao.setOnClickListener {
            // Cancel leaves `language` alone, and it does not undo a pick already passed to
            // LanguageManager.saveLang.
            dismiss()
        }
    }

    /**
     * Builds a new PopupWindow on every tap of `layout`, sized to that view's width and dropped
     * below it. The transparent background together with outside-touchable lets a tap outside
     * close it. Row colours and icons start as the inflated layout has them and change only when a
     * row is tapped.
     */
    private fun showCustomCenterPopup() {

        val popupWindow = PopupWindow(context)
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.layout_xpopup, null)
        popupWindow.contentView = contentView
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.width = layout.width
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.showAsDropDown(layout)
        val tv_1 = contentView.findViewById<TextView>(R.id.tv_1)
        val tv_2 = contentView.findViewById<TextView>(R.id.tv_2)
        val layout_1 = contentView.findViewById<LinearLayout>(R.id.layout1)
        val layout_2 = contentView.findViewById<LinearLayout>(R.id.layout2)
        val view_1 = contentView.findViewById<View>(R.id.view1)
        val view_2 = contentView.findViewById<View>(R.id.view2)
        layout_1.setOnClickListener {
            tv_1.setTextColor(Color.parseColor("#19FF01"))
            tv_2.setTextColor(Color.parseColor("#ffffff"))
            view_1.setBackgroundResource(R.mipmap.icon_jk_img45)
            view_2.setBackgroundResource(R.mipmap.icon_jk_img46)
            language = "zh"
            // The pick is saved at once, before confirm is pressed, and tv_4 is relabelled after
            // the popup closes.
            LanguageManager.saveLang(Utils.getContext(), language)
            tv_3.visibility = View.VISIBLE
            popupWindow.dismiss()
            tv_4.text = getString(R.string.two_string_508)
        }
        layout_2.setOnClickListener {
            tv_2.setTextColor(Color.parseColor("#19FF01"))
            tv_1.setTextColor(Color.parseColor("#ffffff"))
            view_2.setBackgroundResource(R.mipmap.icon_jk_img45)
            view_1.setBackgroundResource(R.mipmap.icon_jk_img46)
            language = "en"
            LanguageManager.saveLang(Utils.getContext(), language)
            tv_3.visibility = View.VISIBLE
            popupWindow.dismiss()
            tv_4.text = getString(R.string.two_string_509)
        }
     }

    /**
     * Runs after onCreateView, so this full-screen, centered size replaces the match-parent width
     * and wrap-content height set there.
     */
    override fun onResume() {

        super.onResume()
        val dialog = dialog
        dialog?.run {
            window?.apply {
                val layoutParams = attributes
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.gravity = Gravity.CENTER
                attributes = layoutParams
            }
        }
    }
}
