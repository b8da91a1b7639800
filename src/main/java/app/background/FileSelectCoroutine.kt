package app.background

import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel

/**
 * Hands every result of the settings screen's file picker to FileSelectCallbacks, for as long as
 * the view model's scope runs. data() sets fileSelecat before it starts this.
 */
suspend fun ThreeFragmentViewModel.collectFileSelect() {
    fileSelecat!!.flow.collect(FileSelectCallbacks(this))
}
