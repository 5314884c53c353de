// Stand-in for the WeBank face SDK's FaceVerifyStatus (the verify mode the app picks).
package com.webank.faceaction.ui;

public class FaceVerifyStatus {

    public enum Mode {
        MIDDLE
    }
}
