/*
 * Exception for web-service errors that carries an error code, and optionally details, passed
 * straight to BaseException.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.exception.BaseException;

public class WSException extends BaseException {
    public WSException(final String errorCode) {
        super(errorCode);
    }

    public WSException(final String errorCode, final String details) {
        super(errorCode, details);
    }
}
