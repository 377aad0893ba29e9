/*
 * Checks that generated build constants and resource ids match the manifest and generated R source
 * read from disk, by relative paths, so tests must run from the project root.
 */
package com.brilatia.Oppo;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class PackageTest {
  @Test
  public void buildConfigDescribesTheManifest() throws Exception {
    String manifest = Files.readString(Path.of("src/main/AndroidManifest.xml"));
    // The three attributes must appear in exactly this order and spacing to match.
    assertTrue(manifest.contains(String.format("package=\"%s\" android:versionCode=\"%d\" android:versionName=\"%s\"",
        BuildConfig.APPLICATION_ID, BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME)));
  }

  @Test
  public void everyIdNamesItsResource() throws Exception {
    String built = Files.readString(Path.of("target/R.java"));
    for (var type : R.class.getDeclaredClasses()) {
      for (var field : type.getFields()) {
        // getInt(null) reads the static field, and an id of 255 prints as 0x000000ff.
        String id = String.format("int %s=0x%08x;", field.getName(), field.getInt(null));
        assertTrue(id, built.contains(id));
      }
    }
  }
}
