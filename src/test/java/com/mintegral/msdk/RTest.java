/*
 * Robolectric tests that check the generated resource class against the packaged resources. Every
 * field of every nested R type, apart from anim, must resolve back to its own type and entry name,
 * and one resource of each kind (layout, string, style, xml) must actually load.
 */
package com.mintegral.msdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources res = context.getResources();

  @Test
  public void everyIdResolvesToItsTypeAndName() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        String name = field.getName();
        // Anim fields are not read as ints; their name must instead resolve through getIdentifier,
        // which returns 0 when no entry exists.
        if (type == R.anim.class) {
          assertNotEquals(name, 0, res.getIdentifier(name, "anim", context.getPackageName()));
          continue;
        }
        // Null receiver works because R fields are static.
        int id = field.getInt(null);
        // The nested class name must match the resource type, e.g. R.string gives "string".
        assertEquals(name, type.getSimpleName(), res.getResourceTypeName(id));
        assertEquals(name, name, res.getResourceEntryName(id));
      }
    }
  }

  @Test
  public void resourcesLoadByKind() throws Exception {
    assertNotNull(LayoutInflater.from(context).inflate(R.layout.mintegral_video_common_alertview, null));
    assertEquals("Install", res.getString(R.string.mintegral_reward_install));
    context.setTheme(R.style.mintegral_transparent_theme);
    // Default false makes a missing or unset attribute fail the check.
    assertTrue(context.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
    XmlResourceParser paths = res.getXml(R.xml.mtg_provider_paths);
    // Skips the start-of-document event to reach the root element.
    while (paths.next() != XmlResourceParser.START_TAG) {}
    assertEquals("paths", paths.getName());
  }
}
