package app.drararex

/**
 * Clears every trip log through the remote repository reached from the view model.
 */
suspend fun clearTripLogs(viewModel: DraraRexViewModel) {
    viewModel.repository.localRepository.remoteRepository.clearAll()
}
