/*
 * Stand-in name for zip4j's net.lingala.zip4j.model.Zip4jConfig, with ZipFile's defaults.
 */
package ab;

import net.lingala.zip4j.model.Zip4jConfig;

import java.nio.charset.Charset;

public final class h_2 extends Zip4jConfig {
    public h_2(Charset charset) {
        super(charset, 4096, true);
    }
}
