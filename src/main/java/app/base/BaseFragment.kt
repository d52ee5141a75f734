package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import base.BaseViewModel

/**
 * Base of the app's dialogs: inflates the dialog's layout through data binding and binds its view
 * model, then lets the dialog set up its views; clearViews runs when the views go.
 */
abstract class BaseFragment<B : ViewDataBinding> : DialogFragment() {
    abstract val layoutResId: Int
    abstract val viewModel: BaseViewModel

    lateinit var binding: B
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment adds the returned root to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        // Ties bound observers to the view's lifetime rather than the fragment's, so they stop
        // when the view goes.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(0, viewModel)
        // Applies values at once, so the views hold the model's state before setupViews runs.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding stays set after this, so clearViews can still reach it.
        clearViews()
    }

    open fun setupViews() {}

    open fun clearViews() {}
}
