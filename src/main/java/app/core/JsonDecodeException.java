/*
 * Exception for a JSON decoding failure that carries only a message.
 */
package app.core;

public final class JsonDecodeException extends JsonBaseException {

    public JsonDecodeException(String message) {
        super(message);
    }
}
