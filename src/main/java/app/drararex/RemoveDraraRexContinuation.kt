package app.drararex

import app.data.model.DraraRex

/**
 * Removes the given trip log through the remote repository.
 */
suspend fun removeDraraRex(viewModel: DraraRexViewModel, draraRex: DraraRex) {
    viewModel.repository.localRepository.remoteRepository.removeDraraRex(draraRex)
}
