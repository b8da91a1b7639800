/*
 * Appends paired placeholder rows for every id: a "v" item to itemData and an "Ω" item to
 * item1Data, each starting at "0.000". Three columns are numbered top to bottom, and ids above
 * result4.element are kept but flagged with isGong false.
 */
package com.jaltetor.bms.ble

import com.jaltetor.bms.itemviewmodel.CellVolItemViewModel
import com.jaltetor.bms.util.Utils
import kotlin.jvm.internal.Ref
import me.frame.mvvm.base.BaseViewModel

fun BleMessage.fillCellItemsB(result4: Ref.IntRef) {
    val itemCount = Utils.divideCeilInt(result4.element)
    val itemsPerList = Utils.divideCeilInt(result4.element)

    // Fill cell items
    for (i in 0 until itemCount) {
        for (j in 0 until 3) {
            // Here itemCount equals itemsPerList (k), so ids fill each column before the next. For
            // example, k = 2 with result4 = 5 gives rows 1,3,5 / 2,4,6, and id 6 is flagged false.
            val cellValue = j * itemsPerList + 1 + i

            val ItemViewModel1 = CellVolItemViewModel(viewModels as BaseViewModel)
            ItemViewModel1.cellvol.set("0.000")
            if (cellValue > result4.element) {
                ItemViewModel1.isGong.set(false)
            } else {
                ItemViewModel1.isGong.set(true)
            }
            ItemViewModel1.id.set(cellValue)
            ItemViewModel1.unit.set("v")
            viewModels.itemData.add(ItemViewModel1)

            val ItemViewModel2 = CellVolItemViewModel(viewModels as BaseViewModel)
            if (cellValue > result4.element) {
                ItemViewModel2.isGong.set(false)
            } else {
                ItemViewModel2.isGong.set(true)
            }
            ItemViewModel2.cellvol.set("0.000")
            ItemViewModel2.id.set(cellValue)
            ItemViewModel2.unit.set("Ω")
            viewModels.item1Data.add(ItemViewModel2)
        }
    }
}
