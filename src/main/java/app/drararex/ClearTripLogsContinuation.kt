package app.drararex

/**
 * Clears every trip log through the trip DAO reached from the view model.
 */
suspend fun clearTripLogs(viewModel: TripLogViewModel) {
    viewModel.repository.localRepository.tripLogDao.deleteAllSuspend()
}
