package com.dorravik.iatv;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Every layout of the two data-binding mappers inflates through DataBindingUtil into the Impl its name gives. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsImpl() {
        // Layouts inflate in an activity, as in the app (some views read the top activity's texts).
        LayoutInflater inflater = Robolectric.buildActivity(Activity.class).setup().get().getLayoutInflater();
        List<String> faults = new ArrayList<>();
        int n = check(inflater, com.dorravik.iatv.DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP, "com.dorravik.iatv", faults)
                + check(inflater, com.melnonix.ardf.recycleview.DataBinderMapperImpl.layoutIds, "com.melnonix.ardf.recycleview", faults);
        assertEquals(95, n);
        assertEquals("[]", faults.toString());
    }

    /** Inflates each layout of the table; a layout "item_epg" must give com...databinding.ItemEpgBindingImpl. */
    private static int check(LayoutInflater inflater, SparseIntArray layouts, String pkg, List<String> faults) {
        for (int i = 0; i < layouts.size(); i++) {
            int id = layouts.keyAt(i);
            String name = inflater.getContext().getResources().getResourceEntryName(id);
            StringBuilder impl = new StringBuilder(pkg + ".databinding.");
            for (String part : name.split("_")) impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            try {
                ViewDataBinding b = DataBindingUtil.inflate(inflater, id, null, false);
                if (b == null || !b.getClass().getName().equals(impl + "BindingImpl")) faults.add(name + " -> " + b);
            } catch (RuntimeException | Error e) {
                faults.add(name + " -> " + e);
            }
        }
        return layouts.size();
    }
}
