/*
 * Declares a single-method contract through which callers obtain a Result without knowing its
 * source.
 */
package app.provider;

import model.Result;

public interface ResultProvider {
    Result provide();
}
