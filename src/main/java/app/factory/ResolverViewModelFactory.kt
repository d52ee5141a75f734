package app.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import kotlin.reflect.KClass

import org.koin.androidx.viewmodel.ViewModelParameter

import org.koin.core.scope.Scope

/**
 * Bridges the lifecycle factory API to the resolver; the cast is unchecked, so a definition
 * whose class differs from the requested class fails only when the result is used.
 */
class ResolverViewModelFactory<out T : ViewModel>(
  val resolver: Scope,
  val definition: ViewModelParameter<*>
) : ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
      resolver.get(
          definition.clazz as KClass<T>,
          definition.qualifier,
          definition.parameters
      )
}
