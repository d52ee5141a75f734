package app.drararex

import app.model.TripLog as DraraRex

/**
 * Removes the given trip log through the trip DAO, whose deleteSuspend runs the DELETE by start time.
 */
suspend fun removeTripLog(viewModel: TripLogViewModel, tripLog: DraraRex) {
    // Suspends until the DAO delete finishes, so this must be called from a coroutine.
    viewModel.repository.localRepository.tripLogDao.deleteSuspend(tripLog)
}
