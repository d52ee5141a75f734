package app.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import arguments.ViewModelArgs

import common.Definition

import contract.ViewModelContract

import identity.ViewModelId

import resolution.ViewModelResolver

/**
 * Bridges the lifecycle factory API to the resolver; the casts are unchecked, so a definition
 * whose id or contract type differs from the requested class fails only when the result is used.
 */
class ResolverViewModelFactory<out T : ViewModel>(
  val resolver: ViewModelResolver,
  val definition: Definition
) : ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
      resolver.resolve(
          definition.id as ViewModelId<T>,
          definition.contract as ViewModelContract<T>?,
          definition.factoryInitializer as (() -> ViewModelArgs?)?
      ) as T
}
