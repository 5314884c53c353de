package com.jalnelia.module;

/**
 * Car list response; the city screen keeps a list of its tag parameters.
 */
public class AllCar {
    public static class DataBean {
        public static class TAGPARANDBean {
        }
    }
}
