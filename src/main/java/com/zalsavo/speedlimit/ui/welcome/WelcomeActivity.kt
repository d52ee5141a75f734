/*
 * Runs the first-launch flow: asks for location permissions in two steps, starts the view model's
 * work and moves to MainActivity when it is ready. Foreground location, plus activity recognition
 * on Android 10 and later, is asked first. Background location is asked at once when foreground is
 * already held, or after the first grant comes back in onRequestPermissionsResult. openMain
 * finishes this activity, so back does not return here.
 */
package com.zalsavo.speedlimit.ui.welcome

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import app.binding.DetailBaseBinding
import app.welcome.WelcomeViewModel
import base.BaseActivity
import com.zalsavo.speedlimit.R
import com.zalsavo.speedlimit.ui.main.MainActivity
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel
import permission.hasBackgroundLocationPermission
import permission.hasLocationPermission
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * First screen after the splash: asks for the permissions, downloads the speed-limit data with
 * tips on screen, then goes on to the main screen.
 */
class WelcomeActivity : BaseActivity<DetailBaseBinding>() {
    override val layoutId = R.layout.activity_welcome

    override val viewModel: WelcomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().getViewModel(owner = { ViewModelOwner(viewModelStore, this) }, clazz = WelcomeViewModel::class)
    }

    override fun setupViews() {
        binding.actionButton.setOnClickListener {
            // readyEvent sets the button's meaning: once it is set, a tap opens the main screen;
            // before that, a tap relabels the button and calls start again, for example after
            // resetEvent has labelled it retry.
            if (viewModel.readyEvent.get()) {
                openMain()
            } else {
                binding.actionButton.setText(R.string.label_continue)
                viewModel.start()
            }
        }
        if (!hasLocationPermission(this)) {
            val permissions = mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            // ACTIVITY_RECOGNITION is a runtime permission only from API 29, so it is added only
            // there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissions.add(Manifest.permission.ACTIVITY_RECOGNITION)
            }
            ActivityCompat.requestPermissions(this, permissions.toTypedArray(), REQUEST_LOCATION)
        } else if (!hasBackgroundLocationPermission(this)) {
            requestBackgroundLocation()
        }
    }

    override fun observeViewModel() {
        viewModel.openWelcomeEvent.observe(this) { openMain() }
        viewModel.resetEvent.observe(this) { binding.actionButton.setText(R.string.retry) }
        // start also runs here on creation, so the work begins before any tap.
        viewModel.start()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, which is fine location in the array built in
        // setupViews; an empty result array, as on a cancelled request, gives null and asks for
        // nothing more.
        if (requestCode == REQUEST_LOCATION && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
            && !hasBackgroundLocationPermission(this)
        ) {
            requestBackgroundLocation()
        }
    }

    private fun requestBackgroundLocation() {
        // Background location is asked in a request of its own, because from Android 11 it cannot
        // be granted together with the foreground permissions.
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), REQUEST_BACKGROUND_LOCATION)
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private companion object {
        const val REQUEST_LOCATION = 1
        const val REQUEST_BACKGROUND_LOCATION = 2
    }
}
