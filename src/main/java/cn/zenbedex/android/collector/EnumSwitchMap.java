/*
 * Builds a lookup table that turns an EventCode ordinal into a case number from 1 to 16. The table
 * is filled once, when the class is first initialized. Switch code can then branch on the stored
 * number rather than on the ordinal itself. Each assignment is wrapped in its own try block.
 */
package cn.zenbedex.android.collector;

// Maps EventCode ordinals to the case indexes used by switch statements over EventCode.
class EnumSwitchMap {
    /**
     * One slot per constant, so any ordinal is a valid index. Slots never assigned below stay 0,
     * which matches none of the case numbers 1 to 16.
     */
    static final int[] EVENT_CODE_CASE_INDEX = new int[EventCode.values().length];

    static {
        // Each NoSuchFieldError is caught on its own. If one constant is missing at runtime, only
        // its entry is skipped and the remaining entries are still filled.
        try {
            // For example, APPEAR's slot holds 1, whatever its ordinal is.
            EVENT_CODE_CASE_INDEX[EventCode.APPEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EVENT_CODE_CASE_INDEX[EventCode.CREATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EVENT_CODE_CASE_INDEX[EventCode.DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EVENT_CODE_CASE_INDEX[EventCode.DISAPPEAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EVENT_CODE_CASE_INDEX[EventCode.INDICATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            EVENT_CODE_CASE_INDEX[EventCode.START.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            EVENT_CODE_CASE_INDEX[EventCode.STOP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            EVENT_CODE_CASE_INDEX[EventCode.TERMINATE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            EVENT_CODE_CASE_INDEX[EventCode.PAUSE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            EVENT_CODE_CASE_INDEX[EventCode.RESUME.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            EVENT_CODE_CASE_INDEX[EventCode.RESTART.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            EVENT_CODE_CASE_INDEX[EventCode.FOCUS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            EVENT_CODE_CASE_INDEX[EventCode.BLUR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            EVENT_CODE_CASE_INDEX[EventCode.SHOW.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            EVENT_CODE_CASE_INDEX[EventCode.HIDE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers follow the order of these assignments, not the enum's declaration
            // order.
            EVENT_CODE_CASE_INDEX[EventCode.UPDATE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
    }
}
