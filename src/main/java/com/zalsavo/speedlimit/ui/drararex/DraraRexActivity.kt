/*
 * Shows the trip log list and passes the screen's actions on to TripLogViewModel. setupViews
 * builds the adapter that observeViewModel hands to TripLogsObserver, so setupViews has to run
 * first. Menu choices, the date picked and exceed-point taps go straight to view-model calls.
 * Deleting one trip or all of them is confirmed in a dialog, and the removal then runs on the IO
 * dispatcher through removeTripLog or clearTripLogs.
 */
package com.zalsavo.speedlimit.ui.drararex

import android.app.DatePickerDialog
import android.view.Menu
import android.view.MenuItem
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TripLogBaseBinding
import app.drararex.TripLogViewModel
import app.drararex.DatePickerObserver
import app.drararex.ExceedPointsObserver
import app.drararex.NoInternetObserver
import app.drararex.ReviewRequestObserver
import app.drararex.TripLogsObserver
import app.drararex.clearTripLogs
import app.drararex.removeTripLog
import app.listeners.ExceedPointClickListener
import app.model.TripLog
import app.speedlimit.view.SpacingItemDecoration
import app.trips.TripLogAdapter
import base.BaseActivity
import com.zalsavo.speedlimit.R
import format.TripFormatter
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * The trip log: the current trip (passed as ARG_CURRENT_TRIP) and the saved trips, newest first,
 * with their totals; a date filter, deleting a trip (long press) or all of them, and the exceed
 * points of a trip on a map. The list follows the table, so a removal shows at once.
 */
class DraraRexActivity : BaseActivity<TripLogBaseBinding>(), DatePickerDialog.OnDateSetListener, ExceedPointClickListener {
    override val layoutId = R.layout.activity_trip_log

    /**
     * Koin scopes the view model to this activity's ViewModelStore and builds it on first read;
     * with NONE the lazy is not synchronized, so it is meant to be read on the main thread.
     */
    override val viewModel: TripLogViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().getViewModel(owner = { ViewModelOwner(viewModelStore, this) }, clazz = TripLogViewModel::class)
    }

    /**
     * Assigned once in setupViews, and reading it before that throws; the private setter keeps
     * every assignment inside this class.
     */
    lateinit var adapter: TripLogAdapter
        private set

    override fun setupViews() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        adapter = TripLogAdapter(this, this)
        binding.tripLogList.layoutManager = LinearLayoutManager(this)
        binding.tripLogList.addItemDecoration(SpacingItemDecoration())
        binding.tripLogList.adapter = adapter
    }

    override fun observeViewModel() {
        // The adapter handed to TripLogsObserver is the one setupViews created; any observer
        // registered here before setupViews would fail on the unset lateinit.
        viewModel.tripsUpdate.observe(this, TripLogsObserver<Any>(adapter))
        viewModel.datePickerEvent.observe(this, DatePickerObserver<Any>(this))
        viewModel.dateOptionsEvent.observe(this, ExceedPointsObserver<Any>(this))
        viewModel.noInternetEvent.observe(this, NoInternetObserver<Any>(this))
        viewModel.reviewRequestEvent.observe(this, ReviewRequestObserver<Any>(viewModel, this))
        // Read after the observers are registered and before showAllTrips, so the first load
        // already knows the current trip; a missing extra leaves selectedTrip null.
        @Suppress("DEPRECATION")
        viewModel.selectedTrip = intent.getSerializableExtra("ARG_CURRENT_TRIP") as TripLog?
        viewModel.showAllTrips()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_trip_log, menu)
        return true
    }

    /**
     * Filter and clear-all are handled here and return true; any other item goes to the
     * superclass, and its result is returned unchanged.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_filter_by_date -> viewModel.onFilterByDate()
            R.id.action_clear_trip_logs -> confirmClearAll()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The picker's month is zero-based (0 is January) and is passed on as given, so showTripsOf
     * receives it in that form.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        viewModel.showTripsOf(year, month, dayOfMonth)
    }

    override fun onViewExceedPoints(exceedPoints: List<String>) {
        viewModel.onViewExceedPoints(exceedPoints)
    }

    /**
     * The message names the trip by its formatted start time; only the positive button deletes,
     * and the removal runs off the main thread on the IO dispatcher.
     */
    override fun onTripLongClick(trip: TripLog) {
        AlertDialog.Builder(this)
            .setTitle(R.string.delete_trip)
            .setMessage(getString(R.string.delete_trip_question, TripFormatter.formatTimestamp(trip.startTimestamp)))
            .setPositiveButton(R.string.delete) { _, _ ->
                CoroutineScope(Dispatchers.IO).launch { removeTripLog(viewModel, trip) }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Same confirmation pattern as a single delete, but clearTripLogs removes every trip; cancel
     * does nothing.
     */
    private fun confirmClearAll() {
        AlertDialog.Builder(this)
            .setTitle(R.string.clear_trip_logs)
            .setMessage(R.string.clear_trip_logs_question)
            .setPositiveButton(R.string.delete) { _, _ ->
                CoroutineScope(Dispatchers.IO).launch { clearTripLogs(viewModel) }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
