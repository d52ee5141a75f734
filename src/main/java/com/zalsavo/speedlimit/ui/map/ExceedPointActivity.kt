/*
 * Shows recorded exceed points on a Google map. The map fragment loads asynchronously, and the
 * ready callback hands the map and the intent's point strings to StatsViewModel. It then sets the
 * map controls and camera-move listener, and applies the dark style when j_2.v is 2. Next it keeps
 * only points at least 100 m apart and asks the model to reset the camera and redraw markers. The
 * model's fields are all assigned before those final calls.
 */
package com.zalsavo.speedlimit.ui.map

import android.content.res.Resources
import android.location.Location
import android.os.RemoteException
import base.BaseActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.zalsavo.speedlimit.R
import app.binding.ImageButtonsBinding
import e.j_2
import app.speedlimit.map.DismissListener as ExceedMapListener
import app.speedlimit.map.StatsViewModel
import h4.nl2
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel
import java.io.ByteArrayOutputStream
import java.io.IOException
import org.koin.androidx.viewmodel.ViewModelOwner

class ExceedPointActivity : BaseActivity<ImageButtonsBinding>(), OnMapReadyCallback {
	override val layoutId = R.layout.activity_exceed_point

	/**
	 * The Koin view model is bound to this activity's ViewModelStore and created on first access.
	 */
	override val viewModel: StatsViewModel by lazy(LazyThreadSafetyMode.NONE) {
		getKoin().getViewModel(owner = { ViewModelOwner(viewModelStore, this) }, clazz = StatsViewModel::class)
	}

	override fun setupViews() {
		(supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
	}

	override fun onMapReady(map: GoogleMap) {
		// Without the ARG_EXCEED_POINTS extra the method returns early, leaving the model and the
		// map unconfigured.
		val exceedPoints = intent.getStringArrayListExtra("ARG_EXCEED_POINTS") ?: return
		val model = viewModel
		model.googleMap = map
		model.exceedPoints = exceedPoints
		try {
			map.uiSettings.isZoomControlsEnabled = true
		} catch (e: RemoteException) {
			// A RemoteException from the map is rethrown wrapped in nl2; the same pattern repeats
			// below.
			throw nl2(e)
		}
		try {
			map.uiSettings.isMapToolbarEnabled = false
		} catch (e: RemoteException) {
			throw nl2(e)
		}
		map.setOnCameraMoveListener(ExceedMapListener(model))
		// Night mode uses the dark map style from the raw resources
		if (j_2.v == 2) {
			// The style resource is read fully into memory and decoded as UTF-8; a read failure
			// becomes Resources.NotFoundException.
			val stream = model.app.resources.openRawResource(R.raw.night_mode_style)
			val style = try {
				val output = ByteArrayOutputStream()
				d4.i_2.b(stream, output, true)
				u4.a_2(String(output.toByteArray(), Charsets.UTF_8))
			} catch (e: IOException) {
				throw Resources.NotFoundException("Failed to read resource 2131820547: $e")
			}
			try {
				map.setMapStyle(style)
			} catch (e: RemoteException) {
				throw nl2(e)
			}
		}
		model.updateIcon()
		val points = ArrayList<String>()
		// The first point is always kept; first() throws NoSuchElementException on an empty list.
		points.add(model.exceedPoints.first())
		// A point is kept only when it lies at least 100 m from the last point kept
		for (pair in model.exceedPoints.zipWithNext()) {
			// Each string is split into latitude and longitude at ";", and the distance is
			// measured from the last kept point rather than the previous raw one, so three points
			// 60 m apart in a line keep the first and third.
			val start = points.last().split(";")
			val end = pair.second.split(";")
			val startLatLng = LatLng(start[0].toDouble(), start[1].toDouble())
			val endLatLng = LatLng(end[0].toDouble(), end[1].toDouble())
			val results = FloatArray(1)
			Location.distanceBetween(
				startLatLng.latitude,
				startLatLng.longitude,
				endLatLng.latitude,
				endLatLng.longitude,
				results
			)
			if (results[0] >= 100.0f) {
				points.add(pair.second)
			}
		}
		// The filtered points are the ones the arrows step through; the markers show them, or the
		// full list when the show-all preference is on.
		model.filteredExceedPoints = points.toList()
		// The camera reset and marker redraw run only after filteredExceedPoints is assigned.
		model.resetCamera()
		model.redrawMarkers()
	}
}
