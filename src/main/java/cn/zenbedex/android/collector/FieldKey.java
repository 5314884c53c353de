package cn.zenbedex.android.collector;

// Manufacturers the collector has a supplier for, by their hidden names; the last is the default.
enum FieldKey {
    uvuuuvv, vuvuvvvv, uuuuuvuvvuvuv, uvvvuuuuuvuuvvuvvuu, vvvvuuvuuvvuvuuv, vuvvuuvvu, uuvuvvuvvuvuvv,
    vuvvvuuuvuvuvu, uvuuvvuvuuuvvuuuvvuv, vvvuvuuuuv, vvuuuvvvvuuuvvv, uuuvuvuvu, uvuuvuvuuvvvvv,
    vvvuvvvu, vvuvuvuvvvv, uvvvvuvv, vuuvvuvuvuuvuuvvvvvv_3;

    static FieldKey[] all() {
        return values();
    }

    // Report field names are hidden like the SDK's other strings: returned as given.
    static String build(String encoded, String key, String salt) {
        return encoded;
    }
}
