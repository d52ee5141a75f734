/*
 * Stand-in name for Firebase platform-info's UserAgentPublisher: getUserAgent() = the user agent
 * string (the tree's lib.version.LibraryVersionList builds it).
 */
package lib.version;

public interface UserAgentProvider {
    String getUserAgent();
}
