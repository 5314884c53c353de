// Stand-in for TakePhoto's TImage: one image file taken or picked.
package org.devio.takephoto.model;

import java.io.Serializable;

public class TImage implements Serializable {

    private final String originalPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    @Override
    public String toString() {
        return "TImage{originalPath='" + originalPath + "'}";
    }
}
