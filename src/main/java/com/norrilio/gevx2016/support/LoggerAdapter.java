/*
 * Routes job-queue library log calls into Logger: plain debug and error messages go to logDebug,
 * which drops them, and errors with a throwable go to logError.
 */
package com.norrilio.gevx2016.support;

final class LoggerAdapter implements com.path.android.jobqueue.log.CustomLogger {

    /** {@inheritDoc} */
    @Override
    public void d(String msg, Object... args) {
        Logger.logDebug(msg, args);
    }

    /** {@inheritDoc} */
    @Override
    public void e(String msg, Object... args) {
        Logger.logDebug(msg, args);
    }

    /** {@inheritDoc} */
    @Override
    public void e(Throwable error, String msg, Object... args) {
        Logger.logError(error, msg, args);
    }

    /** {@inheritDoc} */
    @Override
    public boolean isDebugEnabled() {

        // Reports debug as enabled in every case.
        return true;

    }

}
