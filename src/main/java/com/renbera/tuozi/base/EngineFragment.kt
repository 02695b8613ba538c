/*
 * Base fragment whose layout is inflated by the Fragment constructor; once the view exists,
 * binding is filled by reflection from the subclass's type argument.
 */
package com.renbera.tuozi.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import java.lang.reflect.ParameterizedType

/**
 * Fragment on a layout whose view binding B is made from the fragment's view. Subclasses call
 * initView and initData themselves from onViewCreated, after super.
 */
abstract class EngineFragment<B : Any>(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId) {

    lateinit var binding: B

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = bindingOf(view)
    }

    abstract fun initView()

    abstract fun initData()
}

/** Calls the static bind(View) of the binding class that a subclass gives as its type argument. */
@Suppress("UNCHECKED_CAST")
internal fun <B> Any.bindingOf(view: View): B {
    // This works only when the runtime class directly extends the generic base with a concrete
    // binding class as its first argument; otherwise one of the casts throws.
    val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
    return type.getMethod("bind", View::class.java).invoke(null, view) as B
}
