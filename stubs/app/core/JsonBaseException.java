/*
 * Stand-in name for a library's unchecked base exception (the tree's app.core.JsonDecodeException
 * extends it); carries a message.
 */
package app.core;

public class JsonBaseException extends RuntimeException {
    public JsonBaseException(String message) {
        super(message);
    }
}
