/*
 * Groups two constant id arrays, of three and four entries, for styled attribute lookups.
 */
package thai.opera.rsix;

// Attribute resource id arrays
public final class StyleableIds {
  public static final int[] tabAttrs = {
    2130903388,
    2130903389,
    2130903539
  };
  public static final int[] tabStyleAttrs = {
    16842976,
    16843049,
    16843685,
    2130903287
  };
}
