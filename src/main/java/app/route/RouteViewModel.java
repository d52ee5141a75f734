/*
 * Adds nothing to BaseViewModel; RouteViewModelDefinition supplies its Application and
 * DataRepository through Koin.
 */
package app.route;

import android.app.Application;

import app.data.repository.DataRepository;
import base.BaseViewModel;

/**
 * The traffic-law page's view model.
 */
public final class RouteViewModel extends BaseViewModel {
    public RouteViewModel(Application app, DataRepository repository) {
        super(app, repository);
    }
}
