/*
 * Supplies ViewPager2 with one page per listed Fragment class, so the page count equals the list
 * size.
 */
package com.jaltetor.bms.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 适配器，按给定的 Fragment 类创建页面
 */
class ViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val fragmentClasses: List<Class<out Fragment>>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = fragmentClasses.size

    override fun createFragment(position: Int): Fragment {
        // Reflection needs a public no-argument constructor, and each call builds a new instance.
        return fragmentClasses[position].newInstance()
    }
}
