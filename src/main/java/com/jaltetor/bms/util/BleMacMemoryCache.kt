package com.jaltetor.bms.util

import java.util.concurrent.CopyOnWriteArraySet

// --------------------------
// 全局 MAC 内存缓存管理类
// --------------------------
object BleMacMemoryCache {
    // 使用线程安全的 CopyOnWriteArraySet，适合多线程读多写少场景
    private val macSet = CopyOnWriteArraySet<String>()

    /**
     * 新增一个 MAC 到内存中
     * @param mac 蓝牙 MAC 地址
     */
    fun addMac(mac: String) {
        // The same uppercase-and-trim step runs in remove and contains, so lookups ignore case and
        // surrounding spaces. Blank input is never stored.
        val formattedMac = mac.uppercase().trim()  // 格式化：转大写 + 去空格
        if (formattedMac.isNotBlank()) {
            macSet.add(formattedMac)
        }
    }

    /**
     * 从内存中删除一个 MAC
     * @param mac 要删除的 MAC 地址
     */
    fun removeMac(mac: String) {
        val formattedMac = mac.uppercase().trim()
        macSet.remove(formattedMac)
    }

    /**
     * 获取内存中的全部 MAC 地址集合
     * @return List<String>，转为只读副本，防止外部修改原集合
     */
    fun getAllMacs(): List<String> {
        // Returns a snapshot, so later adds or removes don't change the returned list.
        return macSet.toList()
    }

    /**
     * 判断内存中是否存在某个 MAC
     * @param mac 蓝牙 MAC 地址
     * @return Boolean，true=存在，false=不存在
     */
    fun containsMac(mac: String): Boolean {
        val formattedMac = mac.uppercase().trim()
        return macSet.contains(formattedMac)
    }

    /**
     * 清空内存中所有 MAC
     */
    fun clear() {
        macSet.clear()
    }

    /**
     * 获取内存中 MAC 数量
     * @return 集合大小
     */
    fun size(): Int {
        return macSet.size
    }
}
