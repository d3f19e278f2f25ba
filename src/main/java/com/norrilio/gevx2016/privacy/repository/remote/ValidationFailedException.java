package com.norrilio.gevx2016.privacy.repository.remote;

/**
 * Raised through the validate callback when the server does not confirm a user passcode.
 */
public class ValidationFailedException extends Exception {
    /**
     * Constructs a new {@code Exception} that includes the current stack trace.
     *
     * @param detailMessage the detail message for this exception.
     */
    public ValidationFailedException(String detailMessage) {
        super(detailMessage);
    }
}
