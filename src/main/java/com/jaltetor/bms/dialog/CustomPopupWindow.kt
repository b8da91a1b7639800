/*
 * Builds a dropdown menu half the screen wide with eight rows. Tapping a row sends that row's
 * number ("1" to "8") with true to the current MonitorListener, then closes the popup. Which rows
 * are visible depends on a cached hex string in the SPUtils store "CRM" under "equipment_data_03",
 * and on whether bleType is empty. contentView and the row fields are declared above the init
 * block, so they already exist when init() wires the rows during construction.
 */
package com.jaltetor.bms.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.jaltetor.bms.R
import com.jaltetor.bms.util.MonitorListener
import com.jaltetor.bms.util.Utils
import me.frame.mvvm.utils.SPUtils

class CustomPopupWindow(val context: Context, val bleType: String) :
    PopupWindow(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ) {

    /**
     * Each tap reads this field when it happens, so a listener set after construction still
     * receives taps; when it is null, a tap only dismisses.
     */
    var monitorListener: MonitorListener<Boolean>? = null
    private val contentView: View =
        LayoutInflater.from(context).inflate(R.layout.popup_setting, null)
    private var relativeLayout1: LinearLayout? = null
    private var relativeLayout2: LinearLayout? = null
    private var relativeLayout3: LinearLayout? = null
    private var relativeLayout4: LinearLayout? = null
    private var relativeLayout5: LinearLayout? = null
    private var relativeLayout6: LinearLayout? = null
    private var relativeLayout7: LinearLayout? = null
    private var relativeLayout8: LinearLayout? = null

    init {
        init()
    }

    fun setMonitor(monitorListener: MonitorListener<Boolean>?) {
        this.monitorListener = monitorListener
    }

    private fun init() {
        val screenWidth = context.resources.displayMetrics.widthPixels
        setContentView(contentView)
        // Half the screen width in pixels, which replaces the WRAP_CONTENT width passed to the
        // superclass constructor.
        width = screenWidth/2
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        update()
        relativeLayout1 = contentView.findViewById(R.id.relativeLayout1)
        relativeLayout1!!.setOnClickListener {
            monitorListener?.monitor(true,"1")
            dismiss()
        }
        relativeLayout2 = contentView.findViewById(R.id.relativeLayout2)
        relativeLayout2!!.setOnClickListener {
            monitorListener?.monitor(true,"2")
            dismiss()
        }
        relativeLayout3 = contentView.findViewById(R.id.relativeLayout3)
        relativeLayout3!!.setOnClickListener {
            monitorListener?.monitor(true,"3")
            dismiss()
        }
        relativeLayout4 = contentView.findViewById(R.id.relativeLayout4)
        relativeLayout4!!.setOnClickListener {
            monitorListener?.monitor(true,"4")
            dismiss()
        }
        relativeLayout5 = contentView.findViewById(R.id.relativeLayout5)
        relativeLayout5!!.setOnClickListener {
            monitorListener?.monitor(true,"5")
            dismiss()
        }
        relativeLayout6 = contentView.findViewById(R.id.relativeLayout6)
        relativeLayout6!!.setOnClickListener {
            monitorListener?.monitor(true,"6")
            dismiss()
        }
        relativeLayout7 = contentView.findViewById(R.id.relativeLayout7)
        relativeLayout7!!.setOnClickListener {
            monitorListener?.monitor(true,"7")
            dismiss()
        }
        relativeLayout8 = contentView.findViewById(R.id.relativeLayout8)
        relativeLayout8!!.setOnClickListener {
            monitorListener?.monitor(true,"8")
            dismiss()
        }
        // When this value is empty or missing, the else branch hides rows 1, 2 and 8 without
        // parsing anything.
        val data03 = SPUtils.getInstance("CRM").getString("equipment_data_03")
        if(!TextUtils.isEmpty(data03)){
            val sb = StringBuffer(data03)
            // The first delete changes sb, so the second sb.length already reflects it. For a
            // 366-character value: 366-12=354, then 354-2=352, and substring(288, 352) takes the
            // last 64 characters. A value shorter than 366 characters throws
            // StringIndexOutOfBoundsException.
            val substring = sb.delete(0, 12).delete(sb.length - 2, sb.length).substring(288, 352)
            // The result must have at least eight characters, or the index checks below throw.
            val byteHex = Utils.getByteHex(substring, 20)
            // A '0' at index 1 hides row 1 and a '0' at index 7 hides row 2; any other character
            // leaves the row's visibility as the layout sets it.
            if(('0'==byteHex[1])){
                relativeLayout1!!.visibility = View.GONE
            }
            if(('0'==byteHex[7])){
                relativeLayout2!!.visibility = View.GONE
            }
            // Row 8 is shown only when bleType is non-empty and cached data exists.
            if (TextUtils.isEmpty(bleType)){
                relativeLayout8!!.visibility = View.GONE
            }else{
                relativeLayout8!!.visibility = View.VISIBLE
            }
        }else{
            relativeLayout1!!.visibility = View.GONE
            relativeLayout2!!.visibility = View.GONE
            relativeLayout8!!.visibility = View.GONE

        }
    }

    /**
     * If the popup is already showing, it is dismissed and shown again against the given anchor
     * with zero offsets.
     */
    fun showPopup(anchorView: View) {
        if (!isShowing) {
            showAsDropDown(anchorView, 0, 0,5)
        } else {
            dismiss()
            showAsDropDown(anchorView, 0, 0,5)
        }
    }
}
