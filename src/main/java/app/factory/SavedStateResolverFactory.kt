package app.factory

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import arguments.ViewModelArgs

import common.Definition

import contract.ViewModelContract

import identity.ViewModelId

import resolution.ViewModelResolver

import statehandle.SavedStateParameters

/**
 * Fails at construction, not at create time, when the definition carries no
 * SavedStateRegistryOwner; defaultArgs may be null.
 */
class SavedStateResolverFactory<out T : ViewModel>(
  val resolver: ViewModelResolver,
  val definition: Definition
) : AbstractSavedStateViewModelFactory((definition.stateRegistryOwner as SavedStateRegistryOwner?)
        ?: throw IllegalStateException(
            "Can't create SavedStateViewModelFactory without a proper stateRegistryOwner"),
    definition.defaultArgs as Bundle?) {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(
    key: String,
    modelClass: Class<T>,
    handle: SavedStateHandle
  ): T {
    // The initializer runs lazily inside the resolver, so the handle is paired with fresh
    // definition parameters on each creation.
    return resolver.resolve(
        definition.id as ViewModelId<T>,
        definition.contract as ViewModelContract<T>?,
        {
          // Passes the saved state handle along with the definition's own parameters
          val args: ViewModelArgs =
              (definition.factoryInitializer as (() -> ViewModelArgs?)?)?.invoke() ?: ViewModelArgs()
          // With no factory initializer, or one returning null, the handle is passed with empty
          // parameter values.
          SavedStateParameters(handle, args.values)
        }
    ) as T
  }
}
