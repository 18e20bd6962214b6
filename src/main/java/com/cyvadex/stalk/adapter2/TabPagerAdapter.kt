/*
 * Serves fragments and tab titles to a ViewPager from two parallel lists that the caller fills.
 */
package com.cyvadex.stalk.adapter2

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabPagerAdapter(fm: FragmentManager, context: Context) : FragmentPagerAdapter(fm) {

    /**
     * The page count follows titles, so fragments must hold at least as many entries, or getItem
     * throws IndexOutOfBoundsException.
     */
    var titles = ArrayList<String>()
    var fragments = ArrayList<Fragment>()


    override fun getItem(position: Int): Fragment {
        val fragment = fragments.get(position)
        // Each call gives the fragment a new empty Bundle, replacing any arguments set before.
        fragment.arguments = Bundle()
        return fragment
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles.get(position)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
    }
}
