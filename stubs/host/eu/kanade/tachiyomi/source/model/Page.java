// Stand-in for the host app's plug-in API (see the README): not the real one.
package eu.kanade.tachiyomi.source.model;

/**
 * Host stand-in: one page of a chapter, in reading order, with the URL of its image.
 */
public final class Page {
   private final int index;
   private final String imageUrl;

   public Page(int index, String imageUrl) {
      this.index = index;
      this.imageUrl = imageUrl;
   }

   public int getIndex() {
      return index;
   }

   public String getImageUrl() {
      return imageUrl;
   }
}
