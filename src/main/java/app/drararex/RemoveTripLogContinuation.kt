package app.drararex

import app.model.TripLog as DraraRex

/**
 * Removes the given trip log through the trip DAO, whose insertSuspend runs the DELETE by start time.
 */
suspend fun removeTripLog(viewModel: CoordinatesViewModel, tripLog: DraraRex) {
    viewModel.repository.localRepository.tripLogDao.insertSuspend(tripLog)
}
