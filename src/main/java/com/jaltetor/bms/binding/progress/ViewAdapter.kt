/*
 * Data binding adapters that turn bound view-model values into view state: status codes and flags
 * become label text, text colours, backgrounds, visibility and layout heights, and numeric
 * readings pick icon tiers. Each public method is a static @BindingAdapter that data binding calls
 * again whenever one of its attributes changes, so each one must leave the view correct on
 * repeated calls and with any mix of set and unset attributes. Some text adapters wait for the
 * first global layout and post a BusPostBean on the RxBus default bus once the text wraps. The dot
 * adapters read stored sizes from the "CRM" SPUtils store, build an endless ValueAnimator and tie
 * it to the view's attach state through keepWithView and dotAnimators, so a view keeps running
 * only its latest animation.
 */
package com.jaltetor.bms.binding.progress

import android.animation.ValueAnimator
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.jaltetor.bms.R
import com.jaltetor.bms.bean.BusPostBean

import me.frame.mvvm.bus.RxBus
import me.frame.mvvm.utils.SPUtils
import me.frame.mvvm.utils.Utils

import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * A singleton, so animator and dotAnimators below are shared by every view that uses the animation
 * adapters.
 */
object ViewAdapter {

    @JvmStatic
    @BindingAdapter(value = ["loadingMaxProgress", "loadingCurrentProgress"], requireAll = false)
    fun setContentLoadingProgressBar(
        view: ProgressBar,
        maxProgress: Int,
        currentProgress: Int
    ) {
        view.apply {
            // With requireAll = false an unset loadingMaxProgress arrives as 0, so only a positive
            // value replaces the current max and a missing one keeps it.
            if (maxProgress > 0) {
                max = maxProgress
            }
            // Progress is set after max because ProgressBar clamps progress to the current max:
            // with an old max of 100, a new max of 200 and progress 150, setting progress first
            // would store 100.
            progress = currentProgress
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["oneItemTvValue", "oneItemTvType"], requireAll = false)
    fun setOneItemTVType(
        view: TextView,
        progress: String,
        type: String
    ) {
        view.apply {
            // The type code picks the mapping from progress to label: the first branch shows the
            // raw value unchanged, while the numeric codes map fixed progress codes to string
            // resources.
            when(type){
                "值"->{
                    text = progress
                }
                "10"-> {
                    // Codes "1", "2" and "3" share one label, and anything else, including an
                    // empty string, shows "--".
                    when(progress){
                        "0"->{
                            text = StringUtils.getString(R.string.two_string_471)
                        }
                        "1","2","3"->{

                            text = StringUtils.getString(R.string.two_string_470)
                        }
                        else->{
                            text= "--"
                        }
                    }
                }
                "11"->{
                    // Here any value other than "0" gets the second label, so there is no "--"
                    // fallback.
                    if (progress == "0"){
                        text = StringUtils.getString(R.string.two_string_471)
                    }else{
                        text = StringUtils.getString(R.string.two_string_470)
                    }
                }
                "12"->{
                    when(progress){
                        "0"->{
                            text = StringUtils.getString(R.string.two_string_474)
                        }
                        "1"->{
                            text = StringUtils.getString(R.string.two_string_475)
                        }
                        "2"->{
                            text = StringUtils.getString(R.string.two_string_476)
                        }
                        else->{
                            text = "--"
                        }
                    }
                }
                "13"->{
                    if (progress == "0"){
                        text = StringUtils.getString(R.string.two_string_473)
                    }else{
                        text = StringUtils.getString(R.string.two_string_472)
                    }
                }
                "14"->{
                    // Progress is matched as a two-character string, so "0" or "1" alone matches
                    // no branch, and an unmatched value leaves whatever text the view already had.
                    when(progress){
                        "00"->{
                            text = StringUtils.getString(R.string.two_string_610)
                        }
                        "10"->{
                            text = StringUtils.getString(R.string.two_string_611)
                        }
                        "11"->{
                            text = StringUtils.getString(R.string.two_string_612)
                        }
                        "01"->{
                            text = StringUtils.getString(R.string.two_string_613)
                        }
                    }
                }
                "15"->{
                    // As in the previous branch there is no else, so an unmatched code keeps the
                    // previous text.
                    when(progress){
                        "0"->{
                            text = StringUtils.getString(R.string.two_string_604)
                        }
                        "1"->{
                            text = StringUtils.getString(R.string.two_string_605)
                        }
                        "2"->{
                            text = StringUtils.getString(R.string.two_string_606)
                        }
                    }
                }
            }
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on its first call, so it runs once per binding
                    // and does not pile up on the shared ViewTreeObserver across rebinds.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    lineCount
                }
            })
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["onebalanTvType"], requireAll = false)
    fun setOnebalanTvType(
        view: TextView,
        progress: String
    ) {
        view.apply {
            // Text and colour are set together in each branch so a rebind from one state to
            // another also resets the colour; "0" and unmatched values share the same colour.
            when (progress) {
                "0" -> {
                    text = StringUtils.getString(R.string.two_string_471)
                    setTextColor(Color.parseColor("#FF1616"))
                }
                "1","2","3" -> {
                    text = StringUtils.getString(R.string.two_string_470)
                    setTextColor(Color.parseColor("#19FF01"))
                }
                else -> {
                    text= "--"
                    setTextColor(Color.parseColor("#FF1616"))
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["oneChargeViewType"], requireAll = false)
    fun setOneChargeViewType(
        view: View,
        progress: String
    ) {
        view.apply {
            // Only "0" gets the first drawable; "1" and every other value, including an empty
            // string, end up with the second.
            when (progress){
                "0"->{
                    setBackgroundResource(R.drawable.round_c_ff1616_100)
                }
                "1"->{
                    setBackgroundResource(R.drawable.round_c_19ff01_100)
                }
                else->{
                    setBackgroundResource(R.drawable.round_c_19ff01_100)
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["oneChargeTvType"], requireAll = false)
    fun setOneChargeTvType(
        view: TextView,
        progress: String
    ) {
        view.apply {
            // The text colour is set only for "0" and "1"; for any other value the label becomes
            // "--" but keeps whatever colour the previous binding left.
            if (progress == "0"){
                text = StringUtils.getString(R.string.two_string_471)
                setTextColor(Color.parseColor("#FF1616"))
            }else if (progress == "1"){
                text = StringUtils.getString(R.string.two_string_470)
                setTextColor(Color.parseColor("#19FF01"))
            }else{
                text= "--"
            }

            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                // Runs once after the next layout pass, when lineCount reflects the new text, and
                // posts a BusPostBean with a fixed type string only when the label has wrapped to
                // two or more lines.
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (lineCount > 1) {
                        val bus = BusPostBean()
                        bus.type = "纵向排列"
                        RxBus.getDefault().post(bus)
                    }
                }
            })
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["twoTypeTvSaveSelect", "cmd"], requireAll = false)
    fun setTwoTypeTvSave(
        view: TextView,
        select: Boolean,
        cmd: String?
     ) {
        view.apply {
            // The light colour appears only when cmd is "1" and select is true; a null or other
            // cmd always gets the dark colour.
            if (cmd == "1"){
                if (select){
                    setTextColor(Color.parseColor("#ffffff"))
                }else{
                    setTextColor(Color.parseColor("#38383A"))
                }
            }else{
                setTextColor(Color.parseColor("#38383A"))
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["twoTypeTextInputEditText", "cmd"], requireAll = false)
    fun setTwoTypeTextInputEditText(
        view: TextInputEditText,
        select: Boolean,
        cmd: String
    ) {
        view.apply {
            // The field is editable only when cmd is "1" and select is true.
            if (cmd == "1"){
                isEnabled = select
            }else{
                isEnabled = false
            }

            // Setting a focus listener replaces any previous one, so repeated bindings do not
            // stack listeners; the background swaps between the two gradients as focus enters and
            // leaves.
            setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus){
                    setBackgroundResource(R.drawable.gradient_47be50_333333_12)
                }else{
                    setBackgroundResource(R.drawable.gradient_000000_000000_12)
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["oneListTvColor"], requireAll = false)
    fun setOneListTvColor(
        view: TextView,
        select: String
    ) {
        view.apply {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException on anything it cannot parse, so the bound string must be a
            // valid colour.
            setTextColor(Color.parseColor(select))
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["mainListTvBcColor"], requireAll = false)
    fun setMainListTvBcColor(
        view: LinearLayout,
        select: Boolean
    ) {
        view.apply {
            // Swaps the row background between two gradient drawables depending on the selected
            // state.
            if (select){
                setBackgroundResource(R.drawable.button_gradient_color6)
            }else{
                setBackgroundResource(R.drawable.button_gradient_color5)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["mainListTvColor"], requireAll = false)
    fun setMainListTvColor(
        view: TextView,
        select: Boolean
    ) {
        view.apply {
            if (select){
                setTextColor(Color.parseColor("#19FF01"))
            }else{
                setTextColor(Color.parseColor("#ffffff"))
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["threeImgBg","threeImgClick",  "cmd"], requireAll = false)
    fun setThreeImgBg(
        view: ImageView,
        imgId: Boolean,
        select: Boolean,
        cmd: String
    ) {
        view.apply {
            // Every branch chooses by imgId alone: true gives icon_main_bg20 and false gives
            // icon_main_bg19, whatever cmd and select hold.
            if (cmd == "1"){
                if (select){
                    if (imgId){
                        setBackgroundResource(R.mipmap.icon_main_bg20)
                    }else{
                        setBackgroundResource(R.mipmap.icon_main_bg19)
                    }
                }else{
                    if (imgId){
                        setBackgroundResource(R.mipmap.icon_main_bg20)
                    }else{
                        setBackgroundResource(R.mipmap.icon_main_bg19)
                    }
                }
            }else{
                if (imgId){
                    setBackgroundResource(R.mipmap.icon_main_bg20)
                }else{
                    setBackgroundResource(R.mipmap.icon_main_bg19)
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["threeTypeImgColor", "threeTypeImg", "cmd"], requireAll = false)
    fun setThreeTypeImgName(
        view: ImageView,
        select: Boolean,
        imgId: Int,
        cmd: String?
    ) {
        view.apply {
            // Only imgId is used; a value of 0 clears the background, since
            // setBackgroundResource(0) removes it.
            setBackgroundResource(imgId)
        }
    }


    @JvmStatic
    @BindingAdapter(value = ["threeImgBak", "cmd"], requireAll = false)
    fun setThreeImgClick(
        view: ImageView,
        imgId: Int,
        cmd: String
    ) {
        view.apply {
            // cmd selects between two icon pairs: with "1" the view shows img36 only when imgId is
            // exactly img36 and img37 otherwise; any other cmd shows img78 only for img78 and
            // img77 otherwise.
            if (cmd == "1"){
                if (imgId == R.mipmap.icon_jk_img36){
                    setBackgroundResource(R.mipmap.icon_jk_img36)
                }else{
                    setBackgroundResource(R.mipmap.icon_jk_img37)
                }
            }else{
                if (imgId == R.mipmap.icon_jk_img78){
                    setBackgroundResource(R.mipmap.icon_jk_img78)
                }else{
                    setBackgroundResource(R.mipmap.icon_jk_img77)
                }
            }

        }
    }


    @JvmStatic
    @BindingAdapter(value = ["ImageView"], requireAll = false)
    fun setImageView(
        view: ImageView,
        select: Boolean
    ) {
        view.apply {
            // Shares the "ImageView" attribute with the Int overload below; data binding picks the
            // overload from the type of the bound expression, so a Boolean here chooses between
            // two fixed icons.
            if (select){
                setBackgroundResource(R.mipmap.icon_jk_img44)
            }else{
                setBackgroundResource(R.mipmap.icon_jk_img87)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["ImageView"], requireAll = false)
    fun setImageView(
        view: ImageView,
        select: Int
    ) {
        view.apply {
            // The Int form treats the bound value as a resource id and sets it directly.
            setBackgroundResource(select)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["textViewDrawableStart"], requireAll = false)
    fun setTextView(
        view: TextView,
        select: Int
    ) {
        view.apply {
            // The drawable goes in the third slot, which is the right-hand position; a value of 0
            // clears that slot instead of looking up an invalid resource id.
            setCompoundDrawablesWithIntrinsicBounds(null,
                null, if (select != 0) ContextCompat.getDrawable(context, select) else null, null)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["textTreeObserver"], requireAll = false)
    fun setTextTreeObserver(
        view: TextView,
        text: String
    ) {
        view.apply {
            // The text is set before the listener is added, so the layout pass that calls it
            // measures the new text.
            setText(text)
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Posts a BusPostBean with no type set whenever the text wraps to more than
                    // one line.
                    if (lineCount > 1) {
                        val bus = BusPostBean()
                        RxBus.getDefault().post(bus)
                    }
                }
            })
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["textTreeObserver1"], requireAll = false)
    fun setTextTreeObserver1(
        view: TextView,
        text: String
    ) {
        view.apply {
            setText(text)
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removes itself on the first layout pass so the listener runs only once per
                    // binding.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    lineCount
                }
            })
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["oneTwoTvColor"], requireAll = false)
    fun setoneTwoTvColor(
        view: TextView,
        select: String
    ) {
        view.apply {
            // Same parsing rule as the other colour adapter: an invalid colour string throws.
            setTextColor(Color.parseColor(select))
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["textTreeObserver2"], requireAll = false)
    fun setTextTreeObserver2(
        view: TextView,
        text: String
    ) {
        view.apply {
            setText(text)
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Like the other wrap check but tags the event with its own type string, so
                    // subscribers can tell which adapter posted it.
                    if (lineCount > 1) {
                        val bus = BusPostBean()
                        bus.type = "改变排列方式2"
                        RxBus.getDefault().post(bus)
                    }
                }
            })
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["threeVerticalImg"], requireAll = false)
    fun setThreeVerticalImg(
        view: ImageView,
        imgId: Int
    ) {
        view.apply {
            // Glide loads into this view with imgId as the placeholder drawable.
            Glide.with(context)
                .load("")
                .placeholder(imgId)
                .into(view)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["oneTvAnim"], requireAll = false)
    fun setOneTvAnim(
        view: TextView,
        select: String?
    ) {
        view.apply {
            // The blink animation is loaded with the app-wide context; only "1" starts it, and any
            // other value, null included, clears any animation already running.
            val animation: Animation = AnimationUtils.loadAnimation(Utils.getContext(), R.anim.blink)
            if (select == "1"){
                startAnimation(animation)
            }else{
                clearAnimation()
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["linearLayoutBg"], requireAll = false)
    fun setLinearLayoutBg(view: LinearLayout, name: String) {
        view.apply {
            // The name is compared with the string resource in the current locale, so the match
            // depends on the translated text.
            if (name == StringUtils.getString(R.string.two_string_600)){
                setBackgroundResource(R.drawable.button_gradient_color2_12)
            }else{
                setBackgroundResource(R.drawable.round_c_333333_12)
            }

        }

    }

    @JvmStatic
    @BindingAdapter(value = ["deviceImgBg"], requireAll = false)
    fun setDeviceImgBg(view: ImageView, rssi: String) {
        view.apply {
            // An empty string is ignored and keeps the old background; a non-numeric string makes
            // toInt throw NumberFormatException.
            if (!TextUtils.isEmpty(rssi)){
                // The reading is negated before comparison, so "-95" becomes 95 and lands in the
                // 90 to 99 tier with img83, "-85" gives img82, and "0" alone takes the first
                // branch.
                if (-rssi.toInt() == 0) { //蓝牙断开连接
                    setBackgroundResource(R.drawable.round_c_333333_0_6_0_6)
                } else if (-rssi.toInt() <= 90) { //信号良好
                    setBackgroundResource(R.mipmap.icon_jk_img82)
                } else if (90 <= -rssi.toInt() && -rssi.toInt() < 100) { //信号一般
                    setBackgroundResource(R.mipmap.icon_jk_img83)
                } else if (100 <= -rssi.toInt() && -rssi.toInt() < 110) {//信号较弱
                    setBackgroundResource(R.mipmap.icon_jk_img84)
                } else if (110 <= -rssi.toInt() && -rssi.toInt() < 120) {//信号较弱2
                    setBackgroundResource(R.mipmap.icon_jk_img85)
                } else if (-rssi.toInt() >= 120) {//信号较弱
                    setBackgroundResource(R.mipmap.icon_jk_img86)
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["deviceSocPercentImgBg"], requireAll = false)
    fun setDeviceSocPercentImgBg(
        view: ImageView,
        rssi: String
    ) {
        view.apply {
            // An empty value keeps the current icon; otherwise a higher percentage picks an
            // earlier tier.
            if (!TextUtils.isEmpty(rssi)){
                // For example 85 gives img113 and 40 gives img115 because the 40 to 59 test runs
                // before the next one, so that tier covers 20 to 39; below 20, including
                // negatives, falls to img117.
                if (rssi.toInt() >= 90) {
                    setBackgroundResource(R.mipmap.icon_jk_img112)
                } else if (80 <= rssi.toInt() && rssi.toInt() < 90) {
                    setBackgroundResource(R.mipmap.icon_jk_img113)
                } else if (60 <= rssi.toInt() && rssi.toInt() < 80) {
                    setBackgroundResource(R.mipmap.icon_jk_img114)
                } else if (40 <= rssi.toInt() && rssi.toInt() < 60) {
                    setBackgroundResource(R.mipmap.icon_jk_img115)
                } else if (20 <= rssi.toInt() && rssi.toInt() < 41) {
                    setBackgroundResource(R.mipmap.icon_jk_img116)
                } else {
                    setBackgroundResource(R.mipmap.icon_jk_img117)
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["monitoringImgBg"], requireAll = false)
    fun setMonitoringImgBg(view: ImageView, rssi: Boolean) {
        view.apply {
            // Swaps between two fixed icons depending on the flag.
            if (rssi){
                setBackgroundResource(R.mipmap.icon_jk_img96)
            }else{
                setBackgroundResource(R.mipmap.icon_jk_img95)
            }
        }
    }


    @JvmStatic
    @BindingAdapter(value = ["batterValue"], requireAll = false)
    fun setBatterValue(view: TextView, value: String?) {
        view.apply {
            // Only the exact string "-100.0℃" is replaced with "NA"; any other value, including
            // null, is shown as given, and null shows as empty text.
            if (value == "-100.0℃"){
                text = "NA"
            }else{
                text = value
            }
        }
    }



    @JvmStatic
    @BindingAdapter(value = ["batterState"], requireAll = false)
    fun setBatterState(view: TextView, value: Boolean) {
        view.apply {
            // true and false map to the same two string resources the status adapters above use
            // for "1" and "0".
            if (value){
                text = StringUtils.getString(R.string.two_string_470)
            }else{
                text = StringUtils.getString(R.string.two_string_471)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["deviceOnlineImgBg"], requireAll = false)
    fun setDeviceOnlineImgBg(view: ImageView, rssi: Boolean) {
        view.apply {
            // Swaps between two fixed icons depending on the online flag.
            if (rssi){
                setBackgroundResource(R.mipmap.icon_jk_img101)
            }else{
                setBackgroundResource(R.mipmap.icon_jk_img100)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["oneBatterList"], requireAll = false)
    fun setOneBatterList(view: TextView, value: Int) {
        view.apply {
            // Single-digit values get a leading zero, so 7 shows as "07" and 12 as "12".
            if (value < 10){
                text = "0"+value
            }else{
                text = value.toString()
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["threeViewEdit", "cmd"], requireAll = false)
    fun setThreeViewBg(
        view: View,
        select: Boolean,
        cmd: String?
    ) {
        view.apply {
            // The view is hidden only when cmd is "1" and select is true; a null or other cmd
            // always shows it.
            if (cmd == "1"){
                if (select){
                    visibility = View.GONE
                }else{
                    visibility = View.VISIBLE
                }
            }else{
                visibility = View.VISIBLE
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["threeViewEditDs", "cmdDs"], requireAll = false)
    fun setThreeViewDs(
        view: View,
        select: Boolean,
        cmd: String?
    ) {
        view.apply {
            // Same rule as setThreeViewBg but bound through its own attribute names so both can
            // sit on one layout.
            if (cmd == "1"){
                if (select){
                    visibility = View.GONE
                }else{
                    visibility = View.VISIBLE
                }
            }else{
                visibility = View.VISIBLE
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["contentDisplay", "name"], requireAll = false)
    fun setRelativeLayout(
        view: RelativeLayout,
        select: Boolean,
        name: String
    ) {
        view.apply {
            // Visible only when select is true and name differs from the string resource; this is
            // the opposite of the name check in setLinearLayoutHeight, so one of the two shows for
            // a given name.
            if (select){
                if (name == StringUtils.getString(R.string.two_string_531)){

                    visibility = View.GONE
                }else{

                    visibility = View.VISIBLE
                }
            }else{
                visibility = View.GONE
            }

        }
    }

    @JvmStatic
    @BindingAdapter(value = ["relativeLayoutHeight1"], requireAll = false)
    fun setRelativeLayout1(
        view: RelativeLayout,
        select: Boolean
    ) {
        view.apply {
            // The stored height defaults to 150 when the "CRM" store has no value for the key.
            val height = SPUtils.getInstance("CRM").getInt("height", 150);
            val layoutParams = layoutParams
            // A height of 0 collapses the layout while it stays VISIBLE, so showing it again needs
            // only a new height.
            layoutParams.height = if (select) {//显示
                height
            } else {
                0
            }
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning layoutParams back makes the view request a new layout, which a change to
            // the existing object alone would not do.
            this.layoutParams = layoutParams
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["titleDisplay", "name"], requireAll = false)
    fun setLinearLayoutHeight(
        view: LinearLayout,
        select: String,
        name: String
    ) {
        view.apply {
            if (select == "1"){
                // Shown only when select is "1" and name equals the string resource.
                if (name == StringUtils.getString(R.string.two_string_531)){

                    visibility = View.VISIBLE
                }else{

                    visibility = View.GONE
                }
            }else{
                visibility = View.GONE
            }

        }
    }

    /**
     * Holds only the most recently built animator across all views, since each start call
     * overwrites it.
     */
    private var animator: ValueAnimator? = null

    /**
     * Keys are weak, so a discarded view drops out of the map; the value remembers which attach
     * listener currently drives that view's animation.
     */
    private val dotAnimators = WeakHashMap<View, WeakReference<View.OnAttachStateChangeListener>>()

    /**
     * Binds anim to the view's attach state: it starts on attach and is cancelled on detach.
     */
    private fun keepWithView(dotView: View, anim: ValueAnimator) {
        // If an earlier animation is bound to this view, its listener is removed and its detach
        // callback is called by hand, which cancels the old animator so two animations never move
        // the same dot.
        dotAnimators[dotView]?.get()?.let {
            dotView.removeOnAttachStateChangeListener(it)
            it.onViewDetachedFromWindow(dotView)
        }
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) { anim.start() }
            override fun onViewDetachedFromWindow(v: View) { anim.cancel() }
        }
        dotView.addOnAttachStateChangeListener(listener)
        dotAnimators[dotView] = WeakReference(listener)
    }

    @JvmStatic
    @BindingAdapter(value = ["valueAnimatorDingSt", "valueAnimatorDingEn","valueAnimatorDingDirection"], requireAll = false)
    fun setValueAnimatorDing(
        dotView: View,
        st: Float,
        en: Float,
        direction: String
    ) {
        // post defers the work until after the pending layout, so the view's width and height used
        // for centring are measured.
        dotView.post {
            val battery_height = SPUtils.getInstance("CRM").getInt("battery_height")
            // For the direction literal the dot moves from st to en, otherwise from en to st;
            // setValueAnimator uses the opposite mapping for the same literal.
            if (direction == "负极到正极"){
                // Float division keeps the half: a stored height of 201 gives a fixed y of 100.5.
                startHorizontalAnimator(st,en, battery_height.toFloat()/2,dotView)
            }else{
                startHorizontalAnimator(en,st, battery_height.toFloat()/2,dotView)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["valueAnimatorSt", "valueAnimatorEn","valueAnimatorDirection"], requireAll = false)
    fun setValueAnimator(
        dotView: View,
        st: Float,
        en: Float,
        direction: String
    ) {
        dotView.post {
            val battery_height = SPUtils.getInstance("CRM").getInt("battery_height")
            if (direction == "负极到正极"){
                // Reversed against setValueAnimatorDing: the direction literal here animates from
                // en to st.
                startHorizontalAnimator(en,st, battery_height.toFloat()/2,dotView)
            }else{
                startHorizontalAnimator(st,en, battery_height.toFloat()/2,dotView)
            }
        }
    }

    private fun startHorizontalAnimator(
        startX: Float,
        endX: Float,
        fixedY: Float,
        dotView: View
    ) {
        // The animator goes from 0 to 1 and is bound to the view before start, so a later call for
        // the same view cancels this one first.
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            keepWithView(dotView, this)
            duration = 500 // 动画时长（ms）
            repeatCount = ValueAnimator.INFINITE // 无限循环
            repeatMode = ValueAnimator.RESTART // 循环模式：重新开始（可选 RESTART/REVERSE）
            interpolator = LinearInterpolator() // 匀速动画（可自定义插值器）

            // 监听动画过程，更新 View 位置
            addUpdateListener { animation ->
                val fraction = animation.animatedValue as Float
                // 计算当前 X 坐标（基于百分比）
                val currentX = startX + (endX - startX) * fraction
                // 更新 View 位置（减去 View 自身宽高的一半，确保中心点对齐）
                dotView.x = currentX - dotView.width / 2f
                // The dot is centred on the path: with startX 0, endX 300 and fraction 0.5,
                // currentX is 150, so a 20-pixel-wide dot gets x 140, and with fixedY 100 a
                // 10-pixel-high dot gets y 95.
                dotView.y = fixedY - dotView.height / 2f
            }

            // 启动动画
            start()
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["verticalAnimatorSt", "verticalAnimatorEn","verticalAnimatorDirection"], requireAll = false)
    fun setVerticalAnimatoruptodw(
        dotView: View,
        st: Float,
        en: Float,
        direction: String
    ) {
        dotView.post {
            // The width is halved in integer arithmetic before conversion, so 201 gives a fixed x
            // of 100.0, unlike the horizontal adapters.
            val battery_width = SPUtils.getInstance("CRM").getInt("battery_width")
            if (direction == "负极到正极"){
                // The direction literal runs the dot from st to en, any other value from en to st.
                startVerticalAnimator(st, en, (battery_width / 2).toFloat(), dotView)
            }else{
                startVerticalAnimator(en, st, (battery_width / 2).toFloat(), dotView)

            }
        }
    }

    private fun startVerticalAnimator(
        startY: Float,
        endY: Float,
        fixedX: Float,
        dotView: View
    ) {
        // Same setup as the horizontal case, with y moving between startY and endY and x fixed.
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            keepWithView(dotView, this)
            duration = 500 // 动画时长（ms）
            repeatCount = ValueAnimator.INFINITE // 无限循环
            repeatMode = ValueAnimator.RESTART // 循环模式：重新开始（可选 RESTART/REVERSE）
            interpolator = LinearInterpolator() // 匀速动画（可自定义插值器）

            // 监听动画过程，更新 View 位置
            addUpdateListener { animation ->
                val fraction = animation.animatedValue as Float
                // 计算当前 Y 坐标（基于百分比）
                val currentY = startY + (endY - startY) * fraction
                // 更新 View 位置（X 轴固定，减去 View 自身宽高的一半，确保中心点对齐）
                dotView.x = fixedX - dotView.width / 2f
                // With startY 0, endY 200 and fraction 0.25, currentY is 50, so a 10-pixel-high
                // dot is placed at y 45 while x stays centred on fixedX.
                dotView.y = currentY - dotView.height / 2f
            }

            // 启动动画
            start()
        }
    }


}
