/*
 * Stand-in for Firebase Remote Config, which needs Google's servers.
 */
package config;

public class RemoteConfig {
}
