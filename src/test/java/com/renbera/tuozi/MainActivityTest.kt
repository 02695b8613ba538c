/*
 * Robolectric test that starts whatever activity the manifest names as launcher. It checks the tab
 * labels and the home content, then taps the category tab and checks that the fragment and its
 * content are swapped.
 */
package com.renbera.tuozi

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.renbera.tuozi.function.ClassFragment
import com.renbera.tuozi.homepage.HomePageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's start: the manifest's launcher activity, as the README's start command runs it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launcherOpensOnHomeAndTheSecondTabShowsTheCategoryPage() {
        val context = RuntimeEnvironment.getApplication()
        // Resolving the launch intent, rather than naming MainActivity, also checks the manifest's
        // launcher entry.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<FragmentActivity>
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        val fragments = activity.supportFragmentManager
        val content = activity.findViewById<ViewGroup>(R.id.fl_content)!!
        // The tab row is taken as the parent of the home tab, so the assertion on its texts covers
        // every tab in that row and their order.
        val tabs = content.rootView.findViewWithTag<View>("tab_home").parent as ViewGroup
        println("${activity.title} tabs: ${texts(tabs).joinToString(" | ")}")
        println("首页: ${texts(content).joinToString(" ")}")
        assertEquals(listOf("首页", "分类"), texts(tabs))
        assertTrue(fragments.findFragmentById(R.id.fl_content) is HomePageFragment)
        assertTrue(content.findViewWithTag<View>("browser_item")!!.isShown)

        content.rootView.findViewWithTag<View>("tab_class")!!.performClick()
        println("分类: ${texts(content).joinToString(" ")}")
        assertTrue(fragments.findFragmentById(R.id.fl_content) is ClassFragment)
        assertTrue(content.findViewById<View>(R.id.item_cloud_storage)!!.isShown)
    }

    /**
     * Collects texts depth-first in child index order; a view that is neither a TextView nor a
     * ViewGroup adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
