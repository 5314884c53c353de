package com.jalnelia.utils.download;

/**
 * Download helper of the update screen; the screen only keeps a field of this type (the update
 * is downloaded by PRDownloader there).
 */
public class DownloadManagerUtil {
}
