/*
 * Holds plain name and code pairs for the province and city levels. District carries no data.
 */
package com.jalnelia.order.adress;

/**
 * The levels of an address choice: province, city and district.
 */
public class AddressManager {

    /**
     * Name and code are set once in the constructor and never change.
     */
    public static class Province {
        private String name;
        private String code;

        public Province(String name, String code) {
            this.name = name;
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }

    public static class City {
        private String name;
        private String code;

        public City(String name, String code) {
            this.name = name;
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }

    public static class District {
    }
}
