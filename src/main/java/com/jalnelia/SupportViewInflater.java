package com.jalnelia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * androidx appcompat 1.0.x and appcompat-v7 28.0.0 share resource names, so only one copy of the
 * abc_* layouts is linked: the androidx one. Those layouts name androidx classes, which the support
 * AppCompatDelegate would cast to its own (ClassCastException). Themes of support activities set
 * viewInflaterClass to this class, which inflates the support twin of each such class instead.
 * (androidx activities cannot cast it to their AppCompatViewInflater and fall back to the default.)
 */
public class SupportViewInflater extends android.support.v7.app.AppCompatViewInflater {
    private static final Map<String, Constructor<? extends View>> CACHE = new HashMap<>();

    static String supportName(String name) {
        if (name.startsWith("androidx.appcompat.widget.")) return "android.support.v7.widget." + name.substring(26);
        if (name.startsWith("androidx.appcompat.view.menu.")) return "android.support.v7.view.menu." + name.substring(29);
        if (name.startsWith("androidx.appcompat.app.")) return "android.support.v7.app." + name.substring(23);
        if (name.equals("androidx.core.widget.NestedScrollView")) return "android.support.v4.widget.NestedScrollView";
        return null;
    }

    @Override
    protected View createView(Context context, String name, AttributeSet attrs) {
        String mapped = supportName(name);
        if (mapped == null) return null;
        try {
            Constructor<? extends View> c = CACHE.get(mapped);
            if (c == null) {
                c = Class.forName(mapped, false, context.getClassLoader()).asSubclass(View.class)
                        .getConstructor(Context.class, AttributeSet.class);
                CACHE.put(mapped, c);
            }
            return c.newInstance(context, attrs);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + mapped + " for " + name, e);
        }
    }
}
