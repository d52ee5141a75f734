package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base of the app's screens: inflates the screen's layout through data binding, binds its view
 * model, then lets the screen set up its views and observe its view model's events.
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {
    abstract val layoutId: Int
    abstract val viewModel: BaseViewModel

    lateinit var binding: B
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        // Without a lifecycle owner, LiveData used in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.setVariable(0, viewModel)
        // Bound before setupViews, so views set up there already show the model's first values.
        binding.executePendingBindings()
        setupViews()
        observeViewModel()
    }

    open fun setupViews() {}

    open fun observeViewModel() {}
}
