/*
 * Switches the content area between the home and category pages. Each tab view, found by its tag,
 * replaces whatever fragment sits in fl_content with a new instance, even when that tab is already
 * showing.
 */
package com.renbera.tuozi

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.renbera.tuozi.function.ClassFragment
import com.renbera.tuozi.homepage.HomePageFragment

/** The launcher: hosts the home page (首页) and the category page (分类), one tab each. */
class MainActivity : FragmentActivity(R.layout.activity_main) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = window.decorView
        root.findViewWithTag<View>("tab_home").setOnClickListener { show(HomePageFragment()) }
        root.findViewWithTag<View>("tab_class").setOnClickListener { show(ClassFragment()) }
        // Only a first start adds the home page; after recreation the fragment manager restores
        // the fragment it already had.
        if (savedInstanceState == null) show(HomePageFragment())
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commitNow()
    }
}
