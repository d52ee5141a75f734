package app.factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import kotlin.reflect.KClass

import org.koin.androidx.viewmodel.ViewModelParameter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * Fails at construction, not at create time, when the definition carries no
 * SavedStateRegistryOwner; initialState may be null.
 */
class SavedStateResolverFactory<out T : ViewModel>(
  val resolver: Scope,
  val definition: ViewModelParameter<*>
) : AbstractSavedStateViewModelFactory(definition.registryOwner
        ?: throw IllegalStateException(
            "Can't create SavedStateViewModelFactory without a proper stateRegistryOwner"),
    definition.initialState) {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(
    key: String,
    modelClass: Class<T>,
    handle: SavedStateHandle
  ): T {
    // The initializer runs lazily inside the resolver, so the handle is paired with fresh
    // definition parameters on each creation.
    return resolver.get(
        definition.clazz as KClass<T>,
        definition.qualifier,
        {
          // Passes the saved state handle along with the definition's own parameters
          val args: DefinitionParameters =
              definition.parameters?.invoke() ?: DefinitionParameters()
          // With no factory initializer, or one returning null, the handle is passed with empty
          // parameter values.
          parametersOf(handle, *args.values.toTypedArray())
        }
    )
  }
}
