/*
 * Stand-in name for zip4j's net.lingala.zip4j.model.UnzipParameters.
 */
package h4;

import net.lingala.zip4j.model.UnzipParameters;

public final class rr0 extends UnzipParameters {
}
