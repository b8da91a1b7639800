/*
 * Pager adapter that serves fragments from a list filled through addFragment, one page per entry.
 */
package com.jaltetor.bms.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adpater(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    val fragments = arrayListOf<Fragment>()
    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment {
        val fragment = fragments[position]
        // A fragment that is already added or being removed is replaced by a fresh no-argument
        // instance with the same arguments, stored back for later calls.
        if (!fragment.isAdded && !fragment.isRemoving) return fragment
        return fragment.javaClass.getDeclaredConstructor().newInstance().also {
            it.arguments = fragment.arguments
            fragments[position] = it
        }
    }
}
