/*
 * Inflates the layout itself, so one root view serves both setContentView and the reflective
 * bindingOf; subclasses therefore find binding ready in initView.
 */
package com.renbera.tuozi.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity

/**
 * Activity on a layout with its view binding B; its title shows in the theme's action bar.
 * onCreate sets the layout, makes the binding, then calls initView and initData.
 */
abstract class EngineToolbarActivity<B : Any>(@LayoutRes private val contentLayoutId: Int) : FragmentActivity() {

    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null parent drops the root's own layout params; setContentView(View) then gives it
        // match-parent ones.
        val view = layoutInflater.inflate(contentLayoutId, null)
        setContentView(view)
        binding = bindingOf(view)
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()
}
