/*
 * Base for view-binding fragments. onCreateView stores the result of createBinding in binding and
 * returns its root, onViewCreated registers the fragment through BaseActivity.register, and
 * onDestroyView unregisters it before calling super. binding stays unset until onCreateView runs,
 * and because the cast is unchecked, createBinding must return the subclass's VB or later use of
 * binding fails.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import base.BaseActivity

/** The tabs' base: keeps the binding and registers the fragment on the event bus. */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    lateinit var binding: VB

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BaseActivity.register(this)
    }

    override fun onDestroyView() {
        BaseActivity.unregister(this)
        super.onDestroyView()
    }
}
