/*
 * Stand-in for Firebase Remote Config, which needs Google's servers. There is no server to fetch
 * from, so the active values are the in-app defaults that the app puts into the defaults cache
 * (from R.xml.remote_config_defaults; see x7.c_2). Values are read as Remote Config reads them:
 * a missing key gives false, 0 or "".
 */
package config;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import java.util.regex.Pattern;

import org.json.JSONObject;

public class RemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    /** The defaults cache. */
    protected final ConfigCacheClient defaults = new ConfigCacheClient();

    public boolean getBoolean(String key) {
        String value = value(key);
        return value != null && TRUE.matcher(value).matches();
    }

    public long getLong(String key) {
        String value = value(key);
        if (value != null) {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                // Not a long: the static default.
            }
        }
        return 0L;
    }

    public String getString(String key) {
        String value = value(key);
        return value != null ? value : "";
    }

    /**
     * Fetches and activates the server's values. With no server nothing new is activated: the task
     * succeeds with false and the defaults stay active.
     */
    public a5.y_2<Boolean> fetchAndActivate() {
        return a5.l_2.e(Boolean.FALSE);
    }

    private String value(String key) {
        y7.f_2 container = defaults.get();
        if (container == null) {
            return null;
        }
        JSONObject configs = container.configs;
        return configs.has(key) ? configs.optString(key) : null;
    }
}
