/*
 * Lets the user pick a location on a Google map. Setup registers LocationObserver on the view
 * model's selectedLocation and requests the map asynchronously. Once the map is ready, it reads
 * the last GPS fix when fine location permission is granted and sets the map controls. It then
 * attaches PickMapListener for camera moves and CameraListener for camera idle, stores the map on
 * ButtonModel and centres on the fix.
 */
package com.zalsavo.speedlimit.ui.picklocation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.RemoteException
import androidx.core.content.ContextCompat
import base.BaseActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.zalsavo.speedlimit.R
import app.binding.ButtonBindingBase
import h4.nl2
import app.button.ButtonModel
import picker.CameraListener
import picker.LocationObserver
import picker.PickMapListener
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel

class PickLocationActivity : BaseActivity<ButtonBindingBase>(), OnMapReadyCallback {
	override val layoutId = R.layout.activity_pick_location

	override val viewModel: ButtonModel by lazy(LazyThreadSafetyMode.NONE) {
		getKoin().getViewModel(owner = { ViewModelOwner(viewModelStore, this) }, clazz = ButtonModel::class)
	}

	/**
	 * The location service is fetched only when first used, which is after the permission check.
	 */
	private val locationManager by lazy { getSystemService(Context.LOCATION_SERVICE) as LocationManager }

	override fun setupViews() {
		// The observer is tied to this activity's lifecycle and is registered before the map is
		// requested.
		viewModel.selectedLocation.observe(this, LocationObserver(this))
		(supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
	}

	@SuppressLint("MissingPermission")
	override fun onMapReady(map: GoogleMap) {
		// Without fine location permission no fix is read; getLastKnownLocation can also return
		// null, and either way the camera is not moved.
		val location = if (ContextCompat.checkSelfPermission(
				this,
				Manifest.permission.ACCESS_FINE_LOCATION
			) == PackageManager.PERMISSION_GRANTED
		) {
			locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
		} else null
		val model = viewModel
		val latitude = location?.latitude
		val longitude = location?.longitude
		try {
			map.uiSettings.isZoomControlsEnabled = true
		} catch (e: RemoteException) {
			throw nl2(e)
		}
		try {
			map.uiSettings.isMapToolbarEnabled = false
		} catch (e: RemoteException) {
			throw nl2(e)
		}
		map.setOnCameraMoveListener(PickMapListener(model))
		val cameraListener = CameraListener(model, map)
		try {
			map.setOnCameraIdleListener(cameraListener)
		} catch (e: RemoteException) {
			throw nl2(e)
		}
		// The map is stored on the model before moveCamera is called on it.
		model.map = map
		// Start at the last known position when there is one
		if (latitude != null && longitude != null) {
			// Zoom level 17 is used for the starting view.
			model.moveCamera(latitude, longitude, 17.0f)
		}
	}
}
