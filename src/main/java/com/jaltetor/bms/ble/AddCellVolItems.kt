/*
 * Fills message.viewModels with placeholder cell rows: for each of result.element cells it appends
 * a volts row to itemData and an ohms row to item1Data, both showing 0.000, so the two lists grow
 * in step.
 */
package com.jaltetor.bms.ble

import com.jaltetor.bms.itemviewmodel.CellVolItemViewModel

import kotlin.jvm.internal.Ref

fun addCellVolItems(result: Ref.IntRef, message: BleMessage) {
    val x = result.element
    for (i in 0 until x) {
        val item1ViewModel = CellVolItemViewModel(message.viewModels)
        item1ViewModel.cellvol.set("0.000")
        // IDs are zero-padded to two digits, so i = 8 gives "09" and i = 9 gives "10".
        if (i < 9) {
            item1ViewModel.id.set("0" + (i + 1))
        } else {
            item1ViewModel.id.set((i + 1).toString())
        }
        item1ViewModel.unit.set("v")
        message.viewModels.itemData.add(item1ViewModel)
        val item2ViewModel = CellVolItemViewModel(message.viewModels)
        item2ViewModel.cellvol.set("0.000")
        if (i < 9) {
            item2ViewModel.id.set("0" + (i + 1))
        } else {
            item2ViewModel.id.set((i + 1).toString())
        }
        item2ViewModel.unit.set("Ω")
        message.viewModels.item1Data.add(item2ViewModel)
    }
}
