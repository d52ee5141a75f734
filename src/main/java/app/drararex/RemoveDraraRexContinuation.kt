package app.drararex

import app.model.TripLog as DraraRex

/**
 * Removes the given trip log through the trip DAO, whose insertSuspend runs the DELETE by start time.
 */
suspend fun removeDraraRex(viewModel: CoordinatesViewModel, draraRex: DraraRex) {
    viewModel.repository.localRepository.draraRexDao.insertSuspend(draraRex)
}
