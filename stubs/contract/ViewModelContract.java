/*
 * Stand-in name for Koin's Qualifier of a view-model definition; it is a Koin qualifier.
 */
package contract;

import org.koin.core.qualifier.Qualifier;

public interface ViewModelContract<T> extends Qualifier {
}
