// Stand-in for PRDownloader's Error: why a download failed (the server's status line and body, or
// the connection error's message).
package com.downloader;

public class Error {

    private final String serverErrorMessage;

    public Error(String serverErrorMessage) {
        this.serverErrorMessage = serverErrorMessage;
    }

    public String getServerErrorMessage() {
        return serverErrorMessage;
    }
}
