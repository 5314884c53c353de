/*
 * savePng renders an activity's decor view at its laid-out size into an ARGB bitmap and writes it
 * as a full-quality PNG, creating parent directories first. dump walks a view tree depth-first and
 * writes one line per view with its class, id name, TextView text and size. It adds two spaces of
 * indent per level.
 */
package com.jalnelia;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Test helpers: draw a view into a PNG (needs @GraphicsMode(NATIVE)) and print a view tree. */
public final class Screens {
    private Screens() {}

    public static File savePng(Activity a, File out) throws IOException {
        View root = a.getWindow().getDecorView();
        // Needs a laid-out decor view, since createBitmap throws on a zero width or height.
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        out.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(out)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        return out;
    }

    public static void dump(View v, String indent, StringBuilder sb) {
        sb.append(indent).append(v.getClass().getName());
        if (v.getId() != View.NO_ID) {
            // An id with no resource entry is left out instead of failing the dump.
            try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); }
            catch (Resources.NotFoundException ignored) { }
        }
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        sb.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append("]\n");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ", sb);
        }
    }
}
