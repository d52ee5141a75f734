/*
 * Empty base class for the request types; its parameters are non-null by default.
 */
package app.common.api;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class RequestOptions {
}
