package app.background

import androidx.recyclerview.widget.GridLayoutManager
import common.AppContext
import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ThreeFragmentViewModel.layoutJob() {
    val context = AppContext.getContext()
    val manager = GridLayoutManager(context, 2)
    // Tiles (item types 0, 1 and 2) take one of the two columns, every other row both.
    manager.spanSizeLookup = ItemViewTypeProvider(this)
    withContext(Dispatchers.Main) {
        ApplyLayoutManagerJob(this@layoutJob, manager, null).invokeSuspend(Unit)
    }
}
