/*
 * Uploads one log file on its own thread and deletes it only when the upload reports success, so a
 * failed file stays on disk for a later retry.
 */
package cn.zenbedex.bugly;

import java.io.File;

import app.codec.text.StringDecoder;
import cn.zenbedex.bugly.strings.StringConstants;
import cn.zenbedex.bugly.upload.LogUploader;

final class FileDeleteTask implements Runnable {

    final File file;

    FileDeleteTask(File file) { this.file = file; }

    @Override
    public void run() {
        String path = file.getAbsolutePath();
        boolean uploaded = false;
        // A path with this suffix is uploaded by path along with device info; any other file is
        // sent as a plain file to the same URL.
        if (path.endsWith(StringDecoder.decode(
                "",
                "",
                ""
        ))) {
            uploaded = LogUploader.uploadLogWithDeviceInfo(StringConstants.getUploadUrl(), path);
        } else {
            uploaded = LogUploader.uploadLogFile(StringConstants.getUploadUrl(), file);
        }

        if (uploaded) {
            file.delete();
        }
    }
}
