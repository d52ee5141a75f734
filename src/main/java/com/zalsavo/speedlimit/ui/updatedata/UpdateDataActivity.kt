package com.zalsavo.speedlimit.ui.updatedata

import androidx.databinding.Observable
import app.binding.SwitchBaseBinding
import app.updatedata.UpdateCheckPreferenceSaver
import app.updatedata.UpdateDataViewModel
import app.updatedata.UpdateErrorObserver
import app.updatedata.UpdatingDialogObserver
import base.BaseActivity
import com.zalsavo.speedlimit.R
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * The speed-limit data screen: when the data was last updated, a check for newer data, the update
 * itself (in UpdateDataDialogFragment), and the switch for the automatic check at start. Opened
 * with ARG_FORCE_UPDATE (the main screen's offer), it starts the update at once.
 */
class UpdateDataActivity : BaseActivity<SwitchBaseBinding>() {
    override val layoutId = R.layout.activity_update_data

    override val viewModel: UpdateDataViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().getViewModel(owner = { ViewModelOwner(viewModelStore, this) }, clazz = UpdateDataViewModel::class)
    }

    override fun setupViews() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val local = viewModel.repository.localRepository
        // isBusy holds the automatic-check switch here. It starts from the saved setting, or true
        // when nothing is saved yet.
        viewModel.isBusy.set(local.preferences.getBoolean(local.context.getString(R.string.key_should_check_for_update), true))
        val saveCheck = UpdateCheckPreferenceSaver(viewModel)
        // Registered after the initial set, so loading the saved value does not write it back.
        // Each later toggle is saved.
        viewModel.isBusy.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                saveCheck.invoke(viewModel.isBusy.get())
            }
        })
    }

    override fun observeViewModel() {
        viewModel.dataUpdatedEvent.observe(this, UpdatingDialogObserver<Unit>(this))
        viewModel.errorEvent.observe(this, UpdateErrorObserver<Unit>(this))
        viewModel.showLastUpdateTime()
        // The extra defaults to false. With it, onConnectionChecked is called straight away;
        // without it, updateData runs.
        if (intent.getBooleanExtra("ARG_FORCE_UPDATE", false)) {
            viewModel.onConnectionChecked()
        } else {
            viewModel.updateData()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
