/*
 * Shows a full-screen agreement dialog with no title and a transparent background, and reports the
 * user's choice through monitorListener: true on accept, false on decline. Accept stores a value
 * under the key "first" in the "CRM" preferences before notifying and dismissing, while decline
 * only notifies and dismisses. Part of the agreement text becomes a clickable span that asks the
 * view model to open PrivacyFragment. The back key is consumed, so a button tap is the only way
 * the dialog closes itself. The caller should set viewModel and the listener before the user taps
 * anything.
 */
package com.jaltetor.bms.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jaltetor.bms.R
import com.jaltetor.bms.fragment.PrivacyFragment
import com.jaltetor.bms.util.MonitorListener
import com.jaltetor.bms.viewmodel.MainActivityViewModel
import me.frame.mvvm.utils.SPUtils
import me.frame.mvvm.utils.Utils

class AgreementDialogFragment : DialogFragment() {
    /**
     * Read only by the privacy link. While it is null, tapping the link does nothing.
     */
    private var viewModel: MainActivityViewModel? = null
    fun getViewModel(): MainActivityViewModel? {
        return viewModel
    }

    fun setViewModel(viewModel: MainActivityViewModel?) {
        this.viewModel = viewModel
    }

    /**
     * When this is null, both buttons still dismiss the dialog but nobody is notified.
     */
    private var monitorListener: MonitorListener<Boolean>? = null

    fun getMonitorListener(): MonitorListener<Boolean>? {
        return monitorListener
    }

    fun setMonitorListener(monitorListener: MonitorListener<Boolean>?) {
        this.monitorListener = monitorListener
    }

    /**
     * Writes the same single slot as setMonitorListener, so whichever of the two is called last
     * wins.
     */
    fun setMonitor(monitorListener: MonitorListener<Boolean>?) {
        this.monitorListener = monitorListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        getDialog()?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The view is inflated with no parent, so the dialog's size comes from the window calls
        // below and in onResume.
        val view: View = inflater.inflate(R.layout.dialog_agreement, null)
        getDialog()?.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        getDialog()?.getWindow()?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        return view
    }

    lateinit var tvTongyi: TextView


    lateinit var tvQuxiao: TextView

    lateinit var tvContent: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tvTongyi = view.findViewById(R.id.tv_tongyi)
        tvTongyi.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The value is stored before the listener runs, so anything the listener reads
                // from these preferences already sees it.
                SPUtils.getInstance("CRM").put("first", "是");
                monitorListener?.monitor(true)
                this@AgreementDialogFragment.dismiss()
            }
        })
        tvQuxiao = view.findViewById(R.id.tv_quxiao)
        tvQuxiao.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                monitorListener?.monitor(false)
                this@AgreementDialogFragment.dismiss()
            }
        })
        tvContent = view.findViewById(R.id.tv_content)
        // 创建 SpannableStringBuilder 对象
        val spannableString: SpannableStringBuilder =
            SpannableStringBuilder(getString(R.string.plan_text16))

        // 将点击事件添加到指定位置的文字
        // 设置可点击的区域
        if (getSystemLanguage(requireActivity()).equals("en")) {
            // Span bounds are fixed character offsets into plan_text16: 189 to 246 for English and
            // 61 to 77 for any other language. If the string resource changes length, these must
            // change too, because setSpan throws when the end is past the text length.
            spannableString.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.setColor(Utils.getContext().getResources().getColor(R.color.c_19FF01)) // 设置点击区域的文字颜色
                    ds.setUnderlineText(false) // 设置是否有下划线
                }

                // Asks the view model to open PrivacyFragment by its canonical class name.
                override fun onClick(widget: View) {
                    // 处理点击事件
                    getViewModel()
                        ?.startContainerActivity(PrivacyFragment::class.java.getCanonicalName())
                }
            }, 189, 246, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            spannableString.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.setColor(Utils.getContext().getResources().getColor(R.color.c_19FF01)) // 设置点击区域的文字颜色
                    ds.setUnderlineText(false) // 设置是否有下划线
                }

                override fun onClick(widget: View) {
                    // 处理点击事件
                    getViewModel()
                        ?.startContainerActivity(PrivacyFragment::class.java.getCanonicalName())
                }
            }, 61, 77, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        tvContent.setText(spannableString)

        // 设置 TextView 的移动方法，使点击事件生效
        tvContent.setMovementMethod(LinkMovementMethod.getInstance())
        // Returns true for every back key event, both down and up, so the dialog ignores back
        // presses. All other keys return false and are handled normally.
        getDialog()?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                return if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true
                } else false
            }
        })
    }

    /**
     * Runs on every resume and sets the height to MATCH_PARENT as well, which replaces the
     * WRAP_CONTENT height set in onCreateView.
     */
    override fun onResume() {
        super.onResume()
        val window: Window? = getDialog()?.getWindow()
        if (window != null) {
            val params: WindowManager.LayoutParams = window.getAttributes()
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.CENTER
            window.setAttributes(params)
        }
    }

    /**
     * Returns the language code of the first configured locale, for example "en" for English (US),
     * and this chooses the span range above. Configuration.getLocales needs API 24 or later.
     */
    fun getSystemLanguage(context: Context): String {
        return context.resources.configuration.locales[0].language
    }
}
