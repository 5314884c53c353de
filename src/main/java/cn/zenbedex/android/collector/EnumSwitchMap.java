package cn.zenbedex.android.collector;

// Maps EventCode ordinals to the case indexes used by switch statements over EventCode.
class EnumSwitchMap {
    static final int[] $SwitchMap$cn$zenbedex$android$collector$EventCode = new int[EventCode.values().length];

    static {
        try {
            $SwitchMap$cn$zenbedex$android$collector$EventCode[EventCode.APPEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$zenbedex$android$collector$EventCode[EventCode.CREATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$zenbedex$android$collector$EventCode[EventCode.DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$zenbedex$android$collector$EventCode[EventCode.DISAPPEAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$zenbedex$android$collector$EventCode[EventCode.INDICATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$zenbedex$android$collector$EventCode[EventCode.START.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$zenbedex$android$collector$EventCode[EventCode.STOP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$zenbedex$android$collector$EventCode[EventCode.TERMINATE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$zenbedex$android$collector$EventCode[EventCode.PAUSE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$zenbedex$android$collector$EventCode[EventCode.RESUME.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$zenbedex$android$collector$EventCode[EventCode.RESTART.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$zenbedex$android$collector$EventCode[EventCode.FOCUS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$zenbedex$android$collector$EventCode[EventCode.BLUR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$zenbedex$android$collector$EventCode[EventCode.SHOW.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$zenbedex$android$collector$EventCode[EventCode.HIDE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$zenbedex$android$collector$EventCode[EventCode.UPDATE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
    }
}
