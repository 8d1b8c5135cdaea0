// Stand-in for UC WebView (com.uc.webview, obfuscated), which no registry serves: a core set-up task
// and the exception it failed with.
package com.uc.webview.export.internal.setup;

public class BaseSetupTask {
    private SetupException exception;

    public SetupException getException() {
        return exception;
    }

    public static class SetupException extends RuntimeException {
        private final int errCode;

        public SetupException(String message, int errCode) {
            super(message);
            this.errCode = errCode;
        }

        public int errCode() {
            return errCode;
        }
    }
}
