/*
 * Asks for a password and checks it against the caller-set `password` and `passwords` fields
 * before reporting to monitorListener. The caller fills `title`, `password` and `passwords` before
 * the view is created. onViewCreated then copies `title` into the header, opens the keyboard on
 * the input and wires the eye icon to togglePwdVisible. Confirm ignores empty input, and on a
 * mismatch it reports false with an error string and leaves the dialog open. Cancel closes the
 * dialog and reports false with an empty string.
 */
package com.jaltetor.bms.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.blankj.utilcode.util.StringUtils
import com.google.android.material.textfield.TextInputEditText
import com.jaltetor.bms.R
import com.jaltetor.bms.util.MonitorListener
import com.jaltetor.bms.util.Utils

class PasswordDialogFragment : DialogFragment() {

    var content: String = ""

    var passwords: String = ""

    var password: String = ""

    var title: String = ""

    var monitorListener: MonitorListener<Boolean>? = null

    lateinit var tvContent: TextInputEditText
    lateinit var img: ImageView
    lateinit var tvTongyi: TextView
    lateinit var tvQuxiao: TextView
    lateinit var tvTitle: TextView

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
        val root = inflater.inflate(R.layout.dialog_password, null)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(-1, -2)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tvTitle = view.findViewById(R.id.title)
        tvTitle.text = title
        tvContent = view.findViewById(R.id.tv_content)
        // Posted 150 ms later through the input view rather than called directly during view
        // creation.
        tvContent.postDelayed({ Utils.showKeyboard(tvContent) }, 150)
        tvContent.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    tvContent.setBackgroundResource(R.drawable.gradient_47be50_333333_6)
                } else {
                    tvContent.setBackgroundResource(R.drawable.gradient_626264_333333_12)
                }
            }
        img = view.findViewById(R.id.img)
        img.setOnClickListener {
            togglePwdVisible()
        }

        tvTongyi = view.findViewById(R.id.tv_tongyi)
        tvTongyi.setOnClickListener {
            if (!TextUtils.isEmpty(tvContent.text.toString())) {
                // When the title equals the two_string_595 text, only `passwords` is accepted and
                // two_string_596 is the error. Under any other title either field matches. For
                // example, input equal to `password` alone passes here but fails under
                // two_string_595.
                if (title == StringUtils.getString(R.string.two_string_595)) {
                    if (passwords == tvContent.text.toString()) {
                        monitorListener?.monitor(true, tvContent.text.toString())
                        dismiss()
                    } else {
                        // There is no dismiss on failure, so the user can retry, and the listener
                        // may be called several times in one showing.
                        monitorListener?.monitor(false,  getString(R.string.two_string_596))
                    }
                } else {
                    if (password == tvContent.text.toString() || passwords == tvContent.text.toString()) {
                        monitorListener?.monitor(true, tvContent.text.toString())
                        dismiss()
                    } else {
                        monitorListener?.monitor(false,  getString(R.string.two_string_65))

                    }
                }
            }
        }
        tvQuxiao = view.findViewById(R.id.tv_quxiao)
        tvQuxiao.setOnClickListener {
            // Unlike confirm, cancel dismisses before it notifies the listener.
            dismiss()
            monitorListener?.monitor(false, "")
        }
    }

    /**
     * Starts false to match a masked field, so the first toggle reveals the text.
     */
    private var isPwdVisible: Boolean = false

    fun togglePwdVisible() {
        isPwdVisible = !isPwdVisible
        if (isPwdVisible) {
            // A null transformation method shows the raw characters, and
            // PasswordTransformationMethod masks them again.
            tvContent.transformationMethod = null
            img.setBackgroundResource(R.mipmap.icon_jk_img80)
        } else {
            tvContent.transformationMethod = PasswordTransformationMethod.getInstance()
            img.setBackgroundResource(R.mipmap.icon_jk_img79)
        }
        val text = tvContent.text
        // Puts the cursor after the last character once the transformation changes; null text uses
        // 0.
        tvContent.setSelection(text?.length ?: 0)
    }

    /**
     * Replaces the match-parent by wrap-content size set in onCreateView with a full-screen,
     * centered window.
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
