package app.background

import androidx.recyclerview.widget.GridLayoutManager
import app.context.AppContext
import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ThreeFragmentViewModel.layoutJob() {
    val context = AppContext.getContext()
    val manager = GridLayoutManager(context, 2)
    manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // 判断当前位置的Item是表头还是内容
            val itemViewType = a1FourAdapter.getItemViewType(position)
            return if (itemViewType == 1) {
                // 如果是表头，让它占据2个位置（全跨
                2
            } else {
                // 如果是内容，它占据1个位置（只占一半）
                1
            }
        }
    }
    withContext(Dispatchers.Main) {
        layoutFlow.value = manager
    }
}
